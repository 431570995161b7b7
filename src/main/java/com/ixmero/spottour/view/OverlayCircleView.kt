/*
 * Covers its area with a dim overlay color and cuts a rounded-rectangle hole through it at each
 * rect in holes, in this view's coordinates. Both constructors turn drawing on for this
 * FrameLayout and give it a software layer, so the CLEAR-mode paint erases the overlay to
 * transparency inside each hole.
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

class OverlayCircleView : FrameLayout {

    /**
     * Used as both the x and y radius of each hole's corners.
     */
    private val cornerRadius = resources.getDimension(R.dimen._30mdp)
    private val overlayColor = Color.parseColor("#B3000000")


    /**
     * Read on each onDraw; changing the list doesn't redraw the view by itself, so invalidate() is
     * needed for new holes to show.
     */
    val holes = mutableListOf<RectF>()
    private val paint: Paint


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // A FrameLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        paint = Paint()
        // CLEAR makes the covered pixels transparent whatever the paint color.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(overlayColor)

        if (holes.isNotEmpty()) {
            for (hole in holes) {
                canvas.drawRoundRect(hole, cornerRadius, cornerRadius, paint)
            }
        }
    }
}
