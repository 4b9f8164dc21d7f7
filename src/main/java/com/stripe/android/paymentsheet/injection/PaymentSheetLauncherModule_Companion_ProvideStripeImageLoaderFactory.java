/*
 * Supplies a StripeImageLoader that PaymentSheetLauncherModule's companion builds from an Android
 * Context. The factory holds only the Context source. Each get() fetches a Context from that
 * source and passes it to the static provider, which returns the companion's loader after
 * Preconditions.checkNotNullFromProvides.
 */
package com.stripe.android.paymentsheet.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory implements Factory<StripeImageLoader> {
  private final Provider<Context> contextProvider;

  private PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeImageLoader get() {
    // The Context is fetched anew on each get() call, not captured in create.
    return provideStripeImageLoader(contextProvider.get());
  }

  public static PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
  }

  public static StripeImageLoader provideStripeImageLoader(Context context) {
    return Preconditions.checkNotNullFromProvides(PaymentSheetLauncherModule.Companion.provideStripeImageLoader(context));
  }
}
