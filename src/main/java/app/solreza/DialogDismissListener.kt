/*
 * Dismisses whatever dialog is passed in; a non-DialogInterface argument fails the cast.
 */
package app.solreza

import android.content.DialogInterface

internal object DialogDismissListener : (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        (o1 as DialogInterface).dismiss()
    }
}
