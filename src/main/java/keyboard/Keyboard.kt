/*
 * One top-level function that drives the soft keyboard through the system InputMethodManager
 * service.
 */
package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows ([show] true) or hides the soft keyboard for [view]. */
fun toggleKeyboard(context: Context, view: View, show: Boolean) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (show) {
        // The view takes focus first because showSoftInput acts on the view that holds input
        // focus.
        view.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    } else {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
