/*
 * The types of message block, found by their serialized names.
 */
package io.intercom.android.sdk.blocks.lib

/**
 * The kinds of message block, each with the name it has in serialized block data.
 */
enum class BlockType(val serializedName: String) {
    PARAGRAPH("paragraph"),
    CODE("code"),
    TABLE("table"),
    UNKNOWN("unknown");

    companion object {
        fun fromSerializedName(name: String?): BlockType =
            entries.firstOrNull { it.serializedName == name } ?: UNKNOWN
    }
}
