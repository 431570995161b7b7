/*
 * Passes a bitmap to saveAsFile under two file names when a context is held, then recycles it
 * either way.
 */
package app.solreza

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.saveAsFile
import listeners.ViewUtils

suspend fun savePhoto(
    bmp: Bitmap
) {
    val ctx: Context? = ViewUtils.contextRef.get()
    if (ctx != null) {
        bmp.saveAsFile(ctx, "course_photo.jpg")
        bmp.saveAsFile(ctx, "course_photo_book.jpg")
    }
    bmp.recycle()
}
