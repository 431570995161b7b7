/*
 * Rejects inserted text that ViewUtils.isBlockedCharacter flags by replacing it with an empty
 * string, and otherwise keeps the source unchanged.
 */
package app.solreza

import android.text.InputFilter
import android.text.Spanned
import listeners.ViewUtils

class TextInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        var i = start
        // An empty range, where start equals end, skips the check and returns the source.
        while (i < end) {
            if (ViewUtils.isBlockedCharacter(source.toString())) {
                return ""
            }
            ++i
        }
        return source
    }
}
