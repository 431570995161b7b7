/*
 * Decodes each photo path to a bitmap, inserts a new row into MediaStore's external images
 * collection, and compresses the bitmap into that row's output stream. The constructor keeps the
 * settings, but save works only from the arguments it is passed. The returned count includes only
 * photos whose compress succeeded.
 */
package gallery

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import jp.lanrador.spotstamprally.R

/**
 * Saves picked photos into the device's picture gallery (coroutine.context.ActionLambda kind 1:
 * the save dialog's positive button saves them, its negative button leaves [activity]).
 * [photos] are image file paths; [saveTarget] the folder they go to, [saveMode] their MIME type,
 * [saveOptions] the format and [saveExtras] the quality they are written with. The defaults are
 * the camera screen's (StateHolder.saveBitmapToGallery): JPEG at 100 under DCIM/<app name>.
 */
class PhotoSaveTask(
    val activity: Activity?,
    val photos: List<String>,
    val saveTarget: String = Environment.DIRECTORY_DCIM + "/" + (activity?.getString(R.string.app_name) ?: ""),
    val saveMode: String = "image/jpeg",
    val saveOptions: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    val saveExtras: Int = 100
) {
    /** Writes each readable photo as a new gallery image; returns how many were written. */
    fun save(
        photos: List<String>,
        saveTarget: String,
        saveMode: String,
        saveOptions: Bitmap.CompressFormat,
        saveExtras: Int
    ): Int {
        // Without an activity there is no ContentResolver, so nothing is written and 0 is
        // returned.
        val resolver = activity?.contentResolver ?: return 0
        var saved = 0
        for (path in photos) {
            // A path that does not decode, because the file is missing or not an image, is skipped
            // and not counted.
            val bitmap = BitmapFactory.decodeFile(path) ?: continue
            val values = ContentValues()
            // The time prefix keeps names apart when the same file is saved twice: /x/y/IMG_1.jpg
            // becomes <millis>_IMG_1.jpg.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}_${path.substringAfterLast('/')}")
            values.put(MediaStore.MediaColumns.MIME_TYPE, saveMode)
            // RELATIVE_PATH is a MediaStore column on Android 10 and later. With the defaults its
            // value is DCIM/ followed by the app name.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, saveTarget)
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                resolver.openOutputStream(uri)?.use { out ->
                    if (bitmap.compress(saveOptions, saveExtras, out)) saved++
                }
            }
            // The bitmap is recycled whether it was written or not, which frees its pixels before
            // the next photo is decoded.
            bitmap.recycle()
        }
        return saved
    }
}
