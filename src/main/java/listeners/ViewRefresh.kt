/*
 * requestLayout handles size changes and invalidate redraws the pixels.
 */
package listeners

import android.view.View

/** Redraws the view after what lies under it changed (the copyright text over a new photo). */
fun View.refresh() {
    requestLayout()
    invalidate()
}
