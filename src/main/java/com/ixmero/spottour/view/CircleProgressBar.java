/*
 * Draws a circular progress ring: a full circle in a faint track colour with an arc on top whose
 * length is progress as a share of max, starting at twelve o'clock. The constructor reads stroke
 * width, progress, colour, min and max from XML attributes and sets up both paints. onMeasure
 * fixes a square size and the drawing bounds that onDraw uses, so layout must run before drawing.
 * Setters update the fields and paints and request a redraw, and setProgressWithAnimation drives
 * setProgress through an animator.
 */
package com.ixmero.spottour.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import styleable.StyleableAttrs;

public class CircleProgressBar extends View {
    /**
     * The oval the ring is drawn in, set in onMeasure; it stays empty until the first measure.
     */
    public final RectF bounds = new RectF();
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float strokeWidth = 5;
    public float progress = 0;
    public int min = 0;
    public int max = 3000;
    /**
     * -90 degrees puts the start of the arc at the top, since angle 0 is at three o'clock.
     */
    public final int startAngle = -90;
    public int color = Color.WHITE;
    public ObjectAnimator animator;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray values = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.CircleProgressBar, 0, 0);
        try {
            // Indices into the CircleProgressBar styleable array
            strokeWidth = values.getDimension(2, strokeWidth);
            progress = values.getFloat(3, progress);
            color = values.getInt(4, color);
            min = values.getInt(1, min);
            max = values.getInt(0, max);

        } finally {
            values.recycle();
        }

        // The track starts fully transparent
        trackPaint.setColor(Color.argb(Math.round(Color.alpha(color) * 0.0F),
                Color.red(color),
                Color.green(color),
                Color.blue(color)));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);

        arcPaint.setColor(color);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);

    }

    public int getColor() {
        return color;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public float getProgress() {
        return progress;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(bounds, trackPaint);

        // Sweep in degrees: with progress 750 and max 3000 it is 90, a quarter circle drawn
        // clockwise from the top.
        float sweepAngle = 360 * progress / max;
        canvas.drawArc(bounds, startAngle, sweepAngle, false, arcPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int minHeight = View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        final int minWidth = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // getDefaultSize gives the spec size for EXACTLY and AT_MOST and the suggested minimum for
        // UNSPECIFIED; taking the smaller side keeps the view square.
        int dimension = Math.min(minWidth, minHeight);

        setMeasuredDimension(dimension, dimension);
        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // view: a 200 px view with stroke 5 gets bounds from 2.5 to 197.5.
        bounds.set(strokeWidth / 2,
                strokeWidth / 2,
                dimension - (strokeWidth / 2),
                dimension - (strokeWidth / 2));
    }

    public void setColor(int color) {
        this.color = color;
        // From here on the track uses the colour at 30% of its alpha: an alpha of 255 becomes
        // round(76.5) = 77.
        trackPaint.setColor(Color.argb(Math.round(Color.alpha(color) * 0.3F),
                Color.red(color),
                Color.green(color),
                Color.blue(color)));
        arcPaint.setColor(color);

        invalidate();
        requestLayout();
    }

    public void setMax(int max) {
        this.max = max;

        invalidate();
    }

    public void setMin(int min) {
        this.min = min;

        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;

        invalidate();
    }
    public void setProgressWithAnimation(float progress) {
        // The animator reaches setProgress and getProgress through the property name and animates
        // from the current progress to the target; the setProgress call on each frame invalidates
        // the view.
        animator = ObjectAnimator.ofFloat(this, "progress", progress);

        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        trackPaint.setStrokeWidth(width);
        arcPaint.setStrokeWidth(width);

        invalidate();
        // Relayout reruns onMeasure so the bounds inset matches the new stroke width.
        requestLayout();
    }
}
