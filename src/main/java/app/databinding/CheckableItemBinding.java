/*
 * Gives the six inner views of a scroll-view layout fixed text sizes, margins, paddings and
 * heights through ViewBindings. The private constructor casts each array slot into a final field,
 * clears its tag, and then calls e0, which sets the dirty flags to 0x1. Y later takes and clears
 * the flags and applies the constants only when bit 0x1 was set. c0 reports whether any flag is
 * pending.
 */
package app.databinding;

import android.view.View;

import app.binding.ViewBindings;

public final class CheckableItemBinding extends androidx.databinding.i_2 {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final android.widget.TextView labelText;
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView descriptionText;
    public final androidx.cardview.widget.CardView cardContainer;
    public final android.widget.LinearLayout bottomRow;
    public final android.widget.LinearLayout rowContainer;

    /**
     * The 7 passed here equals the number of slots the private constructor reads, 0 through 6, and
     * each slot is cast exactly once. Slot 0, the root scroll view, gets no field of its own.
     */
    public CheckableItemBinding(View root) {
        this(root, androidx.databinding.i_2.g0(root, 7, null, null));
    }
    private CheckableItemBinding(View root, Object[] bindings) {
        // mDirtyFlags already holds -1L once this super call returns, so c0 reports pending work
        // even before e0 runs.
        super(0, root, null);
        this.labelText = (android.widget.TextView) bindings[6];
        this.labelText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[3];
        this.checkBox.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[4];
        this.cardContainer.setTag(null);
        this.bottomRow = (android.widget.LinearLayout) bindings[5];
        this.bottomRow.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.rowContainer = (android.widget.LinearLayout) bindings[1];
        this.rowContainer.setTag(null);
        android.widget.ScrollView rootScrollView = (android.widget.ScrollView) bindings[0];
        rootScrollView.setTag(null);
        i0(root);
        e0();
    }

    @Override
    public final void e0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        h0();
    }

    @Override
    public final boolean c0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a concurrent e0 is either handled
            // by this pass or left for the next one. Example: with flags 0x1, Y copies 1 and
            // clears the flags to 0, so the constants apply; a second Y sees 0 and skips them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindings.setTextSizeScaled(this.labelText, 28f);
            ViewBindings.setMarginsFromString(this.checkBox, "0,20,0,40");
            ViewBindings.setPaddingFromString(this.checkBox, "20,0,0,0");
            ViewBindings.setCheckBoxTextSizeScaled(this.checkBox, 28f);
            ViewBindings.setPaddingFromString(this.rowContainer, "20,20,20,20");
            ViewBindings.setHeightScaled(this.cardContainer, 90f);
            ViewBindings.setHeightScaled(this.bottomRow, 90f);
            ViewBindings.setMarginsFromString(this.descriptionText, "0,20,0,30");
            ViewBindings.setPaddingFromString(this.descriptionText, "10,20,10,20");
            ViewBindings.setTextSizeScaled(this.descriptionText, 28f);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
