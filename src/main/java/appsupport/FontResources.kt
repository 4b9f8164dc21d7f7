/*
 * The bundled font resources (res/font) that MainApplication registers under their family names.
 */
package appsupport

import com.bratatra.fordradiocodegenerator.R

object FontResources {
    val inter400Regular = R.font.inter_400regular
    val inter500Medium = R.font.inter_500medium
    val inter600SemiBold = R.font.inter_600semibold
    val inter700Bold = R.font.inter_700bold
    val spaceGrotesk500Medium = R.font.spacegrotesk_500medium
    val spaceGrotesk600SemiBold = R.font.spacegrotesk_600semibold
    val spaceGrotesk700Bold = R.font.spacegrotesk_700bold
    val jetBrainsMono400Regular = R.font.jetbrainsmono_400regular
    val jetBrainsMono500Medium = R.font.jetbrainsmono_500medium
}
