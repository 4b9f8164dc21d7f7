/*
 * Keeps the tap-to-add flow's state; the default one keeps it in the view model's SavedStateHandle.
 */
package com.stripe.android.common.taptoadd.ui

import androidx.lifecycle.SavedStateHandle

interface TapToAddStateHolder

class DefaultTapToAddStateHolder(val savedStateHandle: SavedStateHandle) : TapToAddStateHolder
