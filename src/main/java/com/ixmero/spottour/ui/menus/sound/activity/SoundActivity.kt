/*
 * Shows a screen for choosing among sound, silent and vibrate modes, kept as three boolean
 * preference flags. onCreate inflates the layout, fills the toolbar title and five labels with
 * translated text, and attaches a SoundClickListener with its own index to the toolbar's left
 * button and to each mode button. It then turns the sound flag on if no flag is set. Last, it
 * tints the icons from the flags. updateIconColors reads the preferences each time it runs, so
 * calling it again shows the current flags.
 */
package com.ixmero.spottour.ui.menus.sound.activity

import android.os.Bundle

import language.LanguageManager

import com.ixmero.spottour.app.BaseActivity

import app.databinding.MenuBinding

import jp.lanrador.spotstamprally.R

import dialog.BottomSheetUtils

import colors.ColorResolver

import listener.SoundClickListener

class SoundActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other use; reading it earlier, including through
     * updateIconColors, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MenuBinding

    companion object {
            /**
             * Base for the listener indices: the three mode buttons get 1, 2 and 3, while the
             * toolbar's left button gets a literal 0.
             */
            const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarConfig = binding.menuToolbar

        toolbarConfig.setVisibilities(true, false, false)
        // Each text is looked up by key through the language manager, with the toolbar's context
        // and a second string resource; the title passes json_drawer and every label passes
        // json_SoundEffect.
        toolbarConfig.setToolBarTitle(
            getLanguageManager().getTranslatedString(
                R.string.key_sound_effect,
                toolbarConfig.context,
                getString(R.string.json_drawer)
            )
        )

        binding.shareLabel.text = getLanguageManager().getTranslatedString(R.string.key_SoundEffect_Message1, toolbarConfig.context,
            getString(R.string.json_SoundEffect))
        binding.profileLabel.text = getLanguageManager().getTranslatedString(R.string.key_SoundEffect_Message2, toolbarConfig.context,
            getString(R.string.json_SoundEffect))
        binding.searchLabel.text = getLanguageManager().getTranslatedString(R.string.key_SoundEffect_List1, toolbarConfig.context,
            getString(R.string.json_SoundEffect))
        binding.homeLabel.text = getLanguageManager().getTranslatedString(R.string.key_SoundEffect_List2, toolbarConfig.context,
            getString(R.string.json_SoundEffect))
        binding.settingsLabel.text = getLanguageManager().getTranslatedString(R.string.key_SoundEffect_List3, toolbarConfig.context,
            getString(R.string.json_SoundEffect))

        setOnClickListeners()
        // Ensures at least one flag is on. For example, when all three read false, sound is set to
        // true and updateIconColors then takes its first branch. This must run before
        // updateIconColors, or the icons would show the vibrate-style tint for a state with no
        // mode selected.
        if (!getAppSharedPreferences().isEnabled("is_silent_enable") &&
            !getAppSharedPreferences().isEnabled("is_vibrate_enable") &&
                !getAppSharedPreferences().isEnabled("is_sound_enable")) {

            getAppSharedPreferences().setEnabled("is_sound_enable", true)
        }

        updateIconColors()
    }

    fun updateIconColors() {

        // Highlights the icons of the selected sound mode and greys out the others
        if (getAppSharedPreferences().isEnabled("is_sound_enable")) {
            binding.profileIcon.setColorFilter(ColorResolver.getColor(activity, R.color.colorPrimary))
                binding.shareIcon.setColorFilter(ColorResolver.getColor(activity, R.color.colorPrimary))
                    binding.homeIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))
                    binding.searchIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))
                    binding.settingsIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))
                    binding.helpIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))

        } else if (getAppSharedPreferences().isEnabled("is_silent_enable")) {
            binding.profileIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))
                binding.shareIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))
                    binding.homeIcon.setColorFilter(ColorResolver.getColor(activity, R.color.colorOrange))
                    binding.searchIcon.setColorFilter(ColorResolver.getColor(activity, R.color.colorPrimary))
                    binding.settingsIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))
                    binding.helpIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))
        } else {

            binding.profileIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))
                binding.shareIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))
                    binding.homeIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))
                    binding.searchIcon.setColorFilter(ColorResolver.getColor(activity, R.color.borderColor))
                    binding.settingsIcon.setColorFilter(ColorResolver.getColor(activity, R.color.colorPrimary))
                    binding.helpIcon.setColorFilter(ColorResolver.getColor(activity, R.color.colorPrimary))
        }
    }

    /**
     * Indices run from 0 to 3, so each listener instance can tell which control was pressed; the
     * meaning of each index lies in SoundClickListener.
     */
    private fun setOnClickListeners() {
        binding.menuToolbar.btnLeft.let {
            BottomSheetUtils.setClickListener(it, SoundClickListener(this, 0))
        }

        BottomSheetUtils.setClickListener(binding.btnSound, SoundClickListener( this, DEFAULT_INDEX + 1))

        BottomSheetUtils.setClickListener(binding.btnMute, SoundClickListener( this,DEFAULT_INDEX + 2))

        BottomSheetUtils.setClickListener(binding.btnVibrate,SoundClickListener(this,DEFAULT_INDEX + 3))

    }
}
