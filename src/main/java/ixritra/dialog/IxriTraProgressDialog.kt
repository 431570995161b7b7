/*
 * Shows a non-cancelable, full-width progress dialog that switches between a sending and a
 * generated state. showSendingState or showGeneratedState swaps the icon and message and resets
 * the bar to 0, then setProgressValue moves the bar and turns the icon. The views are looked up in
 * onCreate, so any method touching them must run after the dialog is created, or the lateinit
 * fields throw. startProgress, setProgress, updateProgress and setResult forward to these paths.
 */
package ixritra.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import language.LanguageManager
import jp.lanrador.spotstamprally.R
import app.util2.ValueUtils

class IxriTraProgressDialog(context: Context) : Dialog(context) {

    /**
     * Built directly, not injected.
     */
    val langManager = LanguageManager()
    lateinit var txtMessage: TextView
    /**
     * Holds the caution message, set once in onCreate; the state methods change only txtMessage.
     */
    lateinit var txtMessage1: TextView
    lateinit var progressBar: ProgressBar
    lateinit var imgProgress: ImageView

    fun showGeneratedState() {
        progressBar.progress = 0
        imgProgress.setImageResource(R.drawable.ic_generated)

        ValueUtils.setFormattedText(langManager,
            context,
            getContext().getString(R.string.json_common),
            getContext().getString(R.string.key_dialog_loading_generated_message),
            txtMessage)
    }

    fun showSendingState() {
        progressBar.progress = 0
        imgProgress.setImageResource(R.drawable.ic_sending)

        ValueUtils.setFormattedText(langManager,
            context,
            getContext().getString(R.string.json_common),
            getContext().getString(R.string.key_dialog_loading_sending_message),
            txtMessage)
    }

    fun setProgressValue(value: Int) {
        progressBar.progress = value

        // Integer math turns 0–100 into degrees before the float conversion, e.g. 25 gives 90 and
        // 33 gives 118; the rotation is not capped, so 150 gives 540.
        imgProgress.setRotation((value * 360 / 100).toFloat())
    }

    /* The names the detail screen and its callbacks use: the upload starts in the sending state at 0. */
    fun startProgress() = showSendingState()

    fun setProgress(value: Int) = setProgressValue(value)

    fun updateProgress(value: Int) = setProgressValue(value)

    /** While the print data is built the progress is the generated page count (IxriTraDetailRunnable2). */
    fun setResult(count: Int) = setProgressValue(count)

    /** The language manager, as the detail screen's click listener names it when it formats the message. */
    val formatter: LanguageManager get() = langManager

    fun getCurrent(): Int {
        return progressBar.progress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_send_ixritra_dialog)
        // Back presses and outside touches cannot close this dialog.
        setCancelable(false)
        // Window attributes are edited in place after setContentView; the !! rests on this null
        // check.
        if (window != null) {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        txtMessage = findViewById(R.id.txt_message)
        txtMessage1 = findViewById(R.id.txt_message_1)
        progressBar = findViewById(R.id.progress_bar)
        imgProgress = findViewById(R.id.img_progress)
        ValueUtils.setFormattedText(langManager,
            context,
            getContext().getString(R.string.json_common),
            getContext().getString(R.string.key_dialog_loading_caution_message),
            txtMessage1)
    }
}
