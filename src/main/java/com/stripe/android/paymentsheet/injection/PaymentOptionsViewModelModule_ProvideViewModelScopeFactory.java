/*
 * Supplies the CoroutineScope value for the payment-options graph. get() passes the stored module
 * to the static provideViewModelScope. That method calls the module's own provideViewModelScope
 * and returns the result after passing it through Preconditions.checkNotNullFromProvides.
 */
package com.stripe.android.paymentsheet.injection;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentOptionsViewModelModule_ProvideViewModelScopeFactory implements Factory {
  private final PaymentOptionsViewModelModule module;

  private PaymentOptionsViewModelModule_ProvideViewModelScopeFactory(
      PaymentOptionsViewModelModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideViewModelScope(module);
  }

  public static PaymentOptionsViewModelModule_ProvideViewModelScopeFactory create(
      PaymentOptionsViewModelModule module) {
    return new PaymentOptionsViewModelModule_ProvideViewModelScopeFactory(module);
  }

  /**
   * The static form lets code that already holds a module instance get the value without building
   * a factory.
   */
  public static CoroutineScope provideViewModelScope(PaymentOptionsViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelScope());
  }
}
