/*
 * Keeps the image, container and label of the holder_language layout and gives the image and label
 * constant sizes and margins when bit 1 of dirtyFlags is set. The views arrive already resolved
 * through the constructor, which leaves dirtyFlags at 0, so nothing is applied until invalidateAll
 * sets the bit.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class IconLabelBinding extends i_2 {

    public static final int bindingId;
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final RelativeLayout iconLayout;
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final TextView labelText;

    static {
        bindingId = 0;
    }

    public IconLabelBinding(View root, ImageView imageView, RelativeLayout iconLayout, TextView labelText,
            DataBindingComponent bindingComponent) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.iconLayout = iconLayout;
        this.labelText = labelText;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Clearing inside the lock keeps a concurrent invalidateAll from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            // Margin strings go to ViewBindings as written: three values for the image and four
            // for the label.
            ViewBindings.setMarginsFromString(imageView, "0, 0, 26");
            ViewBindings.setHeightScaled(imageView, 40.0F);
            ViewBindings.setWidthScaled(imageView, 40.0F);
            ViewBindings.setMarginsFromString(labelText, "26, 0, 0, 0");
            ViewBindings.setTextSizeScaled(labelText, 26.0F);
            ViewBindings.setHeightScaled(labelText, 90.0F);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public static IconLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Unlike the other inflate methods here, this one forwards the caller's parent and
        // attachToParent instead of null and false.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_language, parent, attachToParent, null);
    }
}
