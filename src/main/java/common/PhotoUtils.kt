package common

import android.graphics.Bitmap
import app.logging2.formatTokyoTimestamp
import app.logging2.hasExifMake
import app.logging2.parseTokyoTimestamp
import app.logging2.rotateByExif
import app.logging2.scaleDown
import java.text.SimpleDateFormat

/**
 * The photo helpers SharedIxriTraViewModel calls by these names; they hand on to the app's
 * photo/time functions in app.logging2 (the ones IxriTraViewModel3 calls directly).
 */
object PhotoUtils {
    /** A "yyyyMMddHHmmss" Tokyo time to epoch milliseconds; null or unparseable text gives 0. */
    fun toTime(date: String?): Long = parseTokyoTimestamp(date)

    /** Epoch milliseconds as Tokyo time in [format]. */
    fun formatDate(time: Long, format: SimpleDateFormat): String = formatTokyoTimestamp(time, format)

    /** Scaled so that both sides fit [maxSize]; the source bitmap is recycled. */
    fun resize(bitmap: Bitmap, maxSize: Float): Bitmap = bitmap.scaleDown(maxSize)

    /** Turned upright by the EXIF orientation of the file at [path]. */
    fun rotate(bitmap: Bitmap, path: String): Bitmap = rotateByExif(bitmap, path)

    /** A camera photo: the file at [path] has an EXIF make (the check IxriTraViewModel3 makes at this step). */
    fun isImage(path: String): Boolean = hasExifMake(path)
}
