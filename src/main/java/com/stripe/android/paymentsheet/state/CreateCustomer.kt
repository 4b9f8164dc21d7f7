/*
 * What the payment sheet loader uses to create customer metadata and customer state.
 */
package com.stripe.android.paymentsheet.state

import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.paymentsheet.repositories.CustomerRepository

class CreateCustomerMetadata(val errorReporter: ErrorReporter)

class CreateCustomerState(
    val customerRepository: CustomerRepository,
    val paymentMethodFilter: PaymentMethodFilter,
)
