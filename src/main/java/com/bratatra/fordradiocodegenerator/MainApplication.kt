/*
 * Sets up the app process. It registers the bundled font families, sets a release stage,
 * dispatches onCreate through ApplicationLifecycleDispatcher, and schedules Intercom setup for when
 * the main thread goes idle. The React host is built lazily, on first access, from the autolinked
 * package list through ExpoReactHostFactory. Configuration changes are forwarded to the same
 * lifecycle dispatcher.
 */
package com.bratatra.fordradiocodegenerator

import appsupport.IntercomInitializer

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Looper

import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.common.assets.ReactFontManager
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory

class MainApplication : Application(), ReactApplication {

    /**
     * Kotlin's lazy is synchronized by default, so the host is built at most once even if two
     * threads read it at the same time.
     */
    override val reactHost: ReactHost by lazy {
        createReactHost(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()
        // Each call maps a family name to a bundled font resource in the registry singleton.
        ReactFontManager.getInstance().addCustomFont(this, "Inter_400Regular", R.font.inter_400regular)
        ReactFontManager.getInstance().addCustomFont(this, "Inter_500Medium", R.font.inter_500medium)
        ReactFontManager.getInstance().addCustomFont(this, "Inter_600SemiBold", R.font.inter_600semibold)
        ReactFontManager.getInstance().addCustomFont(this, "Inter_700Bold", R.font.inter_700bold)
        ReactFontManager.getInstance().addCustomFont(this, "SpaceGrotesk_500Medium", R.font.spacegrotesk_500medium)
        ReactFontManager.getInstance().addCustomFont(this, "SpaceGrotesk_600SemiBold", R.font.spacegrotesk_600semibold)
        ReactFontManager.getInstance().addCustomFont(this, "SpaceGrotesk_700Bold", R.font.spacegrotesk_700bold)
        ReactFontManager.getInstance().addCustomFont(this, "JetBrainsMono_400Regular", R.font.jetbrainsmono_400regular)
        ReactFontManager.getInstance().addCustomFont(this, "JetBrainsMono_500Medium", R.font.jetbrainsmono_500medium)
        val releaseLevel =
            try {
                // "stable".uppercase() gives "STABLE", so valueOf returns STABLE. If the name ever
                // failed to match, the catch would fall back to that same value.
                ReleaseLevel.valueOf("stable".uppercase())
            } catch (e: IllegalArgumentException) {
                ReleaseLevel.STABLE
            }
        DefaultNewArchitectureEntryPoint.releaseLevel = releaseLevel
        loadReactNative(this)
        ApplicationLifecycleDispatcher.onApplicationCreate(this)
        
        // Defer Intercom initialization until the main thread is idle
        Looper.myQueue().addIdleHandler { initIntercomOnIdle(this@MainApplication) }
    }

    private fun initIntercomOnIdle(app: MainApplication): Boolean {
        IntercomInitializer.initialize(app)
        return false // Remove the IdleHandler after execution
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
    }

    private fun createReactHost(context: Context): ReactHost {
        // The package list is read only when the host is created, and lazy limits that to once.
        val packages = PackageList(this).packages
        return ExpoReactHostFactory.getDefaultReactHost(
            context,
            packages,
        )
    }
}
