/*
 * Builds InitialTapToAddScreenFactory objects from a state holder and three interactor factories:
 * collecting, confirmation and card-added. Unlike the interactor factories above, get resolves all
 * four providers before calling newInstance. newInstance passes them positionally to the
 * constructor. The navigator factory takes the result, so these interactor factories are created
 * before any navigator is.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitialTapToAddScreenFactory_Factory implements Factory<InitialTapToAddScreenFactory> {
  /**
   * Despite its name, this provider supplies a TapToAddStateHolder. The constructor parameter
   * keeps the same name.
   */
  private final Provider<TapToAddStateHolder> paymentMethodHolderProvider;

  private final Provider<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider;

  private final Provider<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider;

  private final Provider<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider;

  private InitialTapToAddScreenFactory_Factory(
      Provider<TapToAddStateHolder> paymentMethodHolderProvider,
      Provider<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider,
      Provider<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider,
      Provider<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider) {
    this.paymentMethodHolderProvider = paymentMethodHolderProvider;
    this.collectingInteractorFactoryProvider = collectingInteractorFactoryProvider;
    this.confirmationInteractorFactoryProvider = confirmationInteractorFactoryProvider;
    this.cardAddedInteractorFactoryProvider = cardAddedInteractorFactoryProvider;
  }

  @Override
  public InitialTapToAddScreenFactory get() {
    // Resolves all four providers eagerly on each call and returns a new screen factory. The three
    // interactor factory types are distinct, so a mix-up in order would not compile.
    return newInstance(paymentMethodHolderProvider.get(), collectingInteractorFactoryProvider.get(), confirmationInteractorFactoryProvider.get(), cardAddedInteractorFactoryProvider.get());
  }

  public static InitialTapToAddScreenFactory_Factory create(
      Provider<TapToAddStateHolder> paymentMethodHolderProvider,
      Provider<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider,
      Provider<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider,
      Provider<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider) {
    return new InitialTapToAddScreenFactory_Factory(paymentMethodHolderProvider, collectingInteractorFactoryProvider, confirmationInteractorFactoryProvider, cardAddedInteractorFactoryProvider);
  }

  /**
   * Forwards its four arguments in order to the InitialTapToAddScreenFactory constructor, with no
   * checks.
   */
  public static InitialTapToAddScreenFactory newInstance(TapToAddStateHolder paymentMethodHolder,
      TapToAddCollectingInteractor.Factory collectingInteractorFactory,
      TapToAddConfirmationInteractor.Factory confirmationInteractorFactory,
      TapToAddCardAddedInteractor.Factory cardAddedInteractorFactory) {
    return new InitialTapToAddScreenFactory(paymentMethodHolder, collectingInteractorFactory, confirmationInteractorFactory, cardAddedInteractorFactory);
  }
}
