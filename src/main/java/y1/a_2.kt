/*
 * Passes a retrieved font on to onFontRetrieved, dropping a null typeface instead of forwarding
 * it.
 */
package y1

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** AndroidX's font callback under its shrunk name: [j] hands a retrieved font on (DispatchTask kind 8). */
abstract class a_2 : ResourcesCompat.FontCallback() {
    fun j(typeface: Typeface?) {
        if (typeface != null) onFontRetrieved(typeface)
    }
}
