/*
 * Dispatches one argument by kind: 14 clears and 15 sets FLAG_NOT_TOUCHABLE on a Window, and every
 * other kind dismisses a DialogInterface.
 */
package handlers

import android.content.DialogInterface
import android.view.Window
import android.view.WindowManager

/**
 * The receive-error retry's small actions by kind: 11 and 12 close the error dialog (its cancel and
 * OK buttons); 15 blocks touches on the window while the loading view is up, 14 lets them through
 * again (both get the window from common.applyLoadingState).
 */
class SimpleHandler(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Each branch casts its argument, so a kind paired with the wrong object throws
            // ClassCastException.
            14 -> (p1 as Window).clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // The mask and the value are the same flag, so only that bit is turned on and the
            // window's other flags stay as they are.
            15 -> (p1 as Window).setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            else -> (p1 as DialogInterface).dismiss()
        }
    }
}
