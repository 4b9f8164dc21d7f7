/*
 * Supplies the O_2 value for the payment-sheet graph. get() forwards the stored
 * PaymentSheetViewModelModule to the static provideViewModelScope, which returns the module's own
 * value after h_2.e.
 */
package com.stripe.android.paymentsheet.injection;

import Fh.O_2;

import Pd.e_2;
import Pd.h_2;

public final class PaymentSheetViewModelModule_ProvideViewModelScopeFactory implements e_2 {
  private final PaymentSheetViewModelModule module;

  private PaymentSheetViewModelModule_ProvideViewModelScopeFactory(
      PaymentSheetViewModelModule module) {
    this.module = module;
  }

  @Override
  public O_2 get() {
    return provideViewModelScope(module);
  }

  public static PaymentSheetViewModelModule_ProvideViewModelScopeFactory create(
      PaymentSheetViewModelModule module) {
    return new PaymentSheetViewModelModule_ProvideViewModelScopeFactory(module);
  }

  /**
   * The static form can be called with any module instance, without building a factory.
   */
  public static O_2 provideViewModelScope(PaymentSheetViewModelModule instance) {
    return h_2.e(instance.provideViewModelScope());
  }
}
