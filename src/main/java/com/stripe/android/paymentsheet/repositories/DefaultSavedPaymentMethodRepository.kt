package com.stripe.android.paymentsheet.repositories

class DefaultSavedPaymentMethodRepository(
    val customerRepository: CustomerRepository,
    val checkoutSessionRepository: CheckoutSessionRepository,
)
