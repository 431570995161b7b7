/*
 * Shows a small cloud notice in three text views. Its title, description and close label come from
 * LanguageManager, which Koin injects. Each label is looked up by a section key and an item key
 * from string resources. The binding is created in onCreateView and used in onViewCreated, so that
 * order is required. Tapping the first text dismisses the dialog.
 */
package ixritra.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.databinding.ThreeTextBinding

import dialog2.AppDialog
import language.LanguageManager

import jp.lanrador.spotstamprally.R

import org.koin.android.ext.android.inject

class CloudDialog : AppDialog() {
    private val languageManager by inject<LanguageManager>()
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: ThreeTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_cloud_dialog,
            container,
            false,
        )
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // thirdText gets the title and secondText the description, both from the cloud-dialog
            // section.
            thirdText.text = languageManager.getLocalizedText(
                context,
                getString(R.string.key_cloud_dialog),
                getString(R.string.value_cloud_dialog_title),
            )
            secondText.text = languageManager.getLocalizedText(
                context,
                getString(R.string.key_cloud_dialog),
                getString(R.string.value_cloud_dialog_description),
            )
            // The close label comes from the shared common section rather than the cloud-dialog
            // section.
            var close = languageManager.getLocalizedText(
                context,
                getString(R.string.json_common),
                getString(R.string.common_close_button),
            )
            firstText.text = close
            // Dismissing is the only action; no result is passed to any caller.
            firstText.setOnClickListener() {
                dismiss()
            }
        }
    }
}
