/*
 * Shows information about soft and hard covers in a plain DialogFragment. Every label is filled in
 * onCreateView, right after inflation. Each label comes from LanguageManager, looked up in the
 * cover-change section by an item key from string resources. onViewCreated adds nothing beyond its
 * superclass. The close image dismisses the dialog without notifying anyone.
 */
package ixritra.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import app.databinding.CloseDialogBase

import extensions.setClickListener
import language.LanguageManager

import jp.lanrador.spotstamprally.R

import org.koin.android.ext.android.inject

class CoverInfoDialog : DialogFragment() {
    private val languageManager by inject<LanguageManager>()
    private lateinit var binding: CloseDialogBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the fragment adds the returned root to its
        // container.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_soft_hard_cover_info,
                container,
                false,
            )

        // The footer shows the soft-cover message, while the hard-cover text has its own title and
        // message fields.
        binding.footerText.text = languageManager.getLocalizedText(
            context,
            getString(R.string.json_cover_change_dialog),
            getString(R.string.key_soft_message),
        )
        binding.hardTitle.text = languageManager.getLocalizedText(
            context,
            getString(R.string.json_cover_change_dialog),
            getString(R.string.key_hard_title),
        )
        binding.hardMessage.text = languageManager.getLocalizedText(
            context,
            getString(R.string.json_cover_change_dialog),
            getString(R.string.key_hard_message),
        )
        // The limited-info label uses the item key for the small variant of that message.
        binding.limitedInfoMessage.text = languageManager.getLocalizedText(
            context,
            getString(R.string.json_cover_change_dialog),
            getString(R.string.key_limited_info_message_small),
        )
        // Tapping the close image only dismisses; no listener is invoked.
        binding.imgClose.setClickListener() {
            dismiss()
        }
        return binding.root
    }

    /**
     * All setup already happened in onCreateView, so the views are filled before the fragment
     * attaches them.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
