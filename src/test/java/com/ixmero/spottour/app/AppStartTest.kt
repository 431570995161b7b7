/*
 * Walks the first run screen by screen. Each Activity is built with Robolectric from the intent
 * the previous one started, added to rule.screens, and driven by clicks and waits. On the way, it
 * checks the Koin setup and notification channel GenericApplication made, the registration stored
 * in AppSharedPreferences against the server's user id, the tutorial and drawer texts against the
 * server's texts for language 2, and the tour titles. Analytics screens and events are read from
 * AppMeasurementDynamiteService's lists, which outlive a single test.
 */
package com.ixmero.spottour.app

import android.Manifest
import testing.behindTheKeyCheck
import testing.nextStarted
import testing.waitUntil
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.IconTextBinding
import app.databinding.TabPagerBinding2
import app.databinding.ToolbarLayoutBinding3
import app.language.presentation.LanguageViewModel
import app.tour.join.AppSharedPreferences
import app.ui.adapter.BannerViewHolder
import androidx.recyclerview.widget.RecyclerView
import jp.lanrador.spotstamprally.R
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity
import com.ixmero.spottour.ui.splash.SplashActivity
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import testing.row

/**
 * The start of the program: GenericApplication, then SplashActivity as the launcher starts it, against
 * the stand-in server on its base data, with the network connected and validated as a device's is. A first run
 * goes terms -> get_status -> tutorial -> the main screen's tour list; each screen's content is printed.
 * On the same run, the screens name themselves to Firebase Analytics and the agree button's event carries its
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
        // The scan SDK's adapter lasts the whole process, so the key set during this run is
        // dropped.
        TGCAdapter.getInstance(RuntimeEnvironment.getApplication()).setApiKey(null)
    }

    @Test
    fun aFirstRunGoesThroughTheTermsAndTheTutorialToTheToursList() {
        // These lists live on the class, not on an instance, so anything from earlier tests is
        // cleared first.
        AppMeasurementDynamiteService.screens.clear()
        AppMeasurementDynamiteService.events.clear()
        // GenericApplication has started Koin with the app's modules and made its notification channel.
        assertNotNull(GlobalContext.get().get<LanguageViewModel>())
        val channel = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel("TestChannel")
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { screens += it }.get()
        // On a first run, the splash screen starts the terms screen next.
        val toTerms = nextStarted(splash)
        assertEquals(TermsConditionActivity::class.java.name, toTerms.component!!.className)

        val terms = Robolectric.buildActivity(TermsConditionActivity::class.java, toTerms).setup().also { screens += it }.get()
        // The terms layout is the first child of the content view, and its data binding gives the
        // title and button views.
        val termsView = DataBindingUtil.getBinding<ToolbarLayoutBinding3>(
            terms.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The button text arrives with the downloaded texts, so the click waits for it.
        waitUntil { termsView.titleView.text.isNotEmpty() }
        println("Terms: \"${termsView.toolbar.textTitle.text}\", button \"${termsView.titleView.text}\"")
        termsView.titleView.performClick()
        // the BLE SDK's licence server refuses the app's key: the retry dialog, nothing registered; the run goes on behind it
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        waitUntil { terms.supportFragmentManager.findFragmentByTag("RetryDialog") != null }
        // No user id is stored while the retry dialog is showing.
        assertEquals("", prefs.getString("user_id", ""))
        behindTheKeyCheck(terms)
        val toTutorial = nextStarted(terms)
        println("Registered: user id ${prefs.getString("user_id", "")} (uu_id ${prefs.getString("user_uuid", "")})")
        // The stored user id must be the one the server assigned to the stored uu_id.
        assertEquals(server.userIdFor(prefs.getString("user_uuid", "")), prefs.getString("user_id", ""))
        assertEquals(TutorialActivity::class.java.name, toTutorial.component!!.className)

        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, toTutorial).setup().also { screens += it }.get()
        // without location the walkthrough's finish button only asks for it; the user allows it
        val page = tutorial.supportFragmentManager.findFragmentByTag("tutorial_fragment")!!
        // the text the terms screen downloaded for the device language (English, id 2) is applied: the pages' titles
        waitUntil { page.childFragmentManager.fragments.size == 3 }
        val titles = page.childFragmentManager.fragments.sortedBy { it.requireArguments().getInt("index") }
            .map { DataBindingUtil.getBinding<IconTextBinding>(it.requireView())!!.subtitleView.text.toString() }
        println("Tutorial: pages $titles")
        // The expected titles are the server's HowToUse texts PageTitle1 to PageTitle3 for
        // language 2.
        assertEquals((1..3).map { server.text("2", "HowToUse", "PageTitle$it") }, titles)
        DataBindingUtil.getBinding<TabPagerBinding2>(page.requireView())!!.finishBtn.performClick()
        // Without location permission, the finish button starts no screen.
        assertNull(shadowOf(tutorial).nextStartedActivity)
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        // The permissions are granted on the shadow first and then reported as granted to the
        // callback, so both the callback and any later permission check see them.
        tutorial.onRequestPermissionsResult(2, location, IntArray(location.size) { PackageManager.PERMISSION_GRANTED })
        val toMain = nextStarted(tutorial)
        println("Tutorial -> ${toMain.component!!.shortClassName}")

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().also { screens += it }.get()
        val home = main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment
        // The tour list fills from the server after the screen is up.
        waitUntil { home.tourList.isNotEmpty() }
        // Only Tour rows are compared; rows of other types in tourList are filtered out.
        val tours = home.tourList.filterIsInstance<TourType.Tour>()
        println("Main: tours ${tours.map { "${it.stampRallyId} ${it.title}" }}")
        assertEquals(listOf("Harbour walk", "Castle tour"), tours.map { it.title })
        // every drawer label is the language's text
        val drawer = main.supportFragmentManager.findFragmentByTag("SIDE_BAR")!!.requireView().findViewById<RecyclerView>(R.id.recycler_drawer)!!
        // The holder at each drawer position is cast to BannerViewHolder and its title text read.
        val labels = (0 until drawer.adapter!!.itemCount).map { (row(drawer, it) as BannerViewHolder).binding.title.text.toString() }
        println("Drawer: $labels")
        // Each key is looked up in the server's Drawer texts for language 2, in drawer order.
        assertEquals(listOf("Information", "Purchasehistory", "UserGuide", "ChangeLang", "SoundEffect", "SearchAccessCode",
            "PrivacyPolicy", "Agreement", "payment_title", "AboutApp", "privacy_account_linkage").map { server.text("2", "Drawer", it) }, labels)

        // (a screen or event an earlier test's screens hand on late may stand among them, and a screen shown again repeats)
        val firstRun = listOf("SplashActivity", "AgreementFragment", "WalkingThrough")
        waitUntil { AppMeasurementDynamiteService.screens.filter { it in firstRun }.distinct().size >= 3 }
        // distinct keeps first occurrences, so the screens must first appear in the order splash,
        // agreement, walkthrough.
        assertEquals(firstRun, AppMeasurementDynamiteService.screens.filter { it in firstRun }.distinct())
        // first fails the test if the agree event never arrived.
        val agree = AppMeasurementDynamiteService.events.first { it.first == "\u5229\u7528\u898f\u7d04\u753b\u9762_\u540c\u610f\u30dc\u30bf\u30f3" }
        assertEquals("", agree.second.getString("value"))
    }
}
