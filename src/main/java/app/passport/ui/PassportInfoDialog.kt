/*
 * Shows passport guidance with two localized texts, a never-show-again checkbox and an action
 * button. The checkbox state is written to shared preferences under one key each time it toggles,
 * and true is written again when the action button is tapped while the box is checked. When opened
 * from the help button the checkbox is hidden, so nothing is stored.
 */
package app.passport.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.c_2
import common.BaseDialogFragment
import app.databinding.ItemPriceBinding
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import app.tour.join.AppSharedPreferences

class PassportInfoDialog : BaseDialogFragment() {

    lateinit var binding: ItemPriceBinding
    /**
     * Read only while the dialog is built, so it must be set before the dialog is shown.
     */
    var isFromHelpButton: Boolean = false
    val textHelper = LanguageManager()
    /**
     * The preference store is resolved on the first write rather than at construction, and the
     * cast throws if the lookup returns some other type.
     */
    private val appSharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        c_2.D(this).a(null, null, AppSharedPreferences::class) as AppSharedPreferences
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        binding = ItemPriceBinding.inflate(inflater)
        val view = binding.root
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .create()
        dialog.setCanceledOnTouchOutside(false)
        // 文言を設定
        binding.dialogText1.text = textHelper.getText(context, getString(R.string.json_passport), getString(R.string.json_passport_dialog_text_01))
        binding.dialogText2.text = textHelper.getText(context, getString(R.string.json_passport), getString(R.string.json_passport_dialog_text_02))
        binding.neverShowAgainCheckBox.text = textHelper.getText(context, getString(R.string.json_passport), getString(R.string.json_passport_dialog_btn_01))
        binding.actionButton.text = textHelper.getText(context, getString(R.string.json_passport), getString(R.string.json_passport_dialog_btn_02))
        // 次回以降表示しない場合はチェックボックスを非表示
        binding.neverShowAgainCheckBox.visibility = if (isFromHelpButton) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // ボタンのクリックリスナー
        binding.actionButton.setOnClickListener {
            // The change listener has already stored the checkbox state, so this repeats true. An
            // unchecked box writes nothing here and leaves whatever the listener stored last.
            if (binding.neverShowAgainCheckBox.isChecked) {
                IS_NEVER_SHOW_AGAIN_GUIDANCE(true)
            }
            dismiss()
        }
        // チェックボックスの状態で設定が変化するクリックリスナー
        binding.neverShowAgainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            IS_NEVER_SHOW_AGAIN_GUIDANCE(isChecked)
        }
        return dialog
    }

    fun setOnButtonClick(onButtonClick: OnInfoButtonClickListener) {
    }

    private fun IS_NEVER_SHOW_AGAIN_GUIDANCE(value: Boolean) {
        // Every write uses the same key, so the last toggle or action tap decides whether guidance
        // is suppressed.
        appSharedPreferences.putBoolean("guidance_never_show_again", value)
    }
}
