/*
 * Stand-in for the host's custom font registry (React Native/Expo), which needs native libraries
 * that cannot load here. It loads each Typeface from its font resource and keeps it under the
 * family name that styles use.
 */
package fonts

import android.content.Context
import android.graphics.Typeface

class FontRegistry {
    /** The registered typefaces by family name. */
    val families = LinkedHashMap<String, Typeface>()

    fun font(context: Context, family: String, id: Int) {
        families[family] = context.resources.getFont(id)
    }

    companion object {
        private val instance = FontRegistry()

        fun get(): FontRegistry = instance
    }
}
