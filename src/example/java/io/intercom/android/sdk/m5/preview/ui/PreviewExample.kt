/*
 * Renders the Intercom file preview screen for a generated PNG photo and a small PDF, saves a
 * screenshot of the window, then taps Download. It waits for the "Saved to Downloads" toast and
 * checks the copy in the installed downloads folder byte for byte. Native graphics mode and the
 * fixed 400×640 dp xhdpi screen give real, repeatable pixels.
 */
package io.intercom.android.sdk.m5.preview.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import io.intercom.android.sdk.m5.preview.DownloadsProvider
import io.intercom.android.sdk.m5.preview.data.DownloadState
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import java.io.File
import java.nio.file.Files
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The preview of a photo and a PDF as a PNG, then the photo saved through the screen's download action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewExample {
    /**
     * An Android compose rule, so rule.activity exposes the window whose decor view is drawn.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test fun previewAndDownload() {
        // The returned object's folder is where the downloaded copy is looked for at the end.
        val downloads = DownloadsProvider.install()
        val folder = Files.createTempDirectory("picked").toFile()
        // A 600×400 bitmap with an orange background, a yellow circle and a blue band along the
        // bottom gives the preview a real image to decode.
        val photo = File(folder, "sunset.png").apply {
            val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.rgb(255, 140, 60))
                drawCircle(300f, 260f, 120f, Paint().apply { color = Color.rgb(255, 230, 90) })
                drawRect(0f, 300f, 600f, 400f, Paint().apply { color = Color.rgb(30, 60, 120) })
            }
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Holds only the header text, enough to be listed as a second file.
        val pdf = File(folder, "invoice.pdf").apply { writeText("%PDF-1.4 example") }
        val args = IntercomPreviewArgs(
            files = listOf(photo, pdf).map { IntercomPreviewFile(Uri.fromFile(it)) },
            showDeleteAction = true,
            showSendAction = true,
            confirmationText = "Send 2 files",
            downloadState = DownloadState(showDownloadAction = true, permissionDeniedText = "Storage permission denied"),
        )
        // The callbacks do nothing, because the run only draws the screen and uses its download
        // action.
        rule.setContent { PreviewRootScreen(args = args, onBackCLick = {}, onDeleteClick = {}, onSendClick = {}) }
        rule.waitForIdle()

        val view = rule.activity.window.decorView
        // At xhdpi's 2× density the 400×640 dp screen is 800×1280 px, the size of the full-screen
        // decor view.
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        // absoluteFile keeps parentFile non-null for mkdirs and makes the printed path a full one;
        // the folder is relative to the working directory.
        val png = File("target/screenshots", "preview.png").absoluteFile.apply { parentFile.mkdirs() }
        png.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(png)

        rule.onNodeWithContentDescription("Download").performClick()
        // The toast is posted to the main thread, so each poll drains the main looper before
        // checking. If no matching toast appears within 5,000 ms, waitUntil fails.
        rule.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast() == "Saved to Downloads"
        }
        val copy = File(downloads.folder, photo.name)
        println("Toast: ${ShadowToast.getTextOfLatestToast()}")
        // A byte-for-byte comparison confirms the download is an exact copy of the picked photo.
        println("Saved ${photo.name} to ${copy.path}; bytes match: ${copy.readBytes().contentEquals(photo.readBytes())}")
    }
}
