/*
 * Walks a new user's first run on a phone-sized Robolectric screen with native graphics. Each next
 * activity is opened from the intent the previous one started. open and openStarted build
 * activities and add their controllers to rule.screens. settle moves the clock in 50 ms steps and
 * idles the main looper, so animations and posted delays run. checked settles a screen and then
 * waits until assertControlsOnScreen passes on its decor view. The single test must run in order
 * (terms, tutorial, permission grant, main screen, each drawer row, the home list's entry points,
 * the GPS switch, search), and each step relies on the state the step before left.
 */
package com.ixmero.spottour.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TabPagerBinding2
import app.databinding.ToolbarLayoutBinding3
import app.ui.adapter.BannerViewHolder
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity
import com.ixmero.spottour.ui.splash.SplashActivity
import jp.lanrador.helper.TGCAdapter
import jp.lanrador.spotstamprally.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.assertControlsOnScreen
import testing.behindTheKeyCheck
import testing.nextStarted
import testing.touch
import testing.waitUntil
import java.time.Duration

/**
 * The screens on a phone of 360 x 740 dp, drawn with native graphics: a new user's first run from the launcher goes on
 * by touch alone (terms, tutorial, main screen, drawer, tour list), and on each screen it reaches every control the
 * code wires up has a size and lies on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = GenericApplication::class, sdk = [35], qualifiers = "w360dp-h740dp")
class PhoneScreenWalkTest {

    /**
     * ScreenRule runs with online = true, and every activity this class builds is appended to its
     * screens list.
     */
    @get:Rule
    val rule = ScreenRule(online = true)

    @After
    fun tearDown() {
        // Sets the application's TGCAdapter API key back to null after the test, so a later test
        // does not start with a key this walk left.
        TGCAdapter.getInstance(RuntimeEnvironment.getApplication()).setApiKey(null)
    }

    /**
     * setup() creates, starts and resumes the activity, and its controller is registered with the
     * rule before the instance is returned.
     */
    private fun <T : FragmentActivity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).setup().also { rule.screens += it }.get()

    /** Runs the screen's animations and delays for [millis]. */
    private fun settle(millis: Long = 600) = repeat((millis / 50).toInt()) {
        // With the default 600 ms this runs 12 steps; a value under 50 runs none, because the
        // division truncates.
        ShadowSystemClock.advanceBy(Duration.ofMillis(50))
        // Idling after each 50 ms step runs whatever has just come due, so chained delays fire one
        // after another rather than all at once at the end.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the screen [intent] names (it must name one). */
    private fun openStarted(intent: Intent?): Activity {
        // Fails here with an assertion when the previous screen started nothing, before the !!
        // below would throw instead.
        assertNotNull(intent)
        // Prints the started screen's short class name, so the order of the walk shows in the test
        // output.
        println("-> ${intent!!.component!!.shortClassName}")
        // Loads the class the intent's component names and builds it with that same intent, so the
        // started screen gets the caller's extras.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().also { rule.screens += it }.get()
    }

    /** The first view under [view] (itself included, breadth first) that a tap acts on. */
    private fun firstControlIn(view: View): View =
        generateSequence(listOf(view)) { level -> level.flatMap { (it as? ViewGroup)?.children ?: emptySequence() }.takeIf { it.isNotEmpty() } }
            .flatten().first { it.hasOnClickListeners() }

    /** [screen] with its controls checked, once it has settled with the stand-in's answers it asked for (at most 10 s). */
    private fun <T : Activity> checked(screen: T): T = screen.also {
        // Runs 600 ms of frames first, so layout and entry animations are done before bounds are
        // measured.
        settle()
        // Polls until the check passes and swallows its failures while the screen's data is still
        // arriving.
        waitUntil { runCatching { assertControlsOnScreen(it.window.decorView) }.isSuccess }
        // Checks once more outside runCatching, so a screen that never settles fails with the
        // assertion's own message.
        assertControlsOnScreen(it.window.decorView)
    }

    /**
     * One test carries the whole walk, because each screen can only be opened from the intent the
     * screen before it started.
     */
    @Test
    fun aFirstRunGoesOnByTouchAndEachScreenItReachesKeepsItsControlsOnThePhone() {
        // The splash opens with no intent, and nextStarted reads the activity it starts, which is
        // the terms screen.
        val splash = open(SplashActivity::class.java, null)
        val terms = open(TermsConditionActivity::class.java, nextStarted(splash))
        // The agree control is the titleView of the binding on the content view's first child,
        // read through DataBindingUtil.
        val agree = DataBindingUtil.getBinding<ToolbarLayoutBinding3>(terms.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.titleView
        // Waits until the title text has filled in before the screen is checked and touched.
        waitUntil { agree.text.isNotEmpty() }
        checked(terms)
        touch(agree)
        behindTheKeyCheck(terms)

        // The tutorial is built from the intent the terms screen started after the agree touch,
        // and it is checked at once.
        val tutorial = checked(open(TutorialActivity::class.java, nextStarted(terms)))
        // The pager's binding hangs off the view of the fragment tagged tutorial_fragment.
        val pages = DataBindingUtil.getBinding<TabPagerBinding2>(tutorial.supportFragmentManager.findFragmentByTag("tutorial_fragment")!!.requireView())!!
        // Touches the first tab text twice and settles after each touch, so the pager's change
        // runs before the next touch.
        repeat(2) { touch(pages.firstTabText); settle() }
        touch(pages.finishBtn)
        // Fine, coarse and foreground-service location are granted on the shadow application, so
        // later permission checks see them as held.
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        // Robolectric shows no system permission dialog, so the result is handed straight to the
        // callback with request code 2 and one PERMISSION_GRANTED entry per requested permission.
        tutorial.onRequestPermissionsResult(2, location, IntArray(location.size) { PackageManager.PERMISSION_GRANTED })

        // The main screen is read from the tutorial's next started intent, after the granted
        // result.
        val main = open(MainActivity::class.java, nextStarted(tutorial))
        // The home fragment is found by its HOME tag, and its tourList fills once the tours have
        // loaded.
        val home = main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment
        waitUntil { home.tourList.isNotEmpty() }
        checked(main)
        // each drawer row opens its screen
        val drawer = main.supportFragmentManager.findFragmentByTag("SIDE_BAR")!!.requireView().findViewById<RecyclerView>(R.id.recycler_drawer)!!
        // the drawer slides over the next frames
        val slide = { repeat(20) { settle(50); main.binding.drawerLayout.computeScroll() } }
        // For each adapter position the loop opens the drawer if it is closed, scrolls to the row,
        // touches it, slides the frames and checks the screen the row started; with 5 rows, 5
        // screens are checked.
        for (position in 0 until drawer.adapter!!.itemCount) {
            // (a drawer still open from the last row is used as it is)
            if (!main.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) touch(main.binding.mainToolbar.btnLeft)
            slide()
            assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            // Scrolling first gives the row a view holder, since findViewHolderForAdapterPosition
            // returns null for rows that are not laid out.
            drawer.scrollToPosition(position)
            settle()
            touch((drawer.findViewHolderForAdapterPosition(position) as BannerViewHolder).binding.rowLayout)
            // nextStartedActivity takes the intent off the shadow's queue, so each row is judged
            // only by what its own touch started.
            val next = shadowOf(main).nextStartedActivity
            assertNotNull("drawer row $position opened nothing", next)
            // Runs the drawer's frames again before the started screen is built.
            slide()
            checked(openStarted(next))
        }
        // the passport entry, a tab and a tour of the list, the insurance banner
        touch(main.binding.passportContainer.passportView)
        // The passport touch must have started a screen; openStarted asserts that it did.
        checked(openStarted(shadowOf(main).nextStartedActivity))
        val homeView = home.requireView()
        // Touches the first clickable view of the first tab row, then of the first tour row; only
        // the screen the tour touch starts is checked next.
        touch(firstControlIn(homeView.findViewById<RecyclerView>(R.id.recycler_tab).getChildAt(0)))
        touch(firstControlIn(homeView.findViewById<RecyclerView>(R.id.recycler_stamp).getChildAt(0)))
        checked(openStarted(shadowOf(main).nextStartedActivity))
        touch(homeView.findViewById(R.id.bg_insurance_animation))
        // (the status' interrupt notice may open too)
        var plans: Intent? = null
        waitUntil {
            // Each poll drains the started queue and keeps only an InsuranceDetailActivity intent,
            // so other screens such as the notice are skipped, and the elvis keeps plans once it
            // is found.
            plans = plans ?: generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == InsuranceDetailActivity::class.java.name }
            plans != null
        }
        checked(openStarted(plans))
        // the GPS switch: on, then off, which explains the pause in a dialog
        repeat(2) { touch(main.binding.gpsPauseSwitch) }
        // The off touch leaves a DialogFragment tagged pause_dialog; its own window is checked,
        // because the dialog's views are not under the activity's decor view.
        val pause = main.supportFragmentManager.findFragmentByTag("pause_dialog") as DialogFragment
        settle()
        assertControlsOnScreen(pause.requireDialog().window!!.decorView)
        // the search field opens the search over the list
        touch(main.binding.mainToolbar.editSearch)
        // Only the main decor view is checked after the search touch, with no settle or wait
        // before it.
        assertControlsOnScreen(main.window.decorView)
    }
}
