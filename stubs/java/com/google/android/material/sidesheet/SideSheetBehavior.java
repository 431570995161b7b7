/*
 * Unlike material's SideSheetBehavior, this has no state callbacks and no touch interception, so
 * its drag helper gets no events unless they are fed in from outside.
 */
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;
import java.lang.ref.WeakReference;

/**
 * A stand-in for material's SideSheetBehavior (material 1.4.0, the newest aapt here builds, has
 * none): only the members the app calls (state, viewDragHelper, setStateInternal), working over a
 * plain View: the sheet is dragged horizontally by a ViewDragHelper and shown or hidden with its state.
 */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    private int state = STATE_EXPANDED;
    private ViewDragHelper viewDragHelper;
    private WeakReference<V> viewRef;

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return viewRef != null && viewRef.get() == child && state != STATE_HIDDEN;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            View parent = (View) child.getParent();
            int max = parent == null ? left : parent.getWidth();
            return Math.max(0, Math.min(left, max));
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            // A drag sets STATE_DRAGGING and nothing later changes it, whereas material settles a
            // released sheet to expanded or hidden.
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING);
            }
        }
    };

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        if (viewRef == null) {
            viewRef = new WeakReference<>(child);
        }
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create((ViewGroup) parent, dragCallback);
        }
        parent.onLayoutChild(child, layoutDirection);
        return true;
    }

    public int getState() {
        return state;
    }

    public ViewDragHelper getViewDragHelper() {
        return viewDragHelper;
    }

    /** The sheet's view, or null before it was laid out. */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /** Records the new state; a hidden sheet is made invisible, any other state shows it. */
    public void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        V view = getView();
        if (view != null) {
            view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
