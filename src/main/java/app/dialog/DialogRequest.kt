/*
 * Holds one queued dialog and shows it on the main thread, wiring its dismissal back to the
 * DialogManager that owns the queue.
 */
package app.dialog

import android.os.Handler
import android.os.Looper
import dialog.queue.DialogManager
import dialog2.AppDialog

/**
 * One entry of the dialog queue: the dialog, its tag (used to drop duplicates), its priority
 * ordinal and whether it was queued as a DialogContract.
 */
class DialogRequest(
    val dialog: AppDialog,
    val tag: String,
    val priority: Int,
    val isContract: Boolean
) {
    /**
     * Shows the dialog on the main thread in the manager's activity; when it is dismissed the
     * manager is told so the queue moves on. When the activity is gone or can no longer take a
     * fragment, the request is dropped the same way, so later requests are not blocked.
     */
    fun show(manager: DialogManager) {
        // The show is always posted, even from the main thread, so the activity checks run at the
        // moment of showing.
        Handler(Looper.getMainLooper()).post {
            val activity = manager.activityRef.get()
            // isStateSaved is checked because showing a fragment after state is saved throws
            // IllegalStateException.
            if (activity == null || activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
                manager.onDismiss()
                return@post
            }
            // The listener is set before show, so even an immediate dismissal reaches the manager.
            dialog.setOnDialogStateDismissListener(manager)
            dialog.show(activity.supportFragmentManager, tag)
        }
    }
}
