/*
 * Kotlin extension forms of the ViewUtils helpers, so Kotlin code writes view.hide() where Java
 * calls ViewUtils.hide(view).
 */
package listeners

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Visibility helpers on a view: the same as [ViewUtils.show], [ViewUtils.hide] and the rest. */
fun View.show() = ViewUtils.show(this)

fun View.visible() = ViewUtils.show(this)

fun View.hide() { ViewUtils.hide(this) }

fun View.gone() = ViewUtils.hide(this)

/**
 * INVISIBLE keeps the space the view takes in layout, while hide and gone free it.
 */
fun View.invisible() = ViewUtils.invisible(this)

fun SwipeRefreshLayout.stopRefreshing() = ViewUtils.stopRefreshing(this)

/** The colour [colorRes] resolved against this view's context. */
fun View.getColor(colorRes: Int): Int = ViewUtils.getColor(this, colorRes)

/** Loads [url] into this image view with corners rounded by [radius] pixels. */
fun android.widget.ImageView.loadImage(url: String?, radius: Int) = ViewUtils.setImage(this, url, radius)

/** Accessibility services announce this view as a button (a tappable text such as "skip"). */
fun View.applyButtonStyle() {
    // This replaces any accessibility delegate the view already had.
    androidx.core.view.ViewCompat.setAccessibilityDelegate(this, object : androidx.core.view.AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: androidx.core.view.accessibility.AccessibilityNodeInfoCompat) {
            // The super call fills in the usual node info first, so text and actions stay and only
            // the class name changes.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = android.widget.Button::class.java.name
        }
    })
}
