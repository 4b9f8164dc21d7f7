/*
 * The SDK's shared logger.
 */
package io.intercom.android.sdk.logger

import android.util.Log
import com.intercom.twig.Twig

/**
 * Hands out the SDK's logger, which logs warnings and errors under the tag "Intercom".
 */
object LumberMill {
    private val twig = Twig(Log.WARN, "Intercom", false)

    @JvmStatic
    fun getLogger(): Twig = twig
}
