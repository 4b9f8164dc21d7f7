/*
 * Helpers for payment method message promotions: the default one, which loads them with the
 * payment config, and a no-op one.
 */
package com.stripe.android.paymentsheet.repositories

import com.stripe.android.networking.StripeRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

interface PaymentMethodMessagePromotionsHelper

// The payment config arrives as a Provider, so it is read only when the helper asks for it.
class DefaultPaymentMethodMessagePromotionsHelper(
    val stripeRepository: StripeRepository,
    val lazyPaymentConfig: Provider<*>,
    val viewModelScope: CoroutineScope,
    val workContext: CoroutineContext,
) : PaymentMethodMessagePromotionsHelper

class NoOpPromotionsHelper : PaymentMethodMessagePromotionsHelper
