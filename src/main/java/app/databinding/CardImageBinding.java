/*
 * Binds a card row made of a layout, a title text and an image, and gives them fixed sizes and
 * spacing. Y copies dirtyFlags and clears it under the object's lock. If bit 0 was set, it passes
 * literal values to ViewBindings helpers. e0 stores 1 and then calls h0, and c0 reports whether
 * any flag is still set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class CardImageBinding extends i_2 {
    public static final int noFlags;
    public final RelativeLayout cardLayout;
    public final TextView titleText;
    public final ImageView cardImage;
    /**
     * Bit 0 chooses the only block of fixed values in Y. The constructor never sets this field, so
     * it starts at 0 and stays there until e0 runs.
     */
    public long dirtyFlags;
    
    static {
        noFlags = 0;
    }
    
    /**
     * Only stores the three views. No view tags are cleared and e0 is not called here, so the
     * values in Y are not applied until something calls e0.
     */
    public CardImageBinding(final View bindingRoot, final ImageView cardImage, final RelativeLayout cardLayout, final TextView titleText, final c_2 bindingComponent) {
        super(0, bindingRoot, bindingComponent);
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.cardImage = cardImage;
    }
    
    
    
    @Override
    public final void Y() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Y clears the flags before this test, so the values are applied once for each e0 call,
        // not on every Y.
        if ((flag & 0x1L) != 0x0L) {
            ViewBindings.setMarginsFromString(this.cardLayout, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.titleText, 24.0f);
            // The string here has three entries, where the layout's string has four.
            ViewBindings.setMarginsFromString(this.cardImage, "0, 0, 30");
            ViewBindings.setHeightScaled(this.cardImage, 24.0f);
            ViewBindings.setWidthScaled(this.cardImage, 24.0f);
        }
    }
    
    @Override
    public final boolean c0() {
        synchronized (this) {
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

    public static CardImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Builds the row from the holder_sorting layout and passes parent and attachToParent
        // through unchanged.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_sorting, parent, attachToParent, null);
    }

    /** HomeListAdapter's name for the sort row's check mark (holder_sorting). */
    public ImageView getSortSettingIcon() { return cardImage; }
}
