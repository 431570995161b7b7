/*
 * Shows a connection error alert with a retry button and an optional cancel button, built from
 * fields that one of the configure or setup methods fills in. Those fields are read only when
 * onCreateDialog runs, so configuration has to happen before the dialog is shown. The buttons do
 * not hold the callbacks themselves. Each button gets a DialogButtonListener that reaches back
 * into this fragment for positiveListener or negativeListener at click time, so a callback
 * replaced after creation is still the one that runs. The two extra overloads only adapt other
 * screens' argument shapes onto the main configure.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.koin.android.ext.android.inject

class ConnectionErrorDialogFragment : DialogFragment() {
    private val languageManager by inject<LanguageManager>()

    var positiveListener: ((DialogInterface) -> Unit)? = null
    var negativeListener: ((DialogInterface) -> Unit)? = null
    var hideCancelButton: Boolean = false
    /**
     * When true, the caller's title, message and button texts are used, and each one that is null
     * falls back to a localized string from the common section. When false, all four texts come
     * from fixed splash string resources and the caller's texts are ignored.
     */
    private var useDefaultTexts: Boolean = true
    var title: String? = null
    var message: String? = null
    private var retryButtonText: String? = null
    private var cancelButtonText: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context)
            .setTitle(
                if(useDefaultTexts){
                    title ?: languageManager.getLocalizedString(context, getString(R.string.json_common), getString(R.string.common_dialog_connection_error_title))
                }else{
                    getString(R.string.splash_dialog_connection_error_title)
                }
            )
            .setMessage(
                if (useDefaultTexts){
                    message ?: languageManager.getLocalizedString(context, getString(R.string.json_common), getString(R.string.common_dialog_connection_error_message))
                }else {
                    getString(R.string.splash_dialog_connection_error_message)
                }
            )
            .setPositiveButton(
                if(useDefaultTexts){
                    retryButtonText ?: languageManager.getLocalizedString(context, getString(R.string.json_common), getString(R.string.common_dialog_reconnect))
                }else {
                    getString(R.string.splash_dialog_connection_error_btn_retry)
                },
                DialogButtonListener(this, 0)
            )
            .apply {
                // With hideCancelButton true, no negative button is added at all, so
                // negativeListener can never fire from a click.
                if (!hideCancelButton) {
                    setNegativeButton(
                        if(useDefaultTexts){
                            // Inside apply the receiver is the builder, which has its own context,
                            // so the label names the fragment's context explicitly; the listener
                            // owner below is labelled for the same reason.
                            cancelButtonText ?: languageManager.getLocalizedString(this@ConnectionErrorDialogFragment.context, getString(R.string.json_common), getString(R.string.common_dialog_cancel))
                        }else {
                            getString(R.string.splash_dialog_connection_error_btn_cancel)
                        },
                        DialogButtonListener(this@ConnectionErrorDialogFragment, 1)
                    )
                }
            }
            .create().apply {
                // Outside taps do not dismiss the dialog; whether back does is left to the
                // fragment's isCancelable.
                setCanceledOnTouchOutside(false)
            }
    }

    fun configure(
        hideCancel: Boolean,
        title: String?,
        message: String?,
        retryButtonText: String?,
        cancelButtonText: String?,
        useDefaultTexts: Boolean,
        positiveListener: ((DialogInterface) -> Unit)?,
        negativeListener: ((DialogInterface) -> Unit)?
    ) {
        this.hideCancelButton = hideCancel
        this.title = title
        this.message = message
        this.retryButtonText = retryButtonText
        this.cancelButtonText = cancelButtonText
        this.useDefaultTexts = useDefaultTexts
        this.positiveListener = positiveListener
        this.negativeListener = negativeListener
    }

    /**
     * The photo book screens' form: the error code goes in the title line, the labels name both
     * buttons, and cancelable sets whether back or an outside tap closes the dialog. This dialog
     * has no close icon, so showCloseIcon changes nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun configure(
        showCloseIcon: Boolean,
        message: String?,
        errorCode: String?,
        positiveLabel: String?,
        negativeLabel: String?,
        cancelable: Boolean,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit
    ) {
        // The error code becomes the title, and defaults stay on so null labels fall back to
        // localized text. The wrappers drop the DialogInterface argument that these callers do not
        // take.
        configure(
            hideCancel = false, title = errorCode, message = message, retryButtonText = positiveLabel,
            cancelButtonText = negativeLabel, useDefaultTexts = true,
            positiveListener = { onPositiveClick() }, negativeListener = { onNegativeClick() }
        )
        // Set after delegating because the main configure leaves cancelability alone.
        isCancelable = cancelable
    }

    /** [configure] in the terms screen's form, with plain retry and cancel actions. */
    fun setup(
        hideCancel: Boolean,
        title: String?,
        message: String?,
        retryButtonText: String?,
        cancelButtonText: String?,
        useDefaultTexts: Boolean,
        onRetry: () -> Unit,
        onCancel: () -> Unit
    ) = configure(
        hideCancel = hideCancel, title = title, message = message, retryButtonText = retryButtonText,
        cancelButtonText = cancelButtonText, useDefaultTexts = useDefaultTexts,
        positiveListener = { onRetry() }, negativeListener = { onCancel() }
    )
}
