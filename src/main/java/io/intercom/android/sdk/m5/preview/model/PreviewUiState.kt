/*
 * The state the file preview screen draws.
 */
package io.intercom.android.sdk.m5.preview.model

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile

/**
 * What the preview screen draws: the files, the page the pager is on, the top-bar actions it shows
 * and the bottom bar's confirmation label (none when null or blank).
 */
internal data class PreviewUiState(
    val files: List<IntercomPreviewFile> = emptyList(),
    val currentPage: Int = 0,
    val showDeleteAction: Boolean = false,
    val showSendAction: Boolean = false,
    val showDownloadAction: Boolean = false,
    val confirmationText: String? = null,
)
