/*
 * The arguments the file preview screen is opened with, and its download settings.
 */
package io.intercom.android.sdk.m5.preview.data

/**
 * What the preview screen is opened with: the files to show, which top-bar actions it offers, the
 * label of the bottom bar's confirmation button (none when null or blank) and how download works.
 */
internal data class IntercomPreviewArgs(
    val files: List<IntercomPreviewFile>,
    val showDeleteAction: Boolean = false,
    val showSendAction: Boolean = false,
    val confirmationText: String? = null,
    val downloadState: DownloadState = DownloadState(),
)

/**
 * Whether the download action is offered, and the text shown when the user refuses the storage
 * write permission that saving needs before Android 10.
 */
internal data class DownloadState(
    val showDownloadAction: Boolean = false,
    val permissionDeniedText: String = "",
)
