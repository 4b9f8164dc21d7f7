/*
 * Creates a DefaultFormActivityRegistrar from a confirmation handler and a tap-to-add helper, both
 * taken from injected providers. create stores the two providers. Each get call reads both
 * providers and hands the values to newInstance, which calls the constructor directly.
 */
package com.stripe.android.paymentelement.embedded.form;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultFormActivityRegistrar_Factory implements Factory<DefaultFormActivityRegistrar> {
  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  private final Provider<TapToAddHelper> tapToAddHelperProvider;

  private DefaultFormActivityRegistrar_Factory(
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<TapToAddHelper> tapToAddHelperProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.tapToAddHelperProvider = tapToAddHelperProvider;
  }

  @Override
  public DefaultFormActivityRegistrar get() {
    // The confirmation handler is fetched before the tap-to-add helper, and both are fetched again
    // on every call.
    return newInstance(confirmationHandlerProvider.get(), tapToAddHelperProvider.get());
  }

  public static DefaultFormActivityRegistrar_Factory create(
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<TapToAddHelper> tapToAddHelperProvider) {
    return new DefaultFormActivityRegistrar_Factory(confirmationHandlerProvider, tapToAddHelperProvider);
  }

  // Skips the providers, so callers that already hold the two dependencies can build a registrar
  // directly.
  public static DefaultFormActivityRegistrar newInstance(
      ConfirmationHandler confirmationHandler, TapToAddHelper tapToAddHelper) {
    return new DefaultFormActivityRegistrar(confirmationHandler, tapToAddHelper);
  }
}
