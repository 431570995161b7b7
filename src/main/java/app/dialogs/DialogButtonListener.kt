/*
 * Routes a button click to the owning fragment's callback: index 0 calls positiveListener, any
 * other index calls negativeListener, and Android's which argument is ignored.
 */
package app.dialogs

import android.content.DialogInterface

class DialogButtonListener(
    private val owner: ConnectionErrorDialogFragment,
    private val buttonIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (buttonIndex) {
            0 -> {
                owner.positiveListener?.invoke(dialog)
            }
            else -> {
                owner.negativeListener?.invoke(dialog)
            }
        }
    }
}
