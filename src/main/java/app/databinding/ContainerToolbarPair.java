package app.databinding;

import android.widget.LinearLayout;

import com.ixmero.spottour.view.CommonToolbar;

import app.viewbinding.BindingContract;

/**
 * Holds a container layout with its toolbar for code that takes a BindingContract.
 */
public final class ContainerToolbarPair implements BindingContract {
    public final LinearLayout container;
    public final CommonToolbar toolbar;
    
    public ContainerToolbarPair(final LinearLayout container, final CommonToolbar toolbar) {
        this.container = container;
        this.toolbar = toolbar;
    }
}
