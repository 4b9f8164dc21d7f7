/*
 * Stand-in for Expo's application lifecycle dispatcher (Expo needs React Native's native libraries,
 * which cannot load here). It hands each call to the listeners the host's modules register, and
 * notes it for the start command.
 */
package expo.modules

import android.app.Application
import android.content.res.Configuration

interface ApplicationLifecycleListener {
    fun onCreate(application: Application)

    fun onConfigurationChanged(newConfig: Configuration)
}

object ApplicationLifecycleDispatcher {
    val listeners = mutableListOf<ApplicationLifecycleListener>()

    /** The calls dispatched so far, in order. */
    val calls = mutableListOf<String>()

    fun onApplicationCreate(application: Application) {
        calls += "onCreate(${application.javaClass.simpleName})"
        listeners.forEach { it.onCreate(application) }
    }

    fun onConfigurationChanged(application: Application, newConfig: Configuration) {
        calls += "onConfigurationChanged(${application.javaClass.simpleName}, orientation=${newConfig.orientation})"
        listeners.forEach { it.onConfigurationChanged(newConfig) }
    }
}
