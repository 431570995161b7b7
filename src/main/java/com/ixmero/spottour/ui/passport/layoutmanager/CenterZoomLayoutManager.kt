/*
 * A horizontal, reverse-layout LinearLayoutManager for PassportActivity. It scales each child by
 * its distance from the horizontal center and pads the RecyclerView so the end items can sit
 * centered. Every layout ends with a zero-length scroll, so the scale and translation from
 * scrollHorizontallyBy also apply without user movement. The RecyclerView reference is captured in
 * onAttachedToWindow and must be set before any child is measured.
 */
package com.ixmero.spottour.ui.passport.layoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.spottour.ui.passport.activity.PassportActivity
import kotlin.math.abs
import kotlin.math.min

class CenterZoomLayoutManager(activity: PassportActivity) :
    androidx.recyclerview.widget.LinearLayoutManager(
        activity, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, true
    ) {

    /**
     * Children at or beyond the falloff distance are scaled to 1 - 0.35 = 0.65.
     */
    private val shrinkAmount = 0.35f
    /**
     * The falloff distance, as a fraction of half the width or height.
     */
    private val falloffFraction = 0.4f

    /**
     * If a child is measured before onAttachedToWindow runs, accessing this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: androidx.recyclerview.widget.RecyclerView

    override fun onAttachedToWindow(view: RecyclerView) {
        recyclerView = view
    }

    /**
     * With no children yet, item 0 is measured once so the padding exists before super lays out;
     * the scrap view is then recycled.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (childCount == 0 && state.itemCount > 0) {
            val scrap = recycler.getViewForPosition(0)
            measureChildWithMargins(scrap, 0, 0)
            recycler.recycleView(scrap)
        }
        super.onLayoutChildren(recycler, state)
        // A zero scroll applies the scaling to the freshly laid-out children without moving them.
        scrollHorizontallyBy(0, recycler, state)
    }

    /**
     * The padding is half the leftover width. For example, width 1080 and item width 600 give 240
     * on each side, so the first or last item can rest centered. The value is clamped to 0 when
     * the item is wider than the view.
     */
    override fun measureChildWithMargins(view: View, widthUsed: Int, heightUsed: Int) {
        val lp = view.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
        // The position is read from the layout params before measuring; only the first and last
        // items change the padding.
        val itemPosition = lp.viewAdapterPosition
        super.measureChildWithMargins(view, widthUsed, heightUsed)

        if (orientation == androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL) {
            var space = (width - view.measuredWidth) / 2
            if (space < 0) space = 0

            if (!reverseLayout) {
                if (itemPosition == 0) recyclerView.setPaddingRelative(space, 0, space, 0)
                if (itemPosition == (itemCount - 1)) recyclerView.setPaddingRelative(space, 0, space, 0)
            } else {
                if (itemPosition == 0) recyclerView.setPaddingRelative(space, 0, space, 0)
                if (itemPosition == (itemCount - 1)) recyclerView.setPaddingRelative(space, 0, space, 0)
            }
        }
    }

    /**
     * Worked example: width 1000 gives mid 500 and d 200. A child centered at 600 is 100 away, so
     * scale = 1 - 0.35 × 100/200 = 0.825. At 700 or beyond the distance is clamped to 200, giving
     * 0.65. Distances use decorated, unscaled bounds.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return if (orientation == androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL) {

            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)

            // Initialise variables
            val mid = width / 2.0f
            val d = falloffFraction * mid
            val scaleStart = 1.0f
            val scaleEnd = 1.0f - shrinkAmount

            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
                val distance = min(d, abs(mid - childMid))

                val scale = scaleStart + (scaleEnd - scaleStart) * (distance - 0.0f) / (d - 0.0f)
                child.scaleX = scale
                child.scaleY = scale
                // For a 400-wide child at scale 0.825, this is 0.175 × 0.6 × 400 = 42, and the
                // translation below is ±21.
                val deltaDistance = abs((1 - scale) * ((if (childMid < mid) -0.6f else 0.6f) * child.width))

                // The sign of the shift depends on the child index and childCount, with separate
                // rules when the last item is visible. When the last item is not visible, counts
                // other than 3, 4 or 5 leave translationX unchanged.
                if (findLastVisibleItemPosition() == itemCount - 1) {
                    if (childCount == 4) {
                        child.translationX = if (i != 1 && i != 2) {
                            -1 * (deltaDistance / 2)
                        } else {
                            deltaDistance / 2
                        }
                    } else {
                        child.translationX = if (i == 0) {
                            -1 * (deltaDistance / 2)
                        } else {
                            deltaDistance / 2
                        }
                    }
                } else {
                    if (childCount == 3) {
                        child.translationX = if (i == 1) {
                            -1 * (deltaDistance / 2)
                        } else {
                            deltaDistance / 2
                        }
                    } else if (childCount == 4) {
                        child.translationX = if (i == 2) {
                            -1 * (deltaDistance / 2)
                        } else {
                            deltaDistance / 2
                        }
                    } else if (childCount == 5) {
                        child.translationX = if (i == 0 || i == 3) {
                            -1 * (deltaDistance / 2)
                        } else {
                            deltaDistance / 2
                        }
                    }
                }
            }
            // Super's consumed distance is returned, so RecyclerView sees the real scroll amount.
            scrolled
        } else {
            0
        }
    }

    /**
     * Applies the same scaling along the height with no translation; it returns 0 unless the
     * orientation is VERTICAL.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return if (orientation == androidx.recyclerview.widget.LinearLayoutManager.VERTICAL) {

            val scrolled = super.scrollVerticallyBy(dy, recycler, state)

            // Initialise variables
            val mid = height / 2.0f
            val d = falloffFraction * mid
            val scaleStart = 1.0f
            val scaleEnd = 1.0f - shrinkAmount

            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f
                val distance = min(d, abs(mid - childMid))

                val scale = scaleStart + (scaleEnd - scaleStart) * (distance - 0.0f) / (d - 0.0f)

                child.scaleX = scale
                child.scaleY = scale
            }
            scrolled
        } else {
            0
        }
    }
}
