/*
 * Holds five views of one card layout, three TextViews, an ImageView and a RelativeLayout, each
 * stored once by the constructor; it declares no update logic of its own and leaves all behavior
 * to its base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class CardItemBinding extends i_2
{
    public final TextView titleText5;
    public final ImageView iconImage;
    public final TextView subtitleText3;
    public final TextView detailText;
    public final RelativeLayout rootLayout;
    
    /**
     * Arguments are stored by position, so passing two TextViews in swapped order compiles and
     * silently swaps the fields.
     */
    public CardItemBinding(final c_2 component, final View view, final TextView titleText5, final ImageView iconImage, final TextView subtitleText3, final TextView detailText, final RelativeLayout relativeLayout) {
        super(0, view, component);
        this.titleText5 = titleText5;
        this.iconImage = iconImage;
        this.subtitleText3 = subtitleText3;
        this.detailText = detailText;
        this.rootLayout = relativeLayout;
    }
}
