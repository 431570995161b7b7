/*
 * Builds a profile row from an eleven-slot view array. It keeps ten views in final fields and uses
 * the root layout in slot 0 only to clear its tag. Construction ends with i0 on the root and then
 * e0, so bit 0x1 is pending. Y then takes and clears the bits under the lock and, when 0x1 was
 * set, applies fixed heights and paddings, and a text size of 36 to the four text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class ProfileRowBinding extends i_2 {

    public final View spacerView;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;
    /**
     * Set to -1 in the constructor and then to 0x1 by e0; c0 treats any nonzero value as pending.
     */
    public long dirtyFlags;
    public final LinearLayout rowContainer;
    public final View dividerView;

    public ProfileRowBinding(View view) {
        // 11 is one more than slot 10, the highest one read.
        this(view, g0(view,
                11,
                null,
                null));
    }

    // Receives the views mapped from the layout, indexed by binding slot.
    private ProfileRowBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Slot order differs from field order: 1 container, 2 imageTwo, 3 titleText, 4
        // rowContainer, 5 footerText, 6 bodyText, 7 subtitleText, 8 imageOne, 9 dividerView, 10
        // spacerView.
        this.spacerView = (View) bindings[10];
        this.imageOne = (ImageView) bindings[8];
        this.imageTwo = (ImageView) bindings[2];
        this.container = (LinearLayout) bindings[1];
        this.titleText = (TextView) bindings[3];
        this.subtitleText = (TextView) bindings[7];
        this.bodyText = (TextView) bindings[6];
        this.footerText = (TextView) bindings[5];
        this.dirtyFlags = -1;
        // Each view cast from a slot has its tag cleared; a slot holding null would throw
        // NullPointerException here.
        this.spacerView.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.container.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.rowContainer = (LinearLayout) bindings[4];
        this.rowContainer.setTag(null);
        this.dividerView = (View) bindings[9];
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        i0(view);
        // Runs last, after every field is assigned, so the pending bit is only set once all views
        // are in place.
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
            // Copy and reset happen together under the lock, so an e0 arriving during the updates
            // below is kept for the next Y.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setHeightScaled(this.spacerView, 160.0f);
            // imageOne gets a right padding of 20, and imageTwo gets right and bottom padding of
            // 20.
            ViewBindings.setPaddingFromString(this.imageOne, "0,0,20,0");
            ViewBindings.setPaddingFromString(this.imageTwo, "0,0,20,20");
            ViewBindings.setPaddingFromString(this.container, "40,0,0,0");
            // container gets a 40 left padding and a 140 height.
            ViewBindings.setHeightScaled(this.container, 140.0f);
            ViewBindings.setPaddingFromString(this.rowContainer, "0,0,20,0");
            // The divider gets height 1, against 140 for container and 160 for spacerView.
            ViewBindings.setHeightScaled(this.dividerView, 1.0f);
            ViewBindings.setTextSizeScaled(this.titleText, 36.0f);
            ViewBindings.setTextSizeScaled(this.subtitleText, 36.0f);
            ViewBindings.setTextSizeScaled(this.bodyText, 36.0f);
            ViewBindings.setTextSizeScaled(this.footerText, 36.0f);
        }
    }
}
