/*
 * Binds a three-slot layout (a RelativeLayout root, a ScrollView and a text view held by
 * TextRowBinding2) and, when bit 0 is dirty, pads the scroll view and sets the text size to 26.
 */
package app.databinding;

import app.binding.ViewBindings;

public final class ScrollTextBinding extends TextRowBinding2 {

    // views
    public final android.widget.ScrollView scrollView;

    public ScrollTextBinding(android.view.View root) {
        this(root, androidx.databinding.i_2.g0(root, 3, null, null));
    }

    private ScrollTextBinding(android.view.View root, Object[] rawBindings) {
        // Slot 2 goes to the base class as textView, slot 1 stays here as scrollView, and slot 0
        // is only tag-cleared.
        super(null, root
            , (android.widget.TextView) rawBindings[2]
            );
        ((android.widget.RelativeLayout) rawBindings[0]).setTag(null);
        this.scrollView = (android.widget.ScrollView) rawBindings[1];
        this.scrollView.setTag(null);
        this.textView.setTag(null);
        // e0 runs after scrollView is assigned and every tag is cleared, so the sizing in Y finds
        // both views in place.
        i0(root);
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
            dirtyFlags = 0b1L;
        }
        h0();
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindings.setPaddingFromString(this.scrollView, "26, 26, 26, 26");
                ViewBindings.setTextSizeScaled(this.textView, 26.0F);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
