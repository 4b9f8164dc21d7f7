/*
 * Hands out the CustomerStateHolder.Factory that PaymentSheetCommonModule's companion provides. It
 * needs no module instance or inputs, so get() just calls the static provider, which passes the
 * companion's result through Preconditions.checkNotNullFromProvides.
 */
package com.stripe.android.paymentsheet.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.stripe.android.paymentsheet.CustomerStateHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory implements Factory<CustomerStateHolder.Factory> {
  @Override
  public CustomerStateHolder.Factory get() {
    return provideCustomerStateHolderFactory();
  }

  public static PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory create(
      ) {
    // Never allocates: every call returns the one shared instance in InstanceHolder, which the JVM
    // initialises on first access to that nested class.
    return InstanceHolder.INSTANCE;
  }

  public static CustomerStateHolder.Factory provideCustomerStateHolderFactory() {
    return Preconditions.checkNotNullFromProvides(PaymentSheetCommonModule.Companion.provideCustomerStateHolderFactory());
  }

  private static final class InstanceHolder {
    private static final PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory INSTANCE = new PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory();
  }
}
