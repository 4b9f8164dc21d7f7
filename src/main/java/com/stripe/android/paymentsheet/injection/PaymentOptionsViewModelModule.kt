/*
 * Provider methods of the payment options view model graph: its view model scope and the launch
 * args' message promotions helper.
 */
package com.stripe.android.paymentsheet.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.android.paymentsheet.PaymentOptionContract
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper
import kotlinx.coroutines.CoroutineScope

class PaymentOptionsViewModelModule(val viewModel: ViewModel) {
    fun provideViewModelScope(): CoroutineScope = viewModel.viewModelScope

    fun providesPaymentMethodMessageHelper(args: PaymentOptionContract.Args): PaymentMethodMessagePromotionsHelper =
        args.paymentMethodMessagePromotionsHelper
}
