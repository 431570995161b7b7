package app.notification

import android.app.Activity
import android.content.Intent
import app.inject.lazy.CompletedDialog
import app.tour.join.AppSharedPreferences
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.insurance.activity.ConfirmActivity
import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateConfirmActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testing.ScreenRule
import testing.waitUntil
import java.time.Duration

/**
 * A web notice hands the tour-set application to the app ("app".returnStepCallBack): data
 * naming a tour opens TourSetActivity (request 10002) with it; other data opens the plan choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class TourSetEntryTest {

    /** The language resource (local JSON text) the tour-set and update screens read their labels from. */
    @get:Rule
    val rule = ScreenRule(online = true, language = """{"personalInformation":{"Tourism":"Tourism","Business":"Business","Other":"Other"}}""")

    /**
     * A new user's tour set runs to its end: the kana-only form is taken (set_insurance_subscriber status
     * "0"), the completion dialog's confirm reloads the insurances and their notices and opens the update of the new
     * insurance (its purpose from the wheel, though the tour set stored none); both screens close with OK.
     */
    @Test
    fun aNoticeNamingATourOpensTheTourSetApplicationWhichRunsToItsEnd() {
        val (activity, bridge) = openNotice()

        bridge.returnStepCallBack("""{"type":"40"}""")
        assertEquals(InsuranceDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        val data = """{"stamprally_id":"1001","type":"40","start_dt":"20270301"}"""
        bridge.returnStepCallBack(data)
        val tourSet = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10002, tourSet.requestCode)
        assertEquals(TourSetActivity::class.java.name, tourSet.intent.component?.className)
        assertEquals(data, tourSet.intent.getStringExtra("data"))
        // The tour-set screen builds with its birthday pickers' bottom sheets.
        val screen = Robolectric.buildActivity(TourSetActivity::class.java, tourSet.intent).setup().also { rule.screens += it }.get()
        screen.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, screen.yearBottomSheetBehavior.state)

        // No stored details: the kana names alone make the form.
        screen.binding.edtFamilyNameKana.setText("ヤマダ")
        screen.binding.edtFirstNameKana.setText("タロウ")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        screen.binding.btnNextButton.performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("Completed") != null }
        val sent = rule.server.received("set_insurance_subscriber").single()
        assertEquals("ヤマダ" to "1001", sent["user_kn1"] to sent["stamprally_id"])

        (screen.supportFragmentManager.findFragmentByTag("Completed") as CompletedDialog).btnConfirm.performClick()
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val update = shadowOf(screen).nextStartedActivityForResult
        assertEquals(UpdateInfoActivity::class.java.name, update.intent.component?.className)
        val insured = update.intent.getSerializableExtra("PLAN") as InsuranceSubscriber
        assertEquals("タロウ" to "20270301", insured.user_kn2 to insured.start_dt)

        // The update screen offers the purposes; its next reads the one at the wheel's position.
        val edit = Robolectric.buildActivity(UpdateInfoActivity::class.java, update.intent).setup().also { rule.screens += it }.get()
        edit.binding.inputD.setText("山田")
        edit.binding.inputF.setText("太郎")
        edit.binding.inputI.setText("03")
        edit.binding.inputJ.setText("1111")
        edit.binding.inputK.setText("2222")
        edit.binding.wheelPicker.setSelectedItemPosition(1, false)
        edit.binding.nextButtonCard.performClick()
        val confirm = shadowOf(edit).nextStartedActivityForResult
        assertEquals(UpdateConfirmActivity::class.java.name, confirm.intent.component?.className)
        assertEquals("Business", (confirm.intent.getSerializableExtra("data") as InsuranceSubscriber).purpose)

        shadowOf(activity).receiveResult(tourSet.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** A returning user whose stored address holds a house number "久米2-3-1" gets Next on, and the offer is taken with it. */
    @Test
    fun aHouseNumberWithHyphensLetsTheTourSetGoOn() {
        val screen = openTourSetOfAReturningUser("久米2-3-1")
        waitUntil { screen.binding.btnNextButton.isEnabled }
        assertTrue(screen.binding.btnNextButton.isEnabled)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        screen.binding.btnNextButton.performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("Completed") != null }
        assertEquals("久米2-3-1", rule.server.received("set_insurance_subscriber").single()["address1"])
    }

    /** The completion dialog outlives a rotation of the tour set: the screen is built again with the dialog on it. */
    @Test
    fun theCompletionDialogOutlivesARotation() {
        val screen = openTourSetOfAReturningUser("久米2-3-1")
        waitUntil { screen.binding.btnNextButton.isEnabled }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        screen.binding.btnNextButton.performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("Completed") != null }
        val rotated = rule.screens.last().recreate().get() as TourSetActivity
        assertTrue(rotated.supportFragmentManager.findFragmentByTag("Completed") is CompletedDialog)
    }

    /** A returning user's link to the prior confirmation (TourSetAction 5) hands on the stored person and keeps it on the form. */
    @Test
    fun theLinkToThePriorConfirmationKeepsTheStoredPerson() {
        val screen = openTourSetOfAReturningUser("1-1")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        screen.binding.lblLink.performClick()
        val confirm = shadowOf(screen).nextStartedActivity
        assertEquals(ConfirmActivity::class.java.name, confirm.component?.className)
        assertEquals("山田", (confirm.getSerializableExtra("plan") as InsuranceSubscriber).user_nm1)
        assertEquals("山田", screen.insuranceSubscriber.user_nm1)
    }

    /** The tour set a returning user (stored `user_info` with this address1) opens from the insurance notice's offer. */
    private fun openTourSetOfAReturningUser(address1: String): TourSetActivity {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_info", """{"user_nm1":"山田","user_nm2":"太郎",
            "user_kn1":"ヤマダ","user_kn2":"タロウ","gender":"1","birthday":"19800101","post_cd":"1000001","address1":"$address1","tel":"03-1111-2222"}""")
        val (activity, bridge) = openNotice()
        bridge.returnStepCallBack("""{"stamprally_id":"1001","type":"40","start_dt":"20270301"}""")
        val tourSet = shadowOf(activity).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(TourSetActivity::class.java, tourSet).setup().also { rule.screens += it }.get()
    }

    /** The notice of the insurance opened for user u-38, and its web page's bridge. */
    private fun openNotice(): Pair<NotificationDetailActivity, NotificationWebBridge> {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", "u-38")
        val notice = Notification(informationId = "N1", stampRallyId = "1001", checkCd = "c1", title = "Insurance")
            .apply { isRichText = "1"; richTextType = "1"; richTextUrl = "https://notice.example/insurance" }
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationDetailActivity::class.java).putExtra("notification", notice)
        val activity = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().also { rule.screens += it }.get()
        val web = shadowOf(NotificationDetailActivity.getBindingView(activity).webView)
        assertEquals("https://notice.example/insurance", web.lastLoadedUrl)
        return activity to web.getJavascriptInterface("app") as NotificationWebBridge
    }
}
