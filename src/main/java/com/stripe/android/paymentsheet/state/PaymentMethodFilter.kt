package com.stripe.android.paymentsheet.state

interface PaymentMethodFilter

class DefaultPaymentMethodFilter : PaymentMethodFilter
