/*
 * Converts design pixels from a 750-wide layout into this screen's pixels with one factor fixed at
 * construction. The many accessors and size methods are aliases of screenWidth, scaleFactor and
 * the two scale overloads.
 */
package app.manager

import android.content.Context
import kotlin.math.roundToInt

/**
 * Scales the layouts' design sizes (pixels on a 750-pixel-wide design) to this screen: every size
 * is multiplied by [scaleFactor], the screen width over the design width.
 */
class SizeManager(context: Context) {

    /**
     * Read once in the constructor, so the factor reflects the screen width at creation.
     */
    private val metrics = context.resources.displayMetrics

    /** The screen width in pixels. */
    val screenWidth: Int = metrics.widthPixels

    val width: Int get() = screenWidth

    /** The screen density (pixels per dp). */
    val density: Float = metrics.density

    /** Screen width over design width. */
    val scaleFactor: Float = screenWidth / DESIGN_WIDTH

    val scale: Float get() = scaleFactor

    val scaleRate: Float get() = scaleFactor

    /** The factor text sizes are multiplied by (the same as [scale]). */
    val textScale: Float get() = scaleFactor

    /** A design size in screen pixels (truncated toward zero). */
    fun scale(size: Int): Int = (size * scaleFactor).toInt()

    /**
     * Like every Int alias below, this truncates: 33 design pixels at 1.44 give 47.52, so 47. The
     * Float overload rounds the same value to 48.
     */
    fun scaledSize(size: Int): Int = scale(size)

    fun toScaledSize(size: Int): Int = scale(size)

    fun scaledWidth(size: Int): Int = scale(size)

    fun getSize(size: Int): Int = scale(size)

    fun scaled(size: Int): Int = scale(size)

    /** A design size in whole screen pixels, rounded. */
    fun scale(size: Float): Int = (size * scaleFactor).roundToInt()

    companion object {
        // A Float, so screenWidth / DESIGN_WIDTH divides in Float: a 1080-pixel screen gives 1.44,
        // not 1.
        const val DESIGN_WIDTH = 750f
    }
}
