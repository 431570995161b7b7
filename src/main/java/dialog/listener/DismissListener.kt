/*
 * Declares the callback that lets queued dialogs be shown one after another.
 */
package dialog.listener

/**
 * Told when a queued dialog has been dismissed, so the next one can be shown.
 */
interface DismissListener {
    fun onDismiss()
}
