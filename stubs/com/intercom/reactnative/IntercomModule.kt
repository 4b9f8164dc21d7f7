/*
 * Stand-in for the Intercom React Native module and the Intercom messenger behind it: a messaging
 * service with its own servers and sign-in, which is not rebuilt here. It keeps what the app hands
 * it (the set-up, the push token) and shows an Intercom push as a plain notification.
 */
package com.intercom.reactnative

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager

import com.google.firebase.messaging.RemoteMessage

class IntercomModule {
    companion object {
        const val CHANNEL_ID = "intercom"

        /** How many times Intercom was set up in this process. */
        var setUpCount: Int = 0
        var appId: String? = null
        var pushToken: String? = null

        fun initialize(application: Application, apiKey: String, appId: String) {
            this.appId = appId
            setUpCount++
        }

        /** A push is Intercom's when its data names Intercom as the receiver. */
        fun isIntercomPush(message: RemoteMessage): Boolean = message.data["receiver"] == "intercom"

        fun handleRemotePushMessage(application: Application, message: RemoteMessage) {
            val manager = application.getSystemService(NotificationManager::class.java)!!
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Intercom", NotificationManager.IMPORTANCE_DEFAULT))
            val notification = Notification.Builder(application, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.data["title"])
                .setContentText(message.data["body"])
                .build()
            manager.notify(message.messageId.hashCode(), notification)
        }

        fun sendTokenToIntercom(application: Application, token: String) {
            pushToken = token
        }
    }
}
