/*
 * Drives the printed photo book's detail and editor screens under Robolectric, with every built
 * screen appended to the ScreenRule's screens list. The first test builds the detail from an
 * intent carrying one printing page and reaches its view binding by reflection. It then taps edit,
 * accepts the note dialog, checks the editor intent it started, and taps the portrait lock. The
 * second test stores a one-page book through ProductSaver and opens the editor on it. It then taps
 * the placeholder row and replays the started intent into a real GalleryListActivity to open its
 * album sheet.
 */
package com.ixmero.spottour.ui.ixritra.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.app.AlertDialog
import app.printing.sync.ProductSaver
import app.tour.join.AppSharedPreferences
import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import jh.IxriTraType
import jp.lanrador.spotstamprally.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.ixmero.spottour.app.GenericApplication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.row
import testing.waitUntil
import java.time.Duration

/**
 * The printed photo book's detail screen opens the page editor (after its one-time note) and keeps the portrait
 * lock; the gallery a placeholder page of the editor opens keeps its album list in a sheet the title opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class IxriTraDetailActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val screens get() = rule.screens

    @Test
    fun editOpensThePageEditorAndTheLockIsKept() {
        val pages = listOf(PrintingPhoto(id = "1", tourId = "1001", spotKey = "S1", spotName = "Spot", path = "empty.jpg"))
        val intent = Intent(RuntimeEnvironment.getApplication(), IxriTraDetailActivity::class.java)
            .putExtra("stamprally_id", "1001")
            .putExtra("photo_type", IxriTraType.PRINTING.ordinal)
            .putParcelableArrayListExtra("spot_tours", arrayListOf(SpotTour(1001, "Tour", printingPhotos = pages, type = IxriTraType.PRINTING)))
        val activity = Robolectric.buildActivity(IxriTraDetailActivity::class.java, intent).setup().also { screens += it }.get()
        // binding is a Kotlin by-lazy property, so its value sits in a private field named
        // binding$delegate that holds a Lazy; reading value gives the same CurlPageBinding the
        // activity inflated.
        val binding = IxriTraDetailActivity::class.java.getDeclaredField("binding\$delegate")
            .apply { isAccessible = true }.get(activity) as Lazy<*>
        val views = binding.value as app.databinding.CurlPageBinding
        // Moves Robolectric's clock on two seconds before the first tap, the same step every test
        // here takes before tapping a screen's buttons.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))

        // The edit button shows an AlertDialog first; only its positive button leads on, and
        // idling the main looper lets the work the click posted run before the start is read.
        views.toolbar.imageRight.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivityForResult removes the oldest for-result start from the shadow's
        // queue, so this is the editor start made by the confirmed dialog.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(IxriTraEditActivity::class.java.name, started.intent.component!!.className)
        // The request code asserted is 1001, the same number as the stamprally_id extra;
        // getBooleanExtra defaults to false here, so a missing editable extra fails the check.
        assertEquals(1001, started.requestCode)
        assertEquals("1001", started.intent.getStringExtra("stamprally_id"))
        assertTrue(started.intent.getBooleanExtra("editable", false))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The lock is tapped after another two-second advance; it must both set the requested
        // orientation to portrait and persist portrait_locked in AppSharedPreferences.
        views.imgPortraitLock.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertTrue(GlobalContext.get().get<AppSharedPreferences>().getBoolean("portrait_locked"))
    }

    @Test
    fun aPlaceholderPageOfTheEditorOpensTheGalleryAndItsAlbumSheet() {
        // the book's one page is the stand-in placeholder, stored as the book's generation stores its pages
        GlobalContext.get().get<ProductSaver>()
            .build(listOf(PrintingPhotoEntity(id = "1", tourId = "1001", spotKey = "S1", spotName = "Spot", path = "empty.jpg"))).blockingAwait()
        // the intent the detail's edit button builds (IxriTraDetailCallback)
        val intent = Intent(RuntimeEnvironment.getApplication(), IxriTraEditActivity::class.java)
            .putExtra("stamprally_id", "1001").putExtra("editable", true)
        val editor = Robolectric.buildActivity(IxriTraEditActivity::class.java, intent).setup().also { screens += it }.get()
        // The editor fills its adapter asynchronously; four rows is the count for a book whose
        // single page is the placeholder, as the row list below spells out.
        waitUntil { editor.mAdapter.itemCount == 4 }

        // rows: cover title, cover, pages title, the placeholder (PageType.TYPE_DUMMY: a gallery pick)
        row(editor.findViewById(R.id.photo_book_edit_list), 3).itemView.performClick()
        // The gallery is started for a result with 1001, and its intent is replayed into a real
        // GalleryListActivity so the test checks what the gallery reads from it.
        val started = shadowOf(editor).nextStartedActivityForResult
        assertEquals(1001, started.requestCode)
        val gallery = Robolectric.buildActivity(GalleryListActivity::class.java, started.intent).setup().also { screens += it }.get()
        // photoIndex comes from the intent the editor built for the tapped row; 1 is asserted for
        // the book's only page.
        assertEquals(1, gallery.photoIndex)
        // Tapping the toolbar title must expand the bottom sheet on footerLayout;
        // BottomSheetBehavior.from reads the behaviour attached to that view.
        gallery.binding.toolbar.textTitle.performClick()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(gallery.binding.footerLayout).state)
    }
}
