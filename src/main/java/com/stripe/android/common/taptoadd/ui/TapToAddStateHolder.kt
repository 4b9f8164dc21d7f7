package com.stripe.android.common.taptoadd.ui

import androidx.lifecycle.SavedStateHandle

interface TapToAddStateHolder

class DefaultTapToAddStateHolder(val savedStateHandle: SavedStateHandle) : TapToAddStateHolder
