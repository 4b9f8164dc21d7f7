/*
 * Builds DefaultTapToAddCollectingInteractor.Factory objects from ten stored providers. The
 * providers are recorded through create and resolved in get, all except the navigator provider,
 * which is handed on unresolved. The resolved values go positionally into newInstance, which
 * forwards them unchanged to the Factory constructor. Two of the inputs are coroutine contexts of
 * the same type, one for UI work and one for IO work, so their order is the only thing that tells
 * them apart.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import com.stripe.android.common.spms.LinkInlineSignupAvailability;
import com.stripe.android.common.taptoadd.TapToAddCollectionHandler;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.analytics.EventReporter;

public final class DefaultTapToAddCollectingInteractor_Factory_Factory implements Factory<DefaultTapToAddCollectingInteractor.Factory> {
  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider;

  private final Provider<EventReporter> eventReporterProvider;

  private final Provider<TapToAddStateHolder> stateHolderProvider;

  private final Provider<TapToAddCardCollectedScreenFactory> tapToAddCardCollectedScreenFactoryProvider;

  private final Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider;

  /**
   * Passed to newInstance without calling get, as in the other interactor factories. The navigator
   * depends on InitialTapToAddScreenFactory, which depends on a collecting interactor factory.
   * Resolving it eagerly could ask for a navigator while that chain is still being built.
   */
  private final Provider<TapToAddNavigator> navigatorProvider;

  /**
   * uiContextProvider and ioContextProvider share the type Provider<CoroutineContext>. Swapping
   * them in the constructor, create, get or newInstance still compiles but hands the IO context to
   * UI work and the UI context to IO work.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  /**
   * newInstance takes a primitive boolean, so the Boolean from this provider is unboxed in get. A
   * null value would throw NullPointerException there.
   */
  private final Provider<Boolean> enableLoggingProvider;

  private DefaultTapToAddCollectingInteractor_Factory_Factory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<TapToAddStateHolder> stateHolderProvider,
      Provider<TapToAddCardCollectedScreenFactory> tapToAddCardCollectedScreenFactoryProvider,
      Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
      Provider<TapToAddNavigator> navigatorProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<Boolean> enableLoggingProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.tapToAddCollectionHandlerProvider = tapToAddCollectionHandlerProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.tapToAddCardCollectedScreenFactoryProvider = tapToAddCardCollectedScreenFactoryProvider;
    this.linkInlineSignupAvailabilityProvider = linkInlineSignupAvailabilityProvider;
    this.navigatorProvider = navigatorProvider;
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.enableLoggingProvider = enableLoggingProvider;
  }

  @Override
  public DefaultTapToAddCollectingInteractor.Factory get() {
    // Resolves nine providers and unboxes the logging flag on every call, producing a new Factory
    // each time. The navigator provider itself is forwarded rather than its value.
    return newInstance(paymentMethodMetadataProvider.get(), tapToAddCollectionHandlerProvider.get(), eventReporterProvider.get(), stateHolderProvider.get(), tapToAddCardCollectedScreenFactoryProvider.get(), linkInlineSignupAvailabilityProvider.get(), navigatorProvider, uiContextProvider.get(), ioContextProvider.get(), enableLoggingProvider.get());
  }

  public static DefaultTapToAddCollectingInteractor_Factory_Factory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<TapToAddStateHolder> stateHolderProvider,
      Provider<TapToAddCardCollectedScreenFactory> tapToAddCardCollectedScreenFactoryProvider,
      Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
      Provider<TapToAddNavigator> navigatorProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<Boolean> enableLoggingProvider) {
    return new DefaultTapToAddCollectingInteractor_Factory_Factory(paymentMethodMetadataProvider, tapToAddCollectionHandlerProvider, eventReporterProvider, stateHolderProvider, tapToAddCardCollectedScreenFactoryProvider, linkInlineSignupAvailabilityProvider, navigatorProvider, uiContextProvider, ioContextProvider, enableLoggingProvider);
  }

  /**
   * Forwards its arguments in order to the Factory constructor. Apart from unboxing in get, no
   * conversion or check happens on the way.
   */
  public static DefaultTapToAddCollectingInteractor.Factory newInstance(
      PaymentMethodMetadata paymentMethodMetadata,
      TapToAddCollectionHandler tapToAddCollectionHandler, EventReporter eventReporter,
      TapToAddStateHolder stateHolder,
      TapToAddCardCollectedScreenFactory tapToAddCardCollectedScreenFactory,
      LinkInlineSignupAvailability linkInlineSignupAvailability,
      javax.inject.Provider<TapToAddNavigator> navigatorProvider, CoroutineContext uiContext,
      CoroutineContext ioContext, boolean enableLogging) {
    return new DefaultTapToAddCollectingInteractor.Factory(paymentMethodMetadata, tapToAddCollectionHandler, eventReporter, stateHolder, tapToAddCardCollectedScreenFactory, linkInlineSignupAvailability, navigatorProvider, uiContext, ioContext, enableLogging);
  }
}
