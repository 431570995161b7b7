/*
 * Wires the root view of the insurance form into typed view fields and styles them. A static table
 * reserves 105 view slots, ties slot 68 to an included toolbar layout and maps 36 view ids to
 * slots 69–104. The constructor hands the root and those tables to i_2.g0 and reads the returned
 * array by slot index: 66 entries go up to InsuranceFormBinding2 and 33 more become fields here. A
 * synchronized long of dirty flags links the other three methods: e0 sets bit 2, c0 reports it,
 * and Y clears it, applies fixed paddings, margins, heights, text sizes and resource-backed text,
 * then calls the included binding's Z.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.binding.ViewBindings;
import layouts.IncludedLayouts;
import com.ixmero.spottour.ui.insurance.views.CustomViewPager;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelMonthPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelYearPicker;
import com.ixmero.spottour.view.CustomEditTextView;
import com.ixmero.spottour.view.CustomTextView;
import com.ixmero.spottour.view.InfoView;
import com.google.android.material.tabs.TabLayout;
import jp.lanrador.spotstamprally.R;

/**
 * Declares only the views InsuranceFormBinding2 does not already expose; each is public final and
 * assigned once, in the private constructor.
 */
public final class InsuranceFormBinding3 extends InsuranceFormBinding2 {
    /**
     * Built once in the static block and shared by every instance; it is passed with viewsWithIds
     * to g0 to build the slot array the constructor reads.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps each view id to a slot index between 69 and 104; those views are read back by index
     * only, so changing an index here means changing the matching mapBindings read too.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 (every bit set) and is replaced by 2 when e0 runs at the end of the
     * constructor; this class reads and writes it only inside synchronized (this) blocks, and bit
     * 2 is the only bit Y tests.
     */
    public long dirtyFlags = -1L;
    public final TextView contractContentText;
    public final View insuredSpacer;
    public final TextView travelScheduleText;
    public final View travelScheduleSpacer;
    public final TextView cautionDayText;
    public final View cautionDaySpacer;
    public final TextView travelersCountText;
    public final LinearLayout contractContentLayout;
    public final TextView totalAmountText;
    public final View totalAmountSpacer;
    public final LinearLayout personalInfoLayout;
    public final TextView nameText;
    public final View nameSpacer;
    public final View ageSpacer;
    public final TextView applicationDateText;
    public final TextView sexText;
    public final View sexSpacer;
    public final LinearLayout sexLayout;
    public final View sexOptionsSpacer;
    public final LinearLayout addressLayout;
    public final View postalCodeSpacer;
    public final View stateSpacer;
    public final View citySpacer;
    public final View houseSpacer;
    public final TextView telephoneInfoText;
    public final View phoneSectionSpacer;
    public final View applicationDateSpacer;
    public final View travelCompanionSpacer;
    public final TextView travelCompanionText;
    public final CardView nextButtonCard;
    public final TextView contractPlanText;
    public final View contractPlanSpacer;
    public final TextView insuredText;

    static {
        // Tag array for the single include; its length matches the one-element slot and layout
        // arrays passed beside it.
        String[] includeTags = {"view_toolbar"};
        // The 105 must equal the slot count passed to g0 in the public constructor, since every
        // index read below, up to 104, comes from that array.
        includedLayouts = new IncludedLayouts(105);
        // Slot 68 holds the toolbar's binding object rather than a plain view, which is why the
        // constructor casts mapBindings[68] to FrameBinding.
        includedLayouts.setIncludes(0, new int[]{68}, new int[]{R.layout.view_toolbar}, includeTags);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots are handed out in order, 69 for below_content through 104 for input_info_loading;
        // a new id would take slot 105 and need both 105 counts raised.
        sparseIntArray.put(R.id.below_content, 69);
        viewsWithIds.put(R.id.nested_scrollView, 70);
        viewsWithIds.put(R.id.layout_update_info, 71);
        viewsWithIds.put(R.id.layout_price, 72);
        viewsWithIds.put(R.id.txt_family_name_kana, 73);
        viewsWithIds.put(R.id.txt_first_name_kana, 74);
        viewsWithIds.put(R.id.layout_name_kana, 75);
        viewsWithIds.put(R.id.txt_family_name, 76);
        viewsWithIds.put(R.id.txt_first_name, 77);
        viewsWithIds.put(R.id.btn_select_year, 78);
        viewsWithIds.put(R.id.btn_select_month, 79);
        viewsWithIds.put(R.id.btn_select_day, 80);
        viewsWithIds.put(R.id.rdo_group, 81);
        viewsWithIds.put(R.id.txt_postal_code, 82);
        viewsWithIds.put(R.id.txt_state, 83);
        viewsWithIds.put(R.id.txt_city, 84);
        viewsWithIds.put(R.id.txt_house, 85);
        viewsWithIds.put(R.id.txt_building, 86);
        viewsWithIds.put(R.id.txt_phone_1, 87);
        viewsWithIds.put(R.id.txt_phone_2, 88);
        viewsWithIds.put(R.id.txt_phone_3, 89);
        viewsWithIds.put(R.id.txt_destination, 90);
        viewsWithIds.put(R.id.btn_purpose, 91);
        viewsWithIds.put(R.id.layout_accompany, 92);
        viewsWithIds.put(R.id.tab_layout, 93);
        viewsWithIds.put(R.id.child_view_pager, 94);
        viewsWithIds.put(R.id.layout, 95);
        viewsWithIds.put(R.id.layout_year_picker, 96);
        viewsWithIds.put(R.id.year_picker, 97);
        viewsWithIds.put(R.id.layout_month_picker, 98);
        viewsWithIds.put(R.id.month_picker, 99);
        viewsWithIds.put(R.id.layout_day_picker, 100);
        viewsWithIds.put(R.id.day_picker, 101);
        viewsWithIds.put(R.id.layout_purpose_picker, 102);
        viewsWithIds.put(R.id.purpose_picker, 103);
        viewsWithIds.put(R.id.input_info_loading, 104);
    }

    /**
     * Builds the slot array inside the this(...) call because Java allows no statement before an
     * explicit constructor call.
     */
    public InsuranceFormBinding3(View root) {
        this(root, androidx.databinding.i_2.g0(root, 105, includedLayouts, viewsWithIds));
    }

    // The mapped views have to be collected before the superclass constructor runs.
    private InsuranceFormBinding3(View root, Object[] mapBindings) {
        // Argument order must match InsuranceFormBinding2's constructor; each cast fixes the view
        // type expected at a slot, so a layout that puts a different type there fails here with a
        // ClassCastException. Slot 0 goes up as a LinearLayout and slot 68 as the toolbar's
        // FrameBinding.
        super(null, root, (TextView) mapBindings[62], (TextView) mapBindings[64], (TextView) mapBindings[59],
                (TextView) mapBindings[61], (TextView) mapBindings[55], (CustomTextView) mapBindings[91],
                (TextView) mapBindings[65], (TextView) mapBindings[67], (CustomTextView) mapBindings[80],
                (CustomTextView) mapBindings[79], (CustomTextView) mapBindings[78], (TextView) mapBindings[56],
                (TextView) mapBindings[58], (CustomViewPager) mapBindings[94], (WheelDayPicker) mapBindings[101],
                (LinearLayout) mapBindings[92], (LinearLayout) mapBindings[54], (LinearLayout) mapBindings[100],
                (LinearLayout) mapBindings[98], (LinearLayout) mapBindings[52], (LinearLayout) mapBindings[72],
                (View) mapBindings[19], (LinearLayout) mapBindings[102], (LinearLayout) mapBindings[71],
                (LinearLayout) mapBindings[96], (TextView) mapBindings[44], (View) mapBindings[47],
                (View) mapBindings[48], (LinearLayout) mapBindings[0], (WheelMonthPicker) mapBindings[99],
                (WheelPicker) mapBindings[103], (RadioButton) mapBindings[36], (RadioButton) mapBindings[35],
                (TabLayout) mapBindings[93], (FrameBinding) mapBindings[68], (TextView) mapBindings[39],
                (TextView) mapBindings[30], (TextView) mapBindings[28], (TextView) mapBindings[31],
                (CustomEditTextView) mapBindings[86], (CustomEditTextView) mapBindings[84], (TextView) mapBindings[4],
                (TextView) mapBindings[63], (CustomEditTextView) mapBindings[90], (TextView) mapBindings[27],
                (TextView) mapBindings[24], (TextView) mapBindings[45], (CustomEditTextView) mapBindings[76],
                (CustomEditTextView) mapBindings[73], (CustomEditTextView) mapBindings[77],
                (CustomEditTextView) mapBindings[74], (CustomEditTextView) mapBindings[85], (TextView) mapBindings[60],
                (TextView) mapBindings[10], (TextView) mapBindings[18], (TextView) mapBindings[13],
                (CustomEditTextView) mapBindings[87], (CustomEditTextView) mapBindings[88],
                (CustomEditTextView) mapBindings[89], (TextView) mapBindings[7], (CustomEditTextView) mapBindings[82],
                (TextView) mapBindings[66], (CustomEditTextView) mapBindings[83], (TextView) mapBindings[21],
                (TextView) mapBindings[57], (WheelYearPicker) mapBindings[97]);
        // These six id-mapped slots are read only here; the casts still check each view's type at
        // construction time.
        CoordinatorLayout belowContent = (CoordinatorLayout) mapBindings[69];
        InfoView inputInfoLoading = (InfoView) mapBindings[104];
        LinearLayout pickerContainer = (LinearLayout) mapBindings[95];
        LinearLayout nameKanaLayout = (LinearLayout) mapBindings[75];
        NestedScrollView nestedScrollView = (NestedScrollView) mapBindings[70];
        RadioGroup sexGroup = (RadioGroup) mapBindings[81];
        // Tags are cleared on inherited views here and, below, on every own field; all own fields
        // come from slots 1–53, below the toolbar slot and the id-mapped range.
        this.valueText.setTag(null);
        this.noteText.setTag(null);
        this.hintText.setTag(null);
        this.descriptionText.setTag(null);
        this.errorText.setTag(null);
        this.captionText.setTag(null);
        this.detailText.setTag(null);
        this.headerText.setTag(null);
        this.summaryText.setTag(null);
        this.rowTwo.setTag(null);
        this.rowFive.setTag(null);
        this.divider.setTag(null);
        this.sectionLabel.setTag(null);
        this.topLine.setTag(null);
        this.bottomLine.setTag(null);
        this.yearRow.setTag(null);
        // Each own field is assigned and then has its tag cleared, so setTag dereferences the slot
        // value; a null slot would throw a NullPointerException here.
        this.contractContentText = (TextView) mapBindings[1];
        this.contractContentText.setTag(null);
        this.insuredSpacer = (View) mapBindings[11];
        this.insuredSpacer.setTag(null);
        this.travelScheduleText = (TextView) mapBindings[12];
        this.travelScheduleText.setTag(null);
        this.travelScheduleSpacer = (View) mapBindings[14];
        this.travelScheduleSpacer.setTag(null);
        this.cautionDayText = (TextView) mapBindings[15];
        this.cautionDayText.setTag(null);
        this.cautionDaySpacer = (View) mapBindings[16];
        this.cautionDaySpacer.setTag(null);
        this.travelersCountText = (TextView) mapBindings[17];
        this.travelersCountText.setTag(null);
        this.contractContentLayout = (LinearLayout) mapBindings[2];
        this.contractContentLayout.setTag(null);
        this.totalAmountText = (TextView) mapBindings[20];
        this.totalAmountText.setTag(null);
        this.totalAmountSpacer = (View) mapBindings[22];
        this.totalAmountSpacer.setTag(null);
        this.personalInfoLayout = (LinearLayout) mapBindings[23];
        this.personalInfoLayout.setTag(null);
        this.nameText = (TextView) mapBindings[25];
        this.nameText.setTag(null);
        this.nameSpacer = (View) mapBindings[26];
        this.nameSpacer.setTag(null);
        this.ageSpacer = (View) mapBindings[29];
        this.ageSpacer.setTag(null);
        this.applicationDateText = (TextView) mapBindings[3];
        this.applicationDateText.setTag(null);
        this.sexText = (TextView) mapBindings[32];
        this.sexText.setTag(null);
        this.sexSpacer = (View) mapBindings[33];
        this.sexSpacer.setTag(null);
        this.sexLayout = (LinearLayout) mapBindings[34];
        this.sexLayout.setTag(null);
        this.sexOptionsSpacer = (View) mapBindings[37];
        this.sexOptionsSpacer.setTag(null);
        this.addressLayout = (LinearLayout) mapBindings[38];
        this.addressLayout.setTag(null);
        this.postalCodeSpacer = (View) mapBindings[40];
        this.postalCodeSpacer.setTag(null);
        this.stateSpacer = (View) mapBindings[41];
        this.stateSpacer.setTag(null);
        this.citySpacer = (View) mapBindings[42];
        this.citySpacer.setTag(null);
        this.houseSpacer = (View) mapBindings[43];
        this.houseSpacer.setTag(null);
        this.telephoneInfoText = (TextView) mapBindings[46];
        this.telephoneInfoText.setTag(null);
        this.phoneSectionSpacer = (View) mapBindings[49];
        this.phoneSectionSpacer.setTag(null);
        this.applicationDateSpacer = (View) mapBindings[5];
        this.applicationDateSpacer.setTag(null);
        this.travelCompanionSpacer = (View) mapBindings[50];
        this.travelCompanionSpacer.setTag(null);
        this.travelCompanionText = (TextView) mapBindings[51];
        this.travelCompanionText.setTag(null);
        this.nextButtonCard = (CardView) mapBindings[53];
        this.nextButtonCard.setTag(null);
        this.contractPlanText = (TextView) mapBindings[6];
        this.contractPlanText.setTag(null);
        this.contractPlanSpacer = (View) mapBindings[8];
        this.contractPlanSpacer.setTag(null);
        this.insuredText = (TextView) mapBindings[9];
        this.insuredText.setTag(null);
        this.femaleRadio.setTag(null);
        this.maleRadio.setTag(null);
        // When the inherited includedBinding exists, its h field is pointed back at this binding
        // before i0 and e0 run.
        if (this.includedBinding != null) {
            this.includedBinding.h = this;
        }
        this.labelA.setTag(null);
        this.labelB.setTag(null);
        this.labelC.setTag(null);
        this.labelD.setTag(null);
        this.labelE.setTag(null);
        this.labelF.setTag(null);
        this.labelG.setTag(null);
        this.labelH.setTag(null);
        this.labelI.setTag(null);
        this.labelJ.setTag(null);
        this.labelK.setTag(null);
        this.labelL.setTag(null);
        this.labelM.setTag(null);
        this.labelN.setTag(null);
        this.labelO.setTag(null);
        this.labelP.setTag(null);
        this.labelQ.setTag(null);
        // Called only after every field is assigned and every tag cleared, and before e0.
        i0(root);
        // Sets the flags to 2 and cascades e0 into the included binding before calling h0; because
        // Y styles views only when bit 2 is set, this makes the next Y call style every view.
        e0();
    }

    /**
     * Returns true when this binding's flags are non-zero, otherwise whatever the included
     * binding's c0 returns: flags 2 answers true without asking the included binding, while flags
     * 0 defers to it.
     */
    @Override
    public final boolean c0() {
        // The lock covers only the local read, so this binding's monitor is not held while calling
        // into the included binding.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0.
        if (this.includedBinding.c0()) {
            return true;
        }
        return false;
    }

    /**
     * Resets this binding to its styling-needed state (value 2, not the initial -1) and passes the
     * same reset into the included binding before h0.
     */
    @Override
    public final void e0() {
        synchronized (this) {
            // Plain assignment, not OR: any other bits are dropped, which Y tolerates since it
            // tests only bit 2.
            this.dirtyFlags = 2;
        }
        // The included binding is reset before h0, so both bindings are already flagged when h0
        // runs.
        this.includedBinding.e0();
        h0();
    }

    /**
     * Swaps the flags for 0 under the lock, works from the local copy, then always calls the
     * included binding's Z, whether or not this binding had anything pending.
     */
    @Override
    public final void Y() {
        long dirty;
        // Snapshot and clear are atomic, so an e0 that lands after this block sets the flags again
        // and is seen by a later Y rather than lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 gates the block: the initial -1 and the value 2 from e0 both pass (2 & 2 =
        // 2), while the 0 left by a finished pass skips it, so repeated Y calls without e0 redo no
        // styling.
        if ((dirty & 2) != 0) {
            // Every argument in this block is a constant, so each pass produces the same result;
            // the padding and margin strings carry one, two or four comma-separated numbers, such
            // as "20", "0, 10" or "20, 20, 20, 20".
            ViewBindings.setPaddingFromString(this.valueText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.valueText, 28.0f);
            ViewBindings.setPaddingFromString(this.noteText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.noteText, 28.0f);
            ViewBindings.setPaddingFromString(this.hintText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.hintText, 28.0f);
            ViewBindings.setPaddingFromString(this.descriptionText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.descriptionText, 28.0f);
            // errorText takes size 26 and no padding, unlike the padded size-28 texts around it.
            ViewBindings.setTextSizeScaled(this.errorText, 26.0f);
            // Text pattern used throughout: the view is passed twice, with a string id and a path
            // string resolved from that same view's resources, here json_personalInformation_path.
            androidx.fragment.app.c2.q(this.errorText, R.string.json_personalInformation_NextButton2, this.errorText, this.errorText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setPaddingFromString(this.captionText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.captionText, 28.0f);
            ViewBindings.setPaddingFromString(this.detailText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.detailText, 28.0f);
            ViewBindings.setPaddingFromString(this.headerText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.headerText, 28.0f);
            ViewBindings.setPaddingFromString(this.summaryText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.summaryText, 28.0f);
            // Height setters take one number: rowTwo and nextButtonCard use 76, while the divider,
            // line and spacer views use 10, 18, 20 or 30.
            ViewBindings.setHeightScaled(this.rowTwo, 76.0f);
            ViewBindings.setMarginsFromString(this.rowFive, "0, 20");
            ViewBindings.setHeightScaled(this.divider, 20.0f);
            ViewBindings.setMarginsFromString(this.sectionLabel, "0, 40");
            ViewBindings.setTextSizeScaled(this.sectionLabel, 24.0f);
            androidx.fragment.app.c2.q(this.sectionLabel, R.string.json_personalInformation_Telephone, this.sectionLabel, this.sectionLabel.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setHeightScaled(this.topLine, 20.0f);
            ViewBindings.setHeightScaled(this.bottomLine, 20.0f);
            ViewBindings.setPaddingFromString(this.contractContentText, "20, 30, 20, 20");
            ViewBindings.setTextSizeScaled(this.contractContentText, 28.0f);
            // Three path strings appear in this method; contractContentText, applicationDateText
            // and insuredText pair their keys with json_FinalConfirmation_path, and
            // travelScheduleText, totalAmountText and nameText with json_ApplyforInsurance.
            androidx.fragment.app.c2.q(this.contractContentText, R.string.key_ContractContent, this.contractContentText, this.contractContentText.getResources().getString(R.string.json_FinalConfirmation_path));
            ViewBindings.setHeightScaled(this.insuredSpacer, 20.0f);
            ViewBindings.setTextSizeScaled(this.travelScheduleText, 24.0f);
            androidx.fragment.app.c2.q(this.travelScheduleText, R.string.key_TravelSchedule, this.travelScheduleText, this.travelScheduleText.getResources().getString(R.string.json_ApplyforInsurance));
            ViewBindings.setHeightScaled(this.travelScheduleSpacer, 20.0f);
            ViewBindings.setTextSizeScaled(this.cautionDayText, 20.0f);
            androidx.fragment.app.c2.q(this.cautionDayText, R.string.json_personalInformation_caution_day, this.cautionDayText, this.cautionDayText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setHeightScaled(this.cautionDaySpacer, 20.0f);
            ViewBindings.setTextSizeScaled(this.travelersCountText, 24.0f);
            androidx.fragment.app.c2.q(this.travelersCountText, R.string.json_personalInformation_NumberOfTravelers, this.travelersCountText, this.travelersCountText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setPaddingFromString(this.contractContentLayout, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.totalAmountText, 24.0f);
            androidx.fragment.app.c2.q(this.totalAmountText, R.string.key_TotalAmount, this.totalAmountText, this.totalAmountText.getResources().getString(R.string.json_ApplyforInsurance));
            ViewBindings.setHeightScaled(this.totalAmountSpacer, 30.0f);
            ViewBindings.setPaddingFromString(this.personalInfoLayout, "20, 20, 20, 20");
            // nameText is padded with two values; two-value margins such as "0, 30" go to sexText,
            // addressLayout, rowFive, sectionLabel and several labels.
            ViewBindings.setPaddingFromString(this.nameText, "0, 10");
            ViewBindings.setTextSizeScaled(this.nameText, 24.0f);
            androidx.fragment.app.c2.q(this.nameText, R.string.key_Name, this.nameText, this.nameText.getResources().getString(R.string.json_ApplyforInsurance));
            ViewBindings.setHeightScaled(this.nameSpacer, 20.0f);
            ViewBindings.setHeightScaled(this.ageSpacer, 18.0f);
            ViewBindings.setTextSizeScaled(this.applicationDateText, 24.0f);
            androidx.fragment.app.c2.q(this.applicationDateText, R.string.key_ApplicationDate, this.applicationDateText, this.applicationDateText.getResources().getString(R.string.json_FinalConfirmation_path));
            ViewBindings.setMarginsFromString(this.sexText, "0, 30");
            ViewBindings.setTextSizeScaled(this.sexText, 24.0f);
            androidx.fragment.app.c2.q(this.sexText, R.string.json_personalInformation_Sex, this.sexText, this.sexText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setHeightScaled(this.sexSpacer, 20.0f);
            // Apart from nextButtonCard, sexLayout is the only view whose margin string has four
            // values.
            ViewBindings.setMarginsFromString(this.sexLayout, "0, 0, 0, 20");
            ViewBindings.setHeightScaled(this.sexOptionsSpacer, 20.0f);
            ViewBindings.setMarginsFromString(this.addressLayout, "0, 30");
            ViewBindings.setHeightScaled(this.postalCodeSpacer, 10.0f);
            ViewBindings.setHeightScaled(this.stateSpacer, 10.0f);
            ViewBindings.setHeightScaled(this.citySpacer, 10.0f);
            ViewBindings.setHeightScaled(this.houseSpacer, 10.0f);
            ViewBindings.setTextSizeScaled(this.telephoneInfoText, 20.0f);
            androidx.fragment.app.c2.q(this.telephoneInfoText, R.string.json_personalInformation_TelephoneInfo, this.telephoneInfoText, this.telephoneInfoText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setHeightScaled(this.phoneSectionSpacer, 20.0f);
            ViewBindings.setHeightScaled(this.applicationDateSpacer, 20.0f);
            ViewBindings.setHeightScaled(this.travelCompanionSpacer, 10.0f);
            ViewBindings.setPaddingFromString(this.travelCompanionText, "20, 0, 20, 0");
            ViewBindings.setTextSizeScaled(this.travelCompanionText, 28.0f);
            androidx.fragment.app.c2.q(this.travelCompanionText, R.string.json_personalInformation_TravelCompanion, this.travelCompanionText, this.travelCompanionText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setMarginsFromString(this.nextButtonCard, "20, 20, 20, 20");
            ViewBindings.setHeightScaled(this.nextButtonCard, 76.0f);
            ViewBindings.setTextSizeScaled(this.contractPlanText, 24.0f);
            androidx.fragment.app.c2.q(this.contractPlanText, R.string.json_personalInformation_ContractPlan, this.contractPlanText, this.contractPlanText.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setHeightScaled(this.contractPlanSpacer, 20.0f);
            ViewBindings.setTextSizeScaled(this.insuredText, 24.0f);
            androidx.fragment.app.c2.q(this.insuredText, R.string.key_Insured, this.insuredText, this.insuredText.getResources().getString(R.string.json_FinalConfirmation_path));
            // Radio buttons take single-value padding and get their label through
            // setRadioButtonText: the path string first, then the resolved label string, whereas
            // the c2.q calls pass a string id and resolve only the path.
            ViewBindings.setPaddingFromString(this.femaleRadio, "20");
            ViewBindings.setTextSizeScaled(this.femaleRadio, 24.0f);
            ViewBindings.setRadioButtonText(this.femaleRadio, this.femaleRadio.getResources().getString(R.string.json_personalInformation_path), this.femaleRadio.getResources().getString(R.string.json_personalInformation_Female));
            ViewBindings.setPaddingFromString(this.maleRadio, "20");
            ViewBindings.setTextSizeScaled(this.maleRadio, 24.0f);
            ViewBindings.setRadioButtonText(this.maleRadio, this.maleRadio.getResources().getString(R.string.json_personalInformation_path), this.maleRadio.getResources().getString(R.string.json_personalInformation_Man));
            // Of labels A–Q, only labelA and labelC get text here; the rest receive only size,
            // padding or margin.
            ViewBindings.setTextSizeScaled(this.labelA, 24.0f);
            androidx.fragment.app.c2.q(this.labelA, R.string.json_personalInformation_PostalCodeSearch, this.labelA, this.labelA.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setTextSizeScaled(this.labelB, 24.0f);
            ViewBindings.setMarginsFromString(this.labelC, "0, 30");
            ViewBindings.setTextSizeScaled(this.labelC, 24.0f);
            androidx.fragment.app.c2.q(this.labelC, R.string.json_personalInformation_Age_1, this.labelC, this.labelC.getResources().getString(R.string.json_personalInformation_path));
            ViewBindings.setMarginsFromString(this.labelD, "10");
            ViewBindings.setTextSizeScaled(this.labelD, 24.0f);
            ViewBindings.setTextSizeScaled(this.labelE, 24.0f);
            ViewBindings.setPaddingFromString(this.labelF, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.labelF, 28.0f);
            ViewBindings.setMarginsFromString(this.labelG, "0, 30");
            ViewBindings.setTextSizeScaled(this.labelG, 24.0f);
            ViewBindings.setTextSizeScaled(this.labelH, 24.0f);
            ViewBindings.setMarginsFromString(this.labelI, "0, 20");
            ViewBindings.setTextSizeScaled(this.labelI, 24.0f);
            ViewBindings.setPaddingFromString(this.labelJ, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.labelJ, 28.0f);
            ViewBindings.setTextSizeScaled(this.labelK, 24.0f);
            ViewBindings.setTextSizeScaled(this.labelL, 24.0f);
            ViewBindings.setTextSizeScaled(this.labelM, 24.0f);
            ViewBindings.setTextSizeScaled(this.labelN, 24.0f);
            ViewBindings.setPaddingFromString(this.labelO, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.labelO, 28.0f);
            ViewBindings.setTextSizeScaled(this.labelP, 24.0f);
            ViewBindings.setPaddingFromString(this.labelQ, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.labelQ, 28.0f);
        }
        // Outside the bit-2 check, so the included binding's Z is reached even when this binding
        // had nothing pending.
        this.includedBinding.Z();
    }
}
