/*
 * Adapts CheckoutSessionConfirmationInterceptor_Factory to the interceptor's own Factory
 * interface, so callers can ask for an interceptor with just the checkout session, the customer
 * metadata and the attribution metadata. create forwards those three values to the delegate's get,
 * which adds the injected dependencies. Both static methods wrap a new adapter around the given
 * delegate with InstanceFactory; they differ only in the Provider type they declare.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import dagger.internal.InstanceFactory;

import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata;
import com.stripe.android.model.ClientAttributionMetadata;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckoutSessionConfirmationInterceptor_Factory_Impl implements CheckoutSessionConfirmationInterceptor.Factory {
  // The delegate owns the injected providers; this adapter keeps no state of its own.
  private final CheckoutSessionConfirmationInterceptor_Factory delegateFactory;

  CheckoutSessionConfirmationInterceptor_Factory_Impl(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Declares dagger.internal.Provider as its type; the body matches the static create method below.
  public static dagger.internal.Provider<CheckoutSessionConfirmationInterceptor.Factory> createFactoryProvider(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }

  @Override
  public CheckoutSessionConfirmationInterceptor create(
      IntegrationMetadata.CheckoutSession checkoutSession, CustomerMetadata customerMetadata,
      ClientAttributionMetadata clientAttributionMetadata) {
    return delegateFactory.get(checkoutSession, customerMetadata, clientAttributionMetadata);
  }

  // The same wrapping as createFactoryProvider, but returned as a javax.inject.Provider for
  // callers that expect that type.
  public static Provider<CheckoutSessionConfirmationInterceptor.Factory> create(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }
}
