/*
 * Stand-in for Expo's React host factory (Expo needs React Native's native libraries, which cannot
 * load here). It builds a host from the context and packages, and keeps the hosts it built.
 */
package appmodules

import android.content.Context

import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object ReactHostFactory {
    val built = mutableListOf<ReactHost>()

    fun createReactHost(context: Context, packages: List<ReactPackage>): ReactHost {
        val host = ReactHost(context, packages)
        built += host
        return host
    }
}
