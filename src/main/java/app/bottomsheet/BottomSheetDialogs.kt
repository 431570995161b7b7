package app.bottomsheet

import android.app.AlertDialog
import com.ixmero.spottour.app.BaseActivity

/** The activity's confirm dialog with the given texts and callbacks (BaseActivity.createBottomSheetDialog). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun BaseActivity.createBottomSheetDialog(
    title: String? = null,
    message: String? = null,
    textButtonPositive: String? = null,
    textButtonNegative: String? = null,
    callbackPositive: Any? = null,
    callbackNegative: Any? = null,
): AlertDialog = createBottomSheetDialog(title, message, textButtonPositive, textButtonNegative, callbackPositive, callbackNegative)
