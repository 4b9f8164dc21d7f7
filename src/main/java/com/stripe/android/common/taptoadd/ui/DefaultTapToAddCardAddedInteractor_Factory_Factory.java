/*
 * Builds DefaultTapToAddCardAddedInteractor.Factory objects for the dependency graph from eight
 * stored providers. The private constructor only records the providers, so create is the public
 * way to get this class. Each get call resolves seven providers, passes the navigator provider on
 * unresolved, and delegates to newInstance. newInstance calls the Factory constructor with its
 * arguments in the same positional order, and it can also be called directly with ready values.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.common.taptoadd.TapToAddMode;
import com.stripe.android.paymentsheet.analytics.EventReporter;

public final class DefaultTapToAddCardAddedInteractor_Factory_Factory implements Factory<DefaultTapToAddCardAddedInteractor.Factory> {
  private final Provider<TapToAddMode> tapToAddModeProvider;

  private final Provider<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider;

  private final Provider<EventReporter> eventReporterProvider;

  private final Provider<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider;

  private final Provider<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider;

  /**
   * This is the one provider that get never resolves. The navigator is built from
   * InitialTapToAddScreenFactory, which takes the card-added, collecting and confirmation
   * interactor factories. Resolving the navigator here could therefore ask for one while that
   * chain is still being built. Passing the provider leaves the lookup to the interactor factory.
   */
  private final Provider<TapToAddNavigator> tapToAddNavigatorProvider;

  private final Provider<TapToAddStateHolder> tapToAddStateHolderProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Only stores references. Nothing is resolved and nothing is checked for null, so a null
   * provider fails only later, when get dereferences it.
   */
  private DefaultTapToAddCardAddedInteractor_Factory_Factory(
      Provider<TapToAddMode> tapToAddModeProvider,
      Provider<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider,
      Provider<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider,
      Provider<TapToAddNavigator> tapToAddNavigatorProvider,
      Provider<TapToAddStateHolder> tapToAddStateHolderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.tapToAddModeProvider = tapToAddModeProvider;
    this.savedPaymentMethodLinkFormHelperProvider = savedPaymentMethodLinkFormHelperProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.tapToAddDelayInteractorFactoryProvider = tapToAddDelayInteractorFactoryProvider;
    this.tapToAddConfirmationInteractorFactoryProvider = tapToAddConfirmationInteractorFactoryProvider;
    this.tapToAddNavigatorProvider = tapToAddNavigatorProvider;
    this.tapToAddStateHolderProvider = tapToAddStateHolderProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DefaultTapToAddCardAddedInteractor.Factory get() {
    // Providers are read anew on every call, and newInstance always uses new, so each call returns
    // a distinct Factory. The argument order must match the parameter order of newInstance
    // exactly.
    return newInstance(tapToAddModeProvider.get(), savedPaymentMethodLinkFormHelperProvider.get(), eventReporterProvider.get(), tapToAddDelayInteractorFactoryProvider.get(), tapToAddConfirmationInteractorFactoryProvider.get(), tapToAddNavigatorProvider, tapToAddStateHolderProvider.get(), coroutineContextProvider.get());
  }

  public static DefaultTapToAddCardAddedInteractor_Factory_Factory create(
      Provider<TapToAddMode> tapToAddModeProvider,
      Provider<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider,
      Provider<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider,
      Provider<TapToAddNavigator> tapToAddNavigatorProvider,
      Provider<TapToAddStateHolder> tapToAddStateHolderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new DefaultTapToAddCardAddedInteractor_Factory_Factory(tapToAddModeProvider, savedPaymentMethodLinkFormHelperProvider, eventReporterProvider, tapToAddDelayInteractorFactoryProvider, tapToAddConfirmationInteractorFactoryProvider, tapToAddNavigatorProvider, tapToAddStateHolderProvider, coroutineContextProvider);
  }

  /**
   * The navigator parameter is a javax.inject.Provider. get hands over its stored field as is, so
   * the Factory receives a way to fetch the navigator rather than the navigator itself.
   */
  public static DefaultTapToAddCardAddedInteractor.Factory newInstance(
      TapToAddMode tapToAddMode, SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper,
      EventReporter eventReporter, TapToAddDelayInteractor.Factory tapToAddDelayInteractorFactory,
      TapToAddConfirmationInteractor.Factory tapToAddConfirmationInteractorFactory,
      javax.inject.Provider<TapToAddNavigator> tapToAddNavigatorProvider,
      TapToAddStateHolder tapToAddStateHolder, CoroutineContext coroutineContext) {
    return new DefaultTapToAddCardAddedInteractor.Factory(tapToAddMode, savedPaymentMethodLinkFormHelper, eventReporter, tapToAddDelayInteractorFactory, tapToAddConfirmationInteractorFactory, tapToAddNavigatorProvider, tapToAddStateHolder, coroutineContext);
  }
}
