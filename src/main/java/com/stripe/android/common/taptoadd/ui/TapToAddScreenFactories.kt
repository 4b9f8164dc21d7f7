/*
 * Factories of the tap-to-add screens: the initial screen, and the screen shown once a card has
 * been collected, each with the interactor factories its screens use.
 */
package com.stripe.android.common.taptoadd.ui

import com.stripe.android.common.spms.LinkInlineSignupAvailability
import com.stripe.android.common.taptoadd.TapToAddMode

class InitialTapToAddScreenFactory(
    val paymentMethodHolder: TapToAddStateHolder,
    val collectingInteractorFactory: TapToAddCollectingInteractor.Factory,
    val confirmationInteractorFactory: TapToAddConfirmationInteractor.Factory,
    val cardAddedInteractorFactory: TapToAddCardAddedInteractor.Factory,
)

class TapToAddCardCollectedScreenFactory(
    val tapToAddMode: TapToAddMode,
    val linkInlineSignupAvailability: LinkInlineSignupAvailability,
    val tapToAddCardAddedInteractorFactory: TapToAddCardAddedInteractor.Factory,
    val tapToAddConfirmationInteractorFactory: TapToAddConfirmationInteractor.Factory,
)
