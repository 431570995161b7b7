/*
 * onCreateDialog returns the preset dialog when one was set before showing, and otherwise the base
 * class's dialog.
 */
package alert

import android.app.Dialog
import android.os.Bundle
import dialog2.AppDialog

/** Shows a ready-made [alertDialog] as a fragment, so the screens' dialog queue can hold it. */
class AlertDialogFragment : AppDialog() {
    var alertDialog: Dialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        alertDialog ?: super.onCreateDialog(savedInstanceState)
}
