/*
 * Builds a dialog that shows a badge's guide text and a localized confirm button, and the button
 * only closes it.
 */
package app.passport.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.ixmero.spottour.ui.passport.model.Badge
import common.BaseDialogFragment
import app.databinding.CardTextBinding
import jp.lanrador.spotstamprally.R
import language.LanguageManager

class BadgeGuideDialog(var data: Badge?) : BaseDialogFragment() {

    lateinit var binding: CardTextBinding
    val textHelper = LanguageManager()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        binding = CardTextBinding.inflate(inflater)
        val view = binding.root
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .create()
        dialog.setCanceledOnTouchOutside(true)
        // With a null badge the text is set to null, and the guide area shows empty.
        binding.guideText.text = data?.popup_guide
        // The label is looked up through LanguageManager using the passport section key and the
        // fourth dialog button key from string resources.
        binding.confirmButton.text = textHelper.getText(attachedContext, getString(R.string.json_passport), getString(R.string.json_passport_dialog_btn_04))
        binding.confirmButton.setOnClickListener {
            dismiss()
        }

        return dialog
    }

    fun setOnButtonClick(onButtonClick: OnGuideButtonClickListener) {
    }
}
