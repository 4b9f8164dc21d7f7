/*
 * These tests cover MainApplication's lifecycle: font registration, the release level, the
 * lifecycle dispatch, deferred Intercom setup, the lazy React host and configuration forwarding.
 * Most tests build a fresh, attached application through newApp, because Robolectric's own
 * application has already run onCreate. The listener is added to the static
 * ApplicationLifecycleDispatcher.listeners and removed after each test, so received holds only the
 * current test's events, in arrival order.
 */
package com.bratatra.fordradiocodegenerator

import android.app.Application
import android.app.Instrumentation
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.common.assets.ReactFontManager
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.shell.MainReactPackage
import com.intercom.reactnative.IntercomModule
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ApplicationLifecycleListener
import expo.modules.ExpoReactHostFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    private val received = mutableListOf<Any>()
    private val listener = object : ApplicationLifecycleListener {
        override fun onCreate(application: Application) { received += application }
        override fun onConfigurationChanged(newConfig: Configuration) { received += newConfig }
    }

    /**
     * Without this removal, the listener would stay registered and collect events from later
     * tests.
     */
    @After fun removeListener() { ApplicationLifecycleDispatcher.listeners -= listener }

    // A new process's application, made as Android makes it (attached, onCreate not yet called).
    private fun newApp(): MainApplication {
        // The listener is registered before the application exists, so the onCreate that follows
        // is the first event it sees.
        ApplicationLifecycleDispatcher.listeners += listener
        // Instrumentation.newApplication attaches the base context but does not call onCreate.
        // That lets each test trigger onCreate itself, after resetting shared state.
        return Instrumentation.newApplication(MainApplication::class.java, RuntimeEnvironment.getApplication().baseContext) as MainApplication
    }

    // The main thread handles a message, then has nothing left to do.
    private fun idleMainThread() {
        // The posted empty message gives the looper work to handle, so it then passes through an
        // idle moment in which deferred idle work can run.
        Handler(Looper.getMainLooper()).post {}
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun onCreateRegistersFontsSetsStableStageAndDispatchesCreate() {
        val app = newApp()
        // Global font families and the release level are reset so the assertions see only what
        // this onCreate set.
        ReactFontManager.getInstance().families.clear()
        DefaultNewArchitectureEntryPoint.releaseLevel = null
        app.onCreate()
        // The list is compared in order, so the fonts must be registered in exactly this sequence.
        assertEquals(
            listOf("Inter_400Regular", "Inter_500Medium", "Inter_600SemiBold", "Inter_700Bold", "SpaceGrotesk_500Medium",
                "SpaceGrotesk_600SemiBold", "SpaceGrotesk_700Bold", "JetBrainsMono_400Regular", "JetBrainsMono_500Medium"),
            ReactFontManager.getInstance().families.keys.toList())
        assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel)
        assertSame(app, ReactNativeApplicationEntryPoint.context)
        // Exactly one dispatch is expected, carrying the application itself. Any extra event makes
        // the list longer and the test fails.
        assertEquals(listOf<Any>(app), received)
    }

    @Test fun intercomIsSetUpOnceWhenTheMainThreadGoesIdle() {
        // Pending main-thread work from earlier setup is drained first, so it cannot raise the
        // counter after the baseline is read.
        idleMainThread()
        val app = newApp()
        val before = IntercomModule.setUpCount
        app.onCreate()
        // onCreate alone does not set Intercom up. It only arranges for setup to happen later on
        // the main thread.
        assertEquals(before, IntercomModule.setUpCount)
        idleMainThread()
        // The second idle checks that setup does not repeat on each idle pass. The count stays at
        // before + 1.
        idleMainThread()
        assertEquals(before + 1, IntercomModule.setUpCount)
    }

    @Test fun reactHostIsBuiltOnFirstUseOnlyFromThePackageList() {
        val app = newApp()
        val built = ExpoReactHostFactory.built.size
        app.onCreate()
        // onCreate does not build the host. It is built on the first read of reactHost.
        assertEquals(built, ExpoReactHostFactory.built.size)
        val host = app.reactHost
        // Two reads return the same object while the factory's built list grows by one, so the
        // host is built once and then kept.
        assertSame(host, app.reactHost)
        assertEquals(built + 1, ExpoReactHostFactory.built.size)
        assertSame(app.applicationContext, host.context)
        assertEquals(listOf(MainReactPackage::class.java), host.packages.map { it.javaClass })
    }

    @Test fun configurationChangeReachesTheLifecycleListeners() {
        // This test uses Robolectric's already-created application and adds the listener directly.
        // received then holds the configuration alone, with no create event in front of it.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        ApplicationLifecycleDispatcher.listeners += listener
        val config = Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        app.onConfigurationChanged(config)
        assertEquals(listOf<Any>(config), received)
    }
}
