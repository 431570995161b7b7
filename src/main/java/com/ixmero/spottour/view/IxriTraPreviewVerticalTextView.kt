/*
 * Draws its text turned a quarter turn, running top to bottom or, when the vertical gravity is
 * BOTTOM, bottom to top. In place of the TextView's own layout it draws a single-line BoringLayout
 * whose width is the view's height, built lazily in onDraw and kept until setText discards it.
 * onDraw rotates the canvas between save and restore, then draws that layout at the padding
 * offset.
 */
package com.ixmero.spottour.view

import android.content.Context
import android.graphics.Canvas
import android.text.BoringLayout
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class IxriTraPreviewVerticalTextView : AppCompatTextView {
    private var boringLayout: BoringLayout? = null
    private var offsetX = 0
    private var offsetY = 0
    /**
     * Fixed in the constructor from the gravity then in effect: BOTTOM gives false, while TOP or a
     * gravity with no vertical part gives true; later gravity changes don't affect it.
     */
    private val topToBottom: Boolean

    private val metrics  = BoringLayout.Metrics()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val gravity = gravity
        topToBottom = !Gravity.isVertical(gravity) || gravity and Gravity.VERTICAL_GRAVITY_MASK != Gravity.BOTTOM

    }

    /**
     * Width is the height because after rotation the text runs along the view's height; text
     * longer than the height minus left and right compound padding is cut with an ellipsis at its
     * end.
     */
    private fun ensureLayout(): Layout {
        if (boringLayout == null) {
            metrics.width =  height
            paint.setColor(currentTextColor) // paint's color is setup and used in BoringLayout
            paint.drawableState = drawableState
            boringLayout =  BoringLayout.make(
                    text, paint, metrics.width, Layout.Alignment.ALIGN_NORMAL, 2.0f,
                    0f, metrics, false, TextUtils.TruncateAt.END, height - compoundPaddingLeft - compoundPaddingRight
            )

            // Applied after the rotation, so these offsets move the text along the rotated axes.
            offsetX = compoundPaddingLeft
            offsetY = extendedPaddingTop
        }
        return boringLayout!!
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until the TextView has built its own layout, even though the
        // BoringLayout below doesn't use it.
        if (layout == null) {
            return
        }
        // Restoring in finally keeps the rotation from leaking into whatever draws on this canvas
        // next, even if drawing throws.
        val s = canvas.save()
        try {
            // rotate the canvas so the text is drawn vertically
            if (topToBottom) {
                val fm = paint.fontMetrics
                // Rotating 90 degrees clockwise makes the line run downward; the x shift, text
                // size less the font's bottom and descent, brings the rotated line back inside the
                // view's width.
                canvas.translate(textSize - (fm.bottom + fm.descent), 0f)
                canvas.rotate(90.0f)
            } else {
                // Moves the origin to the bottom edge, then turns counter-clockwise so the text
                // runs upward from there.
                canvas.translate(textSize, canvas.height.toFloat())
                canvas.rotate(-90.0f)
            }

            canvas.translate(offsetX.toFloat(), offsetY.toFloat())
            val l = ensureLayout()
            l.draw(canvas)
        } finally {
            canvas.restoreToCount(s)
        }
    }

    override fun setText(text: CharSequence, type: BufferType) {
        super.setText(text, type)
        // Drops the cached layout so the next onDraw rebuilds it with the new text.
        boringLayout = null
    }

}
