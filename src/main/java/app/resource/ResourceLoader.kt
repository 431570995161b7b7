/*
 * A static drawable loader over AppCompatResources, which can inflate vector drawables on older
 * API levels. It returns null when the resource cannot be loaded.
 */
package app.resource

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads drawable resources, vector ones included. */
object ResourceLoader {
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
