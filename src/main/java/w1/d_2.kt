/*
 * A static colour lookup that returns a packed ARGB int resolved with the context's theme.
 */
package w1

import android.content.Context
import androidx.core.content.ContextCompat

/** androidx.core's ContextCompat.getColor under its shrunk name, as the telephone field handlers call it: a(context, colorRes). */
object d_2 {
    @JvmStatic
    fun a(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
