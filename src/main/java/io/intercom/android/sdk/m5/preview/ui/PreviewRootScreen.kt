/*
 * Shows a set of files in a horizontally swiping pager, with a top bar for back, delete, send and
 * download and an optional bottom bar. PreviewRootScreen gets a PreviewViewModel built from the
 * args, collects its state and passes it to PreviewRootScreenContent together with the callbacks.
 * Back, delete and send go to the caller. Download and page changes go back to the view model. The
 * pager reports its current page to onPageNavigated, and delete and download act on
 * state.currentPage, so the two stay in step. Before Android 10, download checks for the storage
 * write permission first and requests it if needed.
 */
package io.intercom.android.sdk.m5.preview.ui

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.m5.preview.model.PreviewUiState
import io.intercom.android.sdk.m5.preview.viewmodel.PreviewViewModel
import io.intercom.android.sdk.ui.IntercomPreviews
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The default view model is created by PreviewViewModel.factory(args) under a key made from a
 * random UUID once for the screen's lifetime, kept in the saved state so that a rebuilt screen
 * finds the same view model.
 */
@Composable
internal fun PreviewRootScreen(
    modifier: Modifier = Modifier,
    args: IntercomPreviewArgs,
    model: PreviewViewModel = viewModel(
        key = rememberSaveable { UUID.randomUUID().toString() },
        factory = PreviewViewModel.factory(args)
    ),
    onBackCLick: (List<Uri>) -> Unit,
    onDeleteClick: (IntercomPreviewFile) -> Unit,
    onSendClick: (List<Uri>) -> Unit
) {
    val context = LocalContext.current
    val state by model.state.collectAsState()

    // Download saves whichever file state.currentPage points at, so currentPage must be a valid
    // index into state.files when the action fires.
    PreviewRootScreenContent(
        modifier = modifier,
        state = state,
        onDownloadFailText = args.downloadState.permissionDeniedText,
        onBackCLick = onBackCLick,
        onDeleteClick = onDeleteClick,
        onSendClick = onSendClick,
        onDownloadClick = { model.saveFile(state.files[state.currentPage], context) },
        onPageNavigated = model::onPageNavigated
    )
}

@Suppress("LongMethod")
@Composable
private fun PreviewRootScreenContent(
    modifier: Modifier = Modifier,
    state: PreviewUiState,
    onDownloadFailText: String = "",
    onBackCLick: (List<Uri>) -> Unit = {},
    onDeleteClick: (IntercomPreviewFile) -> Unit = {},
    onSendClick: (List<Uri>) -> Unit = {},
    onDownloadClick: () -> Unit = {},
    onPageNavigated: (Int) -> Unit = {}
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // initialPage is read only when the pager state is first created. The pageCount lambda reads
    // state.files on every call, so the page count follows changes to the list.
    val pagerState = rememberPagerState(
        initialPage = state.currentPage,
        pageCount = { state.files.count() }
    )

    // If the user grants the permission, the same download path runs. If they deny it, a long
    // toast shows the text from args.downloadState.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) onDownloadClick() else Toast.makeText(
                context,
                onDownloadFailText,
                Toast.LENGTH_LONG
            ).show()
        }
    )

    // The constant key starts this effect once. snapshotFlow emits the starting page and then each
    // new page, so the view model's currentPage follows both swipes and programmatic scrolls.
    LaunchedEffect("Page Navigation") {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                onPageNavigated(page)
            }
    }

    Scaffold(
        modifier = modifier,
        containerColor = Color.Black,
        contentColor = Color.White,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(
                        start = paddingValues.calculateStartPadding(LocalLayoutDirection.current),
                        top = paddingValues.calculateTopPadding(),
                        end = paddingValues.calculateEndPadding(LocalLayoutDirection.current),
                        bottom = paddingValues.calculateBottomPadding()
                    )
                    .fillMaxHeight()
            ) {
                // Back and send pass the URIs of every file. Delete passes only the file at
                // currentPage.
                PreviewTopBar(
                    showDeleteAction = state.showDeleteAction,
                    showSendAction = state.showSendAction,
                    showDownloadAction = state.showDownloadAction,
                    onBackCLick = { onBackCLick(state.files.map { it.uri }) },
                    onDeleteClick = { onDeleteClick(state.files[state.currentPage]) },
                    onSendClick = { onSendClick(state.files.map { it.uri }) },
                    onDownloadClick = {
                        // Before Android 10, saving the file needs the storage write permission
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            onDownloadClick()
                        } else if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // On Android 9 and lower, the download goes ahead directly only if the
                            // write permission is already granted. Otherwise the launcher asks for
                            // it.
                            onDownloadClick()
                        } else {
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                )
                // weight(1f) gives the pager all the height left over after the bars.
                HorizontalPager(
                    modifier = Modifier.weight(1f),
                    state = pagerState
                ) { page ->
                    PreviewUri(Modifier, state.files[page])
                }
                // The bottom bar is hidden only when there is a single file and no usable
                // confirmation text. For example, one file with a null or blank confirmationText
                // shows no bottom bar.
                if (state.files.size > 1 || !state.confirmationText.isNullOrBlank()) {
                    // A page chosen in the bottom bar scrolls the pager with animation. The page
                    // change then reaches onPageNavigated through the snapshotFlow above.
                    PreviewBottomBar(
                        Modifier,
                        state,
                        { scope.launch { pagerState.animateScrollToPage(it) } },
                        { onSendClick(state.files.map { it.uri }) }
                    )
                }
            }
        }
    )
}

/**
 * Design-time preview with delete, download and a "Send" confirmation label enabled, and every
 * callback left as a no-op.
 */
@IntercomPreviews
@Composable
private fun PreviewRootScreenPreview() {
    PreviewRootScreenContent(
        state = PreviewUiState(showDeleteAction = true, confirmationText = "Send", showDownloadAction = true)
    )
}
