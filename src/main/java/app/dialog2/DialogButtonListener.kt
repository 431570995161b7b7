/*
 * Runs a dialog button's callback, with viewId deciding whether a null callback is an error: ids 0
 * and 1 throw a NullPointerException through !! when it is null.
 */
package app.dialog2

import android.content.DialogInterface

// viewId 2 and 3 accept a missing callback; any other unknown viewId also dismisses the dialog.
class DialogButtonListener(private val function: (() -> Unit)?, private val viewId: Int) :
    Function1<DialogInterface, Unit> {

    override operator fun invoke(dialog: DialogInterface) {
        when (viewId) {
            0 -> function!!()
            1 -> function!!()
            2 -> {
                function?.invoke()
            }
            3 -> {
                function?.invoke()
            }
            else -> {
                function!!.invoke()
                dialog.dismiss()
            }
        }
    }
}
