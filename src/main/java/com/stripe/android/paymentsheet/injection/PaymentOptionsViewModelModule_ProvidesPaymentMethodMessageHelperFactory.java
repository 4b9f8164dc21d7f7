/*
 * Builds the PaymentMethodMessagePromotionsHelper for the payment-options graph from a module
 * instance and the launch Args. create stores both. Each get() reads the current Args from
 * argsProvider and hands them, with the module, to the static provider method. That method returns
 * the module's helper after passing it through h_2.e.
 */
package com.stripe.android.paymentsheet.injection;

import Pd.e_2;
import Pd.h_2;
import Pd.i_2;

import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory implements e_2<PaymentMethodMessagePromotionsHelper> {
  private final PaymentOptionsViewModelModule module;

  // Read on every get() call rather than once in create, so each call sees whatever Args the
  // source yields at that moment.
  private final i_2<PaymentOptionContract.Args> argsProvider;

  private PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory(
      PaymentOptionsViewModelModule module,
      i_2<PaymentOptionContract.Args> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public PaymentMethodMessagePromotionsHelper get() {
    return providesPaymentMethodMessageHelper(module, argsProvider.get());
  }

  public static PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory create(
      PaymentOptionsViewModelModule module,
      i_2<PaymentOptionContract.Args> argsProvider) {
    return new PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory(module, argsProvider);
  }

  // Callers that already hold Args can use this directly and skip the stored source.
  public static PaymentMethodMessagePromotionsHelper providesPaymentMethodMessageHelper(
      PaymentOptionsViewModelModule instance, PaymentOptionContract.Args args) {
    return h_2.e(instance.providesPaymentMethodMessageHelper(args));
  }
}
