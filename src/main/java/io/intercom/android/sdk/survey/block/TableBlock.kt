/*
 * Renders a table block as a rounded card with a caption header above a grid that scrolls both
 * ways, either inline with a height cap or filling a full-screen dialog. TableBlock turns the
 * block into a table model and stacks TableHeader over TableBody. TableBody holds the only
 * vertical scroll and passes that scroll state into TableGrid. TableGrid's custom measure policy
 * places every cell, divider and the header backdrop itself, re-pinning the first row at the
 * current scroll offset so the column labels stay visible. The mode decides whether the header
 * shows an expand button (inline, only with a callback) or a close button (expanded), and it also
 * sets sizes, wrapping and how much height the body takes.
 */
package io.intercom.android.sdk.survey.block

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TableCell
import io.intercom.android.sdk.blocks.lib.models.TableRow
import io.intercom.android.sdk.ui.IntercomPreviews
import io.intercom.android.sdk.ui.R
import io.intercom.android.sdk.ui.theme.IntercomTheme

/** Max height for inline tables before scrolling. */
private val TABLE_MAX_HEIGHT = 370.dp
private val TABLE_CORNER_RADIUS = 8.dp
private val TABLE_EXPANDED_CORNER_RADIUS = 12.dp
/**
 * Upper bound on the width each cell is measured with, so long text wraps instead of widening its
 * column.
 */
private val TABLE_MAX_COLUMN_WIDTH = 220.dp
/**
 * Horizontal gap between adjacent columns, added once per pair of columns.
 */
private val TABLE_COLUMN_SPACING = 16.dp
private val TABLE_CELL_VERTICAL_PADDING = 8.dp
/**
 * Start and end inset of the grid, its dividers and its cells inside the card.
 */
private val TABLE_HORIZONTAL_PADDING = 16.dp
private val TABLE_BOTTOM_PADDING = 8.dp
private val TABLE_DIVIDER_HEIGHT = 1.dp
private val HEADER_ICON_SIZE = 20.dp
/**
 * Touch target of the header buttons, kept even when their slot is shorter.
 */
private val HEADER_ICON_BUTTON_SIZE = 40.dp
private val TABLE_EXPANDED_HEADER_TOP_PADDING = 16.dp
private val EXPANDED_DIALOG_MARGIN = 16.dp

/**
 * Draws nothing when the converted model has no columns, including the caption header. Otherwise a
 * caller-supplied shape replaces the mode's default rounded corners.
 */
@Composable
internal fun TableBlock(
    block: Block,
    modifier: Modifier = Modifier,
    mode: TableBlockMode = TableBlockMode.Inline(),
    shape: Shape? = null,
) {
    // Conversion reruns only when the block changes, not on every recomposition.
    val tableModel = remember(block) { block.toTableModel() }

    if (tableModel.columnCount == 0) return

    val isExpanded = mode is TableBlockMode.Expanded
    val cornerRadius = if (isExpanded) TABLE_EXPANDED_CORNER_RADIUS else TABLE_CORNER_RADIUS
    // The same shape is used for clipping and the border, so the border follows the clipped
    // corners.
    val clipShape = shape ?: RoundedCornerShape(cornerRadius)
    // Only inline tables are capped in height; the expanded dialog lets the table fill the available space.
    val containerModifier = if (isExpanded) modifier else modifier.heightIn(max = TABLE_MAX_HEIGHT)
    val containerWithShape =
        containerModifier
            .fillMaxWidth()
            .clip(clipShape)
            .background(color = IntercomTheme.colors.container.codeBlock)
            .border(width = 1.dp, color = IntercomTheme.colors.border.neutral, shape = clipShape)

    // The header sits outside the scrolling body, so the caption and its button never scroll away.
    Column(
        modifier = containerWithShape,
    ) {
        TableHeader(title = block.caption, mode = mode)
        TableBody(
            model = tableModel,
            isExpanded = isExpanded,
        )
    }
}

/**
 * Shows the table in a full-screen dialog; dismissing the dialog and pressing the close button
 * both call onDismiss.
 */
@Composable
internal fun ExpandedTableBlockDialog(
    block: Block,
    onDismiss: () -> Unit,
) {
    // Turning off the platform default width lets the dialog span the screen, minus system bars
    // and the fixed margin.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        TableBlock(
            block = block,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(EXPANDED_DIALOG_MARGIN)
                .fillMaxSize(),
            mode = TableBlockMode.Expanded(onClose = onDismiss),
        )
    }
}

/** The body is the only scrollable region: scrolling it down keeps the column header on-screen. */
@Composable
private fun ColumnScope.TableBody(
    model: TableModel,
    isExpanded: Boolean,
) {
    // Expanded tables take the remaining height; inline tables only take what their content needs.
    val bodyModifier = if (isExpanded) {
        // weight(1f) with fill makes the body take all height left under the header in the dialog.
        Modifier.fillMaxWidth().weight(1f)
    } else {
        // fill = false lets an inline body shrink to its content, while still being limited by the
        // container's 370dp cap.
        Modifier.fillMaxWidth().weight(1f, fill = false)
    }
    val verticalScrollState = rememberScrollState()
    BoxWithConstraints(
        modifier = bodyModifier
            .verticalScroll(verticalScrollState),
    ) {
        // The visible width in pixels is read here because the horizontal scroll below gives the
        // grid unbounded width constraints.
        val availableWidthPx = LocalDensity.current.run { maxWidth.roundToPx() }

        // The same vertical scroll state is passed down, so the grid can read the scroll offset
        // when placing the pinned header row.
        TableGrid(
            model = model,
            availableWidthPx = availableWidthPx,
            verticalScrollState = verticalScrollState,
            modifier = Modifier.horizontalScroll(rememberScrollState()),
        )
    }
}

@Composable
private fun TableGrid(
    model: TableModel,
    availableWidthPx: Int,
    verticalScrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    // The header is prepended so row index 0 is always the header row in both measuring and
    // placing.
    val rows = remember(model) { listOf(model.header) + model.rows }
    val columnCount = model.columnCount
    // One divider per gap between adjacent rows: a header with three data rows gives three, and a
    // header-only table gives none.
    val dividerCount = (rows.size - 1).coerceAtLeast(0)
    val cellTextStyle = IntercomTheme.typography.type04Point5
    val captionTextColor = IntercomTheme.colors.text.muted
    val rowTextColor = IntercomTheme.colors.text.default
    val dividerColor = IntercomTheme.colors.border.neutral
    val backgroundColor = IntercomTheme.colors.container.codeBlock

    val density = LocalDensity.current
    val maxColumnWidthPx = with(density) { TABLE_MAX_COLUMN_WIDTH.roundToPx() }
    val columnSpacingPx = with(density) { TABLE_COLUMN_SPACING.roundToPx() }
    val horizontalPaddingPx = with(density) { TABLE_HORIZONTAL_PADDING.roundToPx() }
    val verticalPaddingPx = with(density) { TABLE_CELL_VERTICAL_PADDING.roundToPx() }
    val bottomPaddingPx = with(density) { TABLE_BOTTOM_PADDING.roundToPx() }
    val dividerHeightPx = with(density) { TABLE_DIVIDER_HEIGHT.roundToPx() }

    // The policy is rebuilt whenever any measured input, the visible width or the scroll state
    // changes.
    val measurePolicy = remember(
        rows,
        columnCount,
        dividerCount,
        maxColumnWidthPx,
        verticalPaddingPx,
        columnSpacingPx,
        horizontalPaddingPx,
        availableWidthPx,
        bottomPaddingPx,
        dividerHeightPx,
        verticalScrollState,
    ) {
        // Children arrive in the order emitted by the Layout content: all cells row by row, then
        // the dividers, then one header backdrop. The policy assumes every row emits exactly
        // columnCount cells.
        MeasurePolicy { measurables, constraints ->
            val cellCount = rows.size * columnCount
            // Cells, dividers and backdrop are split by position, so this slicing must match the
            // emit order in Layout.
            val cellMeasurables = measurables.subList(0, cellCount)
            val dividerMeasurables = measurables.subList(cellCount, cellCount + dividerCount)
            val headerMeasurable = measurables[cellCount + dividerCount]
            // Each cell is measured with min width 0, max width capped at the column limit and
            // unbounded height, so text wraps at the cap.
            val placeables = cellMeasurables.map { measurable ->
                measurable.measure(constraints = Constraints(maxWidth = maxColumnWidthPx))
            }

            // Builds a rows-by-columns matrix of measured cell widths and reduces it with
            // columnWidths; the result is indexed by column for both the total width and each x
            // position.
            val intrinsicColumnWidths = rows.indices.map { rowIndex ->
                (0 until columnCount).map { columnIndex ->
                    val cellIndex = rowIndex * columnCount + columnIndex
                    placeables[cellIndex].width
                }
            }.columnWidths(maxColumnWidthPx)

            // A row is as tall as its tallest cell plus padding above and below. For example,
            // cells of 20px and 36px with 8px padding give a 52px row.
            val rowHeights = rows.indices.map { rowIndex ->
                (0 until columnCount).maxOf { columnIndex ->
                    placeables[rowIndex * columnCount + columnIndex].height
                } + verticalPaddingPx * 2
            }
            // Example at density 1: column widths 100, 60 and 200 with 16px spacing and 16px side
            // padding give 360 + 32 + 32 = 424px.
            val naturalWidthPx =
                intrinsicColumnWidths.sum()
                    .plus((columnCount - 1).coerceAtLeast(0) * columnSpacingPx)
                    .plus(horizontalPaddingPx * 2)
            // The grid is at least as wide as the visible area, so dividers and the header backdrop span it.
            val gridWidthPx = maxOf(
                naturalWidthPx,
                availableWidthPx,
                constraints.minWidth,
            )

            // Height covers every row, header included, plus the bottom padding. The pinned header
            // covers the header row's own slot when the scroll offset is zero.
            val contentHeight = rowHeights.sum() + bottomPaddingPx

            // Dividers stop at the side padding: a 424px grid with 16px padding gets 392px
            // dividers, and the width never goes negative.
            val dividerWidthPx =
                (gridWidthPx - horizontalPaddingPx * 2).coerceAtLeast(0)
            val dividerPlaceables = dividerMeasurables.map { measurable ->
                measurable.measure(
                    Constraints.fixed(
                        dividerWidthPx,
                        dividerHeightPx,
                    ),
                )
            }

            // Opaque backdrop behind the sticky header row, as tall as the header row.
            val headerHeightPx = rowHeights.first()
            // The backdrop is measured at exactly the grid width, so it also covers columns that
            // are scrolled out of view sideways.
            val headerPlaceable = headerMeasurable.measure(
                Constraints.fixed(gridWidthPx, headerHeightPx),
            )

            // The scroll offset is read inside placement, so scrolling re-runs placement only, not
            // measurement.
            layout(width = gridWidthPx, height = contentHeight) {
                val scrollOffset = verticalScrollState.value

                // Each row's top is the sum of the heights above it: heights 40, 60 and 50 give
                // tops 0, 40 and 100.
                val rowTops = IntArray(rows.size) { rowIndex ->
                    (0 until rowIndex).sumOf { previousRowIndex -> rowHeights[previousRowIndex] }
                }
                // Body rows start at index 1. The header cells are placed later so that, with
                // equal zIndex, they draw after and above the scrolled body.
                for (rowIndex in 1 until rows.size) {
                    var currentStart = horizontalPaddingPx
                    for (c in 0 until columnCount) {
                        val cellIndex = rowIndex * columnCount + c
                        placeables[cellIndex].place(
                            x = currentStart,
                            y = rowTops[rowIndex] + verticalPaddingPx,
                            zIndex = 0f,
                        )
                        // x moves by the column width plus spacing: widths 100 and 60 with 16px
                        // padding and spacing give x = 16, then 132, then 208.
                        currentStart += intrinsicColumnWidths[c] + columnSpacingPx
                    }
                }
                // Divider i sits on the bottom edge of row i, so the last row gets none. Divider 0
                // is skipped here because it belongs under the pinned header.
                for (dividerIndex in 1 until dividerCount) {
                    dividerPlaceables[dividerIndex].place(
                        x = horizontalPaddingPx,
                        y = rowTops[dividerIndex] + rowHeights[dividerIndex] - dividerHeightPx,
                        zIndex = 0f,
                    )
                }

                // The header row is pinned to the top of the visible area, drawn over the scrolled rows.
                headerPlaceable.place(x = 0, y = scrollOffset, zIndex = 0f)
                // Header cells reuse the body's x sequence, so labels stay aligned with their
                // columns, and they are placed after the backdrop so they draw on top of it.
                var headerStart = horizontalPaddingPx
                for (c in 0 until columnCount) {
                    placeables[c].place(
                        x = headerStart,
                        y = scrollOffset + verticalPaddingPx,
                        zIndex = 0f,
                    )
                    headerStart += intrinsicColumnWidths[c] + columnSpacingPx
                }
                // A header-only table has no dividers, so there is no line under the header.
                if (dividerCount > 0) {
                    dividerPlaceables[0].place(
                        x = horizontalPaddingPx,
                        y = scrollOffset + headerHeightPx - dividerHeightPx,
                        zIndex = 0f,
                    )
                }
            }
        }
    }

    // Emit order here must match the index slicing in the measure policy: cells, then dividers,
    // then the backdrop last.
    Layout(
        content = {
            rows.forEachIndexed { rowIndex, row ->
                row.forEach { cell ->
                    TableCellContent(
                        cell = cell,
                        style = cellTextStyle,
                        color = if (rowIndex == 0) captionTextColor else rowTextColor,
                    )
                }
            }
            repeat(dividerCount) {
                // Divider and backdrop boxes have no size of their own; the measure policy gives
                // them fixed sizes.
                Box(
                    modifier =
                        Modifier
                            .background(dividerColor),
                )
            }
            Box(
                modifier =
                    Modifier
                        .background(backgroundColor),
            )
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * Renders one cell's text with no line limit, so it wraps within the width the grid allows.
 */
@Composable
private fun TableCellContent(
    cell: Cell,
    style: TextStyle,
    color: Color,
) {
    Text(
        text = cell.text,
        color = color,
        style = style,
    )
}

/**
 * Caption row with an optional action button. Expanded mode shows the full caption aligned to the
 * top, while inline mode uses one ellipsized line centered vertically.
 */
@Composable
private fun TableHeader(
    title: String,
    mode: TableBlockMode,
) {
    val isExpanded = mode is TableBlockMode.Expanded
    val cellTextStyle = IntercomTheme.typography.type04Point5.copy(fontWeight = FontWeight.Medium)
    val captionTextColor = IntercomTheme.colors.text.default
    // In expanded mode, the action slot is as tall as the caption's font size, turned into dp with
    // the current density, so the button lines up with the first text line.
    val explicitIconSize = if (isExpanded) {
        with(LocalDensity.current) {
            cellTextStyle.fontSize.toDp()
        }
    } else {
        HEADER_ICON_BUTTON_SIZE
    }
    // Minimum header height in expanded mode, leaving room for the full-size close button.
    val expandedMinHeight = explicitIconSize / 2 + TABLE_EXPANDED_HEADER_TOP_PADDING + HEADER_ICON_BUTTON_SIZE / 2
    // The minimum height applies only in expanded mode, so the 40dp button overflowing its short
    // slot still fits inside the header.
    val captionModifier = Modifier
        .fillMaxWidth()
        .then(if (isExpanded) Modifier.heightIn(min = expandedMinHeight) else Modifier)
        .padding(
            start = 16.dp,
            top = if (isExpanded) TABLE_EXPANDED_HEADER_TOP_PADDING else 8.dp,
            end = 12.dp,
            bottom = 8.dp,
        )
    Row(
        modifier = captionModifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = if (isExpanded) Alignment.Top else Alignment.CenterVertically,
    ) {
        // weight(1f) gives the caption all width left after the button and the 4dp gap.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = captionTextColor,
            overflow = if (isExpanded) TextOverflow.Clip else TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else 1,
            style = cellTextStyle,
        )

        val iconTint = IntercomTheme.colors.icon.muted
        when (mode) {
            is TableBlockMode.Inline -> {
                // Inline tables show the expand button only when an expand callback is supplied.
                mode.onExpand?.let {
                    TableHeaderAction(
                        iconRes = R.drawable.intercom_ic_expand,
                        contentDescription = "Expand table",
                        tint = iconTint,
                        onClick = it,
                        size = explicitIconSize,
                    )
                }
            }

            is TableBlockMode.Expanded -> {
                // Expanded mode always shows the close button, wired to the mode's onClose.
                TableHeaderAction(
                    iconRes = R.drawable.intercom_ic_close,
                    contentDescription = "Close expanded table",
                    tint = iconTint,
                    onClick = mode.onClose,
                    size = explicitIconSize,
                )
            }
        }
    }
}

/**
 * Icon button centered in a slot of the given height, exposing its label through its own semantics
 * as a button.
 */
@Composable
private fun TableHeaderAction(
    iconRes: Int,
    contentDescription: String,
    tint: Color,
    onClick: () -> Unit,
    size: Dp,
) {
    // The slot may be shorter than the button; the button keeps its full touch target and overflows it.
    Box(
        modifier = Modifier.height(size),
        contentAlignment = Alignment.Center,
    ) {
        // requiredSize ignores the slot's height constraint, so the button keeps its 40dp target
        // and, being centered, overflows the slot equally above and below.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .requiredSize(HEADER_ICON_BUTTON_SIZE)
                .semantics {
                    this.contentDescription = contentDescription
                    role = Role.Button
                },
        ) {
            // The icon's own description is null because the button's semantics already carry the
            // label; this avoids announcing it twice.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(HEADER_ICON_SIZE),
                tint = tint,
            )
        }
    }
}

@Composable
@IntercomPreviews
internal fun TableBlockPreview() {
    // Preview of the inline card with an expand button and a short table.
    IntercomTheme {
        TableBlock(
            block = sampleTableBlock(),
            modifier = Modifier.fillMaxWidth(),
            mode = TableBlockMode.Inline(
                onExpand = {},
            ),
        )
    }
}

@Composable
@IntercomPreviews
internal fun TallTableBlockPreview() {
    // Preview of the inline card with a taller table, rendered under the inline height cap.
    IntercomTheme {
        TableBlock(
            block = tallSampleTableBlock(),
            modifier = Modifier.fillMaxWidth(),
            mode = TableBlockMode.Inline(
                onExpand = {},
            ),
        )
    }
}

@Composable
@IntercomPreviews
internal fun ExpandedTableBlockPreview() {
    // Preview of expanded mode without the dialog; padding and fillMaxSize mirror the dialog's
    // modifier except for the system-bar insets.
    IntercomTheme {
        TableBlock(
            block = tallSampleTableBlock(),
            modifier = Modifier
                .padding(EXPANDED_DIALOG_MARGIN)
                .fillMaxSize(),
            mode = TableBlockMode.Expanded(onClose = {}),
        )
    }
}

/**
 * Sample table whose first row holds the column labels, followed by three data rows of four cells
 * each.
 */
internal fun sampleTableBlock(): Block = Block.Builder()
    .withType(BlockType.TABLE.serializedName)
    .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
    .withRows(
        listOf(
            sampleTableBlockRow(
                sampleTableBlockCell("Title"),
                sampleTableBlockCell("Year"),
                sampleTableBlockCell("IMDb rating"),
                sampleTableBlockCell("Notes"),
            ),
            sampleTableBlockRow(
                sampleTableBlockCell("Spirited Away"),
                sampleTableBlockCell("2001"),
                sampleTableBlockCell("8.6"),
                sampleTableBlockCell("Often his most acclaimed film worldwide; Oscar winner."),
            ),
            sampleTableBlockRow(
                sampleTableBlockCell("Princess Mononoke"),
                sampleTableBlockCell("1997"),
                sampleTableBlockCell("8.3"),
                sampleTableBlockCell("Darker, more violent fantasy epic; consistently near the top."),
            ),
            sampleTableBlockRow(
                sampleTableBlockCell("My Neighbor Totoro"),
                sampleTableBlockCell("1988"),
                sampleTableBlockCell("8.1"),
                sampleTableBlockCell("Gentle childhood fantasy that became Ghibli's mascot."),
            ),
        ),
    )
    .build()

/**
 * Each sample cell's content is a single paragraph block holding the given text.
 */
private fun sampleTableBlockCell(text: String): TableCell.Builder = TableCell.Builder()
    .withContent(listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)))

private fun sampleTableBlockRow(vararg cells: TableCell.Builder): TableRow.Builder = TableRow.Builder().withCells(cells.toList())

/**
 * Builds one header row plus ten data rows, each data row mapped from a four-item string list in
 * column order.
 */
internal fun tallSampleTableBlock(): Block = Block.Builder()
    .withType(BlockType.TABLE.serializedName)
    .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
    .withRows(
        listOf(
            tallSampleTableBlockRow(
                tallSampleTableBlockCell("Title"),
                tallSampleTableBlockCell("Year"),
                tallSampleTableBlockCell("IMDb rating"),
                tallSampleTableBlockCell("Notes"),
            ),
        ) + listOf(
            listOf("Spirited Away", "2001", "8.6", "Often his most acclaimed film worldwide; Oscar winner."),
            listOf("Princess Mononoke", "1997", "8.3", "Darker, more violent fantasy epic."),
            listOf("My Neighbor Totoro", "1988", "8.1", "Gentle childhood fantasy; Ghibli's mascot."),
            listOf("Howl's Moving Castle", "2004", "8.2", "Wartime fantasy adapted from Diana Wynne Jones."),
            listOf("Castle in the Sky", "1986", "8.0", "The first official Studio Ghibli feature."),
            listOf("Kiki's Delivery Service", "1989", "7.8", "Coming-of-age tale of a young witch."),
            listOf("Porco Rosso", "1992", "7.7", "A seaplane-flying pilot cursed with a pig's face."),
            listOf("The Wind Rises", "2013", "7.7", "Biographical drama about an aircraft designer."),
            listOf("Ponyo", "2008", "7.6", "A goldfish princess who longs to become human."),
            listOf("The Boy and the Heron", "2023", "7.5", "Late-career fantasy; won the Oscar for Best Animated Feature."),
        ).map { row ->
            tallSampleTableBlockRow(
                tallSampleTableBlockCell(row[0]),
                tallSampleTableBlockCell(row[1]),
                tallSampleTableBlockCell(row[2]),
                tallSampleTableBlockCell(row[3]),
            )
        },
    )
    .build()

/**
 * Same single-paragraph cell builder as the short sample, kept separate for the tall sample.
 */
private fun tallSampleTableBlockCell(text: String): TableCell.Builder = TableCell.Builder()
    .withContent(listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)))

/**
 * Wraps the given cell builders, in order, as one row.
 */
private fun tallSampleTableBlockRow(vararg cells: TableCell.Builder): TableRow.Builder = TableRow.Builder().withCells(cells.toList())
