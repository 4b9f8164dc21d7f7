/*
 * Sets up the app process. It registers the bundled font families, sets a release stage,
 * dispatches onCreate through ApplicationLifecycle, and schedules Intercom setup for when the main
 * thread goes idle. The React host is built lazily, on first access, from the autolinked package
 * list through ReactHostFactory. Configuration changes are forwarded to the same lifecycle
 * dispatcher.
 */
package com.bratatra.fordradiocodegenerator

import appmodules.ApplicationLifecycle
import appmodules.ReactHostFactory

import appsupport.FontResources
import appsupport.IntercomInitializer

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Looper

import com.facebook.react.I_2
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.defaults.a_2

import fonts.FontRegistry

import releases.ReleaseStage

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
        FontRegistry.Companion.get().font(this, "Inter_400Regular", FontResources.inter400Regular)
        FontRegistry.Companion.get().font(this, "Inter_500Medium", FontResources.inter500Medium)
        FontRegistry.Companion.get().font(this, "Inter_600SemiBold", FontResources.inter600SemiBold)
        FontRegistry.Companion.get().font(this, "Inter_700Bold", FontResources.inter700Bold)
        FontRegistry.Companion.get().font(this, "SpaceGrotesk_500Medium", FontResources.spaceGrotesk500Medium)
        FontRegistry.Companion.get().font(this, "SpaceGrotesk_600SemiBold", FontResources.spaceGrotesk600SemiBold)
        FontRegistry.Companion.get().font(this, "SpaceGrotesk_700Bold", FontResources.spaceGrotesk700Bold)
        FontRegistry.Companion.get().font(this, "JetBrainsMono_400Regular", FontResources.jetBrainsMono400Regular)
        FontRegistry.Companion.get().font(this, "JetBrainsMono_500Medium", FontResources.jetBrainsMono500Medium)
        val releaseLevel =
            try {
                // "stable".uppercase() gives "STABLE", so valueOf returns STABLE. If the name ever
                // failed to match, the catch would fall back to that same value.
                ReleaseStage.valueOf("stable".uppercase())
            } catch (e: IllegalArgumentException) {
                ReleaseStage.STABLE
            }
        a_2.e(releaseLevel)
        I_2.a(this)
        ApplicationLifecycle.dispatchCreate(this)
        
        // Defer Intercom initialization until the main thread is idle
        Looper.myQueue().addIdleHandler { initIntercomOnIdle(this@MainApplication) }
    }

    private fun initIntercomOnIdle(app: MainApplication): Boolean {
        IntercomInitializer.initialize(app)
        return false // Remove the IdleHandler after execution
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ApplicationLifecycle.dispatchConfigurationChanged(this, newConfig)
    }

    private fun createReactHost(context: Context): ReactHost {
        // The package list is read only when the host is created, and lazy limits that to once.
        val packages = PackageList(this).packages
        return ReactHostFactory.createReactHost(
            context,
            packages,
        )
    }
}
