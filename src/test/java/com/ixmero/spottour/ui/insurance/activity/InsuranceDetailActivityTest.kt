/*
 * Walks the insurance plan screens: a notice page's bridge opens the plan choice, and plan taps
 * set planType and the radios. Going on either starts the traveller entry with an
 * InsuranceSubscriber or, in change mode, returns the plan code as a string result. The later
 * tests replace the rule's inline language with the server's base texts. They follow the plan list
 * into the period choice, where the date and member sheets fill the subscriber before the confirm
 * dialog. One test covers a stored insurance with an empty start date. Taps advance the clock two
 * seconds first.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.databinding.SelectPeriodBinding2
import app.inject.lazy.ConfirmDialog
import app.tour.join.AppSharedPreferences
import language.LanguageManager
import org.json.JSONObject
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
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.swipe
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The plan choice: light (40) or standard (41); going on hands the chosen plan to the traveller entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class InsuranceDetailActivityTest {

    /** The language resource (local JSON text) the screens read their plans from. */
    @get:Rule
    val rule = ScreenRule(online = true, language = """{"SelectPlan":{"LightPlan":"Light","StandardPlan":"Standard"},"CompensationContent":{},
               "SelectPeriod":{"HeaderTitle":"Period"}}""")

    /**
     * Opens the plan choice from the notice page's JavaScript bridge, switches to the standard
     * plan, and checks what is handed on to the traveller entry.
     */
    @Test
    fun aNoticePageOpensThePlanChoiceAndTheStandardPlanGoesOnToTheTravellerEntry() {
        val notice = Notification(informationId = "N1", title = "Insurance")
            .apply { isRichText = "1"; richTextType = "1"; richTextUrl = "https://notice.example/insurance" }
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationDetailActivity::class.java).putExtra("notification", notice)
        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().get()
        // The bridge is the object the page's WebView registered under "app", so calling it stands
        // for the web page's script.
        val bridge = shadowOf(NotificationDetailActivity.getBindingView(page).webView).getJavascriptInterface("app") as NotificationWebBridge
        // The easy-step call with an empty argument opens the plan choice.
        bridge.notifyEasyStepToApp("")
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(InsuranceDetailActivity::class.java.name, opened.component?.className)

        val activity = Robolectric.buildActivity(InsuranceDetailActivity::class.java, opened).setup().get()
        // Without a plan in the intent the light plan (40) is preselected.
        assertEquals(40, activity.planType)
        assertTrue(activity.binding.radioOne.isChecked)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // Tapping the second plan layout both sets planType to 41 and clears the first radio.
        activity.binding.planLayoutTwo.performClick()
        assertEquals(41, activity.planType)
        assertFalse(activity.binding.radioOne.isChecked)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.labelThree.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1002, started.requestCode)
        assertEquals(InputInfoActivity::class.java.name, started.intent.component?.className)
        // In this mode PLAN carries a whole InsuranceSubscriber, and type_name is the rule's
        // StandardPlan text.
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
        // Going on returns the code as a string extra and finishes, without starting the traveller
        // entry.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("41", shadowOf(activity).resultIntent.getStringExtra("PLAN"))
        assertTrue(activity.isFinishing)
    }

    /**
     * Advances the clock two seconds before clicking, as the inline taps in the first two tests
     * do.
     */
    private fun tap(view: android.view.View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    /**
     * The plan list outside the change mode hands the chosen plan on to the period choice, which shows its labels
     * beside today's date and the count; the date sheet's Done takes today, the member sheet's Done two travellers,
     * and the confirm dialog's yes goes on to the prior confirmation with today as start_dt.
     */
    @Test
    fun thePlanListGoesOnToThePeriodChoice() {
        val texts = JSONObject(File("stubs/server/data/texts.json").readText()).getJSONObject("1")
        // Swaps the rule's small language for the full base texts, whose SelectPeriod labels the
        // assertions read.
        LanguageManager.applyLanguage(Robolectric.buildActivity(Activity::class.java).get(), texts.toString())
        val intent = Intent(RuntimeEnvironment.getApplication(), InsuranceListActivity::class.java)
        val activity = Robolectric.buildActivity(InsuranceListActivity::class.java, intent).setup().get()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // Picks the second plan, then textThree goes on to the period choice.
        activity.binding.planTwoLayout.performClick()
        activity.binding.textThree.performClick()
        val period = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectPeriodActivity::class.java.name, period.intent.component?.className)

        val select = Robolectric.buildActivity(SelectPeriodActivity::class.java, period.intent).setup().get()
        // Runs work queued on the main looper so the dates and labels are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Both dates start at today in the display form with slashes.
        val today = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date())
        val labels = texts.getJSONObject("SelectPeriod")
        assertEquals(listOf(today, today, labels.getString("Start"), labels.getString("End")), listOf(select.txtStartDate.text,
            select.txtEndDate.text, (select.binding as SelectPeriodBinding2).startText.text,
            (select.binding as SelectPeriodBinding2).endText.text).map { it.toString() })
        tap(select.btnSelectDate)
        tap(select.btnDone)
        assertEquals(today, select.txtStartDate.text.toString())
        // The date sheet's Done with today raised no alert dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
        tap(select.btnSelectMember)
        // One swipe step on the member picker makes the quantity 2, shown with the 人 suffix.
        select.memberPicker.swipe(1)
        tap(select.btnMemberDone)
        assertEquals("2", select.insuranceSubscriber.quantity)
        assertEquals("2人", select.txtMemberCount.text.toString())

        tap(select.txtNext)
        // The confirm dialog is added as a fragment, so the looper is idled before it is looked up
        // by its "Confirm" tag.
        shadowOf(Looper.getMainLooper()).idle()
        (select.supportFragmentManager.findFragmentByTag("Confirm") as ConfirmDialog).binding.yesLabel.performClick()
        val confirm = shadowOf(select).nextStartedActivityForResult.intent
        assertEquals(ConfirmActivity::class.java.name, confirm.component?.className)
        // start_dt drops the display form's slashes, so yyyy/MM/dd becomes yyyyMMdd.
        assertEquals(today.replace("/", ""), (confirm.getSerializableExtra("plan") as InsuranceSubscriber).start_dt)
    }

    /**
     * A stored insurance (the "insurances" the plan screens keep) whose start date is empty blocks no day: the period
     * choice's next opens the confirm dialog instead of the alert that the day is already insured.
     */
    @Test
    fun aStoredInsuranceWithoutAStartDateBlocksNoDay() {
        val texts = JSONObject(File("stubs/server/data/texts.json").readText()).getJSONObject("1")
        LanguageManager.applyLanguage(Robolectric.buildActivity(Activity::class.java).get(), texts.toString())
        // Writes, through the Koin-provided preferences, one stored insurance whose start_dt is
        // empty, before the plan screens are built.
        GlobalContext.get().get<AppSharedPreferences>().putString("insurances", """{"data":[{"start_dt":""}],"result":1}""")
        val list = Robolectric.buildActivity(InsuranceListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), InsuranceListActivity::class.java)).setup().get()
        // Going on without choosing a plan still opens the period choice.
        tap(list.binding.textThree)
        val select = Robolectric.buildActivity(SelectPeriodActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tap(select.txtNext)
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog, not the already-insured alert, follows Next, so the empty start date
        // matches no day.
        assertTrue(select.supportFragmentManager.findFragmentByTag("Confirm") is ConfirmDialog)
    }
}
