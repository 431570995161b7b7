/*
 * Shows a two-choice dialog whose texts come from a localized JSON file parsed into the layout's
 * binding variable. A tap reports to the listener set through setOnButtonClick: 0 for the yes
 * label, 1 for the title label.
 */
package app.inject.lazy

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.databinding.IntentionGraspBinding
import language.LanguageManager
import com.ixmero.spottour.ui.home.model.language.IntentionGraspDialog
import jp.lanrador.spotstamprally.R
import org.koin.android.ext.android.inject

class ConfirmDialog: DialogFragment() {

    private val languageManager: LanguageManager by inject()

    lateinit var binding: IntentionGraspBinding
    var buttonClickListener: GetInsuranceUseCase? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = LayoutInflater.from(activity)
        binding = IntentionGraspBinding.inflate(inflater, null, false)

        // The JSON path comes from a string resource; the parsed IntentionGraspDialog is what the
        // layout's bound views read.
        val json = languageManager.getJsonString(activity,getString(R.string.json_intention_grasp_dialog_path))
        binding.dialog = languageManager.parseJson<IntentionGraspDialog>(json)

        val view = binding.root
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)

        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)


        binding.yesLabel.setOnClickListener {
            // Dismissing comes before the callback, so the listener runs with this dialog already
            // closing; with no listener set, a tap only closes it.
            dismiss()
            buttonClickListener?.buttonClick(0)
        }

        binding.titleLabel.setOnClickListener {
            dismiss()
            buttonClickListener?.buttonClick(1)
        }

        return alertDialog

    }



    fun setOnButtonClick(onButtonClick: GetInsuranceUseCase) {
        buttonClickListener = onButtonClick
    }

}
