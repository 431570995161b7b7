/*
 * Holds an abstract drag-and-layout callback contract, plus a companion of standalone static
 * helpers that share almost no state. The helpers cover several areas: themed drawable loading
 * with fallbacks, trace checks through reflection, font weight adjustment and animator timing.
 * They also include saturating atomic request counters, TLS session conversion, socket and stream
 * wrappers, array slice utilities and bit packing. The rest resample a mask through a projective
 * transform, size bitmaps, keep composable lambdas across recompositions and build reveal
 * animators. The only shared state is the lazily cached trace reflection pair and the volatile
 * flag that turns off the themed drawable path after a NoClassDefFoundError.
 */
package app.compat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.Resources.NotFoundException
import android.content.res.Resources.Theme
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup.MarginLayoutParams
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bumptech.glide.c_2

import stream.RealBufferedSink
import stream.RealBufferedSource
import stream.RealSink
import stream.RealSource
import okio.Sink
import okio.Source
import stream.SocketTimeout
import okio.Timeout
import stream.Util

import themes.ThemeWrapper

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.Socket
import java.security.cert.Certificate
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Logger

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

import reveal.GestureView
import reveal.RevealEvaluator
import reveal.RevealInfo
import reveal.RevealProperties

import scanning.ResultException

import kotlin.jvm.internal.n_2

import ku.ActionCallback

import app.injection.ResolverLambda

import numbers.DbUtil

import imaging.Mask
import imaging.Transform

import okhttp3.CipherSuite
import tls.Handshake
import okhttp3.TlsVersion

import app.health2.ScaleUtils

import dialog.BottomSheetUtils

import runtime.ComposerKeys
import runtime.Entry
import runtime.Range
import runtime.TouchSnapshot

import content.ContextResources

import time.UnitWrapper

import motion.FlingState

import resources.ResourceLoader
import resources.ResourcesCache

import lambdas.ComposableLambdaImpl

import httputil.HttpUtil

import lists.BackedList
import lists.EmptyListHolder

/**
 * Subclasses supply drag and settle ranges, position clamping, margin reads and writes, and the
 * reactions to capture, movement, release and fling; only getEdgeCount and
 * getViewVerticalDragRange have default bodies (returning zero), and only onEdgeTouched,
 * onEdgeDragStarted and onViewCaptured default to doing nothing.
 */
abstract class ItemMapper {
    abstract fun getMaxDragRange(): Int

    abstract fun getMinSettleRange(): Int

    abstract fun getMarginStart(marginLayoutParams: MarginLayoutParams): Int

    abstract fun getMaxSettleRange(): Int

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun setMarginsAnimated(
        marginLayoutParams: MarginLayoutParams,
        start: Int,
        end: Int,
    )

    abstract fun getEdgeSlope(edge: Int): Float

    abstract fun clampViewPositionVertical(
        view: View,
        position: Int,
    ): Int

    abstract fun clampViewPositionHorizontal(
        view: View,
        position: Int,
    ): Int

    abstract fun getMinDragRange(): Int

    abstract fun onViewReleased(
        view: View,
        velocityX: Float,
        velocityY: Float,
    )

    abstract fun onViewPositionChanged(
        view: View,
        left: Int,
        top: Int,
    )

    abstract fun onDragHorizontal(
        view: View,
        velocity: Float,
    ): Boolean

    abstract fun getMarginEnd(marginLayoutParams: MarginLayoutParams): Int

    abstract fun getDynamicContentHeight(view: View): Int

    abstract fun onFlingStart(
        flingState: FlingState,
        velocityX: Float,
        velocityY: Float,
    )

    open fun getEdgeCount(): Int {
        return 0
    }

    abstract fun setHorizontalMargin(
        marginLayoutParams: MarginLayoutParams,
        margin: Int,
    )

    abstract fun tryCaptureView(
        view: View,
        pointerId: Int,
    ): Boolean

    abstract fun getOrderedChildIndex(coordinatorLayout: CoordinatorLayout): Int

    abstract fun getOrderedChildCount(): Int

    abstract fun isCaptured(view: View): Boolean

    abstract fun onEdgeLock(velocity: Float): Boolean

    abstract fun onEdgeFling(
        velocityX: Float,
        velocityY: Float,
    ): Boolean

    open fun onEdgeTouched(
        edgeFlags: Int,
        pointerId: Int,
    ) {
    }

    open fun onEdgeDragStarted() {}

    open fun onViewCaptured(
        view: View,
        pointerId: Int,
    ) {
    }

    open fun getViewVerticalDragRange(view: View): Int {
        return 0
    }

    public companion object {
        /**
         * Zero until isTraceEnabled first takes the reflective path, which reads
         * Trace.TRACE_TAG_APP into it and then reuses the cached value on every later call.
         */
        @JvmField
        public var traceTagApp: Long = 0

        /**
         * While null, isTraceEnabled first tries Trace.isEnabled directly; once set, the direct
         * call is skipped and this method is invoked with traceTagApp instead.
         */
        @JvmField
        public var isTagEnabledMethod: Method? = null

        // Cleared once the themed drawable path is found to be missing at runtime
        @Volatile
        @JvmField
        public var useThemedDrawableLoader: Boolean = true

        /**
         * A non-null theme is applied by wrapping the context in a ThemeWrapper with that theme
         * and the configuration of the theme's own resources, so the lookup in c_2.C sees both; a
         * null theme passes the context through unchanged.
         */
        @JvmStatic
        public fun getDrawableWithTheme(
            context: Context,
            id: Int,
            theme: Theme?,
        ): Drawable? {
            var context = context
            if (theme != null) {
                val themeWrapper: ThemeWrapper = ThemeWrapper(context)
                themeWrapper.wrappedTheme = theme
                themeWrapper.applyOverrideConfiguration(theme.getResources().getConfiguration())
                context = themeWrapper
            }
            return c_2.C(context, id)
        }

        /**
         * context2 is the one resources are read from; context is only used to compare package
         * names when the themed path fails with IllegalStateException.
         */
        @JvmStatic
        public fun loadDrawableCompat(
            context: Context,
            context2: Context,
            id: Int,
            theme: Theme?,
        ): Drawable? {
            try {
                if (useThemedDrawableLoader) {
                    return getDrawableWithTheme(context2, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // Clearing the volatile flag makes every later call on any thread skip straight to
                // ResourceLoader.
                useThemedDrawableLoader = false
            } catch (e: IllegalStateException) {
                // For the same package the error is rethrown; for a different package the drawable
                // is loaded from context2 without applying any theme.
                if (context.getPackageName().equals(context2.getPackageName())) {
                    throw e
                }
                return ContextResources.getDrawable(context2, id)
            } catch (e: NotFoundException) {
            }
            // Reached when the flag is already off, after NoClassDefFoundError, or after
            // NotFoundException; a missing theme falls back to context2's own theme.
            var theme = theme
            if (theme == null) {
                theme = context2.getTheme()
            }
            val resources: Resources = context2.getResources()
            val cache: ThreadLocal<*> = ResourcesCache.cache
            return ResourceLoader.getDrawable(resources, id, theme)
        }

        /**
         * Returns the Trace.isEnabled result when that call exists; otherwise it looks up
         * TRACE_TAG_APP and isTagEnabled by reflection once and invokes the cached method.
         */
        @JvmStatic
        public fun isTraceEnabled(): Boolean {
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }
            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod =
                        Trace::class.java.getMethod("isTagEnabled", *arrayOf<Class<*>>(java.lang.Long.TYPE))
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled is unwrapped: a RuntimeException cause
                // is rethrown as is, and any other cause is wrapped in a RuntimeException.
                if (e is InvocationTargetException) {
                    val cause: Throwable? = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Lookup and access failures such as a missing field or method are logged at
                // verbose level and reported as tracing being off.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                return false
            }
        }

        /**
         * Only on API 31 and later, and only when fontWeightAdjustment is neither Int.MAX_VALUE
         * (the platform's undefined value) nor zero, does it build a new typeface. The new weight
         * is the old weight plus the adjustment, passed to DbUtil.clamp with bounds 1 and 1000,
         * and the italic style is kept. For example, weight 400 with adjustment 300 gives 700
         * before the bounds are applied. In every other case it returns null, including a null
         * typeface.
         */
        @JvmStatic
        public fun createAdjustedTypeface(
            configuration: Configuration,
            typeface: Typeface?,
        ): Typeface? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                configuration.fontWeightAdjustment != Int.MAX_VALUE &&
                configuration.fontWeightAdjustment != 0 &&
                typeface != null
            ) {
                Typeface.create(
                    typeface,
                    DbUtil.clamp(
                        typeface.getWeight() + configuration.fontWeightAdjustment,
                        1,
                        1000,
                    ),
                    typeface.isItalic(),
                )
            } else null
        }

        // Adds a no-op animator spanning the longest child so the set lasts as long as its children
        @JvmStatic
        public fun playTogetherWithDuration(
            animatorSet: AnimatorSet,
            list: ArrayList<Animator>,
        ) {
            // The span is the latest end time among the children: animators of 300 ms with a 100
            // ms delay and 250 ms with no delay give 400 ms.
            var totalDuration = 0L
            for (index in 0..<list.size) {
                val animator: Animator = list.get(index)
                totalDuration = Math.max(totalDuration, animator.getDuration() + animator.getStartDelay())
            }
            val spacer: ValueAnimator =
                ValueAnimator.ofInt(
                    *intArrayOf(
                        0,
                        0,
                    ),
                )
            spacer.setDuration(totalDuration)
            // The spacer is inserted at the front of the caller's own list, so that list grows by
            // one; an empty list still gets a zero-length spacer.
            list.add(0, spacer)
            animatorSet.playTogether(list)
        }

        /**
         * Subtracts count from an outstanding requested amount in a compare-and-set loop, retrying
         * whenever another thread changed the value between the read and the write.
         */
        @JvmStatic
        public fun produced(
            atomicLong: AtomicLong,
            count: Long,
        ) {
            var current: Long
            var remaining: Long
            do {
                current = atomicLong.get()
                // Long.MAX_VALUE marks an unbounded amount and is never reduced.
                if (current == Long.MAX_VALUE) {
                    return
                }
                remaining = current - count
                // Producing more than was requested is reported through
                // BottomSheetUtils.reportError and stored as zero; current 5 with count 7 reports
                // -2 and stores 0.
                if (remaining < 0L) {
                    BottomSheetUtils.reportError(IllegalStateException("More produced than requested: " + remaining))
                    remaining = 0L
                }
            } while (!atomicLong.compareAndSet(current, remaining))
        }

        /**
         * A null entry or one without an owner counts as compatible. Otherwise it is compatible
         * when its range is missing, its range starts at Int.MIN_VALUE, it equals other, or its
         * range equals other's range. other must be non-null whenever entry has an owner and a
         * range with a real start, because other's range is read in that case.
         */
        @JvmStatic
        public fun isEntryCompatible(
            entry: Entry?,
            other: Entry?,
        ): Boolean {
            if (entry != null) {
                if (entry is Entry) {
                    if (entry.owner == null) {
                        return true
                    }
                    val range: Range? = entry.range
                    if (range == null || range.start == Int.MIN_VALUE || entry.equals(other) ||
                        entry.range == other!!.range
                    ) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Advances the iterator by exactly one element, so the caller must know an element
         * remains; the mapped result is appended to resultList.
         */
        @JvmStatic
        public fun addMapped(
            iterator: MutableIterator<*>,
            actionCallback: ActionCallback<Any>,
            resultList: ArrayList<in Any>,
        ) {
            resultList.add(actionCallback.invoke(iterator.next()))
        }

        /**
         * Returns the value held before the addition and stores the saturated sum. For example, 10
         * plus 5 stores 15 and returns 10. Long.MAX_VALUE is sticky: it is returned at once and
         * never overwritten.
         */
        @JvmStatic
        public fun getAndAddCapped(
            atomicLong: AtomicLong,
            count: Long,
        ): Long {
            var current: Long
            do {
                current = atomicLong.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
            } while (!atomicLong.compareAndSet(current, addCapped(current, count)))
            return current
        }

        /**
         * Any negative sum becomes Long.MAX_VALUE, which catches overflow of two non-negative
         * counts: Long.MAX_VALUE - 1 plus 5 wraps negative and is returned as Long.MAX_VALUE. A
         * negative sum from negative inputs saturates the same way.
         */
        @JvmStatic
        public fun addCapped(
            first: Long,
            second: Long,
        ): Long {
            val sum = first + second
            if (sum < 0) {
                return Long.MAX_VALUE
            }
            return sum
        }

        /**
         * True only when the error has a cause and its message contains "getsockname failed" with
         * matching case; a null message gives false.
         */
        @JvmStatic
        public fun isGetsockNameFailure(assertionError: AssertionError): Boolean {
            val logger: Logger = Util.logger
            return assertionError.cause != null &&
                assertionError.message?.contains("getsockname failed", false) == true
        }

        /**
         * Checks run in a fixed order. A null cipher suite throws IllegalStateException, and a
         * null-cipher suite name throws IOException. The suite is parsed before the protocol is
         * read; then a null protocol throws IllegalStateException and "NONE" throws IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun handshakeFrom(session: SSLSession): Handshake {
            val empty: List<Certificate> = EmptyListHolder.EMPTY
            val cipherSuite: String? = session.getCipherSuite()
            if (cipherSuite == null) {
                throw IllegalStateException("cipherSuite == null".toString())
            }
            if ("TLS_NULL_WITH_NULL_NULL" != cipherSuite && "SSL_NULL_WITH_NULL_NULL" != cipherSuite) {
                val forJavaName: CipherSuite = CipherSuite.forJavaName(cipherSuite)
                val protocol: String? = session.getProtocol()
                if (protocol == null) {
                    throw IllegalStateException("tlsVersion == null".toString())
                }
                if ("NONE" != protocol) {
                    val tlsVersion: TlsVersion = ScaleUtils.tlsVersionFromJavaName(protocol)
                    var peerCertificateList: List<Certificate>
                    // An unverified peer is treated the same as one that presented no
                    // certificates: both give the shared empty list.
                    try {
                        val peerCertificates: Array<Certificate>? = session.getPeerCertificates()
                        if (peerCertificates != null) {
                            peerCertificateList = HttpUtil.toImmutableList(*peerCertificates)
                        } else {
                            peerCertificateList = empty
                        }
                    } catch (e: SSLPeerUnverifiedException) {
                        peerCertificateList = empty
                    }
                    // Local certificates have no exception path; a null array becomes the shared
                    // empty list.
                    val localCertificates: Array<Certificate>? = session.getLocalCertificates()
                    val localCertificateList: List<Certificate> =
                        if (localCertificates != null) {
                            HttpUtil.toImmutableList(*localCertificates)
                        } else {
                            empty
                        }
                    return Handshake(
                        tlsVersion,
                        forJavaName,
                        localCertificateList,
                        ResolverLambda(
                            peerCertificateList,
                            8,
                        ),
                    )
                }
                throw IOException("tlsVersion == NONE".toString())
            }
            throw IOException("cipherSuite == $cipherSuite".toString())
        }

        /**
         * The inner RealSink writes to the socket's output stream under the SocketTimeout, and the
         * outer RealSink wraps that inner sink with the same SocketTimeout object, so both layers
         * share one timeout.
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun newSocketSink(socket: Socket): RealSink {
            val logger: Logger = Util.logger
            val socketTimeout: SocketTimeout = SocketTimeout(socket)
            val outputStream: OutputStream = socket.getOutputStream()
            return RealSink(socketTimeout, 0, RealSink(outputStream, 1, socketTimeout))
        }

        /**
         * Compares the slice starting at offset with the list element by element using equals. A
         * length different from list.size gives false before any element is read. Otherwise offset
         * plus length must stay within the array. For example, offset 2 and length 3 compares
         * array[2..4] with list[0..2].
         */
        @JvmStatic
        public fun rangeEquals(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            list: List<*>,
        ): Boolean {
            if (length == list.size) {
                for (index in 0..<length) {
                    if (array[offset + index] != list[index]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Formats the slice in list style, so the elements "a" and null give "[a, null]". The
         * builder capacity is a guess of three characters per element plus the brackets.
         */
        @JvmStatic
        public fun arrayToString(array: Array<Any?>, offset: Int, length: Int, owner: BackedList<*>): String {
            val sb: StringBuilder = StringBuilder((length * 3) + 2)
            sb.append("[")
            for (index in 0..<length) {
                if (index > 0) {
                    sb.append(", ")
                }
                val element: Any? = array.get(offset + index)
                // An element that is the owner list itself is written as a fixed marker instead of
                // calling the owner's toString from inside its own element listing.
                if (element === owner) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(element)
                }
            }
            sb.append("]")
            val string: String = sb.toString()
            return string
        }

        /**
         * Clears the half-open range from fromIndex up to but not including toIndex; when
         * fromIndex is not below toIndex, nothing changes.
         */
        @JvmStatic
        public fun fillWithNulls(
            fromIndex: Int,
            toIndex: Int,
            array: Array<Any?>,
        ) {
            var index = fromIndex
            while (index < toIndex) {
                array.set(index, null)
                index++
            }
        }

        /**
         * The low int is masked to 32 bits so that its sign extension cannot set the upper half.
         * For example, high 1 and low -1 give 4294967296 or 4294967295, which is 8589934591.
         */
        @JvmStatic
        public fun packIntPair(
            high: Int,
            low: Int,
        ): Long {
            return (low.toLong() and 4294967295L) or (high.toLong() shl 32)
        }

        // Shifts the bits into the three-bit slot for the given index, past the lowest bit
        @JvmStatic
        public fun shiftBitsForSlot(
            bits: Int,
            slot: Int,
        ): Int {
            return bits shl (slot % 10 * 3 + 1)
        }

        /**
         * Builds a RealSource that reads the socket's input stream under a SocketTimeout, then
         * wraps it in a second RealSource that shares the same timeout object.
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun newSocketSource(socket: Socket): RealSource {
            val logger: Logger = Util.logger
            val socketTimeout: SocketTimeout = SocketTimeout(socket)
            val source: RealSource = RealSource(socket.getInputStream(), socketTimeout)
            return RealSource(socketTimeout, source)
        }

        /**
         * An input type of zero, the platform's TYPE_NULL, gives false; any other type bits give
         * true.
         */
        @JvmStatic
        public fun hasInputType(editText: EditText): Boolean {
            return editText.getInputType() != 0
        }

        /**
         * Builds a width-by-height mask in which each destination cell is set when the source mask
         * is set at the cell's centre after that centre is mapped through the transform.
         * Non-positive sizes throw ResultException before anything is allocated. Each row is
         * handled independently, using one reused array of interleaved x,y pairs.
         */
        @JvmStatic
        @Throws(ResultException::class)
        public fun applyTransformedMask(
            mask: Mask,
            width: Int,
            height: Int,
            transform: Transform,
        ): Mask {
            if (width <= 0 || height <= 0) {
                throw ResultException.DEFAULT
            }
            val mask2: Mask = Mask(width, height)
            val pointCount: Int = width * 2
            val points = FloatArray(pointCount)
            for (row in 0..<height) {
                // Samples at pixel centres: column 3 of row 2 starts as the point (3.5, 2.5).
                val centerY = 0.5f + row.toFloat()
                for (index in 0..<pointCount) {
                    if (index % 2 == 0) {
                        points[index] = (index / 2).toFloat() + 0.5f
                    } else {
                        points[index] = centerY
                    }
                }
                val lastIndex: Int = pointCount - 1
                // Visits the pairs starting at 0, 2, and so on up to pointCount - 2; a width of 3
                // gives pointCount 6 and the starts 0, 2 and 4. Each pair is divided by the
                // homogeneous term of the projective transform, so with an identity transform
                // (3.5, 2.5) stays put.
                for (index in 0..<lastIndex step 2) {
                    val x: Float = points[index]
                    val y: Float = points[index + 1]
                    val m20: Float = transform.m20
                    val m21: Float = transform.m21
                    points[index] =
                        (((transform.m00 * x) + (transform.m01 * y) + transform.m02) /
                            ((x * m20) + (y * m21) + transform.m22)
                        )
                    points[index + 1] =
                        (((transform.m10 * x) + (transform.m11 * y) + transform.m12) /
                            ((x * m20) + (y * m21) + transform.m22)
                        )
                }
                // Pull points lying just outside the source back onto its border
                val maskWidth: Int = mask.width
                var nudged: Boolean = true
                var index = 0
                // Scans inward from the first point and stops after the first point that needs no
                // nudge. Truncation toward zero means x = -1.3 becomes -1 and is moved to 0, while
                // -2.1 becomes -2 and throws ResultException.
                while (index < lastIndex && nudged) {
                    val pointX: Int = points[index].toInt()
                    val yIndex: Int = index + 1
                    val pointY: Int = points[yIndex].toInt()
                    if (pointX < -1 || pointX > maskWidth || pointY < -1 || pointY > mask.height) {
                        throw ResultException.DEFAULT
                    }
                    if (pointX == -1) {
                        points[index] = 0.0f
                        nudged = true
                    } else if (pointX == maskWidth) {
                        points[index] = (maskWidth - 1).toFloat()
                        nudged = true
                    } else {
                        nudged = false
                    }
                    if (pointY == -1) {
                        points[yIndex] = 0.0f
                        nudged = true
                    } else if (pointY == mask.height) {
                        points[yIndex] = (mask.height - 1).toFloat()
                        nudged = true
                    }
                    index += 2
                }
                var nudgedBack: Boolean = true
                var backIndex = pointCount - 2
                // The same clamping runs inward from the last point. Points between the two
                // scanned ends are not range-checked here.
                while (backIndex >= 0 && nudgedBack) {
                    val pointX: Int = points[backIndex].toInt()
                    val yIndex: Int = backIndex + 1
                    val pointY: Int = points[yIndex].toInt()
                    if (pointX < -1 || pointX > maskWidth || pointY < -1 || pointY > mask.height) {
                        throw ResultException.DEFAULT
                    }
                    if (pointX == -1) {
                        points[backIndex] = 0.0f
                        nudgedBack = true
                    } else if (pointX == maskWidth) {
                        points[backIndex] = (maskWidth - 1).toFloat()
                        nudgedBack = true
                    } else {
                        nudgedBack = false
                    }
                    if (pointY == -1) {
                        points[yIndex] = 0.0f
                        nudgedBack = true
                    } else if (pointY == mask.height) {
                        points[yIndex] = (mask.height - 1).toFloat()
                        nudgedBack = true
                    }
                    backIndex -= 2
                }
                for (column in 0..<width) {
                    val pointIndex = column * 2
                    // If mask.test throws ArrayIndexOutOfBoundsException for a point that falls
                    // outside the source, the error is rethrown as ResultException.
                    try {
                        if (mask.test(points[pointIndex].toInt(), points[pointIndex + 1].toInt())) {
                            mask2.mark(column, row)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        throw ResultException.DEFAULT
                    }
                }
            }
            return mask2
        }

        /**
         * A recycled bitmap throws with its dimensions and config in the message. Otherwise the
         * size is the allocation byte count, or rows times row bytes when that call throws
         * NullPointerException.
         */
        @JvmStatic
        public fun getBitmapSize(bitmap: Bitmap): Int {
            if (!bitmap.isRecycled()) {
                try {
                    return bitmap.getAllocationByteCount()
                } catch (e: NullPointerException) {
                    return bitmap.getRowBytes() * bitmap.getHeight()
                }
            }
            throw IllegalStateException(
                "Cannot obtain size for recycled Bitmap: " +
                    bitmap +
                    "[" +
                    bitmap.getWidth() +
                    "x" +
                    bitmap.getHeight() +
                    "] " +
                    bitmap.getConfig(),
            )
        }

        // Whether the bitmap's memory can hold the sampled image described by the options
        @JvmStatic
        public fun canReuseBitmap(
            bitmap: Bitmap,
            options: BitmapFactory.Options,
        ): Boolean {
            // Sampled size uses integer division, so inSampleSize must be non-zero. For example,
            // 1000 by 800 at inSampleSize 2 gives 500 by 400, which is 200000 pixels, or 800000
            // bytes at four bytes per pixel. That figure is compared against the bitmap's
            // allocation.
            val sampledWidth: Int = options.outWidth / options.inSampleSize
            val sampledPixels: Int = options.outHeight / options.inSampleSize * sampledWidth
            // A null config is counted as ARGB_8888, and every config other than the three listed
            // ones is counted at four bytes per pixel.
            val config: Bitmap.Config = bitmap.getConfig() ?: Bitmap.Config.ARGB_8888
            val bytesPerPixel: Int =
                when (config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    else -> 4
                }
            val byteCount: Int = bytesPerPixel * sampledPixels
            try {
                return byteCount <= bitmap.getAllocationByteCount()
            } catch (e: NullPointerException) {
                return byteCount <= bitmap.getRowBytes() * bitmap.getHeight()
            }
        }

        /**
         * The stream is wrapped with a new Okio Timeout, which has no timeout or deadline set.
         */
        @JvmStatic
        public fun newSource(inputStream: InputStream): RealSource {
            val logger: Logger = Util.logger
            return RealSource(inputStream, Timeout())
        }

        @JvmStatic
        public fun bufferSource(source: Source): RealBufferedSource {
            return RealBufferedSource(source)
        }

        /**
         * Calls must keep startGroup and endGroup paired, and the remembered slot is read inside
         * the group for key. The first composition finds the ComposerKeys.Empty sentinel, then
         * creates and stores a tracked ComposableLambdaImpl. Later compositions reuse that same
         * instance. block is handed to it through c on every call.
         */
        @JvmStatic
        public fun rememberComposableLambda(
            composer: TouchSnapshot,
            key: Int,
            block: n_2,
        ): ComposableLambdaImpl {
            composer.startGroup(key, null, null)
            var rememberedValue: Any? = composer.rememberedValue()
            if (rememberedValue === ComposerKeys.Empty) {
                rememberedValue = ComposableLambdaImpl(key, true)
                composer.updateRememberedValue(rememberedValue)
            }
            val composableLambdaImpl: ComposableLambdaImpl = rememberedValue as ComposableLambdaImpl
            composableLambdaImpl.c(block)
            composer.endGroup()
            return composableLambdaImpl
        }

        /**
         * Creates a new instance every call, with the caller's tracked flag, without storing it in
         * any composer slot.
         */
        @JvmStatic
        public fun createComposableLambda(
            key: Int,
            tracked: Boolean,
            block: n_2,
        ): ComposableLambdaImpl {
            val composableLambdaImpl: ComposableLambdaImpl = ComposableLambdaImpl(key, tracked)
            composableLambdaImpl.c(block)
            return composableLambdaImpl
        }

        @JvmStatic
        public fun bufferSink(sink: Sink): RealBufferedSink {
            return RealBufferedSink(sink)
        }

        /**
         * Converts by calling convert on targetUnit's unit, passing duration and sourceUnit's
         * unit.
         */
        @JvmStatic
        public fun convertDuration(
            duration: Long,
            sourceUnit: UnitWrapper,
            targetUnit: UnitWrapper,
        ): Long {
            return targetUnit.unit.convert(duration, sourceUnit.unit)
        }

        /**
         * Plays two animators together: one drives the view's REVEAL_INFO property toward a
         * RevealInfo ending at endRadius through RevealEvaluator, and one is a platform circular
         * reveal. The circular reveal starts from the radius of the view's current RevealInfo. Its
         * centre is truncated to ints, so (120.7, 40.2) becomes (120, 40). revealView must also be
         * a View, and a missing current RevealInfo throws IllegalStateException.
         */
        @JvmStatic
        public fun createRevealAnimator(revealView: GestureView, centerX: Float, centerY: Float, endRadius: Float): AnimatorSet {
            val ofObject: ObjectAnimator = ObjectAnimator.ofObject(
                revealView,
                RevealProperties.REVEAL_INFO,
                RevealEvaluator.INSTANCE,
                RevealInfo(centerX, centerY, endRadius),
            )
            val revealInfo: RevealInfo? = revealView.getRevealInfo()
            if (revealInfo != null) {
                val createCircularReveal: Animator = ViewAnimationUtils.createCircularReveal(
                    revealView as View,
                    centerX.toInt(),
                    centerY.toInt(),
                    revealInfo.radius,
                    endRadius,
                )
                val animatorSet: AnimatorSet = AnimatorSet()
                animatorSet.playTogether(ofObject, createCircularReveal)
                return animatorSet
            }
            throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
        }

    }

}
