/*
 * Whether a table block is shown inline or expanded.
 */
package io.intercom.android.sdk.survey.block

/**
 * How a table block is shown: inline in the conversation, with an expand button when [onExpand] is
 * given, or expanded in the full-screen dialog, with a close button that calls [onClose].
 */
internal sealed interface TableBlockMode {
    data class Inline(val onExpand: (() -> Unit)? = null) : TableBlockMode

    data class Expanded(val onClose: () -> Unit) : TableBlockMode
}
