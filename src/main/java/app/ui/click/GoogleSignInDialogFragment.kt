/*
 * Builds the sign-in prompt as an AlertDialog around an inflated view, filling its message,
 * sign-in button and skip text with localized strings. The dialog gets a transparent window
 * background and closes on an outside touch. The two clickable views each get a PanelClickListener
 * built with this fragment and a different index. A caller can store a PanelCallback through
 * setOnButtonClick or the public property, but nothing in this class reads it.
 */
package app.ui.click

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import app.databinding.GoogleFitBindingBase as GoogleSignInDialogBinding
import dialog2.AppDialog
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.koin.android.ext.android.inject

class GoogleSignInDialogFragment : AppDialog() {

    /**
     * Assigned only in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var binding: GoogleSignInDialogBinding
    private val languageManager: LanguageManager by inject()
    var buttonClickListener: PanelCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent and no attach because setView below adds the root to the
        // dialog.
        binding = GoogleSignInDialogBinding.inflate(
            LayoutInflater.from(activity),
            null, false
        )

        // The message comes from the SNS share map table, while both button texts below come from
        // the common table.
        binding.messageText.text =
            languageManager.getLocalizedStringById(
                context = context,
                tableName = getString(R.string.json_SNSshareMap),
                key = R.string.json_SNSshareMap_DialogueAccessHealthcare_Android
            )

        binding.signInButton.text =
            languageManager.getLocalizedStringById(
                context = context,
                tableName = getString(R.string.json_common),
                key = R.string.common_DialogueLoginwithGoogle
            )

        binding.skipText.text =
            languageManager.getLocalizedStringById(
                context = context,
                tableName = getString(R.string.json_common),
                key = R.string.common_DialogueDoNotConnectGoogleFit
            )

        val builder = AlertDialog.Builder(activity).apply {
            setView(binding.root)
        }

        dialog = builder.create().apply {
            // A transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCanceledOnTouchOutside(true)
        }

        // Both listeners get the same fragment and differ only by index, 0 here and 1 below.
        binding.positiveButton.setOnClickListener(PanelClickListener(this, 0))
        binding.negativeButton.setOnClickListener(PanelClickListener(this, 1))

        return dialog
    }

    /**
     * Same effect as assigning buttonClickListener directly.
     */
    fun setOnButtonClick(onButtonClick: PanelCallback) {
        buttonClickListener = onButtonClick
    }
}
