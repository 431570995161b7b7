package com.ixmero.spottour.ui.home.fragment.home

import android.os.Looper
import testing.waitUntil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.TourListAdapter
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity
import jp.lanrador.spotstamprally.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/** Job 6: the tour list shows the list answer's ads among the tours; a tapped ad is reported to the server (set_ad). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class HomeFragmentTest {

    private lateinit var server: ApiServer
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
    }

    @After
    fun tearDown() {
        main?.close()
        stopKoin()
        server.stop()
    }

    @Test
    fun theAnswersAdIsListedAndATapIsReported() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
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
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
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
}
