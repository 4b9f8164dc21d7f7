/*
 * Saved payment methods, from the customer repository or the checkout session repository.
 */
package com.stripe.android.paymentsheet.repositories

class DefaultSavedPaymentMethodRepository(
    val customerRepository: CustomerRepository,
    val checkoutSessionRepository: CheckoutSessionRepository,
)
