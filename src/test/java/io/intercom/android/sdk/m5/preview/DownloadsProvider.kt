package io.intercom.android.sdk.m5.preview

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.nio.file.Files
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the device's MediaStore (Robolectric has none): each inserted download is a file in
 * a temp folder, written through the output stream registered for its uri.
 */
class DownloadsProvider : ContentProvider() {
    val folder: File = Files.createTempDirectory("downloads").toFile()

    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val file = File(folder, values!!.getAsString(MediaStore.Downloads.DISPLAY_NAME))
        return Uri.withAppendedPath(uri, file.name).also {
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { file.outputStream() }
        }
    }
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun getType(uri: Uri) = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0

    companion object {
        fun install(): DownloadsProvider = Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
    }
}
