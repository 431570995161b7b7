/*
 * Collects helpers for bitmap orientation and scaling, Tokyo-time timestamps, EXIF probing,
 * LiveData observation and API error mapping. rotate and flip always recycle their input, and
 * scaleDown recycles it only when a new instance comes back, so callers must stop using the bitmap
 * they passed in. The observe helpers wrap callbacks in ActionHandler, FunctionObserver,
 * ObserverDispatcher or EventObserver, so the callbacks run under the given lifecycle.
 */
package app.logging2

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import retrofit2.HttpException
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import network.ErrorLogger as Log

@Throws(IOException::class)
fun rotateByExif(bitmap: Bitmap, path: String): Bitmap {
    // A missing orientation tag reads as ORIENTATION_NORMAL and falls to the else branch, which
    // returns the input unchanged; transpose and transverse orientations also pass through
    // untouched.
    val orientation = ExifInterface(path)
        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotate(bitmap, 90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotate(bitmap, 180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotate(bitmap, 270f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flip(bitmap, horizontal = true, vertical = false)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> flip(bitmap, horizontal = false, vertical = true)
        else -> bitmap
    }
}

fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
    val m = Matrix()
    m.postRotate(degrees)
    val newBitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
    bitmap.recycle()
    return newBitmap
}

fun flip(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
    val m = Matrix()
    // A scale of -1 mirrors that axis, and passing both flags as false gives an identity matrix.
    m.preScale(if (horizontal) -1F else 1F, if (vertical) -1F else 1F)
    val newBitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
    bitmap.recycle()
    return newBitmap
}

fun Bitmap.scaleDown(maxSize: Float): Bitmap {
    var scaleW = maxSize / width
    val scaleH = maxSize / height
    // The smaller ratio is kept so both sides fit inside maxSize with the aspect ratio preserved.
    // For example, 4000x3000 with maxSize 1000 gives ratios 0.25 and 0.333, so the result is
    // 1000x750. A 500x500 bitmap would be enlarged to 1000x1000.
    if (scaleW > scaleH) {
        scaleW = scaleH
    }

    val newWidth = (scaleW * width).roundToInt()
    val newHeight = (scaleW * height).roundToInt()
    val newBitmap = Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
    // Recycles the original unless the scaler returned the same instance.
    if (newBitmap !== this) recycle()
    return newBitmap
}

/***
 * 日本時間に変換します
 */
fun formatTokyoTimestamp(unixtime: Long, sdf: SimpleDateFormat): String {
    val c = Calendar.getInstance().apply {
        timeInMillis = unixtime
    }
    // This sets the zone on the caller's formatter, so the SimpleDateFormat passed in stays on
    // Tokyo time afterwards.
    sdf.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
    val str = sdf.format(c.time)
    return str
}

/***
 * 日本時間のunixtimeに変換します
 */
fun parseTokyoTimestamp(str: String?): Long {
    if (str == null) return 0L
    var unixtime = 0L
    try {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPANESE)
        sdf.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        // Input must match yyyyMMddHHmmss in Tokyo time; for example, 19700101090000 parses to 0.
        // Null or unparseable text also returns 0.
        unixtime = sdf.parse(str).time
    } catch (e: ParseException) {
        // do nothing
    }
    return unixtime
}

fun hasExifMake(path: String): Boolean {
    Log.log("PATH:" + path)
    // Any exception while reading, such as a missing file, returns false; the result is true only
    // when the Make tag is present.
    return try{
        val make = ExifInterface(path).getAttribute(ExifInterface.TAG_MAKE)
        Log.log("MAKE: " + make)
        make != null
    } catch (e: Exception){
        Log.log(e.toString())
        false
    }
}

fun <T> Fragment.observeInView(liveData: LiveData<T>, callback: ((T) -> Any?)?) {
    // The callback's return value is dropped through an unchecked cast to a Unit function, and its
    // exceptions are swallowed by ActionHandler mode 0. Because viewLifecycleOwner is used, this
    // must be called only while the fragment's view exists.
    @Suppress("UNCHECKED_CAST")
    liveData.observe(this.viewLifecycleOwner, FunctionObserver(ActionHandler(callback as ((Any?) -> Unit)?, 0), 0))
}

fun <T> Activity.observeInLifecycle(liveData: LiveData<T>, lifecycle: LifecycleOwner, callback: ((T) -> Any?)?) {
    liveData.observe(lifecycle,  ObserverDispatcher(callback, 0))
}

fun Activity.observeEvents(liveData: LiveData<ValueBox>, lifecycle: LifecycleOwner, callback: ((Any?) -> Unit)?) {
    // EventObserver passes a ValueBox's non-null value on only the first time it sees that box,
    // then marks the box enabled.
    liveData.observe(lifecycle, EventObserver(ActionHandler(callback, 1)))
}

/**
 * This is resolved from Koin's global context when this file's top-level members are first used,
 * so Koin must already be started by then.
 */
val applicationRef: WeakReference<Application> = GlobalContext.get().get(named("application"))

fun toFailure(e: Throwable): ApiError {
    // HTTP errors keep the error body text (empty if absent) and the raw status code; a null code
    // stays null rather than taking HttpFailure's default of 500. Any other throwable becomes a
    // MessageApiError carrying its message or empty text.
    return if(e is HttpException)
        HttpFailure(message = e.response()?.errorBody()?.string() ?: "", code = e.response()?.raw()?.code)
    else MessageApiError(e.message ?: "")

}
