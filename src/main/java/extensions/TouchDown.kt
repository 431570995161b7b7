/*
 * Replaces any touch listener with one that calls action on the first finger down and performClick
 * on release, and consumes both events.
 */
package extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Runs [action] as soon as the view is pressed (the camera screen's buttons react on touch-down, not on release);
 * the release is reported as a click for accessibility.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.touchDown(action: () -> Unit) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            // Returning true keeps the gesture, so the matching up event still arrives here.
            MotionEvent.ACTION_DOWN -> {
                action()
                true
            }
            // performClick also runs any click listener set on the view.
            MotionEvent.ACTION_UP -> {
                view.performClick()
                true
            }
            else -> false
        }
    }
}
