package com.ixmero.spottour.ui.menus.notification.activity

import android.content.Intent
import android.webkit.WebView
import app.inject.lazy.EasyApplicationDialog
import app.insurance.viewmodel.InsuranceViewModel
import app.notification.NotificationWebBridge
import app.tour.join.AppSharedPreferences
import com.ixmero.network.service.API
import com.ixmero.presentation.component.insurance.model.InsuranceModel
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.notification.Notification
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenRule
import testing.waitUntil

/** Notification detail screens of the insurance notices (job 43 itself: NotificationActivityTest, from the list item). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class NotificationDetailActivityTest {

    @get:Rule
    val rule = ScreenRule(online = true)

    /** Job 40: with an insurance kept on the device, a notice page's easy step offers the easy application with it. */
    @Test
    fun theEasyStepOffersTheEasyApplicationWithTheStoredInsurance() {
        val server = rule.server
        val app = RuntimeEnvironment.getApplication()
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        prefs.putString("user_id", "u-40")
        prefs.putString("user_info", "{}")
        GlobalContext.get().get<API>().setInsuranceSubscriber(
            mapOf("stamprally_user_id" to "u-40", "type" to "40", "user_nm1" to "Yamada", "user_nm2" to "Taro",
                "birthday" to "19800101", "start_dt" to "20270101", "end_dt" to "20270101")
        ).blockingFirst()
        // A paid insurance's dates are kept on the device (saveInsuranceDates: InsurancePaymentFragment, PaymentSelectionActivity).
        InsuranceViewModel().saveInsuranceDates(listOf(InsuranceModel(orderId = "O1", startDt = "20270101", type = "40", accompany = "[]")))

        val notice = Notification(informationId = "N40", title = "Insurance")
            .apply { isRichText = "1"; richTextType = "1"; richTextUrl = "https://notice.example/insurance" }
        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java,
            Intent(app, NotificationDetailActivity::class.java).putExtra("notification", notice)).setup().also { rule.screens += it }.get()
        val bridge = shadowOf(NotificationDetailActivity.getBindingView(page).webView as WebView).getJavascriptInterface("app") as NotificationWebBridge
        bridge.notifyEasyStepToApp("")
        waitUntil { page.supportFragmentManager.findFragmentByTag("Easy_Dialog_Noti") != null }
        assertEquals("u-40", server.received("get_insurance_subscriber").last()["stamprally_user_id"])
        val dialog = page.supportFragmentManager.findFragmentByTag("Easy_Dialog_Noti") as EasyApplicationDialog
        assertEquals("40", dialog.subscriber?.type)
    }
}
