/*
 * Works like OverlayCircleView: a dim overlay color fills the view and each rect in holes is
 * punched out as a rounded rectangle by a CLEAR-mode paint on a software layer. Here the hole list
 * itself can be replaced, directly or through targetRects, which reads and writes the same field.
 */
package com.ixmero.spottour.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import jp.lanrador.spotstamprally.R

class OverlayView : FrameLayout {
    private val cornerRadius = resources.getDimension(R.dimen._30mdp)
    private val overlayColor = Color.parseColor("#9A000000")
    /**
     * Each constructor swaps in an empty ArrayList; a list assigned later is kept as the same
     * object, and neither assigning nor changing it redraws the view without invalidate().
     */
    var holes = mutableListOf<RectF>()

    /** [holes] under the name the course screen sets them by. */
    var targetRects: MutableList<RectF>
        get() = holes
        set(value) {
            holes = value
        }
    private val paint: Paint

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
        // The software layer gives the view its own bitmap, so CLEAR erases only the overlay and
        // what lies beneath shows through.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        holes = ArrayList<RectF>()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        holes = ArrayList<RectF>()
    }


    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, 0f, 0f, paint)
        canvas.drawColor(overlayColor)
        // The overlay is drawn first so the holes clear it; in the other order the overlay would
        // paint over them.
        if (holes.isNotEmpty()) {
            for (hole in holes) {
                canvas.drawRoundRect(hole, cornerRadius, cornerRadius, paint)
            }
        }
    }
}
