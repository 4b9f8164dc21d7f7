/*
 * The preview screen's bottom bar: file thumbnails that pick a page, and the confirmation button.
 */
package io.intercom.android.sdk.m5.preview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.m5.preview.model.PreviewUiState

/**
 * The side of every square thumbnail tile, whether it shows a picture or a name.
 */
private val THUMBNAIL_SIZE = 56.dp
/**
 * Used by both clip and border, so the outline follows the same rounded corners as the clipped
 * picture.
 */
private val THUMBNAIL_SHAPE = RoundedCornerShape(8.dp)

/**
 * A row of thumbnails, one per file with the current page outlined, when there is more than one
 * file, and a confirmation button when confirmationText is set. A thumbnail click passes its
 * index; the button calls onConfirmClick.
 */
@Composable
internal fun PreviewBottomBar(
    modifier: Modifier,
    state: PreviewUiState,
    onThumbnailClick: (Int) -> Unit,
    onConfirmClick: () -> Unit,
) {
    // Both branches below give their element weight 1f. Whichever one is placed takes all the
    // width the button leaves, so the button always sits at the right end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // With one file or none there is nothing to pick, so only the spacer is placed. For
        // example, three files give three thumbnails and one file gives none.
        if (state.files.size > 1) {
            LazyRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The index passed to onThumbnailClick is the file's position in state.files, the
                // same numbering currentPage uses. The outline follows currentPage, so it moves
                // only once the caller updates the page.
                itemsIndexed(state.files) { index, file ->
                    Thumbnail(
                        file = file,
                        selected = index == state.currentPage,
                        onClick = { onThumbnailClick(index) }
                    )
                }
            }
        } else {
            Spacer(Modifier.weight(1f))
        }
        // A null, empty or whitespace-only label hides the button entirely, leaving the thumbnails
        // or spacer alone in the row.
        if (!state.confirmationText.isNullOrBlank()) {
            Button(onClick = onConfirmClick) { Text(state.confirmationText) }
        }
    }
}

/**
 * One file as a small tile: its decoded image, or its name when it does not decode. An unselected
 * tile keeps a transparent border of the same width, so selecting it changes only the colour.
 */
@Composable
private fun Thumbnail(file: IntercomPreviewFile, selected: Boolean, onClick: () -> Unit) {
    val context = LocalContext.current
    // The name and the bitmap are remembered per file. A recomposition, such as a page change that
    // only moves the outline, does not query or decode again.
    val name = remember(file) { file.name(context) }
    val bitmap = remember(file) { decodeImage(context, file) }
    // clearAndSetSemantics replaces the semantics of everything inside. Accessibility services
    // announce only "Show" with the file name, not the name text or the image.
    Box(
        modifier = Modifier
            .size(THUMBNAIL_SIZE)
            .clip(THUMBNAIL_SHAPE)
            .background(Color.DarkGray)
            .border(
                width = 2.dp,
                color = if (selected) Color.White else Color.Transparent,
                shape = THUMBNAIL_SHAPE
            )
            .clickable(onClick = onClick)
            .clearAndSetSemantics { contentDescription = "Show $name" },
        contentAlignment = Alignment.Center
    ) {
        // Crop fills the whole square, cutting the edges of any picture that is not square.
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // The name fallback is limited to two lines of small text ending in an ellipsis, to
            // fit inside the small tile.
            Text(
                text = name,
                modifier = Modifier.padding(4.dp),
                fontSize = 10.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
