/*
 * Keeps its own copy of the pages and builds a fresh page fragment whenever the pager asks for a
 * position.
 */
package app.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.tutorial2.TutorialPageFragment
import com.ixmero.spottour.ui.menus.tutorial.model.PageData

/**
 * The tutorial's pages (WalkthroughFragment): one TutorialPageFragment per [PageData], handed its page under the
 * arguments "pagedata" and "index" that the page reads.
 */
class TutorialPagerAdapter(fragment: Fragment) :
    FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = ArrayList<PageData>()

    /**
     * Replaces the whole list, then tells the pager to refresh. Later changes to the caller's list
     * do not reach the adapter.
     */
    fun setData(data: List<PageData>) {
        pages.clear()
        pages.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    /**
     * position must be below getCount, or the list lookup throws.
     */
    override fun getItem(position: Int): Fragment = TutorialPageFragment().apply {
        arguments = Bundle().apply {
            putSerializable("pagedata", pages[position])
            putInt("index", position)
        }
    }
}
