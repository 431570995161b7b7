/*
 * Global-layout listener whose kind picks one of two reactions: post follow-up work for a
 * TourActivity onto the view, or detach a draw listener from the view's tree observer.
 */
package app.tour.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ixmero.spottour.ui.tour.activity.TourActivity;


public final class TourLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;
    public final View view;

    public TourLayoutListener(int kind, View view, Object target) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        int kind = this.kind;
        View view = this.view;
        Object target = this.target;
        switch (kind) {
            case 0:
                int initFlag = TourActivity.DEFAULT_ZERO;
                // Posting defers the work until after the current layout pass. Nothing here
                // unregisters this listener, so each layout pass posts again.
                view.post(new androidx.appcompat.app.j0_2(view, 25, (TourActivity) target));
                break;
            default:
                // target must be an OnDrawListener here, or the cast throws ClassCastException.
                ViewTreeObserver.OnDrawListener listener = (ViewTreeObserver.OnDrawListener) target;
                view.getViewTreeObserver().removeOnDrawListener(listener);
                break;
        }
    }
}
