/*
 * Shows a view, removes it from layout with GONE, and checks text for katakana.
 */
package util

import android.view.View
import listeners.ViewUtils

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

/** True when the text is non-empty full-width katakana. */
fun CharSequence.isKana(): Boolean = ViewUtils.isKatakana(this)
