/*
 * Stand-in for Expo's activity start-up hook (the splash-screen registration that has to run before
 * the activity's super.onCreate); Expo needs React Native's native libraries, which cannot load
 * here. It notes each activity, and whether the activity had its content view yet.
 */
package startup

import android.app.Activity

object ActivityStartup {
    val started = mutableListOf<Pair<Activity, Boolean>>()

    fun beforeCreate(activity: Activity) {
        started += activity to (activity.window.peekDecorView() != null)
    }
}
