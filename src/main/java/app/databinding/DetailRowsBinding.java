/*
 * Maps the seven views of a detail-rows layout by index and applies fixed scaled margins, heights,
 * paddings and text sizes to all of them. The constructor ends with i0(root) and e0(). e0() sets
 * bit 0 of dirtyFlags under the object's lock; Y() takes and clears the flags under that lock
 * before applying them; c0() returns true while any bit remains.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class DetailRowsBinding extends i_2 {

    public static final int sIncludeIndex = 0;

    // views
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutSecond;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textTitle;
    /**
     * Starts at -1, is set to 1 by the constructor's e0(), and is reset to 0 by Y().
     */
    public long dirtyFlags = -1L;
    public final LinearLayout layoutRoot;

    public DetailRowsBinding(
            View root) {
        super(sIncludeIndex, root, null);
        // Index 0 is the root layout, 1 the title and 2 the third text; indices 3 and 5 are the
        // second and fourth row layouts, and 4 and 6 their texts.
        final Object[] bindings = i_2.g0(root, 7, null, null);

        layoutFourth = (LinearLayout) bindings[5];
        layoutSecond = (LinearLayout) bindings[3];
        textFourth = (TextView) bindings[6];
        textSecond = (TextView) bindings[4];
        textThird = (TextView) bindings[2];
        textTitle = (TextView) bindings[1];

        layoutFourth.setTag(null);
        layoutSecond.setTag(null);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        textFourth.setTag(null);
        textSecond.setTag(null);
        textThird.setTag(null);
        textTitle.setTag(null);
    i0(root);
    e0();
}

    // Applies the scaled sizes, margins and paddings once everything has been marked dirty.
    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {

                // The two row layouts share a height of 60. Their margin strings differ only in
                // the last value, 30 for the fourth row and 0 for the second.
                ViewBindings.setMarginsFromString(this.layoutFourth, "0,30,0,30");
                ViewBindings.setHeightScaled(this.layoutFourth, 60.0f);
                ViewBindings.setMarginsFromString(this.layoutSecond, "0,30,0,0");
                ViewBindings.setHeightScaled(this.layoutSecond, 60.0f);
                ViewBindings.setPaddingFromString(this.layoutRoot, "28, 20, 28, 20");
                // Both row texts get the same margin string and text size 24, so the two rows line
                // up.
                ViewBindings.setMarginsFromString(this.textFourth, "24,0,0,0");
                ViewBindings.setTextSizeScaled(this.textFourth, 24.0f);
                ViewBindings.setMarginsFromString(this.textSecond, "24,0,0,0");
                ViewBindings.setTextSizeScaled(this.textSecond, 24.0f);
                ViewBindings.setPaddingFromString(this.textThird, "0, 20, 0, 0");
                // The text sizes step up from the row texts (24) through the third text (28) to
                // the title (32).
                ViewBindings.setTextSizeScaled(this.textThird, 28.0f);
                ViewBindings.setMarginsFromString(this.textTitle, "0, 20, 0, 0");
                ViewBindings.setPaddingFromString(this.textTitle, "20, 20, 20, 20");
                ViewBindings.setTextSizeScaled(this.textTitle, 32.0f);
        }
    }
    @Override
    public final boolean c0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void e0() {
        // Assignment, not OR: repeated calls leave the value at 1.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        h0();
    }

}
