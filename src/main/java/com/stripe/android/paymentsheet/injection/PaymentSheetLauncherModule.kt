/*
 * Provider methods of the payment sheet launcher graph: the image loader.
 */
package com.stripe.android.paymentsheet.injection

import android.content.Context
import com.stripe.android.uicore.image.StripeImageLoader

interface PaymentSheetLauncherModule {
    companion object {
        fun provideStripeImageLoader(context: Context): StripeImageLoader = StripeImageLoader(context)
    }
}
