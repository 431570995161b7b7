/*
 * Builds a notice detail view from a slot array of views. It feeds an ImageView and two TextViews
 * to IconTextBinding and keeps the ScrollView itself. Construction clears each view's tag, calls
 * i0 with the root and then e0, leaving bit 0x1 set, so the next Y applies the margins, sizes and
 * padding listed there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding.ViewBindings;

public final class NoticeDetailBinding3 extends IconTextBinding {

    /**
     * Field initializers run after the superclass constructor returns, so -1 is in place before
     * the body runs; e0 at the end of construction then replaces it with 0x1.
     */
    public long dirtyFlags = -1;
    public final ScrollView scrollView;

    public NoticeDetailBinding3(View view) {
        // 5 is one more than the highest slot read, 4.
        this(view, g0(view,
                5,
                null,
                null));
    }

    // Receives the views mapped from the layout, indexed by binding slot.
    private NoticeDetailBinding3(View view, Object[] bindings) {
        // Slots 1, 4 and 2 go to IconTextBinding in that order; slot 0 is the root layout and slot
        // 3 is the ScrollView, both handled below.
        super(null, view, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.iconView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        i0(view);
        // Runs last, after scrollView is assigned, leaving dirtyFlags at 0x1.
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
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setMarginsFromString(this.iconView, "0, 36, 0, 0");
            // The icon is square, 480 for both height and width, with a 36 top margin set just
            // before.
            ViewBindings.setHeightScaled(this.iconView, 480.0f);
            ViewBindings.setWidthScaled(this.iconView, 480.0f);
            ViewBindings.setPaddingFromString(this.scrollView, "80, 0, 80");
            ViewBindings.setTextSizeScaled(this.titleView, 28.0f);
            ViewBindings.setMarginsFromString(this.subtitleView, "26, 34, 26, 16");
            // subtitleView gets 36 text against 28 for titleView.
            ViewBindings.setTextSizeScaled(this.subtitleView, 36.0f);
        }
    }
}
