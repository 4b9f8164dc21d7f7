/*
 * Renders a read-only code block for survey content, either as an inline card with a height cap or
 * as a fullscreen view inside a dialog, along with preview variants. EnhancedCodeBlock turns the
 * block's highlighted HTML, or its text when that HTML is blank, into two things: styled text and
 * a plain string. The styled text goes to CodeBlockBody. The plain string sets the line count for
 * LineNumberGutter and is what the copy action in CodeBlockHeader puts on the clipboard.
 * CodeBlockMode chooses the corner radius, the height rule and the header's trailing button, and
 * ExpandedCodeBlockDialog reuses the same composable in Expanded mode with its dismiss callback
 * wired to the close button. The header keeps a copied flag that swaps the copy icon for a check
 * until a timer resets it.
 */
package io.intercom.android.sdk.survey.block

import android.content.ClipData
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.HtmlCompat
import com.intercom.twig.Twig
import io.intercom.android.sdk.R
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.logger.LumberMill
import io.intercom.android.sdk.ui.IntercomPreviews
import io.intercom.android.sdk.ui.R as UiR
import io.intercom.android.sdk.ui.theme.IntercomTheme
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Logger used to report a clipboard write that was refused with a SecurityException.
 */
private val TWIG: Twig = LumberMill.getLogger()

/**
 * Height cap of the inline (embedded) code block. A short block shrinks to fit, while a
 * long one stops growing here and scrolls inside its body. The expanded code block has no
 * fixed cap. See [CodeBlockMode] and [CodeBlockBody].
 */
private val CODE_BLOCK_MAX_HEIGHT = 416.dp

/**
 * Corner radius of the inline card. The expanded view uses the larger radius below, and a non-null
 * shape from the caller replaces either one.
 */
private val CODE_BLOCK_CORNER_RADIUS = 8.dp
private val CODE_BLOCK_EXPANDED_CORNER_RADIUS = 12.dp
/**
 * How long, in milliseconds, the check icon replaces the copy icon after a successful copy.
 */
private const val COPY_CONFIRMATION_DURATION_MS = 1500L
private val HEADER_ICON_SIZE = 20.dp
/**
 * The 20 dp glyph is centred in this 40 dp touch target.
 */
private val HEADER_ICON_BUTTON_SIZE = 40.dp
/**
 * Applied as the gutter's end padding, so it is the gap between the widest line number and the
 * first code column.
 */
private val GUTTER_TO_CODE_SPACING = 20.dp
/**
 * Margin between the expanded card and the dialog edges, applied inside the safe-drawing insets.
 */
private val EXPANDED_DIALOG_MARGIN = 16.dp

/**
 * Body of the code block: the line-number gutter and the code, scrolling vertically
 * together below the header, which stays in place. The code itself scrolls horizontally
 * and is always laid out left to right.
 *
 * - **Inline** is [weight]ed without fill, so a short block sizes to its content and a long
 *   one scrolls within the card's height cap.
 * - **Expanded** is [weight]ed with fill, so it takes all the height left below the header.
 *
 * Scoped to [ColumnScope] for [weight].
 */
@Composable
private fun ColumnScope.CodeBlockBody(
    isExpanded: Boolean,
    lineCount: Int,
    blockContent: AnnotatedString,
    textColor: Color,
    gutterTextColor: Color,
    textStyle: TextStyle,
    onLayoutResult: (TextLayoutResult) -> Unit,
) {
    // Works with the caller's heightIn cap in Inline mode. A five-line block takes its natural
    // height, while a 500-line block is clamped to whatever remains of the 416 dp after the header
    // and then scrolls here.
    Box(
        modifier = (
            if (isExpanded) {
                Modifier.fillMaxWidth().weight(1f)
            } else {
                Modifier.fillMaxWidth().weight(1f, fill = false)
            }
            )
            .verticalScroll(rememberScrollState()),
    ) {
        // Code always reads left to right, also in RTL layouts.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Placed outside the horizontal scroll, so the numbers stay fixed while a wide
                // line is scrolled sideways.
                LineNumberGutter(
                    lineCount = lineCount,
                    textStyle = textStyle,
                    color = gutterTextColor,
                    modifier = Modifier.padding(start = 12.dp, end = GUTTER_TO_CODE_SPACING),
                )
                // softWrap = false keeps each source line on one visual row, which the
                // one-number-per-row gutter relies on. The horizontal scroll lets that row extend
                // past the card width, and onTextLayout hands the measured layout to the caller.
                Text(
                    text = blockContent,
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(end = 16.dp),
                    color = textColor,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    onTextLayout = onLayoutResult,
                    style = textStyle,
                )
            }
        }
    }
}

/**
 * Header row: the lowercased code label, a copy button, and the trailing expand or close button
 * chosen by mode.
 */
@Composable
private fun CodeBlockHeader(
    rawCode: String,
    iconTint: Color,
    labelColor: Color,
    mode: CodeBlockMode,
) {
    val clipboard = LocalClipboard.current
    val hapticFeedback = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // Drives which icon the copy button shows. It becomes true only after setClipEntry returns
    // without throwing.
    var copied by remember { mutableStateOf(false) }

    // Keyed on copied. When it turns true, the effect waits and then clears it. When it turns
    // false, the effect restarts and does nothing. Copying again while it is still true sets the
    // same value, so the key doesn't change and the timer is not restarted.
    LaunchedEffect(copied) {
        if (copied) {
            delay(COPY_CONFIRMATION_DURATION_MS)
            copied = false
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Lowercased with Locale.ROOT so the result doesn't depend on the device locale.
        // weight(1f) gives the label all the width left over by the buttons, ellipsized to one
        // line.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.intercom_code_block_label).lowercase(Locale.ROOT),
            color = labelColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = IntercomTheme.typography.type05,
        )

        IconButton(
            onClick = {
                scope.launch {
                    // setClipEntry suspends, so it runs in the composition's coroutine scope. On a
                    // SecurityException the error is logged and copied stays false, so neither the
                    // haptic nor the check icon follows a refused copy.
                    try {
                        // "code" is the clip's label. The copied content is rawCode, the trimmed
                        // NBSP-free string, not the styled text.
                        val clipData = ClipData.newPlainText(
                            "code",
                            rawCode,
                        )
                        clipboard.setClipEntry(ClipEntry(clipData))
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        copied = true
                    } catch (e: SecurityException) {
                        TWIG.e("Clipboard access denied due to user restrictions: ${e.message}")
                    }
                }
            },
            modifier = Modifier
                .size(HEADER_ICON_BUTTON_SIZE)
                .semantics {
                    contentDescription = "Copy code"
                    role = Role.Button
                },
        ) {
            // contentDescription is null because the button's semantics already describe the
            // action.
            Icon(
                painter = painterResource(
                    if (copied) UiR.drawable.intercom_ic_check else UiR.drawable.intercom_ic_copy,
                ),
                contentDescription = null,
                modifier = Modifier.size(HEADER_ICON_SIZE),
                tint = iconTint,
            )
        }

        // Per-mode trailing action: the Inline preview gets the expand control;
        // the fullscreen Expanded view gets the close control.
        when (mode) {
            is CodeBlockMode.Inline -> mode.onExpand?.let { onExpand ->
                IconButton(
                    onClick = onExpand,
                    modifier = Modifier
                        .size(HEADER_ICON_BUTTON_SIZE)
                        .semantics {
                            contentDescription = "Expand code"
                            role = Role.Button
                        },
                ) {
                    // Reached only when onExpand is non-null. An Inline mode without it leaves the
                    // copy button as the last item in the header.
                    Icon(
                        painter = painterResource(UiR.drawable.intercom_ic_expand),
                        contentDescription = null,
                        modifier = Modifier.size(HEADER_ICON_SIZE),
                        tint = iconTint,
                    )
                }
            }

            is CodeBlockMode.Expanded -> IconButton(
                onClick = mode.onClose,
                modifier = Modifier
                    .size(HEADER_ICON_BUTTON_SIZE)
                    .semantics {
                        contentDescription = "Close expanded code"
                        role = Role.Button
                    },
            ) {
                // The Expanded mode always shows this control. ExpandedCodeBlockDialog sets its
                // onClose to the dialog's onDismiss.
                Icon(
                    painter = painterResource(UiR.drawable.intercom_ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(HEADER_ICON_SIZE),
                    tint = iconTint,
                )
            }
        }
    }
}

/**
 * Renders the 1..[lineCount] line-number gutter, left-padding each number with spaces to
 * the width of [lineCount] so the digits stay right-aligned across rows. For example, with
 * `500` lines the first row reads `  1` and the last `500`.
 *
 * The whole string is set on a single [Text] so it scrolls/measures as one unit with the
 * code. The padding is applied only here from the real [lineCount] — the raw code is never
 * mutated, so the copy action stays clean.
 *
 * The [textStyle] is shared with the code body so the numbers sit on the exact same visual
 * rows.
 */
@Composable
private fun LineNumberGutter(
    lineCount: Int,
    textStyle: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Digit count of the highest number. For example, 12 lines gives width 2, so the rows read "
    // 1" through "12".
    val gutterWidth = lineCount.toString().length
    // Rebuilt only when lineCount changes. Because gutterWidth is derived from the same value, the
    // cached string and its padding always agree.
    val lineNumbers = remember(lineCount) {
        (1..lineCount).joinToString(separator = "\n") { lineNumber ->
            lineNumber.toString().padStart(gutterWidth)
        }
    }
    Text(
        text = lineNumbers,
        modifier = modifier.semantics {
            // Announces the range instead of having every number read out.
            contentDescription = "Line numbers 1 to $lineCount"
        },
        color = color,
        style = textStyle,
    )
}

/**
 * Read-only code block card: a header with the code label, a copy control and the
 * mode-aware trailing action (the expand control on the [CodeBlockMode.Inline] preview when
 * it has one, the close control on the fullscreen [CodeBlockMode.Expanded] view), above the
 * code with a right-aligned line-number gutter in a muted tone.
 *
 * The block's syntax-highlighted HTML is used when it isn't blank, otherwise its text.
 *
 * Sized by [mode]: [CodeBlockMode.Inline] shrink-to-fits a short block up to a
 * [CODE_BLOCK_MAX_HEIGHT] cap, beyond which the body scrolls (`heightIn`);
 * [CodeBlockMode.Expanded] takes the size given by [modifier]. A non-null [shape] replaces
 * the default rounded corners.
 */
@Composable
fun EnhancedCodeBlock(
    block: Block,
    modifier: Modifier = Modifier,
    mode: CodeBlockMode = CodeBlockMode.Inline(),
    shape: Shape? = null,
    onLayoutResult: (TextLayoutResult) -> Unit = {},
) {
    val containerColor = IntercomTheme.colors.container.codeBlock
    val containerBorder = IntercomTheme.colors.border.neutral
    val defaultText = IntercomTheme.colors.text.default
    val labelText = IntercomTheme.colors.text.muted
    val iconTint = IntercomTheme.colors.icon.muted
    val syntaxColors = IntercomTheme.colors.syntax
    // One monospace style is shared by the gutter and the code, so digit columns and row heights
    // line up.
    val codeStyle = IntercomTheme.typography.type04.copy(fontFamily = FontFamily.Monospace)
    // Decides the corner radius, whether the height cap is applied, and whether the body fills the
    // remaining height.
    val isExpanded = mode is CodeBlockMode.Expanded
    val defaultShape = RoundedCornerShape(
        if (isExpanded) CODE_BLOCK_EXPANDED_CORNER_RADIUS else CODE_BLOCK_CORNER_RADIUS,
    )
    val resolvedShape = shape ?: defaultShape
    // takeUnless(isBlank) treats empty or whitespace-only HTML as absent. A highlightedHtml of "
    // " becomes null, and block.text is shown instead.
    val highlightedHtml =
        block.highlightedHtml
            .takeUnless(String::isBlank)
            ?.let { html ->
                html.toSyntaxHighlightedHtml(
                    syntaxColors = syntaxColors,
                    fallbackColor = defaultText,
                )
            }

    // Both sources go through preserveCodeIndentation and legacy HTML parsing, so the plain text
    // fallback is parsed as HTML too.
    val blockContent = (highlightedHtml ?: block.text).let { html ->
        HtmlCompat.fromHtml(
            html.preserveCodeIndentation(),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
    }

    val context = LocalContext.current
    // Display form of the parsed content. rawCode below comes from the same Spanned, so what is
    // shown and what is copied share one parse.
    val annotatedText = blockContent.toAnnotatedString(context)
    // The logical code as the user sees it (no NBSPs) — the single source for both the
    // gutter's line count and the code that's copied.
    val rawCode = blockContent.toString().replace('\u00A0', ' ').trim()
    // "x\n\ny" counts 3 lines. An empty rawCode still counts 1, because "".lines() returns a
    // single empty entry.
    val lineCount = remember(rawCode) { rawCode.lines().size }
    // The inline preview is capped and scrolls when [rawCode] is long; the expanded view
    // takes the size given by [modifier].
    val bodyModifier = if (isExpanded) modifier else modifier.heightIn(max = CODE_BLOCK_MAX_HEIGHT)

    // The clip rounds the background, which is why the background itself uses RectangleShape. The
    // border is drawn with resolvedShape so it follows the same corners.
    Column(
        modifier = bodyModifier
            .fillMaxWidth()
            .clip(resolvedShape)
            .background(
                color = containerColor,
                shape = RectangleShape,
            )
            .border(
                width = 1.dp,
                color = containerBorder,
                shape = resolvedShape,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Composed before the body, which then takes the remaining height through its weight.
        CodeBlockHeader(
            rawCode = rawCode,
            iconTint = iconTint,
            labelColor = labelText,
            mode = mode,
        )

        CodeBlockBody(
            isExpanded = isExpanded,
            lineCount = lineCount,
            blockContent = annotatedText,
            textColor = defaultText,
            gutterTextColor = labelText,
            textStyle = codeStyle,
            onLayoutResult = onLayoutResult,
        )
    }
}

/**
 * Fullscreen focused view of the code block ([CodeBlockMode.Expanded]), shown in a
 * [Dialog] that isn't limited to the platform's default dialog width. [onDismiss] is
 * invoked on a dismiss request of the dialog and by the header close control.
 *
 * The code block is kept clear of the safe drawing insets and inset by a small margin,
 * and fills the rest of the dialog; its body scrolls any overflow.
 */
@Composable
fun ExpandedCodeBlockDialog(
    block: Block,
    onDismiss: () -> Unit,
) {
    // usePlatformDefaultWidth = false lets the content span the full window width.
    // onDismissRequest fires on a back press or a tap outside.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // Modifier order matters: the safe-drawing insets first, then the margin inside them, then
        // filling whatever space is left.
        EnhancedCodeBlock(
            block = block,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(EXPANDED_DIALOG_MARGIN)
                .fillMaxSize(),
            mode = CodeBlockMode.Expanded(onClose = onDismiss),
        )
    }
}

/**
 * A three-line plain-text block with no highlighted HTML, so the text fallback path is rendered.
 */
@IntercomPreviews
@Composable
fun EnhancedCodeBlockPreview() {
    IntercomTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            EnhancedCodeBlock(
                block = Block.Builder(
                    type = BlockType.CODE,
                    id = "preview-code",
                    text = "fun hello() {\n    return \"Hello, world!\"\n}",
                ).build(),
            )
        }
    }
}

/**
 * A non-blank highlightedHtml, so the data-intercom-syntax spans go through
 * toSyntaxHighlightedHtml instead of the plain text being used.
 */
@IntercomPreviews
@Composable
fun EnhancedCodeBlockHighlightedPreview() {
    IntercomTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            EnhancedCodeBlock(
                block = Block.Builder(
                    type = BlockType.CODE,
                    id = "preview-highlighted-code",
                    text = "fun hello() { return \"Hello, world!\" }",
                    highlightedHtml = """
                        fun <span data-intercom-syntax="keyword">hello</span>() {
                            <span data-intercom-syntax="keyword">return</span>
                            <span data-intercom-syntax="shade">&quot;Hello, world!&quot;</span>
                        }
                    """.trimIndent(),
                ).build(),
            )
        }
    }
}

/**
 * 500 lines exceeds the height cap, so the body scrolls and the gutter is three digits wide.
 */
@IntercomPreviews
@Composable
fun EnhancedCodeBlockLongPreview() {
    IntercomTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            EnhancedCodeBlock(
                block = Block.Builder(
                    type = BlockType.CODE,
                    id = "preview-code-long",
                    text = (1..500).joinToString(separator = "\n") { line ->
                        "completely-normal-function-name-alphabet-soup-for-sdk-number-$line"
                    },
                ).build(),
            )
        }
    }
}

/**
 * Seven lines including one blank line. The blank line still gets a number, because lines() keeps
 * empty entries.
 */
@IntercomPreviews
@Composable
fun EnhancedCodeBlockNewlineDelimitedPreview() {
    IntercomTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            EnhancedCodeBlock(
                block = Block.Builder(
                    type = BlockType.CODE,
                    id = "preview-code-newline-delimited",
                    text = "fun getGreeting(name: String): String {\n" +
                        "    return \"Hello, \$name!\"\n" +
                        "}\n" +
                        "\n" +
                        "fun main() {\n" +
                        "    println(getGreeting(\"Intercom\"))\n" +
                        "}",
                ).build(),
            )
        }
    }
}

/**
 * A single line wider than the card, exercising horizontal scrolling next to a one-row gutter.
 */
@IntercomPreviews
@Composable
fun EnhancedCodeBlockWidePreview() {
    IntercomTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            EnhancedCodeBlock(
                block = Block.Builder(
                    type = BlockType.CODE,
                    id = "preview-code-wide",
                    text = "fun hello() { return \"Supercalifragilisticexpialidocious is a perfectly normal function name that everyone knows.\" }",
                ).build(),
            )
        }
    }
}

/**
 * Wraps the basic preview in RTL. The header follows RTL, while the body's Ltr provider keeps the
 * gutter to the left of left-to-right code.
 */
@IntercomPreviews
@Composable
fun EnhancedCodeBlockRtlPreview() {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        EnhancedCodeBlockPreview()
    }
}

/**
 * Expanded mode rendered outside a dialog with a no-op close, showing the larger radius, the close
 * control and no height cap.
 */
@IntercomPreviews
@Composable
fun ExpandedCodeBlockPreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block.Builder(
                type = BlockType.CODE,
                id = "preview-expanded",
                text = "fun hello() {\n    return \"Hello, world!\"\n}",
            ).build(),
            mode = CodeBlockMode.Expanded(onClose = {}),
        )
    }
}
