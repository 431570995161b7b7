package com.ixmero.spottour.ui.home.fragment.home

import android.os.Looper
import testing.connectValidatedNetwork
import testing.waitUntil
import androidx.recyclerview.widget.RecyclerView
import app.tour.join.AppSharedPreferences
import app.ui.adapter.TourListAdapter
import com.ixmero.network.service.API
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity
import com.ixmero.spottour.ui.insurance.activity.InsuranceListActivity
import com.ixmero.spottour.ui.insurance.activity.SelectPeriodActivity
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** Job 6: the tour list shows the list answer's ads among the tours; a tapped ad is reported to the server (set_ad). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class HomeFragmentTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Test
    fun theAnswersAdIsListedAndATapIsReported() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        val list = main.supportFragmentManager.findFragmentByTag("HOME")!!.requireView().findViewById<RecyclerView>(R.id.recycler_stamp)!!
        val adapter = list.adapter as TourListAdapter
        waitUntil { adapter.tours.any { it is TourType.Ad } }
        val ad = adapter.tours.first { it is TourType.Ad } as TourType.Ad
        assertTrue(ad.id == "701" && adapter.tours.indexOf(ad) == 1)

        // the ad card's tap (TourTypeAction's primary action)
        adapter.primaryAdAction(ad)
        waitUntil { server.received("set_ad").isNotEmpty() }
        assertTrue(server.received("set_ad").single()["data"]!!.contains("\"ad_id\":\"701\""))
    }

    /** Jobs 6/34: the insurance banner's tap asks for the user's insurances (get_insurance_subscriber); without one the plans open. */
    @Test
    fun theInsuranceBannerOpensThePlansForAUserWithoutInsurance() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        val home = activity.supportFragmentManager.findFragmentByTag("HOME")!!.requireView()
        waitUntil { server.received("get_insurance_subscriber").isNotEmpty() }
        val asked = server.received("get_insurance_subscriber").size

        home.findViewById<android.view.View>(R.id.bg_insurance_animation).performClick()
        var plans = false
        waitUntil {
            plans = plans || generateSequence { shadowOf(activity).nextStartedActivity }
                .any { it.component?.className == InsuranceDetailActivity::class.java.name }
            plans
        }
        assertTrue(plans && server.received("get_insurance_subscriber").size > asked)
    }

    /** Jobs 6/34: the main screen keeps the user's insurances (get_insurance_subscriber); the period choice refuses a day insured. */
    @Test
    fun theUsersInsurancesAreKeptForThePeriodChoice() {
        connectValidatedNetwork()
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        prefs.putString("user_id", "u-34")
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        GlobalContext.get().get<API>().setInsuranceSubscriber(
            mapOf("stamprally_user_id" to "u-34", "type" to "40", "user_nm1" to "Yamada", "user_nm2" to "Taro",
                "birthday" to "19800101", "start_dt" to today, "end_dt" to today)
        ).blockingFirst()
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        waitUntil { prefs.getString("insurances", "").contains(today) }

        // The plan list hands the light plan on to the period choice.
        LanguageManager.applyLanguage(activity, org.json.JSONObject(java.io.File("stubs/server/data/texts.json").readText()).getJSONObject("1").toString())
        val plans = Robolectric.buildActivity(InsuranceListActivity::class.java).setup()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        plans.get().binding.textThree.performClick()
        val period = Robolectric.buildActivity(SelectPeriodActivity::class.java, shadowOf(plans.get()).nextStartedActivityForResult.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Today, taken with the date sheet's Done, is refused.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        period.get().btnSelectDate.performClick()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        period.get().btnDone.performClick()
        assertTrue(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).message.contains("既にご加入されている日付"))
        period.close()
        plans.close()
    }
}
