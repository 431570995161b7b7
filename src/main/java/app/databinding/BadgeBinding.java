/*
 * Binds a three-slot layout and applies constant sizes, margins and a text size to its views once
 * per pending mark. The constructor sets the mark through e0. Y takes and clears the mark under
 * the lock and applies the values. c0 reports whether a mark is still waiting.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class BadgeBinding extends i_2 {
    public static final int layoutId = 0;
    public final View badgeView;
    public final TextView nameText;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public BadgeBinding(View root) {
        super(0, root, null);
        // Indices 0 to 2 are read below, so the count 3 covers each of them.
        Object[] bindings = i_2.g0(root, 3, null, null);
        View view = (View) bindings[2];
        TextView textView = (TextView) bindings[1];
        this.badgeView = view;
        this.nameText = textView;
        // The e0 call at the end of this constructor overwrites this with 1.
        this.mDirtyFlags = -1;
        this.badgeView.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        i0(root);
        e0();
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        h0();
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        // Read and clear share one lock. An e0 from another thread therefore lands either before
        // this pass, and is consumed, or after it, and stays set for the next.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            ViewBindings.setMarginsFromString(this.badgeView, "0, 0, 26");
            ViewBindings.setHeightScaled(this.badgeView, 80.0f);
            ViewBindings.setWidthScaled(this.badgeView, 80.0f);
            ViewBindings.setMarginsFromString(this.nameText, "26");
            ViewBindings.setTextSizeScaled(this.nameText, 26.0f);
            ViewBindings.setHeightScaled(this.rootLayout, 90.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
