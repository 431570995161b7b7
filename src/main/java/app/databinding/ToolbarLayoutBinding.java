package app.databinding;

import android.widget.LinearLayout;

import com.ixmero.spottour.view.CommonToolbar;

import app.viewbinding.BindingContract;

/**
 * Pairs a LinearLayout root with its CommonToolbar; both references are stored as passed, with no
 * checks.
 */
public final class ToolbarLayoutBinding implements BindingContract {

    public final LinearLayout rootLayout;

    public final CommonToolbar toolbar;

    public ToolbarLayoutBinding(LinearLayout rootLayout, CommonToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
