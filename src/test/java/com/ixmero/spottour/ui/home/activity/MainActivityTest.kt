/*
 * Drives MainActivity as a registered user (device-5) and checks what it asks the rule's server
 * and which screens it starts. open builds the activity with optional extras, registers it with
 * the rule and waits until the HOME fragment's tour list is filled, so each test starts from a
 * loaded list. Started screens are read from the shadow's queue of started intents, and the
 * interrupt notice that the status answer may open first is usually skipped. startedDetail polls
 * that queue for a DetailActivity intent. setUp clears LocalBroadcastManager's static instance
 * before each test.
 */
package com.ixmero.spottour.ui.home.activity

import android.app.Activity
import android.app.NotificationManager
import testing.waitUntil
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.tour.join.AppSharedPreferences
import com.ixmero.database.dao.TourDao
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.menus.code.activity.SearchCodeActivity
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.menus.notification.activity.NotificationActivity
import com.ixmero.spottour.ui.tour.activity.CourseActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.splash.SplashActivity
import com.ixmero.spottour.util.service.MessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import language.LanguageManager
import navigation.ActivityNavigator
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenRule
import testing.nextStarted
import testing.row
import ui.SortDialog
import ui.SortHolder
import java.time.Duration

/** The main screen, as a registered user reaches it from the splash, a push or the drawer's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class MainActivityTest {

    @get:Rule
    val rule = ScreenRule(user = "device-5")
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Before
    fun setUp() {
        // LocalBroadcastManager keeps the application of the first test that used it; each test has its own.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * extras runs on the intent before the activity is built, so a test can add push or link
     * extras.
     */
    private fun open(extras: Intent.() -> Unit = {}): Pair<MainActivity, HomeFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).apply(extras)
        // The controller is added to screens before setup(), so it is registered even when setup
        // throws.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).also { screens += it }.setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment
        waitUntil { home.tourList.isNotEmpty() }
        return main to home
    }

    @Test
    fun theServersToursAreListedAndStoredTheStatusIsAskedAndTheMenuButtonOpensTheDrawer() {
        val (main, home) = open()
        // Only TourType.Tour items are compared; other list items, such as ads, are filtered out.
        assertEquals(listOf("1001", "1002"), home.tourList.filterIsInstance<TourType.Tour>().map { it.stampRallyId })
        // The DAO's result is cast to SingleSource, wrapped in Single and read with blockingGet
        // after subscribeOn(io), so the query runs off the main thread.
        @Suppress("UNCHECKED_CAST")
        val stored = Single.wrap(GlobalContext.get().get<TourDao>().getToursWithSpots() as SingleSource<List<TourRoom>>)
            .subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(setOf("1001", "1002"), stored.map { it.stampRallyId }.toSet())
        // get_status is sent asynchronously after the screen opens, and its uu_id must be the
        // rule's user.
        waitUntil { server.received("get_status").isNotEmpty() }
        assertEquals("device-5", server.received("get_status").last()["uu_id"])

        main.binding.mainToolbar.btnLeft.performClick()
        // the drawer slides in over the next frames
        repeat(20) {
            // Each step idles the main looper for 50 ms and then calls computeScroll to move the
            // drawer's slide on; 20 steps make one second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            main.binding.drawerLayout.computeScroll()
        }
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        // asked once, by the main screen (not again by its base on the same resume)
        assertEquals(1, server.received("get_status").size)
    }

    /** FCM hands the service a token, which the main screen sends; a push's notification opens its tour at its spot. */
    @Test
    fun theTokenIsSentAndAPushOpensItsTourAndANoticeLinkOpensTheNotices() {
        // The service is created by Robolectric and then called directly, as FCM would call it.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onNewToken("token-5")
        service.onMessageReceived(RemoteMessage.Builder("sender").setData(mapOf("view" to "tourdetail",
            "stamprally_id" to "1002", "spot_id" to "21", "foreground" to "1")).build())
        // The notification's content PendingIntent is unwrapped to the Intent it was made from;
        // single() fails if the push posted no notification or more than one.
        val push = shadowOf(shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        // The push intent's extras are copied onto a fresh MainActivity intent.
        val (main, _) = open { putExtras(push) }
        waitUntil { server.received("set_pushtoken").isNotEmpty() }
        assertEquals("token-5", server.received("set_pushtoken").single()["push_token"])
        // (the status' interrupt notice may open too)
        val detail = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className != NotificationDetailActivity::class.java.name }
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1002", detail.getStringExtra("tour_id"))
        assertEquals("tourdetail", detail.getStringExtra("view"))
        // The push's spot_id comes back on the detail intent as spot_key.
        assertEquals("21", detail.getStringExtra("spot_key"))

        // A second main screen opens with notice-link extras, and view_id 7 must arrive as
        // notification_id.
        val (other, _) = open { putExtra("scheme_name", "information"); putExtra("view_id", "7") }
        val notices = generateSequence { shadowOf(other).nextStartedActivity }.first { it.component?.className != NotificationDetailActivity::class.java.name }
        assertEquals(NotificationActivity::class.java.name, notices.component!!.className)
        assertEquals("7", notices.getStringExtra("notification_id"))
    }

    @Test
    fun theAccessCodeScreensResultSearchesByItsCode() {
        val (main, _) = open()
        // the drawer's access code item; the screen keeps the code that found a tour and ends with RESULT_OK
        ActivityNavigator.openActivityForResult(main, 1003, SearchCodeActivity::class.java, null)
        // The request intent is taken off the queue, so receiveResult can match the result to it.
        val request = shadowOf(main).nextStartedActivity
        // The code is stored where the search screen keeps it before the OK result is delivered,
        // because the result intent itself is empty.
        GlobalContext.get().get<AppSharedPreferences>().putString("search_keyword", "PRV03")
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent())
        // the private School trail, found by its code, opens
        assertEquals("1003", startedDetail(main).getStringExtra("tour_id"))
    }

    /**
     * Polls the started queue until a DetailActivity intent shows up and drops the others; detail
     * keeps the first one found.
     */
    private fun startedDetail(main: MainActivity): Intent {
        var detail: Intent? = null
        waitUntil {
            detail = detail ?: generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == DetailActivity::class.java.name }
            detail != null
        }
        return detail!!
    }

    /**
     * A link (to the splash) to a tour the list doesn't hold, the private School trail, opens its detail
     * (HomeFragment.openLinkedTour -> TourViewModel.getTourByPublicId): not stored, the server's tours of its code are searched.
     */
    @Test
    fun aLinkToATourTheListDoesNotHoldOpensIt() {
        val app = RuntimeEnvironment.getApplication()
        // The link targets SplashActivity by class name, and its tid is the tour's public code
        // rather than its id.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("spottour://tourdetail?tid=PRV03")).setClassName(app, SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).also { screens += it }.setup().get()
        // The extras of the intent the splash started are what MainActivity gets, as on a real
        // link.
        val (main, _) = open { putExtras(nextStarted(splash).extras!!) }
        assertEquals("1003", startedDetail(main).getStringExtra("tour_id"))
        // mapNotNull drops the requests without check_cd, so exactly one code search must have
        // been sent, and it must be for PRV03.
        assertEquals(listOf("PRV03"), server.received("get_tourlist").mapNotNull { it["check_cd"] })
    }

    /** get_status' reset_dt differs from the stored one: the user is sent home and the list loads in full. */
    @Test
    fun aResetAccountSendsTheUserHomeAndTheListLoadsInFull() {
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        open()
        // the first status keeps the account's reset date; a linkage elsewhere resets it; back on the main screen
        waitUntil { prefs.getString("reset_dt", "").isNotEmpty() }
        // The server resets the account of the user id it holds for device-5, so the next status
        // answers with a different reset_dt.
        server.resetAccount(server.userIdFor("device-5"))
        // Pausing and resuming the last screen makes the main screen ask for its status again.
        screens.last().pause().resume()
        var home: Intent? = null
        // Watches the application's started queue, not the activity's, and keeps only a
        // MainActivity intent.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }?.also { home = it } != null }
        assertEquals(MainActivity::class.java.name, home!!.component!!.className)
        // The home intent carries refresh "2".
        assertEquals("2", home!!.getStringExtra("refresh"))

        // sent counts the get_tourlist requests so far, so the new screen's first request is the
        // one at index sent.
        val sent = server.received("get_tourlist").size
        open { putExtras(home!!.extras!!) }
        // A full load is a request without last_connect_dt.
        assertFalse(server.received("get_tourlist")[sent].containsKey("last_connect_dt"))
    }

    /** A `course` or `prize` link opens its tour's course screen, which takes the link on (not the detail). */
    @Test
    fun courseAndPrizeLinksOpenTheLinkedToursCourse() {
        // Each name opens a fresh main screen, and only the intents that screen started are read.
        for (name in listOf("course", "prize")) {
            // SplashActivity's extras for spottour://<name>?tid=1002
            val (main, _) = open { putExtra("scheme_name", name); putExtra("tid", "1002"); putExtra("can_use_scheme", true) }
            // (the status' interrupt notice may open too)
            val started = generateSequence { shadowOf(main).nextStartedActivity }
                .filter { it.component?.className != NotificationDetailActivity::class.java.name }.toList()
            // single() requires exactly one non-notice screen, so the detail must not open as
            // well.
            val course = started.single()
            assertEquals(CourseActivity::class.java.name, course.component!!.className)
            assertEquals("1002", course.getStringExtra("tour_id"))
            assertEquals(name, course.getStringExtra("scheme_name"))
        }
    }

    /** A `sort` link opens the sort dialog in the language's labels, the stored sort checked; a chosen one is stored and the list loads with it. */
    @Test
    fun aSortLinkOpensTheSortDialogAndTheChosenSortReloadsTheList() {
        // The labels come from a JSON text table applied through a plain activity built only for
        // that.
        LanguageManager.applyLanguage(Robolectric.buildActivity(Activity::class.java).get(),
            """{"Home":{"SortTypeAll":"All","SortTypeNear":"Near","SortTypeParticipating":"Joined","SortTypePast":"Past","SortTypeIndex":"Index"}}""")
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        // Sort id 2 is stored before the screen opens, so the dialog must check the row at
        // position 2.
        prefs.putIntPref(2, "sort_id")
        // SplashActivity's extras for a known scheme
        val (main, home) = open { putExtra("scheme_name", "sort"); putExtra("can_use_scheme", true); putExtra("force_update_api", true) }
        // The sort link leaves exactly one SortDialog among the fragments.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SortDialog>().single()
        val list = (dialog.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        // rows are recycled as the list scrolls: each is read where it is laid out
        val rows = (0..4).map { (row(list, it) as SortHolder).binding.run { titleText.text.toString() to (sortSettingIcon.drawable != null) } }
        assertEquals(listOf("All", "Near", "Joined", "Past", "Index"), rows.map { it.first })
        // Keeps the positions of rows whose icon has a drawable, for example [2] when only the
        // third row is checked.
        assertEquals(listOf(2), rows.indices.filter { rows[it].second })

        // sent marks the index that the reload's request will take.
        val sent = server.received("get_tourlist").size
        (row(list, 4) as SortHolder).binding.cardLayout.performClick()
        waitUntil { home.tourList.filterIsInstance<TourType.Tour>().map { it.stampRallyId } == listOf("1002", "1001") }
        // The row at position 4 stores sort id 4 and sends sort "4".
        assertEquals(4, prefs.getIntPref("sort_id"))
        assertEquals("4", server.received("get_tourlist")[sent]["sort"])
        // the stand-in orders by title: Castle tour, Harbour walk
        assertEquals(listOf("1002", "1001"), home.tourList.filterIsInstance<TourType.Tour>().map { it.stampRallyId })
    }

    /** The interrupt notice get_status gave opens from the main screen as an interrupt notice, once a run. */
    @Test
    fun theStatusInterruptNoticeOpensAsAnInterruptNotice() {
        // The notice opens at most once per run, so the flag is cleared first.
        app.isInterruptShown = false
        val (main, _) = open()
        var notice: Intent? = null
        waitUntil {
            notice = notice ?: generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == NotificationDetailActivity::class.java.name }
            notice != null
        }
        // The intent flags the notice as an interrupt and carries a serialized Notification in its
        // notification extra.
        assertTrue(notice!!.getBooleanExtra("is_interrupt_notification", false))
        assertEquals("Maintenance", (notice!!.getSerializableExtra("notification") as Notification).title)
        // its "don't show again" box shows (a list notice has none: NotificationActivityTest)
        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java, notice).also { screens += it }.setup().get()
        assertTrue(NotificationDetailActivity.getBindingView(page).agreeCheck.isShown)
    }
}
