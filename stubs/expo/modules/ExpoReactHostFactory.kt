/*
 * Stand-in for Expo's React host factory (Expo needs React Native's native libraries, which cannot
 * load here). It builds a host from the context and packages, and keeps the hosts it built.
 */
package expo.modules

import android.content.Context

import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object ExpoReactHostFactory {
    val built = mutableListOf<ReactHost>()

    fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost {
        val host = ReactHost(context, packageList)
        built += host
        return host
    }
}
