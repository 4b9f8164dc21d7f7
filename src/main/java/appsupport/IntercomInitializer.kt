/*
 * Sets Intercom up through the React Native module with the app's keys from its string resources.
 * MainApplication's idle handler, IntercomComponentFactory and the push service may all ask for it,
 * so the set-up runs once for each Application and later calls return at once.
 */
package appsupport

import android.app.Application

import com.bratatra.fordradiocodegenerator.R
import com.intercom.reactnative.IntercomModule

object IntercomInitializer {
    @Volatile
    private var initializedApp: Application? = null

    @Synchronized
    fun initialize(app: Application) {
        if (initializedApp === app) {
            return
        }
        IntercomModule.initialize(app, app.getString(R.string.intercom_api_key), app.getString(R.string.intercom_app_id))
        initializedApp = app
    }
}
