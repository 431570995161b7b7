/*
 * Shows a modal dialog from the basic-info-complete layout that ignores taps outside it. Its close
 * text dismisses it and then calls buttonClick() on the listener given to setOnButtonClick.
 */
package app.inject.lazy

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.databinding.BasicInfoCompleteBinding

class UpdateDialog: DialogFragment() {

    lateinit var binding: BasicInfoCompleteBinding
    /**
     * Null until setOnButtonClick is called; while null, the close text only dismisses.
     */
    var buttonClickListener: TourDatabase? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = LayoutInflater.from(activity)
        binding = BasicInfoCompleteBinding.inflate(inflater,null,false)

        val view = binding.root
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)

        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)

        binding.textClose.setOnClickListener {
            dismiss()
            buttonClickListener?.buttonClick()
        }

        return alertDialog
    }

    fun setOnButtonClick(onButtonClick: TourDatabase) {
        buttonClickListener = onButtonClick
    }
}
