/*
 * Gathers dialog and small UI helpers in one object, with static members Java can call. Every
 * alert builder ends in createDialog, which adds a title only when it is non-empty, a button only
 * when its label is non-null, and a dismiss listener only when one is given. Every tap goes
 * through ActivityNavigator.runAction together with the dialog and the button. The click helpers
 * share one time gate per view. Builders are returned without being shown.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.SystemClock
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import navigation.ActivityNavigator
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * The screens' shared UI helpers: alert builders with a title, a message and up to two buttons,
 * a bottom sheet for a picker view, click listeners that take one tap at a time, the sheets'
 * collapse, two-digit dates, price text and name checks.
 *
 * Button actions come in several forms (a Kotlin block, a dialog click listener, a view click
 * listener); they are run as [ActivityNavigator] runs them. The dialog closes after any button.
 */
object BottomSheetUtils {

    /** Taps on one view closer together than this are taken as one. */
    private const val CLICK_INTERVAL_MS = 500L

    @JvmStatic
    @JvmOverloads
    fun createDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        positiveAction: Any? = null,
        negativeAction: Any? = null,
        dismissAction: Any? = null,
        mask: Int = 0,
    ): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        // An empty title counts as no title, so no title area is set.
        if (!title.isNullOrEmpty()) {
            builder.setTitle(title)
        }
        // The message is set even when it is null.
        builder.setMessage(message)
        if (positiveText != null) {
            // The platform passes which as DialogInterface.BUTTON_POSITIVE, which is -1, and it
            // reaches runAction unchanged.
            builder.setPositiveButton(positiveText) { dialog, which -> ActivityNavigator.runAction(positiveAction, dialog, which) }
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText) { dialog, which -> ActivityNavigator.runAction(negativeAction, dialog, which) }
        }
        if (dismissAction != null) {
            builder.setOnDismissListener { dialog ->
                if (dismissAction is DialogInterface.OnDismissListener) {
                    dismissAction.onDismiss(dialog)
                } else {
                    ActivityNavigator.runAction(dismissAction, dialog, 0)
                }
            }
        }
        return builder
    }

    /**
     * For callers that pass lambdas taking the dialog; the lambdas reach runAction as plain Any.
     */
    @JvmStatic
    @JvmOverloads
    fun createDialogBuilder(
        context: Context,
        title: String?,
        content: String?,
        labelPositive: String?,
        labelNegative: String?,
        positive: ((DialogInterface) -> Any?)?,
        negative: ((DialogInterface) -> Any?)? = null,
        dismiss: ((DialogInterface) -> Any?)? = null,
    ): AlertDialog.Builder = createDialog(context, title, content, labelPositive, labelNegative, positive, negative, dismiss)

    /** One listener for both buttons, told which button was pressed. */
    fun createDialogBuilder(
        context: Context,
        title: String?,
        content: String?,
        labelPositive: String?,
        labelNegative: String?,
        listener: ((DialogInterface, Int) -> Unit)?,
    ): AlertDialog.Builder {
        // Both buttons share one OnClickListener, so the listener tells them apart by which: -1
        // for positive and -2 for negative.
        val onClick = listener?.let { DialogInterface.OnClickListener { dialog, which -> it(dialog, which) } }
        return createDialog(context, title, content, labelPositive, labelNegative, onClick, onClick)
    }

    /**
     * progressAction becomes the dismiss action, so it runs on every dismissal, including the one
     * after either button.
     */
    fun buildDialog(
        activity: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        positiveClick: ((DialogInterface) -> Any?)? = null,
        negativeClick: ((DialogInterface) -> Any?)? = null,
        progressAction: ((DialogInterface) -> Any?)? = null,
    ): AlertDialog.Builder = createDialog(activity, title, message, positiveText, negativeText, positiveClick, negativeClick, progressAction)

    /**
     * Passes everything to createDialog, mask included.
     */
    @JvmStatic
    @JvmOverloads
    fun buildAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        positiveAction: Any? = null,
        negativeAction: Any? = null,
        dismissAction: Any? = null,
        mask: Int = 0,
    ): AlertDialog.Builder = createDialog(context, title, message, positiveText, negativeText, positiveAction, negativeAction, dismissAction, mask)

    /**
     * Typed lambdas for all three actions; otherwise the same as createDialog.
     */
    fun createAlertBuilder(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        positiveAction: ((DialogInterface) -> Any?)? = null,
        negativeAction: ((DialogInterface) -> Any?)? = null,
        dismissAction: ((DialogInterface) -> Any?)? = null,
    ): AlertDialog.Builder = createDialog(context, title, message, positiveText, negativeText, positiveAction, negativeAction, dismissAction)

    /** A bottom sheet holding [view]. */
    @JvmStatic
    fun createBottomSheetDialog(context: Context, view: View): BottomSheetDialog {
        // The view becomes the sheet's content, so it must not already have a parent, or Android
        // throws.
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(view)
        return dialog
    }

    @JvmStatic
    fun collapse(behavior: BottomSheetBehavior<*>) {
        // Collapsed is the sheet's peek-height state.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** Runs [action] on a tap, ignoring a further tap on the same view within [CLICK_INTERVAL_MS]. */
    @JvmStatic
    fun setClickListener(view: View?, action: (View) -> Any?) {
        // lastClick lives in this call's closure, so each view gets its own gate, and setting the
        // listener again resets it.
        var lastClick = 0L
        view?.setOnClickListener { clicked ->
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime is unaffected by wall-clock changes. Taps at 1000 ms and 1300 ms run
            // once, and a tap at 1600 ms runs again.
            if (now - lastClick >= CLICK_INTERVAL_MS) {
                lastClick = now
                action(clicked)
            }
        }
    }

    /**
     * Three names for the same gated click, each of which drops the view argument.
     */
    @JvmStatic fun setOnSingleClickListener(view: View?, action: () -> Any?) = setClickListener(view) { action() }
    @JvmStatic fun setDebouncedClick(view: View?, action: () -> Any?) = setClickListener(view) { action() }
    @JvmStatic fun setOnClick(view: View?, action: () -> Any?) = setClickListener(view) { action() }

    /** [value] as two digits: 4 gives "04". */
    @JvmStatic fun padTwoDigits(value: Int): String = String.format("%02d", value)
    /**
     * Aliases of padTwoDigits. Values outside 0 to 99 keep all their characters: -3 gives "-3" and
     * 123 gives "123".
     */
    @JvmStatic fun zeroPad(value: Int): String = padTwoDigits(value)
    @JvmStatic fun toTwoDigits(value: Int): String = padTwoDigits(value)

    /** A price without a fraction of zero: "2110.0" gives "2110"; other text is kept. */
    @JvmStatic
    fun formatPrice(price: String): String {
        // Text that is not a number, such as "abc", is returned as it is.
        val value = price.toDoubleOrNull() ?: return price
        // "2110.00" gives "2110", "1e3" gives "1000", and "2110.50" is kept as written.
        return if (value % 1.0 == 0.0) value.toLong().toString() else price
    }

    /** True when [name] holds a digit. */
    @JvmStatic
    fun hasInvalidCharacters(name: String): Boolean = name.any { it.isDigit() }

    /** True when [name] holds anything but letters, spaces and the kana marks "ー" and "・". */
    @JvmStatic
    fun hasInvalidSymbols(name: String): Boolean =
        name.any { !it.isLetter() && !it.isWhitespace() && it != 'ー' && it != '・' && !it.isDigit() }

    /** The application context of the Koin [scope]. */
    @JvmStatic
    fun androidContext(scope: Scope): Context = scope.androidContext()

    /** Hands an error no one else handles to RxJava's global error handler. */
    @JvmStatic
    fun report(error: Throwable) = RxJavaPlugins.onError(error)

    /**
     * Another name for report.
     */
    @JvmStatic
    fun reportError(error: Throwable) = report(error)
}
