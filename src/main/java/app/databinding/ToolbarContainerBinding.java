package app.databinding;

import android.widget.LinearLayout;

import com.ixmero.spottour.view.CommonToolbar;

import app.viewbinding.BindingContract;

/**
 * Plain holder for a layout's root and its toolbar. Both are set once and final.
 */
public final class ToolbarContainerBinding implements BindingContract {
    public final LinearLayout linearLayout;
    public final CommonToolbar toolbar;

    public ToolbarContainerBinding(LinearLayout linearLayout, CommonToolbar toolbar) {
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }
}
