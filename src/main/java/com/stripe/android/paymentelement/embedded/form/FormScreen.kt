/*
 * The embedded payment element's form screen, with the interactor and helpers it is built from.
 */
package com.stripe.android.paymentelement.embedded.form

import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor

/**
 * Holds, as public read-only properties, the pieces the embedded form screen is built from. It
 * adds no behaviour of its own, so whoever holds the screen reaches each interactor, helper,
 * reporter or factory directly through it.
 */
class FormScreen(
    val formInteractor: DefaultVerticalModeFormInteractor,
    val eventReporter: EventReporter,
    val formActivityStateHelper: FormActivityStateHelper,
    val confirmationHelper: FormActivityConfirmationHelper,
    val embeddedSelectionHolder: EmbeddedSelectionHolder,
    val savedPaymentMethodConfirmInteractorFactory: SavedPaymentMethodConfirmInteractor.Factory,
)
