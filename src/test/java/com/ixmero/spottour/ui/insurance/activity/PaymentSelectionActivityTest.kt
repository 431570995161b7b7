/*
 * Walks the insurance purchase in Robolectric from the home screen's banner through the plans and
 * the traveller entry to the payment page, against a stub server that records each request.
 * Helpers build each screen from the intent the previous one started and register it with the
 * rule. The entry's inputs are typed straight into its fields, and the payment result is simulated
 * by handing a fake navigation to the WebView's client. The tests then read what the entry sent to
 * set_insurance_subscriber and which result each screen returns.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.insurance.fragment.PeopleView
import com.ixmero.spottour.view.CustomEditTextView
import jp.lanrador.spotstamprally.R
import org.json.JSONArray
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.swipe
import testing.waitUntil
import java.io.File
import java.time.Duration

/**
 * The main screen's insurance banner opens the plans and the traveller entry, whose Next sends the typed
 * person with its gender and companions (set_insurance_subscriber) once its kana are kana, and opens the payment
 * selection with the order; its page (posted into the WebView) reports the result through a navigation to
 * /payment/public/insurance/paid: value 0 returns OK, which closes the entry, any other an error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PaymentSelectionActivityTest {

    /**
     * The rule runs as user "uuid-35" with the network on and takes its texts from the "1" entry
     * of the stub server's texts file; the labels asserted below, such as the purpose labels, come
     * from there.
     */
    @get:Rule
    val rule = ScreenRule(user = "uuid-35", online = true,
        language = JSONObject(File("stubs/server/data/texts.json").readText()).getJSONObject("1").toString())

    /**
     * Returns whether the activity's WebView client takes over the navigation to the paid URL with
     * the given value, as if the payment page had gone there; the tests assert the screen's
     * reaction right after this call returns.
     */
    private fun paid(activity: PaymentSelectionActivity, value: String): Boolean {
        val webView = activity.binding.webView
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://insurance-pay.example/payment/public/insurance/paid?value=$value")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Robolectric's WebView shadow hands back the client the activity installed, so the call
        // reaches the screen's own handling.
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
    }

    private fun tap(view: View) {
        // Every tap first moves the clock two seconds on, so consecutive taps never fall at the
        // same instant.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    /** The traveller entry as the main screen's insurance banner and the plans open it. */
    private fun entryFromTheBanner(): InputInfoActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { rule.screens += it }.setup().get()
        // Waits until the home screen has asked the stub server for the stored subscriber before
        // the banner is tapped.
        waitUntil { rule.server.received("get_insurance_subscriber").isNotEmpty() }
        main.supportFragmentManager.findFragmentByTag("HOME")!!.requireView().findViewById<View>(R.id.bg_insurance_animation).performClick()
        var plans: Intent? = null
        // nextStartedActivity takes one intent off the queue per poll, so other starts are passed
        // over; the elvis keeps the plans intent once found instead of overwriting it with a later
        // poll's null.
        waitUntil { plans = plans ?: shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == InsuranceDetailActivity::class.java.name }; plans != null }
        val detail = Robolectric.buildActivity(InsuranceDetailActivity::class.java, plans).also { rule.screens += it }.setup().get()
        tap(detail.binding.labelThree)
        // The plans start the entry for a result, so its intent is taken from the for-result
        // queue.
        val toEntry = shadowOf(detail).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(InputInfoActivity::class.java, toEntry).also { rule.screens += it }.setup().get()
    }

    /** One companion on the member wheel: the companion pager's page (PeopleView). */
    private fun companionPage(entry: InputInfoActivity): PeopleView {
        // The pager gets its adapter from the stored companions' answer (InputInfoClickHandler 3).
        waitUntil { entry.peopleAdapter != null }
        // One swipe step on the member wheel sets one companion, which gives the pager its first
        // page.
        entry.binding.wheelPicker.swipe(1)
        // The page sits one level down, inside the pager's first child group, and the wait lasts
        // until it has been added.
        waitUntil { ((entry.binding.pager.getChildAt(0) as ViewGroup).getChildAt(0) as? PeopleView) != null }
        return (entry.binding.pager.getChildAt(0) as ViewGroup).getChildAt(0) as PeopleView
    }

    @Test
    fun theEntrysBirthdayMemberAndPurposeButtonsOpenTheirWheelsAndTheMemberCountLeavesTheTelephoneLabel() {
        val entry = entryFromTheBanner()
        mapOf(entry.binding.premiumText to entry.yearBottomSheetBehavior, entry.binding.optionText to entry.monthBottomSheetBehavior,
            entry.binding.planText to entry.dayBottomSheetBehavior, entry.binding.policyText to entry.purposeBottomSheetBehavior,
            entry.binding.termsText to entry.memberBottomSheetBehavior).forEach { (button, sheet) ->
            tap(button.button)
            // Idling 200 ms of looper time lets each sheet settle into its expanded state before
            // its state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        }
        // The purpose labels come from the rule's texts, in this order, on the wheel named
        // dayWheel.
        assertEquals(listOf("JA Tourism", "JA Business", "JA Other"), entry.binding.dayWheel.data)
        // A year chosen on the year wheel shows on btn_select_year after its sheet's Done (the binding's btnYearDone).
        entry.binding.yearPicker.swipe(2)
        tap(entry.binding.hintText)
        assertEquals("${entry.binding.yearPicker.currentYear}", entry.binding.premiumText.text)
        entry.binding.wheelPicker.swipe(1)
        // With one member on the wheel the member button reads "1", and the fourth label still
        // names the telephone field.
        assertEquals(listOf("1", "JA Personal information: telephone"), listOf(entry.binding.termsText.text, entry.binding.hintFour.text.toString()))
    }

    @Test
    fun anEntryFromTheBannerWithACompanionOrdersAndAPaidPageClosesItAndAFailedOneShowsTheError() {
        val entry = entryFromTheBanner()
        mapOf(R.id.txt_family_name to "Sato", R.id.txt_first_name to "Jiro", R.id.txt_family_name_kana to "サトウ",
            R.id.txt_first_name_kana to "Jiro", R.id.txt_postal_code to "530-0001", R.id.txt_phone_1 to "06",
            R.id.txt_phone_2 to "1234", R.id.txt_phone_3 to "5678", R.id.txt_destination to "Osaka")
            .forEach { (id, text) -> entry.findViewById<CustomEditTextView>(id).setText(text) }
        // valueInput mirrors the destination field; waiting for "Osaka" there makes sure the typed
        // texts have reached the screen before the taps.
        waitUntil { entry.binding.valueInput.text == "Osaka" }
        tap(entry.findViewById(R.id.btn_set_info))
        tap(entry.findViewById(R.id.btn_done))
        // Choosing female is what later arrives as gender "2".
        entry.binding.femaleRadio.performClick()
        // Latin letters in the kana field keep Next off (the field's check, InputInfoListener3 0); kana turn it on.
        assertFalse(entry.binding.buttonLayout.isEnabled)
        entry.findViewById<CustomEditTextView>(R.id.txt_first_name_kana).setText("ジロウ")
        assertTrue(entry.binding.buttonLayout.isEnabled)
        // An emptied telephone part keeps Next off again.
        entry.findViewById<CustomEditTextView>(R.id.txt_phone_3).setText("")
        assertFalse(entry.binding.buttonLayout.isEnabled)
        entry.findViewById<CustomEditTextView>(R.id.txt_phone_3).setText("5678")
        // One companion on the member wheel: the companion pager's page (PeopleView) keeps the kana typed there.
        val page = companionPage(entry)
        // Latin kana on the page keep Next off (the page's verdict, PeopleView.validateInputs); katakana turn it on.
        page.binding.inputFamilyNameKana.setText("aoki")
        page.binding.inputFirstNameKana.setText("kaede")
        assertFalse(entry.binding.buttonLayout.isEnabled)
        page.binding.inputFamilyNameKana.setText("サトウ")
        page.binding.inputFirstNameKana.setText("ハナ")
        assertTrue(entry.binding.buttonLayout.isEnabled)
        tap(page.binding.btnSelectAccompany)
        // With the companion selected, Next sends set_insurance_subscriber and starts the payment
        // screen for a result.
        tap(entry.binding.buttonLayout)
        var intent: Intent? = null
        waitUntil { intent = intent ?: shadowOf(entry).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == PaymentSelectionActivity::class.java.name }; intent != null }
        // single() also proves that Next sent the subscriber exactly once.
        val sent = rule.server.received("set_insurance_subscriber").single()
        // quantity "2" counts the entrant and the one companion.
        assertEquals(listOf("Sato", "ジロウ", "40", "2", "2"), listOf(sent["user_nm1"], sent["user_kn2"], sent["type"], sent["gender"], sent["quantity"]))
        // The Light plan's 300 a person plus the fee of 50 a person and its 10% tax.
        assertEquals(listOf("10", "710"), listOf(sent["tax"], sent["total_price"]))
        val companion = JSONArray(sent["accompany"]).getJSONObject(0)
        assertEquals(listOf("サトウ", "ハナ"), listOf(companion.getString("user_kn1"), companion.getString("user_kn2")))

        // Two screens are built from the same order intent: a value other than 0 keeps its screen
        // open with a dialog, while 0 finishes it.
        val failed = Robolectric.buildActivity(PaymentSelectionActivity::class.java, intent).also { rule.screens += it }.setup().get()
        assertTrue(paid(failed, "1"))
        assertFalse(failed.isFinishing)
        assertTrue(ShadowAlertDialog.getLatestDialog()?.isShowing == true)

        val activity = Robolectric.buildActivity(PaymentSelectionActivity::class.java, intent).also { rule.screens += it }.setup().get()
        assertTrue(paid(activity, "0"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent carries PAYMENT_STATUS "OK", which the entry passes on unchanged.
        assertEquals("OK", shadowOf(activity).resultIntent.getStringExtra("PAYMENT_STATUS"))
        // Its result closes the entry, which hands it on to the plans.
        shadowOf(entry).receiveResult(intent, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        assertTrue(entry.isFinishing)
        assertEquals("OK", shadowOf(entry).resultIntent.getStringExtra("PAYMENT_STATUS"))
    }

    /** A katakana family name goes through InputInfoEventHandler 0's showNameError, which marks no field. */
    @Test
    fun aKatakanaFamilyNameShowsNoErrorOnItsField() {
        val kana = entryFromTheBanner().findViewById<CustomEditTextView>(R.id.txt_family_name_kana)
        kana.setText("Sato")
        // The check runs on each text change: Latin letters in the kana field set its error at
        // once, and katakana clear it.
        assertTrue(kana.hasError)
        kana.setText("サトウ")
        assertFalse(kana.hasError)
    }

    @Test
    fun latinKanaOnACompanionPageShowTheKanaError() {
        val page = companionPage(entryFromTheBanner())
        page.binding.inputFamilyNameKana.setText("Sato")
        page.binding.inputFirstNameKana.setText("Hana")
        // The error line is asserted after the page's select tap, and its text is the page's own
        // kanaError string.
        tap(page.binding.btnSelectAccompany)
        assertEquals(View.VISIBLE, page.binding.txtErrorName.visibility)
        assertEquals(page.kanaError, page.binding.txtErrorName.text.toString())
    }
}
