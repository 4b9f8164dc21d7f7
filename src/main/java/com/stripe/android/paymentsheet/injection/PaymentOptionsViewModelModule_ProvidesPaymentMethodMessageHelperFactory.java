/*
 * Builds the PaymentMethodMessagePromotionsHelper for the payment-options graph from a module
 * instance and the launch Args. create stores both. Each get() reads the current Args from
 * argsProvider and hands them, with the module, to the static provider method. That method returns
 * the module's helper after passing it through Preconditions.checkNotNullFromProvides.
 */
package com.stripe.android.paymentsheet.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory implements Factory<PaymentMethodMessagePromotionsHelper> {
  private final PaymentOptionsViewModelModule module;

  // Read on every get() call rather than once in create, so each call sees whatever Args the
  // source yields at that moment.
  private final Provider<PaymentOptionContract.Args> argsProvider;

  private PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory(
      PaymentOptionsViewModelModule module,
      Provider<PaymentOptionContract.Args> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public PaymentMethodMessagePromotionsHelper get() {
    return providesPaymentMethodMessageHelper(module, argsProvider.get());
  }

  public static PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory create(
      PaymentOptionsViewModelModule module,
      Provider<PaymentOptionContract.Args> argsProvider) {
    return new PaymentOptionsViewModelModule_ProvidesPaymentMethodMessageHelperFactory(module, argsProvider);
  }

  // Callers that already hold Args can use this directly and skip the stored source.
  public static PaymentMethodMessagePromotionsHelper providesPaymentMethodMessageHelper(
      PaymentOptionsViewModelModule instance, PaymentOptionContract.Args args) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentMethodMessageHelper(args));
  }
}
