/*
 * Provider methods of the payment sheet view model graph: the view model's coroutine scope.
 */
package com.stripe.android.paymentsheet.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class PaymentSheetViewModelModule(val viewModel: ViewModel) {
    fun provideViewModelScope(): CoroutineScope = viewModel.viewModelScope
}
