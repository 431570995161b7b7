package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import com.ixmero.spottour.app.GenericApplication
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.waitUntil
import java.io.File
import java.time.Duration

/**
 * Jobs 35/37: the traveller entry's Next sends the typed person (set_insurance_subscriber) and opens the payment
 * selection with the order; its page (posted into the WebView) reports the result through a navigation to
 * /payment/public/insurance/paid: value 0 returns OK with the total, any other an error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PaymentSelectionActivityTest {

    @get:Rule
    val rule = ScreenRule(user = "uuid-35", online = true,
        language = JSONObject(File("stubs/server/data/texts.json").readText()).getJSONObject("1").toString())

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
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
    }

    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    @Test
    fun theEntrysNextOrdersAndAPaidPageReturnsOkAndAFailedOneShowsTheError() {
        val detail = Robolectric.buildActivity(InsuranceDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), InsuranceDetailActivity::class.java)).also { rule.screens += it }.setup().get()
        tap(detail.binding.labelThree)
        val entry = Robolectric.buildActivity(InputInfoActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent)
            .also { rule.screens += it }.setup().get()
        mapOf(R.id.txt_family_name to "Sato", R.id.txt_first_name to "Jiro", R.id.txt_family_name_kana to "サトウ",
            R.id.txt_first_name_kana to "ジロウ").forEach { (id, text) -> entry.findViewById<CustomEditTextView>(id).setText(text) }
        tap(entry.findViewById(R.id.btn_set_info))
        tap(entry.findViewById(R.id.btn_done))
        tap(entry.binding.buttonLayout)
        waitUntil { shadowOf(entry).peekNextStartedActivityForResult() != null }
        val sent = rule.server.received("set_insurance_subscriber").single()
        assertEquals(listOf("Sato", "ジロウ", "40"), listOf(sent["user_nm1"], sent["user_kn2"], sent["type"]))
        val intent = shadowOf(entry).nextStartedActivityForResult.intent
        assertEquals(PaymentSelectionActivity::class.java.name, intent.component?.className)

        val failed = Robolectric.buildActivity(PaymentSelectionActivity::class.java, intent).also { rule.screens += it }.setup().get()
        assertTrue(paid(failed, "1"))
        assertFalse(failed.isFinishing)
        assertTrue(ShadowAlertDialog.getLatestDialog()?.isShowing == true)

        val activity = Robolectric.buildActivity(PaymentSelectionActivity::class.java, intent).also { rule.screens += it }.setup().get()
        assertTrue(paid(activity, "0"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("OK", shadowOf(activity).resultIntent.getStringExtra("PAYMENT_STATUS"))
        assertEquals("355", shadowOf(activity).resultIntent.getStringExtra("TOTAL_PRICE"))
    }
}
