package com.ixmero.spottour.ui.ixritra.activity

import com.ixmero.spottour.app.GenericApplication
import android.content.Intent
import android.view.View
import api.ApiParams
import app.tour.join.AppSharedPreferences
import app.tour.join.PermissionConstants
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.tour.activity.TourActivity
import ixritra.dialog.IxriTraGuideDialog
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
import org.robolectric.shadows.ShadowSystemClock
import stubs.device.Gallery
import testing.ScreenRule
import testing.storeListedTours
import testing.waitUntil
import java.io.File
import java.time.Duration

/**
 * The tour screen makes the tour's photo book from the gallery's photos in the user's visit windows and its
 * guide opens the digital photo book preview, which shows the photo book status from the server (get_ixritra_status) and its
 * notice; the books made from the user's visit and gallery photo are its cards, the printed one first.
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
    fun theTourScreensGuideOpensThePreviewOfTheBookMadeFromTheVisitsPhotos() {
        val app = RuntimeEnvironment.getApplication()
        val userId = server.userIdFor("device-27")
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", userId)
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        Gallery.photos.clear()
        // A photo of an hour before, outside the visit; the three taken after the stamp are in its window (from a second on).
        Gallery.takePhoto(File(app.cacheDir, "IMG_0000.jpg"), System.currentTimeMillis() / 1000 - 3_600)
        server.markStamped(userId, "1001", "11")
        Thread.sleep(1000)
        for (i in 1..3) Gallery.takePhoto(File(app.cacheDir, "IMG_000$i.jpg"))
        storeListedTours()
        // The main screen's GPS switch turned on (in_use) and the photos may be read: the tour screen makes the book.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        MainActivity.bindingOf(main).gpsPauseSwitch.performClick()
        shadowOf(app).grantPermissions(*PermissionConstants.REQUIRED_PERMISSIONS.toTypedArray())
        // as NotificationDetailActivity.openTour starts it
        val toTour = Intent(app, TourActivity::class.java).putExtra("tour", TourType.Tour(stampRallyId = "1001"))
        val tour = Robolectric.buildActivity(TourActivity::class.java, toTour).setup().also { screens += it }.get()
        waitUntil { tour.supportFragmentManager.findFragmentByTag("IxriTraGuidePopUpDialog") != null }
        val pages = tour.printingPhoto!!.photos!!.filter { it.path != "empty.jpg" && it.isCover != true }
        assertEquals(listOf("IMG_0001.jpg", "IMG_0002.jpg", "IMG_0003.jpg"), pages.map { File(it.path!!).name }.sorted())

        // The guide's button opens the preview, which shows the server's photo book notice.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (tour.supportFragmentManager.findFragmentByTag("IxriTraGuidePopUpDialog") as IxriTraGuideDialog).binding.btnCheckIxritra.performClick()
        val toPreview = shadowOf(tour).nextStartedActivity
        assertEquals(listOf("1001", "Harbour walk"), listOf(toPreview.getStringExtra("stamprally_id"), toPreview.getStringExtra("tour_title")))
        screens.last().pause().stop() // the preview covers the tour screen
        val preview = Robolectric.buildActivity(IxriTraPreviewActivity::class.java, toPreview).setup().also { screens += it }.get()
        waitUntil { preview.binding.messageText.text.isNotEmpty() }
        assertEquals("1001", server.received("get_ixritra_status").last()["stamprally_id"])
        assertEquals("Photo book", preview.binding.messageText.text.toString())
        assertEquals(View.VISIBLE, preview.binding.layoutHeader.visibility)

        // The books made are its cards, the printed one first, which opens the printed book.
        val cards = preview.binding.photoRecycler
        waitUntil { cards.adapter!!.itemCount == 2 }
        cards.measure(0, 0); cards.layout(0, 0, 1000, 4000)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(preview).nextStartedActivity
        assertEquals(IxriTraDetailActivity::class.java.name, detail.component!!.className)
        val printed = detail.getParcelableArrayListExtra<com.ixmero.spottour.ui.ixritra.model.SpotTour>("spot_tours")!![0]
        assertEquals(IxriTraType.PRINTING.ordinal, detail.getIntExtra("photo_type", -1))
        assertEquals(IxriTraType.PRINTING, printed.type)
    }

    @Test
    fun aTourTheServerNoLongerListsEndsTheLoadingWithTheEmptyMessageAndARefreshDoesNothing() {
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", server.userIdFor("device-27"))
        // as the tour screen's guide starts it, for a tour the server no longer has
        val toPreview = Intent(app, IxriTraPreviewActivity::class.java)
            .putExtra("stamprally_id", "9999").putExtra("tour_title", "Closed tour")
        val preview = Robolectric.buildActivity(IxriTraPreviewActivity::class.java, toPreview).setup().also { screens += it }.get()
        waitUntil { preview.binding.footerText.visibility == View.VISIBLE && preview.binding.loadingProgress.visibility == View.GONE }
        assertEquals(View.VISIBLE, preview.binding.footerText.visibility)
        assertEquals(View.GONE, preview.binding.loadingProgress.visibility)

        // The pull to refresh (the refresh layout's listener) only stops its spinner while no tour is loaded.
        IxriTraPreviewActivity.onRefreshRequested(preview)
        assertEquals(false, preview.binding.refreshLayout.isRefreshing)
        assertEquals(View.GONE, preview.binding.loadingProgress.visibility)
    }

    @Test
    fun aTourQueuedWhileAnotherTourBookIsMadeIsMadeNext() {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", server.userIdFor("device-27"))
        val books = GlobalContext.get().get<SharedIxriTraViewModel>()
        val done = mutableListOf<Any?>()
        books.ixriTraQueueLive.observeForever { done += it.value }
        // as two tour screens opened one after the other queue their tours (TourActivity.processTourDetail)
        for ((id, title) in listOf("1001" to "Harbour walk", "1002" to "Castle tour")) {
            val params = ApiParams.createParams().apply { put("stamprally_id", id); put("stamprally_user_id", ApiParams.getUserId()) }
            books.queueIxriTraProcess(params + ("type" to "2"), params, title, "Near")
        }
        waitUntil { "1002" in done }
        assertEquals("1002", done.last())
    }
}
