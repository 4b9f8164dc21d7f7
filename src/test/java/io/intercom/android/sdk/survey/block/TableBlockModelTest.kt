/*
 * Checks how a table block becomes a TableModel, with no UI involved. The first row becomes the
 * header, and each cell's paragraphs are joined into its text. Shorter rows are padded to the
 * widest row, and an empty table has no columns. A separate test checks the column-width helper
 * that takes each column's widest cell and caps it at a maximum.
 */
package io.intercom.android.sdk.survey.block

import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TableCell
import io.intercom.android.sdk.blocks.lib.models.TableRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TableBlockModelTest {
    private fun paragraph(text: String) = Block.Builder().withType(BlockType.PARAGRAPH.serializedName).withText(text)

    /**
     * Each argument is one row, given as a list of cells, and each cell is the list of its
     * paragraph texts.
     */
    private fun table(vararg rows: List<List<String>>) = Block.Builder()
        .withType(BlockType.TABLE.serializedName)
        .withRows(rows.map { cells -> TableRow.Builder().withCells(cells.map { TableCell.Builder().withContent(it.map(::paragraph)) }) })
        .build()

    private fun TableModel.texts() = (listOf(header) + rows).map { row -> row.map { it.text } }

    @Test fun firstRowIsHeaderAndCellTextComesFromContentBlocks() {
        val model = sampleTableBlock().toTableModel()
        assertEquals(4, model.columnCount)
        assertEquals(listOf("Title", "Year", "IMDb rating", "Notes"), model.header.map { it.text })
        assertEquals(3, model.rows.size)
        assertEquals(listOf("Princess Mononoke", "1997", "8.3"), model.rows[1].take(3).map { it.text })

        val twoParagraphs = table(listOf(listOf("Name")), listOf(listOf("first", "second")))
        // A cell with two paragraphs gets their texts joined by a newline.
        assertEquals(listOf(listOf("Name"), listOf("first\nsecond")), twoParagraphs.toTableModel().texts())
    }

    @Test fun raggedRowsArePaddedToTheWidestRow() {
        val model = table(listOf(listOf("A")), listOf(listOf("1"), listOf("2"), listOf("3")), listOf(listOf("x"), listOf("y"))).toTableModel()
        assertEquals(3, model.columnCount)
        // The widest row has three cells, so the header gets two empty cells and the last row gets
        // one.
        assertEquals(listOf(listOf("A", "", ""), listOf("1", "2", "3"), listOf("x", "y", "")), model.texts())
    }

    @Test fun emptyTableHasNoColumns() {
        val model = table().toTableModel()
        assertEquals(0, model.columnCount)
        assertTrue(model.texts().all { it.isEmpty() })
    }

    @Test fun columnWidthIsTheWidestCellCappedAtMax() {
        val widths = listOf(listOf(10, 300, 5), listOf(40, 20, 5), listOf(25, 90, 7))
        // Column by column: 40 is the widest of 10, 40 and 25, while 300 is capped to 220, and 7
        // is the widest of 5, 5 and 7.
        assertEquals(listOf(40, 220, 7), widths.columnWidths(220))
        assertEquals(emptyList<Int>(), emptyList<List<Int>>().columnWidths(220))
    }
}
