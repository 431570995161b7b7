/*
 * Binds the final confirmation screen. A 38-slot view array, filled from one included toolbar
 * layout and six id-mapped views, is split between the InfoListBinding superclass and this class's
 * own text, divider, row and card fields. The constructor clears tags, links the included binding
 * back and then marks itself through e0. Y consumes the mark, applies constant sizes, paddings and
 * margins, and hands each label's key and path resources to c2.q. It then calls Z on the included
 * binding. c0 checks this binding's own flag before asking the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.i_2;
import androidx.fragment.app.c2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.InfoView;

import jp.lanrador.spotstamprally.R;

public final class ConfirmInfoBinding extends InfoListBinding {
    /**
     * The static block registers one include on this, view_toolbar, at slot 31.
     */
    public static final layouts.IncludedLayouts sIncludes = new layouts.IncludedLayouts(38);
    /**
     * Maps six view ids to slots 32 through 37. It is filled during class initialization, so it is
     * ready before any constructor passes it to g0.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView applicationDateText;
    public final TextView cautionDayText;
    public final TextView contractContentText;
    public final TextView contractPlanText;
    public final View dividerFive;
    public final View dividerFour;
    public final View dividerOne;
    public final View dividerSeven;
    public final View dividerSix;
    public final View dividerThree;
    public final View dividerTwo;
    public final LinearLayout insuranceRow;
    public final TextView insuredText;
    public final CardView priceCard;
    public final View spacer;
    public final TextView travelScheduleText;
    public final TextView travelersText;
    public final TextView totalAmountText;
    /**
     * This initializer runs after the superclass constructor returns and before the constructor
     * body below. The e0 call at the end of the body then replaces -1 with 2.
     */
    public long mDirtyFlags = -1;

    public ConfirmInfoBinding(View root) {
        // Slots run from 0 to 37, so 38 covers the highest index the private constructor reads,
        // 37.
        this(root, i_2.g0(root, 38, sIncludes, sViewsWithIds));
    }

    private ConfirmInfoBinding(View root, Object[] bindings) {
        // Slot 31, where the static block registers the view_toolbar include, is the only entry
        // here cast to a binding type, FrameBinding; the rest are cast to view types.
        super(null, root, (TextView) bindings[25], (TextView) bindings[30], (InfoView) bindings[37], (LinearLayout) bindings[29], (LinearLayout) bindings[33], (View) bindings[19], (LinearLayout) bindings[0], (RecyclerView) bindings[34], (FrameBinding) bindings[31], (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[18], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[21]);
        TextView textView = (TextView) bindings[25];
        TextView textView2 = (TextView) bindings[30];
        InfoView infoView = (InfoView) bindings[37];
        LinearLayout linearLayout = (LinearLayout) bindings[36];
        LinearLayout linearLayout2 = (LinearLayout) bindings[29];
        LinearLayout linearLayout3 = (LinearLayout) bindings[35];
        LinearLayout linearLayout4 = (LinearLayout) bindings[33];
        View view = (View) bindings[19];
        LinearLayout linearLayout5 = (LinearLayout) bindings[0];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[32];
        // setTag(null) is applied to every view this binding keeps, inherited header views
        // included, before i0 and e0 run.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerLayout.setTag(null);
        this.dividerView.setTag(null);
        this.emptyLayout.setTag(null);
        this.contractContentText = (TextView) bindings[1];
        this.contractContentText.setTag(null);
        this.dividerOne = (View) bindings[11];
        this.dividerOne.setTag(null);
        this.travelScheduleText = (TextView) bindings[12];
        this.travelScheduleText.setTag(null);
        this.dividerTwo = (View) bindings[14];
        this.dividerTwo.setTag(null);
        this.cautionDayText = (TextView) bindings[15];
        this.cautionDayText.setTag(null);
        this.dividerThree = (View) bindings[16];
        this.dividerThree.setTag(null);
        this.travelersText = (TextView) bindings[17];
        this.travelersText.setTag(null);
        this.insuranceRow = (LinearLayout) bindings[2];
        this.insuranceRow.setTag(null);
        this.totalAmountText = (TextView) bindings[20];
        this.totalAmountText.setTag(null);
        this.dividerFour = (View) bindings[22];
        this.dividerFour.setTag(null);
        this.dividerFive = (View) bindings[23];
        this.dividerFive.setTag(null);
        this.spacer = (View) bindings[27];
        this.spacer.setTag(null);
        this.priceCard = (CardView) bindings[28];
        this.priceCard.setTag(null);
        this.applicationDateText = (TextView) bindings[3];
        this.applicationDateText.setTag(null);
        this.dividerSix = (View) bindings[5];
        this.dividerSix.setTag(null);
        this.contractPlanText = (TextView) bindings[6];
        this.contractPlanText.setTag(null);
        this.dividerSeven = (View) bindings[8];
        this.dividerSeven.setTag(null);
        this.insuredText = (TextView) bindings[9];
        this.insuredText.setTag(null);
        // Link the included toolbar binding back to this binding
        i_2 itemBinding = this.itemBinding;
        if (itemBinding != null) {
            itemBinding.h = this;
        }
        this.cellText1.setTag(null);
        this.cellText2.setTag(null);
        this.cellText3.setTag(null);
        this.cellText4.setTag(null);
        this.cellText5.setTag(null);
        this.cellText6.setTag(null);
        this.cellText7.setTag(null);
        this.cellText8.setTag(null);
        i0(root);
        // e0 runs after every field is assigned and after the included binding is linked, because
        // e0 itself calls itemBinding.e0 and Y reads every styled field.
        e0();
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // 2 is the bit Y tests, and a value of 1 would leave Y's block skipped. For example, 2
            // & 2 = 2 runs the block, and the initial -1 & 2 = 2 would run it too.
            this.mDirtyFlags = 2;
        }
        // Passes the same e0 call down to the included binding before h0 runs on this one.
        this.itemBinding.e0();
        h0();
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        // Read and clear happen under one lock, so a concurrent e0 is either consumed by this pass
        // or left set for the next.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // e0 is the only place the mark becomes 2, so this block runs once after each e0 and is
        // skipped when Y runs again with flags 0.
        if ((dirtyFlags & 2) != 0) {
            TextView textView = this.titleText;
            // Each label follows one pattern: a path string is read through that view's own
            // Resources, then passed to c2.q with a key resource id and the view. Title, contract
            // content, application date, insured and both caution cells use the FinalConfirmation
            // path. Schedule and total amount use ApplyforInsurance. Caution day, travelers and
            // contract plan use personalInformation.
            String backString = textView.getResources().getString(R.string.json_FinalConfirmation_path);
            c2.q(this.titleText, R.string.key_Fix, textView, backString);
            ViewBindings.setTextSizeScaled(this.subtitleText, 26.0f);
            ViewBindings.setHeightScaled(this.headerLayout, 76.0f);
            ViewBindings.setHeightScaled(this.dividerView, 20.0f);
            ViewBindings.setPaddingFromString(this.contractContentText, "20, 30, 20, 20");
            ViewBindings.setTextSizeScaled(this.contractContentText, 28.0f);
            TextView textView2 = this.contractContentText;
            String backString2 = textView2.getResources().getString(R.string.json_FinalConfirmation_path);
            c2.q(this.contractContentText, R.string.key_ContractContent, textView2, backString2);
            ViewBindings.setHeightScaled(this.dividerOne, 20.0f);
            ViewBindings.setTextSizeScaled(this.travelScheduleText, 24.0f);
            TextView textView3 = this.travelScheduleText;
            String backString3 = textView3.getResources().getString(R.string.json_ApplyforInsurance);
            c2.q(this.travelScheduleText, R.string.key_TravelSchedule, textView3, backString3);
            ViewBindings.setHeightScaled(this.dividerTwo, 20.0f);
            ViewBindings.setTextSizeScaled(this.cautionDayText, 20.0f);
            TextView textView4 = this.cautionDayText;
            String backString4 = textView4.getResources().getString(R.string.json_personalInformation_path);
            c2.q(this.cautionDayText, R.string.json_personalInformation_caution_day, textView4, backString4);
            ViewBindings.setHeightScaled(this.dividerThree, 20.0f);
            ViewBindings.setTextSizeScaled(this.travelersText, 24.0f);
            TextView textView5 = this.travelersText;
            String backString5 = textView5.getResources().getString(R.string.json_personalInformation_path);
            c2.q(this.travelersText, R.string.json_personalInformation_NumberOfTravelers, textView5, backString5);
            ViewBindings.setPaddingFromString(this.insuranceRow, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.totalAmountText, 24.0f);
            TextView textView6 = this.totalAmountText;
            String backString6 = textView6.getResources().getString(R.string.json_ApplyforInsurance);
            c2.q(this.totalAmountText, R.string.key_TotalAmount, textView6, backString6);
            ViewBindings.setHeightScaled(this.dividerFour, 30.0f);
            ViewBindings.setHeightScaled(this.dividerFive, 20.0f);
            ViewBindings.setHeightScaled(this.spacer, 140.0f);
            ViewBindings.setMarginsFromString(this.priceCard, "20, 20, 20, 20");
            ViewBindings.setHeightScaled(this.priceCard, 76.0f);
            ViewBindings.setTextSizeScaled(this.applicationDateText, 24.0f);
            TextView textView7 = this.applicationDateText;
            String backString7 = textView7.getResources().getString(R.string.json_FinalConfirmation_path);
            c2.q(this.applicationDateText, R.string.key_ApplicationDate, textView7, backString7);
            ViewBindings.setHeightScaled(this.dividerSix, 20.0f);
            ViewBindings.setTextSizeScaled(this.contractPlanText, 24.0f);
            TextView textView8 = this.contractPlanText;
            String backString8 = textView8.getResources().getString(R.string.json_personalInformation_path);
            c2.q(this.contractPlanText, R.string.json_personalInformation_ContractPlan, textView8, backString8);
            ViewBindings.setHeightScaled(this.dividerSeven, 20.0f);
            ViewBindings.setTextSizeScaled(this.insuredText, 24.0f);
            TextView textView9 = this.insuredText;
            String backString9 = textView9.getResources().getString(R.string.json_FinalConfirmation_path);
            c2.q(this.insuredText, R.string.key_Insured, textView9, backString9);
            // Only cellText1 and cellText2 get margins, padding and c2.q text. cellText3 to
            // cellText8 only get a text size of 24.
            ViewBindings.setMarginsFromString(this.cellText1, "0, 20");
            ViewBindings.setPaddingFromString(this.cellText1, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.cellText1, 20.0f);
            TextView textView10 = this.cellText1;
            String backString10 = textView10.getResources().getString(R.string.json_FinalConfirmation_path);
            c2.q(this.cellText1, R.string.key_Caution1, textView10, backString10);
            ViewBindings.setMarginsFromString(this.cellText2, "0, 20");
            ViewBindings.setPaddingFromString(this.cellText2, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.cellText2, 20.0f);
            TextView textView11 = this.cellText2;
            String backString11 = textView11.getResources().getString(R.string.json_FinalConfirmation_path);
            c2.q(this.cellText2, R.string.key_Caution2, textView11, backString11);
            ViewBindings.setTextSizeScaled(this.cellText3, 24.0f);
            ViewBindings.setTextSizeScaled(this.cellText4, 24.0f);
            ViewBindings.setTextSizeScaled(this.cellText5, 24.0f);
            ViewBindings.setTextSizeScaled(this.cellText6, 24.0f);
            ViewBindings.setTextSizeScaled(this.cellText7, 24.0f);
            ViewBindings.setTextSizeScaled(this.cellText8, 24.0f);
        }
        // This call sits outside the flag check, so Z reaches the included binding on every pass,
        // even when this binding had nothing pending.
        this.itemBinding.Z();
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            // This binding's own flag is checked first, and the included binding is asked only
            // when this one has nothing pending. A pending mark in either one makes the result
            // true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemBinding.c0()) {
            return true;
        }
        return false;
    }

    static {
        // Runs after sIncludes is built by its field initializer, since static initializers
        // execute in source order.
        String[] layouts = new String[1];
        layouts[0] = "view_toolbar";
        // Slot 31 here matches the index the constructor casts to FrameBinding.
        sIncludes.A(0, new int[]{31}, new int[]{R.layout.view_toolbar}, layouts);
        sViewsWithIds = new SparseIntArray();
        // Slots 32 to 37 continue right after the include slot; 33, 34 and 37 are among the slots
        // passed to the superclass constructor.
        sViewsWithIds.put(R.id.nested_scrollView, 32);
        sViewsWithIds.put(R.id.layout_price, 33);
        sViewsWithIds.put(R.id.recycler_view, 34);
        sViewsWithIds.put(R.id.layout_fix, 35);
        sViewsWithIds.put(R.id.layout, 36);
        sViewsWithIds.put(R.id.confirm_info_loading, 37);
    }
}
