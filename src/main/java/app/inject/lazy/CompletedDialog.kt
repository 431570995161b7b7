package app.inject.lazy

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.databinding.CompletionDialogBinding
import jp.lanrador.spotstamprally.R

/**
 * Button codes passed to the listener are 0 for confirm, 1 for cancel and 2 for basic; receivers
 * must switch on these values.
 */
class CompletedDialog() : DialogFragment() {
    /** The callers' form; the host is taken from requireActivity(), so the dialog can be recreated. */
    constructor(activity: Activity) : this()

    var buttonClickListener: EntityUpdateAdapter? = null
    lateinit var btnCancel: TextView
    lateinit var btnBasic: TextView
    lateinit var btnConfirm: TextView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireActivity())
        val binding = CompletionDialogBinding.inflate(inflater, null, false)

        val view = binding.root

        val builder = AlertDialog.Builder(requireActivity())

        btnCancel = view.findViewById(R.id.btn_cancel)
        btnBasic = view.findViewById(R.id.btn_basic)
        btnConfirm = view.findViewById(R.id.btn_confirm)
        builder.setView(view)
        val alertDialog = builder.create()
        // A tap outside the dialog does not close it, so every close goes through one of the three
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false)

        btnConfirm.setOnClickListener(ButtonClickListener(0))
        btnCancel.setOnClickListener(ButtonClickListener(1))
        btnBasic.setOnClickListener(ButtonClickListener(2))

        return alertDialog
    }

    inner class ButtonClickListener(private val buttonType: Int) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // The dialog is dismissed before the listener runs, so the callback can open another
            // dialog without this one still on screen.
            dismiss()
            buttonClickListener?.buttonClick(buttonType)

        }
    }

    /**
     * With no listener set, a button press only closes the dialog.
     */
    /** Shows the dialog when there is a fragment manager (the payment bridge's call form). */
    fun showDialog(manager: androidx.fragment.app.FragmentManager?, tag: String) {
        manager?.let { show(it, tag) }
    }

    /** DialogFragment.show under its shrunk name (TourSetActionHandler). */
    fun k(manager: androidx.fragment.app.FragmentManager, tag: String) = show(manager, tag)

    /** The screen that shows this dialog (ButtonClickListener's offline branch). */
    val hostActivity: Activity
        get() = requireActivity()

    fun setOnButtonClick(onButtonClick: EntityUpdateAdapter) {
        buttonClickListener = onButtonClick
    }
}
