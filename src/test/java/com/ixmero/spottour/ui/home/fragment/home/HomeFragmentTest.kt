/*
 * Checks the home list of MainActivity against the rule's server. It covers listed ads with their
 * set_ad report, hidden ads that stay hidden through a reload, recommend-tag tabs, the drawer's
 * unread-notice mark, both paths of the insurance banner with the period check, and the sort
 * dialog. views lists a view tree depth first, and tap hands a touch to the nearest clickable
 * ancestor, so dialogs without ids are driven by text and position. Where a tap cannot reach the
 * code, the tests call TourTypeAction or HomeFragmentAction directly, or call a listener read by
 * reflection. Each test adds the activities it builds to rule.screens, except the insurance-period
 * test's own screens.
 */
package com.ixmero.spottour.ui.home.fragment.home

import android.os.Looper
import testing.connectValidatedNetwork
import testing.waitUntil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ad.AdRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import com.ixmero.local.component.tour.model.AdCache
import app.inject.lazy.AfterJoinedDialog
import app.tour.join.AppSharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import adapters.HomeListAdapter
import app.ui.adapter.BannerViewHolder
import app.ui.adapter.ItemViewHolder
import app.ui.adapter.TourListAdapter
import app.ui.adapter.TourTypeAction
import com.ixmero.spottour.ui.home.fragment.drawer.SideNavFragment
import com.ixmero.spottour.ui.home.model.menu.SideNavItem
import com.ixmero.spottour.ui.menus.notification.activity.NotificationActivity
import org.robolectric.shadows.ShadowDialog
import home.fragment.lambda.HomeFragmentAction
import ui.SortDialog
import ui.SortHolder
import testing.row
import com.ixmero.network.service.API
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity
import com.ixmero.spottour.ui.insurance.activity.InsuranceListActivity
import com.ixmero.spottour.ui.insurance.activity.SelectPeriodActivity
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The tour list shows the list answer's ads and recommend tags; a tapped ad is reported (set_ad) and shown, a closed one hidden, also after the list's pull. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class HomeFragmentTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private val screens get() = rule.screens

    /** The views under [view], depth first. */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A tap on [label] as the device hands it on: to its nearest clickable parent (none: nothing happens). */
    private fun tap(label: View) = generateSequence(label.parent as? View) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()

    @Test
    fun theAnswersAdIsListedATapIsReportedInThePrDialogAndTheCloseButtonHidesItAlsoAfterThePull() {
        // MainActivity opens with no intent extras.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        // The tour list is the recycler_stamp view inside the HOME fragment.
        val list = main.supportFragmentManager.findFragmentByTag("HOME")!!.requireView().findViewById<RecyclerView>(R.id.recycler_stamp)!!
        val adapter = list.adapter as TourListAdapter
        // Ads arrive with the list answer, so this waits until one is in the adapter.
        waitUntil { adapter.tours.any { it is TourType.Ad } }
        val ad = adapter.tours.first { it is TourType.Ad } as TourType.Ad
        // Ad 701 must sit at index 1, right after the first list item.
        assertTrue(ad.id == "701" && adapter.tours.indexOf(ad) == 1)

        // the ad card's tap (the tile's listeners hand their taps to TourTypeAction after a bounce, which Robolectric
        // does not run here: the placeholder main layout gives the list no height, so its rows are not attached)
        TourTypeAction(adapter, ad, 0).invoke()
        // Action 0 is the ad card's tap; the set_ad it sends carries a JSON data field that holds
        // the ad id.
        waitUntil { server.received("set_ad").isNotEmpty() }
        assertTrue(server.received("set_ad").single()["data"]!!.contains("\"ad_id\":\"701\""))
        // The PR dialog is the latest dialog shown after the tap.
        val pr = ShadowDialog.getLatestDialog()
        assertTrue(pr.isShowing && views(pr.window!!.decorView).any { it is TextView && it.text == "Visit the castle." })
        // its OK label, the one after the text (the ad has no page: the dialog closes)
        val texts = views(pr.window!!.decorView).filterIsInstance<TextView>()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // texts are in depth-first order, so the label right after the ad's text is taken as the
        // OK label; with the text at index 3, the tap goes to index 4.
        tap(texts[texts.indexOfFirst { it.text == "Visit the castle." } + 1])
        // With no page behind the ad, the OK tap only closes the dialog.
        assertFalse(pr.isShowing)

        // the close button (TourTypeAction 1): the hidden-ad dialog (dialog_ad_hidden); its button hides the ad, with no click sent
        TourTypeAction(adapter, ad, 1).invoke()
        // The close action must open a dialog other than the PR one.
        val hide = ShadowDialog.getLatestDialog()
        assertTrue(hide !== pr && hide.isShowing)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The hide dialog has exactly one Button; single() fails otherwise.
        views(hide.window!!.decorView).filterIsInstance<Button>().single().performClick()
        // After the hide, the dialog is closed and the ad is gone from the adapter.
        assertFalse(hide.isShowing || adapter.tours.contains(ad))
        // The count of set_ad requests stays at one, because hiding sends no click.
        assertEquals(1, server.received("set_ad").size)

        // the list's pull (its SwipeRefreshLayout's listener) loads the list again: the stored ad row keeps it hidden
        waitUntil { GlobalContext.get().get<AdRepository>().getAds("701").subscribeOn(Schedulers.io()).blockingFirst().let { (it as List<AdCache>).any { ad -> !ad.last_sent_dt.isNullOrEmpty() } } }
        // The current first item is kept by identity, and the list counts as reloaded once its
        // first item is a different object.
        val shown = adapter.tours.first()
        // The refresh layout's listener sits in the private mListener field, so it is read by
        // reflection and called directly.
        val refresh = main.supportFragmentManager.findFragmentByTag("HOME")!!.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_stamp)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { adapter.tours.isNotEmpty() && adapter.tours.first() !== shown }
        // Two get_tourlist requests in all, the first load and the pull, and the reloaded list
        // must hold no ad.
        assertTrue(server.received("get_tourlist").size == 2 && adapter.tours.none { it is TourType.Ad })
    }

    @Test
    fun theRecommendTagsAreTabsThatFilterTheList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment
        waitUntil { home.tourList.isNotEmpty() }
        val tabs = home.requireView().findViewById<RecyclerView>(R.id.recycler_tab)!!
        // The first tab is dropped; the remaining tabs are the recommend tags, with ids 1 and 2.
        assertEquals(listOf(1, 2), (tabs.adapter as HomeListAdapter).tabs.drop(1).map { it.id })
        // The holder at position 2 is the second tag tab, titled #Castle.
        val castle = (row(tabs, 2) as ItemViewHolder).binding
        assertEquals("#Castle", castle.titleText3.text.toString())

        // Tapping the tag narrows the list to tour 1002 and stores tag id 2.
        castle.frameContainer.performClick()
        assertEquals(listOf("1002"), home.tourList.filterIsInstance<TourType.Tour>().map { it.stampRallyId })
        assertEquals(2, GlobalContext.get().get<AppSharedPreferences>().getIntPref("recommend_tag_id"))
        // tapped again, the tab clears the filter
        (row(tabs, 2) as ItemViewHolder).binding.frameContainer.performClick()
        // A second tap on the same tab brings back both tours in their first order.
        assertEquals(listOf("1001", "1002"), home.tourList.filterIsInstance<TourType.Tour>().map { it.stampRallyId })
    }

    /**
     * The main screen asks for the server's notices (get_information_list); the new ones the notice list shows (not the
     * deleted one) mark the drawer's notice item, and once the notice list has shown them the mark goes off.
     */
    @Test
    fun theServersNewNoticesMarkTheDrawersNoticeItemUntilListed() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        // The drawer is the SideNavFragment tagged SIDE_BAR, and its item with id 1 is the notice
        // item.
        val side = main.supportFragmentManager.findFragmentByTag("SIDE_BAR") as SideNavFragment
        val index = side.adapter.items.indexOfFirst { (it as SideNavItem).id == 1 }
        val item = side.adapter.items[index] as SideNavItem
        // status stays 0 until the notices are in; 3 matches the three notices the list later
        // shows.
        waitUntil { item.status != 0 }
        assertEquals(3, item.status)
        val drawer = side.requireView().findViewById<RecyclerView>(R.id.recycler_drawer)!!
        // The row's mark is visible while status is not zero.
        assertEquals(View.VISIBLE, (row(drawer, index) as BannerViewHolder).binding.notificationMark.visibility)

        // the drawer's notice item opens the list, which marks them read
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (row(drawer, index) as BannerViewHolder).binding.rowLayout.performClick()
        // Started intents are popped until the notice list's intent is found.
        val open = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == NotificationActivity::class.java.name }
        val list = Robolectric.buildActivity(NotificationActivity::class.java, open).also { screens += it }.setup().get()
        // Waits until the list holds all three notices.
        waitUntil { (list.findViewById<RecyclerView>(R.id.recycler_notification)!!.adapter?.itemCount ?: 0) == 3 }
        // asked is read after the list has loaded, so the last check proves that marking the
        // notices read sends no further get_information_list.
        val asked = server.received("get_information_list").size
        waitUntil { item.status == 0 }
        assertEquals(0, item.status)
        assertEquals(View.GONE, (row(drawer, index) as BannerViewHolder).binding.notificationMark.visibility)
        assertEquals(asked, server.received("get_information_list").size)
    }

    /** The insurance banner's tap asks for the user's insurances (get_insurance_subscriber); without one the plans open. */
    @Test
    fun theInsuranceBannerOpensThePlansForAUserWithoutInsurance() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        val home = activity.supportFragmentManager.findFragmentByTag("HOME")!!.requireView()
        // The main screen asks get_insurance_subscriber on its own first, and asked records how
        // many requests that took.
        waitUntil { server.received("get_insurance_subscriber").isNotEmpty() }
        val asked = server.received("get_insurance_subscriber").size

        // The banner's tap asks again, and with no insurance the plans screen opens.
        home.findViewById<android.view.View>(R.id.bg_insurance_animation).performClick()
        var plans = false
        waitUntil {
            // plans stays true once set, and each poll drains the started queue.
            plans = plans || generateSequence { shadowOf(activity).nextStartedActivity }
                .any { it.component?.className == InsuranceDetailActivity::class.java.name }
            plans
        }
        assertTrue(plans && server.received("get_insurance_subscriber").size > asked)
    }

    /** The main screen keeps the user's insurances (get_insurance_subscriber); the period choice refuses a day insured. */
    @Test
    fun theUsersInsurancesAreKeptForThePeriodChoice() {
        connectValidatedNetwork()
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        // The stored user id u-34 is the one the insurance record below names.
        prefs.putString("user_id", "u-34")
        // Today's date as yyyyMMdd in the US locale, used as both the start and the end of the
        // insurance.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // Registers, through the API, a one-day insurance covering today for u-34; blockingFirst
        // waits for the answer.
        GlobalContext.get().get<API>().setInsuranceSubscriber(
            mapOf("stamprally_user_id" to "u-34", "type" to "40", "user_nm1" to "Yamada", "user_nm2" to "Taro",
                "birthday" to "19800101", "start_dt" to today, "end_dt" to today)
        ).blockingFirst()
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        // The main screen keeps the user's insurances in the insurances preference, and the stored
        // text must hold today.
        waitUntil { prefs.getString("insurances", "").contains(today) }

        // The plan list hands the light plan on to the period choice.
        LanguageManager.applyLanguage(activity, org.json.JSONObject(java.io.File("stubs/server/data/texts.json").readText()).getJSONObject("1").toString())
        val plans = Robolectric.buildActivity(InsuranceListActivity::class.java).setup()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // textThree is the light plan's control, and its tap starts the period screen for a
        // result.
        plans.get().binding.textThree.performClick()
        // The period screen is built from the intent the plan list started for a result.
        val period = Robolectric.buildActivity(SelectPeriodActivity::class.java, shadowOf(plans.get()).nextStartedActivityForResult.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Today, taken with the date sheet's Done, is refused.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // btnSelectDate opens the date sheet, and btnDone takes its date.
        period.get().btnSelectDate.performClick()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        period.get().btnDone.performClick()
        // The refusal shows in an AlertDialog whose message must contain the expected refusal
        // text.
        assertTrue(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).message.contains("既にご加入されている日付"))
        // Both controllers are closed here, because they were not added to screens.
        period.close()
        plans.close()
    }

    /** An insured user's banner opens the after-joining guide (AfterJoinedDialog), and its close button closes it. */
    @Test
    fun anInsuredUsersBannerOpensTheAfterJoiningGuideThatCloses() {
        // The user id and the insurance record below make u-40 an insured user before the main
        // screen opens.
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", "u-40")
        GlobalContext.get().get<API>().setInsuranceSubscriber(
            mapOf("stamprally_user_id" to "u-40", "type" to "40", "user_nm1" to "Yamada", "user_nm2" to "Taro",
                "birthday" to "19800101", "start_dt" to "20270101", "end_dt" to "20270101")
        ).blockingFirst()
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.supportFragmentManager.findFragmentByTag("HOME")!!.requireView().findViewById<android.view.View>(R.id.bg_insurance_animation).performClick()
        // The guide is a fragment tagged after_joined, and it is awaited because the insurance
        // check runs asynchronously.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("after_joined") != null }
        val guide = activity.supportFragmentManager.findFragmentByTag("after_joined") as AfterJoinedDialog
        // The guide's currentSubscriber holds the type 40 insurance registered above.
        assertEquals("40", AfterJoinedDialog.currentSubscriber?.type)

        guide.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the close and an idle of the main looper, no fragment with that tag remains.
        assertNull(activity.supportFragmentManager.findFragmentByTag("after_joined"))
    }

    /**
     * The sort dialog's "near" asks for the device's location (LocationProvider, its answer through ActivityAction 26),
     * then the list again; without the location permission it is asked without coordinates. (With the permission the
     * fix comes from Play services' fused location, which does not answer under Robolectric.)
     */
    @Test
    fun theNearSortWithoutTheLocationPermissionAsksTheListWithoutCoordinates() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment
        waitUntil { home.tourList.isNotEmpty() }
        // sent indexes the request that the near sort will send.
        val sent = server.received("get_tourlist").size
        // Action 0 opens the sort dialog, and the idle lets its fragment commit.
        HomeFragmentAction(home, 0).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SortDialog>().single()
        val list = (dialog.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        (row(list, 1) as SortHolder).binding.cardLayout.performClick()
        // The row at position 1 is the near option; without the location permission, the list
        // request still follows.
        waitUntil { server.received("get_tourlist").size > sent }
        // The request sends sort "1" and carries no latitude.
        assertEquals("1", server.received("get_tourlist")[sent]["sort"])
        assertFalse(server.received("get_tourlist")[sent].containsKey("latitude"))
    }

    /** The sort dialog lists each option once after the list's view is rebuilt on the same fragment (as on a return to it). */
    @Test
    fun theSortDialogListsEachOptionOnceAfterTheViewIsRebuilt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment
        waitUntil { home.tourList.isNotEmpty() }
        // Detaching and attaching the fragment destroys and recreates its view on the same
        // instance, as when the screen is returned to.
        main.supportFragmentManager.beginTransaction().detach(home).commitNow()
        main.supportFragmentManager.beginTransaction().attach(home).commitNow()
        HomeFragmentAction(home, 0).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SortDialog>().single()
        // Five items means one entry per option, so the view rebuild added none again.
        assertEquals(5, dialog.items.size)
    }
}
