/*
 * Screenshots the inline table block, then clicks its expand action and saves the full-screen
 * dialog it opens. A remembered flag controls whether the dialog is composed, and each PNG is
 * drawn from its window's root view into target/screenshots.
 */
package io.intercom.android.sdk.survey.block

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.ui.theme.IntercomTheme
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The inline table, then (after expand) the full-screen dialog, as PNGs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TableBlockExample {
    @get:Rule val rule = createComposeRule()

    @Test fun screenshots() {
        // The same block feeds both the inline table and the dialog, so the two images show the
        // same data.
        val block = sampleTableBlock()
        rule.setContent {
            IntercomTheme {
                val expanded = remember { mutableStateOf(false) }
                // Inline mode's onExpand sets the flag that adds the dialog below.
                TableBlock(block, Modifier.padding(16.dp), TableBlockMode.Inline(onExpand = { expanded.value = true }))
                if (expanded.value) ExpandedTableBlockDialog(block, onDismiss = { expanded.value = false })
            }
        }
        save(rule.onRoot(), "table-inline.png")
        // onNode requires exactly one node with this description and fails on zero or several.
        rule.onNodeWithContentDescription("Expand table").performClick()
        // Index 1 is the dialog window's compose root, which exists only after the click.
        save(rule.onAllNodes(isRoot())[1], "table-expanded.png")
    }

    // Draws the window's root view: captureToImage waits for a frame commit Robolectric never sends.
    private fun save(node: SemanticsNodeInteraction, name: String) {
        // rootView is the top view of the window holding this compose root, so each window is
        // drawn on its own.
        val view = (node.fetchSemanticsNode().root as ViewRootForTest).view.rootView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The white fill shows through wherever the views paint nothing.
        view.draw(Canvas(bitmap).apply { drawColor(Color.WHITE) })
        val file = File("target/screenshots", name).absoluteFile.apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(file)
    }
}
