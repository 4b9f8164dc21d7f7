/*
 * Builds TapToAddCardCollectedScreenFactory objects from a tap-to-add mode, a Link inline signup
 * availability value, and card-added and confirmation interactor factories. get resolves all four
 * stored providers on every call and hands the values to newInstance. newInstance constructs the
 * screen factory with them in the same order.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.stripe.android.common.spms.LinkInlineSignupAvailability;
import com.stripe.android.common.taptoadd.TapToAddMode;

public final class TapToAddCardCollectedScreenFactory_Factory implements Factory<TapToAddCardCollectedScreenFactory> {
  private final Provider<TapToAddMode> tapToAddModeProvider;

  private final Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider;

  /**
   * Both interactor factory providers are resolved in get. This differs from the navigator, which
   * the interactor factories receive only as a provider.
   */
  private final Provider<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider;

  private final Provider<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider;

  private TapToAddCardCollectedScreenFactory_Factory(Provider<TapToAddMode> tapToAddModeProvider,
      Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
      Provider<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider,
      Provider<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider) {
    this.tapToAddModeProvider = tapToAddModeProvider;
    this.linkInlineSignupAvailabilityProvider = linkInlineSignupAvailabilityProvider;
    this.tapToAddCardAddedInteractorFactoryProvider = tapToAddCardAddedInteractorFactoryProvider;
    this.tapToAddConfirmationInteractorFactoryProvider = tapToAddConfirmationInteractorFactoryProvider;
  }

  @Override
  public TapToAddCardCollectedScreenFactory get() {
    // Each call reads every provider again and returns a new TapToAddCardCollectedScreenFactory.
    // The argument order must match newInstance.
    return newInstance(tapToAddModeProvider.get(), linkInlineSignupAvailabilityProvider.get(), tapToAddCardAddedInteractorFactoryProvider.get(), tapToAddConfirmationInteractorFactoryProvider.get());
  }

  public static TapToAddCardCollectedScreenFactory_Factory create(
      Provider<TapToAddMode> tapToAddModeProvider,
      Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
      Provider<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider,
      Provider<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider) {
    return new TapToAddCardCollectedScreenFactory_Factory(tapToAddModeProvider, linkInlineSignupAvailabilityProvider, tapToAddCardAddedInteractorFactoryProvider, tapToAddConfirmationInteractorFactoryProvider);
  }

  /**
   * Passes the four values straight to the constructor. A null argument is not rejected here.
   */
  public static TapToAddCardCollectedScreenFactory newInstance(TapToAddMode tapToAddMode,
      LinkInlineSignupAvailability linkInlineSignupAvailability,
      TapToAddCardAddedInteractor.Factory tapToAddCardAddedInteractorFactory,
      TapToAddConfirmationInteractor.Factory tapToAddConfirmationInteractorFactory) {
    return new TapToAddCardCollectedScreenFactory(tapToAddMode, linkInlineSignupAvailability, tapToAddCardAddedInteractorFactory, tapToAddConfirmationInteractorFactory);
  }
}
