package com.ixmero.spottour.ui.insurance.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import jp.lanrador.spotstamprally.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import java.time.Duration

/**
 * Jobs 36/37: the traveller entry's terms link opens the notice matters, which come from the server
 * (get_notice_matters) over the local text; agreeing goes on to the basic information, whose pages
 * (step 4, confirmation, payment) all build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class NoticeMattersActivityTest {

    @get:Rule
    val rule = ScreenRule(online = true, language = """{"NoticeMatters":{"HeaderTitle":"Notices","Message":"local text"},"personalInformation":{},"FinalConfirmation":{}}""")
    private val server get() = rule.server

    @Test
    fun theServersNoticesReplaceTheLocalTextAndAgreeingGoesOn() {
        val entry = Robolectric.buildActivity(InputInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), InputInfoActivity::class.java).putExtra("PLAN", InsuranceSubscriber(type = "40"))).setup().get()
        entry.binding.termsText.performClick()
        val opened = shadowOf(entry).nextStartedActivityForResult
        assertEquals(NoticeMattersActivity::class.java.name, opened.intent.component?.className)
        val activity = Robolectric.buildActivity(NoticeMattersActivity::class.java, opened.intent).setup().get()

        val end = System.currentTimeMillis() + 10_000
        while (activity.noticeMatters?.message == "local text" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, server.received("get_notice_matters").size)
        assertEquals("Please read these notes before you apply for insurance.", activity.noticeMatters?.message)
        assertEquals("Notices", activity.noticeMatters?.headerTitle)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.footerText.performClick()
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1002, next.requestCode)
        assertEquals(BasicInformationActivity::class.java.name, next.intent.component?.className)
        assertEquals("40", (next.intent.getSerializableExtra("plan") as InsuranceSubscriber).type)

        val basic = Robolectric.buildActivity(BasicInformationActivity::class.java, next.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(basic.findViewById<RecyclerView>(R.id.recycler_view))
    }
}
