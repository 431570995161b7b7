/*
 * Covers the terms screen on two paths: read-only from drawer item 8, and on a first run, where
 * the splash starts it and an update is offered. The terms helper builds the screen from an
 * intent, takes the data binding of the content view's first child, and waits for the fragment
 * tagged term_condition_fragment before returning both. On the first-run path, a tap on titleView
 * agrees and behindTheKeyCheck carries the screen past the scan SDK's key check. The update dialog
 * is then expected instead of a next screen, and tearDown clears the SDK's key afterwards.
 */
package com.ixmero.spottour.ui.menus.term.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarLayoutBinding3
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.splash.SplashActivity
import jp.lanrador.helper.TGCAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testing.ScreenRule
import testing.behindTheKeyCheck
import testing.openFromDrawer
import testing.waitUntil
import java.time.Duration

/**
 * The terms again from drawer item 8 (read-only), and on a first run (the splash opens them) a
 * get_status that offers an update shows its notice (behind the BLE SDK's key check, which refuses the app's key). The first run's registration and tutorial: AppStartTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class TermsConditionActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private val screens get() = rule.screens

    @After
    fun tearDown() {
        // agreeing started the scan SDK with the app's key: a later test's SDK starts without one
        TGCAdapter.getInstance(RuntimeEnvironment.getApplication()).setApiKey(null)
    }

    private fun terms(intent: Intent): Pair<TermsConditionActivity, ToolbarLayoutBinding3> {
        val activity = Robolectric.buildActivity(TermsConditionActivity::class.java, intent).setup().also { screens += it }.get()
        // getBinding returns null unless the content's first child was inflated with data binding,
        // and the !! turns that into a failure.
        val binding = DataBindingUtil.getBinding<ToolbarLayoutBinding3>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil { activity.supportFragmentManager.findFragmentByTag("term_condition_fragment") != null }
        return activity to binding
    }

    @Test
    fun drawerItem8ShowsTheTermsWithoutTheAgreeButton() {
        val (main, intent) = openFromDrawer(7)
        screens += main
        val (_, binding) = terms(intent)
        // The read-only screen asks get_term_of_service exactly once.
        assertEquals(1, server.received("get_term_of_service").size)
        assertEquals(View.GONE, binding.container.visibility)
        // the agree button stands in that container
        assertFalse(binding.titleView.isShown)
    }

    @Test
    fun onAFirstRunAnOfferedUpdateIsShownAfterAgreeing() {
        // The update is offered before the splash starts, so this first run's get_status carries
        // it.
        server.offerUpdate(1)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { screens += it }.get()
        var toTerms: Intent? = null
        // the first launch waits before it goes on
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shadowOf(splash).nextStartedActivity?.also { toTerms = it } != null }
        val (activity, binding) = terms(toTerms!!)

        // titleView is the agree button, which this first-run screen shows.
        binding.titleView.performClick()
        behindTheKeyCheck(activity)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("A new version is available.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // While the update notice is shown, no next screen has been started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
