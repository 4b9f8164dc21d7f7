/*
 * Prepares a code block's HTML for parsing: syntax tokens become colours, and line breaks and
 * indentation are kept.
 */
package io.intercom.android.sdk.survey.block

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import io.intercom.android.sdk.ui.theme.SyntaxColors

private val SYNTAX_ATTRIBUTE = Regex("""data-intercom-syntax="([^"]*)"""")
private val LEADING_WHITESPACE = Regex("^[ \t]+")

/**
 * Turns every `data-intercom-syntax="token"` attribute of the highlighted HTML into an inline
 * colour style, so that HTML parsing gives the span its token's colour. A token without a colour of
 * its own gets [fallbackColor].
 */
internal fun String.toSyntaxHighlightedHtml(syntaxColors: SyntaxColors, fallbackColor: Color): String =
    SYNTAX_ATTRIBUTE.replace(this) { match ->
        val color = when (match.groupValues[1]) {
            "keyword" -> syntaxColors.keyword
            "shade" -> syntaxColors.shade
            "comment" -> syntaxColors.comment
            "number" -> syntaxColors.number
            "function" -> syntaxColors.function
            else -> fallbackColor
        }
        "style=\"color:#%06X\"".format(color.toArgb() and 0xFFFFFF)
    }

/**
 * HTML parsing turns line breaks into spaces and collapses runs of spaces (tabs it keeps). This
 * turns each line break into `<br>` and the spaces of each line's leading indentation into
 * non-breaking spaces, so the code keeps its lines and indentation.
 */
internal fun String.preserveCodeIndentation(): String =
    lines().joinToString("<br>") { line ->
        LEADING_WHITESPACE.replace(line) { indent -> indent.value.replace(" ", "&nbsp;") }
    }
