/*
 * Shows a full-width QR guidance dialog pinned to the top of the screen that closes on an outside
 * touch. Its two lines of text come from the spot-info localization table, with keys resolved from
 * string resources. Each time the view is created, it records true under "key_qr_guide_dialog" in
 * AppSharedPreferences, so other code can tell that the guide was shown. setStyle runs in
 * onCreate, before onCreateDialog builds the window.
 */
package app.ui.click

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding.ImageRowBinding
import app.tour.join.AppSharedPreferences
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.koin.android.ext.android.inject

class QrGuideDialogFragment : DialogFragment() {

    private lateinit var binding: ImageRowBinding

    private val languageManager: LanguageManager by inject()
    private val appSharedPreferences: AppSharedPreferences by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The Dialog is built with its own theme here rather than the one passed to setStyle.
        return Dialog(requireContext(), R.style.QrGuidanceDialogTheme).apply {
            setCanceledOnTouchOutside(true)

            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.TOP
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomThemeAppCompatDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageRowBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLocalizedString takes the key as a string resolved through getString.
        binding.titleText.text = languageManager.getLocalizedString(
            context = context, tableName = getString(R.string.json_spot_info),
            keyString = getString(R.string.key_qr_dialog_text_1)
        )
        binding.subtitleText.text = languageManager.getLocalizedString(
            context = context, tableName = getString(R.string.json_spot_info),
            keyString = getString(R.string.key_qr_dialog_text_2)
        )
        // The flag is written on every view creation, including recreation after a configuration
        // change, and true is the only value stored.
        appSharedPreferences.putBooleanPref("key_qr_guide_dialog", true)
    }
}
