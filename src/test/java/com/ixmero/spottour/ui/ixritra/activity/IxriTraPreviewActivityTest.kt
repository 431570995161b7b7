package com.ixmero.spottour.ui.ixritra.activity

import com.ixmero.spottour.app.GenericApplication
import android.content.Intent
import android.os.Looper
import android.view.View
import app.tour.join.AppSharedPreferences
import app.tour.join.PermissionConstants
import com.ixmero.spottour.ui.home.activity.MainActivity
import jh.IxriTraType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.Gallery
import testing.ScreenRule
import testing.storeListedTours
import testing.waitUntil
import java.io.File

/**
 * Job 27: the digital photo book preview shows the stored tour with the photo book status from the server (get_ixritra_status)
 * and shows its notice; the books made from the user's visit and gallery photo (job 26) are its cards, the printed one first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class IxriTraPreviewActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Before
    fun setUp() {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_uuid", "device-27")
    }

    @Test
    fun previewShowsTheServersPhotoBookNotice() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IxriTraPreviewActivity::class.java)
            .putExtra("stamprally_id", "1001").putExtra("tour_title", "Tour")
        val activity = Robolectric.buildActivity(IxriTraPreviewActivity::class.java, intent).setup().also { screens += it }.get()

        val end = System.currentTimeMillis() + 10_000
        while (activity.binding.messageText.text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("1001", server.received("get_ixritra_status").last()["stamprally_id"])
        assertEquals("Photo book", activity.binding.messageText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.layoutHeader.visibility)
    }

    @Test
    fun theMadeBooksAreListedThePrintedFirstAndItsCardOpensThePrintedBook() {
        val userId = server.userIdFor("device-27")
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", userId)
        server.markStamped(userId, "1001", "11")
        storeListedTours()
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        Gallery.photos.clear()
        Gallery.takePhoto(File(RuntimeEnvironment.getApplication().cacheDir, "IMG_0001.jpg"))
        // The main screen's GPS switch turned on (in_use): the preview makes the tour's photo book itself (job 26),
        // reading the user's photo book and visit windows (get_user_ixritra, get_user_location).
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        MainActivity.bindingOf(main).gpsPauseSwitch.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionConstants.REQUIRED_PERMISSIONS.toTypedArray())
        val intent = Intent(RuntimeEnvironment.getApplication(), IxriTraPreviewActivity::class.java)
            .putExtra("stamprally_id", "1001").putExtra("tour_title", "Harbour walk")
        val preview = Robolectric.buildActivity(IxriTraPreviewActivity::class.java, intent).setup().also { screens += it }.get()
        val cards = preview.binding.photoRecycler
        waitUntil { cards.adapter!!.itemCount == 2 && runCatching { preview.tour }.isSuccess }
        assertEquals("1001", server.received("get_user_ixritra").single()["stamprally_id"])
        assertEquals(listOf(userId, "2"), server.received("get_user_location").single().let { listOf(it["stamprally_user_id"], it["type"]) })
        cards.measure(0, 0); cards.layout(0, 0, 1000, 4000)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(preview).nextStartedActivity
        assertEquals(IxriTraDetailActivity::class.java.name, detail.component!!.className)
        val printed = detail.getParcelableArrayListExtra<com.ixmero.spottour.ui.ixritra.model.SpotTour>("spot_tours")!![0]
        assertEquals(IxriTraType.PRINTING.ordinal, detail.getIntExtra("photo_type", -1))
        assertEquals(IxriTraType.PRINTING, printed.type)
    }
}
