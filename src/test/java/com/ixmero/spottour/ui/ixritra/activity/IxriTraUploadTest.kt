package com.ixmero.spottour.ui.ixritra.activity

import testing.storeListedTours
import android.app.Activity
import testing.waitUntil
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import app.databinding.CurlPageBinding
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import com.ixmero.spottour.ui.ixritra.model.PurchaseIxriTra
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import jh.IxriTraType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.ixmero.spottour.app.GenericApplication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import java.io.File
import java.time.Duration

/**
 * Job 30: when the order form comes back with a paid order, the printed photo book's detail zips its pages and
 * uploads them as multipart (set_ixritra) with the order id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class IxriTraUploadTest {

    @get:Rule
    val rule = ScreenRule(user = "device-30")
    private val server get() = rule.server

    @Test
    fun aPaidOrderUploadsTheZippedPages() {
        storeListedTours()
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo_1.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val pages = listOf(PrintingPhoto(id = "1", tourId = "1001", spotKey = "S1", spotName = "Spot", path = photo.path, page = 1))
        val intent = Intent(app, IxriTraDetailActivity::class.java)
            .putExtra("stamprally_id", "1001")
            .putExtra("photo_type", IxriTraType.PRINTING.ordinal)
            .putParcelableArrayListExtra("spot_tours", arrayListOf(SpotTour(1001, "Tour", printingPhotos = pages, type = IxriTraType.PRINTING)))
        val activity = Robolectric.buildActivity(IxriTraDetailActivity::class.java, intent).setup().also { rule.screens += it }.get()
        waitUntil { activity.tour != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (IxriTraDetailActivity::class.java.getDeclaredField("binding\$delegate").apply { isAccessible = true }
            .get(activity) as Lazy<*>).let { (it.value as CurlPageBinding).btnPurchase.performClick() }
        val toForm = shadowOf(activity).nextStartedActivityForResult

        // The form hands back the summary's result for a paid order.
        val paid = Intent().putExtra("order_id", "order-30").putExtra("order_date", "20261214100000")
            .putExtra("data", PurchaseIxriTra("1001", "3", "1500", "10", "1", "1980", "180"))
        shadowOf(activity).receiveResult(toForm.intent, Activity.RESULT_OK, paid)
        waitUntil { server.uploads().isNotEmpty() }

        val upload = server.uploads().single()
        assertEquals("1001", upload["stamprally_id"])
        assertEquals("order-30", upload["order_id"])
        assertEquals("device-30", upload["uu_id"])
    }
}
