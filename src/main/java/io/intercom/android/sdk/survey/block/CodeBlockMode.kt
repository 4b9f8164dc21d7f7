/*
 * Whether a code block is shown inline or expanded.
 */
package io.intercom.android.sdk.survey.block

/**
 * How a code block is shown: inline in the conversation, with an expand button when [onExpand] is
 * given, or expanded in the full-screen dialog, with a close button that calls [onClose].
 */
sealed interface CodeBlockMode {
    data class Inline(val onExpand: (() -> Unit)? = null) : CodeBlockMode

    data class Expanded(val onClose: () -> Unit) : CodeBlockMode
}
