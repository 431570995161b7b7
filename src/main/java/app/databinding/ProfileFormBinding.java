/*
 * Binds the ins_fragment_people form layout and keeps nineteen views in final fields: a title,
 * layout rows, labels, two radio buttons, hints, an error text and four text inputs. inflate
 * creates it from that layout, and eight getters reach some of the same views under the names the
 * screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CustomEditTextView;
import com.ixmero.spottour.view.CustomTextView;

public abstract class ProfileFormBinding extends i_2 {
    public static final int BINDING_INDEX = 0;
    public final TextView titleText;
    public final LinearLayout formLayout;
    public final CustomTextView nameLabel;
    public final CustomTextView emailLabel;
    public final CustomTextView phoneLabel;
    public final LinearLayout nameRow;
    public final LinearLayout emailRow;
    public final LinearLayout phoneRow;
    public final RadioButton maleButton;
    public final RadioButton femaleButton;
    public final TextView nameHint;
    public final TextView emailHint;
    public final TextView phoneHint;
    public final TextView submitHint;
    public final TextView errorText;
    public final CustomEditTextView nameInput;
    public final CustomEditTextView emailInput;
    public final CustomEditTextView phoneInput;
    public final CustomEditTextView messageInput;
    /**
     * Callers must pass the views in exactly this order. Swapping two arguments of the same type
     * still compiles, but it leaves the fields, and the getters below, pointing at the wrong
     * views.
     */
    public ProfileFormBinding(c_2 bindingComponent, View root, TextView titleText, LinearLayout formLayout, CustomTextView nameLabel, CustomTextView emailLabel, CustomTextView phoneLabel, LinearLayout nameRow, LinearLayout emailRow, LinearLayout phoneRow, RadioButton maleButton, RadioButton femaleButton, TextView nameHint, TextView emailHint, TextView phoneHint, TextView submitHint, TextView errorText, CustomEditTextView nameInput, CustomEditTextView emailInput, CustomEditTextView phoneInput, CustomEditTextView messageInput) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.formLayout = formLayout;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.nameRow = nameRow;
        this.emailRow = emailRow;
        this.phoneRow = phoneRow;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.nameHint = nameHint;
        this.emailHint = emailHint;
        this.phoneHint = phoneHint;
        this.submitHint = submitHint;
        this.errorText = errorText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.messageInput = messageInput;
    }

    /**
     * The caller decides through parent and attachToParent whether the inflated root joins a view
     * group.
     */
    public static ProfileFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_fragment_people, parent, attachToParent, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public CustomTextView getBirthDayText() { return nameLabel; }
    /**
     * The three birth getters return the name, email and phone labels in that order, so the day,
     * month and year texts are the third, fourth and fifth view arguments.
     */
    public CustomTextView getBirthMonthText() { return emailLabel; }
    public CustomTextView getBirthYearText() { return phoneLabel; }
    /**
     * getBtnSelectAccompany returns formLayout, the second view argument, not one of the three
     * rows that follow it.
     */
    public LinearLayout getBtnSelectAccompany() { return formLayout; }
    public LinearLayout getLayoutClear() { return nameRow; }
    public LinearLayout getLayoutInfo() { return emailRow; }
    public LinearLayout getLayoutName() { return phoneRow; }
    /**
     * The radio buttons, hints and inputs have no alias and are reached only through their fields.
     */
    public TextView getTxtErrorName() { return errorText; }
}
