/*
 * Lets implementers write a one-argument perform; the two-argument form that AndroidX calls
 * forwards to it and drops the arguments.
 */
package j2

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

/** AndroidX's accessibility view command under the app's name: the arguments are not used. */
interface ViewCommand : AccessibilityViewCommand {
    fun perform(view: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = perform(view)
}
