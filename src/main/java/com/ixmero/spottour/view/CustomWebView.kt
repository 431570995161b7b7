/*
 * A WebView for XML inflation whose touch handling returns the WebView's own result unchanged.
 */
package com.ixmero.spottour.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class CustomWebView : WebView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Lint flags onTouchEvent overrides that don't call performClick; this one suppresses that
     * check.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var x = super.onTouchEvent(event)
        return x
    }
}
