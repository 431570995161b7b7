/*
 * Shows a plain AlertDialog with one localized error message and an OK button that only dismisses
 * it. Callers set the public errorType, and ssid when needed, before the dialog is created,
 * because onCreateDialog reads both once. Types 1, 2 and 4 use keys from the Wifiacquisition
 * group, type 3 uses a key from the spot_info group, and every other value shows an SSID-specific
 * message.
 */
package app.ui.click

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import language.LanguageManager
import app.text.replaceText
import dialog2.AppDialog
import jp.lanrador.spotstamprally.R
import org.koin.android.ext.android.getKoin

class WifiErrorDialogFragment : AppDialog() {
    
    private val languageManager: LanguageManager by lazy {
        getKoin().get()
    }
    
    /**
     * Values 1 to 4 have their own branches, and anything else falls into the SSID message.
     */
    var errorType: Int = 1
    
    /**
     * Read only by the else branch. Left at its empty default, it replaces the placeholder with
     * nothing.
     */
    var ssid: String = ""
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ここでエラーメッセージを表示する
        val builder = AlertDialog.Builder(context)
        
        // Declared without a value and assigned exactly once in every branch of the when, which
        // the compiler checks.
        val msg: String
        
        when (errorType) {
            1 -> {
                msg = languageManager.getLocalizedText(context, getString(R.string.json_Wifiacquisition), getString(R.string.key_Wifiacquisition_WifiDialogErrorText1))
            }
            2 -> {
                msg = languageManager.getLocalizedText(context, getString(R.string.json_Wifiacquisition), getString(R.string.key_Wifiacquisition_WifiDialogErrorText2))
            }
            3 -> {
                msg = languageManager.getLocalizedText(context, getString(R.string.json_spot_info), getString(R.string.key_qr_dialog_error_text_3))
            }
            4 -> {
                msg = languageManager.getLocalizedText(context, getString(R.string.json_Wifiacquisition), getString(R.string.key_Wifiacquisition_WifiErrorText))
            }
            else -> {
                // For example, errorType 5 with ssid "Cafe" turns each "__ssid__" in the localized
                // text into "Cafe".
                msg = languageManager.getLocalizedText(context, getString(R.string.json_Wifiacquisition), getString(R.string.key_Wifiacquisition_WifiErrorText_Android)).replaceText("__ssid__", ssid, false)
            }
        }


        // The positive button only dismisses. Nothing is reported back to the caller.
        builder
            .setMessage(msg)
            .setPositiveButton(languageManager.getLocalizedText(context, getString(R.string.json_common), getString(R.string.common_dialog_ok))) { dialog, _ ->
                dialog.dismiss()
            }
        
        return builder.create()
    }
}
