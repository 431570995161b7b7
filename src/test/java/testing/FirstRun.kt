package testing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.TabPagerBinding2
import app.databinding.ToolbarLayoutBinding3
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity
import com.ixmero.spottour.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Runs the main looper (and the screens' delays) until [activity] starts the next screen. */
fun nextStarted(activity: Activity): Intent {
    var next: Intent? = null
    // Ten seconds of wall-clock time; the main looper's own clock moves much faster, 500 ms per
    // turn.
    val end = System.currentTimeMillis() + 10_000
    while (next == null && System.currentTimeMillis() < end) {
        // Advancing the looper clock by 500 ms runs delayed tasks that are due, such as the
        // screens' timed moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The short real sleep gives background threads time to post their results to the main
        // looper.
        Thread.sleep(20)
        next = shadowOf(activity).nextStartedActivity
    }
    // Throws if no activity was started within the ten seconds.
    return next!!
}

/**
 * After the terms' agree: the BLE SDK's licence server refuses the app's usage key (the retry dialog shows and nothing is
 * registered); the run goes on behind that check, the terms screen handed the device id the SDK would give.
 */
fun behindTheKeyCheck(terms: TermsConditionActivity) {
    waitUntil { terms.supportFragmentManager.findFragmentByTag("RetryDialog") != null }
    (terms.supportFragmentManager.findFragmentByTag("RetryDialog") as DialogFragment).dismiss()
    // Hands in the device id the terms screen would otherwise get from the SDK, so the flow after
    // it can go on.
    TermsConditionActivity.onUuidReceived(terms, "device-1")
}

/**
 * A new user's first run from the launcher (needs a validated network): the splash, the terms agreed and, behind the SDK's key check, the device id handed in (get_status
 * registers the device, the language list and the device language's text are fetched and applied), the tutorial
 * finished with location allowed. Gives the intent the tutorial starts the main screen with; the screens go to [screens].
 */
fun firstRun(screens: MutableList<ActivityController<*>>): Intent {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { screens += it }.get()
    val terms = Robolectric.buildActivity(TermsConditionActivity::class.java, nextStarted(splash)).setup().also { screens += it }.get()
    // The binding of the content view's first child, the terms screen's toolbar layout.
    val termsView = DataBindingUtil.getBinding<ToolbarLayoutBinding3>(terms.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    // The title has text only once the screen has loaded, and the tap waits for it.
    waitUntil { termsView.titleView.text.isNotEmpty() }
    termsView.titleView.performClick()
    behindTheKeyCheck(terms)
    val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, nextStarted(terms)).setup().also { screens += it }.get()
    val page = tutorial.supportFragmentManager.findFragmentByTag("tutorial_fragment")!!
    // Tapping finish on the tutorial page leads to the permission request answered below.
    DataBindingUtil.getBinding<TabPagerBinding2>(page.requireView())!!.finishBtn.performClick()
    val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.FOREGROUND_SERVICE_LOCATION)
    // Granting the permissions in the shadow application makes later permission checks pass,
    // matching the result delivered next.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
    // Delivers the grant straight to the callback with request code 2 and every permission
    // granted.
    tutorial.onRequestPermissionsResult(2, location, IntArray(location.size) { PackageManager.PERMISSION_GRANTED })
    return nextStarted(tutorial)
}
