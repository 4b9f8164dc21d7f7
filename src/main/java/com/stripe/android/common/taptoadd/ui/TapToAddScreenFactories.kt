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
