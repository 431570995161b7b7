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

    // The names PeopleView's kana-field listeners use: the container's tag holds the id of the field
    // focused before; the first field is the family name kana, the second the first name kana.
    public LinearLayout getFieldContainer() { return container; }
    public LinearLayout getTagHolder() { return container; }
    public LinearLayout getSelectedOption() { return container; }
    public CustomEditTextView getFirstField() { return firstEditText; }
    public CustomEditTextView getNameInput() { return firstEditText; }
    public CustomEditTextView getSecondField() { return secondEditText; }
    public CustomEditTextView getOwnerOption() { return secondEditText; }
    public CustomEditTextView getDefaultOption() { return secondEditText; }
    /** The first field's text; clearing an already empty text notifies no watcher. */
    public android.text.Editable getInputView() { return firstEditText.getEditText().getText(); }
}
