/*
 * Binds a dialog view made of an icon, three texts and two nested layouts, and gives them fixed
 * sizes, padding and text sizes. The public constructor gets a seven-slot view array from the root
 * without an id map. The private constructor casts those slots to fields, clears each view's tag
 * and calls e0, which stores 1 and calls h0. Y copies and clears dirtyFlags under the lock and
 * applies the values only if bit 0 was set. c0 reports whether a flag is still pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class ImageTextBinding extends i_2 {
    public static final int noFlags;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public long dirtyFlags;
    
    static {
        noFlags = 0;
    }
    
    public ImageTextBinding(final View bindingRoot) {
        // The array has seven slots, 0 to 6, and the private constructor reads every one of them,
        // in an order unrelated to the order of the fields.
        this(bindingRoot, i_2.g0(bindingRoot, 7, null, null));
    }
    
    private ImageTextBinding(final View bindingRoot, final Object[] bindings) {
        super(0, bindingRoot, (c_2)null);
        this.iconImage = (ImageView) bindings[6];
        this.titleText = (TextView) bindings[3];
        this.subtitleText = (TextView) bindings[4];
        this.captionText = (TextView) bindings[2];
        // The e0 call at the end replaces this with 1, and either value has bit 0 set.
        this.dirtyFlags = -1L;
        this.iconImage.setTag((Object)null);
        // Slot 0 is the outer layout. Only its tag is cleared; no field keeps it.
        final LinearLayout outerLayout = (LinearLayout) bindings[0];
        outerLayout.setTag((Object)null);
        this.topLayout = (LinearLayout) bindings[1];
        this.topLayout.setTag((Object)null);
        this.bottomLayout = (LinearLayout) bindings[5];
        this.bottomLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.captionText.setTag((Object)null);
        // i0 gets the root after all seven tags are cleared, and e0 then marks the bindings to be
        // applied.
        i0(bindingRoot);
        this.e0();
    }
    
    
    
    @Override
    public final void Y() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every value below is a literal, so running the block again needs bit 0 set again, which
        // only e0 does here.
        if ((flag & 0x1L) != 0x0L) {
            ViewBindings.setHeightScaled(this.iconImage, 100.0f);
            ViewBindings.setWidthScaled(this.iconImage, 100.0f);
            ViewBindings.setPaddingFromString(this.topLayout, "20, 20, 20, 20");
            // This margin string has two entries, and the second is negative.
            ViewBindings.setMarginsFromString(this.bottomLayout, "0,-50");
            ViewBindings.setPaddingFromString(this.titleText, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.titleText, 28.0f);
            ViewBindings.setPaddingFromString(this.subtitleText, "0, 0, 0, 20");
            ViewBindings.setTextSizeScaled(this.subtitleText, 24.0f);
            ViewBindings.setPaddingFromString(this.captionText, "0, 20, 0, 40");
            // captionText gets text size 36, the largest of the three text sizes here.
            ViewBindings.setTextSizeScaled(this.captionText, 36.0f);
        }
    }
    
    @Override
    public final boolean c0() {
        synchronized (this) {
            // Read under the same lock Y and e0 use, so a 64-bit write in progress is never seen
            // half done.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void e0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.h0();
    }

    public static ImageTextBinding inflate(android.view.LayoutInflater inflater) {
        // Builds the binding from the dialog_ar_spot_camera layout with no parent and false for
        // attachToParent.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.dialog_ar_spot_camera, null, false, null);
    }
}
