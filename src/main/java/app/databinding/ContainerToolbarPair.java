/*
 * Pairs a layout's root LinearLayout with its toolbar. inflate builds the about layout with no
 * parent, casts the root directly and finds the toolbar by id through requireView.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.ixmero.spottour.view.CommonToolbar;

import app.viewbinding.BindingContract;

public final class ContainerToolbarPair implements BindingContract {
    public final LinearLayout container;
    public final CommonToolbar toolbar;
    
    public ContainerToolbarPair(final LinearLayout container, final CommonToolbar toolbar) {
        this.container = container;
        this.toolbar = toolbar;
    }

    public static ContainerToolbarPair inflate(android.view.LayoutInflater inflater) {
        android.view.View root = inflater.inflate(jp.lanrador.spotstamprally.R.layout.activity_about, null, false);
        // The root is cast to LinearLayout without a check, while the toolbar goes through
        // requireView, so a missing toolBar id fails here with a named error.
        return new ContainerToolbarPair((LinearLayout) root, (CommonToolbar) requireView(root, jp.lanrador.spotstamprally.R.id.toolBar));
    }

    private static android.view.View requireView(android.view.View root, int id) {
        android.view.View view = root.findViewById(id);
        // The message includes the id's resource name, so the exception shows which view is
        // missing.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
