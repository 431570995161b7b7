/*
 * Two-stage touch listener placed on the photo RecyclerView after a swipe. In mode 0 it waits for
 * a press, then replaces itself on the list with a mode 1 copy that carries the same callback,
 * canvas, holder, offset and state. In any other mode it forwards every event to the swipe
 * callback's handleDeleteTap. SwipeTouchListener installs the mode 0 instance when a touch ends
 * and the button state is not GONE.
 */
package app.tour.join;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n1_2;

public final class ChainedTouchListener implements View.OnTouchListener {
    public final Canvas canvas;
    public final float dy;
    /**
     * 0 waits for the next press; any other value forwards each event to handleDeleteTap.
     */
    public final int mode;
    public final int actionState;

    public final boolean isCurrentlyActive;
    public final IxriTraSwipeCallback ixriTraSwipeCallback;
    public final RecyclerView photoList;
    public final n1_2 viewHolder;

    public ChainedTouchListener(IxriTraSwipeCallback ixriTraSwipeCallback, Canvas canvas, RecyclerView photoList, n1_2 viewHolder, float dy, int actionState, boolean isCurrentlyActive, int mode) {
        this.mode = mode;
        this.ixriTraSwipeCallback = ixriTraSwipeCallback;
        this.canvas = canvas;
        this.photoList = photoList;
        this.viewHolder = viewHolder;
        this.dy = dy;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0:
                // On the next press, hand the following touches to the delete tap handler.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    RecyclerView photoList = this.photoList;
                    photoList.setOnTouchListener(new ChainedTouchListener(this.ixriTraSwipeCallback, this.canvas, this.photoList, this.viewHolder, this.dy, this.actionState, this.isCurrentlyActive, 1));
                }
                break;

            default:
                IxriTraSwipeCallback ixriTraSwipeCallback = this.ixriTraSwipeCallback;
                Canvas canvas = this.canvas;
                RecyclerView photoList = this.photoList;
                n1_2 viewHolder = this.viewHolder;
                // Receives every event after that press, including moves and the final up or
                // cancel. The shown code never swaps this mode 1 listener out again.
                ixriTraSwipeCallback.handleDeleteTap(canvas, photoList, viewHolder, this.dy, this.actionState, this.isCurrentlyActive, event);

        }
        // Returning false leaves each event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
