/*
 * Moves between the tap-to-add screens; it starts from the initial screen factory and shares the
 * state holder with the screens.
 */
package com.stripe.android.common.taptoadd.ui

import kotlinx.coroutines.CoroutineScope

class TapToAddNavigator(
    val coroutineScope: CoroutineScope,
    val initialTapToAddScreenFactory: InitialTapToAddScreenFactory,
    val stateHolder: TapToAddStateHolder,
)
