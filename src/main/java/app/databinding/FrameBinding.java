package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

/**
 * Base binding for a framed block with an icon, a content layout and a title; it only stores the
 * views it is given.
 */
public abstract class FrameBinding extends i_2 {
    public final FrameLayout frameView;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView titleView;

    public FrameBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameView, ImageView iconView, LinearLayout contentLayout, TextView titleView) {
        // The first argument of 0 is passed to the base class, as in the other bindings with no
        // bound values.
        super(0, view, dataBindingComponent);
        this.frameView = frameView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    // The screens' names for the views above (same views, by constructor position).
    public FrameLayout getBtnLeft() { return frameView; }
    public LinearLayout getMyToolbar() { return contentLayout; }
    public TextView getTvTitle() { return titleView; }
    public TextView getStepText() { return titleView; }

    // The screens' names for the views above (same views, by constructor position).
    public TextView getTitleText() { return titleView; }

    // The screens' names for the views above (same views, by constructor position).
    public ImageView getIcon() { return iconView; }
}
