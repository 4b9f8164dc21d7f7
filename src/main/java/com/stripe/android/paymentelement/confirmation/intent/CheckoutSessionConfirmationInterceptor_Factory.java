/*
 * Builds CheckoutSessionConfirmationInterceptor objects by mixing three values known only at call
 * time with four dependencies taken from injected providers. The factory instance keeps the
 * providers for the context, the Stripe repository, the checkout-session repository and the
 * request options. Calling get reads each provider once at that moment and passes all seven values
 * on to newInstance, which calls the interceptor constructor. The Impl class in this package
 * exposes get through the interceptor's Factory interface.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import dagger.internal.Provider;

import android.content.Context;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckoutSessionConfirmationInterceptor_Factory {
  // Providers are stored unread, so nothing is resolved until get runs; each get call reads them
  // again.
  private final Provider<Context> contextProvider;

  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  private final Provider<ApiRequest.Options> requestOptionsProvider;

  // The constructor is private, so create is the only way to obtain a factory.
  private CheckoutSessionConfirmationInterceptor_Factory(Provider<Context> contextProvider,
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    this.contextProvider = contextProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  public static CheckoutSessionConfirmationInterceptor_Factory create(
      Provider<Context> contextProvider, Provider<StripeRepository> stripeRepositoryProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    return new CheckoutSessionConfirmationInterceptor_Factory(contextProvider, stripeRepositoryProvider, checkoutSessionRepositoryProvider, requestOptionsProvider);
  }

  // Arguments reach the constructor in this order: the three call-time values first, then the four
  // injected ones.
  public static CheckoutSessionConfirmationInterceptor newInstance(IntegrationMetadata.CheckoutSession checkoutSession,
      CustomerMetadata customerMetadata, ClientAttributionMetadata clientAttributionMetadata,
      Context context, StripeRepository stripeRepository,
      CheckoutSessionRepository checkoutSessionRepository, ApiRequest.Options requestOptions) {
    return new CheckoutSessionConfirmationInterceptor(checkoutSession, customerMetadata, clientAttributionMetadata, context, stripeRepository, checkoutSessionRepository, requestOptions);
  }

  // The providers are read in a fixed order: context, Stripe repository, checkout-session
  // repository, request options. Whether two calls share those objects depends only on what each
  // provider returns.
  public CheckoutSessionConfirmationInterceptor get(IntegrationMetadata.CheckoutSession checkoutSession,
      CustomerMetadata customerMetadata, ClientAttributionMetadata clientAttributionMetadata) {
    return newInstance(checkoutSession, customerMetadata, clientAttributionMetadata, contextProvider.get(), stripeRepositoryProvider.get(), checkoutSessionRepositoryProvider.get(), requestOptionsProvider.get());
  }
}
