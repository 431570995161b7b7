package app.databinding;

import android.widget.LinearLayout;

import com.ixmero.spottour.view.CommonToolbar;

import app.viewbinding.BindingContract;

/**
 * Holds a layout and its toolbar.
 */

public final class ToolbarHolder implements BindingContract {

    /**
     * Pairs a layout with its toolbar; both references are fixed at construction.
     */
    public final LinearLayout layout;
    public final CommonToolbar toolbar;

    public ToolbarHolder(LinearLayout viewLayout, CommonToolbar contentToolbar) {
        this.layout = viewLayout;
        this.toolbar = contentToolbar;
    }

}
