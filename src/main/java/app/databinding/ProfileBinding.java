/*
 * Holds twelve views of a row inflated from holder_tour and exposes two of them under other names:
 * getStampInfoImage returns rightIcon and getLayout returns rootLayout. The constructor stores
 * each argument as given, and passes 0, the root and the component to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ProfileBinding extends androidx.databinding.i_2 {

    public static final int flagCount = 0;

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView labelText;
    public final TextView valueText;
    public final ImageView badgeIcon;
    public final LinearLayout footerLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RelativeLayout headerLayout;
    public final TextView headerText;
    public final RelativeLayout bodyLayout;

    /**
     * Views arrive after the component and root, in the same order as the fields are declared.
     */
    public ProfileBinding(androidx.databinding.c_2 bindingComponent, View view, LinearLayout rootLayout, TextView titleText,
                                   ImageView iconView, TextView labelText, TextView valueText, ImageView badgeIcon,
                                   LinearLayout footerLayout, ImageView leftIcon, ImageView rightIcon,
                                   RelativeLayout headerLayout, TextView headerText,
                                   RelativeLayout bodyLayout) {

        super(0, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.badgeIcon = badgeIcon;
        this.footerLayout = footerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.bodyLayout = bodyLayout;
    }

    /** Inflates holder_tour (the tour rows of TourListAdapter). */
    public static ProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes the parent and attach flag through with a null component, and returns the result
        // of d0 as this type.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_tour, parent, attachToParent, null);
    }

    // TourListAdapter's names (the tour photo and the clickable card; by role: APPROXIMATE).
    public ImageView getStampInfoImage() { return rightIcon; }
    public LinearLayout getLayout() { return rootLayout; }
}
