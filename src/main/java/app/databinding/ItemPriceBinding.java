/*
 * Binding for a layout of two text lines, a checkbox, an action button and a card, with a
 * ScrollView at index 0, that only applies fixed sizes and one margin. The public constructor
 * collects six views, and the private one stores them and calls e0 to set bit 0x1. The next Y pass
 * applies the fixed values and clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.ViewBindings;

public final class ItemPriceBinding extends androidx.databinding.i_2 {
    public static final int DEFAULT_VALUE;
    /**
     * Starts with every bit set, but the constructor's e0 call replaces it with 0x1 before any
     * bind.
     */
    public long mDirtyFlags = -1L;
    public final CardView mboundView4;
    public final TextView actionButton;
    public final CheckBox neverShowAgainCheckBox;
    public final TextView dialogText2;
    public final TextView dialogText1;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPriceBinding(View root) {
        // Asks g0 for six slots, indices 0 to 5, and passes null for both maps.
        this(root, g0(root, 6, null, null));
    }

    // bindings holds the layout's views by their binding index
    private ItemPriceBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionButton = (TextView) bindings[5];
        this.neverShowAgainCheckBox = (CheckBox) bindings[3];

        this.dialogText2 = (TextView) bindings[2];
        this.dialogText1 = (TextView)bindings[1];

        this.actionButton.setTag(null);
        this.neverShowAgainCheckBox.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.dialogText2.setTag(null);
        this.dialogText1.setTag(null);
        i0(root);
        e0();
    }

    public static ItemPriceBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.pp_dialog_info, null, false, null);
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed inside the lock, so a flag set while this pass runs
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setTextSize(this.actionButton, 28);
            ViewBindings.setCheckBoxSize(this.neverShowAgainCheckBox, 24);
            ViewBindings.setMargin(this.mboundView4, "0,20,0,0");
            ViewBindings.setHeight(this.mboundView4, 90.0F);
            ViewBindings.setTextSize(this.dialogText2, 20);
            ViewBindings.setTextSize(this.dialogText1, 24);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        h0();
    }
}
