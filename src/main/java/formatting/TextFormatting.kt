package formatting

import android.content.Context
import android.widget.TextView
import language.LanguageManager

/**
 * Sets the localized text on this view: [key] names the language section and [default] the text's
 * key in it (SearchFragment: section SearchAccessCode, key recent_search_title).
 */
fun TextView.setFormattedText(languageManager: LanguageManager, context: Context?, key: String?, default: String?) =
    languageManager.setFormattedText(context, key, default, this)
