/*
 * Stand-in for React Native's ReactActivityDelegate (React Native needs native libraries that
 * cannot load here). On create it shows the root view that the application's React host makes for
 * the main component; it hands resume and pause to the host.
 */
package com.facebook.react

import android.os.Bundle

open class ReactActivityDelegate(val activity: ReactActivity, val mainComponentName: String?) {
    private val reactHost: ReactHost
        get() = (activity.application as ReactApplication).reactHost

    open fun onCreate(savedInstanceState: Bundle?) {
        activity.setContentView(reactHost.createRootView(activity, mainComponentName))
    }

    open fun onResume() {
        reactHost.onHostResume(activity)
    }

    open fun onPause() {
        reactHost.onHostPause(activity)
    }

    /** A back press goes to JavaScript, which does not run here, so none is handled. */
    open fun onBackPressed(): Boolean = false
}
