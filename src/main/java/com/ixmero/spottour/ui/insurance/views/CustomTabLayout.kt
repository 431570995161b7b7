/*
 * Shows the ViewPager's pages as numbered step tabs and colors them to mark progress.
 * setupWithViewPager lets TabLayout link to the pager, then discards the tabs it made and builds
 * one custom tab per adapter page, with the page number and title. It also keeps the pager in
 * viewPager, which setCurrent reads to learn how many tabs to recolor. Until setup has run with a
 * non-null pager, setCurrent does nothing.
 */
package com.ixmero.spottour.ui.insurance.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import jp.lanrador.spotstamprally.R

import colors.ColorResolver

class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last non-null pager given to setupWithViewPager; a later null does not clear it.
     */
    var viewPager: ViewPager? = null

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        viewPager?.let {
            this.viewPager = it
        }
        val adapter = viewPager?.adapter
        // Drops the default tabs that super created, so only the custom step tabs remain.
        removeAllTabs()
        adapter?.let {
            for (i in 0 until it.count) {
                val tab = newTab()
                val view = LayoutInflater.from(context).inflate(R.layout.ins_layout_tab_item, null, false)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                view.setPadding(0, 0, 0, 0)
                // Step numbers are one-based: pages 0, 1 and 2 show 1, 2 and 3.
                view.findViewById<TextView>(R.id.txt_step_num).text = (i + 1).toString()
                view.findViewById<TextView>(R.id.txt_step).text = it.getPageTitle(i)
                tab.customView = view
                tab.updateView()
                // Only the first tab added is selected, since tabCount is 0 just for it.
                addTab(tab, tabCount == 0)
            }
        }
    }

    fun setCurrent(position: Int) {
        viewPager?.let {
            val adapter = it.adapter
            adapter?.let { adt ->
                val size = adt.count
                for (i in 0 until size) {
                    getTabAt(i)?.let { tab ->
                        if (i <= position) {
                            tab.customView?.findViewById<TextView>(R.id.txt_step_num)?.setBackgroundColor(
                                ColorResolver.getColor(
                                    context,
                                    R.color.colorOrange
                                )
                            )
                            tab.customView?.findViewById<TextView>(R.id.txt_step)?.setTextColor(
                                ColorResolver.getColor(
                                    context,
                                    R.color.colorOrange
                                )
                            )
                        } else {
                            tab.customView?.findViewById<TextView>(R.id.txt_step_num)?.setBackgroundColor(
                                ColorResolver.getColor(
                                    context,
                                    R.color.titleColor
                                )
                            )
                            tab.customView?.findViewById<TextView>(R.id.txt_step)?.setTextColor(
                                ColorResolver.getColor(
                                    context,
                                    R.color.titleColor
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
