/*
 * One page of the preview pager, and the image decoding it shares with the thumbnails.
 */
package io.intercom.android.sdk.m5.preview.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile

/** One page of the pager: the file's picture when it decodes as an image, otherwise its name. */
@Composable
internal fun PreviewUri(modifier: Modifier, file: IntercomPreviewFile) {
    val context = LocalContext.current
    val name = remember(file) { file.name(context) }
    val bitmap = remember(file) { decodeImage(context, file) }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        } else {
            Text(
                text = name,
                modifier = Modifier.padding(24.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}

/** The file's content as a bitmap, or null when it is not an image BitmapFactory can read. */
internal fun decodeImage(context: Context, file: IntercomPreviewFile): Bitmap? =
    context.contentResolver.openInputStream(file.uri)?.use { BitmapFactory.decodeStream(it) }
