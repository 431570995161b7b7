/*
 * Shows a dialog about switching GPS, with two localized paragraphs, a checkbox and a tappable
 * label, all texts taken from the json_switch_gps section through LanguageManager. Tapping the
 * label notifies buttonClickListener before dismissing. The checkbox separately writes its state
 * to shared preferences on every change.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import app.databinding.DialogPauseBinding
import app.tour.join.AppSharedPreferences
import common.BaseDialogFragment
import listener.ParameterResolver
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.koin.android.ext.android.inject

class PauseDialogFragment : BaseDialogFragment() {
    private val languageManager by inject<LanguageManager>()
    private val appSharedPreferences by inject<AppSharedPreferences>()
    var buttonClickListener: ParameterResolver? = null
    private lateinit var binding: DialogPauseBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogPauseBinding.inflate(LayoutInflater.from(activity), null, false)

        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)

        binding.descriptionText.text = "${languageManager.getLocalizedString(context, getString(R.string.json_switch_gps), getString(R.string.json_switch_gps_text_1))}\n\n${languageManager.getLocalizedString(context, getString(R.string.json_switch_gps), getString(R.string.json_switch_gps_text_2))}"
        binding.checkBox.text = languageManager.getLocalizedString(context, getString(R.string.json_switch_gps), getString(R.string.json_switch_gps_btn_1))
        binding.labelText.text = languageManager.getLocalizedString(context, getString(R.string.json_switch_gps), getString(R.string.json_switch_gps_btn_2))

        binding.labelText.setOnClickListener {
            buttonClickListener?.onResolved()
            dismiss()
        }
        // Each toggle writes immediately under never_show_again, so unchecking stores false again
        // rather than leaving an earlier true. The write stands even if the dialog is later closed
        // without tapping the label.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> setNeverShowAgain(this@PauseDialogFragment, isChecked) }

        // ダイアログの作成
        return builder.create().apply {
            // Outside taps do not close the dialog.
            setCanceledOnTouchOutside(false);
        }
    }

    fun setOnButtonClick(onButtonClick: ParameterResolver) {
        buttonClickListener = onButtonClick
    }

    companion object {
        /**
         * This lives in the companion yet can read the fragment's private appSharedPreferences,
         * because companion code shares the class's private access.
         */
        private fun setNeverShowAgain(fragment: PauseDialogFragment, isChecked: Boolean) {
            fragment.appSharedPreferences.putBoolean("never_show_again", isChecked)
        }
    }
}
