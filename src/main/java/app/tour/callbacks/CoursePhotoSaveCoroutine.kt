package app.tour.callbacks

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import listeners.ViewUtils

/**
 * Hands the bitmap over as course_photo.jpg when a context is available, then recycles it.
 */
class CoursePhotoSaveCoroutine(private val bitmap: Bitmap) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The context is looked up when the coroutine runs, and the save is skipped if none is
        // available then.
        val context = ViewUtils.contextRef.get() as Context?
        if (context != null) {
            com.bumptech.glide.c_2.Y(bitmap, context, "course_photo.jpg")
        }
        // The bitmap is recycled even when no save happened, so it must not be used after this
        // coroutine.
        bitmap.recycle()
    }
}
