package com.ixmero.spottour.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarLayoutBinding3
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity
import com.ixmero.spottour.ui.splash.SplashActivity
import jp.lanrador.helper.TGCAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import testing.connectValidatedNetwork
import testing.waitUntil
import java.time.Duration

/**
 * Job 56: the screens name themselves to Firebase Analytics and the buttons' events carry their value. A first run's
 * splash, terms (the agree button) and walkthrough, started as AppStartTest starts them; Firebase Analytics hands
 * them to the measurement service's stand-in (AppMeasurementDynamiteService).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class TelemetryTest {

    private lateinit var server: ApiServer
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
        connectValidatedNetwork()
        AppMeasurementDynamiteService.screens.clear()
        AppMeasurementDynamiteService.events.clear()
    }

    @After
    fun tearDown() {
        opened.forEach { it.close() }
        TGCAdapter.getInstance(RuntimeEnvironment.getApplication()).setApiKey(null)
        stopKoin()
        server.stop()
    }

    /** Runs the main looper (and the screens' delays) until [activity] starts the next screen. */
    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        return next!!
    }

    @Test
    fun aFirstRunsScreensAndTheAgreeButtonReachFirebaseAnalytics() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { opened += it }.get()
        val terms = Robolectric.buildActivity(TermsConditionActivity::class.java, next(splash)).setup().also { opened += it }.get()
        val termsView = DataBindingUtil.getBinding<ToolbarLayoutBinding3>(
            terms.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil { termsView.titleView.text.isNotEmpty() }
        termsView.titleView.performClick()
        Robolectric.buildActivity(TutorialActivity::class.java, next(terms)).setup().also { opened += it }
        waitUntil { AppMeasurementDynamiteService.screens.size == 3 }

        assertEquals(listOf("SplashActivity", "AgreementFragment", "WalkingThrough"), AppMeasurementDynamiteService.screens)
        val agree = AppMeasurementDynamiteService.events.single()
        assertEquals("\u5229\u7528\u898f\u7d04\u753b\u9762_\u540c\u610f\u30dc\u30bf\u30f3", agree.first)
        assertEquals("", agree.second.getString("value"))
    }
}
