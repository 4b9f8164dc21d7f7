/*
 * Supplies a LinkFormElementFactory from a FormActivityViewModelModule.Companion method that takes
 * no arguments. Because there are no dependencies, one shared factory instance serves every caller
 * through a holder class.
 */
package com.stripe.android.paymentelement.embedded.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.stripe.android.common.spms.LinkFormElementFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FormActivityViewModelModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory implements Factory<LinkFormElementFactory> {
  // The factory instance is shared, but this call runs the module method each time, so the
  // returned object is not reused here.
  @Override
  public LinkFormElementFactory get() {
    return providesTapToAddLinkFormElementFactory();
  }

  // Always returns the same INSTANCE instead of allocating a new factory.
  public static FormActivityViewModelModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static LinkFormElementFactory providesTapToAddLinkFormElementFactory() {
    return Preconditions.checkNotNullFromProvides(FormActivityViewModelModule.Companion.providesTapToAddLinkFormElementFactory());
  }

  // The JVM initializes this nested class, and so INSTANCE, only when create first reads it, and
  // it does this once.
  private static final class InstanceHolder {
    static final FormActivityViewModelModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory INSTANCE = new FormActivityViewModelModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory();
  }
}
