/*
 * Stand-in for React Native's DefaultReactActivityDelegate (React Native needs native libraries
 * that cannot load here): the delegate with the Fabric flag.
 */
package com.facebook.react.defaults

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

open class DefaultReactActivityDelegate(
    activity: ReactActivity,
    mainComponentName: String,
    val fabricEnabled: Boolean,
) : ReactActivityDelegate(activity, mainComponentName)
