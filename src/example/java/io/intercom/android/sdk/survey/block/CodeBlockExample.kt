/*
 * Screenshots Intercom's code blocks: one block with syntax-highlighted HTML in inline mode and
 * one plain-text block. The inline block's expand action opens the full-screen dialog, and that
 * dialog's window is saved as a second PNG. A remembered flag decides whether the dialog is in the
 * composition, and save draws a window's root view straight into a bitmap.
 */
package io.intercom.android.sdk.survey.block

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.ui.theme.IntercomTheme
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A highlighted and a plain-text inline code block, then (after expand) the full-screen dialog, as PNGs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CodeBlockExample {
    /**
     * A compose rule without a chosen activity; its roots are found through onRoot and isRoot.
     */
    @get:Rule val rule = createComposeRule()

    @Test fun screenshots() {
        // The text and the highlighted HTML hold the same code, with spans tagging keyword,
        // function, comment, string shade and number runs. The escaped `\$name` keeps a literal
        // dollar sign in both.
        val highlighted = Block.Builder(
            type = BlockType.CODE,
            text = "fun greet(name: String) {\n    // say hello\n    println(\"Hi, \$name\" + 42)\n}",
            highlightedHtml = "<span data-intercom-syntax=\"keyword\">fun</span> " +
                "<span data-intercom-syntax=\"function\">greet</span>(name: String) {\n" +
                "    <span data-intercom-syntax=\"comment\">// say hello</span>\n" +
                "    println(<span data-intercom-syntax=\"shade\">&quot;Hi, \$name&quot;</span> + " +
                "<span data-intercom-syntax=\"number\">42</span>)\n}",
        ).build()
        // Mixes tab and four-space indentation and includes an empty line, so the plain rendering
        // shows how both are laid out.
        val plain = Block.Builder(
            type = BlockType.CODE,
            text = "def main():\n\tif True:\n\t\tprint('tab indented')\n\n    return 0",
        ).build()
        rule.setContent {
            IntercomTheme {
                // remember keeps the flag across recompositions. Setting it to true adds the
                // dialog, and dismissing sets it back to false, which removes it.
                val expanded = remember { mutableStateOf(false) }
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    EnhancedCodeBlock(highlighted, mode = CodeBlockMode.Inline(onExpand = { expanded.value = true }))
                    // Uses the block's default mode, so only the first block has a handler for
                    // expanding.
                    EnhancedCodeBlock(plain)
                }
                if (expanded.value) ExpandedCodeBlockDialog(highlighted, onDismiss = { expanded.value = false })
            }
        }
        save(rule.onRoot(), "code-inline.png")
        // onFirst takes the first match in tree order, so the click still works if more than one
        // node has this description.
        rule.onAllNodesWithContentDescription("Expand code").onFirst().performClick()
        // The dialog has its own window and compose root, so once it is open there are two roots
        // and index 1 is the dialog's.
        save(rule.onAllNodes(isRoot())[1], "code-expanded.png")
    }

    // Draws the window's root view: captureToImage waits for a frame commit Robolectric never sends.
    private fun save(node: SemanticsNodeInteraction, name: String) {
        // The semantics root belongs to one compose view; rootView climbs to the top view of that
        // view's window, so the main content and the dialog are drawn separately.
        val view = (node.fetchSemanticsNode().root as ViewRootForTest).view.rootView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Filling with white first makes any area the views leave unpainted come out white instead
        // of transparent.
        view.draw(Canvas(bitmap).apply { drawColor(Color.WHITE) })
        val file = File("target/screenshots", name).absoluteFile.apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(file)
    }
}
