package app.notification

import android.content.Intent
import android.net.ConnectivityManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenRule

/**
 * Job 38: a web notice hands the tour-set application to the app ("app".returnStepCallBack): data
 * naming a tour opens TourSetActivity (request 10002) with it; other data opens the plan choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class TourSetEntryTest {

    /** The language resource (local JSON text) the tour-set screen reads its labels from. */
    @get:Rule
    val rule = ScreenRule(online = true, language = """{"personalInformation":{}}""")

    @Test
    fun aNoticeNamingATourOpensTheTourSetApplication() {
        val notice = Notification(informationId = "N1", stampRallyId = "1001", checkCd = "c1", title = "Insurance")
            .apply { isRichText = "1"; richTextType = "1"; richTextUrl = "https://notice.example/insurance" }
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationDetailActivity::class.java).putExtra("notification", notice)
        val activity = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().get()
        val web = shadowOf(NotificationDetailActivity.getBindingView(activity).webView)
        assertEquals("https://notice.example/insurance", web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface("app") as NotificationWebBridge

        val data = """{"stamprally_id":"1001","type":"40"}"""
        bridge.returnStepCallBack(data)
        val tourSet = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10002, tourSet.requestCode)
        assertEquals(TourSetActivity::class.java.name, tourSet.intent.component?.className)
        assertEquals(data, tourSet.intent.getStringExtra("data"))
        // The tour-set screen builds with its birthday pickers' bottom sheets.
        val screen = Robolectric.buildActivity(TourSetActivity::class.java, tourSet.intent).setup().get()
        screen.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, screen.yearBottomSheetBehavior.state)

        bridge.returnStepCallBack("""{"type":"40"}""")
        assertEquals(InsuranceDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
