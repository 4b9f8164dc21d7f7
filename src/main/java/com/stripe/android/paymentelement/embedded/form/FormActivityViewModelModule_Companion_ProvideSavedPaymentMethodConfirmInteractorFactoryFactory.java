/*
 * Supplies a SavedPaymentMethodConfirmInteractor.Factory built by
 * FormActivityViewModelModule.Companion from a coroutine scope, the payment method metadata and a
 * SavedPaymentMethodLinkFormHelper. The three providers are stored when create is called and read
 * only inside get. get then passes the three values to the static
 * provideSavedPaymentMethodConfirmInteractorFactory, which calls the module method and runs its
 * result through Preconditions.checkNotNullFromProvides.
 */
package com.stripe.android.paymentelement.embedded.form;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FormActivityViewModelModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory implements Factory<SavedPaymentMethodConfirmInteractor.Factory> {
  // The scope is handed to the module method unchanged, so any work started by the resulting
  // interactor factory runs in the scope this provider supplies.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  // Read on every get call together with the other two providers.
  private final Provider<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider;

  private FormActivityViewModelModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.savedPaymentMethodLinkFormHelperProvider = savedPaymentMethodLinkFormHelperProvider;
  }

  @Override
  public SavedPaymentMethodConfirmInteractor.Factory get() {
    // The providers are read in declaration order: scope, metadata, link form helper. A new
    // interactor factory is requested from the module on each call; nothing is cached here.
    return provideSavedPaymentMethodConfirmInteractorFactory(coroutineScopeProvider.get(), paymentMethodMetadataProvider.get(), savedPaymentMethodLinkFormHelperProvider.get());
  }

  public static FormActivityViewModelModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider) {
    return new FormActivityViewModelModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory(coroutineScopeProvider, paymentMethodMetadataProvider, savedPaymentMethodLinkFormHelperProvider);
  }

  // The argument order must match the module method's parameter order, because the values are
  // passed by position.
  public static SavedPaymentMethodConfirmInteractor.Factory provideSavedPaymentMethodConfirmInteractorFactory(
      CoroutineScope coroutineScope, PaymentMethodMetadata paymentMethodMetadata,
      SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper) {
    return Preconditions.checkNotNullFromProvides(FormActivityViewModelModule.Companion.provideSavedPaymentMethodConfirmInteractorFactory(coroutineScope, paymentMethodMetadata, savedPaymentMethodLinkFormHelper));
  }
}
