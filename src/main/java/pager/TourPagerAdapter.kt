package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.spot.StampFragment
import app.spot.StoryFragment

/**
 * The tour screen's two pages (its viewPager; TourActivity.onTabSelected moves to a tab's id):
 * 0 the stamp page, 1 the story page.
 */
class TourPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) StampFragment() else StoryFragment()
}
