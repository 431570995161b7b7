package app.language

import app.logging2.DefaultApiError

/**
 * Applies the new language in the language manager, stores the chosen language id,
 * clears the tour list update time and switches the application locale.
 */
internal suspend fun LanguagesSettingFragment.applyLanguage(language: DefaultApiError) {
    // The resource result is expected to carry the language code as a String; any other payload
    // throws.
    language.let {
        languageManager.setLanguage(
            requireContext(),
            it.body as String
        )
    }
    languageManager.reset()
    appSharedPreferences.putString(
        "selected_lang_id",
        selectedId.toString()
    )
    // Clearing the last update time makes the tour list be fetched again in the new language.
    appSharedPreferences.putString(
        "tour_list_last_update_dt",
        ""
    )
    // Only id 1 maps to Japanese and every other id to English; a null id leaves the locale
    // unchanged.
    selectedId?.let { onLangId ->
        if (onLangId == 1) {
            LanguagesSettingFragment.setAppLocale(context, "ja")
        } else {
            LanguagesSettingFragment.setAppLocale(context, "en")
        }
    }
}
