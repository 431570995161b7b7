/*
 * Shows the new-badge dialog. The close button dismisses it, and the action button forwards to a
 * listener registered through setOnButtonClick.
 */
package app.passport.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.databinding.PassportDialogBinding

class NewBadgeDialog : DialogFragment() {
    lateinit var binding: PassportDialogBinding
    var onButtonClickListener: OnNewBadgeButtonClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        binding = PassportDialogBinding.inflate(inflater)
        val view = binding.root
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .create()
        // A tap outside the dialog leaves it open, so its buttons are the way to close it.
        dialog.setCanceledOnTouchOutside(false)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.actionButton.setOnClickListener {
            // The action button does not dismiss the dialog, and with no listener set a tap does
            // nothing.
            onButtonClickListener?.onButtonClickListener()
        }
        return dialog
    }

    fun setOnButtonClick(onButtonClick: OnNewBadgeButtonClickListener) {
        onButtonClickListener = onButtonClick
    }
}
