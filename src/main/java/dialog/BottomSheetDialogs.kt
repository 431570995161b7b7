package dialog

import android.app.AlertDialog
import android.content.Context

/**
 * The app's yes/no sheet with a description and no title, ready to show(); each action is run
 * with the dialog when its button is tapped (see BottomSheetUtils.createDialog for the accepted forms).
 */
fun Context.createBottomSheet(
    description: String?,
    positiveButtonText: String?,
    negativeButtonText: String?,
    positiveAction: Any? = null,
    negativeAction: Any? = null,
): AlertDialog.Builder =
    BottomSheetUtils.createDialog(this, null, description, positiveButtonText, negativeButtonText, positiveAction, negativeAction)
