/*
 * Holds a LinearLayout root and the shared toolbar, built by inflate from the
 * activity_purchase_history layout. inflate finds the toolbar by id through requireView, which
 * turns a missing view into an exception naming the id. getRoot returns the root layout.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.ixmero.spottour.view.CommonToolbar;

import app.viewbinding.BindingContract;

public final class ToolbarContainerBinding implements BindingContract {
    public final LinearLayout linearLayout;
    public final CommonToolbar toolbar;

    public ToolbarContainerBinding(LinearLayout linearLayout, CommonToolbar toolbar) {
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }

    public static ToolbarContainerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the returned root is not attached;
        // the cast below assumes the layout's root is a LinearLayout.
        android.view.View root = inflater.inflate(jp.lanrador.spotstamprally.R.layout.activity_purchase_history, null, false);
        return new ToolbarContainerBinding((LinearLayout) root, (CommonToolbar) requireView(root, jp.lanrador.spotstamprally.R.id.toolBar));
    }

    private static android.view.View requireView(android.view.View root, int id) {
        android.view.View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the full package:type/entry name of the id, so the message
            // shows which view was absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public LinearLayout getRoot() {
        return linearLayout;
    }
}
