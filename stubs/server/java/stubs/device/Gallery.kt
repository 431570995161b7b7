// Stands in for the device's photo gallery (MediaStore's "media" provider, which Robolectric lacks): the images a test
// took, each a JPEG with a camera's EXIF make (as the photo book keeps only camera photos), listed with the columns the photo book queries; read only.
package stubs.device

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import java.io.File

class Gallery : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA))
        photos.forEachIndexed { i, (file, added) -> cursor.addRow(arrayOf<Any>(i + 1L, file.name, added, "Camera", file.path)) }
        return cursor
    }

    override fun getType(uri: Uri): String = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** The gallery's images: file and DATE_ADDED (seconds). */
        val photos = mutableListOf<Pair<File, Long>>()

        /** Writes [file] as an 8x8 JPEG whose EXIF names a camera make and adds it, taken now. */
        fun takePhoto(file: File) {
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_MAKE, "Cam1") }.saveAttributes()
            photos += file to System.currentTimeMillis() / 1000
        }
    }
}
