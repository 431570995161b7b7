/*
 * Photo-list touch listener that acts when a swipe gesture ends with an up or cancel event. It
 * records on the shared swipe callback whether the gesture has just ended. It marks the action
 * button VISIBLE once the offset has passed the button width to the left. Unless the button state
 * is GONE, it moves the list to a mode 0 ChainedTouchListener built from the same canvas, holder
 * and offsets.
 */
package app.tour.join;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n1_2;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final Canvas canvas;

    public final RecyclerView recyclerView;

    public final float dx;

    public final IxriTraSwipeCallback swipeHelper;

    public final float dy;

    public final int actionState;

    public final boolean isCurrentlyActive;

    public final n1_2 viewHolder;

    public SwipeTouchListener(IxriTraSwipeCallback ixriTraSwipeCallback, float dx, Canvas canvas, RecyclerView recyclerView, n1_2 viewHolder, float dy, int actionState, boolean isCurrentlyActive) {
        this.swipeHelper = ixriTraSwipeCallback;
        this.dx = dx;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dy = dy;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        // 3 is ACTION_CANCEL, 1 is ACTION_UP
        boolean touchEnded = (event.getAction() == 3 || event.getAction() == 1);

        // True only for the event that ends the gesture; every other event resets it to false.
        this.swipeHelper.swipePending = touchEnded;
        if (touchEnded) {
            IxriTraSwipeCallback swipeHelper = this.swipeHelper;
            // Example: with buttonWidth 200, dx -250 passes -250 < -200 and shows the button,
            // while dx -150 leaves buttonState unchanged.
            if (this.dx < -swipeHelper.buttonWidth) {
                swipeHelper.buttonState = SwipeButtonState.VISIBLE;
            }
            // buttonState may already be non-GONE from an earlier swipe, so the chained listener
            // can be installed even after a short drag.
            if (swipeHelper.buttonState != SwipeButtonState.GONE) {
                RecyclerView photoList = this.recyclerView;
                photoList.setOnTouchListener(new ChainedTouchListener(this.swipeHelper, this.canvas, this.recyclerView, this.viewHolder, this.dy, this.actionState, this.isCurrentlyActive, 0));
                swipeHelper.setPhotoClickable(photoList, false);
            }
        }

        // Returning false lets the RecyclerView keep processing every event itself.
        return false;
    }
}
