/*
 * Builds DefaultTapToAddConfirmationInteractor.Factory objects from six stored providers. get
 * resolves the coroutine context, payment method metadata, CVC form helper factory, confirmation
 * handler and event reporter. It passes the navigator provider itself, then defers to newInstance,
 * which forwards the arguments in order to the Factory constructor.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import com.stripe.android.common.spms.CvcFormHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentsheet.analytics.EventReporter;

public final class DefaultTapToAddConfirmationInteractor_Factory_Factory implements Factory<DefaultTapToAddConfirmationInteractor.Factory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Provider<CvcFormHelper.Factory> cvcFormHelperFactoryProvider;

  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  private final Provider<EventReporter> eventReporterProvider;

  /**
   * Kept as a provider all the way into the Factory. TapToAddNavigator is built from
   * InitialTapToAddScreenFactory, which in turn takes a confirmation interactor factory. Fetching
   * the navigator here could therefore need a navigator before one exists.
   */
  private final Provider<TapToAddNavigator> tapToAddNavigatorProvider;

  private DefaultTapToAddConfirmationInteractor_Factory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<CvcFormHelper.Factory> cvcFormHelperFactoryProvider,
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<TapToAddNavigator> tapToAddNavigatorProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.cvcFormHelperFactoryProvider = cvcFormHelperFactoryProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.tapToAddNavigatorProvider = tapToAddNavigatorProvider;
  }

  @Override
  public DefaultTapToAddConfirmationInteractor.Factory get() {
    // Each call resolves five providers and returns a newly constructed Factory. The order of
    // arguments must match the parameter order of newInstance.
    return newInstance(coroutineContextProvider.get(), paymentMethodMetadataProvider.get(), cvcFormHelperFactoryProvider.get(), confirmationHandlerProvider.get(), eventReporterProvider.get(), tapToAddNavigatorProvider);
  }

  public static DefaultTapToAddConfirmationInteractor_Factory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<CvcFormHelper.Factory> cvcFormHelperFactoryProvider,
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<TapToAddNavigator> tapToAddNavigatorProvider) {
    return new DefaultTapToAddConfirmationInteractor_Factory_Factory(coroutineContextProvider, paymentMethodMetadataProvider, cvcFormHelperFactoryProvider, confirmationHandlerProvider, eventReporterProvider, tapToAddNavigatorProvider);
  }

  /**
   * The navigator arrives as a javax.inject.Provider. get passes its stored field straight in, so
   * the lookup is left to the Factory.
   */
  public static DefaultTapToAddConfirmationInteractor.Factory newInstance(
      CoroutineContext coroutineContext, PaymentMethodMetadata paymentMethodMetadata,
      CvcFormHelper.Factory cvcFormHelperFactory, ConfirmationHandler confirmationHandler,
      EventReporter eventReporter,
      javax.inject.Provider<TapToAddNavigator> tapToAddNavigatorProvider) {
    return new DefaultTapToAddConfirmationInteractor.Factory(coroutineContext, paymentMethodMetadata, cvcFormHelperFactory, confirmationHandler, eventReporter, tapToAddNavigatorProvider);
  }
}
