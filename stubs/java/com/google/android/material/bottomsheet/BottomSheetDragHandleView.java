/*
 * Unlike material's handle, c() acts whether or not accessibility services are on, never picks the
 * half-expanded state, and collapses the sheet from any state other than collapsed.
 */
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A stand-in for material's BottomSheetDragHandleView (material 1.4.0, the newest aapt here builds, has
 * none): only the members the app calls: c(), which expands the bottom sheet holding this view when it
 * is collapsed and collapses it otherwise (false when no bottom sheet holds the view), and d(state), the
 * sheet's state change as its BottomSheetCallback hands it on: the handle is marked activated while the
 * sheet is expanded.
 */
public class BottomSheetDragHandleView extends AppCompatImageView {
    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean c() {
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            ViewGroup.LayoutParams params = ((View) parent).getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
                behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED
                        ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        }
        return false;
    }

    public void d(int state) {
        setActivated(state == BottomSheetBehavior.STATE_EXPANDED);
    }
}
