/*
 * Adapts the fragment's row taps, view-model results and dialog buttons to one function type,
 * choosing the action by a fixed kind number. Each kind casts value to the type its action
 * expects, so a value of another type throws. Kinds 1 and 8 both refresh the stored list, and
 * kinds 2 and 9 both close the activity. Kind 10, and any unlisted number, falls to the restart
 * branch.
 */
package app.language

import android.content.DialogInterface
import android.content.Intent
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.model.language.Language
import app.logging2.ApiError
import listeners.ViewUtils

// Callbacks of the language settings screen; [kind] selects the action.
internal class SettingsCallback(
    private val fragment: LanguagesSettingFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 comes from the adapter and forwards the tapped row to whatever
            // onLanguageSelected holds.
            0 -> {
                val langItem = value as Language
                fragment.onLanguageSelected?.invoke(langItem)
            }
            1 -> LanguagesSettingFragment.reloadLanguagesOnDismiss(fragment, value as DialogInterface)
            2 -> {
                val dialog = value as DialogInterface
                dialog.dismiss()
                fragment.activity?.finish()
            }
            3 -> LanguagesSettingFragment.handleLanguagesResult(fragment, value as ApiError)
            4 -> LanguagesSettingFragment.handleCachedLanguagesResult(fragment, value as ApiError)
            5 -> LanguagesSettingFragment.handleLanguageResourceResult(fragment, value as ApiError)
            6 -> LanguagesSettingFragment.setLoading(fragment, value as Boolean)
            7 -> LanguagesSettingFragment.selectLanguage(fragment, value as Language)
            8 -> LanguagesSettingFragment.reloadCachedLanguagesOnDismiss(fragment, value as DialogInterface)
            9 -> {
                val dialog = value as DialogInterface
                dialog.dismiss()
                fragment.activity?.finish()
            }
            else -> {
                // Restarts after a language switch: hides the spinner, records IS_SWITCHED, opens
                // MainActivity with the change-language extras and no transition, then finishes
                // this activity.
                val dialog = value as DialogInterface
                ViewUtils.hide(fragment.binding.progressLoading)
                fragment.appSharedPreferences.putBoolean("IS_SWITCHED", true)
                // With no activity attached, nothing is started and only the dialog is dismissed.
                fragment.activity?.let {
                    val intent = Intent(fragment.activity, MainActivity::class.java).also {
                        it.putExtra("from_tutorial", true)
                        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        it.putExtra("force_update_api", true)
                        it.putExtra("change_language", true)
                    }
                    fragment.startActivity(intent)
                    fragment.activity?.overridePendingTransition(0, 0)
                    it.finish()
                }
                dialog.dismiss()
            }
        }
    }
}
