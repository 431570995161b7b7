package app.ralrerix

import android.animation.Animator
import com.ixmero.spottour.view.CommonToolbar
import dialog.StampDialog
import listeners.ViewUtils

/**
 * Mode 0 requires target to be a CommonToolbar, any other mode a StampDialog; a mismatched pair
 * throws ClassCastException when the animation ends.
 */
class ViewAnimatorListener(
    private val target: Any, // The view or object being animated
    private val mode: Int     // Action mode to perform on animation end
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                // Reset the search field for CommonToolbar
                val toolbar = target as CommonToolbar
                toolbar.searchLayout.inputEdit.setText("")
                ViewUtils.hide(toolbar.searchLayout.inputLayout)
                ViewUtils.show(toolbar.imageRight)
                // Dropping the listeners keeps this reset from running again if the same animator
                // is restarted.
                animation.removeAllListeners()
            }

            else -> {
                // Stop the animation for StampDialog
                val dialog = target as StampDialog
                dialog.binding.stampAnimation.clearAnimation()
                // The skip callback runs before the dialog is dismissed, so it still sees the
                // dialog open.
                dialog.skipListener?.invoke()
                dialog.dismissStamp(false, false)
            }
        }
    }

    // Empty implementations for other required methods
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
