/*
 * Shows an insurance notice whose texts come from a localized JSON file and keeps two
 * checkbox-driven flags in shared preferences. Each change of the checkbox is written at once as
 * is_check. Closing through the image, the title or the close button writes the checkbox's current
 * state as is_pause. An is_new argument read in onCreate decides whether the second card is shown.
 */
package app.inject.lazy

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import app.databinding.DialogInsuranceBinding
import app.tour.join.AppSharedPreferences
import language.LanguageManager
import com.ixmero.spottour.ui.home.model.language.InsuranceDialog
import jp.lanrador.spotstamprally.R
import org.koin.android.ext.android.inject

class InsuranceDialog2: DialogFragment() {

    lateinit var binding: DialogInsuranceBinding

    private val appSharedPreferences: AppSharedPreferences by inject()
    private val languageManager: LanguageManager by inject()

    /**
     * Defaults to true, so a dialog created without arguments shows the second card; if arguments
     * exist but lack is_new, getBoolean gives false.
     */
    var isNew: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            isNew = it.getBoolean("is_new")
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = LayoutInflater.from(activity)
        binding = DialogInsuranceBinding.inflate(inflater,null,false)

        // JSONからInsuranceDialogを取得
        val json = languageManager.getJsonString(activity,getString(R.string.json_insurance_dialog_path))
        binding.insuranceDialog = languageManager.parseJson<InsuranceDialog>(json)

        val view = binding.root
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)

        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)

        binding.imageView.setOnClickListener {
            dismiss()
            // The checkbox is read after dismiss(); the binding field still holds the views, so
            // its state is still available.
            val isChecked = binding.checkBox.isChecked
            savePauseState(this,isChecked)
        }

        binding.titleText.setOnClickListener {
            dismiss()
            val isChecked = binding.checkBox.isChecked
            savePauseState(this,isChecked)
        }

        binding.closeButton.setOnClickListener {
            dismiss()
            val checked = binding.checkBox.isChecked

            savePauseState(this,checked)

        }

        binding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            //状態を保存
            appSharedPreferences.putBoolean("is_check",isChecked)
        }

        // GONE rather than INVISIBLE, so the hidden card takes no space in the layout.
        if (isNew) {
            binding.secondCard.visibility = View.VISIBLE
        } else {
            binding.secondCard.visibility = View.GONE
        }

        return alertDialog
    }

    private fun savePauseState(fragment: InsuranceDialog2, isChecked: Boolean) {
        fragment.appSharedPreferences.putBoolean("is_pause",isChecked)
    }
}
