/*
 * Reaches the checkout session API through the network client, with the key and account id read
 * from their providers.
 */
package com.stripe.android.paymentsheet.repositories

import com.stripe.android.core.networking.StripeNetworkClient

class CheckoutSessionRepository(
    val stripeNetworkClient: StripeNetworkClient,
    val publishableKeyProvider: () -> String,
    val stripeAccountIdProvider: () -> String?,
)
