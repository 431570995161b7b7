/*
 * Has none of PhotoView's zoom API, such as setScale, getScale or getAttacher.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A stand-in for PhotoView (com.github.chrisbanes.photoview), which is not served here. The app
 * uses it as an image view that layouts and bindings hold and that ScaleZoomImageView extends;
 * this plain image view gives those the constructors and ImageView members they call. It does
 * not zoom.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
