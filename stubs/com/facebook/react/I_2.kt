/*
 * Stand-in for React Native's native-loader set-up (the SoLoader init of its entry point). The
 * native libraries cannot load here, so it only keeps the context the loader was set up with.
 */
package com.facebook.react

import android.content.Context

object I_2 {
    /** The context the loader was set up with, or null before set-up. */
    var context: Context? = null
        private set

    fun a(context: Context) {
        this.context = context
    }
}
