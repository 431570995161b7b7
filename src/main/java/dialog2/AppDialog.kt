package dialog2

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import dialog.listener.DismissListener

abstract class AppDialog : DialogFragment() {
    private var dialogState: DismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        dialogState?.onDismiss()
    }

    /**
     * Only one listener is kept; a new one replaces the previous.
     */
    fun setOnDialogStateDismissListener(dialogState: DismissListener) {
        this.dialogState = dialogState
    }

}
