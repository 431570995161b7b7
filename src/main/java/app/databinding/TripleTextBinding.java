/*
 * Builds a three-line text row from a four-slot view array, where slot 0 is the container and
 * slots 1 to 3 are the text views. The constructor clears each tag and calls i0 and then e0. When
 * bit 0x1 is pending, Y applies text sizes of 20, 20 and 24 and a padding string to the container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class TripleTextBinding extends i_2 {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public long dirtyFlags;
    public final LinearLayout container;

    public TripleTextBinding(View view) {
        // 4 is one more than slot 3, the highest one read.
        this(view, g0(view,
                4,
                null,
                null));
    }

    // Receives the views mapped from the layout, indexed by binding slot.
    private TripleTextBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Slot 2 holds thirdText and slot 3 holds secondText, so slot order is not field order.
        this.firstText = (TextView) bindings[1];
        this.secondText = (TextView) bindings[3];
        this.thirdText = (TextView) bindings[2];
        // Overwritten by e0 at the end of this constructor, which leaves 0x1.
        this.dirtyFlags = -1;
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // i0 gets the root view only after every field is assigned.
        i0(view);
        e0();
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        h0();
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing while holding the lock keeps any e0 made during the updates for the
            // following Y.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setTextSizeScaled(this.firstText, 20.0f);
            ViewBindings.setTextSizeScaled(this.secondText, 20.0f);
            // thirdText is larger, at 24, than the other two at 20.
            ViewBindings.setTextSizeScaled(this.thirdText, 24.0f);
            ViewBindings.setPaddingFromString(this.container, "30, 0, 30");
        }
    }
}
