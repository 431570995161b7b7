/*
 * Holds twelve typed views of a form row, each assigned once in the constructor, and offers a
 * getter for the text input. It adds no dirty-flag handling of its own, so anything that needs one
 * must come from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FormFieldBinding extends androidx.databinding.i_2 {

    /**
     * Equals the literal 0 that the constructor passes as the first argument to super.
     */
    public static final int flagCount = 0;

    public final View dividerView;
    public final ImageView iconView;
    public final LinearLayout rowLayout;
    public final LinearLayout inputLayout;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView unitText;
    public final View underlineView;
    public final LinearLayout extraLayout;
    public final EditText inputField;
    public final TextView counterText;

    /**
     * Takes the binding component and root first, then the views in the order the fields are
     * declared. Nothing is checked, so a null view argument is stored as null.
     */
    public FormFieldBinding(androidx.databinding.c_2 bindingComponent, View view, View dividerView, ImageView iconView,
                            LinearLayout rowLayout, LinearLayout inputLayout, TextView labelText,
                            TextView hintText, TextView errorText, TextView unitText,
                            View underlineView, LinearLayout extraLayout, EditText inputField,
                            TextView counterText) {

        super(0, view, bindingComponent);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.unitText = unitText;
        this.underlineView = underlineView;
        this.extraLayout = extraLayout;
        this.inputField = inputField;
        this.counterText = counterText;
    }

    /** The field's text input (CustomTextView's binding.editText, app.insurance.ui.FormFieldListener). */
    public EditText getEditText() {
        return inputField;
    }
}
