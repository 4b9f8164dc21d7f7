/*
 * Builds DefaultTapToAddStateHolder instances from a SavedStateHandle provider. Each get call
 * resolves the provider and constructs a new holder around the handle it returns.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class DefaultTapToAddStateHolder_Factory implements Factory<DefaultTapToAddStateHolder> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DefaultTapToAddStateHolder_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DefaultTapToAddStateHolder get() {
    // A new holder is made on each call. Whether two holders share one handle depends on what the
    // provider returns.
    return newInstance(savedStateHandleProvider.get());
  }

  public static DefaultTapToAddStateHolder_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DefaultTapToAddStateHolder_Factory(savedStateHandleProvider);
  }

  public static DefaultTapToAddStateHolder newInstance(SavedStateHandle savedStateHandle) {
    return new DefaultTapToAddStateHolder(savedStateHandle);
  }
}
