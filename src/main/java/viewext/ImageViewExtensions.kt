/*
 * ImageView extensions that send URL loads, plain or with rounded corners, to ViewUtils.loadImage
 * and set resource images directly.
 */
package viewext

import android.widget.ImageView
import listeners.ViewUtils

/** Loads [url] into the view (hands on to ViewUtils). */
fun ImageView.loadImage(url: String?) = ViewUtils.loadImage(this, url)

/** Loads [url] with rounded corners of [radius]. */
fun ImageView.loadRoundedImage(url: String?, radius: Int) = ViewUtils.loadImage(this, url, radius)

/**
 * Sets the resource directly, without going through ViewUtils.
 */
fun ImageView.setDrawable(resId: Int) = setImageResource(resId)

/** [loadRoundedImage] in the two-argument form the prize screens call (url, corner radius). */
fun ImageView.loadImage(url: String?, radius: Int) = loadRoundedImage(url, radius)
