/*
 * Starts activities and builds alert dialogs for the screens. Every start goes through intentFor,
 * which builds an explicit intent for the target class and lets the caller's block add extras
 * before it is sent. The launch, open and start names are aliases of navigate and startForResult.
 * Every dialog comes from createDialog; the show variants also call show. Each button click goes
 * through runAction, which runs the caller's action and then dismisses the dialog.
 */
package navigation

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import kotlin.math.roundToInt

/**
 * Starting the app's screens (an intent for a class, filled by the caller's [extras] block, with or
 * without a request code) and the plain two-button alerts the screens show.
 *
 * Button actions come in the callers' several forms (a Kotlin block taking nothing or the dialog,
 * a view click listener, a dialog click listener); [runAction] calls each the way it takes.
 */
object ActivityNavigator {

    private fun intentFor(context: Context, target: Class<*>, extras: ((Intent) -> Any?)?): Intent {
        val intent = Intent(context, target)
        // The block's return value is ignored, so only its changes to the intent count; a null
        // block sends the intent with no extras.
        extras?.invoke(intent)
        return intent
    }

    @JvmStatic
    fun navigate(context: Context, target: Class<*>, extras: ((Intent) -> Any?)? = null) {
        // The activity is started at once, and no result comes back to the caller.
        context.startActivity(intentFor(context, target, extras))
    }

    /**
     * These three are aliases of navigate with the same parameters, so changing navigate changes
     * all of them.
     */
    @JvmStatic fun launch(context: Context, target: Class<*>, extras: ((Intent) -> Any?)? = null) = navigate(context, target, extras)
    @JvmStatic fun openActivity(context: Context, target: Class<*>, extras: ((Intent) -> Any?)? = null) = navigate(context, target, extras)
    @JvmStatic fun startActivityWith(context: Context, target: Class<*>, extras: ((Intent) -> Any?)? = null) = navigate(context, target, extras)

    @JvmStatic
    fun startForResult(activity: Activity, requestCode: Int, target: Class<*>, extras: ((Intent) -> Any?)? = null) {
        // The request code comes back with the result in the activity's onActivityResult, which is
        // how callers tell results apart.
        activity.startActivityForResult(intentFor(activity, target, extras), requestCode)
    }

    /** The fragment form: the result comes back to [fragment]'s onActivityResult. */
    @JvmStatic
    fun startForResult(fragment: androidx.fragment.app.Fragment, requestCode: Int, target: Class<*>, extras: ((Intent) -> Any?)? = null) {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // fragment must be attached when this is called.
        fragment.startActivityForResult(intentFor(fragment.requireContext(), target, extras), requestCode)
    }

    /**
     * These aliases cover only the activity form; the fragment form has none.
     */
    @JvmStatic fun launchForResult(activity: Activity, requestCode: Int, target: Class<*>, extras: ((Intent) -> Any?)? = null) =
        startForResult(activity, requestCode, target, extras)
    @JvmStatic fun openActivityForResult(activity: Activity, requestCode: Int, target: Class<*>, extras: ((Intent) -> Any?)? = null) =
        startForResult(activity, requestCode, target, extras)
    @JvmStatic fun startActivityForResultWith(activity: Activity, requestCode: Int, target: Class<*>, extras: ((Intent) -> Any?)? = null) =
        startForResult(activity, requestCode, target, extras)

    /** Opens this app's page in the system settings, where the user changes what the app may do (FitSettingClickListener 3). */
    @JvmStatic
    fun open(activity: Activity) {
        // The package: URI names this app, so the settings screen opens on this app's detail page.
        activity.startActivity(
            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:" + activity.packageName))
        )
    }

    /** A length in whole pixels. */
    @JvmStatic
    fun roundSize(size: Float): Int = size.roundToInt()

    /** An alert with [title] (none when empty), [message] and up to two buttons (a button with empty text is left out). */
    @JvmStatic
    fun createDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        positiveAction: Any? = null,
        negativeAction: Any? = null,
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        // Null and "" both mean no title; the message is set even when it is null or empty.
        if (!title.isNullOrEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        if (!positiveText.isNullOrEmpty()) {
            // The action object is captured now and runs only on a click. Example: positiveText
            // "OK" with a no-argument block runs the block and then dismisses the dialog, while
            // positiveText "" adds no button and the action never runs.
            builder.setPositiveButton(positiveText) { dialog, which -> runAction(positiveAction, dialog, which) }
        }
        if (!negativeText.isNullOrEmpty()) {
            builder.setNegativeButton(negativeText) { dialog, which -> runAction(negativeAction, dialog, which) }
        }
        // create only builds the dialog; nothing appears until show is called, as showDialog does.
        return builder.create()
    }

    @JvmStatic
    fun createAlert(context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
                    positiveAction: Any? = null, negativeAction: Any? = null): AlertDialog =
        createDialog(context, title, message, positiveText, negativeText, positiveAction, negativeAction)

    /**
     * show is called before returning, so callers receive a dialog that is already visible.
     */
    @JvmStatic
    fun showDialog(context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
                   positiveAction: Any? = null, negativeAction: Any? = null): AlertDialog =
        createDialog(context, title, message, positiveText, negativeText, positiveAction, negativeAction).also { it.show() }

    @JvmStatic
    fun showAlert(context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
                  positiveAction: Any? = null, negativeAction: Any? = null): AlertDialog =
        showDialog(context, title, message, positiveText, negativeText, positiveAction, negativeAction)

    /**
     * showAlert and showConfirmDialog behave exactly like showDialog.
     */
    @JvmStatic
    fun showConfirmDialog(context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
                          positiveAction: Any? = null, negativeAction: Any? = null): AlertDialog =
        showDialog(context, title, message, positiveText, negativeText, positiveAction, negativeAction)

    /** Runs a button's action in the form it was given; the dialog closes after any button. */
    @Suppress("UNCHECKED_CAST")
    internal fun runAction(action: Any?, dialog: DialogInterface, which: Int) {
        // Order matters for an action that fits several forms: a DialogInterface.OnClickListener
        // wins over a View.OnClickListener, and Kotlin functions are tried last. A
        // View.OnClickListener is given null as its view, and a one-argument function gets the
        // dialog, not the button index. An action of any other type does nothing, and the dialog
        // is still dismissed.
        when (action) {
            null -> Unit
            is DialogInterface.OnClickListener -> action.onClick(dialog, which)
            is View.OnClickListener -> action.onClick(null)
            is Function0<*> -> action.invoke()
            is Function1<*, *> -> (action as (Any?) -> Any?).invoke(dialog)
        }
        // The dismissal comes after the action, so the action runs while the dialog is still
        // showing, and a null action still closes it.
        dialog.dismiss()
    }
}

/** The screens' call form: starts [target] from this activity for [requestCode] (ActivityNavigator.startForResult). */
fun Activity.navigateForResult(requestCode: Int, target: Class<*>, extras: ((Intent) -> Any?)? = null) =
    ActivityNavigator.startForResult(this, requestCode, target, extras)
