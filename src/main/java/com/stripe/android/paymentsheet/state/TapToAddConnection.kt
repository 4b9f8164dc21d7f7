/*
 * Tap-to-add availability and connection: the availability factory over the connection manager,
 * and the default and no-op connection starters.
 */
package com.stripe.android.paymentsheet.state

import com.stripe.android.common.taptoadd.TapToAddConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class DefaultTapToAddAvailabilityFactory(val tapToAddConnectionManager: TapToAddConnectionManager)

class DefaultTapToAddConnectionStarter(
    val tapToAddConnectionManager: TapToAddConnectionManager,
    val viewModelScope: CoroutineScope,
    val coroutineContext: CoroutineContext,
)

class NoOpTapToAddConnectionStarter
