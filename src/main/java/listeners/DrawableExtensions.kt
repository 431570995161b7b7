package listeners

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

/** The drawable resource [resId] loaded through this view's context. */
fun View.drawable(resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
