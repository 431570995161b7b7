/*
 * Null-tolerant text checks and trimming for form input, exposed as static methods for Java
 * callers.
 */
package app.text

import listeners.ViewUtils

/** Text checks for the form fields. */
object StringUtils {
    /** True when [text] is null, empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** True when [text] is only full-width katakana (the same rule as [ViewUtils.isKatakana]). */
    @JvmStatic
    fun isKatakana(text: CharSequence?): Boolean = ViewUtils.isKatakana(text)

    /**
     * Gives the same result as isKatakana for every input.
     */
    @JvmStatic
    fun isValidKana(text: CharSequence?): Boolean = isKatakana(text)

    /** [text] without leading and trailing whitespace ("" for null). */
    @JvmStatic
    fun trim(text: CharSequence?): CharSequence = text?.trim() ?: ""
}
