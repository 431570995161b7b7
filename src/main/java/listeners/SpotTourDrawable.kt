package listeners

import android.widget.ImageView

/** The photo book screens' name for setting an icon (as ViewUtils.setImage(view, resId)): shows the drawable [resId] on this image view. */
fun ImageView.applySpotTourDrawable(resId: Int) = setImageResource(resId)
