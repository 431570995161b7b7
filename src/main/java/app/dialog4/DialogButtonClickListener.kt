/*
 * Routes a prize dialog button click to the dialog's positive or negative callback by kind, then
 * closes the dialog.
 */
package app.dialog4

import android.view.View

/**
 * The buttons of [PrizeDialogFragment]: kind 0 (the right, positive button) runs positiveCallback,
 * any other kind (the left, negative one) negativeCallback; either then closes the dialog.
 */
class DialogButtonClickListener(val dialog: PrizeDialogFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Both callbacks are nullable; a missing one is skipped, but the dismiss below still
            // runs.
            0 -> dialog.positiveCallback?.invoke()
            else -> dialog.negativeCallback?.invoke()
        }
        dialog.dismissStamp(false, false)
    }
}
