/*
 * Drives the PDF viewer in Robolectric. The screen is started with a document URL and title, its
 * toolbar's right icon asks through an alert dialog, and the positive answer queues one
 * DownloadManager request. The test reads that request back from the shadow DownloadManager and
 * checks its source and file name, then taps the title to close the screen with RESULT_OK.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import com.ixmero.spottour.app.GenericApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The insurance document viewer saves the PDF through DownloadManager after the user agrees; "close" returns OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PDFViewerActivityTest {

    @After
    fun tearDown() {
        // Koin's global context is process-wide, so stopping it lets the next test's application
        // start it again instead of finding one already running.
        stopKoin()
    }

    @Test
    fun theShareIconDownloadsThePdfAfterYesAndCloseReturnsOk() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity::class.java)
            .putExtra("pdf_url", "https://docs.example/Policy.PDF").putExtra("pdf_title", "Policy")
        val activity = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()

        // Moves Robolectric's clock two seconds on before the tap, so the click comes well after
        // the screen was set up.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.toolbar.imageRight.performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work the dialog's click posted to the main looper, so the request is queued
        // before the assertions read it.
        ShadowLooper.idleMainLooper()

        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("https://docs.example/Policy.PDF", request.uri.toString())
        // Only the ending is fixed: the URL ends in ".PDF", yet the saved file ends in lowercase
        // "_file.pdf".
        assertTrue(request.destination.toString().endsWith("_file.pdf"))
        assertTrue(activity.save)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.titleText.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
