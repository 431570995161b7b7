/*
 * Runs the language switch from applyLanguage on the IO dispatcher and then returns to the
 * caller's dispatcher. It then shows a localized message dialog whose only button runs
 * SettingsCallback kind 10, which restarts the main screen.
 */
package app.language

import alerts.buildMessageDialog
import app.logging2.DefaultApiError
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the language switch off the main thread, then shows a dialog whose
 * button restarts the main screen.
 */
internal suspend fun LanguagesSettingFragment.showLanguageChangeDialog(language: DefaultApiError) {
    withContext(Dispatchers.IO) {
        applyLanguage(language)
    }
    // A detached fragment has no context, so the switch is stored but no dialog appears.
    this.context?.let { context ->
        val dialog =
            context.buildMessageDialog(
                message = languageManager.getLocalText(
                    requireContext(),
                    getString(jp.lanrador.spotstamprally.R.string.key_change_lang),
                    getString(R.string.key_change_lang_dialog_message)
                ),
                positiveBtnLabel = languageManager.getLocalText(
                    requireContext(),
                    getString(jp.lanrador.spotstamprally.R.string.key_change_lang),
                    getString(R.string.key_change_lang_dialog_ok)
                ),
                onPositiveAction = SettingsCallback(this, 10)
            ).create()

        // Back presses and outside taps can't close the dialog, so the restart button is the only
        // way out.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }
}
