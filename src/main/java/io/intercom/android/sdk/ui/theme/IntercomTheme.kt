/*
 * The SDK's theme: colours, syntax colours, text styles, and the composable that provides them.
 */
package io.intercom.android.sdk.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Every parameter has a default, so IntercomColors() gives a complete palette. That instance is
 * also what LocalIntercomColors falls back to when no IntercomTheme encloses the caller.
 */
class IntercomColors(
    val container: Container = Container(),
    val border: Border = Border(),
    val text: Text = Text(),
    val icon: Icon = Icon(),
    val syntax: SyntaxColors = SyntaxColors(),
) {
    class Container(val codeBlock: Color = Color(0xFFF5F5F7))

    class Border(val neutral: Color = Color(0xFFDDDDE2))

    class Text(val default: Color = Color(0xFF1A1A1A), val muted: Color = Color(0xFF6E6E78))

    class Icon(val muted: Color = Color(0xFF6E6E78))
}

/**
 * Colours of the tokens in highlighted code, by the data-intercom-syntax name of their span.
 */
class SyntaxColors(
    val keyword: Color = Color(0xFF8E24AA),
    val shade: Color = Color(0xFF2E7D32),
    val comment: Color = Color(0xFF757575),
    val number: Color = Color(0xFF1565C0),
    val function: Color = Color(0xFFC62828),
)

/**
 * The three styles step down in size: type04 is 14 sp on a 20 sp line, type04Point5 is 13 sp on 18
 * sp, and type05 is 12 sp on 16 sp in medium weight.
 */
class IntercomTypography(
    val type04: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    val type04Point5: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp),
    val type05: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
)

/**
 * Being static, these locals are not tracked per reader: providing a different instance recomposes
 * the whole provided subtree. The lambda supplies the default read outside any provider.
 */
private val LocalIntercomColors = staticCompositionLocalOf { IntercomColors() }
private val LocalIntercomTypography = staticCompositionLocalOf { IntercomTypography() }

/**
 * The SDK's colours and text styles, as provided by the nearest [IntercomTheme] composable.
 */
object IntercomTheme {
    /**
     * Being read-only composable, this getter only reads the nearest provided value and adds no
     * group of its own to the composition. It can be called only from composable code.
     */
    val colors: IntercomColors
        @Composable @ReadOnlyComposable
        get() = LocalIntercomColors.current

    val typography: IntercomTypography
        @Composable @ReadOnlyComposable
        get() = LocalIntercomTypography.current
}

/**
 * Omitted arguments fall back to fresh default instances, so content inside a bare IntercomTheme
 * {} sees the same values as content with no provider at all.
 */
@Composable
fun IntercomTheme(
    colors: IntercomColors = IntercomColors(),
    typography: IntercomTypography = IntercomTypography(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalIntercomColors provides colors,
        LocalIntercomTypography provides typography,
        content = content,
    )
}
