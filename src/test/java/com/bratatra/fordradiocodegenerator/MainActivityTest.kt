/*
 * These tests launch MainActivity through Robolectric. They check the order of steps in its
 * onCreate: the splash screen starts before the content exists, and the notification permission
 * request comes after. They also check the React delegate chain and how the back button behaves on
 * different SDK levels.
 */
package com.bratatra.fordradiocodegenerator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() drives the activity through create, start, resume and visible, so each test gets a
     * fully shown activity.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test fun showsMainThroughTheWrappedDefaultDelegate() {
        var contentAtRequest: Boolean? = null
        ActivityCompat.setPermissionCompatDelegate(object : ActivityCompat.PermissionCompatDelegate {
            override fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
                contentAtRequest = activity.window.peekDecorView() != null
                return false
            }
            override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) = false
        })
        // The delegate is cleared in finally so that it cannot leak into other tests, even if
        // launch throws.
        val activity = try { launch() } finally { ActivityCompat.setPermissionCompatDelegate(null) }
        // SplashScreenManager.started records (activity, contentExisted) pairs. last() is this
        // launch, and false means the splash screen started before any content was set.
        assertEquals(activity to false, SplashScreenManager.started.last()) // ran before the content existed
        assertEquals(true, contentAtRequest) // afterCreate ran once super.onCreate had set the content
        // The delegate is a DefaultReactActivityDelegate inside a ReactActivityDelegateWrapper.
        // Either cast fails with ClassCastException if that nesting changes.
        val delegate = (activity.reactActivityDelegate as ReactActivityDelegateWrapper).delegate as DefaultReactActivityDelegate
        assertEquals("main", delegate.mainComponentName)
        assertTrue(delegate.fabricEnabled)
        assertEquals("main", activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).tag)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test fun backFinishesOnSdk31AndUp() {
        val activity = launch()
        // At the SDK level this test runs on, back must finish the activity rather than move its
        // task to the background.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertFalse(shadowOf(activity).isTaskMovedToBack)
    }

    @Test fun backOnSdk30MovesARootTaskBackAndFinishesOthers() {
        val root = launch()
        // Both activities are launched before SDK_INT changes, so only the back handling sees API
        // 30. The second one is marked as not the task root.
        val other = launch().also { shadowOf(it).setIsTaskRoot(false) }
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        try {
            root.onBackPressed()
            other.onBackPressed()
        } finally {
            // SDK_INT is a static shared by every test in the process, so it is restored even if a
            // back press throws.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertTrue(shadowOf(root).isTaskMovedToBack)
        assertFalse(root.isFinishing)
        assertFalse(shadowOf(other).isTaskMovedToBack)
        assertTrue(other.isFinishing)
    }
}
