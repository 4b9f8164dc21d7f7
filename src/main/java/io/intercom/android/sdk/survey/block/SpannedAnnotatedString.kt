/*
 * Turns parsed HTML (a Spanned) into a Compose AnnotatedString with its styles and links.
 */
package io.intercom.android.sdk.survey.block

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.lorbelor.AnnotationInfo
import com.lorbelor.AnnotationType

private const val URL_TAG = "URL"

/**
 * The same text with the parsed spans carried over: colours, bold and italic, underline, and links,
 * which are clickable and drawn as a TextView draws them, underlined in the [context] theme's link
 * colour.
 */
internal fun Spanned.toAnnotatedString(context: Context): AnnotatedString {
    val annotations = getSpans(0, length, Any::class.java).flatMap { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        when (span) {
            is ForegroundColorSpan ->
                listOf(AnnotationInfo(start, end, AnnotationType.SPAN_STYLE, SpanStyle(color = Color(span.foregroundColor))))
            is StyleSpan -> listOf(
                AnnotationInfo(
                    start,
                    end,
                    AnnotationType.SPAN_STYLE,
                    SpanStyle(
                        fontWeight = if (span.style and Typeface.BOLD != 0) FontWeight.Bold else null,
                        fontStyle = if (span.style and Typeface.ITALIC != 0) FontStyle.Italic else null,
                    ),
                ),
            )
            is UnderlineSpan ->
                listOf(AnnotationInfo(start, end, AnnotationType.SPAN_STYLE, SpanStyle(textDecoration = TextDecoration.Underline)))
            // A link is clickable (the link annotation) and its address can be looked up by offset,
            // for example from the TextLayoutResult, under the URL tag (the string annotation).
            is URLSpan -> listOf(
                AnnotationInfo(start, end, AnnotationType.LINK_ANNOTATION, span.url),
                AnnotationInfo(start, end, AnnotationType.STRING_ANNOTATION, span.url),
            )
            else -> emptyList()
        }
    }
    val linkStyles by lazy {
        val linkColor = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorLink)).run {
            getColor(0, android.graphics.Color.BLUE).also { recycle() }
        }
        TextLinkStyles(SpanStyle(color = Color(linkColor), textDecoration = TextDecoration.Underline))
    }
    return buildAnnotatedString {
        append(this@toAnnotatedString.toString())
        annotations.forEach { (start, end, type, data) ->
            when (type) {
                AnnotationType.SPAN_STYLE -> addStyle(data as SpanStyle, start, end)
                AnnotationType.STRING_ANNOTATION -> addStringAnnotation(URL_TAG, data as String, start, end)
                AnnotationType.LINK_ANNOTATION -> addLink(LinkAnnotation.Url(data as String, linkStyles), start, end)
            }
        }
    }
}
