/*
 * A message block and the Builder that makes it.
 */
package io.intercom.android.sdk.blocks.lib.models

import io.intercom.android.sdk.blocks.lib.BlockType

/**
 * One block of message content: its type, text, caption, syntax-highlighted HTML (code) and rows (table).
 */
class Block private constructor(
    val type: BlockType,
    val id: String,
    val text: String,
    val caption: String,
    val highlightedHtml: String,
    val rows: List<TableRow>,
) {
    class Builder(
        private var type: BlockType = BlockType.UNKNOWN,
        private var id: String = "",
        private var text: String = "",
        private var caption: String = "",
        private var highlightedHtml: String = "",
        private var rows: List<TableRow.Builder> = emptyList(),
    ) {
        fun withType(type: String): Builder = apply { this.type = BlockType.fromSerializedName(type) }

        fun withText(text: String): Builder = apply { this.text = text }

        fun withCaption(caption: String): Builder = apply { this.caption = caption }

        fun withRows(rows: List<TableRow.Builder>): Builder = apply { this.rows = rows }

        fun build(): Block = Block(type, id, text, caption, highlightedHtml, rows.map { it.build() })
    }
}
