/*
 * Adds a fade-out that ends with the view gone.
 */
package views

import android.view.View

/** Fades the view out and then hides it (GONE); its alpha is set back to 1 so a later show is opaque. */
fun View.fadeOut(durationMillis: Long = 200L) {
    // Cancelling stops any running animation, and that animation's end action then does not run.
    animate().cancel()
    animate()
        .alpha(0f)
        .setDuration(durationMillis)
        .withEndAction {
            visibility = View.GONE
            alpha = 1f
        }
        .start()
}
