/*
 * A table cell and the Builder that makes it from block builders.
 */
package io.intercom.android.sdk.blocks.lib.models

/**
 * One cell of a table row; its content is a list of blocks.
 */
class TableCell private constructor(val content: List<Block>) {
    class Builder {
        private var content: List<Block.Builder> = emptyList()

        fun withContent(content: List<Block.Builder>): Builder = apply { this.content = content }

        fun build(): TableCell = TableCell(content.map { it.build() })
    }
}
