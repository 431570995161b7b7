package com.ixmero.spottour.ui.menus.term.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarLayoutBinding3
import com.ixmero.spottour.app.GenericApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenRule
import testing.openFromDrawer
import testing.waitUntil

/**
 * Job 50: the terms again from drawer item 8 (read-only). The first run's terms: AppStartTest (their agree stops at the BLE
 * SDK's usage-key check, so the first run's registration and its update notice (job 55) are not reached).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class TermsConditionActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private val screens get() = rule.screens

    private fun terms(intent: Intent): Pair<TermsConditionActivity, ToolbarLayoutBinding3> {
        val activity = Robolectric.buildActivity(TermsConditionActivity::class.java, intent).setup().also { screens += it }.get()
        val binding = DataBindingUtil.getBinding<ToolbarLayoutBinding3>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil { activity.supportFragmentManager.findFragmentByTag("term_condition_fragment") != null }
        return activity to binding
    }

    @Test
    fun drawerItem8ShowsTheTermsWithoutTheAgreeButton() {
        val (main, intent) = openFromDrawer(7)
        screens += main
        val (_, binding) = terms(intent)
        assertEquals(1, server.received("get_term_of_service").size)
        assertEquals(View.GONE, binding.container.visibility)
    }
}
