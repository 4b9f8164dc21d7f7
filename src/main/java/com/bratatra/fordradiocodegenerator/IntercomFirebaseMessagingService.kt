/*
 * Routes Firebase push traffic between Intercom and the Expo notification service it extends. Both
 * callbacks first initialize Intercom with the application, so they do not depend on
 * MainApplication's idle-time setup having already run.
 */
package com.bratatra.fordradiocodegenerator

import appsupport.IntercomInitializer

import com.google.firebase.messaging.RemoteMessage
import com.intercom.reactnative.IntercomModule

import expo.modules.notifications.service.ExpoFirebaseMessagingService

class IntercomFirebaseMessagingService : ExpoFirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        IntercomInitializer.initialize(application)
        // Intercom pushes are handled only by Intercom, and all other messages go to the Expo
        // superclass.
        if (IntercomModule.isIntercomPush(remoteMessage)) {
            IntercomModule.handleRemotePushMessage(application, remoteMessage)
        } else {
            super.onMessageReceived(remoteMessage)
        }
    }

    override fun onNewToken(refreshedToken: String) {
        IntercomInitializer.initialize(application)
        IntercomModule.sendTokenToIntercom(application, refreshedToken)
        // The refreshed token reaches both Intercom and the superclass.
        super.onNewToken(refreshedToken)
    }
}
