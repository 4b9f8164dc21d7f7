/*
 * A table row and the Builder that makes it from cell builders.
 */
package io.intercom.android.sdk.blocks.lib.models

/**
 * One row of a table block.
 */
class TableRow private constructor(val cells: List<TableCell>) {
    class Builder {
        private var cells: List<TableCell.Builder> = emptyList()

        fun withCells(cells: List<TableCell.Builder>): Builder = apply { this.cells = cells }

        fun build(): TableRow = TableRow(cells.map { it.build() })
    }
}
