/*
 * Supplies a StripeImageLoader built by FormActivityViewModelModule.Companion from an Android
 * Context. get reads the context provider on each call and hands the value to the static
 * provideStripeImageLoader.
 */
package com.stripe.android.paymentelement.embedded.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FormActivityViewModelModule_Companion_ProvideStripeImageLoaderFactory implements Factory<StripeImageLoader> {
  private final Provider<Context> contextProvider;

  private FormActivityViewModelModule_Companion_ProvideStripeImageLoaderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeImageLoader get() {
    return provideStripeImageLoader(contextProvider.get());
  }

  public static FormActivityViewModelModule_Companion_ProvideStripeImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new FormActivityViewModelModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
  }

  // Calls the module method and passes its result through Preconditions.checkNotNullFromProvides
  // before returning it.
  public static StripeImageLoader provideStripeImageLoader(Context context) {
    return Preconditions.checkNotNullFromProvides(FormActivityViewModelModule.Companion.provideStripeImageLoader(context));
  }
}
