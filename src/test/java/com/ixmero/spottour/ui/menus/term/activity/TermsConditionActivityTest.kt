package com.ixmero.spottour.ui.menus.term.activity

import android.content.Intent
import testing.waitUntil
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarLayoutBinding3
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/** Job 3: the first run's terms: agreeing registers the device (get_status gives the user id), then the tutorial opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class TermsConditionActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun agreeingRegistersTheDeviceThenTheTutorialOpens() {
        // as SplashActivity's runSplashDelayTask opens it on a first run
        val intent = Intent(RuntimeEnvironment.getApplication(), TermsConditionActivity::class.java)
            .putExtra("can_use_scheme", false)
        val activity = Robolectric.buildActivity(TermsConditionActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ToolbarLayoutBinding3>(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil { binding.titleView.text.isNotEmpty() }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("term_condition_fragment") != null)

        binding.titleView.performClick()
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        val uuid = prefs.getString("user_uuid", "")
        assertEquals(server.userIdFor(uuid), prefs.getString("user_id", ""))
        assertEquals(uuid, server.received("get_status").last()["uu_id"])
        assertEquals(TutorialActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getBooleanExtra("is_walk_through", false))
    }
}
