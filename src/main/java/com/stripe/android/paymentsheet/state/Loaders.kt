/*
 * Loaders of the checkout session and of the elements session.
 */
package com.stripe.android.paymentsheet.state

import com.stripe.android.paymentsheet.repositories.ElementsSessionRepository

class CheckoutSessionLoader

class ElementsSessionLoader(val elementsSessionRepository: ElementsSessionRepository)
