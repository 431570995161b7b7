/*
 * Binds a personal-information form screen: it looks up the screen's views once, then copies
 * strings from a PersonalInformation object onto them and applies fixed padding, margin, height
 * and text-size values. The public constructor passes the root view and the static id table to
 * i_2.g0, casts slots of the returned Object array to view types, hands most of them to the
 * PersonalInfoBinding2 constructor and keeps the rest in its own fields, clears each listed view's
 * tag, and then calls e0. The dirtyFlags bit mask is the state shared across methods: e0 sets it
 * to 2, c0 reports whether it is nonzero, and Y swaps it for zero under the object's lock and then
 * works only on the bits it found. A mask with bit 0x2 makes Y run both the dimension pass and the
 * text pass, while a mask with only bit 0x1 runs the text pass alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.home.model.language.PersonalInformation;
import com.ixmero.spottour.ui.insurance.views.CustomViewPager;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDatePicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelMonthPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelYearPicker;
import com.ixmero.spottour.view.CustomEditTextView;
import com.ixmero.spottour.view.CustomTextView;
import com.google.android.material.tabs.TabLayout;

import jp.lanrador.spotstamprally.R;

import app.binding.ViewBindings;
import app.helper.TextBinder;

/**
 * Holds references to the form's views and fills them from the personalInfo field. Fields such as
 * labelBirthdate, radioMale and personalInfo are used here without being declared here, so they
 * come from PersonalInfoBinding2. The containers, spacers, cards and section texts below are
 * declared in this class and assigned only in the private constructor.
 */
public final class PersonalInformationFormBinding extends PersonalInfoBinding2 {
    /**
     * Maps view ids to slots 91 through 125 of the array that the constructor reads. It is filled
     * once in the static block and only read afterwards, so every instance shares the same table.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work bit mask that Y, c0 and e0 read or write under this object's lock. Bit 0x2 asks
     * Y for both the dimension pass and the text pass, and bit 0x1 on its own asks for the text
     * pass only.
     */
    public long dirtyFlags;
    /**
     * Taken from slot 1 of the binding array. Like every field declared in this class, it is
     * assigned exactly once in the private constructor, and its tag is cleared in that same
     * expression.
     */
    @NonNull
    public final LinearLayout container1;
    @NonNull
    public final TextView textPeriod;
    @NonNull
    public final LinearLayout container12;
    @NonNull
    public final LinearLayout container14;
    @NonNull
    public final TextView textInsuranceFee;
    @NonNull
    public final LinearLayout container17;
    @NonNull
    public final TextView textFee;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final LinearLayout container20;
    @NonNull
    public final TextView textTax;
    /**
     * card23 and card65 are the only CardView fields declared here. Y gives each of them a margin
     * and a fixed height of 76.
     */
    @NonNull
    public final CardView card23;
    @NonNull
    public final LinearLayout container24;
    @NonNull
    public final TextView textInsuredInformation;
    @NonNull
    public final TextView textName;
    /**
     * The spacer fields are plain Views whose only property set in Y is a height: 20 for most of
     * them, 18 for spacer33, and 10 for spacer44 through spacer47.
     */
    @NonNull
    public final View spacer29;
    @NonNull
    public final LinearLayout container3;
    @NonNull
    public final View spacer30;
    @NonNull
    public final View spacer33;
    @NonNull
    public final TextView textSex;
    @NonNull
    public final View spacer37;
    @NonNull
    public final LinearLayout container38;
    @NonNull
    public final TextView textContractPlan;
    @NonNull
    public final View spacer41;
    @NonNull
    public final LinearLayout container42;
    @NonNull
    public final View spacer44;
    @NonNull
    public final View spacer45;
    @NonNull
    public final View spacer46;
    @NonNull
    public final View spacer47;
    @NonNull
    public final TextView textTelephoneInfo;
    @NonNull
    public final LinearLayout container6;
    @NonNull
    public final TextView textTravelCompanion;
    @NonNull
    public final View spacer61;
    @NonNull
    public final CardView card65;
    @NonNull
    public final TextView textNumberOfTravelers;
    /**
     * For container, card and spacer fields, the number in the name equals the array slot the
     * field is read from; for example, container9 comes from slot 9 and card65 from slot 65.
     */
    @NonNull
    public final LinearLayout container9;

    static {
        // Each entry pairs an R.id with a fixed slot, so the constructor reads the view for
        // R.id.bottom_space from slot 117. Slots 0 to 90 have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.layout_root, 91);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.nested_scrollView, 92);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.layout_header, 93);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_family_name, 94);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_first_name, 95);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.layout_name_kana, 96);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_family_name_kana, 97);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_first_name_kana, 98);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.btn_select_year, 99);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.btn_select_month, 100);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.btn_select_day, 101);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.rdo_group, 102);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_postal_code, 103);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_state, 104);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_city, 105);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_house, 106);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_building, 107);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_phone_1, 108);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_phone_2, 109);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_phone_3, 110);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.btn_start_date, 111);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.txt_destination, 112);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.btn_purpose, 113);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.layout_accompany, 114);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.tab_layout, 115);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.child_view_pager, 116);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.bottom_space, 117);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.layout_button, 118);
        // Slots 119 to 123 and slot 125 are the picker entries. The constructor casts them to
        // WheelPicker, WheelYearPicker, WheelMonthPicker, WheelDayPicker, WheelDatePicker and
        // WheelPicker, while slot 124 is cast to a LinearLayout.
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.member_picker, 119);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.year_picker, 120);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.month_picker, 121);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.day_picker, 122);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.date_picker, 123);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.layout_purpose_picker, 124);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.purpose_picker, 125);
    }

    /**
     * Builds the binding from an inflated root view. The 126 passed with the id table is one more
     * than 125, the highest slot the private constructor reads, and the returned array goes
     * straight to the private constructor.
     */
    public PersonalInformationFormBinding(@NonNull final View view) {
        this(view, i_2.g0(view, 126, null, PersonalInformationFormBinding.sViewsWithIds));
    }

    /**
     * Takes every view from a fixed slot of mapBindings. Slot numbers must agree with the id table
     * and with the parameter order of the PersonalInfoBinding2 constructor, because each cast
     * fixes a type for its slot. A mismatch throws ClassCastException, or it binds a view of the
     * right type to the wrong field.
     */
    private PersonalInformationFormBinding(View view, Object[] mapBindings) {
        // The first argument is null, and slot 0, cast to FrameLayout, is one of the views passed.
        // Any change to this list must keep the superclass's parameter order.
        super(null, view, (View) mapBindings[117], (TextView) mapBindings[25], (TextView) mapBindings[85], (TextView) mapBindings[87], (TextView) mapBindings[81], (TextView) mapBindings[83], (TextView) mapBindings[69], (TextView) mapBindings[71], (TextView) mapBindings[77], (TextView) mapBindings[79], (TextView) mapBindings[67], (LinearLayout) mapBindings[66], (CustomTextView) mapBindings[62], (CustomTextView) mapBindings[113], (TextView) mapBindings[88], (TextView) mapBindings[90], (CustomTextView) mapBindings[101], (CustomTextView) mapBindings[100], (CustomTextView) mapBindings[99], (CustomTextView) mapBindings[111], (TextView) mapBindings[73], (TextView) mapBindings[75], (CustomViewPager) mapBindings[116], (WheelDatePicker) mapBindings[123], (WheelDayPicker) mapBindings[122], (LinearLayout) mapBindings[114], (View) mapBindings[64], (LinearLayout) mapBindings[84], (LinearLayout) mapBindings[80], (LinearLayout) mapBindings[93], (LinearLayout) mapBindings[68], (LinearLayout) mapBindings[76], (LinearLayout) mapBindings[63], (LinearLayout) mapBindings[124], (LinearLayout) mapBindings[72], (TextView) mapBindings[56], (TextView) mapBindings[54], (TextView) mapBindings[48], (TextView) mapBindings[51], (View) mapBindings[57], (View) mapBindings[58], (View) mapBindings[52], (View) mapBindings[53], (View) mapBindings[59], (WheelPicker) mapBindings[119], (WheelMonthPicker) mapBindings[121], (NestedScrollView) mapBindings[92], (WheelPicker) mapBindings[125], (RadioButton) mapBindings[40], (RadioButton) mapBindings[39], (FrameLayout) mapBindings[0], (TabLayout) mapBindings[115], (TextView) mapBindings[43], (TextView) mapBindings[34], (TextView) mapBindings[32], (TextView) mapBindings[35], (CustomEditTextView) mapBindings[107], (TextView) mapBindings[13], (CustomEditTextView) mapBindings[105], (TextView) mapBindings[11], (TextView) mapBindings[86], (TextView) mapBindings[82], (CustomEditTextView) mapBindings[112], (TextView) mapBindings[31], (TextView) mapBindings[55], (TextView) mapBindings[27], (TextView) mapBindings[49], (CustomEditTextView) mapBindings[94], (CustomEditTextView) mapBindings[97], (CustomEditTextView) mapBindings[95], (CustomEditTextView) mapBindings[98], (CustomEditTextView) mapBindings[106], (TextView) mapBindings[70], (TextView) mapBindings[78], (TextView) mapBindings[8], (CustomEditTextView) mapBindings[108], (CustomEditTextView) mapBindings[109], (CustomEditTextView) mapBindings[110], (TextView) mapBindings[5], (CustomEditTextView) mapBindings[103], (TextView) mapBindings[89], (TextView) mapBindings[19], (CustomEditTextView) mapBindings[104], (TextView) mapBindings[22], (TextView) mapBindings[16], (TextView) mapBindings[74], (WheelYearPicker) mapBindings[120]);
        // Set to all ones here, but e0 at the end of the constructor overwrites the mask with 2.
        // The first Y after construction therefore sees 0x2 and runs both passes.
        this.dirtyFlags = -1L;
        // setTag(null) replaces whatever tag each listed inherited view carried after inflation.
        this.labelBirthdate.setTag(null);
        this.labelName.setTag(null);
        this.labelAddress.setTag(null);
        this.labelPhone.setTag(null);
        this.labelEmail.setTag(null);
        this.labelGender.setTag(null);
        this.labelOccupation.setTag(null);
        this.labelNationality.setTag(null);
        this.labelPostalCode.setTag(null);
        this.labelPrefecture.setTag(null);
        this.formContainer.setTag(null);
        this.inputFirstName.setTag(null);
        this.labelHeader.setTag(null);
        this.labelSubHeader.setTag(null);
        this.textSubmit.setTag(null);
        this.textNext.setTag(null);
        this.dividerDate.setTag(null);
        this.layoutMonth.setTag(null);
        this.layoutYear.setTag(null);
        this.layoutGender.setTag(null);
        this.layoutOccupation.setTag(null);
        this.layoutNationality.setTag(null);
        this.layoutAddress.setTag(null);
        this.textDateError.setTag(null);
        this.textNameError.setTag(null);
        this.textPhoneError.setTag(null);
        this.textEmailError.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        this.dividerSide.setTag(null);
        this.dividerExtra.setTag(null);
        (this.container1 = (LinearLayout) mapBindings[1]).setTag(null);
        (this.textPeriod = (TextView) mapBindings[10]).setTag(null);
        (this.container12 = (LinearLayout) mapBindings[12]).setTag(null);
        (this.container14 = (LinearLayout) mapBindings[14]).setTag(null);
        (this.textInsuranceFee = (TextView) mapBindings[15]).setTag(null);
        (this.container17 = (LinearLayout) mapBindings[17]).setTag(null);
        (this.textFee = (TextView) mapBindings[18]).setTag(null);
        (this.textTitle = (TextView) mapBindings[2]).setTag(null);
        (this.container20 = (LinearLayout) mapBindings[20]).setTag(null);
        (this.textTax = (TextView) mapBindings[21]).setTag(null);
        (this.card23 = (CardView) mapBindings[23]).setTag(null);
        (this.container24 = (LinearLayout) mapBindings[24]).setTag(null);
        (this.textInsuredInformation = (TextView) mapBindings[26]).setTag(null);
        (this.textName = (TextView) mapBindings[28]).setTag(null);
        (this.spacer29 = (View) mapBindings[29]).setTag(null);
        (this.container3 = (LinearLayout) mapBindings[3]).setTag(null);
        (this.spacer30 = (View) mapBindings[30]).setTag(null);
        (this.spacer33 = (View) mapBindings[33]).setTag(null);
        (this.textSex = (TextView) mapBindings[36]).setTag(null);
        (this.spacer37 = (View) mapBindings[37]).setTag(null);
        (this.container38 = (LinearLayout) mapBindings[38]).setTag(null);
        (this.textContractPlan = (TextView) mapBindings[4]).setTag(null);
        (this.spacer41 = (View) mapBindings[41]).setTag(null);
        (this.container42 = (LinearLayout) mapBindings[42]).setTag(null);
        (this.spacer44 = (View) mapBindings[44]).setTag(null);
        (this.spacer45 = (View) mapBindings[45]).setTag(null);
        (this.spacer46 = (View) mapBindings[46]).setTag(null);
        (this.spacer47 = (View) mapBindings[47]).setTag(null);
        (this.textTelephoneInfo = (TextView) mapBindings[50]).setTag(null);
        (this.container6 = (LinearLayout) mapBindings[6]).setTag(null);
        (this.textTravelCompanion = (TextView) mapBindings[60]).setTag(null);
        (this.spacer61 = (View) mapBindings[61]).setTag(null);
        (this.card65 = (CardView) mapBindings[65]).setTag(null);
        (this.textNumberOfTravelers = (TextView) mapBindings[7]).setTag(null);
        (this.container9 = (LinearLayout) mapBindings[9]).setTag(null);
        // The fields declared in this class were assigned and had their tags cleared one
        // expression each above. Here the remaining inherited views are cleared: the radio
        // buttons, frameContent and the text views.
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.frameContent.setTag(null);
        this.textTabOne.setTag(null);
        this.textTabTwo.setTag(null);
        this.textNationalityLabel.setTag(null);
        this.textOccupationLabel.setTag(null);
        this.textPostalError.setTag(null);
        this.textPrefectureLabel.setTag(null);
        this.textAddressLabel.setTag(null);
        this.textBuildingLabel.setTag(null);
        this.textEmailLabel.setTag(null);
        this.textNameLabel.setTag(null);
        this.textPhoneLabel.setTag(null);
        this.textDateLabel.setTag(null);
        this.textStepOne.setTag(null);
        this.textStepTwo.setTag(null);
        this.textStepThree.setTag(null);
        this.textAddressError.setTag(null);
        this.textBuildingError.setTag(null);
        this.textGenderLabel.setTag(null);
        this.textFooterOne.setTag(null);
        this.textFooterTwo.setTag(null);
        this.textFooterThree.setTag(null);
        // i0 receives the root view before e0 runs. e0 comes last, so the mask it writes is the
        // value left when construction ends.
        this.i0(view);
        this.e0();
    }

    /**
     * Runs the pending binding work. It reads the text values from personalInfo, applies the fixed
     * dimensions when bit 0x2 was set, and pushes the texts to the views when either low bit was
     * set.
     */
    @Override
    public final void Y() {
        long dirtyFlags;
        // Reading and clearing the mask in one synchronized block means a flag that e0 sets after
        // this point survives for the next pass instead of being erased by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every text starts as null. If personalInfo is null while a text pass is due, the pass
        // below still runs and hands null for each view to TextBinder.
        String numberOfPeople = null;
        String caution2 = null;
        String insuredInformation = null;
        String travelCompanion = null;
        String start = null;
        String contractPlan = null;
        String tax = null;
        String sex = null;
        String changePlan = null;
        String travelSchedule = null;
        String insuranceFee = null;
        String telephoneInfo = null;
        String postalCodeSearch = null;
        String numberOfTravelers = null;
        String man = null;
        String period = null;
        String title1 = null;
        String fee = null;
        String female = null;
        String birthday = null;
        String telephone = null;
        String age = null;
        String name = null;
        String end = null;
        // Read into a local once, so the null check and all the getters below work on the same
        // object even if the field is reassigned during the pass.
        final PersonalInformation psv = this.personalInfo;
        // Worked cases: a mask of 2 gives 2 & 3 = 2, so b is true; a mask of 1 gives 1, also true;
        // a mask of 4 gives 0, so no getter is called and the texts are left unchanged.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        boolean b = false;
        if (dirtyFlags2 != 0L) {
            b = true;
        }
        // The getters run only when a text pass is due and an object is present; otherwise every
        // local stays null.
        if (b && psv != null) {
            numberOfPeople = psv.getNumberOfPeople();
            caution2 = psv.getCaution2();
            insuredInformation = psv.getInsuredInformation();
            travelCompanion = psv.getTravelCompanion();
            start = psv.getStart();
            contractPlan = psv.getContractPlan();
            tax = psv.getTax();
            sex = psv.getSex();
            changePlan = psv.getChangePlan();
            travelSchedule = psv.getTravelSchedule();
            insuranceFee = psv.getInsuranceFee();
            telephoneInfo = psv.getTelephoneInfo();
            postalCodeSearch = psv.getPostalCodeSearch();
            numberOfTravelers = psv.getNumberOfTravelers();
            man = psv.getMan();
            period = psv.getPeriod();
            title1 = psv.getTitle1();
            fee = psv.getFee();
            female = psv.getFemale();
            birthday = psv.getBirthday();
            telephone = psv.getTelephone();
            age = psv.getAge();
            name = psv.getName();
            end = psv.getEnd();
        }
        // Layout dimensions are applied only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Padding and margin are passed as comma-separated strings of one to four numbers, and
            // sizes and heights as floats. labelBirthdate is the only view given size 26 and the
            // three-value padding "20, 0, 20".
            ViewBindings.setPadding(this.labelBirthdate, "20, 0, 20");
            ViewBindings.setTextSize(this.labelBirthdate, 26.0f);
            ViewBindings.setPadding(this.labelName, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelName, 28.0f);
            ViewBindings.setPadding(this.labelAddress, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelAddress, 28.0f);
            ViewBindings.setPadding(this.labelPhone, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelPhone, 28.0f);
            ViewBindings.setPadding(this.labelEmail, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelEmail, 28.0f);
            ViewBindings.setPadding(this.labelGender, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelGender, 28.0f);
            ViewBindings.setPadding(this.labelOccupation, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelOccupation, 28.0f);
            ViewBindings.setPadding(this.labelNationality, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelNationality, 28.0f);
            ViewBindings.setPadding(this.labelPostalCode, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelPostalCode, 28.0f);
            ViewBindings.setTextSize(this.labelPrefecture, 28.0f);
            // formContainer, card23, container24 and card65 share the height 76, while dividerDate
            // and the layouts such as layoutMonth, layoutYear and layoutAddress get 500.
            ViewBindings.setHeight(this.formContainer, 76.0f);
            ViewBindings.setPadding(this.inputFirstName, "30, 0, 30");
            ViewBindings.setPadding(this.labelHeader, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelHeader, 28.0f);
            ViewBindings.setPadding(this.labelSubHeader, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelSubHeader, 28.0f);
            ViewBindings.setPadding(this.textSubmit, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textSubmit, 28.0f);
            ViewBindings.setPadding(this.textNext, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textNext, 28.0f);
            ViewBindings.setHeight(this.dividerDate, 500.0f);
            ViewBindings.setHeight(this.layoutMonth, 500.0f);
            ViewBindings.setHeight(this.layoutYear, 500.0f);
            ViewBindings.setHeight(this.layoutGender, 500.0f);
            ViewBindings.setHeight(this.layoutOccupation, 500.0f);
            ViewBindings.setMargin(this.layoutNationality, "0, 40");
            ViewBindings.setHeight(this.layoutAddress, 500.0f);
            ViewBindings.setMargin(this.textDateError, "0, 10, 0, 0");
            ViewBindings.setTextSize(this.textDateError, 20.0f);
            ViewBindings.setMargin(this.textNameError, "0, 40, 0, 20");
            ViewBindings.setTextSize(this.textNameError, 24.0f);
            ViewBindings.setMargin(this.textPhoneError, "0, 40");
            ViewBindings.setTextSize(this.textPhoneError, 24.0f);
            ViewBindings.setMargin(this.textEmailError, "0, 40");
            ViewBindings.setTextSize(this.textEmailError, 28.0f);
            // Four dividers get height 20, while dividerExtra gets a margin instead, the same "0,
            // 30, 0, 30" used for card23.
            ViewBindings.setHeight(this.dividerTop, 20.0f);
            ViewBindings.setHeight(this.dividerMiddle, 20.0f);
            ViewBindings.setHeight(this.dividerBottom, 20.0f);
            ViewBindings.setHeight(this.dividerSide, 20.0f);
            ViewBindings.setMargin(this.dividerExtra, "0, 30, 0, 30");
            // From here, the fields declared in this class get their values in the same order the
            // constructor assigned them. The inherited radio buttons and text views follow.
            ViewBindings.setPadding(this.container1, "30, 0, 30");
            ViewBindings.setTextSize(this.textPeriod, 24.0f);
            ViewBindings.setMargin(this.container12, "0, 0, 0, 20");
            ViewBindings.setMargin(this.container14, "0, 20, 0, 20");
            ViewBindings.setTextSize(this.textInsuranceFee, 24.0f);
            ViewBindings.setMargin(this.container17, "0, 20, 0, 20");
            ViewBindings.setTextSize(this.textFee, 24.0f);
            ViewBindings.setPadding(this.textTitle, "0, 20, 0, 20");
            ViewBindings.setTextSize(this.textTitle, 28.0f);
            ViewBindings.setMargin(this.container20, "0, 20, 0, 20");
            ViewBindings.setTextSize(this.textTax, 24.0f);
            ViewBindings.setMargin(this.card23, "0, 30, 0, 30");
            ViewBindings.setHeight(this.card23, 76.0f);
            ViewBindings.setHeight(this.container24, 76.0f);
            ViewBindings.setPadding(this.textInsuredInformation, "0, 20, 0, 40");
            ViewBindings.setTextSize(this.textInsuredInformation, 28.0f);
            ViewBindings.setMargin(this.textName, "0, 20");
            ViewBindings.setTextSize(this.textName, 24.0f);
            ViewBindings.setHeight(this.spacer29, 20.0f);
            ViewBindings.setMargin(this.container3, "0, 40, 0, 20");
            ViewBindings.setHeight(this.spacer30, 20.0f);
            ViewBindings.setHeight(this.spacer33, 18.0f);
            ViewBindings.setMargin(this.textSex, "0, 30");
            ViewBindings.setTextSize(this.textSex, 24.0f);
            ViewBindings.setHeight(this.spacer37, 20.0f);
            ViewBindings.setMargin(this.container38, "0, 0, 0, 20");
            ViewBindings.setTextSize(this.textContractPlan, 24.0f);
            ViewBindings.setHeight(this.spacer41, 20.0f);
            ViewBindings.setMargin(this.container42, "0, 30");
            ViewBindings.setHeight(this.spacer44, 10.0f);
            ViewBindings.setHeight(this.spacer45, 10.0f);
            ViewBindings.setHeight(this.spacer46, 10.0f);
            ViewBindings.setHeight(this.spacer47, 10.0f);
            ViewBindings.setTextSize(this.textTelephoneInfo, 20.0f);
            ViewBindings.setMargin(this.container6, "0, 20, 0, 20");
            ViewBindings.setPadding(this.textTravelCompanion, "30, 0, 30");
            ViewBindings.setTextSize(this.textTravelCompanion, 28.0f);
            ViewBindings.setHeight(this.spacer61, 20.0f);
            ViewBindings.setMargin(this.card65, "30, 30, 30, 30");
            ViewBindings.setHeight(this.card65, 76.0f);
            ViewBindings.setTextSize(this.textNumberOfTravelers, 24.0f);
            ViewBindings.setMargin(this.container9, "0, 20, 0, 20");
            // RadioButton is a TextView subclass, so the same padding, size and text helpers apply
            // to radioFemale and radioMale.
            ViewBindings.setPadding(this.radioFemale, "20");
            ViewBindings.setTextSize(this.radioFemale, 24.0f);
            ViewBindings.setPadding(this.radioMale, "20");
            ViewBindings.setTextSize(this.radioMale, 24.0f);
            ViewBindings.setTextSize(this.textTabOne, 24.0f);
            ViewBindings.setTextSize(this.textTabTwo, 24.0f);
            ViewBindings.setMargin(this.textNationalityLabel, "0, 30");
            ViewBindings.setTextSize(this.textNationalityLabel, 24.0f);
            ViewBindings.setMargin(this.textOccupationLabel, "10");
            ViewBindings.setTextSize(this.textOccupationLabel, 24.0f);
            ViewBindings.setTextSize(this.textPostalError, 20.0f);
            ViewBindings.setTextSize(this.textPrefectureLabel, 24.0f);
            ViewBindings.setPadding(this.textAddressLabel, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textAddressLabel, 28.0f);
            ViewBindings.setPadding(this.textBuildingLabel, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textBuildingLabel, 28.0f);
            ViewBindings.setMargin(this.textEmailLabel, "0, 30");
            ViewBindings.setTextSize(this.textEmailLabel, 24.0f);
            ViewBindings.setTextSize(this.textNameLabel, 24.0f);
            ViewBindings.setTextSize(this.textPhoneLabel, 24.0f);
            ViewBindings.setMargin(this.textDateLabel, "0, 20");
            ViewBindings.setTextSize(this.textDateLabel, 24.0f);
            ViewBindings.setPadding(this.textStepOne, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textStepOne, 28.0f);
            ViewBindings.setPadding(this.textStepTwo, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textStepTwo, 28.0f);
            ViewBindings.setTextSize(this.textStepThree, 24.0f);
            ViewBindings.setTextSize(this.textAddressError, 24.0f);
            ViewBindings.setPadding(this.textBuildingError, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textBuildingError, 28.0f);
            ViewBindings.setTextSize(this.textGenderLabel, 24.0f);
            ViewBindings.setTextSize(this.textFooterOne, 24.0f);
            ViewBindings.setTextSize(this.textFooterTwo, 24.0f);
            ViewBindings.setPadding(this.textFooterThree, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textFooterThree, 28.0f);
        }
        // The text pass runs whenever bit 0x1 or 0x2 was pending, even when the dimension pass was
        // skipped. Each call pairs a view with one getter result read above.
        if (b) {
            TextBinder.setText(this.labelBirthdate, changePlan);
            TextBinder.setText(this.textDateError, caution2);
            TextBinder.setText(this.textNameError, end);
            TextBinder.setText(this.textPhoneError, telephone);
            TextBinder.setText(this.textEmailError, travelSchedule);
            TextBinder.setText(this.textPeriod, period);
            TextBinder.setText(this.textInsuranceFee, insuranceFee);
            TextBinder.setText(this.textFee, fee);
            TextBinder.setText(this.textTitle, title1);
            TextBinder.setText(this.textTax, tax);
            TextBinder.setText(this.textInsuredInformation, insuredInformation);
            TextBinder.setText(this.textName, name);
            TextBinder.setText(this.textSex, sex);
            TextBinder.setText(this.textContractPlan, contractPlan);
            TextBinder.setText(this.textTelephoneInfo, telephoneInfo);
            TextBinder.setText(this.textTravelCompanion, travelCompanion);
            TextBinder.setText(this.textNumberOfTravelers, numberOfTravelers);
            // The two radio buttons take their captions from getFemale and getMan, so they are
            // refreshed on every text pass along with the labels.
            TextBinder.setText(this.radioFemale, female);
            TextBinder.setText(this.radioMale, man);
            TextBinder.setText(this.textTabOne, postalCodeSearch);
            TextBinder.setText(this.textNationalityLabel, age);
            TextBinder.setText(this.textAddressLabel, start);
            TextBinder.setText(this.textStepOne, numberOfPeople);
            TextBinder.setText(this.textStepTwo, birthday);
            TextBinder.setText(this.textFooterThree, birthday);
        }
    }

    /**
     * Reports pending work: it returns true for any nonzero mask, including bits outside 0x3 that
     * Y clears without acting on. The read happens under the lock, so it sees the value last
     * written by Y or e0.
     */
    @Override
    public final boolean c0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Requests a full pass by setting the mask to 2 rather than OR-ing into it. Any pending bit
     * 0x1 is replaced, which loses nothing, because 2 & 0x3 still triggers the text pass.
     */
    @Override
    public final void e0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // h0 is called after the synchronized block ends, so the lock is not held while it runs.
        this.h0();
    }
}
