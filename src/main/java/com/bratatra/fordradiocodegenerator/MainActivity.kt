/*
 * Hosts the React Native UI under the JavaScript component "main", with the default delegate
 * wrapped in ReactActivityDelegateWrapper. onCreate runs three steps in a fixed order:
 * SplashScreenManager.registerOnActivity, then the superclass, then
 * ActivityCreateHandler.afterCreate.
 */
package com.bratatra.fordradiocodegenerator

import appsupport.ActivityCreateHandler

import android.os.Build
import android.os.Bundle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
    /**
     * Returns the name of the main component registered from JavaScript.
     */
    override fun getMainComponentName(): String {
        return "main"
    }

    /**
     * Returns a wrapped [DefaultReactActivityDelegate] whose Fabric flag comes from the entry point.
     */
    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return ReactActivityDelegateWrapper(
            this,
            true,
            object : DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled) {})
    }

    override fun invokeDefaultOnBackPressed() {
        // On Android 11 (R) and below, back sends a root activity's task to the background instead
        // of finishing it. moveTaskToBack(false) returns false when this activity is not the task
        // root.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (!moveTaskToBack(false)) {
                // For non-root activities, use the default implementation to finish them.
                super.invokeDefaultOnBackPressed()
            }
            return
        }

        // Use the default back button implementation on Android S and above.
        super.invokeDefaultOnBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SplashScreenManager.registerOnActivity(this)
        // Passing null drops the saved state, so the superclass restores nothing from a previous
        // instance.
        super.onCreate(null)
        ActivityCreateHandler.afterCreate(this)
    }

}
