package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.content.Intent
import app.notification.NotificationWebBridge
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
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
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import java.time.Duration

/** Job 34: the plan choice: light (40) or standard (41); going on hands the chosen plan to the traveller entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class InsuranceDetailActivityTest {

    /** The language resource (local JSON text) the screens read their plans from. */
    @get:Rule
    val rule = ScreenRule(online = true, language = """{"SelectPlan":{"LightPlan":"Light","StandardPlan":"Standard"},"CompensationContent":{},
               "SelectPeriod":{"HeaderTitle":"Period"}}""")

    @Test
    fun aNoticePageOpensThePlanChoiceAndTheStandardPlanGoesOnToTheTravellerEntry() {
        val notice = Notification(informationId = "N1", title = "Insurance")
            .apply { isRichText = "1"; richTextType = "1"; richTextUrl = "https://notice.example/insurance" }
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationDetailActivity::class.java).putExtra("notification", notice)
        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().get()
        val bridge = shadowOf(NotificationDetailActivity.getBindingView(page).webView).getJavascriptInterface("app") as NotificationWebBridge
        bridge.notifyEasyStepToApp("")
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(InsuranceDetailActivity::class.java.name, opened.component?.className)

        val activity = Robolectric.buildActivity(InsuranceDetailActivity::class.java, opened).setup().get()
        assertEquals(40, activity.planType)
        assertTrue(activity.binding.radioOne.isChecked)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.planLayoutTwo.performClick()
        assertEquals(41, activity.planType)
        assertFalse(activity.binding.radioOne.isChecked)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.labelThree.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1002, started.requestCode)
        assertEquals(InputInfoActivity::class.java.name, started.intent.component?.className)
        val plan = started.intent.getSerializableExtra("PLAN") as InsuranceSubscriber
        assertEquals("41", plan.type)
        assertEquals("Standard", plan.type_name)
    }

    @Test
    fun aPlanChangeReturnsThePlanToTheCaller() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InsuranceDetailActivity::class.java)
            .putExtra("isChangedPlan", true).putExtra("PLAN", "41")
        val activity = Robolectric.buildActivity(InsuranceDetailActivity::class.java, intent).setup().get()
        assertTrue(activity.binding.radioTwo.isChecked)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.labelThree.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("41", shadowOf(activity).resultIntent.getStringExtra("PLAN"))
        assertTrue(activity.isFinishing)
    }

    /** The plan list outside the change mode hands the chosen plan on to the period choice. */
    @Test
    fun thePlanListGoesOnToThePeriodChoice() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InsuranceListActivity::class.java)
        val activity = Robolectric.buildActivity(InsuranceListActivity::class.java, intent).setup().get()
        assertTrue(activity.binding.radioFirst.isChecked)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.planTwoLayout.performClick()
        activity.binding.textThree.performClick()
        val period = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectPeriodActivity::class.java.name, period.intent.component?.className)
        assertEquals("41", (period.intent.getSerializableExtra("PLAN") as InsuranceSubscriber).type)

        val select = Robolectric.buildActivity(SelectPeriodActivity::class.java, period.intent).setup().get()
        assertEquals(select.txtStartDate.text, select.txtEndDate.text)
        assertEquals("Period", select.selectPeriod.headerTitle)
    }
}
