/*
 * A Glide loading extension for list thumbnails.
 */
package listeners

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at [url] into this view (a list row's thumbnail); [skipCache] true bypasses
 * Glide's memory cache, for an image that may change under the same url.
 */
fun ImageView.loadThumbnail(url: String?, skipCache: Boolean) {
    // Glide.with(this) ties the request to the lifecycle of the view's fragment or activity.
    // skipCache affects only the memory cache, not the disk cache.
    Glide.with(this).load(url).skipMemoryCache(skipCache).into(this)
}
