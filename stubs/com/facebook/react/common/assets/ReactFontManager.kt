/*
 * Stand-in for React Native's custom font manager, which needs native libraries that cannot load
 * here. It loads each Typeface from its font resource and keeps it under the family name that
 * styles use.
 */
package com.facebook.react.common.assets

import android.content.Context
import android.graphics.Typeface

class ReactFontManager {
    /** The registered typefaces by family name. */
    val families = LinkedHashMap<String, Typeface>()

    fun addCustomFont(context: Context, fontFamily: String, fontId: Int) {
        families[fontFamily] = context.resources.getFont(fontId)
    }

    companion object {
        private val instance = ReactFontManager()

        fun getInstance(): ReactFontManager = instance
    }
}
