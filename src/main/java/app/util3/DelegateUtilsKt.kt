/*
 * A mixed set of top-level helpers: tagged Parcel field writers, string and path builders, integer
 * progression arithmetic, lenient formatting, Android compatibility shims, starting the tour
 * service, and a shortcut for subscribing to a callable source. Every Parcel writer starts with an
 * int header that holds the field id in its low 16 bits. Fixed-size values carry their byte size
 * in the upper 16 bits. Variable-size values set the upper bits to all ones and reserve a length
 * slot, which closeHeader patches once the payload has been written, so each writeHeader must be
 * matched by one closeHeader.
 */
@file:JvmName("DelegateUtilsKt")
package app.util3

import android.content.ComponentCallbacks
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.widget.EdgeEffect
import com.ixmero.service.service.TourService
import com.ixmero.spottour.app.BaseActivity
import com.google.android.gms.common.api.Status
import app.support.PermissionNames
import permissions.hasPermissions
import java.util.Collections
import java.util.concurrent.Callable
import java.util.logging.Level
import java.util.logging.Logger

/**
 * A null binder writes nothing at all, so the field is simply absent from the parcel; most writers
 * here that take no writeNull flag behave the same way.
 */
fun Parcel.writeBinder(id: Int, binder: IBinder?) {
    if (binder != null) {
        val start = this.writeHeader(id)
        this.writeStrongBinder(binder)
        this.closeHeader(start)
    }
}

/**
 * The boolean travels as an int, 1 or 0, under a fixed 4-byte header; for id 3 the header int is 3
 * or (4 shl 16) = 0x00040003.
 */
fun Parcel.writeBoolean(id: Int, value: Boolean?) {
    if (value != null) {
        this.writeFixedHeader(id, 4)
        this.writeInt(if (value) 1 else 0)
    }
}

fun Parcel.writeBundle(id: Int, bundle: Bundle?) {
    if (bundle != null) {
        val start = this.writeHeader(id)
        this.writeBundle(bundle)
        this.closeHeader(start)
    }
}

/**
 * With writeNull set, a null array still writes a header with size 0 and no payload, so the field
 * is present but empty instead of missing.
 */
fun Parcel.writeByteArray(id: Int, bytes: ByteArray?, writeNull: Boolean) {
    if (bytes == null) {
        if (writeNull) {
            this.writeFixedHeader(id, 0)
        }
        return
    }
    val start = this.writeHeader(id)
    this.writeByteArray(bytes)
    this.closeHeader(start)
}

fun Parcel.writeDouble(id: Int, value: Double?) {
    if (value != null) {
        this.writeFixedHeader(id, 8)
        this.writeDouble(value)
    }
}

fun Parcel.writeFloat(id: Int, value: Float?) {
    if (value != null) {
        this.writeFixedHeader(id, 4)
        this.writeFloat(value)
    }
}

fun Parcel.writeIntArray(id: Int, values: IntArray?) {
    if (values != null) {
        val start = this.writeHeader(id)
        this.writeIntArray(values)
        this.closeHeader(start)
    }
}

fun Parcel.writeInteger(id: Int, value: Int?) {
    if (value != null) {
        this.writeFixedHeader(id, 4)
        this.writeInt(value)
    }
}

fun Parcel.writeArrayList(id: Int, arrayList: ArrayList<*>?) {
    if (arrayList != null) {
        val start = this.writeHeader(id)
        this.writeList(arrayList)
        this.closeHeader(start)
    }
}

/**
 * The payload is a count followed by each long; the list [5, 7] gives 4 + 16 = 20 payload bytes,
 * which closeHeader stores in the length slot.
 */
fun Parcel.writeLongList(id: Int, list: List<Long>?) {
    if (list != null) {
        val start = this.writeHeader(id)
        val size = list.size
        this.writeInt(size)
        for (index in 0 until size) {
            this.writeLong(list[index])
        }
        this.closeHeader(start)
    }
}

fun Parcel.writeLong(id: Int, value: Long?) {
    if (value != null) {
        this.writeFixedHeader(id, 8)
        this.writeLong(value)
    }
}

/**
 * The parcelable writes itself between writeHeader and closeHeader, so its length is measured
 * rather than declared.
 */
fun Parcel.writeParcelable(id: Int, creator: Parcelable?, flags: Int, writeNull: Boolean) {
    if (creator == null) {
        if (writeNull) {
            this.writeFixedHeader(id, 0)
        }
        return
    }
    val start = this.writeHeader(id)
    creator.writeToParcel(this, flags)
    this.closeHeader(start)
}

fun Parcel.writeString(id: Int, str: String?, writeNull: Boolean) {
    if (str == null) {
        if (writeNull) {
            this.writeFixedHeader(id, 0)
        }
        return
    }
    val start = this.writeHeader(id)
    this.writeString(str)
    this.closeHeader(start)
}

fun Parcel.writeStringArray(id: Int, values: Array<String>?) {
    if (values != null) {
        val start = this.writeHeader(id)
        this.writeStringArray(values)
        this.closeHeader(start)
    }
}

fun Parcel.writeStringList(id: Int, list: List<String>?) {
    if (list != null) {
        val start = this.writeHeader(id)
        this.writeStringList(list)
        this.closeHeader(start)
    }
}

fun Parcel.writeParcelableArray(id: Int, values: Array<Parcelable?>?, flags: Int) {
    if (values == null) {
        return
    }
    val start = this.writeHeader(id)
    val length = values.size
    // The element count comes first, so a reader knows how many null markers or length-prefixed
    // payloads follow.
    this.writeInt(length)
    for (index in 0 until length) {
        val parcelable = values[index]
        if (parcelable == null) {
            this.writeInt(0)
        } else {
            // each element is prefixed with its byte length, filled in after writing
            val dataPosition = this.dataPosition()
            // The 1 only reserves the slot: once writeToParcel returns, it is overwritten with the
            // payload length (for example 12 for a 12-byte payload), and the position goes back to
            // the end.
            this.writeInt(1)
            val position = this.dataPosition()
            parcelable.writeToParcel(this, flags)
            val position2 = this.dataPosition()
            this.setDataPosition(dataPosition)
            this.writeInt(position2 - position)
            this.setDataPosition(position2)
        }
    }
    this.closeHeader(start)
}

/**
 * Unlike the array writer, elements here are always written with flags 0, and a null list can
 * still leave an empty field when writeNull is set.
 */
fun Parcel.writeParcelableList(id: Int, list: MutableList<Parcelable?>?, writeNull: Boolean) {
    if (list == null) {
        if (writeNull) {
            this.writeFixedHeader(id, 0)
        }
        return
    }
    val start = this.writeHeader(id)
    val size = list.size
    this.writeInt(size)
    for (index in 0 until size) {
        val parcelable = list[index]
        if (parcelable == null) {
            this.writeInt(0)
        } else {
            // each element is prefixed with its byte length, filled in after writing
            val dataPosition = this.dataPosition()
            this.writeInt(1)
            val position = this.dataPosition()
            parcelable.writeToParcel(this, 0)
            val position2 = this.dataPosition()
            this.setDataPosition(dataPosition)
            this.writeInt(position2 - position)
            this.setDataPosition(position2)
        }
    }
    this.closeHeader(start)
}

/** Writes a field header with a placeholder length and returns the position where the payload starts. */
fun Parcel.writeHeader(id: Int): Int {
    // Or-ing with -65536 sets all upper 16 bits, which marks a variable-length header; the zero
    // written next is the length slot that closeHeader fills in.
    this.writeInt(id or -65536)
    this.writeInt(0)
    // The returned position lies just past the length slot, which is why closeHeader finds that
    // slot at start - 4.
    return this.dataPosition()
}

/** Fills in the payload length of the header whose payload starts at [start]. */
fun Parcel.closeHeader(start: Int) {
    val dataPosition = this.dataPosition()
    // Example: a payload starting at 8 and ending at 28 writes 20 into position 4, then moves back
    // to 28 so later writes append.
    this.setDataPosition(start - 4)
    this.writeInt(dataPosition - start)
    this.setDataPosition(dataPosition)
}

/** Writes a header that carries the payload size in its upper 16 bits. */
fun Parcel.writeFixedHeader(id: Int, size: Int) {
    // Callers here pass sizes 0, 4 and 8; for id 2 with size 8 the header is 0x00080002.
    this.writeInt(id or (size shl 16))
}

/**
 * Newline, carriage return and double quote become %0A, %0D and %22, and every other character is
 * copied as is; the key a"b yields "a%22b" including the surrounding quotes.
 */
fun appendQuoted(key: String, builder: StringBuilder) {
    builder.append('"')
    val length = key.length
    for (i in 0 until length) {
        val charAt = key[i]
        if (charAt == '\n') {
            builder.append("%0A")
        } else if (charAt == '\r') {
            builder.append("%0D")
        } else if (charAt == '\"') {
            builder.append("%22")
        } else {
            builder.append(charAt)
        }
    }
    builder.append('"')
}

fun zt.c_2.finishOrEmpty(): zt.c_2 {
    this.l()
    c = true
    return if (b > 0) this else zt.c_2.d
}

fun createBuffer() = zt.c_2(10)

/**
 * The path is the cache directory's absolute path, a slash, then the name, with no normalisation,
 * so a name that starts with a slash produces a double slash.
 */
fun BaseActivity.cacheFile(fileName: String) = buildString { append("${cacheDir.absolutePath}/");append("$fileName") }

val EdgeEffect.edgeDistanceCompat: Float
    get() {
        // Before Android S the distance isn't read and 0 is reported.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            distance
        } else {
            0f
        }
    }

val ComponentCallbacks.koin: l1.d_2 get() {
    return when(this) {
        is uw.a_2 -> this.a()
        else -> {
            // error throws IllegalStateException when the fallback is null.
            vw.a_2.b ?: error("KoinApplication has not been started")
        }
    }
}

fun buildPath(
    nbElements: Int, types: IntArray, indices: IntArray, keys: Array<String?>
): String {
    // Example: nbElements 2, types [1, 3], indices [2, 0], keys [null, "name"] gives "$[2].name";
    // other type codes add nothing, and a null key still adds the dot.
    var string = "$"
    for (idx in 0 until nbElements) {
        val element = types[idx]
        // scopes 1 and 2 append an index, scopes 3 to 5 a name
        if (element == 1 || element == 2) {
            string += "[" + indices[idx] + "]"
        } else if (element == 3 || element == 4 || element == 5) {
            string += '.'
            if (null != keys[idx]) string += keys[idx]
        }
    }
    return string
}

/** Returns the last value reached when stepping from [start] towards [end] by [step]. */
fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    // Example: start 1, end 10, step 4 gives differenceModulo(10, 1, 4) = (2 - 1) mod 4 = 1, so
    // the last element is 9 (1, 5, 9); with step 3 the difference is 0 and 10 is returned.
    if (step > 0) {
        val last = when {
            // An empty or single-element progression just returns end.
            start >= end -> end
            else -> end - differenceModulo(end, start, step)
        }
        return last
    } else if (step < 0) {
        // Mirror of the positive case: start 10, end 1, step -4 gives end + differenceModulo(10,
        // 1, 4) = 1 + 1 = 2 (10, 6, 2).
        return when {
            start <= end -> end
            else -> end + differenceModulo(start, end, -step)
        }
    } else {
        throw IllegalArgumentException("Step is zero.")
    }
}

private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Reducing each operand first keeps the arithmetic in range, because a - b itself could
    // overflow; the result always lies in [0, c).
    return positiveModulo(positiveModulo(a, c) - positiveModulo(b, c), c)
}

private fun positiveModulo(a: Int, b: Int): Int {
    val remainder = a % b
    // Kotlin % keeps the dividend's sign, so -7 % 3 is -1, which this shifts to 2.
    return if (remainder >= 0) remainder else remainder + b
}

/**
 * As signed bytes, UTF-8 continuation bytes 0x80 to 0xBF span -128 to -65, so anything above -65
 * is a lead or ASCII byte.
 */
fun Byte.isNotUtf8Continuation(): Boolean = this > (-65).toByte()

fun createCoroutine(block: ku.p_2): uu.k_2 {
    val iterator = uu.k_2()
    iterator.d = ru.l0_2.t(iterator, iterator, block)
    return iterator
}

/**
 * Creates a lazy value holder of the kind selected by [mode],
 * initialized with the provided [initializer].
 */
fun createLazy(mode: xt.f, initializer: ku.a_2): xt.e_2 = when (mode.ordinal) {
    // Only ordinals 0 to 2 are accepted; 1 and 2 build their holders empty and then assign the
    // initializer, and any other ordinal throws.
    0 -> xt.k_2(initializer)
    1 -> xt.j_2().apply {
        a = initializer
        b = xt.n_2.a
    }
    2 -> xt.p_2().apply {
        a = initializer
        b = xt.n_2.a
    }
    else -> throw androidx.fragment.app.a0_2(15)
}

fun lazyUnsafe(initializer: ku.a_2): xt.k_2 = xt.k_2(initializer)

fun lenientFormat(template: String, vararg args: Any?): String {
    // the arguments are replaced in place by their string forms
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // A failing toString doesn't propagate: it is logged and replaced by a marker
                // naming the class, identity hash and exception type.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(template.length + 16 * args.size)
    var templateStart = 0
    var i = 0
    while (i < args.size) {
        // Example: template "a %s b" with args [1, 2] gives "a 1 b [2]"; placeholders left without
        // arguments stay as a literal %s.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(args[i])
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}

fun checkNotNull(message: String?, obj: Any?) {
    // A null obj throws IllegalArgumentException, unless message is also null, in which case !!
    // throws NullPointerException first.
    if (null == obj) throw IllegalArgumentException(
        message!! + " can not be null")
}

fun <T> toSingletonList(t: T): List<T> {
    return Collections.singletonList(t)
}

fun EdgeEffect.pullEdgeCompat( deltaDistance:  Float,  displacement:  Float):Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        onPullDistance(deltaDistance, displacement)
    } else {
        // Before S the pull goes through the androidx helper, and deltaDistance itself is returned
        // whatever the helper did.
        androidx.core.widget.e_2.a(this, deltaDistance, displacement)
        deltaDistance
    }
}

fun createWithScope(name: String, parent: jf.q? = null): t2.b {
    return t2.b(name, parent, t2.a_2.a, xu.x_2.a(xu.f0_2.b.plus(xu.x_2.c())))
}

fun Status.setTaskResult(result: Any?, task: ym.h_2){
    if (isSuccess) {
        task.a(result)
    } else {
        val exception =
            if (this.resolution != null)
                cl.k_2(this)
            else cl.d_2(this)
        task.a.m(exception)
    }
}

fun Context.startTourService(isRunning: Boolean, block: ku.l_2?) {
    // On Android 14 and later the service starts only with location permission; without it the
    // call does nothing, and a running service is never started again on any version.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        if (!isRunning) {
            val locationManager =
                applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val hasLocationPermission = hasPermissions(PermissionNames.location)
            if (hasLocationPermission) {
                val intent = Intent(applicationContext, TourService::class.java).apply { block?.invoke(this) }
                startForegroundService(intent)
            }
        }
    }
    else {
        if (!isRunning) {
            val intent = Intent(applicationContext, TourService::class.java).apply { block?.invoke(this) }
            startForegroundService(intent)
        }
    }
}

fun ContextWrapper.startTourServiceDefault(block: ku.l_2? = null) {
    // Passing false always attempts a start, subject to the permission check above.
    startTourService(false, block)
}

fun Drawable.drawableToBitmap(): Bitmap {
    val width = intrinsicWidth
    val height = intrinsicHeight
    return if (this is BitmapDrawable) {
        require(bitmap != null) { "bitmap is null" }
        // When the sizes match, the drawable's own bitmap instance is returned, so changes to it
        // affect the drawable.
        if (width == bitmap.width && height == bitmap.height) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
    } else {
        val oldL = bounds.left
        val oldT = bounds.top
        val oldR = bounds.right
        val oldB = bounds.bottom
        // This requires a positive intrinsic size, because createBitmap throws
        // IllegalArgumentException otherwise; the bounds are changed only for the draw and then
        // restored.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        setBounds(0, 0, width, height)
        draw(Canvas(bitmap))
        setBounds(oldL, oldT, oldR, oldB)
        bitmap
    }
}

/** Subscribes directly when [source] is a callable scalar; returns false if it is not. */
fun subscribeScalarFlatMap(
    source: gx.a_2,
    observer: rs.g_2,
    mapper: vs.e_2
): Boolean {
    // Returning false leaves non-callable sources to the caller's regular path; every other
    // outcome returns true, meaning the case was handled here.
    if (source !is Callable<*>) {
        return false
    }

    val t: Any?
    try {
        t = source.call()
    } catch (ex: Throwable) {
        com.bumptech.glide.c_2.b0(ex)
        jt.c_2.b(ex, observer)
        return true
    }

    // A null scalar skips the mapper entirely.
    if (t == null) {
        jt.c_2.a(observer)
        return true
    }

    val r: gx.a_2
    try {
        val v = mapper.apply_2(t)
        xs.a_2.a("The mapper returned a null Publisher", v)
        r = v as gx.a_2
    } catch (ex: Throwable) {
        com.bumptech.glide.c_2.b0(ex)
        jt.c_2.b(ex, observer)
        return true
    }

    // A callable inner source is read once here and its value handed to the observer, instead of
    // subscribing to it.
    if (r is Callable<*>) {
        val u: Any?
        try {
            u = (r as Callable<*>).call()
        } catch (ex: Throwable) {
            com.bumptech.glide.c_2.b0(ex)
            jt.c_2.b(ex, observer)
            return true
        }

        if (u == null) {
            jt.c_2.a(observer)
            return true
        }
        val sd = jt.d_2(u, observer)
        observer.g(sd)
    } else {
        (r as rs.e_2<*>).k(observer)
    }

    return true
}

fun assertMainThread() {
    val myLooper = Looper.myLooper()
    val mainLooper = Looper.getMainLooper()
    // A thread without a looper gets null from myLooper, so it fails this check too.
    if (mainLooper != myLooper) {
        throw IllegalStateException("Must be called from the main thread.")
    }
}
