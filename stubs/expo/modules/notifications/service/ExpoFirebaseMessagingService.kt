/*
 * Stand-in for Expo's notifications service (Expo's native modules do not load here). It is the real
 * FirebaseMessagingService underneath: a message is shown as a notification and a new token is kept.
 */
package expo.modules.notifications.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

open class ExpoFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(remoteMessage.notification?.title ?: remoteMessage.data["title"])
            .setContentText(remoteMessage.notification?.body ?: remoteMessage.data["body"])
            .build()
        manager.notify(remoteMessage.messageId.hashCode(), notification)
    }

    override fun onNewToken(token: String) {
        lastToken = token
    }

    companion object {
        const val CHANNEL_ID = "expo"

        /** The push token that the service was last given. */
        var lastToken: String? = null
    }
}
