package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CustomEditTextView;

/**
 * Base binding for a label with two custom edit fields inside a container.
 */
public abstract class EditFieldBinding extends i_2 {
    public final LinearLayout container;
    public final CustomEditTextView firstEditText;
    public final TextView labelText;
    public static final int layoutId = 0;
    public final CustomEditTextView secondEditText;

    public EditFieldBinding(c_2 bindingComponent, View root, LinearLayout container, TextView labelText2, CustomEditTextView firstEditText2, CustomEditTextView secondEditText2) {
        // The container parameter shadows the field, so the this. prefix is required here.
        super(0, root, bindingComponent);
        this.container = container;
        this.labelText = labelText2;
        this.firstEditText = firstEditText2;
        this.secondEditText = secondEditText2;
    }

    public static EditFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_view_people, parent, attachToParent, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public LinearLayout getBtnSelectAccompany() { return container; }
    public TextView getTxtErrorName() { return labelText; }
    public CustomEditTextView getInputFamilyNameKana() { return firstEditText; }
    public CustomEditTextView getInputFirstNameKana() { return secondEditText; }
    public CustomEditTextView getLabelName() { return firstEditText; }
    public CustomEditTextView getLabelAddress() { return secondEditText; }
}
