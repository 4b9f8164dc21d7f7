/*
 * These tests drive PreviewRootScreen inside a Compose rule under Robolectric, using three
 * temporary files: a PNG and two text files. They check paging by swipe and by thumbnail,
 * downloads written into the DownloadsProvider folder, the failure and refusal toasts, the delete,
 * send and back callbacks, state restoration, and the pre-Android-10 permission path. Every
 * callback appends a (name, argument) pair to calls, so the tests assert exact order and payload.
 * Each file sits in its own temp directory.
 */
package io.intercom.android.sdk.m5.preview

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import io.intercom.android.sdk.m5.preview.data.DownloadState
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.m5.preview.ui.PreviewRootScreen
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewRootScreenTest {
    /**
     * Using ComponentActivity gives rule.activity, which the tests need for permission results and
     * the viewModelStore.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * The provider is registered under MediaStore's authority, so a download on Android 10 and up
     * is written into downloads.folder.
     */
    private val downloads = DownloadsProvider.install()
    /**
     * PNG is lossless, so the quality value of 100 has no effect. The result is the encoded 8x8
     * bitmap.
     */
    private val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    private val text = "hello".toByteArray()
    private val list = "a, b".toByteArray()
    /**
     * The order sets the pages: photo.png is first and shown on start, and list.txt is third.
     */
    private val files = listOf(file("photo.png", png), file("notes.txt", text), file("list.txt", list))
    private val calls = mutableListOf<Pair<String, Any>>()

    private fun file(name: String, bytes: ByteArray) =
        IntercomPreviewFile(Uri.fromFile(File(Files.createTempDirectory("f").toFile(), name).apply { writeBytes(bytes) }))

    private fun show() = rule.setContent { screen() }

    /**
     * "Done" is the label clicked in the confirm test, and "Storage refused" is the toast expected
     * after a denied permission.
     */
    @Composable private fun screen() =
        PreviewRootScreen(
            args = IntercomPreviewArgs(files, true, true, "Done", DownloadState(true, "Storage refused")),
            onBackCLick = { calls += "back" to it },
            onDeleteClick = { calls += "delete" to it },
            onSendClick = { calls += "send" to it },
        )

    /**
     * Each poll idles the main looper before reading the latest toast, for up to 5 seconds.
     */
    private fun awaitToast(text: String) = rule.waitUntil(5_000) {
        shadowOf(Looper.getMainLooper()).idle() // runs the save's return to the main thread
        ShadowToast.getTextOfLatestToast() == text
    }

    @Test fun swipesToFileAndDownloadsIt() {
        show()
        // Swiping left moves from the first page, photo.png, to the second, notes.txt.
        rule.onNodeWithContentDescription("photo.png").assertIsDisplayed().performTouchInput { swipeLeft() }
        rule.onNodeWithText("notes.txt").assertIsDisplayed()
        // Download saves the file of the page currently shown, so the folder must then hold
        // notes.txt with its bytes.
        rule.onNodeWithContentDescription("Download").performClick()
        awaitToast("Saved to Downloads")
        assertArrayEquals(text, File(downloads.folder, "notes.txt").readBytes())
    }

    @Test fun fileGoneBeforeDownloadShowsFailure() {
        show()
        // The first page's file is deleted while it is shown, so the save fails and nothing is
        // written to the folder.
        File(files[0].uri.path!!).delete()
        rule.onNodeWithContentDescription("Download").performClick()
        awaitToast("Could not save the file")
        assertEquals(0, downloads.folder.list()!!.size)
    }

    @Test fun thumbnailPicksThirdPageThatDeleteAndDownloadAct() {
        show()
        // The thumbnail selects the third page, so delete reports files[2] and download writes
        // list.txt.
        rule.onNodeWithContentDescription("Show list.txt").performClick()
        rule.onNodeWithContentDescription("Delete").performClick()
        rule.onNodeWithContentDescription("Download").performClick()
        awaitToast("Saved to Downloads")
        assertEquals(listOf("delete" to files[2]), calls)
        assertArrayEquals(list, File(downloads.folder, "list.txt").readBytes())
    }

    @Test fun screenRebuiltFromSavedStateKeepsItsOneViewModel() {
        val restoration = StateRestorationTester(rule)
        restoration.setContent { screen() }
        rule.onNodeWithContentDescription("Show list.txt").performClick()
        // The ViewModel keys are recorded before restoration. Equal keys afterwards mean no second
        // ViewModel was created, and delete still targeting files[2] shows the selected page
        // survived.
        val viewModels = rule.activity.viewModelStore.keys().toSet()
        restoration.emulateSavedInstanceStateRestore()
        rule.onNodeWithContentDescription("Delete").performClick()
        assertEquals(listOf("delete" to files[2]), calls)
        assertEquals(viewModels, rule.activity.viewModelStore.keys())
    }

    @Test fun sendBackAndConfirmGetAllUris() {
        show()
        rule.onNodeWithContentDescription("Send").performClick()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Done").performClick()
        val uris = files.map { it.uri }
        // Send and Done both report "send", and Back reports "back". Each carries every file's uri
        // in the original order.
        assertEquals(listOf("send" to uris, "back" to uris, "send" to uris), calls)
    }

    @Test fun beforeAndroid10RefusedPermissionShowsText_grantedOneSavesToPublicDownloads() {
        val sdk = Build.VERSION.SDK_INT
        // Forcing API 28, below Android 10, makes a download ask for WRITE_EXTERNAL_STORAGE and
        // write to the public Downloads directory instead of through MediaStore.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            show()
            rule.onNodeWithContentDescription("Download").performClick()
            val request = shadowOf(rule.activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
            // The denial is delivered straight through onRequestPermissionsResult, using the
            // request's own code and permissions.
            rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            awaitToast("Storage refused")
            shadowOf(rule.activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            rule.onNodeWithContentDescription("Download").performClick()
            awaitToast("Saved to Downloads")
            // The photo is still the current page, so its bytes must appear under the public
            // Downloads directory.
            val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "photo.png")
            assertArrayEquals(png, saved.readBytes())
        } finally {
            // SDK_INT is a process-wide static, so it is restored even if an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
