/*
 * Collects unrelated helpers in the ScaleUtils object and a few top-level functions: conversions
 * between Health Connect Metadata and the app's RecordMetadata, DeviceInfo and DataOriginInfo
 * records, map state copied between Bundles, index and radix checks, bit packing, hex decoding,
 * geometry, camera selection, reflection accessibility, focus-tree searches, and small text and
 * TLS helpers. Metadata goes out through toRecord and comes back through toMetadata, which calls
 * toDevice and toDataOrigin. Map state lives in a nested "map_state" Bundle that
 * getMapStateParcelable and putMapStateParcelable share, and copyMapOptions moves entries through
 * that pair. The two focus searches use the same stack-based walk over modifier nodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.health2

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.health.connect.datatypes.DataOrigin
import android.health.connect.datatypes.Device
import android.health.connect.datatypes.Metadata
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log

import androidx.fragment.app.a0_2

import app.dispatch.FocusNode
import builders.MetadataBuilders
import ku.ActionCallback
import codec.IntCodeTables
import codec.PlatformBuilders
import checks.Checks
import coordinates.CoordinateUtils
import di.KoinModule
import geometry.Bounds
import hex.HexFormatException
import layout.TreeWalker
import provider.ResolverCompat
import ranges.IntRanges
import records.DataOriginInfo
import records.DeviceInfo
import records.RecordMetadata
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import reflect.KPropertyAccessor
import reflect.KPropertyGetter
import reflection.ReflectionHelper
import tasks.ResultCallback
import okhttp3.TlsVersion
import ui.modifier.ModifierNode
import util.CommonUtils
import vector.NodeStack
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.asKCallableImpl

import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

object ScaleUtils {
    /**
     * Copies each field straight from the platform Metadata except two: the data origin keeps only
     * its package name, and the recording method is looked up in IntCodeTables.extraInverse, with
     * 0 when the platform value has no entry.
     */
    public fun toRecord(metadata: Metadata): RecordMetadata {
        val id = metadata.getId()
        val dataOrigin = DataOriginInfo(metadata.getDataOrigin().getPackageName())
        val lastModifiedTime = metadata.getLastModifiedTime()
        val clientRecordId = metadata.getClientRecordId()
        val clientRecordVersion = metadata.getClientRecordVersion()
        val recordingMethod = IntCodeTables.extraInverse[metadata.getRecordingMethod()] ?: 0
        val device = metadata.getDevice()
        // RecordMetadata takes the recording method first, ahead of the id, so this argument order
        // must match its constructor.
        return RecordMetadata(
            recordingMethod,
            id,
            dataOrigin,
            lastModifiedTime,
            clientRecordId,
            clientRecordVersion,
            DeviceInfo(device.getManufacturer(), device.getType(), device.getModel())
        )
    }

    /**
     * Reads key from the nested "map_state" Bundle and returns null when that bundle is absent.
     * The ScaleUtils class loader is set on both the outer and the nested bundle before any read,
     * so Parcelable classes of this app can be unmarshalled.
     */
    public fun Bundle.getMapStateParcelable(key: String): Parcelable? {
        val classLoader = ScaleUtils::class.java.getClassLoader()
        Checks.checkNotNull(classLoader)
        setClassLoader(classLoader)
        val bundle = getBundle("map_state") ?: return null
        bundle.setClassLoader(classLoader)
        return bundle.getParcelable(key)
    }

    /**
     * Writes value into the nested "map_state" Bundle, creating an empty one when it is missing;
     * putting the bundle back afterwards is what stores a new one, and other keys already in it
     * are kept.
     */
    public fun Bundle.putMapStateParcelable(key: String, value: Parcelable) {
        val classLoader = ScaleUtils::class.java.getClassLoader()
        Checks.checkNotNull(classLoader)
        setClassLoader(classLoader)
        val bundle = getBundle("map_state") ?: Bundle()
        bundle.setClassLoader(classLoader)
        bundle.putParcelable(key, value)
        putBundle("map_state", bundle)
    }

    /**
     * Passes silently for 0 <= index < size. Otherwise index 5 with size 3 fills the "must be less
     * than size" template and -1 the "must not be negative" one; a non-negative index with a
     * negative size throws IllegalArgumentException instead.
     */
    public fun checkIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) return
        val message = if (index >= 0) {
            if (size < 0) throw IllegalArgumentException("negative size: $size")
            CommonUtils.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            CommonUtils.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    /**
     * Does nothing when either bundle is null. The three Parcelable options go through the
     * map_state helpers into the target's nested bundle, while "position" and the low-bit ambient
     * flag are copied as top-level entries; each is copied only when the source has it, so other
     * target values survive.
     */
    public fun copyMapOptions(from: Bundle?, to: Bundle?) {
        from ?: return
        to ?: return
        from.getMapStateParcelable("MapOptions")
            ?.let { to.putMapStateParcelable("MapOptions", it) }
        from.getMapStateParcelable("StreetViewPanoramaOptions")
            ?.let { to.putMapStateParcelable("StreetViewPanoramaOptions", it) }
        from.getMapStateParcelable("camera")
            ?.let { to.putMapStateParcelable("camera", it) }
        if (from.containsKey("position")) {
            to.putString("position", from.getString("position"))
        }
        if (from.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            to.putBoolean(
                "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                from.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
            )
        }
    }

    /**
     * Puts start in the high 32 bits and end in the low 32 bits; both must be non-negative or
     * require throws IllegalArgumentException. Start 1 and end 2 give 0x0000000100000002.
     */
    public fun packIntRange(start: Int, end: Int): Long {
        require(start >= 0) {"start cannot be negative. [start: $start, end: $end]"}
        require(end >= 0) {"end cannot be negative. [start: $start, end: $end]"}
        return (end.toLong() and 0xFFFFFFFFL) or (start.toLong() shl 32)
    }

    /**
     * Puts the raw IEEE bits of val1 in the high half and of val2 in the low half. The mask on
     * val2 matters: -1f has bits 0xBF800000, whose sign-extended Long would otherwise overwrite
     * the whole upper half.
     */
    public fun packFloats(val1: Float, val2: Float): Long =
        (java.lang.Float.floatToIntBits(val1).toLong() shl 32) or (java.lang.Float.floatToIntBits(val2).toLong() and 0xFFFFFFFFL)

    @Throws(HexFormatException::class)
    public fun hexDigit(c: Char, index: Int): Int {
        val digit = Character.digit(c, 16)
        return if (digit == -1) throw HexFormatException("Illegal hexadecimal charcter $c at index $index") else digit
    }

    @Throws(HexFormatException::class)
    public fun hexToBytes(hexChars: CharArray): ByteArray {
        val len = hexChars.size
        if ((len and 1) != 0) throw HexFormatException("Odd number of characters.")
        val bytes = ByteArray(len shr 1)
        var i = 0
        var j = 0
        while (i < len) {
            val high = hexDigit(hexChars[i], i) shl 4
            val low = hexDigit(hexChars[i + 1], i + 1)
            bytes[j] = (high or low).toByte()
            i += 2
            j++
        }
        return bytes
    }

    /**
     * Distance from (x, y) to the farthest corner of a w by h rectangle at the origin; for (0, 0)
     * in 3 by 4 the distances are 0, 3, 5 and 4, giving 5. Comparisons are strict, so on ties a
     * later corner wins and the exact center returns the bottom-left distance.
     */
    public fun maxCornerDistance(x: Float, y: Float, w: Float, h: Float): Float {
        val tl = distance(x, y, 0f, 0f)
        val tr = distance(x, y, w, 0f)
        val br = distance(x, y, w, h)
        val bl = distance(x, y, 0f, h)
        if (tl > tr && tl > br && tl > bl) return tl
        if (tr > br && tr > bl) return tr
        if (br > bl) return br
        return bl
    }
    public fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
        Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()

    /**
     * Fraction 0 gives start and 1 gives stop; it isn't clamped, so lerp(10, 20, 0.25) is 12.5 and
     * lerp(10, 20, 2) is 30.
     */
    public fun lerp(start: Float, stop: Float, fraction: Float): Float =
        (1 - fraction) * start + fraction * stop

    /**
     * Accepts 2 through 36 inclusive, the radix range Java's digit conversion supports; the
     * IntRanges value only feeds the message.
     */
    fun checkRadix(radix: Int) {
        if (radix !in 2..36) throw IllegalArgumentException("radix $radix was not in valid range ${IntRanges(2, 36, 1)}")
    }

    /**
     * With ignoreCase, characters also match when their upper-case forms agree or when the
     * lower-case forms of those agree; the second step covers characters whose case mappings
     * aren't symmetric.
     */
    public fun charsEqual(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
        if (c1 == c2) return true
        if (!ignoreCase) return false
        val u1 = Character.toUpperCase(c1)
        val u2 = Character.toUpperCase(c2)
        if (u1 == u2) return true
        if (Character.toLowerCase(u1) == Character.toLowerCase(u2)) return true
        return false
    }

    /**
     * A non-negative preferred id is returned when below the camera count, else -1. A negative id
     * picks the first back-facing camera, or 0 when none faces back; cameras [front, back] give 1.
     * With no cameras it logs a warning and returns -1.
     */
    public fun findCameraId(preferred: Int): Int {
        val count = Camera.getNumberOfCameras()
        if (count == 0) {
            Log.w("qm.e", "No cameras!")
            return -1
        }
        var cameraId = preferred
        val explicitRequest = cameraId >= 0
        if (!explicitRequest) {
            // Pick the first back-facing camera
            cameraId = 0
            while (cameraId < count) {
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(cameraId, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) break
                cameraId++
            }
        }
        if (cameraId < count) return cameraId
        return if (explicitRequest) -1 else 0
    }

    /**
     * Acts only while the "proxy_notification_initialized" preference is false. The flag handed on
     * is the manifest meta-data boolean for delegation when declared, and true when the key is
     * absent or the package can't be found.
     */
    fun initNotificationDelegation(context: Context) {
        val prefs = CommonUtils.getPreferences(context)

        if (!prefs.getBoolean("proxy_notification_initialized", false)) {
            val isEnabled = try {
                val metadata = context.applicationContext
                    .packageManager
                    ?.getApplicationInfo(context.applicationContext.packageName, PackageManager.GET_META_DATA)

                if (metadata?.metaData?.containsKey("firebase_messaging_notification_delegation_enabled") == true) {
                    metadata.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                } else {
                    true // Default to true if the key doesn't exist
                }
            } catch (e: PackageManager.NameNotFoundException) {
                true // Default to true in case of an exception
            }

            androidx.fragment.app.e_2(context, isEnabled, ResultCallback()).run()
        }
    }

    /**
     * KMutableProperty must be tested before KProperty, since a mutable property is also a
     * KProperty and would otherwise lose its setter. Absent members, such as a property without a
     * backing field, are skipped by the null checks; any other callable type throws
     * UnsupportedOperationException.
     */
    public fun makeAccessible(callable: KCallable<*>) {
        if (callable is KMutableProperty<*>) {
            ReflectionHelper.getJavaField(callable)?.setAccessible(true)
            ReflectionHelper.getJavaMethod(callable.getter)?.setAccessible(true)
            ReflectionHelper.getJavaMethod(callable.setter)?.setAccessible(true)
        }
        else if (callable is KProperty<*>) {
            ReflectionHelper.getJavaField(callable)?.setAccessible(true)
            ReflectionHelper.getJavaMethod(callable.getter)?.setAccessible(true)
        }
        else if (callable is KPropertyAccessor<*>) {
            ReflectionHelper.getJavaField(callable.property)?.setAccessible(true)
            ReflectionHelper.getJavaMethod(callable as KFunction<*>)?.setAccessible(true)
        }
        else if (callable is KPropertyGetter<*>) {
            ReflectionHelper.getJavaField(callable.property)?.setAccessible(true)
            ReflectionHelper.getJavaMethod(callable as KFunction<*>)?.setAccessible(true)
        }
        else if (callable is KFunction<*>) {
            // Functions also open the member behind the default-argument caller and, when the
            // caller wraps a constructor, that constructor.
            ReflectionHelper.getJavaMethod(callable)?.setAccessible(true)
            (callable.asKCallableImpl()?.defaultCaller?.member as? AccessibleObject)?.setAccessible(true)
            (callable.asKCallableImpl()?.caller?.member as? Constructor<*>)?.setAccessible(true)
        }
        else {
            throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
        }
    }

    /**
     * True only if every Java member that exists for the property reports isAccessible; a missing
     * field or method counts as true through the != false test, and the setter is checked only for
     * mutable properties.
     */
    fun isPublicProperty(property: KPropertyImpl<*>): Boolean =
        ReflectionHelper.getJavaField(property)?.isAccessible != false &&
                ReflectionHelper.getJavaMethod(property.getter)?.isAccessible != false &&
                (if (property is KMutableProperty<*>) ReflectionHelper.getJavaMethod(property.setter)?.isAccessible != false else true)

    /**
     * Accepts 0 <= fromIndex <= toIndex <= size. The message names the first bad bound: the start
     * when negative or past size, then the end, and only when both are in range the reversed
     * order, as with from 4, to 2, size 5.
     */
    fun checkFromToIndex(
        fromIndex: Int, toIndex: Int,
        size: Int
    ) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw IndexOutOfBoundsException(
                if (fromIndex < 0 || fromIndex > size) {
                    outOfBoundsMessage(fromIndex, size, "start index")
                } else if (toIndex < 0 || toIndex > size) {
                    outOfBoundsMessage(toIndex, size, "end index")
                } else {
                    CommonUtils.format("end index (%s) must not be less than start index (%s)", toIndex, fromIndex)
                }
            )
        }
    }

    /**
     * A negative index is reported without looking at size; otherwise a negative size throws
     * IllegalArgumentException.
     */
    public fun outOfBoundsMessage(index: Int, size: Int, desc: String): String {
        if (index < 0) return CommonUtils.format("%s (%s) must not be negative", desc, index)
        if (size < 0) throw IllegalArgumentException("negative size: $size")
        return CommonUtils.format("%s (%s) must not be greater than size (%s)", desc, index, size)
    }

    /**
     * Ordinals 0 and 2 return the node itself, 3 returns null and any other ordinal throws. For
     * ordinal 1 the descendants are walked depth first with an explicit stack, recursing into each
     * focus node met and returning the first non-null result.
     */
    fun findFocusedNode(node: FocusNode): FocusNode? {
        when (node.focusState.ordinal) {
            0 -> return node
            1 -> {
                val root = node.node
                if (!root.isAttached) throw IllegalStateException("visitChildren called on an unattached node")
                val stack = NodeStack()
                stack.content = arrayOfNulls<ModifierNode>(16)
                stack.size = 0
                val child = root.child
                if (child == null) {
                    TreeWalker.addChildren(stack, root)
                } else {
                    stack.add(child)
                }
                while (stack.isNotEmpty()) {
                    // Popping the last entry makes the walk last-in first-out, so the most
                    // recently pushed children are searched first.
                    val removed = stack.removeAt(stack.size - 1) as ModifierNode
                    // Subtrees without focus nodes are expanded to their layout children
                    if ((removed.aggregateChildKindSet and 0x400) == 0) {
                        TreeWalker.addChildren(stack, removed)
                        continue
                    }
                    // Only the child chain is followed, down to the first node whose kindSet has
                    // bit 0x400; the loop breaks there whether or not that node is a FocusNode, so
                    // deeper matches in the same chain are not examined.
                    var current: ModifierNode? = removed
                    while (current != null) {
                        if ((current.kindSet and 0x400) != 0) {
                            if (current is FocusNode) {
                                val found = findFocusedNode(current)
                                if (found != null) return found
                            }
                            break
                        }
                        current = current.child
                    }
                }
                return null
            }
            2 -> return node
            3 -> return null
            else -> throw a0_2(15)
        }
    }

    /**
     * Adds modules in depth-first preorder, so each module precedes those it includes; the
     * LinkedHashSet keeps first-insertion order and ignores repeats, but the recursion still
     * descends into a repeated module's includes.
     */
    fun collectModules(modules: List<KoinModule>, set: LinkedHashSet<KoinModule>) {
        for (module in modules) {
            set.add(module)
            collectModules(module.includedModules, set)
        }
    }

    /**
     * Asks the root of the coordinator chain for this coordinator's bounding box; a node without a
     * coordinator gets Bounds.ZERO.
     */
    fun focusBounds(node: FocusNode): Bounds {
        val coordinator = node.coordinator
        if (coordinator != null) {
            return CoordinateUtils.findRoot(coordinator).boundingBoxOf(coordinator, false)
        }
        return Bounds.ZERO
    }

    /**
     * Same stack walk as findFocusedNode but without recursing: returns the first focus node met
     * whose state ordinal is 0, 1 or 2, and null when none is found or the node isn't attached.
     */
    fun findNearestFocusable(node: FocusNode): FocusNode? {
        val root = node.node
        val attached = root.isAttached
        if (attached) {
            if (!attached) throw IllegalStateException("visitChildren called on an unattached node")
            val stack = NodeStack()
            stack.content = arrayOfNulls<ModifierNode>(16)
            stack.size = 0
            val child = root.child
            if (child == null) {
                TreeWalker.addChildren(stack, root)
            } else {
                stack.add(child)
            }
            while (stack.isNotEmpty()) {
                val removed = stack.removeAt(stack.size - 1) as ModifierNode
                // Subtrees without focus nodes are expanded to their layout children
                if ((removed.aggregateChildKindSet and 0x400) == 0) {
                    TreeWalker.addChildren(stack, removed)
                    continue
                }
                var current: ModifierNode? = removed
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        if (current is FocusNode) {
                            val ordinal = current.focusState.ordinal
                            if (ordinal == 0 || ordinal == 1 || ordinal == 2) return current
                        }
                        break
                    }
                    current = current.child
                }
            }
        }
        return null
    }

    /**
     * A missing coordinator or layout node yields false; otherwise the layout node must be both
     * placed and attached.
     */
    fun isFocusEligible(node: FocusNode): Boolean =
        node.coordinator?.layoutNode?.isPlaced() == true && node.coordinator?.layoutNode?.isAttached() == true

    /**
     * Names must match exactly and case-sensitively; anything else, including "TLSv1.0", throws
     * IllegalArgumentException.
     */
    fun tlsVersionFromJavaName(javaName: String): TlsVersion = when (javaName) {
        "TLSv1.3" -> TlsVersion.TLS_1_3
        "TLSv1.2" -> TlsVersion.TLS_1_2
        "TLSv1.1" -> TlsVersion.TLS_1_1
        "TLSv1" -> TlsVersion.TLS_1_0
        "SSLv3" -> TlsVersion.SSL_3_0
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }

    /**
     * Signed bytes above -65 are 0x00..0x7F or 0xC0..0xFF, so only UTF-8 continuation bytes
     * 0x80..0xBF, read as -128..-65, fail.
     */
    fun isUtf8Start(byte: Byte) = byte > -65
    /**
     * Either Java test suffices, so a no-break space, which isSpaceChar accepts but isWhitespace
     * rejects, counts.
     */
    fun Char.isSpaceLike() = Character.isWhitespace(this) || Character.isSpaceChar(this)

    /**
     * Inclusive at both ends, so text inserted at start or end is covered by the span too.
     */
    fun SpannableString.setSpanInclusive(what: Any, start: Int, end: Int) =
        setSpan(what, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

    /**
     * Hands entries to l in chunks of at most 999, so 2000 entries give 999, 999 and 2. The same
     * map is cleared and refilled after each call, so l must copy anything it keeps.
     */
    inline fun HashMap<String, String?>.forEachChunk(l: ActionCallback<Map<String, String?>>) {
        val chunk = HashMap<String, String?>(999)
        keys.forEachIndexed { index, key ->
            chunk[key] = get(key)
            if ((index + 1) % 999 == 0) {
                l.invoke(chunk)
                chunk.clear()
            }
        }
        if (chunk.isNotEmpty()) l.invoke(chunk)
    }

}

/**
 * Maps the whole content read-only; the mapping stays usable after use closes the stream and
 * descriptor. Returns null when the resolver gives no descriptor or an IOException occurs; other
 * exceptions propagate.
 */
fun mapContentUri(context: Context, uri: Uri): MappedByteBuffer? = try {
    ResolverCompat.openFileDescriptor(context.contentResolver, uri, "r", null)
        ?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use { stream ->
                val chan = stream.channel
                chan.map(FileChannel.MapMode.READ_ONLY, 0L, chan.size())
            }
        }
} catch (e: IOException) {
    null
}

/**
 * The device type is always set; model and manufacturer only when non-null.
 */
private fun DeviceInfo.toDevice(): Device {
    val builder = MetadataBuilders.newDeviceBuilder()
    MetadataBuilders.setDeviceType(builder, type)
    model?.let { model ->
        PlatformBuilders.setDeviceModel(builder, model)
    }
    manufacturer?.let { manufacturer ->
        PlatformBuilders.setDeviceManufacturer(builder, manufacturer)
    }

    return builder.build()
}

fun DataOriginInfo.toDataOrigin(): DataOrigin {
    val builder = PlatformBuilders.newDataOriginBuilder()
    PlatformBuilders.setPackageName(builder, packageName)
    return builder.build()
}

/**
 * The device is optional, and the recording method goes through IntCodeTables.extraPairs where
 * toRecord used extraInverse, with 0 when no entry exists.
 */
fun RecordMetadata.toMetadata(): Metadata {
    val builder = PlatformBuilders.newMetadataBuilder()
    device?.let { device -> PlatformBuilders.setDevice(builder, device.toDevice()) }
    PlatformBuilders.setLastModifiedTime(builder, lastModifiedTime)
    PlatformBuilders.setId(builder, id)
    PlatformBuilders.setDataOrigin(builder, dataOrigin.toDataOrigin())
    MetadataBuilders.setClientRecordId(builder, clientRecordId)
    MetadataBuilders.setClientRecordVersion(builder, clientRecordVersion)
    MetadataBuilders.setRecordingMethod(builder, (IntCodeTables.extraPairs as Map<*, *>)[recordingMethod] as Int? ?: 0)
    return builder.build()
}
