/*
 * Builds a FormScreen from six injected dependencies: the vertical-mode form interactor, the event
 * reporter, the form activity state helper, the confirmation helper, the embedded selection holder
 * and the saved-payment-method confirm interactor factory. create stores the six providers. Each
 * get call reads them all and passes the values to newInstance, which calls the FormScreen
 * constructor directly. The saved-payment-method interactor factory comes from the provider bound
 * to the FormActivityViewModelModule provide method in this package.
 */
package com.stripe.android.paymentelement.embedded.form;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FormScreen_Factory implements Factory<FormScreen> {
  // The declared type is the concrete DefaultVerticalModeFormInteractor, so only that class can be
  // bound here, not another implementation of its interface.
  private final Provider<DefaultVerticalModeFormInteractor> formInteractorProvider;

  private final Provider<EventReporter> eventReporterProvider;

  private final Provider<FormActivityStateHelper> formActivityStateHelperProvider;

  // The field name drops the FormActivity prefix used by its type; the value reaches the
  // constructor's FormActivityConfirmationHelper parameter.
  private final Provider<FormActivityConfirmationHelper> confirmationHelperProvider;

  private final Provider<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;

  // Holds a factory rather than an interactor, so FormScreen can create confirm interactors itself
  // when it needs them.
  private final Provider<SavedPaymentMethodConfirmInteractor.Factory> savedPaymentMethodConfirmInteractorFactoryProvider;

  private FormScreen_Factory(Provider<DefaultVerticalModeFormInteractor> formInteractorProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<FormActivityStateHelper> formActivityStateHelperProvider,
      Provider<FormActivityConfirmationHelper> confirmationHelperProvider,
      Provider<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      Provider<SavedPaymentMethodConfirmInteractor.Factory> savedPaymentMethodConfirmInteractorFactoryProvider) {
    this.formInteractorProvider = formInteractorProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.formActivityStateHelperProvider = formActivityStateHelperProvider;
    this.confirmationHelperProvider = confirmationHelperProvider;
    this.embeddedSelectionHolderProvider = embeddedSelectionHolderProvider;
    this.savedPaymentMethodConfirmInteractorFactoryProvider = savedPaymentMethodConfirmInteractorFactoryProvider;
  }

  @Override
  public FormScreen get() {
    // All six providers are read on every call in field order, so two FormScreen objects share a
    // dependency only if its provider returns the same object both times.
    return newInstance(formInteractorProvider.get(), eventReporterProvider.get(), formActivityStateHelperProvider.get(), confirmationHelperProvider.get(), embeddedSelectionHolderProvider.get(), savedPaymentMethodConfirmInteractorFactoryProvider.get());
  }

  public static FormScreen_Factory create(
      Provider<DefaultVerticalModeFormInteractor> formInteractorProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<FormActivityStateHelper> formActivityStateHelperProvider,
      Provider<FormActivityConfirmationHelper> confirmationHelperProvider,
      Provider<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      Provider<SavedPaymentMethodConfirmInteractor.Factory> savedPaymentMethodConfirmInteractorFactoryProvider) {
    return new FormScreen_Factory(formInteractorProvider, eventReporterProvider, formActivityStateHelperProvider, confirmationHelperProvider, embeddedSelectionHolderProvider, savedPaymentMethodConfirmInteractorFactoryProvider);
  }

  // The arguments are passed to the constructor by position in this order; callers that already
  // hold the six objects can use this method without providers.
  public static FormScreen newInstance(DefaultVerticalModeFormInteractor formInteractor,
      EventReporter eventReporter, FormActivityStateHelper formActivityStateHelper,
      FormActivityConfirmationHelper confirmationHelper,
      EmbeddedSelectionHolder embeddedSelectionHolder,
      SavedPaymentMethodConfirmInteractor.Factory savedPaymentMethodConfirmInteractorFactory) {
    return new FormScreen(formInteractor, eventReporter, formActivityStateHelper, confirmationHelper, embeddedSelectionHolder, savedPaymentMethodConfirmInteractorFactory);
  }
}
