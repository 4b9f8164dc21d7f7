/*
 * Boots the app under Robolectric the way Android does and prints what each stage set up. The
 * application object comes first, with its font families, new-architecture flags, lifecycle
 * dispatcher calls and Intercom set-up count. Then the launcher activity is started, the main
 * looper is drained and the React host and delegate chain are inspected. A landscape configuration
 * change and a back press follow, and the push routing check in printPushRouting runs last.
 */
package com.bratatra.fordradiocodegenerator

import android.content.res.Configuration
import android.os.Looper
import android.view.ViewGroup
import com.facebook.react.common.assets.ReactFontManager
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as Android does (application from the manifest, launcher activity), printing each step. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test fun start() {
        // Robolectric creates the application class declared in the manifest, so this cast fails
        // with ClassCastException if that class is not MainApplication.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        println("application: ${app.javaClass.name} (appComponentFactory ${app.applicationInfo.appComponentFactory})")
        println("font families: ${ReactFontManager.getInstance().families.keys}")
        println("release stage: ${DefaultNewArchitectureEntryPoint.releaseLevel}, Fabric: ${DefaultNewArchitectureEntryPoint.fabricEnabled}")
        println("lifecycle: ${ApplicationLifecycleDispatcher.calls}")
        println("before launch: ${intercomSetUpText()}")

        // setup() drives the activity through create, start, resume and visible before returning
        // it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("launched ${activity.javaClass.simpleName}, main thread idled after each step: ${intercomSetUpText()}")
        // Runs every message still queued on the main looper, so work posted during launch has run
        // before the count is printed again.
        shadowOf(Looper.getMainLooper()).idle()
        println("main thread idle again: ${intercomSetUpText()}")
        // Infix `to` binds tighter than `==`, so this compares the last entry of
        // SplashScreenManager.started with the pair (activity, false).
        println("startup hook ran before the content existed: ${SplashScreenManager.started.last() == activity to false}")
        println("React host packages: ${app.reactHost.packages.map { it.javaClass.simpleName }}, context ${app.reactHost.context.javaClass.simpleName}")
        // These casts throw ClassCastException if the activity's delegate is not a
        // ReactActivityDelegateWrapper around a DefaultReactActivityDelegate.
        val wrapper = activity.reactActivityDelegate as ReactActivityDelegateWrapper
        val inner = wrapper.delegate as DefaultReactActivityDelegate
        // The first child of the content frame is the view the activity set as content; `!!`
        // throws if the frame is missing.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        println("main component: ${wrapper.mainComponentName}, root view ${root.javaClass.simpleName} for \"${root.tag}\"")
        println("delegate chain: ReactActivityDelegateWrapper(newArchitecture=${wrapper.isNewArchitectureEnabled}) -> DefaultReactActivityDelegate(${inner.mainComponentName}, fabric=${inner.fabricEnabled})")
        println("host resumed activity: ${app.reactHost.resumedActivity?.javaClass?.simpleName}")
        // The safe calls make this print null when the activity asked for no permission.
        println("permission asked after create: ${shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList()}")
        // The copy constructor copies the current configuration, so only the copy gets landscape
        // and the app's own resources are left as they were.
        app.onConfigurationChanged(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        println("lifecycle: ${ApplicationLifecycleDispatcher.calls}")
        activity.onBackPressed()
        // The SDK level is printed with the result because whether back finishes the activity or
        // moves its task back can depend on it.
        println("back (SDK ${android.os.Build.VERSION.SDK_INT}): finishing=${activity.isFinishing}, task moved back=${shadowOf(activity).isTaskMovedToBack}")
        printPushRouting(app)
    }
}
