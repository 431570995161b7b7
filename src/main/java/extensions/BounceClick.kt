/*
 * A view tag marks a bounce in progress: the tap sets it, a shrink and a grow of 80 ms each run in
 * turn, and the grow's end clears it and calls action, about 160 ms after the tap.
 */
package extensions

import android.view.View

/**
 * A click with a short press-in bounce (the tour list's cards and buttons): the view scales to 95% and back, and
 * [action] runs once the bounce ends. Taps during the bounce are ignored.
 */
fun View.setOnBounceClickListener(action: (View) -> Unit) {
    setOnClickListener { view ->
        if (view.getTag(BOUNCE_TAG) == true) return@setOnClickListener
        view.setTag(BOUNCE_TAG, true)
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80).withEndAction {
                view.setTag(BOUNCE_TAG, false)
                action(view)
            }.start()
        }.start()
    }
}

/**
 * The key of the in-progress tag, shared by every view that uses this listener.
 */
private val BOUNCE_TAG = "bounce_click".hashCode()
