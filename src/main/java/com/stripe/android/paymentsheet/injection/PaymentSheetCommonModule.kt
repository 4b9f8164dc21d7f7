/*
 * Provider methods shared by the payment sheet graphs: the customer state holder factory.
 */
package com.stripe.android.paymentsheet.injection

import com.stripe.android.paymentsheet.CustomerStateHolder

interface PaymentSheetCommonModule {
    companion object {
        fun provideCustomerStateHolderFactory(): CustomerStateHolder.Factory = CustomerStateHolder.Factory()
    }
}
