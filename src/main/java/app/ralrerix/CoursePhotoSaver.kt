/*
 * Writes the bitmap held in the shared reference into the view context's cache directory twice:
 * once as course_photo.jpg, and once drawn on a larger white canvas as course_photo_book.jpg. The
 * reference must already hold a bitmap when save runs, because the non-null assertion throws
 * otherwise. Write failures for either file are printed and not rethrown, so a failed first write
 * does not stop the second.
 */
package app.ralrerix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.ixmero.spottour.view.CourseView
import imaging.BitmapRecycler
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.jvm.internal.Ref

class CoursePhotoSaver(
    private val view: CourseView,
    private val bitmapRef: Ref.ObjectRef<Bitmap?>
) {
    suspend fun save() {
        val context = view.context
        val bitmap = bitmapRef.element!!

        try {
            FileOutputStream(File(context.cacheDir, "course_photo.jpg")).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Second copy with a 70px white border on every side
        try {
            // The canvas is 140 px larger in each dimension, giving 70 px on every side; for
            // example, a 1000x800 bitmap yields 1140x940.
            val stampBitmap =
                Bitmap.createBitmap(bitmap.width + 140, bitmap.height + 140, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(stampBitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 70f, 70f, null)

            val file = File(context.cacheDir, "course_photo_book.jpg")
            try {
                val out: OutputStream = FileOutputStream(file)
                stampBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                // Only the padded copy is handed to the recycler, after it has been compressed;
                // the source bitmap from the reference is not passed to it.
                BitmapRecycler.recycle(stampBitmap)
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
