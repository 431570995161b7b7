/*
 * Glide binds the load to the view's host lifecycle and replaces any earlier request on that view.
 */
package images

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the drawable [resId] into this image view. */
fun ImageView.loadImage(resId: Int) {
    Glide.with(this).load(resId).into(this)
}
