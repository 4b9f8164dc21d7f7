/*
 * The table model built from a table block, and the column widths drawn from its cells.
 */
package io.intercom.android.sdk.survey.block

import io.intercom.android.sdk.blocks.lib.models.Block

/** The text shown in one table cell. */
internal data class Cell(val text: String)

/**
 * A table ready to draw: the header row of column labels and the body rows, every row holding
 * exactly [columnCount] cells.
 */
internal data class TableModel(
    val columnCount: Int,
    val header: List<Cell>,
    val rows: List<List<Cell>>,
)

/**
 * The block's first row becomes the header and the rest the body. A cell's text is the text of its
 * content blocks, one per line. The table is as wide as its widest row; shorter rows are padded
 * with empty cells. A block with no rows or cells gives a model with no columns.
 */
internal fun Block.toTableModel(): TableModel {
    val cellRows = rows.map { row ->
        row.cells.map { cell -> Cell(cell.content.joinToString("\n") { it.text }) }
    }
    val columnCount = cellRows.maxOfOrNull { it.size } ?: 0
    val padded = cellRows.map { row -> row + List(columnCount - row.size) { Cell("") } }
    return TableModel(
        columnCount = columnCount,
        header = padded.firstOrNull().orEmpty(),
        rows = padded.drop(1),
    )
}

/**
 * Reduces a rows-by-columns matrix of cell widths (pixels) to one width per column: the widest
 * cell of that column, but no more than [maxWidth].
 */
internal fun List<List<Int>>.columnWidths(maxWidth: Int): List<Int> =
    List(firstOrNull()?.size ?: 0) { column -> minOf(maxOf { row -> row[column] }, maxWidth) }
