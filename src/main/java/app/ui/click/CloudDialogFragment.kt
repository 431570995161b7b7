/*
 * Shows one of four localized error messages in a dialog, picked by an integer the caller sets
 * before the dialog is shown, along with a localized OK text that closes it. setErrorType has to
 * run before onViewCreated, because that method reads errorType only once. onCreateView inflates
 * the binding. onViewCreated then marks the title, fills both texts through
 * ValueUtils.setFormattedText using the shared languageManager, and makes the OK text dismiss the
 * dialog. No result goes back to the caller.
 */
package app.ui.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.r_2
import app.databinding.ThreeTextBinding
import language.LanguageManager
import app.util2.ValueUtils
import jp.lanrador.spotstamprally.R
import listeners.ViewUtils
import org.koin.android.ext.android.getKoin

class CloudDialogFragment : r_2() {
    
    /**
     * Assigned in onCreateView and read in onViewCreated, so reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ThreeTextBinding
    /**
     * Resolved from Koin on first use, which is inside onViewCreated, not when the fragment is
     * constructed.
     */
    private val languageManager: LanguageManager by lazy {
        getKoin().get()
    }
    /**
     * Defaults to 1. Values 1 to 3 choose the matching message key, and any other value, such as
     * 0, 4 or a negative number, falls through to the fourth message.
     */
    private var errorType: Int = 1
    public fun setErrorType(type: Int){
        this.errorType = type
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = ThreeTextBinding.inflate(layoutInflater, container, false)
        
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        ViewUtils.setAsHeading(binding.dialogCloudTvTitle)
        // エラー種別ごとにメッセージを切り替える
        when(errorType){
            // Each branch writes the same OK label into firstText. Only the secondText key
            // changes: for example, errorType 2 reads key_qr_dialog_error_text_2 from the
            // json_spot_info group.
            1 -> {
                ValueUtils.setFormattedText(languageManager, context, getString(R.string.json_spot_info), getString(R.string.key_qr_dialog_error_text_1), binding.secondText)
                ValueUtils.setFormattedText(
                    languageManager,
                    context,
                    getString(R.string.json_common),
                    getString(R.string.common_dialog_ok),
                    binding.firstText
                )
            }
            2 -> {
                ValueUtils.setFormattedText(languageManager, context, getString(R.string.json_spot_info), getString(R.string.key_qr_dialog_error_text_2), binding.secondText)
                ValueUtils.setFormattedText(
                    languageManager,
                    context,
                    getString(R.string.json_common),
                    getString(R.string.common_dialog_ok),
                    binding.firstText
                )
            }
            3 ->   {
                ValueUtils.setFormattedText(
                    languageManager,
                    context,
                    getString(R.string.json_spot_info),
                    getString(R.string.key_qr_dialog_error_text_3),
                    binding.secondText
                )
                ValueUtils.setFormattedText(
                    languageManager,
                    context,
                    getString(R.string.json_common),
                    getString(R.string.common_dialog_ok),
                    binding.firstText
                )
            }
            else -> {
                // Reached for any errorType outside 1 to 3. For example, 5 shows
                // key_qr_dialog_error_text_4.
                ValueUtils.setFormattedText(languageManager, context, getString(R.string.json_spot_info), getString(R.string.key_qr_dialog_error_text_4), binding.secondText)
                ValueUtils.setFormattedText(
                    languageManager,
                    context,
                    getString(R.string.json_common),
                    getString(R.string.common_dialog_ok),
                    binding.firstText
                )
            }
        }
        // firstText works as the only button. Tapping it just dismisses, and no callback or result
        // reaches the caller.
        binding.firstText.setOnClickListener {
            dismiss()
        }

    }

}
