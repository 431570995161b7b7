/*
 * Pairs a root LinearLayout with its CommonToolbar, and can build both by inflating a layout and
 * finding the toolbar by id.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.ixmero.spottour.view.CommonToolbar;

import app.viewbinding.BindingContract;

public final class ToolbarContainerBinding2 implements BindingContract {
	public final LinearLayout root;
	public final CommonToolbar toolbar;
	public ToolbarContainerBinding2(LinearLayout root, CommonToolbar toolbar) {
		this.root = root;
		this.toolbar = toolbar;
	}

    public static ToolbarContainerBinding2 inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached. The root is cast to
        // LinearLayout, so a layout whose root has another type throws ClassCastException.
        android.view.View root = inflater.inflate(jp.lanrador.spotstamprally.R.layout.activity_tutorial, null, false);
        return new ToolbarContainerBinding2((LinearLayout) root, (CommonToolbar) requireView(root, jp.lanrador.spotstamprally.R.id.toolBar));
    }

    private static android.view.View requireView(android.view.View root, int id) {
        android.view.View view = root.findViewById(id);
        // Fails right away with the id's resource name instead of storing a null toolbar.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
