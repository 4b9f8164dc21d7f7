/*
 * Stand-in for Expo's splash-screen registration, which has to run before the activity's
 * super.onCreate; Expo needs React Native's native libraries, which cannot load here. It notes each
 * activity, and whether the activity had its content view yet.
 */
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
    val started = mutableListOf<Pair<Activity, Boolean>>()

    fun registerOnActivity(activity: Activity) {
        started += activity to (activity.window.peekDecorView() != null)
    }
}
