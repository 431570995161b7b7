/*
 * Sets the pager's height to fit the view at child index 0 instead of using the height spec from
 * the parent.
 */
package com.ixmero.spottour.ui.insurance.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        try {
            getChildAt(0)?.let {
                // Measuring the child with an unspecified height lets it report its full height,
                // which then becomes an exact height for the pager.
                val hMs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                it.measure(widthMeasureSpec, hMs)
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(it.measuredHeight, View.MeasureSpec.EXACTLY)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
