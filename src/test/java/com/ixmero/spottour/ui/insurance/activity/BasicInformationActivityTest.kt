package com.ixmero.spottour.ui.insurance.activity

import android.content.Intent
import app.tour.join.AppSharedPreferences
import app.webview.MultiWebViewClient
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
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
 * Job 37: the basic information opened by the notice matters goes to its confirmation page, whose submit sends the
 * order (set_insurance_subscriber) and moves on to the payment page, posted into its WebView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class BasicInformationActivityTest {

    @get:Rule
    val rule = ScreenRule(language = """{"NoticeMatters":{},"personalInformation":{},"FinalConfirmation":{}}""")
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Test
    fun theConfirmationsSubmitSendsTheOrderAndPostsThePaymentPage() {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", "u-9")
        // The traveller entry's subscriber, as InputInfoActions 3 hands it to the notice matters.
        val person = InsuranceSubscriber(
            user_nm1 = "Yamada", user_nm2 = "Taro", user_kn1 = "ヤマダ", user_kn2 = "タロウ", gender = "1", birthday = "19800101",
            post_cd = "1000001", state = "Tokyo", city = "Chiyoda", address1 = "1-1", tel = "03-1111-2222", destination = "Kyoto",
            purpose = "1", return_dt = "20270102", type = "40", price = "300", total_price = "355", start_dt = "20270101", end_dt = "20270102"
        )
        val app = RuntimeEnvironment.getApplication()
        val notice = Robolectric.buildActivity(NoticeMattersActivity::class.java, Intent(app, NoticeMattersActivity::class.java)
            .putExtra("plan", person).putExtra("easy_application", false).putExtra("is_auto", false)).also { screens += it }.setup().get()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        notice.binding.footerText.performClick()
        val next = shadowOf(notice).nextStartedActivityForResult.intent
        val basic = Robolectric.buildActivity(BasicInformationActivity::class.java, next).also { screens += it }.setup().get()

        basic.binding.viewPager.currentItem = 1
        basic.step2Fragment!!.binding.subtitleText.performClick()
        waitUntil { basic.binding.viewPager.currentItem == 2 }

        val sent = server.received("set_insurance_subscriber").single()
        assertEquals("u-9", sent["stamprally_user_id"])
        assertEquals("Yamada", sent["user_nm1"])
        assertTrue(basic.orderID.isNotEmpty())
        val web = shadowOf(basic.step3Fragment!!.webView)
        assertTrue(web.getJavascriptInterface("app") != null && web.webViewClient is MultiWebViewClient)
    }
}
