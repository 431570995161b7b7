package com.ixmero.spottour.ui.insurance.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.insurance.viewmodel.InsuranceViewModel
import app.webview.MultiWebViewClient
import com.ixmero.presentation.component.insurance.model.BaseAddressModel
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.view.CustomEditTextView
import jp.lanrador.spotstamprally.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.swipe
import testing.waitUntil
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * One application as a user makes it: the main screen's insurance banner opens the plans; the standard
 * plan goes on to the traveller entry, where a person is typed and picked and the date sheet's Done takes today;
 * the terms link opens the notice matters, showing the server's text; agreeing opens the basic information, whose
 * step 1 is typed and goes on to the confirmation, whose list draws; its submit sends the order
 * (set_insurance_subscriber) and the payment page is posted into its WebView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class BasicInformationActivityTest {

    /** The language is the stand-in's base data (Japanese). */
    @get:Rule
    val rule = ScreenRule(user = "uuid-28", online = true,
        language = JSONObject(File("stubs/server/data/texts.json").readText()).getJSONObject("1").toString())
    private val server get() = rule.server
    private val screens get() = rule.screens

    private fun <T : android.app.Activity> open(type: Class<T>, intent: android.content.Intent?): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    private fun View.type(id: Int, text: String) = findViewById<CustomEditTextView>(id).setText(text)

    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    @Test
    fun anApplicationRunsFromTheBannerToThePaymentPage() {
        val main = open(MainActivity::class.java, null)
        val home = main.supportFragmentManager.findFragmentByTag("HOME")!!.requireView()
        waitUntil { server.received("get_insurance_subscriber").isNotEmpty() }
        home.findViewById<View>(R.id.bg_insurance_animation).performClick()
        var plans: android.content.Intent? = null
        waitUntil {
            plans = plans ?: shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == InsuranceDetailActivity::class.java.name }
            plans != null
        }

        val detail = open(InsuranceDetailActivity::class.java, plans!!)
        tap(detail.binding.planLayoutTwo)
        tap(detail.binding.labelThree)
        val entry = open(InputInfoActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent)
        val form = entry.window.decorView
        form.type(R.id.txt_family_name, "鈴木")
        form.type(R.id.txt_first_name, "花子")
        form.type(R.id.txt_family_name_kana, "スズキ")
        form.type(R.id.txt_first_name_kana, "ハナコ")
        entry.binding.yearPicker.swipe(1985 - entry.binding.yearPicker.currentYear)
        entry.binding.femaleRadio.performClick()
        form.type(R.id.txt_postal_code, "530-0001")
        waitUntil { entry.binding.valueInput.text == "Osaka" }
        form.type(R.id.txt_phone_1, "06")
        form.type(R.id.txt_phone_2, "1234")
        form.type(R.id.txt_phone_3, "5678")
        form.type(R.id.txt_destination, "Hakodate")
        tap(entry.findViewById(R.id.btn_set_info))
        tap(entry.findViewById(R.id.btn_done))
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        tap(entry.binding.prefectureLabel)
        val toNotice = shadowOf(entry).nextStartedActivityForResult.intent
        val person = toNotice.getSerializableExtra("plan") as InsuranceSubscriber
        assertEquals(listOf("鈴木", "ハナコ", "2", "Osaka", "06-1234-5678", today, "41"),
            listOf(person.user_nm1, person.user_kn2, person.gender, person.state, person.tel, person.start_dt, person.type))
        assertTrue(person.birthday!!.startsWith("1985") && person.total_price!!.isNotEmpty() && person.tax!!.isNotEmpty())

        val notice = open(NoticeMattersActivity::class.java, toNotice)
        waitUntil { notice.binding.bodyText.text.toString() == "Please read these notes before you apply for insurance." }
        assertEquals("Please read these notes before you apply for insurance.", notice.binding.bodyText.text.toString())
        tap(notice.binding.footerText)

        val basic = open(BasicInformationActivity::class.java, shadowOf(notice).nextStartedActivityForResult.intent)
        val step1 = basic.step1Fragment!!.requireView()
        step1.type(R.id.txt_family_name, "鈴木")
        step1.type(R.id.txt_first_name, "花子")
        step1.type(R.id.txt_family_name_kana, "スズキ")
        step1.type(R.id.txt_first_name_kana, "ハナコ")
        // The postcode's lookup (get_address) fills the prefecture and the city with its street.
        step1.type(R.id.txt_postal_code, "530-0001")
        waitUntil { step1.findViewById<CustomEditTextView>(R.id.txt_state).text == "Osaka" }
        assertEquals("KitaUmeda", step1.findViewById<CustomEditTextView>(R.id.txt_city).text)
        step1.type(R.id.txt_house, "1-1")
        step1.type(R.id.txt_phone_1, "06")
        step1.type(R.id.txt_phone_2, "1234")
        step1.type(R.id.txt_phone_3, "5678")
        step1.type(R.id.txt_destination, "石垣島")
        basic.step1Fragment!!.binding.yearPicker.let { it.swipe(1985 - it.currentYear) }
        basic.step1Fragment!!.binding.radioFemale.performClick()
        // The fields' listeners have checked the form as it was typed.
        assertTrue(step1.findViewById<View>(R.id.layout_button).isEnabled)
        // An unknown postcode typed over the found one (the stand-in answers an empty address) keeps Next on step 1.
        val address = ViewModelProvider(basic.step1Fragment!!)[InsuranceViewModel::class.java].addressLive
        step1.type(R.id.txt_postal_code, "999-9999")
        waitUntil { (address.value?.body as? BaseAddressModel)?.model?.state == "" }
        assertFalse(step1.findViewById<View>(R.id.layout_button).isEnabled)
        tap(step1.findViewById(R.id.layout_button))
        assertEquals(0, basic.binding.viewPager.currentItem)
        step1.type(R.id.txt_postal_code, "530-0001")
        waitUntil { step1.findViewById<View>(R.id.layout_button).isEnabled }
        tap(step1.findViewById(R.id.layout_button))
        waitUntil { basic.binding.viewPager.currentItem == 1 }
        assertEquals(1, basic.binding.viewPager.currentItem)
        // The confirmation list draws its rows, the contract section's header first.
        val list = basic.step2Fragment!!.recyclerView
        waitUntil { list.childCount > 0 }
        assertEquals("JA Contract content", list.getChildAt(0).findViewById<TextView>(R.id.txt_section).text.toString())
        // The fee row shows the entry's fee (50 a person) in the Price1 text.
        assertEquals("50円", basic.step2Fragment!!.userInfoList.single { it.label == "JA Final confirmation: fee" }.value)
        // The destination typed on step 1 is the one confirmed.
        assertEquals("石垣島", basic.step2Fragment!!.userInfoList.single { it.label == "JA Final confirmation: travel destination" }.value)

        tap(basic.step2Fragment!!.binding.subtitleText)
        waitUntil { basic.binding.viewPager.currentItem == 2 }
        val sent = server.received("set_insurance_subscriber").single()
        assertEquals(listOf("鈴木", "スズキ", "2", today, "41", "石垣島"),
            listOf(sent["user_nm1"], sent["user_kn1"], sent["gender"], sent["start_dt"], sent["type"], sent["destination"]))
        assertTrue(sent["birthday"]!!.startsWith("1985"))
        assertTrue(basic.orderID.isNotEmpty())
        val web = shadowOf(basic.step3Fragment!!.webView)
        assertTrue(web.getJavascriptInterface("app") != null && web.webViewClient is MultiWebViewClient)
    }

    /** A refused order (no end date) says so and leaves the confirmation with its buttons and without its loader. */
    @Test
    fun aRefusedOrderKeepsTheConfirmationsButtons() {
        val person = InsuranceSubscriber(user_nm1 = "鈴木", user_nm2 = "花子", user_kn1 = "スズキ", user_kn2 = "ハナコ", gender = "2",
            birthday = "19850101", post_cd = "5300001", state = "Osaka", city = "KitaUmeda", tel = "06-1234-5678", destination = "石垣島",
            purpose = "1", type = "41", price = "50", total_price = "55", start_dt = "20270101").apply { address1 = "1-1"; address2 = "" }
        val basic = open(BasicInformationActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), BasicInformationActivity::class.java).putExtra("plan", person))
        basic.goToStep(1, 2)
        val confirmation = basic.step2Fragment!!.requireView()
        tap(basic.step2Fragment!!.binding.subtitleText)
        waitUntil { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(1, basic.binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, confirmation.findViewById<View>(R.id.layout_button).visibility)
        assertEquals(View.GONE, confirmation.findViewById<View>(R.id.layout_loading).visibility)
    }

    /** Started in auto mode without a plan (no "plan" extra), the basic information closes instead of going on. */
    @Test
    fun anAutoStartWithoutAPlanCloses() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), BasicInformationActivity::class.java)
            .putExtra("is_auto", true)
        assertTrue(open(BasicInformationActivity::class.java, intent).isFinishing)
    }
}
