package com.ixmero.spottour.ui.insurance.utils

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet that collapses itself when a touch starts outside the sheet while it is expanded.
 */
class AutoCloseBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (state == STATE_EXPANDED) {
                val rect = Rect()
                child.getGlobalVisibleRect(rect)
                // getGlobalVisibleRect fills screen coordinates, so it is compared with rawX and
                // rawY rather than the view-relative x and y.
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    setState(STATE_COLLAPSED);
                }
            }
        }
        // The down event is always passed on, so the outside touch still reaches the normal drag
        // handling after collapsing.
        return super.onInterceptTouchEvent(parent, child, event)
    }

    /** Sets the sheet's state (the name the insurance screens call it by). */
    fun L(state: Int) {
        setState(state)
    }

    /** Sets whether the sheet can be hidden (the name the insurance screens call it by). */
    fun J(hideable: Boolean) {
        isHideable = hideable
    }
}
