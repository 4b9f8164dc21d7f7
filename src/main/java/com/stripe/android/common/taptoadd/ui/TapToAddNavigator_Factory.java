/*
 * Builds TapToAddNavigator instances from a coroutine scope, the initial screen factory and the
 * shared state holder. get resolves all three providers and calls newInstance, which constructs
 * the navigator with them in order. Building the initial screen factory first creates the
 * interactor factories, which hold only a provider for the navigator.
 */
package com.stripe.android.common.taptoadd.ui;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TapToAddNavigator_Factory implements Factory<TapToAddNavigator> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider;

  private final Provider<TapToAddStateHolder> stateHolderProvider;

  private TapToAddNavigator_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider,
      Provider<TapToAddStateHolder> stateHolderProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.initialTapToAddScreenFactoryProvider = initialTapToAddScreenFactoryProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public TapToAddNavigator get() {
    // Each call resolves the scope, screen factory and state holder, then constructs a new
    // navigator. Resolving the screen factory builds its interactor factories at this point.
    return newInstance(coroutineScopeProvider.get(), initialTapToAddScreenFactoryProvider.get(), stateHolderProvider.get());
  }

  public static TapToAddNavigator_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider,
      Provider<TapToAddStateHolder> stateHolderProvider) {
    return new TapToAddNavigator_Factory(coroutineScopeProvider, initialTapToAddScreenFactoryProvider, stateHolderProvider);
  }

  public static TapToAddNavigator newInstance(CoroutineScope coroutineScope,
      InitialTapToAddScreenFactory initialTapToAddScreenFactory,
      TapToAddStateHolder stateHolder) {
    return new TapToAddNavigator(coroutineScope, initialTapToAddScreenFactory, stateHolder);
  }
}
