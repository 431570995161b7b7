/*
 * Wraps a notification layout whose root is a LinearLayout holding a CommonToolbar, without data
 * binding: inflate builds both views, and requireView fails fast when the toolbar id is absent.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.ixmero.spottour.view.CommonToolbar;

import app.viewbinding.BindingContract;

public final class ToolbarLayoutBinding implements BindingContract {

    public final LinearLayout rootLayout;

    public final CommonToolbar toolbar;

    public ToolbarLayoutBinding(LinearLayout rootLayout, CommonToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    public static ToolbarLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the root to a hierarchy
        // itself.
        android.view.View root = inflater.inflate(jp.lanrador.spotstamprally.R.layout.activity_notification, null, false);
        return new ToolbarLayoutBinding((LinearLayout) root, (CommonToolbar) requireView(root, jp.lanrador.spotstamprally.R.id.notification_toolbar));
    }

    private static android.view.View requireView(android.view.View root, int id) {
        android.view.View view = root.findViewById(id);
        if (view == null) {
            // getResourceName puts the resource name of the missing id in the message instead of
            // its number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
