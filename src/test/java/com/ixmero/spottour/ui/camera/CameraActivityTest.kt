/*
 * Checks that the tour detail hands its AR photo frame to the camera screen, and that the camera
 * loads the frame and asks for the camera permission. The first test drives DetailActivity through
 * joining, waits for the frame file the join unpacks into the cache, marks the AR spot acquired,
 * reports it through onSpotsChanged and takes the camera intent the detail starts. The second test
 * builds the camera directly with a frame name that is not in the cache.
 */
package com.ixmero.spottour.ui.camera

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.tour.isAR
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.waitUntil
import java.io.File
import java.time.Duration

/**
 * The tour detail's AR camera button (an acquired AR spot in range) opens the photo-frame camera with the
 * frame the detail unpacked from the stamp-image zip into cache/stamp_image; the camera loads it into the editor and,
 * without the camera permission, asks for it before starting CameraX.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class CameraActivityTest {

    @get:Rule
    val rule = ScreenRule(online = true)
    private val screens get() = rule.screens

    @Test
    fun theDetailsArCameraOpensWithTheFrameItStored() {
        // The free tour joined from its detail, which unpacks the tour's stamp-image zip.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra("check_cd", "HARB0001").putExtra("tour_id", "1001").putExtra("allow_get_stamp", true)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().also { screens += it }.get()
        // detail.tour is set once the tour has loaded, and the join button is used only after
        // that.
        waitUntil { detail.tour != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        detail.binding.buttonJoinTour.performClick()
        // The join asks for confirmation in an AlertDialog, and its positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for both the joining flag and the unpacked frame file, because the camera later
        // reads the frame from that cache path.
        waitUntil { detail.isJoining && File(detail.cacheDir, "stamp_image/s3_frame.png").exists() }

        // The stamp receiver reports the AR spot, acquired, in range; the camera button then opens the camera.
        val spot = detail.tour!!.spotData!!.first { it.isAR }.apply { localAcquisitionDateTime = System.currentTimeMillis() }
        // The first AR spot of the tour, marked acquired at the current time, is passed as the
        // only changed spot.
        DetailActivity.onSpotsChanged(detail, listOf(spot))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        detail.binding.buttonCamera.performClick()
        // The camera intent is the next one the detail started, and its ar_photo_frame_cp extra
        // must carry the tour's frame text.
        val toCamera = shadowOf(detail).nextStartedActivity
        assertEquals("(c) Market", toCamera.getStringExtra("ar_photo_frame_cp"))

        // The camera is built with the very intent the detail started, so it sees the same frame
        // extras.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera).setup().also { screens += it }.get()
        // frameBitmap stays null until the frame file has been loaded into the editor.
        waitUntil { camera.frameBitmap != null }
        assertNotNull(camera.frameBitmap)
        // The last permission request must include CAMERA; the == true makes a missing request
        // fail instead of passing on null.
        assertTrue(shadowOf(camera).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true)
    }

    /** A frame file not (yet) in cache/stamp_image: the camera still opens, without a frame, and asks for the camera. */
    @Test
    fun theCameraOpensWhenTheFrameFileIsMissing() {
        // ar_photo_frame names a file that was never unpacked into the cache.
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraActivity::class.java)
            .putExtra("ar_photo_frame", "not_unpacked.png").putExtra("ar_photo_frame_cp", "(c) Market")
        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().also { screens += it }.get()
        // Only the permission request is asserted, so the test proves the activity gets through
        // setup without the frame file.
        assertTrue(shadowOf(camera).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true)
    }
}
