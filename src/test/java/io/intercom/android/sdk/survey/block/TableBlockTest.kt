/*
 * Renders the table block composable under Robolectric. It checks that the caption, header and
 * body cells show inline, that the expand button opens a dialog with a second copy of the table,
 * and that closing the dialog removes it. It also checks that a table with no columns lays out to
 * zero height and does not even show its caption.
 */
package io.intercom.android.sdk.survey.block

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.ui.theme.IntercomTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TableBlockTest {
    @get:Rule val rule = createComposeRule()

    @Test fun showsTableAndExpandsIntoDialogThatCloses() {
        val block = sampleTableBlock()
        rule.setContent {
            IntercomTheme {
                // The expanded flag lives inside the composition, so opening and closing the
                // dialog recompose the same content.
                var expanded by remember { mutableStateOf(false) }
                TableBlock(block, mode = TableBlockMode.Inline(onExpand = { expanded = true }))
                if (expanded) ExpandedTableBlockDialog(block, onDismiss = { expanded = false })
            }
        }
        rule.onNodeWithText(block.caption).assertIsDisplayed()
        rule.onNodeWithText("Title").assertIsDisplayed()
        rule.onNodeWithText("My Neighbor Totoro").assertIsDisplayed()
        // A count of 1 here sets the baseline that the dialog later doubles.
        rule.onAllNodesWithText("8.3").assertCountEquals(1)

        rule.onNodeWithContentDescription("Expand table").performClick()
        // While the dialog is open, the inline table and the dialog's table both show each cell.
        rule.onAllNodesWithText("Spirited Away").assertCountEquals(2)
        rule.onNodeWithContentDescription("Close expanded table").performClick()
        rule.onNodeWithContentDescription("Close expanded table").assertDoesNotExist()
        rule.onAllNodesWithText("Spirited Away").assertCountEquals(1)
    }

    @Test fun tableWithNoColumnsDrawsNothing() {
        val empty = Block.Builder().withType(BlockType.TABLE.serializedName).withCaption("Empty").build()
        rule.setContent { IntercomTheme { TableBlock(empty) } }
        rule.onNodeWithText("Empty").assertDoesNotExist()
        // The root having zero height shows that nothing at all was laid out for a table with no
        // columns.
        assertEquals(0, rule.onRoot().fetchSemanticsNode().size.height)
    }
}
