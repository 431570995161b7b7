package com.ixmero.spottour.ui.camera

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import com.ixmero.spottour.app.GenericApplication
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import java.io.File

/**
 * Job 25: the AR photo-frame camera opens with the frame from the stamp-image cache (loaded into
 * the editor's frame) and, without the camera permission, asks for it before starting CameraX.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class CameraActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun frameFromTheStampImageCacheIsLoadedAndTheCameraPermissionAsked() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.cacheDir, "stamp_image").apply { mkdirs() }
        File(dir, "frame1.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val intent = Intent(app, CameraActivity::class.java)
            .putExtra("ar_photo_frame", "frame1.png").putExtra("ar_photo_frame_cp", "(c) Harbour Office")
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()

        val end = System.currentTimeMillis() + 10_000
        while (activity.frameBitmap == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(activity.frameBitmap)
        assertTrue(shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true)
    }
}
