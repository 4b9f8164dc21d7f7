/*
 * Supplies a StripeImageLoader that PaymentSheetLauncherModule's companion builds from an Android
 * Context. The factory holds only the Context source. Each get() fetches a Context from that
 * source and passes it to the static provider, which returns the companion's loader after h_2.e.
 */
package com.stripe.android.paymentsheet.injection;

import Pd.e_2;
import Pd.h_2;
import Pd.i_2;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory implements e_2<StripeImageLoader> {
  private final i_2<Context> contextProvider;

  private PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory(
      i_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeImageLoader get() {
    // The Context is fetched anew on each get() call, not captured in create.
    return provideStripeImageLoader(contextProvider.get());
  }

  public static PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory create(
      i_2<Context> contextProvider) {
    return new PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
  }

  public static StripeImageLoader provideStripeImageLoader(Context context) {
    return h_2.e(PaymentSheetLauncherModule.Companion.provideStripeImageLoader(context));
  }
}
