/*
 * Confirms a checkout session's payment, and the assisted Factory that creates it from the
 * session, customer and attribution metadata.
 */
package com.stripe.android.paymentelement.confirmation.intent

import android.content.Context
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata
import com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata
import com.stripe.android.model.ClientAttributionMetadata
import com.stripe.android.networking.StripeRepository
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository

// The first three values come from the caller of Factory.create, the rest from the graph.
class CheckoutSessionConfirmationInterceptor(
    val checkoutSession: IntegrationMetadata.CheckoutSession,
    val customerMetadata: CustomerMetadata,
    val clientAttributionMetadata: ClientAttributionMetadata,
    val context: Context,
    val stripeRepository: StripeRepository,
    val checkoutSessionRepository: CheckoutSessionRepository,
    val requestOptions: ApiRequest.Options,
) {
    interface Factory {
        fun create(
            checkoutSession: IntegrationMetadata.CheckoutSession,
            customerMetadata: CustomerMetadata,
            clientAttributionMetadata: ClientAttributionMetadata,
        ): CheckoutSessionConfirmationInterceptor
    }
}
