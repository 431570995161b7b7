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
     * The dialog's theme, with the normal style; call before the dialog is created.
     */
    fun setDialogTheme(theme: Int) {
        setStyle(STYLE_NORMAL, theme)
    }

    /**
     * DialogFragment's dismissInternal: closes the dialog and removes the fragment; only with
     * allowStateLoss may the removal come after the state was saved. fromOnDismiss changes nothing
     * here: dismiss() leaves an already closing window alone.
     */
    @Suppress("UNUSED_PARAMETER")
    fun dismissStamp(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    /**
     * Only one listener is kept; a new one replaces the previous.
     */
    fun setOnDialogStateDismissListener(dialogState: DismissListener) {
        this.dialogState = dialogState
    }

    /** [setDialogTheme] under the short name the dialogs call it by. */
    fun j(theme: Int) = setDialogTheme(theme)

    /** [dismissStamp] under the short name the dialogs call it by. */
    fun g(allowStateLoss: Boolean, fromOnDismiss: Boolean) = dismissStamp(allowStateLoss, fromOnDismiss)
}
