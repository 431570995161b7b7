package com.ixmero.spottour.ui.tour.activity

import android.content.Intent
import app.spot.StampFragment
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.tour.TourType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.ScreenRule

/** Job 11: the tour screen's pager (TourActionLambda 17's FragmentStateListAdapter) shows the stamp page first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class TourActivityTest {

    @get:Rule
    val rule = ScreenRule()

    @Test
    fun showsTheStampPageFirst() {
        // as NotificationDetailActivity.openTour starts it
        val intent = Intent(RuntimeEnvironment.getApplication(), TourActivity::class.java)
            .putExtra("tour", TourType.Tour(stampRallyId = "1001"))
        val tour = Robolectric.buildActivity(TourActivity::class.java, intent).also { rule.screens += it }.setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(2, tour.binding.viewPager.adapter?.itemCount)
        assertTrue(tour.supportFragmentManager.fragments.any { it is StampFragment })
    }
}
