/*
 * Filters the customer's payment methods; the default filter.
 */
package com.stripe.android.paymentsheet.state

interface PaymentMethodFilter

class DefaultPaymentMethodFilter : PaymentMethodFilter
