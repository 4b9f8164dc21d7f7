/*
 * Builds DefaultTapToAddDelayInteractor.Factory objects from a coroutine context provider and a
 * navigator provider. get resolves only the context and passes the navigator provider through
 * unresolved. This matches the other interactor factories, whose navigator also depends on the
 * interactor factories through the initial screen factory.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DefaultTapToAddDelayInteractor_Factory_Factory implements Factory<DefaultTapToAddDelayInteractor.Factory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<TapToAddNavigator> navigatorProvider;

  private DefaultTapToAddDelayInteractor_Factory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<TapToAddNavigator> navigatorProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DefaultTapToAddDelayInteractor.Factory get() {
    // Every call yields a new Factory. The navigator is deliberately not fetched here.
    return newInstance(coroutineContextProvider.get(), navigatorProvider);
  }

  public static DefaultTapToAddDelayInteractor_Factory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<TapToAddNavigator> navigatorProvider) {
    return new DefaultTapToAddDelayInteractor_Factory_Factory(coroutineContextProvider, navigatorProvider);
  }

  public static DefaultTapToAddDelayInteractor.Factory newInstance(
      CoroutineContext coroutineContext,
      javax.inject.Provider<TapToAddNavigator> navigatorProvider) {
    return new DefaultTapToAddDelayInteractor.Factory(coroutineContext, navigatorProvider);
  }
}
