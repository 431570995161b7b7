/*
 * Gives the editor screens a RelativeLayout whose first child is the ImageView exposed as source.
 */
package com.ixmero.photoeditorx.photoeditor

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * The editing surface of the camera and photo-editor screens: a layout holding the source image,
 * over which the editor adds its frame and texts.
 */
class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * adjustViewBounds with FIT_CENTER shows the whole image at its own aspect ratio, centred.
     */
    val source: ImageView = ImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    init {
        // Added first, so views added later draw above it.
        addView(source, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
