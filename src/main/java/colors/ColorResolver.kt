/*
 * Two static names for one lookup; a null context makes requireNotNull throw
 * IllegalArgumentException before ContextCompat is reached.
 */
package colors

import android.content.Context
import androidx.core.content.ContextCompat

/** Resolves a colour resource against a context (ContextCompat, so it works on every API level). */
object ColorResolver {
    @JvmStatic
    fun getColor(context: Context?, colorRes: Int): Int = ContextCompat.getColor(requireNotNull(context), colorRes)

    @JvmStatic
    fun resolveColor(context: Context?, colorRes: Int): Int = getColor(context, colorRes)
}
