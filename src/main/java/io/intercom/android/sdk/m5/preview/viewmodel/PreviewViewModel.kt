/*
 * The preview screen's view model: its state, the current page, and saving a file to Downloads.
 */
package io.intercom.android.sdk.m5.preview.viewmodel

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import io.intercom.android.sdk.R
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.m5.preview.model.PreviewUiState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the preview screen's state, built from the args it was opened with, follows the pager's
 * page and saves files into the device's Downloads.
 */
internal class PreviewViewModel(args: IntercomPreviewArgs) : ViewModel() {

    private val _state = MutableStateFlow(
        PreviewUiState(
            files = args.files,
            showDeleteAction = args.showDeleteAction,
            showSendAction = args.showSendAction,
            showDownloadAction = args.downloadState.showDownloadAction,
            confirmationText = args.confirmationText,
        )
    )
    val state: StateFlow<PreviewUiState> = _state.asStateFlow()

    fun onPageNavigated(page: Int) {
        _state.update { it.copy(currentPage = page) }
    }

    /**
     * Copies the file's content into Downloads off the main thread, then tells the user in a toast
     * whether it worked.
     */
    fun saveFile(file: IntercomPreviewFile, context: Context) {
        val appContext = context.applicationContext
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) { runCatching { copyToDownloads(file, appContext) }.isSuccess }
            Toast.makeText(
                appContext,
                if (saved) R.string.intercom_file_saved else R.string.intercom_file_save_failed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * From Android 10 the copy goes through MediaStore's Downloads collection. Before that it is
     * written to the public Downloads folder (the screen has asked for the write permission) under
     * a name not taken yet, and handed to the media scanner.
     */
    private fun copyToDownloads(file: IntercomPreviewFile, context: Context) {
        val resolver = context.contentResolver
        val name = file.name(context)
        resolver.openInputStream(file.uri)!!.use { input ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, name)
                    resolver.getType(file.uri)?.let { put(MediaStore.Downloads.MIME_TYPE, it) }
                }
                val target = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
                resolver.openOutputStream(target)!!.use { input.copyTo(it) }
            } else {
                @Suppress("DEPRECATION")
                val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                folder.mkdirs()
                val base = name.substringBeforeLast('.')
                val extension = name.removePrefix(base)
                var target = File(folder, name)
                var copy = 1
                while (target.exists()) target = File(folder, "$base (${copy++})$extension")
                target.outputStream().use { input.copyTo(it) }
                MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
            }
        }
    }

    companion object {
        fun factory(args: IntercomPreviewArgs): ViewModelProvider.Factory = viewModelFactory {
            initializer { PreviewViewModel(args) }
        }
    }
}
