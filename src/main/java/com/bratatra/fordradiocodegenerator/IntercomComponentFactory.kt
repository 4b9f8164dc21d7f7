/*
 * Makes sure Intercom is set up before any activity, receiver or service whose class name starts
 * with io.intercom. is created, by hooking the component creation calls. instantiateApplication
 * stores the new Application in a volatile companion field, and the other hooks read that field
 * through initIntercom before they defer to the superclass. Order matters: while the field is
 * still null, initialization is skipped.
 */
package com.bratatra.fordradiocodegenerator

import android.app.Activity
import android.app.AppComponentFactory
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent

import appsupport.IntercomInitializer

class IntercomComponentFactory : AppComponentFactory() {
    // Intercom components need the SDK initialized before they are created.
    private fun initIntercom(className: String) {
        // Components from any other package pass through untouched, so the prefix check keeps the
        // setup cost off them.
        if (className.startsWith("io.intercom.")) {
            val app = application
            if (app != null) {
                IntercomInitializer.initialize(app)
            }
        }
    }

    override fun instantiateActivity(cl: ClassLoader, className: String, intent: Intent?): Activity {
        initIntercom(className)
        return super.instantiateActivity(cl, className, intent)
    }

    override fun instantiateApplication(cl: ClassLoader, className: String): Application {
        val androidApplication = super.instantiateApplication(cl, className)
        // Later hooks can initialize Intercom only once this field is set.
        application = androidApplication
        return androidApplication
    }

    override fun instantiateReceiver(cl: ClassLoader, className: String, intent: Intent?): BroadcastReceiver {
        initIntercom(className)
        return super.instantiateReceiver(cl, className, intent)
    }

    override fun instantiateService(cl: ClassLoader, className: String, intent: Intent?): Service {
        initIntercom(className)
        return super.instantiateService(cl, className, intent)
    }

    companion object {
        /**
         * Volatile makes the stored Application visible to hooks that run on another thread.
         */
        @Volatile
        private var application: Application? = null
    }
}
