// Stand-in for an outside type that only appears here as a parameter or a module's provided value.
package com.stripe.android.paymentsheet.verticalmode

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import kotlinx.coroutines.CoroutineScope

class SavedPaymentMethodConfirmInteractor {
    class Factory(
        val coroutineScope: CoroutineScope,
        val paymentMethodMetadata: PaymentMethodMetadata,
        val savedPaymentMethodLinkFormHelper: SavedPaymentMethodLinkFormHelper,
    )
}
