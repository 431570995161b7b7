/*
 * Shows a confirmation alert that the user can leave only through its buttons, with title, message
 * and button texts read from the arguments in onCreate, which runs before onCreateDialog builds
 * the dialog.
 */
package app.dialog4

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import app.mapping.ButtonListener

import app.ui.action.DialogDismissListener

import jp.lanrador.spotstamprally.R

class ConfirmDialogFragment : DialogFragment() {

    var title: String? = null
    var message: String? = null
    var negativeText: String? = null
    var positiveText: String? = null
    /**
     * It is not invoked in this class; ButtonListener receives the fragment itself.
     */
    var positiveCallback: (() -> Unit)? = null

    /** The same callback under the name the screens set it by. */
    var onPositiveClick: (() -> Unit)?
        get() = positiveCallback
        set(value) {
            positiveCallback = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setCancelable(false) here disables the back key, and setCanceledOnTouchOutside(false)
        // below disables outside touches.
        val dialog = AlertDialog.Builder(activity as Context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setIcon(R.drawable.ic_common_header_icon_course)
            .setNegativeButton(negativeText, DialogDismissListener(25))
            .setPositiveButton(positiveText, ButtonListener(this, 11))
            .create()

        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.CustomThemeAppCompatDialog)

        // When arguments exist they replace any value already set on these properties, and a
        // missing key sets that property to null.
        arguments?.let {
            title = it.getString("title")
            message = it.getString("message")
            negativeText = it.getString("negative_text")
            positiveText = it.getString("positive_text")
        }
    }
}
