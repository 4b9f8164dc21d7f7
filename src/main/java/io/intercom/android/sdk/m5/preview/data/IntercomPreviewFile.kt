/*
 * A file shown by the preview screen, and how its name is found.
 */
package io.intercom.android.sdk.m5.preview.data

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** One file of the preview, by its content or file uri. */
internal data class IntercomPreviewFile(val uri: Uri) {

    /** The display name its content provider gives, or else the last segment of the uri. */
    fun name(context: Context): String =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment.orEmpty()
}
