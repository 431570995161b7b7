/*
 * Binds a personal-information form and gives its views fixed spacing, sizes and texts from string
 * resources. The public constructor gets a 34-slot view array from the root using an id-to-slot
 * map. The private constructor passes nineteen slots to ProfileFormBinding, casts more slots to
 * its own fields, clears each view's tag and calls e0, which stores 1 and calls h0. Y copies and
 * clears dirtyFlags under the lock. If bit 0 was set, it applies literal values through
 * ViewBindings helpers and passes string resource ids to androidx.fragment.app.c2.q. c0 reports
 * whether any flag is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CustomEditTextView;
import com.ixmero.spottour.view.CustomTextView;

import jp.lanrador.spotstamprally.R;

public final class PersonalInfoBinding extends ProfileFormBinding {
    /**
     * Maps twelve ids to slots 22 to 33. Slots 22 and 32 are filled but neither the superclass
     * call nor this class keeps them.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public final TextView birthTitleText;
    public final View cautionDivider;
    public final LinearLayout cautionLayout;

    public final TextView cautionText;
    public final LinearLayout nameLayout;

    public final View genderLayout;
    public final TextView listButtonText;
    public final TextView nameText;
    public final View nameDividerTop;
    public final View nameDividerMiddle;
    public final View nameDividerBottom;
    public final TextView sexTitleText;
    /**
     * Starts with every bit set. The constructor's e0 call then stores 1, which keeps bit 0 set.
     */
    public long dirtyFlags = -1l;

    static {
        idIndexMap.put(R.id.layout_name_kana, 22);
        idIndexMap.put(R.id.txt_family_name_kana, 23);
        idIndexMap.put(R.id.txt_first_name_kana, 24);
        idIndexMap.put(R.id.layout_name, 25);
        idIndexMap.put(R.id.txt_family_name, 26);
        idIndexMap.put(R.id.txt_first_name, 27);
        idIndexMap.put(R.id.layout_info, 28);
        idIndexMap.put(R.id.btn_select_year, 29);
        idIndexMap.put(R.id.btn_select_month, 30);
        idIndexMap.put(R.id.btn_select_day, 31);
        idIndexMap.put(R.id.rdo_gender, 32);
        idIndexMap.put(R.id.layout_clear, 33);
    }

    public PersonalInfoBinding(final View bindingRoot) {

        // Asks for 34 slots, 0 to 33, so the highest mapped slot, 33, fits.
        this(bindingRoot, i_2.g0(bindingRoot, 34, null, PersonalInfoBinding.idIndexMap));
    }

    private PersonalInfoBinding(final View bindingRoot, final Object[] bindings) {

        // The nineteen slots are passed in the order of the ProfileFormBinding constructor's
        // parameters, not in slot order. The casts must match that parameter list, or construction
        // fails with a ClassCastException.
        super(null, bindingRoot, (TextView) bindings[21], (LinearLayout) bindings[2], (CustomTextView) bindings[31], (CustomTextView) bindings[30], (CustomTextView) bindings[29], (LinearLayout) bindings[33], (LinearLayout) bindings[28], (LinearLayout) bindings[25], (RadioButton) bindings[16], (RadioButton) bindings[15], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[4], (CustomEditTextView) bindings[26], (CustomEditTextView) bindings[23], (CustomEditTextView) bindings[27], (CustomEditTextView) bindings[24]);

        // Each view stored in a field has its tag cleared. The superclass's views are cleared here
        // first, and this class's views are cleared as they are assigned.
        this.titleText.setTag(null);
        this.formLayout.setTag(null);
        // Slot 0 is the CoordinatorLayout root. Only its tag is cleared, and no field keeps it.
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        // None of slots 1 to 21 come from the id map, yet each is used once: twelve here and nine
        // in the superclass call above.
        this.nameLayout = (LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.genderLayout = (View) bindings[11];
        this.genderLayout.setTag(null);
        this.birthTitleText = (TextView) bindings[14];
        this.birthTitleText.setTag(null);
        this.sexTitleText = (TextView) bindings[17];
        this.sexTitleText.setTag(null);
        this.cautionDivider = (View) bindings[18];
        this.cautionDivider.setTag(null);
        this.cautionText = (TextView) bindings[19];
        this.cautionText.setTag(null);
        this.cautionLayout = (LinearLayout) bindings[20];
        this.cautionLayout.setTag(null);
        this.listButtonText = (TextView) bindings[3];
        this.listButtonText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.nameDividerTop = (View) bindings[6];
        this.nameDividerTop.setTag(null);
        this.nameDividerMiddle = (View) bindings[7];
        this.nameDividerMiddle.setTag(null);
        this.nameDividerBottom = (View) bindings[8];
        this.nameDividerBottom.setTag(null);
        this.maleButton.setTag(null);
        this.femaleButton.setTag(null);
        this.nameHint.setTag(null);
        this.emailHint.setTag(null);
        this.phoneHint.setTag(null);
        this.submitHint.setTag(null);
        this.errorText.setTag(null);
        // i0 gets the root only after every field is assigned and every tag cleared, and e0 runs
        // last.
        i0(bindingRoot);
        e0();
    }

    @Override
    public final void Y() {
        final long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is the only bit tested. After Y clears the flags, this block runs again only after
        // another e0.
        if ((flag & 1L) != 0) {
            ViewBindings.setTextSizeScaled(this.titleText, 24.0f);
            // Each c2.q call gets the view, a string resource id, the same view and the
            // json_personalInformation_path string read from that view's resources. The path
            // string is fetched again for each call.
            androidx.fragment.app.c2.q(this.titleText, R.string.json_personalInformation_Delete, this.titleText, this.titleText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setMarginsFromString(this.formLayout, "0, 20, 0, 0");
            ViewBindings.setPaddingFromString(this.nameLayout, "20, 20, 20, 20");
            // genderLayout is held as a plain View, so it only gets a height here.
            ViewBindings.setHeightScaled(this.genderLayout, 18.0f);
            ViewBindings.setMarginsFromString(this.birthTitleText, "0, 40, 0, 10");
            ViewBindings.setTextSizeScaled(this.birthTitleText, 24.0f);
            androidx.fragment.app.c2.q(this.birthTitleText, R.string.json_personalInformation_Sex, this.birthTitleText, this.birthTitleText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setMarginsFromString(this.sexTitleText, "0, 40");
            ViewBindings.setTextSizeScaled(this.sexTitleText, 20.0f);
            androidx.fragment.app.c2.q(this.sexTitleText, R.string.json_personalInformation_Caution3, this.sexTitleText, this.sexTitleText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setHeightScaled(this.cautionDivider, 20.0f);
            ViewBindings.setPaddingFromString(this.cautionText, "0, 20, 0, 0");
            ViewBindings.setTextSizeScaled(this.cautionText, 20.0f);
            androidx.fragment.app.c2.q(this.cautionText, R.string.json_personalInformation_Caution4, this.cautionText, this.cautionText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setHeightScaled(this.cautionLayout, 80.0f);
            ViewBindings.setPaddingFromString(this.listButtonText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.listButtonText, 28.0f);
            androidx.fragment.app.c2.q(this.listButtonText, R.string.json_personalInformation_ListButton, this.listButtonText, this.listButtonText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setMarginsFromString(this.nameText, "0, 20");
            ViewBindings.setTextSizeScaled(this.nameText, 24.0f);
            androidx.fragment.app.c2.q(this.nameText, R.string.json_personalInformation_Name, this.nameText, this.nameText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setHeightScaled(this.nameDividerTop, 20.0f);
            ViewBindings.setHeightScaled(this.nameDividerMiddle, 20.0f);
            ViewBindings.setHeightScaled(this.nameDividerBottom, 20.0f);
            // The two radio buttons get the same padding and text size. Each one's text goes
            // through setRadioButtonText with the path string and one more string.
            ViewBindings.setPaddingFromString(this.maleButton, "20");
            ViewBindings.setTextSizeScaled(this.maleButton, 24.0f);
            ViewBindings.setRadioButtonText(this.maleButton, this.maleButton.getResources().getString(R.string.json_personalInformation_path), this.maleButton.getResources().getString(R.string.json_personalInformation_Female));
            ViewBindings.setPaddingFromString(this.femaleButton, "20");
            ViewBindings.setTextSizeScaled(this.femaleButton, 24.0f);
            ViewBindings.setRadioButtonText(this.femaleButton, this.femaleButton.getResources().getString(R.string.json_personalInformation_path), this.femaleButton.getResources().getString(R.string.json_personalInformation_Man));
            // The four hint texts all get text size 24. Only phoneHint and submitHint also get
            // margins, from a two-entry string and a one-entry string.
            ViewBindings.setTextSizeScaled(this.nameHint, 24.0f);
            ViewBindings.setTextSizeScaled(this.emailHint, 24.0f);
            ViewBindings.setMarginsFromString(this.phoneHint, "0, 30");
            ViewBindings.setTextSizeScaled(this.phoneHint, 24.0f);
            ViewBindings.setMarginsFromString(this.submitHint, "10");
            ViewBindings.setTextSizeScaled(this.submitHint, 24.0f);
            ViewBindings.setMarginsFromString(this.errorText, "0,20,0,0");
            ViewBindings.setTextSizeScaled(this.errorText, 24.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            // Read under the lock that Y and e0 take, so a 64-bit write in progress is never seen
            // half done.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // Stores 1 instead of adding it to the current value, so any other bits set earlier
            // are dropped.
            this.dirtyFlags = 1;
        }
        h0();
    }
}
