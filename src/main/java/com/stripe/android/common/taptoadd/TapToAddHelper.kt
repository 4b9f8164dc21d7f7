/*
 * The tap-to-add helper of the embedded payment element, and the default one that its Factory
 * creates from the scope, configuration, selection and customer state holders and the metadata.
 */
package com.stripe.android.common.taptoadd

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder
import com.stripe.android.paymentsheet.CustomerStateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * A marker type with no members; its only contract is the nested Factory.
 */
interface TapToAddHelper {
    /**
     * Every input is passed to create rather than held by the factory, so one factory can build
     * helpers for different scopes and holders.
     */
    interface Factory {
        fun create(
            coroutineScope: CoroutineScope,
            configuration: EmbeddedPaymentElement.Configuration,
            embeddedSelectionHolder: EmbeddedSelectionHolder,
            customerStateHolder: CustomerStateHolder,
            paymentMethodMetadata: PaymentMethodMetadata,
        ): TapToAddHelper
    }
}

/**
 * Keeps the five values as read-only properties and adds no behavior of its own.
 */
class DefaultTapToAddHelper(
    val coroutineScope: CoroutineScope,
    val configuration: EmbeddedPaymentElement.Configuration,
    val embeddedSelectionHolder: EmbeddedSelectionHolder,
    val customerStateHolder: CustomerStateHolder,
    val paymentMethodMetadata: PaymentMethodMetadata,
) : TapToAddHelper {
    class Factory : TapToAddHelper.Factory {
        /**
         * Each call returns a new DefaultTapToAddHelper, with the arguments in the constructor's
         * order.
         */
        override fun create(
            coroutineScope: CoroutineScope,
            configuration: EmbeddedPaymentElement.Configuration,
            embeddedSelectionHolder: EmbeddedSelectionHolder,
            customerStateHolder: CustomerStateHolder,
            paymentMethodMetadata: PaymentMethodMetadata,
        ): TapToAddHelper = DefaultTapToAddHelper(
            coroutineScope, configuration, embeddedSelectionHolder, customerStateHolder, paymentMethodMetadata,
        )
    }
}
