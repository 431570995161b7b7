/*
 * Keeps six views of a card row (two images, three text views and a linear layout) in final fields
 * that the constructor fills from its arguments, so each subclass must supply every view. The
 * static inflate passes the purchase_history_item layout, the caller's parent and attach flag to
 * i_2.d0, and the getters return four of the same view objects under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

/**
 * Abstract, so only a subclass can be constructed; the super call passes 0, the root and the
 * component, in that order.
 */
public abstract class CardItemBaseBinding extends i_2 {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView arrowImage;
    public final LinearLayout contentLayout;
    public final TextView footerText;
    
    public static final int VIEW_COUNT = 0;
    
    public CardItemBaseBinding(c_2 component, View root, 
                                  ImageView iconImage, TextView titleText, TextView subtitleText, 
                                  ImageView arrowImage, LinearLayout contentLayout, TextView footerText) {
        super(0, root, component);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    /**
     * Unlike PriceItemBinding.inflate, which passes a null parent and false, this forwards both
     * values from its caller.
     */
    public static CardItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.purchase_history_item, parent, attachToParent, null);
    }

    // PurchaseHistoryAdapter's names for the history card's views (by role: APPROXIMATE).
    public ImageView getIndicator() { return arrowImage; }
    /**
     * Each getter returns the field itself, so the getter and the field always reach the same view
     * object.
     */
    public ImageView getPurchaseImg() { return iconImage; }
    public TextView getPriceText() { return footerText; }
    public LinearLayout getDetailButton() { return contentLayout; }
}
