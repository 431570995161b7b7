/*
 * Exercises the insured person's update in Robolectric. The edit screen, reached directly or
 * through a notice page's web bridge, checks its fields and passes the edited InsuranceSubscriber
 * to the confirmation, which stores it locally and sends set_insurance_subscriber. A stub server
 * behind the rule records every request and answers it, including a refusal for an unknown
 * insurance id and an empty address for an unknown postcode. Tests that need a stored record seed
 * it through the API first, so the notice's later get_insurance_subscriber finds it and the
 * confirmation's send can be told apart from the seed.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.insurance.ui.PeopleFragment
import app.notification.NotificationWebBridge
import app.tour.join.AppSharedPreferences
import com.ixmero.network.service.API
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import insurance.userinfo.UserInfoAdapter
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.connectValidatedNetwork
import testing.waitUntil
import java.time.Duration

/** The update confirmation keeps the edited insured person and sends it (set_insurance_subscriber), then returns OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class UpdateConfirmActivityTest {

    /**
     * Only three texts are given: the plan label, the "Sex" label, and the server error that the
     * refused update shows word for word.
     */
    @get:Rule
    val rule = ScreenRule(language = """{"personalInformation":{"LightPlan":"Light"},"FinalConfirmation":{"Sex":"Sex"},
        "Common":{"common_server_error_message":"The server could not answer."}}""")
    /**
     * Read through the rule on each use, so every test talks to the server of its own rule
     * instance.
     */
    private val server get() = rule.server

    /** Opens the confirmation of the edited insured person (of the insurance [insuranceId]) and taps its next button. */
    private fun sendUpdate(insuranceId: String = ""): UpdateConfirmActivity {
        // A complete person, so the confirmation has every field it sends; the insurance id is the
        // only part a test varies.
        val person = InsuranceSubscriber(
            user_nm1 = "Yamada", user_nm2 = "Taro", user_kn1 = "ヤマダ", user_kn2 = "タロウ", gender = "1", birthday = "19800101",
            post_cd = "1000001", state = "Tokyo", city = "Chiyoda", tel = "03-1111-2222", destination = "Kyoto", purpose = "1",
            type = "40", price = "300", quantity = "1", total_price = "355", start_dt = "20270101", end_dt = "20270102", insuranceID = insuranceId
        ).apply { address1 = "1-1"; address2 = "" }
        // The confirmation takes the person under "data"; the edit screen further down takes it
        // under "PLAN".
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateConfirmActivity::class.java).putExtra("data", person)
        val activity = Robolectric.buildActivity(UpdateConfirmActivity::class.java, intent).setup().also { rule.screens += it }.get()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The tap both stores the person and starts the request; each caller decides what to wait
        // for afterwards.
        activity.binding.btnNextButton.performClick()
        return activity
    }

    @Test
    fun theEditedPersonIsKeptAndSent() {
        // The stored user id is what arrives as stamprally_user_id.
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", "u-9")
        val activity = sendUpdate()
        // Checked before any waiting: the edited person is already in user_info when the tap
        // returns.
        assertTrue(GlobalContext.get().get<AppSharedPreferences>().getString("user_info", "").contains("Yamada"))

        // Polls in real time for up to ten seconds, sleeping and running the main looper, so work
        // finishing off the main thread can post back and be run.
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val sent = server.received("set_insurance_subscriber").last()
        assertEquals("u-9", sent["stamprally_user_id"])
        assertEquals("Yamada", sent["user_nm1"])
        // return_dt carries "20270101", the person's start_dt, while end_dt was "20270102".
        assertEquals("20270101", sent["return_dt"])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** The server refuses the update of an insurance it does not hold: the screen says so and stays open without OK. */
    @Test
    fun aRefusedUpdateSaysSo() {
        // The stub server refuses an update for the id "I-404".
        val activity = sendUpdate("I-404")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("I-404", server.received("set_insurance_subscriber").last()["insurance_id"])
        assertEquals("The server could not answer.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertFalse(activity.isFinishing)
        // No result was set, so the shadow reports the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /**
     * The update screen (as a notice page's bridge opens it with the stored insurance) checks its fields (the postcode
     * fills the address through get_address, an emptied phone part holds next) and goes on to the confirmation.
     */
    @Test
    fun theUpdateScreensNextOpensTheConfirmationWithTheEditedPerson() {
        val person = InsuranceSubscriber(
            user_nm1 = "Yamada", user_nm2 = "Taro", user_kn1 = "ヤマダ", user_kn2 = "タロウ", tel = "03-1111-2222",
            purpose = "1", type = "40", price = "300", quantity = "1"
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateInfoActivity::class.java).putExtra("PLAN", person)
        val activity = Robolectric.buildActivity(UpdateInfoActivity::class.java, intent).setup().also { rule.screens += it }.get()
        // The field checks (UpdateInfoEventHandler) hold the next button while the first name is empty.
        activity.binding.inputF.setText("")
        assertFalse(activity.binding.nextButtonCard.isEnabled)
        activity.binding.inputF.setText("Taro")
        // The postcode is typed with a hyphen and sent to get_address without it, so "100-0001"
        // becomes "1000001".
        activity.binding.inputL.setText("100-0001")
        // State fills in only once the get_address answer has come back, so this wait tracks the
        // lookup.
        waitUntil { activity.binding.inputM.text == "Tokyo" }
        assertEquals("1000001", server.received("get_address").last()["zipcode"])
        // inputK is a telephone part: emptying it holds Next, and filling it again releases it.
        activity.binding.inputK.setText("")
        assertFalse(activity.binding.nextButtonCard.isEnabled)
        activity.binding.inputK.setText("2222")
        assertTrue(activity.binding.nextButtonCard.isEnabled)
        activity.binding.nextButtonCard.performClick()
        val confirm = shadowOf(activity).nextStartedActivityForResult
        // 10005 is the request code the edit screen uses to start the confirmation.
        assertEquals(10005, confirm.requestCode)
        assertEquals(UpdateConfirmActivity::class.java.name, confirm.intent.component?.className)
        val sent = confirm.intent.getSerializableExtra("data") as InsuranceSubscriber
        assertEquals("Yamada", sent.user_nm1)
        assertEquals("03-1111-2222", sent.tel)
        // The person passed in had no city; after the lookup it holds "ChiyodaChiyoda".
        assertEquals("ChiyodaChiyoda", sent.city)
    }

    /** A postcode the server knows no address for (get_address answers an empty state) shows the postcode error on its field. */
    @Test
    fun anUnknownPostcodeShowsThePostcodeError() {
        val person = InsuranceSubscriber(user_nm1 = "Yamada", user_nm2 = "Taro", user_kn1 = "ヤマダ", user_kn2 = "タロウ", tel = "03-1111-2222")
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateInfoActivity::class.java).putExtra("PLAN", person)
        val activity = Robolectric.buildActivity(UpdateInfoActivity::class.java, intent).setup().also { rule.screens += it }.get()
        activity.binding.inputL.setText("999-9999")
        // The error is set once the empty answer arrives, so the wait spans the lookup's round
        // trip.
        waitUntil { activity.binding.inputL.hasError }
        assertEquals("9999999", server.received("get_address").last()["zipcode"])
        assertTrue(activity.binding.inputL.hasError)
        // labelOne, inside the postcode field's own binding, is the part made visible with the
        // error.
        assertEquals(View.VISIBLE, activity.binding.inputL.binding.labelOne.visibility)
    }

    /** Stores an insured woman with a companion (set_insurance_subscriber) and opens her update from the insurance's notice. */
    private fun openTheUpdateFromTheNotice(): UpdateInfoActivity {
        // The seeding call below goes out through the API from Koin, so the test network is marked
        // connected and validated first.
        connectValidatedNetwork()
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", "u-39")
        // blockingFirst waits for the stub server's answer, so the woman and her companion are
        // stored before the notice asks for them.
        GlobalContext.get().get<API>().setInsuranceSubscriber(mapOf("stamprally_user_id" to "u-39", "type" to "40", "price" to "300",
            "quantity" to "2", "user_nm1" to "山田", "user_nm2" to "花子", "user_kn1" to "ヤマダ", "user_kn2" to "ハナコ", "gender" to "2",
            "birthday" to "19850312", "tel" to "03-1111-2222", "purpose" to "1", "start_dt" to "20270101", "end_dt" to "20270101",
            "accompany" to """[{"user_nm1":"山田","user_nm2":"桜","user_kn1":"ヤマダ","user_kn2":"サクラ","gender":"2","birthday":"19900405"}]""")
        ).blockingFirst()
        // The notice's informationId is taken from the first entry of the stub server's orders
        // list after the seed.
        val notice = Notification(informationId = JSONArray(server.orders()).getJSONObject(0).getString("information_id"))
            .apply { isRichText = "1"; richTextType = "1"; richTextUrl = "https://notice.example/insurance" }
        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NotificationDetailActivity::class.java).putExtra("notification", notice)).setup().also { rule.screens += it }.get()
        (shadowOf(NotificationDetailActivity.getBindingView(page).webView).getJavascriptInterface("app") as NotificationWebBridge).notifyBaseInputToApp("")
        // peek leaves the intent in the queue, and the build below takes it off.
        waitUntil { shadowOf(page).peekNextStartedActivity() != null }

        return Robolectric.buildActivity(UpdateInfoActivity::class.java, shadowOf(page).nextStartedActivity).setup().also { rule.screens += it }.get()
    }

    /**
     * The update from the insurance's notice (its page's base-input step, get_insurance_subscriber) of a stored woman
     * with a companion: her birthday and gender ("2", 女性 on the confirmation) are kept, and the companion, a woman too,
     * gets a form of its own that shows her so and goes out again in set_insurance_subscriber's accompany.
     */
    @Test
    fun anUpdateFromTheNoticeKeepsTheStoredWomanAndSendsHerCompanion() {
        val update = openTheUpdateFromTheNotice()
        // The single fragment is the companion's form, and it shows her as a woman.
        assertTrue((update.supportFragmentManager.fragments.single() as PeopleFragment).binding.femaleButton.isChecked)
        assertEquals("1", update.binding.actionText.text)
        // After detailText is tapped, the four texts read "1985", "03" and "12", the stored
        // birthday 19850312 split apart, and then "1".
        update.binding.detailText.performClick()
        assertEquals(listOf("1985", "03", "12", "1"), listOf(update.binding.subtitleText, update.binding.titleText, update.binding.warningText, update.binding.actionText).map { it.text })
        update.binding.nextButtonCard.performClick()
        val confirm = Robolectric.buildActivity(UpdateConfirmActivity::class.java, shadowOf(update).nextStartedActivityForResult.intent)
            .setup().also { rule.screens += it }.get()
        // Gender "2" appears in the confirmation's list as 女性 under the "Sex" label from the
        // texts.
        assertTrue((confirm.binding.recyclerView.adapter as UserInfoAdapter).items.any { it.item1 == "Sex" && it.item2 == "女性" })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        confirm.binding.btnNextButton.performClick()
        // Two sends in all: the helper's seed and the confirmation's own.
        waitUntil { server.received("set_insurance_subscriber").size == 2 }
        val sent = server.received("set_insurance_subscriber").last()
        assertEquals("19850312", sent["birthday"])
        val companion = JSONArray(sent["accompany"]).getJSONObject(0)
        assertEquals(listOf("桜", "19900405", "2"), listOf("user_nm2", "birthday", "gender").map { companion.getString(it) })
    }

    /** Latin kana on the update's companion page hold Next (UpdateInfoAction would drop her); katakana let her go out with them. */
    @Test
    fun latinKanaOnTheUpdatesCompanionPageHoldNext() {
        val update = openTheUpdateFromTheNotice()
        val companionPage = update.supportFragmentManager.fragments.single() as PeopleFragment
        // messageInput is the companion's first-name kana, as the user_kn2 sent below shows.
        companionPage.binding.messageInput.setText("ren")
        assertFalse(update.binding.nextButtonCard.isEnabled)
        companionPage.binding.messageInput.setText("レン")
        assertTrue(update.binding.nextButtonCard.isEnabled)
        update.binding.nextButtonCard.performClick()
        val sent = shadowOf(update).nextStartedActivityForResult.intent.getSerializableExtra("data") as InsuranceSubscriber
        // The companion keeps her name 桜 and goes out with the new kana.
        assertEquals(listOf("桜" to "レン"), sent.accompany.map { it.user_nm2 to it.user_kn2 })
    }

    /** An edit of the stored kanji family name goes through UpdateInfoListener2's showNameError, which marks no field. */
    @Test
    fun anEditedFamilyNameShowsNoErrorOnItsField() {
        val update = openTheUpdateFromTheNotice()
        // The stored family name 山田 is replaced with another kanji name, and the field stays
        // without an error.
        update.binding.inputD.setText("山本")
        assertFalse(update.binding.inputD.hasError)
    }
}
