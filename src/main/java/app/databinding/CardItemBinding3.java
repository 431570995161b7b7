/*
 * Holds the four views of the holder_prize layout, a card, an icon, a title and a detail text, in
 * typed fields the constructor sets once. The static inflate builds an instance through i_2.d0,
 * and the prize image getter returns the icon field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class CardItemBinding3 extends i_2 {
    public final CardView cardView;
    public final TextView detailView;
    public final ImageView iconView;
    public static final int sdkLevel = 0;
    public final TextView titleView;

    public CardItemBinding3(final c_2 bindingComponent, final View view, final CardView cardView, final ImageView iconView, final TextView titleView, final TextView detailView) {
        super(0, view, bindingComponent);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    /**
     * Passes parent and attachToParent through unchanged, together with the holder_prize layout id
     * and a null final argument.
     */
    public static CardItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_prize, parent, attachToParent, null);
    }

    /** The prize image (image_prize_detail), as the prize list reads it. */
    public ImageView getImagePrizeDetail() {
        return iconView;
    }
}
