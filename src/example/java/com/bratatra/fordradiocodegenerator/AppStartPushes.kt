/*
 * Support for the start-up run: a one-line summary of Intercom's set-up state, and a check that
 * hands pushes and a new token to the app's messaging service and reports where each one ended up.
 */
package com.bratatra.fordradiocodegenerator

import android.app.Application
import android.app.NotificationManager

import com.google.firebase.messaging.RemoteMessage
import com.intercom.reactnative.IntercomModule

import expo.modules.notifications.service.ExpoFirebaseMessagingService

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Reads IntercomModule's static fields at each call, so every print shows the state at that
 * moment.
 */
fun intercomSetUpText(): String = "Intercom set up ${IntercomModule.setUpCount} time(s), app id ${IntercomModule.appId}"

/** Hands one Intercom push, one other push and a new token to the app's messaging service. */
fun printPushRouting(application: Application) {
    // create() runs the service's onCreate before any message reaches it.
    val service = Robolectric.buildService(IntercomFirebaseMessagingService::class.java).create().get()
    val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
    for ((id, receiver) in listOf("intercom-1" to "intercom", "order-2" to "app")) {
        val message = RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId(id)
            .addData("receiver", receiver).addData("title", "Push $id").build()
        service.onMessageReceived(message)
        // single() throws unless exactly one posted notification carries this push's title, read
        // from the standard title extra.
        val shown = notifications.allNotifications.single { it.extras.getString("android.title") == "Push $id" }
        println("push $id (receiver=$receiver) -> notification on channel '${shown.channelId}': Push $id")
    }
    service.onNewToken("fcm-token-1")
    // Prints the token as each side recorded it.
    println("new token -> Intercom has ${IntercomModule.pushToken}, Expo service has ${ExpoFirebaseMessagingService.lastToken}")
}
