/*
 * Holds the seven views of a price card and applies fixed size, margin and padding values to them.
 * The public constructor passes the root, 7 and no id map to i_2.g0, and the private one casts
 * each array slot to its field, clears each view's tag, then calls i0 and e0. e0 sets dirty bit 1
 * under the lock and calls h0; Y takes and clears the flags and runs the ViewBindings calls only
 * if bit 1 was set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class PriceItemBinding extends i_2 {
    public final CardView iconCard;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView unitText;
    public final LinearLayout footerLayout;
    
    public long dirtyFlags;
    
    public static final int VIEW_COUNT = 0;
    
    public PriceItemBinding(View root) {
        this(root, i_2.g0(root, 7, null, null));
    }
    
    /**
     * Slots map as 0 content layout, 1 unit, 2 price, 3 icon card, 4 footer, 5 subtitle, 6 title;
     * a layout with another view type in a slot throws ClassCastException here.
     */
    private PriceItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.titleText = (TextView) bindings[6];
        this.subtitleText = (TextView) bindings[5];
        this.priceText = (TextView) bindings[2];
        this.unitText = (TextView) bindings[1];
        // The e0 call at the end of this constructor replaces this -1 with 1, so the first Y pass
        // sees bit 1.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.iconCard = (CardView) bindings[3];
        this.iconCard.setTag(null);
        this.footerLayout = (LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.priceText.setTag(null);
        this.unitText.setTag(null);
        i0(root);
        e0();
    }
    
    @Override
    public final void Y() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // e0 sets only bit 1, so a pass it triggers applies this whole block; the string arguments
        // hold two or four comma-separated numbers.
        if ((flags & 1) != 0) {
            ViewBindings.setMarginsFromString(titleText, "0, 20");
            ViewBindings.setTextSizeScaled(titleText, 28.0f);
            ViewBindings.setHeightScaled(titleText, 90.0f);
            ViewBindings.setTextSizeScaled(subtitleText, 28.0f);
            ViewBindings.setPaddingFromString(contentLayout, "20, 20, 20, 20");
            ViewBindings.setHeightScaled(iconCard, 90.0f);
            ViewBindings.setHeightScaled(footerLayout, 90.0f);
            ViewBindings.setMarginsFromString(priceText, "0, 20, 0, 30");
            ViewBindings.setTextSizeScaled(priceText, 28.0f);
            ViewBindings.setPaddingFromString(unitText, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(unitText, 28.0f);
        }
    }
    
    @Override
    public final boolean c0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final void e0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        h0();
    }

    /**
     * Passes a null parent and false instead of forwarding them, unlike
     * CardItemBaseBinding.inflate.
     */
    public static PriceItemBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_tour_set_dialog, null, false, null);
    }
}
