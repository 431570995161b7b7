/*
 * The defaults are read from the current margins, so setMargins(top = 8) changes only the top
 * margin, to 8 px. Reassigning layoutParams at the end requests a new layout so the change shows.
 * Params without margins return early and ignore the arguments.
 */
package util

import android.view.View
import android.view.ViewGroup

/**
 * Sets the view's margins in pixels (those not given keep their value) and applies the layout
 * params; a view whose params carry no margins is left alone.
 */
fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}
