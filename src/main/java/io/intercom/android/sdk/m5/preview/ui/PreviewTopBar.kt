/*
 * The preview screen's top bar: back, and the delete, download and send actions.
 */
package io.intercom.android.sdk.m5.preview.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.ui.R

/**
 * Applied to every icon, vector or drawable resource alike, so the download icon is drawn at the
 * same size as the material ones.
 */
private val TOP_BAR_ICON_SIZE = 24.dp

/**
 * Back on the left; delete, send and download on the right, each only when its flag is set. The
 * icons take the content colour of the screen around them.
 */
@Composable
internal fun PreviewTopBar(
    showDeleteAction: Boolean,
    showSendAction: Boolean,
    showDownloadAction: Boolean,
    onBackCLick: () -> Unit,
    onDeleteClick: () -> Unit,
    onSendClick: () -> Unit,
    onDownloadClick: () -> Unit,
) {
    // Gives the row 4 dp at the sides and 8 dp above and below. Each IconButton adds its own touch
    // area around its icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TopBarButton(
            painter = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack),
            contentDescription = "Back",
            onClick = onBackCLick
        )
        // The weighted spacer takes all free width, pushing every shown action to the right end.
        // With no action shown, only back remains, at the left.
        Spacer(Modifier.weight(1f))
        // The actions appear in the order delete, download, send, which differs from the parameter
        // order. Each is left out entirely, not disabled, when its flag is false.
        if (showDeleteAction) {
            TopBarButton(
                painter = rememberVectorPainter(Icons.Filled.Delete),
                contentDescription = "Delete",
                onClick = onDeleteClick
            )
        }
        if (showDownloadAction) {
            // Download draws a drawable resource through painterResource, while the other buttons
            // use material vectors.
            TopBarButton(
                painter = painterResource(R.drawable.intercom_ic_download),
                contentDescription = "Download",
                onClick = onDownloadClick
            )
        }
        if (showSendAction) {
            TopBarButton(
                painter = rememberVectorPainter(Icons.AutoMirrored.Filled.Send),
                contentDescription = "Send",
                onClick = onSendClick
            )
        }
    }
}

/**
 * Every button of the bar goes through this, so all share one icon size and the same click
 * handling. The description is what screen readers announce for the button.
 */
@Composable
private fun TopBarButton(painter: Painter, contentDescription: String, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(TOP_BAR_ICON_SIZE)
        )
    }
}
