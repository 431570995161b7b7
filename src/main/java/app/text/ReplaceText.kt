package app.text

/**
 * Replaces every occurrence of [oldValue] with [newValue] (Kotlin's String.replace under the
 * app's name); used to fill placeholders such as "__ssid__" in localized texts.
 */
fun String.replaceText(oldValue: String, newValue: String, ignoreCase: Boolean): String =
    replace(oldValue, newValue, ignoreCase)
