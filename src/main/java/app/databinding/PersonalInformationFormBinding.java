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
 * Binds the personal information form layout to a PersonalInformation model. The view fields
 * declared here cover the views that the superclass constructor does not receive. Y applies fixed
 * dimensions on a full rebind and model strings whenever bit 0 or bit 1 is dirty.
 */
public final class PersonalInformationFormBinding extends PersonalInfoBinding2 {
    @NonNull
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits. Every read and write of this field in this class happens under
     * synchronized(this). Bit 1 (value 2) means a full rebind.
     */
    public long dirtyFlags;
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
    @NonNull
    public final CardView card23;
    @NonNull
    public final LinearLayout container24;
    @NonNull
    public final TextView textInsuredInformation;
    @NonNull
    public final TextView textName;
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
    @NonNull
    public final LinearLayout container9;

    static {
        // Maps layout ids to fixed slots in the binding array. These slot numbers must not collide
        // with the indices used for the other views, which all stay below 91.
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
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.member_picker, 119);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.year_picker, 120);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.month_picker, 121);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.day_picker, 122);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.date_picker, 123);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.layout_purpose_picker, 124);
        PersonalInformationFormBinding.sViewsWithIds.put(R.id.purpose_picker, 125);
    }

    public PersonalInformationFormBinding(@NonNull final View view) {
        // The array is sized 126 so that index 125, the highest value placed in sViewsWithIds,
        // fits. Slots 91 to 125 are filled from that id table. Every other index read below must
        // also fall within 0..125, so adding a view with a higher index means raising this count
        // as well.
        final Object[] mapBindings = i_2.g0(view, 126, null, PersonalInformationFormBinding.sViewsWithIds);
        // The arguments are positional and must follow the superclass constructor's parameter
        // order exactly. Each cast must match the view type actually found at that slot, or
        // construction fails with a ClassCastException. Slot 0 is the root FrameLayout, and slots
        // 91 to 125 are the id-mapped views from the static table.
        super(null, view, (View) mapBindings[117], (TextView) mapBindings[25], (TextView) mapBindings[85], (TextView) mapBindings[87], (TextView) mapBindings[81], (TextView) mapBindings[83], (TextView) mapBindings[69], (TextView) mapBindings[71], (TextView) mapBindings[77], (TextView) mapBindings[79], (TextView) mapBindings[67], (LinearLayout) mapBindings[66], (CustomTextView) mapBindings[62], (CustomTextView) mapBindings[113], (TextView) mapBindings[88], (TextView) mapBindings[90], (CustomTextView) mapBindings[101], (CustomTextView) mapBindings[100], (CustomTextView) mapBindings[99], (CustomTextView) mapBindings[111], (TextView) mapBindings[73], (TextView) mapBindings[75], (CustomViewPager) mapBindings[116], (WheelDatePicker) mapBindings[123], (WheelDayPicker) mapBindings[122], (LinearLayout) mapBindings[114], (View) mapBindings[64], (LinearLayout) mapBindings[84], (LinearLayout) mapBindings[80], (LinearLayout) mapBindings[93], (LinearLayout) mapBindings[68], (LinearLayout) mapBindings[76], (LinearLayout) mapBindings[63], (LinearLayout) mapBindings[124], (LinearLayout) mapBindings[72], (TextView) mapBindings[56], (TextView) mapBindings[54], (TextView) mapBindings[48], (TextView) mapBindings[51], (View) mapBindings[57], (View) mapBindings[58], (View) mapBindings[52], (View) mapBindings[53], (View) mapBindings[59], (WheelPicker) mapBindings[119], (WheelMonthPicker) mapBindings[121], (NestedScrollView) mapBindings[92], (WheelPicker) mapBindings[125], (RadioButton) mapBindings[40], (RadioButton) mapBindings[39], (FrameLayout) mapBindings[0], (TabLayout) mapBindings[115], (TextView) mapBindings[43], (TextView) mapBindings[34], (TextView) mapBindings[32], (TextView) mapBindings[35], (CustomEditTextView) mapBindings[107], (TextView) mapBindings[13], (CustomEditTextView) mapBindings[105], (TextView) mapBindings[11], (TextView) mapBindings[86], (TextView) mapBindings[82], (CustomEditTextView) mapBindings[112], (TextView) mapBindings[31], (TextView) mapBindings[55], (TextView) mapBindings[27], (TextView) mapBindings[49], (CustomEditTextView) mapBindings[94], (CustomEditTextView) mapBindings[97], (CustomEditTextView) mapBindings[95], (CustomEditTextView) mapBindings[98], (CustomEditTextView) mapBindings[106], (TextView) mapBindings[70], (TextView) mapBindings[78], (TextView) mapBindings[8], (CustomEditTextView) mapBindings[108], (CustomEditTextView) mapBindings[109], (CustomEditTextView) mapBindings[110], (TextView) mapBindings[5], (CustomEditTextView) mapBindings[103], (TextView) mapBindings[89], (TextView) mapBindings[19], (CustomEditTextView) mapBindings[104], (TextView) mapBindings[22], (TextView) mapBindings[16], (TextView) mapBindings[74], (WheelYearPicker) mapBindings[120]);
        // Starting with every bit set marks everything as pending until e0 below replaces the
        // value with 2.
        this.dirtyFlags = -1L;
        // Each tag is cleared right after its view is located, so only views with a resolved field
        // are reset. A view added to the layout also needs its setTag(null) line here.
        this.textChangePlan.setTag(null);
        this.label85.setTag(null);
        this.label87.setTag(null);
        this.label81.setTag(null);
        this.label83.setTag(null);
        this.label69.setTag(null);
        this.label71.setTag(null);
        this.label77.setTag(null);
        this.label79.setTag(null);
        this.label67.setTag(null);
        this.container66.setTag(null);
        this.customLabel62.setTag(null);
        this.label88.setTag(null);
        this.label90.setTag(null);
        this.label73.setTag(null);
        this.label75.setTag(null);
        this.spacer64.setTag(null);
        this.container84.setTag(null);
        this.container80.setTag(null);
        this.container68.setTag(null);
        this.container76.setTag(null);
        this.container63.setTag(null);
        this.container72.setTag(null);
        this.textCaution2.setTag(null);
        this.textEnd.setTag(null);
        this.textTelephone.setTag(null);
        this.textTravelSchedule.setTag(null);
        this.spacer57.setTag(null);
        this.spacer58.setTag(null);
        this.spacer52.setTag(null);
        this.spacer53.setTag(null);
        this.spacer59.setTag(null);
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
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.rootLayout.setTag(null);
        this.textPostalCodeSearch.setTag(null);
        this.label34.setTag(null);
        this.textAge.setTag(null);
        this.label35.setTag(null);
        this.label13.setTag(null);
        this.label11.setTag(null);
        this.textStart.setTag(null);
        this.label82.setTag(null);
        this.label31.setTag(null);
        this.label55.setTag(null);
        this.label27.setTag(null);
        this.label49.setTag(null);
        this.textNumberOfPeople.setTag(null);
        this.textBirthday.setTag(null);
        this.label8.setTag(null);
        this.label5.setTag(null);
        this.label89.setTag(null);
        this.label19.setTag(null);
        this.label22.setTag(null);
        this.label16.setTag(null);
        this.textBirthday2.setTag(null);
        // i0 runs only after every field is assigned, so it never sees a field that is still
        // unset.
        this.i0(view);
        // This schedules the first full rebind and overwrites the all-ones value set above with
        // exactly bit 1.
        this.e0();
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step. An invalidation that arrives after
        // this point sets fresh bits, and those are handled by the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every string starts as null, so a pass that skips the model read leaves nothing stale
        // from an earlier pass.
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
        final PersonalInformation psv = this.personalInfo;
        // Bits 0 and 1 (mask 0x3) both count as a text change. A full rebind (value 2, from e0)
        // therefore refreshes the strings too, not only the dimensions.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        // b is true whenever bit 0 or bit 1 was pending. It guards both the model read and the
        // text assignment.
        boolean b = false;
        if (dirtyFlags2 != 0L) {
            b = true;
        }
        // If personalInfo is null, every local stays null and the text block below still runs. The
        // views are then set to null text rather than keeping their old strings.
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
            // The padding and margin strings hold one, two, three or four comma-separated numbers.
            // Keep the same count as existing entries of the same kind, because ViewBindings
            // interprets the count.
            ViewBindings.setPadding(this.textChangePlan, "20, 0, 20");
            // Text sizes here are 20, 24, 26 or 28. Labels of the same role share a size, so
            // change them as a group.
            ViewBindings.setTextSize(this.textChangePlan, 26.0f);
            ViewBindings.setPadding(this.label85, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label85, 28.0f);
            ViewBindings.setPadding(this.label87, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label87, 28.0f);
            ViewBindings.setPadding(this.label81, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label81, 28.0f);
            ViewBindings.setPadding(this.label83, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label83, 28.0f);
            ViewBindings.setPadding(this.label69, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label69, 28.0f);
            ViewBindings.setPadding(this.label71, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label71, 28.0f);
            ViewBindings.setPadding(this.label77, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label77, 28.0f);
            ViewBindings.setPadding(this.label79, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label79, 28.0f);
            ViewBindings.setTextSize(this.label67, 28.0f);
            // Heights of 76 are shared by container66, card23, container24 and card65. Keep them
            // equal so these rows line up.
            ViewBindings.setHeight(this.container66, 76.0f);
            ViewBindings.setPadding(this.customLabel62, "30, 0, 30");
            ViewBindings.setPadding(this.label88, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label88, 28.0f);
            ViewBindings.setPadding(this.label90, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label90, 28.0f);
            ViewBindings.setPadding(this.label73, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label73, 28.0f);
            ViewBindings.setPadding(this.label75, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label75, 28.0f);
            // The picker containers and spacer64 all share the height of 500. A change to one
            // usually means changing the others too.
            ViewBindings.setHeight(this.spacer64, 500.0f);
            ViewBindings.setHeight(this.container84, 500.0f);
            ViewBindings.setHeight(this.container80, 500.0f);
            ViewBindings.setHeight(this.container68, 500.0f);
            ViewBindings.setHeight(this.container76, 500.0f);
            ViewBindings.setMargin(this.container63, "0, 40");
            ViewBindings.setHeight(this.container72, 500.0f);
            ViewBindings.setMargin(this.textCaution2, "0, 10, 0, 0");
            ViewBindings.setTextSize(this.textCaution2, 20.0f);
            ViewBindings.setMargin(this.textEnd, "0, 40, 0, 20");
            ViewBindings.setTextSize(this.textEnd, 24.0f);
            ViewBindings.setMargin(this.textTelephone, "0, 40");
            ViewBindings.setTextSize(this.textTelephone, 24.0f);
            ViewBindings.setMargin(this.textTravelSchedule, "0, 40");
            ViewBindings.setTextSize(this.textTravelSchedule, 28.0f);
            // The small spacers use heights of 10, 18 or 20. Only spacer33 uses 18.
            ViewBindings.setHeight(this.spacer57, 20.0f);
            ViewBindings.setHeight(this.spacer58, 20.0f);
            ViewBindings.setHeight(this.spacer52, 20.0f);
            ViewBindings.setHeight(this.spacer53, 20.0f);
            ViewBindings.setMargin(this.spacer59, "0, 30, 0, 30");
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
            // The radio buttons take one padding value, which ViewBindings applies as a single
            // number.
            ViewBindings.setPadding(this.radioFemale, "20");
            ViewBindings.setTextSize(this.radioFemale, 24.0f);
            ViewBindings.setPadding(this.radioMale, "20");
            ViewBindings.setTextSize(this.radioMale, 24.0f);
            ViewBindings.setTextSize(this.textPostalCodeSearch, 24.0f);
            ViewBindings.setTextSize(this.label34, 24.0f);
            ViewBindings.setMargin(this.textAge, "0, 30");
            ViewBindings.setTextSize(this.textAge, 24.0f);
            ViewBindings.setMargin(this.label35, "10");
            ViewBindings.setTextSize(this.label35, 24.0f);
            ViewBindings.setTextSize(this.label13, 20.0f);
            ViewBindings.setTextSize(this.label11, 24.0f);
            ViewBindings.setPadding(this.textStart, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textStart, 28.0f);
            ViewBindings.setPadding(this.label82, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label82, 28.0f);
            ViewBindings.setMargin(this.label31, "0, 30");
            ViewBindings.setTextSize(this.label31, 24.0f);
            ViewBindings.setTextSize(this.label55, 24.0f);
            ViewBindings.setTextSize(this.label27, 24.0f);
            ViewBindings.setMargin(this.label49, "0, 20");
            ViewBindings.setTextSize(this.label49, 24.0f);
            ViewBindings.setPadding(this.textNumberOfPeople, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textNumberOfPeople, 28.0f);
            ViewBindings.setPadding(this.textBirthday, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textBirthday, 28.0f);
            ViewBindings.setTextSize(this.label8, 24.0f);
            ViewBindings.setTextSize(this.label5, 24.0f);
            ViewBindings.setPadding(this.label89, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.label89, 28.0f);
            ViewBindings.setTextSize(this.label19, 24.0f);
            ViewBindings.setTextSize(this.label22, 24.0f);
            ViewBindings.setTextSize(this.label16, 24.0f);
            ViewBindings.setPadding(this.textBirthday2, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.textBirthday2, 28.0f);
        }
        // The text is set every time b is true, even when the strings are null. This keeps the
        // views in step with the current model, or empty when there is none.
        if (b) {
            TextBinder.setText(this.textChangePlan, changePlan);
            TextBinder.setText(this.textCaution2, caution2);
            TextBinder.setText(this.textEnd, end);
            TextBinder.setText(this.textTelephone, telephone);
            TextBinder.setText(this.textTravelSchedule, travelSchedule);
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
            // The female and man strings become the radio button labels, so the radio buttons get
            // their text from the model just like the plain TextViews do.
            TextBinder.setText(this.radioFemale, female);
            TextBinder.setText(this.radioMale, man);
            TextBinder.setText(this.textPostalCodeSearch, postalCodeSearch);
            TextBinder.setText(this.textAge, age);
            TextBinder.setText(this.textStart, start);
            TextBinder.setText(this.textNumberOfPeople, numberOfPeople);
            TextBinder.setText(this.textBirthday, birthday);
            // Both birthday views show the same string, so they always change together.
            TextBinder.setText(this.textBirthday2, birthday);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            // Reports whether any change is pending. It reads under the same lock that Y uses when
            // clearing the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing it in, so any other pending bit is replaced. That
            // loses nothing, because bit 1 alone drives both the dimension block and the text
            // block in Y.
            this.dirtyFlags = 2L;
        }
        // h0 runs after the lock is released, so the rebind it leads to can take the same lock in
        // Y without holding it here.
        this.h0();
    }
}
