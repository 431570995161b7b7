/*
 * Opens the tutorial from drawer item 3 and reads the data binding of the fragment tagged
 * tutorial_fragment. Through it, the test checks that the pager holds three pages while the
 * walkthrough's button layout and its three buttons are not shown.
 */
package com.ixmero.spottour.ui.menus.tutorial.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding2
import com.ixmero.spottour.app.GenericApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenRule
import testing.openFromDrawer

/**
 * Drawer item 3 shows the tutorial's three pages again, without the walkthrough's buttons. The first
 * run's walkthrough and its location request: AppStartTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class TutorialActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val screens get() = rule.screens

    @Test
    fun drawerItem3ShowsThePagesWithoutTheWalkthroughButtons() {
        // openFromDrawer counts from zero, so 2 is drawer item 3.
        val (main, intent) = openFromDrawer(2)
        screens += main
        val activity = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().also { screens += it }.get()
        // The fragment is found by tag; this !! and the getBinding !! fail the test if either is
        // missing.
        val page = activity.supportFragmentManager.findFragmentByTag("tutorial_fragment")!!
        val binding = DataBindingUtil.getBinding<TabPagerBinding2>(page.requireView())!!
        assertEquals(3, binding.tabPager.adapter!!.count)
        // assertNotEquals(VISIBLE) accepts both GONE and INVISIBLE for the button layout.
        assertNotEquals(View.VISIBLE, binding.btnLayout.visibility)
        // Skip, Next and Exit stand in that layout
        assertFalse(binding.secondTabText.isShown || binding.firstTabText.isShown || binding.finishBtn.isShown)
    }
}
