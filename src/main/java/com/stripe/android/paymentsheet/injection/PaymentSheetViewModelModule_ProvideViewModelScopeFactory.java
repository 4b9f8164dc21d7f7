/*
 * Supplies the CoroutineScope value for the payment-sheet graph. get() forwards the stored
 * PaymentSheetViewModelModule to the static provideViewModelScope, which returns the module's own
 * value after Preconditions.checkNotNullFromProvides.
 */
package com.stripe.android.paymentsheet.injection;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSheetViewModelModule_ProvideViewModelScopeFactory implements Factory {
  private final PaymentSheetViewModelModule module;

  private PaymentSheetViewModelModule_ProvideViewModelScopeFactory(
      PaymentSheetViewModelModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideViewModelScope(module);
  }

  public static PaymentSheetViewModelModule_ProvideViewModelScopeFactory create(
      PaymentSheetViewModelModule module) {
    return new PaymentSheetViewModelModule_ProvideViewModelScopeFactory(module);
  }

  /**
   * The static form can be called with any module instance, without building a factory.
   */
  public static CoroutineScope provideViewModelScope(PaymentSheetViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelScope());
  }
}
