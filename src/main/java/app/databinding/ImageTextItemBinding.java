/*
 * Binds a fixed layout of an icon, three text views and two linear layouts, applying hard-coded
 * sizes, padding, margins and text sizes through ViewBindings. The constructor pulls the views out
 * of a seven-slot array, marks everything dirty and requests a rebind. executeBindings later takes
 * and clears the dirty bits under the object lock and applies the values once per invalidation. No
 * bound variables are held, so 0x1, set by invalidateAll, is the only dirty bit tested.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class ImageTextItemBinding extends i_2 {
    public static final int DEFAULT_VALUE;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subTitleText;
    public final TextView textTitle20;
    public long dirtyFlags;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    static {
        DEFAULT_VALUE = 0;
    }
    public ImageTextItemBinding(View view) {
        // Slot numbers below refer to this seven-entry array; the highest index read is 6.
        this(view, i_2.g0(view, 7, null, null));
    }
    private ImageTextItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.icon = (ImageView) bindings[6];
        this.titleText = (TextView) bindings[3];
        this.subTitleText = (TextView) bindings[4];
        this.textTitle20 = (TextView) bindings[2];
        // Starts at -1 so every bit counts as dirty until invalidateAll, a few lines later,
        // narrows it to 1.
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subTitleText.setTag(null);
        this.textTitle20.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means an invalidateAll that lands while
        // the values below are applied sets the flag again and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {

            ViewBindings.setHeightScaled(this.icon, 100.0f);
            
            ViewBindings.setWidthScaled(this.icon, 100.0f);
            
            ViewBindings.setPaddingFromString(this.contentLayout, "20, 20, 20, 20");
            
            // Gets only two values, one of them negative, passed as written for ViewBindings to
            // parse.
            ViewBindings.setMarginsFromString(this.footerLayout, "0,-50");
            
            ViewBindings.setPaddingFromString(this.titleText, "0, 20, 0, 20");
            
            ViewBindings.setTextSizeScaled(this.titleText, 28.0f);
            
            ViewBindings.setPaddingFromString(this.subTitleText, "0, 0, 0, 20");
            
            ViewBindings.setTextSizeScaled(this.subTitleText, 24.0f);
            
            ViewBindings.setPaddingFromString(this.textTitle20, "0, 20, 0, 40");
            
            ViewBindings.setTextSizeScaled(this.textTitle20, 36.0f);
        }
    }

    public static ImageTextItemBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.dialog_ar_camera, null, false, null);
    }
}
