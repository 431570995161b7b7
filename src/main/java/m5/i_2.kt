/*
 * Implementers write only a, c and d. The interface's default bodies of the three
 * OnPageChangeListener methods forward to them, so an instance can be registered with a ViewPager
 * as it is.
 */
package m5

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager.OnPageChangeListener under its short member names: a = scroll state changed,
 * c = page selected, d = page scrolled (position and offset; the pixel offset is not passed on).
 */
interface i_2 : ViewPager.OnPageChangeListener {
    fun a(position: Int)

    fun c(position: Int)

    fun d(position: Int, positionOffset: Float)

    override fun onPageScrollStateChanged(state: Int) = a(state)

    override fun onPageSelected(position: Int) = c(position)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = d(position, positionOffset)
}
