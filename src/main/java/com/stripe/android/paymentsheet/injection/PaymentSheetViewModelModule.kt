package com.stripe.android.paymentsheet.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class PaymentSheetViewModelModule(val viewModel: ViewModel) {
    fun provideViewModelScope(): CoroutineScope = viewModel.viewModelScope
}
