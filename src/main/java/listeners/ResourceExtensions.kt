package listeners

import android.view.View
import androidx.core.content.ContextCompat

/** A color resource of this view's context. */
fun View.color(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** A dimension resource in pixels. */
fun View.dimension(dimenRes: Int): Float = resources.getDimension(dimenRes)
