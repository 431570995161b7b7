/*
 * Shows a dialog through the activity's fragment manager and sets the DialogManager as its dismiss
 * listener. With checkState, the activityStates entry under dialogStateKey decides: if the entry
 * is absent or false, it is set to true and the dialog is shown.
 */
package dialog.queue

import androidx.fragment.app.FragmentActivity
import dialog2.AppDialog
import com.ixmero.spottour.app.GenericApplication
import util.CursorUtil

class ShowDialogTask(
    val fragmentActivity: FragmentActivity,
    val checkState: Boolean,
    val application: GenericApplication,
    val dialogStateKey: String,
    val priorityDialog: AppDialog,
    val dialogTag: String?,
    val dialogManager: DialogManager
) : Runnable {
    override fun run() {
        val activity = fragmentActivity
        val dialog = priorityDialog
        val tag = dialogTag
        val listener = dialogManager

        // Without checkState, the dialog is always shown and activityStates is left untouched.
        if (checkState) {
            val stateMap = application.activityStates
            val stateKey = dialogStateKey
            if (stateMap.containsKey(stateKey)) {
                if (stateMap[stateKey] == false) {
                    stateMap[stateKey] = true
                    val manager = activity.supportFragmentManager
                    CursorUtil.showDialog(dialog, manager, tag)
                    // The listener is set right after showing. Without it, the dismissal would
                    // never send message 2, and the worker would stay busy.
                    dialog.setOnDialogStateDismissListener(listener)
                } else {
                    // Already shown for this key: treat it as dismissed so the queue moves on
                    val handler = listener.worker.handler
                    val message = handler?.obtainMessage(2)
                    message?.sendToTarget()
                }
            } else {
                stateMap[stateKey] = true
                val manager = activity.supportFragmentManager
                CursorUtil.showDialog(dialog, manager, tag)
                dialog.setOnDialogStateDismissListener(listener)
            }
        } else {
            val manager = activity.supportFragmentManager
            CursorUtil.showDialog(dialog, manager, tag)
            dialog.setOnDialogStateDismissListener(listener)
        }
    }
}
