/*
 * Provider methods of the embedded form activity's view model graph, which the module's Dagger
 * factories call.
 */
package com.stripe.android.paymentelement.embedded.form

import android.content.Context
import com.stripe.android.common.spms.LinkFormElementFactory
import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper
import com.stripe.android.common.taptoadd.TapToAddHelper
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor
import com.stripe.android.uicore.image.StripeImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Groups the graph's provider methods as companion functions, so they can be called without an
 * instance of the module.
 */
interface FormActivityViewModelModule {
    companion object {
        /**
         * flowOf emits the given metadata once and then completes.
         */
        fun providePaymentMethodMetadataFlow(paymentMethodMetadata: PaymentMethodMetadata): Flow<PaymentMethodMetadata> =
            flowOf(paymentMethodMetadata)

        /**
         * Builds the factory from the three values in the same order it receives them.
         */
        fun provideSavedPaymentMethodConfirmInteractorFactory(
            coroutineScope: CoroutineScope,
            paymentMethodMetadata: PaymentMethodMetadata,
            savedPaymentMethodLinkFormHelper: SavedPaymentMethodLinkFormHelper,
        ): SavedPaymentMethodConfirmInteractor.Factory =
            SavedPaymentMethodConfirmInteractor.Factory(coroutineScope, paymentMethodMetadata, savedPaymentMethodLinkFormHelper)

        /**
         * Builds a StripeImageLoader from the given context.
         */
        fun provideStripeImageLoader(context: Context): StripeImageLoader = StripeImageLoader(context)

        /**
         * Delegates to whichever TapToAddHelper.Factory is injected, so the kind of helper depends
         * on that binding. The factory argument itself is not passed on to create.
         */
        fun providesTapToAddHelper(
            coroutineScope: CoroutineScope,
            configuration: EmbeddedPaymentElement.Configuration,
            tapToAddHelperFactory: TapToAddHelper.Factory,
            embeddedSelectionHolder: EmbeddedSelectionHolder,
            customerStateHolder: CustomerStateHolder,
            paymentMethodMetadata: PaymentMethodMetadata,
        ): TapToAddHelper = tapToAddHelperFactory.create(
            coroutineScope, configuration, embeddedSelectionHolder, customerStateHolder, paymentMethodMetadata,
        )

        /**
         * Takes no inputs and returns a new LinkFormElementFactory on each call.
         */
        fun providesTapToAddLinkFormElementFactory(): LinkFormElementFactory = LinkFormElementFactory()
    }
}
