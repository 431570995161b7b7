/*
 * View extensions for resource colours, drawables and dimensions, a visibility test, and setting
 * image resources.
 */
package viewext

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import listeners.ViewUtils

/** Resource look-ups and small view helpers the screens call on their views. */
fun View.getColorCompat(colorRes: Int): Int = ViewUtils.getColorCompat(this, colorRes)

fun View.getDrawableCompat(drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

/**
 * getDimension gives the value already converted to pixels, as an unrounded Float.
 */
fun View.dimen(dimenRes: Int): Float = resources.getDimension(dimenRes)

/**
 * INVISIBLE and GONE both count as not shown.
 */
fun View.isShow(): Boolean = visibility == View.VISIBLE

fun ImageView.setImageRes(drawableRes: Int) = setImageResource(drawableRes)

fun ImageView.loadDrawable(drawableRes: Int) = setImageResource(drawableRes)
