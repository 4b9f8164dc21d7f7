/*
 * These tests check IntercomComponentFactory and IntercomFirebaseMessagingService in Robolectric's
 * process. IntercomModule.setUpCount is a shared static counter, so each test reads a baseline
 * first and asserts against that rather than against zero. The factory test shows that only
 * io.intercom component names trigger setup, and only once per application. The second test shows
 * that setup is skipped while the factory's static application is cleared. The push test shows
 * that routing follows the message's "receiver" data, while a new token reaches both Intercom and
 * Expo.
 */
package com.bratatra.fordradiocodegenerator

import android.app.NotificationManager

import com.google.firebase.messaging.RemoteMessage
import com.intercom.reactnative.IntercomModule

import expo.modules.notifications.service.ExpoFirebaseMessagingService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntercomSetUpTest {
    private val loader = javaClass.classLoader!!

    @Test fun factoryOfTheManifestSetsIntercomUpOnceForIntercomComponentsOnly() {
        val before = IntercomModule.setUpCount
        val factory = IntercomComponentFactory()
        // This class lives in the app's own package, not under io.intercom, so creating it must
        // leave the counter unchanged.
        factory.instantiateService(loader, IntercomFirebaseMessagingService::class.java.name, null)
        assertEquals("other packages pass through", before, IntercomModule.setUpCount)

        // The named class does not exist, so instantiation throws and runCatching swallows the
        // error. The counter still rises, which shows that setup runs before the class lookup.
        runCatching { factory.instantiateActivity(loader, "io.intercom.android.sdk.activities.Missing", null) }
        assertEquals(before + 1, IntercomModule.setUpCount)
        assertEquals("your-intercom-app-id", IntercomModule.appId)
        // A second Intercom name, this time for a receiver, leaves the counter at before + 1, so
        // setup is per application, not per component kind.
        runCatching { factory.instantiateReceiver(loader, "io.intercom.android.sdk.push.Missing", null) }
        assertEquals("once per application", before + 1, IntercomModule.setUpCount)
    }

    @Test fun noSetUpWhileNoApplicationIsStored() {
        // The field is read and written with a null receiver, so it is static. Its value is kept
        // in app and restored in finally so that later tests still find an application.
        val stored = IntercomComponentFactory::class.java.getDeclaredField("application").apply { isAccessible = true }
        val app = stored.get(null)
        val before = IntercomModule.setUpCount
        stored.set(null, null)
        try {
            // Without an application the factory still tries to load the class, so the missing
            // class surfaces as ClassNotFoundException instead of setup running.
            assertThrows(ClassNotFoundException::class.java) {
                IntercomComponentFactory().instantiateActivity(loader, "io.intercom.android.sdk.activities.Missing", null)
            }
            assertEquals(before, IntercomModule.setUpCount)
        } finally {
            stored.set(null, app)
        }
    }

    @Test fun intercomPushGoesToIntercomOtherPushToExpoAndTokenToBoth() {
        val service = Robolectric.buildService(IntercomFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // Each triple gives a message id, its "receiver" value and the expected channel:
        // "intercom" goes to the intercom channel, and any other value, here "app", goes to expo.
        for ((id, receiver, channel) in listOf(Triple("i1", "intercom", "intercom"), Triple("o2", "app", "expo"))) {
            service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId(id)
                .addData("receiver", receiver).addData("title", id).build())
            // single fails on zero or on several matches, so each message must post exactly one
            // notification titled with its id.
            assertEquals(channel, notifications.allNotifications.single { it.extras.getString("android.title") == id }.channelId)
        }
        service.onNewToken("token-7")
        assertEquals("token-7", IntercomModule.pushToken)
        assertEquals("token-7", ExpoFirebaseMessagingService.lastToken)
    }
}
