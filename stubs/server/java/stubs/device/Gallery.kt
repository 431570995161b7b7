// Stands in for the device's photo gallery (MediaStore's "media" provider, which Robolectric lacks): the images a test
// took, each a JPEG with a camera's EXIF make (as the photo book keeps only camera photos), in an SQLite table with
// MediaStore's image columns that answers each query's own selection, args and order (the photo book's date windows); read only.
package stubs.device

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.CursorWrapper
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import java.io.File

class Gallery : ContentProvider() {

    override fun onCreate() = true

    /**
     * The uri is ignored, so every Uri gets the whole images table; MediaStore answers each Uri by
     * its collection or item id.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE images (_id INTEGER, _display_name TEXT, date_added INTEGER, datetaken INTEGER, bucket_id INTEGER, bucket_display_name TEXT, _data TEXT)")
        photos.forEachIndexed { i, (file, added) ->
            db.execSQL("INSERT INTO images VALUES (?, ?, ?, ?, 1, 'Camera', ?)", arrayOf<Any>(i + 1L, file.name, added, added * 1000, file.path))
        }
        return object : CursorWrapper(db.query("images", projection, selection, args, null, null, order)) {
            override fun close() = super.close().also { db.close() }
        }
    }

    override fun getType(uri: Uri): String = "image/jpeg"
    /**
     * Writes are dropped here; MediaStore takes inserts, updates and deletes of an app's own
     * media.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** The gallery's images: file and DATE_ADDED (seconds). */
        val photos = mutableListOf<Pair<File, Long>>()

        /** Writes [file] as an 8x8 JPEG whose EXIF names a camera make and adds it, taken at [added] (seconds; now). */
        fun takePhoto(file: File, added: Long = System.currentTimeMillis() / 1000) {
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_MAKE, "Cam1") }.saveAttributes()
            photos += file to added
        }
    }
}
