/*
 * Checks what follows a paid order on the printed book's detail: a zipped multipart upload
 * carrying the order id, and a retry offered by the main screen when that upload cannot reach its
 * host. paidOrderReturned builds the detail with one real JPEG page, taps purchase, and feeds the
 * order form's RESULT_OK back through receiveResult, so both tests start from the same kept order.
 * In the failing case the upload base points at an unreachable local address only until the view
 * model reports a response. It is restored before the main screen retries. A LanguageManager
 * override supplies the retry text and is reset after each test.
 */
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
import android.content.DialogInterface
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.database.dao.PrintingIxriTraDao
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import language.LanguageManager
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.ixmero.spottour.app.GenericApplication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import java.io.File
import java.time.Duration

/**
 * When the order form comes back with a paid order, the printed photo book's detail zips its pages and
 * uploads them as multipart (set_ixritra) with the order id; an upload that failed is offered again by the main screen,
 * and once finished (result 0) the kept book is cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class IxriTraUploadTest {

    /**
     * The rule is given the user uuid that every upload must carry as uu_id.
     */
    @get:Rule
    val rule = ScreenRule(user = "device-30")
    private val server get() = rule.server

    /** The printed book's detail, to which the order form hands back the summary's result for a paid order. */
    private fun paidOrderReturned(): IxriTraDetailActivity {
        storeListedTours()
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo_1.jpg")
        // A real 8 by 8 JPEG is written to the cache, so the page has bytes to zip, unlike the
        // empty.jpg pages used by the other tests.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val pages = listOf(PrintingPhoto(id = "1", tourId = "1001", spotKey = "S1", spotName = "Spot", path = photo.path, page = 1))
        val intent = Intent(app, IxriTraDetailActivity::class.java)
            .putExtra("stamprally_id", "1001")
            .putExtra("photo_type", IxriTraType.PRINTING.ordinal)
            .putParcelableArrayListExtra("spot_tours", arrayListOf(SpotTour(1001, "Tour", printingPhotos = pages, type = IxriTraType.PRINTING)))
        val activity = Robolectric.buildActivity(IxriTraDetailActivity::class.java, intent).setup().also { rule.screens += it }.get()
        // Purchase is tapped only after the detail's tour property is set and the clock has moved
        // two seconds.
        waitUntil { activity.tour != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (IxriTraDetailActivity::class.java.getDeclaredField("binding\$delegate").apply { isAccessible = true }
            .get(activity) as Lazy<*>).let { (it.value as CurlPageBinding).btnPurchase.performClick() }
        // The order form is never built; its start intent is needed only so the result can be
        // delivered back to the detail.
        val toForm = shadowOf(activity).nextStartedActivityForResult

        // The form hands back the summary's result for a paid order.
        val paid = Intent().putExtra("order_id", "order-30").putExtra("order_date", "20261214100000")
            .putExtra("data", PurchaseIxriTra("1001", "20", "1500", "10", "1", "1980", "180", orderID = "order-30"))
        // receiveResult hands the paid summary to the detail's onActivityResult as if the form had
        // finished, and the upload starts from there.
        shadowOf(activity).receiveResult(toForm.intent, Activity.RESULT_OK, paid)
        return activity
    }

    @Test
    fun aPaidOrderUploadsTheZippedPages() {
        paidOrderReturned()
        // The upload does not finish within the click, so the test waits until the stub server
        // records it.
        waitUntil { server.uploads().isNotEmpty() }

        // single() also fails if the order was uploaded twice.
        val upload = server.uploads().single()
        assertEquals("1001", upload["stamprally_id"])
        assertEquals("order-30", upload["order_id"])
        assertEquals("device-30", upload["uu_id"])
    }

    /** An upload the host never got leaves the book kept; the main screen checks its transfer status and offers the upload again. */
    @Test
    fun anOrderWhoseUploadFailedIsUploadedFromTheMainScreen() {
        val uploadBase = System.getProperty("stubs.server.upload_base")
        // The previous upload base is saved and then replaced with a local address the upload
        // cannot reach.
        System.setProperty("stubs.server.upload_base", "http://127.0.0.1:9/")
        val detail = paidOrderReturned()
        // The view model's upload LiveData gets a value even for the failure; the base is restored
        // only after that, so the later retry reaches the stub server.
        waitUntil { IxriTraDetailActivity.ixriTraViewModelOf(detail).getUploadResponseLive().value != null }
        System.setProperty("stubs.server.upload_base", uploadBase)
        assertTrue(server.uploads().isEmpty())

        // The dialog the failure left showing is remembered, so the wait below can tell the main
        // screen's new dialog apart from it.
        val shown = ShadowAlertDialog.getLatestAlertDialog()
        // The retry button label is supplied as a language JSON override before the main screen
        // starts.
        LanguageManager().setLanguage(app(), """{"Common":{"common_dialog_retry":"Retry"}}""")
        Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
            .also { rule.screens += it }.setup().get()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != shown && it?.isShowing == true } }
        // The main screen asks get_ixritra_transfer_status for the kept order exactly once before
        // it offers the upload again.
        assertEquals("order-30", server.received("get_ixritra_transfer_status").single()["order_id"])
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { server.uploads().isNotEmpty() }
        assertEquals("order-30", server.uploads().single()["order_id"])

        // The finished upload clears the kept book: the next start asks no transfer status.
        val kept = GlobalContext.get().get<PrintingIxriTraDao>()
        // The DAO's result is wrapped as a Single, subscribed on the io scheduler and polled until
        // no kept purchase remains.
        waitUntil { Single.wrap(kept.getPurchasePhotoBooks()).subscribeOn(Schedulers.io()).blockingGet().isEmpty() }
        val next = Robolectric.buildActivity(MainActivity::class.java, Intent(app(), MainActivity::class.java)).also { rule.screens += it }.setup().get()
        waitUntil { (next.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment).tourList.isNotEmpty() }
        // The count stays at 1 after a second main screen has loaded its home tour list, so the
        // cleared book causes no further status request.
        assertEquals(1, server.received("get_ixritra_transfer_status").size)
    }

    @After
    fun tearDown() {
        // Clears the language override so later tests see the default texts.
        LanguageManager().reset()
    }

    private fun app() = RuntimeEnvironment.getApplication()
}
