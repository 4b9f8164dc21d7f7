package com.stripe.android.common.taptoadd.ui

import kotlinx.coroutines.CoroutineScope

class TapToAddNavigator(
    val coroutineScope: CoroutineScope,
    val initialTapToAddScreenFactory: InitialTapToAddScreenFactory,
    val stateHolder: TapToAddStateHolder,
)
