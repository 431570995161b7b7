/*
 * Base class for per-person pagers, with one page per entry in data. Each title is the 1-based
 * index followed by 人目, so position 0 shows "1人目".
 */
package insurance.userinfo

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class UserInfoPagerAdapter(fm: FragmentManager, val data: ArrayList<*>) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return data.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return (position+1).toString() + "人目"
    }
}
