/*
 * Stand-in for React Native's application entry point, whose loadReactNative sets up the native
 * loader. The native libraries cannot load here, so it only keeps the context it was set up with.
 */
package com.facebook.react

import android.content.Context

object ReactNativeApplicationEntryPoint {
    /** The context the loader was set up with, or null before set-up. */
    var context: Context? = null
        private set

    fun loadReactNative(context: Context) {
        this.context = context
    }
}
