/*
 * A static drawable lookup resolved against the given context's theme.
 */
package w1

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Loads a drawable resource through AndroidX ContextCompat.getDrawable. */
object c_2 {
    @JvmStatic
    fun b(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}
