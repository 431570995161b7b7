/*
 * Holds a root LinearLayout and its CommonToolbar for BindingContract, storing both constructor
 * arguments as given without inflating anything.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.ixmero.spottour.view.CommonToolbar;

import app.viewbinding.BindingContract;

public final class ToolbarLayoutBinding4 implements BindingContract {
	public final LinearLayout root;
	public final CommonToolbar toolbar;
	public ToolbarLayoutBinding4(LinearLayout root, CommonToolbar toolbar) {
		this.root = root;
		this.toolbar = toolbar;
	}
}
