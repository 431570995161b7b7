/*
 * Shows localized texts for the purchase option: a message, a tour card title and message, a
 * restriction title and message, and a close icon that dismisses it. onCreate passes the dialog
 * style resource to j, onCreateView inflates PopupBase into binding, and onViewCreated fills each
 * text view. Each text is looked up in the same localization JSON file, with a different key
 * string resource each time, through a LanguageManager taken from Koin.
 */
package purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.PopupBase
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.koin.android.ext.android.get
import dialog.BottomSheetUtils
import ixritra.dialog.j

class PurchaseOptionInfoDialog : DialogFragment() {
    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupBase
    /**
     * Resolved from Koin on first access. SYNCHRONIZED makes the lookup run only once, even if
     * threads race.
     */
    private val languageManager: LanguageManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LanguageManager>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        j(R.style.CustomThemeAppCompatDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from the fragment's context rather than the given inflater. attachToParent is
        // false because the fragment adds the returned root itself.
        binding = PopupBase.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is already set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 購入確認メッセージ
        binding.messageText.setText(
            languageManager.getLocalizedText(
                context = context,
                jsonFileName = getString(R.string.json_option_purchase_dialog),
                key = getString(R.string.key_message)
            )
        )

        // ツアーカード
        binding.secondButtonText.setText(
            languageManager.getLocalizedText(
                context = context,
                jsonFileName = getString(R.string.json_option_purchase_dialog),
                key = getString(R.string.key_tour_card_title)
            )
        )
        binding.tourCardMessage.setText(
            languageManager.getLocalizedText(
                context = context,
                jsonFileName = getString(R.string.json_option_purchase_dialog),
                key = getString(R.string.key_tour_card_message)
            )
        )

        // 制限事項情報
        binding.limitedInfoTitle.setText(
            languageManager.getLocalizedText(
                context = context,
                jsonFileName = getString(R.string.json_option_purchase_dialog),
                key = getString(R.string.key_limited_info_title_small)
            )
        )
        binding.limitedInfoMessage.setText(
            languageManager.getLocalizedText(
                context = context,
                jsonFileName = getString(R.string.json_option_purchase_dialog),
                key = getString(R.string.key_limited_info_message_small)
            )
        )

        // 閉じるボタン
        BottomSheetUtils.setDebouncedClick(binding.imgClose) {
            // Plain dismiss() commits the removal normally, so a call after the state is saved
            // throws IllegalStateException.
            dismiss()
        }
    }
}
