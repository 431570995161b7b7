/*
 * Pairs activity_code's root LinearLayout with its CommonToolbar, looking the toolbar up by id
 * rather than through data binding.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.ixmero.spottour.view.CommonToolbar;

import app.viewbinding.BindingContract;

/**
 * Holds a layout and its toolbar.
 */

public final class ToolbarHolder implements BindingContract {

    public final LinearLayout layout;
    public final CommonToolbar toolbar;

    public ToolbarHolder(LinearLayout viewLayout, CommonToolbar contentToolbar) {
        this.layout = viewLayout;
        this.toolbar = contentToolbar;
    }

    /** Inflates activity_code (a LinearLayout with the toolbar and the content frame). */
    public static ToolbarHolder inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        android.view.View root = inflater.inflate(jp.lanrador.spotstamprally.R.layout.activity_code, null, false);
        CommonToolbar toolbar = root.findViewById(jp.lanrador.spotstamprally.R.id.toolBar);
        // A missing toolBar id fails at once with the resource name in the message, rather than
        // leaving the toolbar field null.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(jp.lanrador.spotstamprally.R.id.toolBar));
        }
        // The cast requires activity_code's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        return new ToolbarHolder((LinearLayout) root, toolbar);
    }

}
