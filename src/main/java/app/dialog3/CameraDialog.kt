/*
 * Shows a camera confirmation dialog with localized texts and a checkbox, and reports the checkbox
 * state when OK is pressed. onCreateDialog inflates the binding, fills its texts from the language
 * manager and syncs the checkbox with checkedState. It then wires OK to hand checkedState to
 * positiveClickListener. Callers set the listeners, and optionally checkedState, before the dialog
 * is created, and dismissListener fires on every dismissal.
 */
package app.dialog3

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import app.databinding.CameraDialogBindingBase
import dialog2.AppDialog
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.koin.android.ext.android.inject

class CameraDialog : AppDialog() {

    private val langManager : LanguageManager by inject()
    /**
     * Assigned only in onCreateDialog, so languageChange and changeCameraState must run after the
     * inflate there, or the lateinit access throws.
     */
    lateinit var binding : CameraDialogBindingBase
    var positiveClickListener : ((Boolean) -> Unit)? = null
    var dismissListener : (() -> Unit)? = null
    //チェックボックスの状態を持つ
    var checkedState = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = CameraDialogBindingBase.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)

        // ポジティブボタン押下時
        builder.setPositiveButton(langManager.getLocalizedString(context, getString(R.string.json_common), getString(R.string.common_dialog_ok)))
        { _, _ -> positiveClickListener?.invoke(checkedState) }
        // ネガティブボタン押下時
        builder.setNegativeButton(langManager.getLocalizedString(context, getString(R.string.json_common), getString(R.string.common_dialog_cancel)))
        { _, _ ->  }

        //言語を切り替える
        languageChange()
        //ダイアログの状態を変更する
        changeCameraState()

        val dialog = builder.create()
        // Touching outside does not close the dialog, so the user has to press a button.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * 言語切り替え
     * */
    private fun languageChange(){
        //xmlのvalueも切り替え
        binding.buttonText.text = langManager.getLocalizedString(context, getString(R.string.json_photograph_check), getString(R.string.key_title))
        binding.descriptionText.text = langManager.getLocalizedString(context, getString(R.string.json_photograph_check), getString(R.string.key_message))
        binding.titleText.text = langManager.getLocalizedString(context, getString(R.string.json_photograph_check), getString(R.string.key_check_message))

    }

    /**
     * ダイアログの状態を変更する(チェックを入れる)
     * */
    private fun changeCameraState(){
        binding.cameraCheckBox.apply{
            // The box is set before the listener is attached, so the initial value does not
            // trigger the listener. After that, each toggle updates checkedState, and OK reports
            // the latest value.
            isChecked = checkedState
            setOnCheckedChangeListener{_,isChecked ->
                checkedState = isChecked
            }
        }
    }

    /**
     * ダイアログ閉じられた時に呼ばれる
     * */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the base dismissal, once on every dismiss, whichever button or path
        // closed the dialog.
        dismissListener?.invoke()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setOnPositiveClickListener(listener: (Boolean) -> Unit) {
        positiveClickListener = listener
    }
}
