/*
 * Builds an AlertDialog that asks the user to confirm or cancel for a tour. It puts the tour title
 * from the "tour_title" argument into the first message and shows the second message in red right
 * after it. The two text views act as buttons, and each one dismisses the dialog and then reports
 * to a DialogCallback. The callback must be registered through setOnButtonClick before a tap, or
 * the tap only closes the dialog.
 */
package app.ui.click

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import language.LanguageManager
import app.text.replaceText
import dialog2.AppDialog
import jp.lanrador.spotstamprally.R
import app.databinding.CardTextBinding2
import org.koin.android.ext.android.getKoin

class InsuranceTourDialogFragment : AppDialog()  {
    
    /**
     * Null by default. It is a plain field, not kept in the arguments bundle, so it only holds
     * what was set on this instance.
     */
    var buttonClickCallback: DialogCallback? = null
    private val languageManager: LanguageManager by lazy {
        getKoin().get()
    }
    private lateinit var binding: CardTextBinding2

    fun setOnButtonClick(onButtonClick: DialogCallback){
        this.buttonClickCallback = onButtonClick
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val layoutInflater = LayoutInflater.from(activity)
        // Inflated without a parent because the root is handed to AlertDialog.Builder.setView
        // below.
        binding = CardTextBinding2.inflate(layoutInflater)

        // Null when the argument or the arguments bundle is missing. It becomes an empty string
        // when substituted below.
        val tourTitle = arguments?.getString("tour_title")
        
        // テキスト適用
        binding.dateText.text = languageManager.getLocalizedString(R.string.key_GuidanceDialog_title, context, getString(R.string.json_InsuranceTourSet))
        // The literal placeholder, corner brackets included, is handed to replaceText with the
        // tour title. For a null title, an empty string takes its place.
        val body1 = languageManager.getLocalizedString(R.string.key_GuidanceDialog_message1, context, getString(R.string.json_InsuranceTourSet))
            .replaceText("「__tour__」", tourTitle ?: "", false)
        val body2 = languageManager.getLocalizedString(R.string.key_GuidanceDialog_message2, context, getString(R.string.json_InsuranceTourSet))
        // 2つ目のメッセージを赤色で表示
        val spannable = SpannableString(body1 + body2)
        val colorSpan1 = ForegroundColorSpan(android.graphics.Color.RED)
        // Colors from the end of body1 to the end of the combined text. For example, with body1 of
        // 20 characters and body2 of 10, characters 20 to 29 turn red. An empty body2 gives a
        // zero-length span.
        spannable.setSpan(colorSpan1, body1.length,spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.priceText.text = spannable
        binding.codeText.text = languageManager.getLocalizedString(R.string.key_GuidanceDialog_btn1, context, getString(R.string.json_InsuranceTourSet))
        binding.nameText.text = languageManager.getLocalizedString(R.string.key_GuidanceDialog_btn2, context, getString(R.string.json_InsuranceTourSet))

        val view = binding.root
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        
        val dialog = builder.create()
        // Taps outside the dialog do not close it, which leaves the two text buttons as the
        // intended way out.
        dialog.setCanceledOnTouchOutside(false)

        // ボタン
        binding.codeText.setOnClickListener {
            // Both buttons dismiss the dialog, then report to the registered callback: this one
            // cancel, the other confirm (as DialogClickListener 0 and 1).
            dismiss()
            buttonClickCallback?.onCancel()
        }

        binding.nameText.setOnClickListener {
            dismiss()
            buttonClickCallback?.onConfirm()
        }
        
        return dialog
    }
}
