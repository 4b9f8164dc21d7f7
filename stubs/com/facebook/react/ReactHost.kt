/*
 * Stand-in for React Native's ReactHost, which runs JavaScript through native libraries that cannot
 * load here. It keeps its context and packages, and the activity that is in the foreground.
 */
package com.facebook.react

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

class ReactHost(val context: Context, val packages: List<ReactPackage>) {
    /** The resumed activity the host renders into, or null while none is. */
    var resumedActivity: Activity? = null
        private set

    /** A plain root view for the component (tagged with its name): no JavaScript renders into it here. */
    fun createRootView(context: Context, componentName: String?): View = FrameLayout(context).apply { tag = componentName }

    fun onHostResume(activity: Activity) {
        resumedActivity = activity
    }

    fun onHostPause(activity: Activity) {
        if (resumedActivity === activity) resumedActivity = null
    }
}
