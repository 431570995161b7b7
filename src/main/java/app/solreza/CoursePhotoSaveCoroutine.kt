/*
 * Passes the bitmap to c_2.Y under the name course_photo.jpg, then recycles it.
 */
package app.solreza

import android.graphics.Bitmap
import listeners.ViewUtils

internal suspend fun savePhoto(bitmap: Bitmap) {
    ViewUtils.contextHolder.get()?.let { appContext ->
        com.bumptech.glide.c_2.Y(bitmap, appContext, "course_photo.jpg")
    }
    // The bitmap is recycled even when no context is held, so callers must not reuse it
    // afterwards.
    bitmap.recycle()
}
