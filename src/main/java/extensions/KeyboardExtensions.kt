/*
 * Finds a window token for the fragment's screen and asks InputMethodManager to hide the keyboard
 * from it. Fragment.hideKeyboard is the same call written as an extension.
 */
package extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Closes the soft keyboard shown for a fragment's screen. */
object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        // A fragment with no activity has no window, so nothing happens.
        val activity = fragment.activity ?: return
        // Uses the focused view first, then the fragment's root view, then the window's decor
        // view.
        val view = activity.currentFocus ?: fragment.view ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Fragment.hideKeyboard() = KeyboardUtils.hideKeyboard(this)
