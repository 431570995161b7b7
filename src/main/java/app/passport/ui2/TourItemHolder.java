/*
 * Tour list row holder whose public view fields start as null. The constructor only passes the
 * item view to the superclass, so the fields must be assigned elsewhere before they are read.
 */
package app.passport.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.n1_2;

public final class TourItemHolder extends n1_2 {
    public LinearLayout container;
    public TextView dateView;
    public View divider;
    public TextView priceView;
    public ImageView statusIcon;
    public ImageView thumbnail;
    public TextView titleView;
    public TextView subtitleView;

    public TourItemHolder(View container) {
        super(container);
    }
}
