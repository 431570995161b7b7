package dialog2

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

class DialogContract : AppDialog() {
    var alertDialog: AlertDialog? = null
    private var dismissCallback: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        dismissCallback = listener
    }

    /** The same for a dismiss action written as a plain Function0 (the stamp receiver's ActionTask). */
    @JvmName("setOnDismissAction")
    fun setOnDismissListener(listener: Function0<*>) {
        dismissCallback = { listener.invoke() }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // alertDialog must be assigned before the dialog is created; otherwise the default
        // DialogFragment dialog is used.
        return alertDialog ?: super.onCreateDialog(savedInstanceState)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Without a dialog to show, dismiss the first DialogContract in the parent manager
        if (alertDialog == null) {

            val dialogFragment = parentFragmentManager.fragments
                .find { it is DialogContract }

            if (dialogFragment is DialogContract) {
                dialogFragment.dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after the superclass listener, because super.onDismiss notifies the DismissListener
        // first.
        dismissCallback?.invoke()
    }

}
