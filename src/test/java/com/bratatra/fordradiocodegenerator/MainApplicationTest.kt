package com.bratatra.fordradiocodegenerator

import android.app.Application
import android.app.Instrumentation
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import appmodules.ApplicationLifecycle
import appmodules.ApplicationLifecycleListener
import appmodules.ReactHostFactory
import com.facebook.react.I_2
import com.facebook.react.defaults.a_2
import com.facebook.react.shell.MainReactPackage
import com.intercom.reactnative.IntercomModule
import fonts.FontRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import releases.ReleaseStage

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    private val received = mutableListOf<Any>()
    private val listener = object : ApplicationLifecycleListener {
        override fun onCreate(application: Application) { received += application }
        override fun onConfigurationChanged(newConfig: Configuration) { received += newConfig }
    }

    @After fun removeListener() { ApplicationLifecycle.listeners -= listener }

    // A new process's application, made as Android makes it (attached, onCreate not yet called).
    private fun newApp(): MainApplication {
        ApplicationLifecycle.listeners += listener
        return Instrumentation.newApplication(MainApplication::class.java, RuntimeEnvironment.getApplication().baseContext) as MainApplication
    }

    // The main thread handles a message, then has nothing left to do.
    private fun idleMainThread() {
        Handler(Looper.getMainLooper()).post {}
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun onCreateRegistersFontsSetsStableStageAndDispatchesCreate() {
        val app = newApp()
        FontRegistry.get().families.clear()
        a_2.releaseLevel = null
        app.onCreate()
        assertEquals(
            listOf("Inter_400Regular", "Inter_500Medium", "Inter_600SemiBold", "Inter_700Bold", "SpaceGrotesk_500Medium",
                "SpaceGrotesk_600SemiBold", "SpaceGrotesk_700Bold", "JetBrainsMono_400Regular", "JetBrainsMono_500Medium"),
            FontRegistry.get().families.keys.toList())
        assertEquals(ReleaseStage.STABLE, a_2.releaseLevel)
        assertSame(app, I_2.context)
        assertEquals(listOf<Any>(app), received)
    }

    @Test fun intercomIsSetUpOnceWhenTheMainThreadGoesIdle() {
        idleMainThread()
        val app = newApp()
        val before = IntercomModule.setUpCount
        app.onCreate()
        assertEquals(before, IntercomModule.setUpCount)
        idleMainThread()
        idleMainThread()
        assertEquals(before + 1, IntercomModule.setUpCount)
    }

    @Test fun reactHostIsBuiltOnFirstUseOnlyFromThePackageList() {
        val app = newApp()
        val built = ReactHostFactory.built.size
        app.onCreate()
        assertEquals(built, ReactHostFactory.built.size)
        val host = app.reactHost
        assertSame(host, app.reactHost)
        assertEquals(built + 1, ReactHostFactory.built.size)
        assertSame(app.applicationContext, host.context)
        assertEquals(listOf(MainReactPackage::class.java), host.packages.map { it.javaClass })
    }

    @Test fun configurationChangeReachesTheLifecycleListeners() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        ApplicationLifecycle.listeners += listener
        val config = Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        app.onConfigurationChanged(config)
        assertEquals(listOf<Any>(config), received)
    }
}
