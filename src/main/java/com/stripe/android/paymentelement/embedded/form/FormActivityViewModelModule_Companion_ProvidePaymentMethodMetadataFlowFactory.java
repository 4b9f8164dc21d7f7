/*
 * Supplies a Flow of PaymentMethodMetadata by asking FormActivityViewModelModule.Companion to wrap
 * a single metadata value. The factory keeps one metadata provider. Each get call reads that
 * provider and passes the value to the static providePaymentMethodMetadataFlow.
 */
package com.stripe.android.paymentelement.embedded.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FormActivityViewModelModule_Companion_ProvidePaymentMethodMetadataFlowFactory implements Factory<Flow<PaymentMethodMetadata>> {
  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private FormActivityViewModelModule_Companion_ProvidePaymentMethodMetadataFlowFactory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  @Override
  public Flow<PaymentMethodMetadata> get() {
    // The metadata is read when get runs, so the flow is built from whatever value the provider
    // holds at that moment.
    return providePaymentMethodMetadataFlow(paymentMethodMetadataProvider.get());
  }

  public static FormActivityViewModelModule_Companion_ProvidePaymentMethodMetadataFlowFactory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    return new FormActivityViewModelModule_Companion_ProvidePaymentMethodMetadataFlowFactory(paymentMethodMetadataProvider);
  }

  // Returns the module's result after passing it through Preconditions.checkNotNullFromProvides;
  // callers outside the factory can use this method to build the flow from a metadata value they
  // already hold.
  public static Flow<PaymentMethodMetadata> providePaymentMethodMetadataFlow(
      PaymentMethodMetadata paymentMethodMetadata) {
    return Preconditions.checkNotNullFromProvides(FormActivityViewModelModule.Companion.providePaymentMethodMetadataFlow(paymentMethodMetadata));
  }
}
