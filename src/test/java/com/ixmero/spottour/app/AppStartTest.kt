package com.ixmero.spottour.app

import testing.waitUntil
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dialogs.ConnectionErrorDialogFragment
import app.databinding.ToolbarLayoutBinding3
import app.language.presentation.LanguageViewModel
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity
import com.ixmero.spottour.ui.splash.SplashActivity
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import jp.lanrador.helper.TGCAdapter
import testing.ScreenRule
import java.time.Duration

/**
 * Job 1, and the start of the program: GenericApplication, then SplashActivity as the launcher starts it, against
 * the stand-in server on its base data, with the network connected and validated as a device's is. A first run
 * goes to the terms, whose agree stops at the BLE SDK's usage-key check (its licence server refuses every key); behind
 * the check, a registered device goes from the splash to the main screen's tour list; each screen's content is printed.
 * Job 56 on the same run: the screens name themselves to Firebase Analytics and the agree button's event carries its
 * value (Firebase Analytics hands them to the measurement service's stand-in, AppMeasurementDynamiteService).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class AppStartTest {

    @get:Rule
    val rule = ScreenRule(online = true)
    private val server get() = rule.server
    private val screens get() = rule.screens

    @After
    fun tearDown() {
        TGCAdapter.getInstance(RuntimeEnvironment.getApplication()).setApiKey(null)
    }

    /** Runs the main looper (and the splash's delays) until [activity] starts the next screen. */
    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
            next = shadowOf(activity).nextStartedActivity
        }
        return next!!
    }

    @Test
    fun aFirstRunGoesThroughTheTermsAndTheTutorialToTheToursList() {
        AppMeasurementDynamiteService.screens.clear()
        AppMeasurementDynamiteService.events.clear()
        // GenericApplication has started Koin with the app's modules and made its notification channel.
        assertNotNull(GlobalContext.get().get<LanguageViewModel>())
        val channel = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel("TestChannel")
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { screens += it }.get()
        val toTerms = next(splash)
        assertEquals(TermsConditionActivity::class.java.name, toTerms.component!!.className)

        val terms = Robolectric.buildActivity(TermsConditionActivity::class.java, toTerms).setup().also { screens += it }.get()
        val termsView = DataBindingUtil.getBinding<ToolbarLayoutBinding3>(
            terms.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil { termsView.titleView.text.isNotEmpty() }
        println("Terms: \"${termsView.toolbar.textTitle.text}\", button \"${termsView.titleView.text}\"")
        termsView.titleView.performClick()
        // Agreeing starts the BLE SDK with the app's key; its licence server refuses every key, so the first run stops
        // here with the retry dialog and nothing registered.
        waitUntil { terms.supportFragmentManager.findFragmentByTag("RetryDialog") != null }
        assertNotNull(terms.supportFragmentManager.findFragmentByTag("RetryDialog") as? ConnectionErrorDialogFragment)
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        assertEquals("", prefs.getString("user_id", ""))
        println("Terms: agreed; the SDK's usage key was refused")

        // Behind the check: a device the SDK gave its id, registered (as get_status makes it), starts at the main screen.
        prefs.putString("user_uuid", "device-1")
        prefs.putString("user_id", server.userIdFor("device-1"))
        val toMain = next(Robolectric.buildActivity(SplashActivity::class.java).setup().also { screens += it }.get())
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().also { screens += it }.get()
        val home = main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment
        waitUntil { home.tourList.isNotEmpty() }
        val tours = home.tourList.filterIsInstance<TourType.Tour>()
        println("Main: tours ${tours.map { "${it.stampRallyId} ${it.title}" }}")
        assertEquals(listOf("Harbour walk", "Castle tour"), tours.map { it.title })

        waitUntil { AppMeasurementDynamiteService.screens.size >= 2 }
        assertEquals(listOf("SplashActivity", "AgreementFragment"), AppMeasurementDynamiteService.screens.take(2))
        val agree = AppMeasurementDynamiteService.events.first()
        assertEquals("\u5229\u7528\u898f\u7d04\u753b\u9762_\u540c\u610f\u30dc\u30bf\u30f3", agree.first)
        assertEquals("", agree.second.getString("value"))
    }
}
