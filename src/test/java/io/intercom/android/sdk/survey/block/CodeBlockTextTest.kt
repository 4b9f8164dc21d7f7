/*
 * Checks under Robolectric the two HTML steps behind code and rich text blocks. The first rewrites
 * syntax-token spans into inline colour styles. The second turns a parsed HTML Spanned into a
 * Compose AnnotatedString with bold, italic, underline, colour and link styling. Each test builds
 * its input inline and compares it with literal expected output.
 */
package io.intercom.android.sdk.survey.block

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat
import androidx.test.core.app.ApplicationProvider
import io.intercom.android.sdk.ui.theme.SyntaxColors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodeBlockTextTest {
    @Test fun eachSyntaxTokenGetsItsColourAndUnknownTokensTheFallback() {
        val colors = SyntaxColors(Color(0xFF000001), Color(0xFF000002), Color(0xFF000003), Color(0xFF000004), Color(0xFF000005))
        val html = listOf("keyword", "shade", "comment", "number", "function", "other")
            .joinToString("") { "<span data-intercom-syntax=\"$it\">x</span>" }
        // The six token names should come out, in order, as colours 1 to 6. Keyword, shade,
        // comment, number and function take the five SyntaxColors arguments in constructor order,
        // and the unknown name other takes the fallback. Each is written as six hex digits,
        // #000001 to #000006, with the alpha byte dropped.
        val expected = (1..6).joinToString("") { "<span style=\"color:#00000$it\">x</span>" }
        assertEquals(expected, html.toSyntaxHighlightedHtml(colors, fallbackColor = Color(0xFF000006)))
    }

    @Test fun parsedSpansBecomeStylesAndLinks() {
        val html = "<b>b</b><i>i</i><u>u</u><span style=\"color:#FF0000\">r</span><a href=\"https://e.com\">l</a>"
        val text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            .toAnnotatedString(ApplicationProvider.getApplicationContext())
        assertEquals("biurl", text.text)
        // Each style is keyed by the text it covers, which works because every styled run is one
        // distinct letter.
        val styles = text.spanStyles.associate { text.text.substring(it.start, it.end) to it.item }
        assertEquals(FontWeight.Bold, styles["b"]!!.fontWeight)
        assertEquals(FontStyle.Italic, styles["i"]!!.fontStyle)
        assertEquals(TextDecoration.Underline, styles["u"]!!.textDecoration)
        assertEquals(Color.Red, styles["r"]!!.color)
        // The link covers only l, the fifth character of biurl, so its range is 4 to 5; it must
        // appear as a LinkAnnotation.Url and also as a string annotation tagged URL.
        assertEquals("https://e.com", (text.getLinkAnnotations(4, 5).single().item as LinkAnnotation.Url).url)
        assertEquals("https://e.com", text.getStringAnnotations("URL", 4, 5).single().item)
    }
}
