/*
 * Wraps BottomSheetUtils.createDialog in Kotlin helpers. Each helper turns Kotlin lambdas into
 * DialogInterface.OnClickListener and sends empty button texts as null. createSimpleDialog returns
 * the built dialog for the caller to show, with one lambda serving both buttons. showSimpleDialog
 * builds and shows at once. The launch helpers hand ActivityNavigator a lambda that runs the
 * Intent-receiver block on the intent, and the extension form simply passes its receiver as the
 * activity.
 */
package dialogext

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import dialog.BottomSheetUtils
import navigation.ActivityNavigator

/** A not yet shown dialog with one listener for both buttons; empty button texts leave the button out. */
fun createSimpleDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    listener: (DialogInterface, Int) -> Unit,
): AlertDialog =
    BottomSheetUtils.createDialog(
        context, title, message,
        positiveText?.takeIf { it.isNotEmpty() }, negativeText?.takeIf { it.isNotEmpty() },
        DialogInterface.OnClickListener(listener), DialogInterface.OnClickListener(listener)
    ).create()

/** Shows a dialog; empty button texts leave the button out. */
fun showSimpleDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    positiveListener: ((DialogInterface, Int) -> Unit)?,
    negativeListener: ((DialogInterface, Int) -> Unit)?,
) {
    // takeIf maps "" to null, so "" and null reach createDialog the same way. A listener is
    // wrapped only when one is given, so a null lambda stays null rather than becoming an empty
    // listener.
    BottomSheetUtils.createDialog(
        context, title, message,
        positiveText?.takeIf { it.isNotEmpty() }, negativeText?.takeIf { it.isNotEmpty() },
        positiveListener?.let { DialogInterface.OnClickListener(it) }, negativeListener?.let { DialogInterface.OnClickListener(it) }
    ).create().show()
}

/** Starts [target] for a result with the extras [fill] puts on the intent. */
fun launchActivityForResult(activity: Activity, requestCode: Int, target: Class<*>, fill: Intent.() -> Unit) =
    ActivityNavigator.launchForResult(activity, requestCode, target) { intent -> intent.fill() }

/** The same, called on the activity that starts [target]. */
@JvmName("launchActivityForResultFrom")
fun Activity.launchActivityForResult(requestCode: Int, target: Class<*>, fill: Intent.() -> Unit) =
    launchActivityForResult(this, requestCode, target, fill)
