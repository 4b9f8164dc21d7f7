/*
 * The tap-to-add screen interactors (collecting, confirmation, card added, delay) and the Factory
 * of each default interactor, holding what the Dagger factories hand it.
 */
package com.stripe.android.common.taptoadd.ui

import com.stripe.android.common.spms.CvcFormHelper
import com.stripe.android.common.spms.LinkInlineSignupAvailability
import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper
import com.stripe.android.common.taptoadd.TapToAddCollectionHandler
import com.stripe.android.common.taptoadd.TapToAddMode
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentsheet.analytics.EventReporter
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * These interactor interfaces and their Factory types declare no members, so any class
 * implementing a Factory can be passed where that type is expected.
 */
interface TapToAddCollectingInteractor {
    interface Factory
}

interface TapToAddConfirmationInteractor {
    interface Factory
}

interface TapToAddCardAddedInteractor {
    interface Factory
}

interface TapToAddDelayInteractor {
    interface Factory
}

// The interactor factories keep the navigator as a Provider: the navigator is built from the
// initial screen factory, which takes these factories, so it is only looked up later.
class DefaultTapToAddCollectingInteractor : TapToAddCollectingInteractor {
    /**
     * Holds two contexts, uiContext and ioContext, so work can go to either. Its enableLogging
     * flag is fixed when the factory is built.
     */
    class Factory(
        val paymentMethodMetadata: PaymentMethodMetadata,
        val tapToAddCollectionHandler: TapToAddCollectionHandler,
        val eventReporter: EventReporter,
        val stateHolder: TapToAddStateHolder,
        val tapToAddCardCollectedScreenFactory: TapToAddCardCollectedScreenFactory,
        val linkInlineSignupAvailability: LinkInlineSignupAvailability,
        val navigatorProvider: Provider<TapToAddNavigator>,
        val uiContext: CoroutineContext,
        val ioContext: CoroutineContext,
        val enableLogging: Boolean,
    ) : TapToAddCollectingInteractor.Factory
}

/**
 * Keeps the CVC form helper factory rather than a helper, so helpers can be made from it when
 * needed.
 */
class DefaultTapToAddConfirmationInteractor : TapToAddConfirmationInteractor {
    class Factory(
        val coroutineContext: CoroutineContext,
        val paymentMethodMetadata: PaymentMethodMetadata,
        val cvcFormHelperFactory: CvcFormHelper.Factory,
        val confirmationHandler: ConfirmationHandler,
        val eventReporter: EventReporter,
        val tapToAddNavigatorProvider: Provider<TapToAddNavigator>,
    ) : TapToAddConfirmationInteractor.Factory
}

/**
 * Takes the delay and confirmation interactor factories, so both must be built before this one.
 */
class DefaultTapToAddCardAddedInteractor : TapToAddCardAddedInteractor {
    class Factory(
        val tapToAddMode: TapToAddMode,
        val savedPaymentMethodLinkFormHelper: SavedPaymentMethodLinkFormHelper,
        val eventReporter: EventReporter,
        val tapToAddDelayInteractorFactory: TapToAddDelayInteractor.Factory,
        val tapToAddConfirmationInteractorFactory: TapToAddConfirmationInteractor.Factory,
        val tapToAddNavigatorProvider: Provider<TapToAddNavigator>,
        val tapToAddStateHolder: TapToAddStateHolder,
        val coroutineContext: CoroutineContext,
    ) : TapToAddCardAddedInteractor.Factory
}

/**
 * The smallest factory: one context and the navigator provider.
 */
class DefaultTapToAddDelayInteractor : TapToAddDelayInteractor {
    class Factory(
        val coroutineContext: CoroutineContext,
        val navigatorProvider: Provider<TapToAddNavigator>,
    ) : TapToAddDelayInteractor.Factory
}
