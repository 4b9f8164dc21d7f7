/*
 * Runs once the main activity has been created: asks for the notification permission, so the
 * pushes that IntercomFirebaseMessagingService routes can be shown (a runtime permission from
 * Android 13; ActivityCompat answers it without a prompt on older versions).
 */
package appsupport

import android.Manifest
import android.app.Activity

import androidx.core.app.ActivityCompat

object ActivityCreateHandler {
    fun afterCreate(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    }
}
