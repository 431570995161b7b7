package com.ixmero.spottour.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;

import app.ralrerix.ZoomImageChangeListener;

/**
 * Zoomable ImageView that sizes itself to its drawable's aspect ratio
 * and sets the scaleType accordingly.
 */

public class ScaleZoomImageView extends PhotoView {

    // true if exact width match_parent or fixed value, false if using WRAP_CONTENT
    public boolean exactWidth = false;

    public ScaleZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public ScaleZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // Width is the important one... as it has to match_parent or have a fixed width
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            exactWidth = true;
        } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            exactWidth = false;
        } else {
            throw new IllegalStateException("width or height needs to be set to match_parent or a specific dimension");
        }

        // Exit early
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (exactWidth) {
            // Get Image Width and height
            width = getDrawable().getIntrinsicWidth();
            height = getDrawable().getIntrinsicHeight();

            // Calculate height based on aspect ratio of item
            int adjustedHeight = widthSize * height / width;

            // Height is too big
            if (heightSize > 0 && adjustedHeight > heightSize) {
                // Calculate new width based on sceen height and aspect ratio
                width = heightSize * width / height;
                height = heightSize;
            } else {
                // Use adjusted Height
                height = adjustedHeight;
                width = widthSize;
            }

            // We are making the image larger, make the scaleType center_crop
            setScaleType(ScaleType.CENTER_CROP);

            // Set Dimensions
            setMeasuredDimension(width, height);
        } else {
            int paddingVertical = 0;
            if (getParent() != null && getParent().getParent() != null) {
                // Assumes the grandparent is a RelativeLayout; any other container type throws
                // ClassCastException here.
                paddingVertical = ((RelativeLayout) getParent().getParent()).getPaddingTop() + ((RelativeLayout) getParent().getParent()).getPaddingBottom();
            }

            // Wrap Content
            width = getDrawable().getIntrinsicWidth() * heightSize / getDrawable().getIntrinsicHeight();
            setMeasuredDimension(width, heightSize - paddingVertical);

        }

    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageResource(int resourceId) {
        super.setImageResource(resourceId);
    }



    /**
     * Accepts a listener but stores nothing, and the getter always returns null.
     */
    public void setImageChangeListener(ZoomImageChangeListener imageChangeListener) {
    }
    public ZoomImageChangeListener getImageChangeListener(){
        return null;
    }
}
