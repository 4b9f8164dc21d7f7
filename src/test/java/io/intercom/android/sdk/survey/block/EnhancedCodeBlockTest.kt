/*
 * Renders the code block composables under Robolectric and checks the block's behaviour. The shown
 * text must keep its indentation, and keyword colouring must survive into the text. The gutter of
 * line numbers must sit beside the code, and the expand, close and copy buttons must work. Native
 * graphics mode lets the copy test draw real pixels, so the copy button's icon swap can be seen by
 * comparing bitmaps.
 */
package io.intercom.android.sdk.survey.block

import android.app.Application
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.ui.theme.IntercomTheme
import io.intercom.android.sdk.ui.theme.SyntaxColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnhancedCodeBlockTest {
    @get:Rule val rule = createComposeRule()

    private val highlighted = Block.Builder(
        type = BlockType.CODE,
        text = "fun greet() { return 42 }",
        highlightedHtml = "<span data-intercom-syntax=\"keyword\">fun</span> greet() {\n    return 42\n}",
    ).build()

    /**
     * Finds the one node whose text contains the substring and returns its single semantics text,
     * keeping span styles for colour checks.
     */
    private fun codeText(substring: String) =
        rule.onNodeWithText(substring, substring = true).fetchSemanticsNode().config[SemanticsProperties.Text].single()

    @Test fun inlineBlockShowsHighlightedCodeLeftToRightBesideGutterAndExpands() {
        var expanded = false
        rule.setContent {
            // The layout is forced right-to-left, so the gutter check below shows that the code is
            // still laid out left to right.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                IntercomTheme { EnhancedCodeBlock(highlighted, mode = CodeBlockMode.Inline(onExpand = { expanded = true })) }
            }
        }
        val code = codeText("greet")
        // The four leading spaces of the second line are shown as non-breaking spaces, so the
        // indentation is not collapsed or wrapped away.
        assertEquals("fun greet() {\n\u00A0\u00A0\u00A0\u00A0return 42\n}", code.text)
        assertTrue(code.spanStyles.any { it.item.color == SyntaxColors().keyword && code.text.substring(it.start, it.end) == "fun" })
        // The gutter's right edge must not pass the code's left edge, so the two sit side by side.
        val gutter = rule.onNodeWithContentDescription("Line numbers 1 to 3").fetchSemanticsNode().boundsInRoot
        assertTrue(gutter.right <= rule.onNodeWithText("greet", substring = true).fetchSemanticsNode().boundsInRoot.left)

        rule.onNodeWithContentDescription("Expand code").performClick()
        assertTrue(expanded)
    }

    @Test fun expandedDialogShowsCodeAndCloses() {
        var open by mutableStateOf(true)
        // Dismissing flips the state that gates the dialog, so the code text should leave the
        // tree.
        rule.setContent { IntercomTheme { if (open) ExpandedCodeBlockDialog(highlighted, onDismiss = { open = false }) } }
        rule.onNodeWithText("greet", substring = true).assertIsDisplayed()

        rule.onNodeWithContentDescription("Close expanded code").performClick()
        rule.onNodeWithText("greet", substring = true).assertDoesNotExist()
    }

    // A blank highlightedHtml falls back to the text, parsed as HTML with its indentation, tabs and blank line kept.
    private val plain = Block.Builder(
        type = BlockType.CODE,
        text = "if (a) {\n\tb(<b>1</b>)\n\n    c()\n}",
        highlightedHtml = " ",
    ).build()

    @Test fun plainTextFallbackKeepsIndentationAndBlankLines() {
        rule.setContent { IntercomTheme { EnhancedCodeBlock(plain) } }
        // The bold tags are stripped by HTML parsing, but the tab stays a tab. Only the spaces
        // become non-breaking, and the empty line still counts, which gives five gutter lines.
        assertEquals("if (a) {\n\tb(1)\n\n\u00A0\u00A0\u00A0\u00A0c()\n}", codeText("if (a)").text)
        rule.onNodeWithContentDescription("Line numbers 1 to 5").assertIsDisplayed()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test fun copyPutsCodeOnClipboardAndShowsCheckIconUntilTheDelayEnds() {
        // No ripple, so the copy button's pixels change only with its icon.
        rule.setContent { CompositionLocalProvider(LocalRippleConfiguration provides null) { IntercomTheme { EnhancedCodeBlock(plain) } } }
        val copyIcon = copyButtonPixels()
        // With the clock advanced by hand, the icon can be sampled while the copied state is still
        // showing.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithContentDescription("Copy code").performClick()
        rule.mainClock.advanceTimeBy(100)

        val clipboard = ApplicationProvider.getApplicationContext<Application>().getSystemService(ClipboardManager::class.java)!!
        // The clipboard gets the code with plain spaces, not the non-breaking ones used for
        // display.
        assertEquals("if (a) {\n\tb(1)\n\n    c()\n}", clipboard.primaryClip!!.getItemAt(0).text)
        assertFalse(copyIcon.sameAs(copyButtonPixels()))
        // At a total of 1600 ms the icon must be back to the copy icon, so the copied state ends
        // somewhere after 100 ms and no later than 1600 ms.
        rule.mainClock.advanceTimeBy(1500)
        assertTrue(copyIcon.sameAs(copyButtonPixels()))
    }

    private fun copyButtonPixels(): Bitmap {
        // Draws the whole root view into a bitmap and crops it to the button's window bounds,
        // which share the root view's coordinates.
        val view = (rule.onRoot().fetchSemanticsNode().root as ViewRootForTest).view.rootView
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val bounds = rule.onNodeWithContentDescription("Copy code").fetchSemanticsNode().boundsInWindow
        return Bitmap.createBitmap(screen, bounds.left.toInt(), bounds.top.toInt(), bounds.width.toInt(), bounds.height.toInt())
    }
}
