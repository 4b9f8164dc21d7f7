// Stand-in for an outside type that only appears here as a parameter.
package com.stripe.android.paymentsheet

import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper

class PaymentOptionContract {
    class Args(val paymentMethodMessagePromotionsHelper: PaymentMethodMessagePromotionsHelper)
}
