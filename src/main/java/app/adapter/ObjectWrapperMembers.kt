/*
 * Gives coordinator layouts two pieces of per-view state kept in side tables, and gives extended
 * buttons read-only views of their padding, all under the short names ObjectWrapper reads. For
 * example, a start padding of 16 and an end padding of 24 give a collapsed padding of 16.
 */
package app.adapter

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import insets.WindowInsetsData
import java.util.WeakHashMap

// Library members ObjectWrapper reads under their shrunk names, handed on to the public API.

private val lastInsets = WeakHashMap<CoordinatorLayout, WindowInsetsData?>()
/**
 * Weak keys let a layout be garbage-collected together with its entries; a layout that was never
 * set reads as false.
 */
private val drawsStatusBar = WeakHashMap<CoordinatorLayout, Boolean>()

/** The insets a coordinator layout last applied (null before the first dispatch). */
internal var CoordinatorLayout.n: WindowInsetsData?
    get() = lastInsets[this]
    set(value) {
        // Setting null keeps the key with a null value, which reads the same as an absent key.
        lastInsets[this] = value
    }

/** Whether the coordinator layout paints the status-bar background (a top inset is present). */
internal var CoordinatorLayout.o: Boolean
    get() = drawsStatusBar[this] ?: false
    set(value) {
        drawsStatusBar[this] = value
    }

/** The icon-side (start) padding of the extended button. */
internal val ExtendedFloatingActionButton.M: Int
    get() = paddingStart

/** The label-side (end) padding of the extended button. */
internal val ExtendedFloatingActionButton.N: Int
    get() = paddingEnd

/** The padding around the icon of the collapsed button (its default collapsed size is icon + 2 x the smaller padding). */
internal val ExtendedFloatingActionButton.collapsedPadding: Int
    get() = minOf(paddingStart, paddingEnd)
