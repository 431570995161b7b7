/*
 * Binds the select-period screen. The constructor takes views from a position-indexed array,
 * passes 17 to SelectPeriodBinding, stores 24 more in its own fields and ends with invalidateAll.
 * executeBindings copies and clears dirtyFlags under the lock, then tests two masks: 2 gates the
 * fixed padding, margin, size and corner-radius arguments sent to ViewBindings, and 3 gates
 * reading the period's strings and handing them to TextBinder. invalidateAll writes 2, which
 * passes both tests, so a full invalidate redoes layout values and text together, while a value of
 * 1 alone refreshes only the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.home.model.language.SelectPeriod;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDatePicker;
import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;
import app.binding.ViewBindings;
import app.helper.TextBinder;

public final class SelectPeriodBinding2 extends SelectPeriodBinding {

    /**
     * Maps five layout ids to positions 39 to 43. The constructor reads 39, 41 and 43 as the
     * toolbar, date picker and member picker it gives the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tool_bar, 39);
        VIEW_IDS.put(R.id.layout_picker, 40);
        VIEW_IDS.put(R.id.date_picker, 41);
        VIEW_IDS.put(R.id.layout_member_picker, 42);
        VIEW_IDS.put(R.id.member_picker, 43);
    }

    /**
     * From mapBindings[23]; receives the same 2.0f height as iconDivider.
     */
    public final View badgeDivider;

    /**
     * From mapBindings[16]; gets padding only, with no text bound.
     */
    public final LinearLayout bottomLayout;

    /**
     * From mapBindings[12]; gets caution1 under mask 3 and fixed padding and size under mask 2.
     */
    public final TextView caution1Text;

    public final TextView caution2Text;

    public final TextView caution3Text;

    public final TextView caution5Text;

    /**
     * From mapBindings[3]; only padded, and no period string is bound to it.
     */
    public final LinearLayout caution4Layout;

    public final TextView endText;

    /**
     * From mapBindings[11]; height only.
     */
    public final View iconDivider;

    public final ImageView iconImage;

    public final ImageView imageBadge;

    public final TextView insuranceInfoText;

    /**
     * From mapBindings[30]; both it and insuranceLayout get a 76.0f height.
     */
    public final CardView insuranceCard;

    public final LinearLayout insuranceLayout;

    public final TextView scheduleTitleText;

    /**
     * From mapBindings[17]. Like nextCard, it gets corner radius 20 and a 40 by 40 size.
     */
    public final CardView nextButtonCard;

    /**
     * From mapBindings[4].
     */
    public final CardView nextCard;


    /**
     * Starts at -1 with every bit set, but the constructor's closing invalidateAll replaces that
     * with 2. executeBindings resets it to 0 after each swap.
     */
    public long dirtyFlags = -1;

    /**
     * From mapBindings[1], not the untagged root at index 0; its padding is the four-number string
     * "20, 0, 20, 140".
     */
    public final LinearLayout rootLayout;

    public final TextView scheduleText;

    public final LinearLayout sectionLayout;

    /**
     * From mapBindings[7]; gets the same start string that startDateText also receives.
     */
    public final TextView startText;

    public final TextView titleOneText;


    /**
     * From mapBindings[18]; gets a text size only, with no string bound.
     */
    public final TextView titleText;

    /**
     * From mapBindings[19]; shows numberOfTravelers, the same string bound to memberCountText.
     */
    public final TextView travelersText;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidate that lands during this pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every string in this pass comes from the same period object.
        SelectPeriod period = this.period;
        String start = null;
        String numberOfTravelers = null;
        String caution3Label = null;
        String insuranceInfo = null;
        String insuranceFee = null;
        String title1 = null;
        String schedule = null;
        String caution5 = null;
        String caution2 = null;
        String end = null;
        String caution1 = null;
        String nextButton = null;
        // Strings stay null when period is null or neither flag is set. For example, with
        // dirtyFlags 1 this read and the text block run but the fixed-value block is skipped; with
        // 2, all three run.
        if ((dirtyFlags & 3) != 0 && period != null) {
            start = period.getStart();
            numberOfTravelers = period.getNumberOfTravelers();
            caution3Label = period.getCaution3Label();
            insuranceInfo = period.getInsuranceInfo();
            insuranceFee = period.getInsuranceFee();
            title1 = period.getTitle1();
            schedule = period.getSchedule();
            caution5 = period.getCaution5();
            caution2 = period.getCaution2();
            caution1 = period.getCaution1();
            nextButton = period.getNextButton();
            end = period.getEnd();
        }
        // These values never depend on period and run only with bit 2, which only invalidateAll
        // writes. The strings come in one-, two- and four-number forms ("20", "0, 20", "20, 20,
        // 20, 20"), so edits should keep to forms ViewBindings accepts.
        if ((dirtyFlags & 2) != 0) {
            ViewBindings.setPaddingFromString(this.firstButton, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.firstButton, 28.0f);
            ViewBindings.setPaddingFromString(this.secondButton, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.secondButton, 28.0f);
            ViewBindings.setPaddingFromString(this.thirdButton, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.thirdButton, 28.0f);
            ViewBindings.setPaddingFromString(this.fourthButton, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.fourthButton, 28.0f);
            ViewBindings.setPaddingFromString(this.periodLayout, "0, 20, 0, 20");
            ViewBindings.setPaddingFromString(this.travelersLayout, "0, 20, 0, 20");
            ViewBindings.setPaddingFromString(this.insuranceFeeText, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.insuranceFeeText, 28.0f);
            ViewBindings.setPaddingFromString(this.rootLayout, "20, 0, 20, 140");
            ViewBindings.setPaddingFromString(this.iconImage, "6, 6, 6, 6");
            ViewBindings.setHeightScaled(this.iconImage, 24.0f);
            ViewBindings.setWidthScaled(this.iconImage, 40.0f);
            ViewBindings.setHeightScaled(this.iconDivider, 2.0f);
            ViewBindings.setPaddingFromString(this.caution1Text, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.caution1Text, 20.0f);
            ViewBindings.setPaddingFromString(this.endText, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.endText, 24.0f);
            ViewBindings.setPaddingFromString(this.caution2Text, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.caution2Text, 20.0f);
            ViewBindings.setPaddingFromString(this.bottomLayout, "0, 20, 0, 20");
            ViewBindings.setCornerRadiusScaled(this.nextButtonCard, 20.0f);
            ViewBindings.setHeightScaled(this.nextButtonCard, 40.0f);
            ViewBindings.setWidthScaled(this.nextButtonCard, 40.0f);
            ViewBindings.setTextSizeScaled(this.titleText, 24.0f);
            ViewBindings.setMarginsFromString(this.travelersText, "20");
            ViewBindings.setTextSizeScaled(this.travelersText, 24.0f);
            ViewBindings.setPaddingFromString(this.titleOneText, "0, 30, 0, 30");
            ViewBindings.setTextSizeScaled(this.titleOneText, 28.0f);
            ViewBindings.setPaddingFromString(this.imageBadge, "6, 6, 6, 6");
            ViewBindings.setHeightScaled(this.imageBadge, 24.0f);
            ViewBindings.setWidthScaled(this.imageBadge, 40.0f);
            ViewBindings.setHeightScaled(this.badgeDivider, 2.0f);
            ViewBindings.setMarginsFromString(this.sectionLayout, "0, 20");
            ViewBindings.setPaddingFromString(this.caution3Text, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.caution3Text, 20.0f);
            ViewBindings.setPaddingFromString(this.caution5Text, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.caution5Text, 20.0f);
            ViewBindings.setPaddingFromString(this.insuranceInfoText, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.insuranceInfoText, 20.0f);
            ViewBindings.setPaddingFromString(this.caution4Layout, "0, 20, 0, 20");
            ViewBindings.setMarginsFromString(this.insuranceCard, "20, 20, 20, 20");
            ViewBindings.setHeightScaled(this.insuranceCard, 76.0f);
            ViewBindings.setHeightScaled(this.insuranceLayout, 76.0f);
            ViewBindings.setHeightScaled(this.nextCard, 40.0f);
            ViewBindings.setCornerRadiusScaled(this.nextCard, 20.0f);
            ViewBindings.setWidthScaled(this.nextCard, 40.0f);
            ViewBindings.setTextSizeScaled(this.scheduleTitleText, 24.0f);
            ViewBindings.setMarginsFromString(this.scheduleText, "20");
            ViewBindings.setTextSizeScaled(this.scheduleText, 24.0f);
            ViewBindings.setPaddingFromString(this.startText, "0, 10");
            ViewBindings.setTextSizeScaled(this.startText, 24.0f);
            ViewBindings.setTextSizeScaled(this.periodLabel, 24.0f);
            ViewBindings.setTextSizeScaled(this.endLabel, 24.0f);
            ViewBindings.setPaddingFromString(this.memberCountText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.memberCountText, 28.0f);
            ViewBindings.setTextSizeScaled(this.nextButtonText, 26.0f);
            ViewBindings.setTextSizeScaled(this.travelersLabel, 24.0f);
            ViewBindings.setPaddingFromString(this.insuranceFeeLabel, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.insuranceFeeLabel, 28.0f);
            ViewBindings.setPaddingFromString(this.startDateText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.startDateText, 28.0f);
        }
        // Uses the same mask 3 as the read above, so text is set exactly when the strings were
        // read. A null period still reaches here and passes nulls to TextBinder.
        if ((dirtyFlags & 3) != 0) {
            TextBinder.setText(this.insuranceFeeText, insuranceFee);
            TextBinder.setText(this.caution1Text, caution1);
            TextBinder.setText(this.endText, end);
            TextBinder.setText(this.caution2Text, caution2);
            TextBinder.setText(this.travelersText, numberOfTravelers);
            TextBinder.setText(this.titleOneText, title1);
            TextBinder.setText(this.caution3Text, caution3Label);
            TextBinder.setText(this.caution5Text, caution5);
            TextBinder.setText(this.insuranceInfoText, insuranceInfo);
            TextBinder.setText(this.scheduleText, schedule);
            TextBinder.setText(this.startText, start);
            // numberOfTravelers and start each feed two views, so a change to either getter shows
            // up in both places.
            TextBinder.setText(this.memberCountText, numberOfTravelers);
            TextBinder.setText(this.nextButtonText, nextButton);
            TextBinder.setText(this.startDateText, start);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because the constructor leaves
        // bit 2 set.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than 3. The mask-3 tests still pass, so this one value triggers both
            // the fixed-value block and the text block.
            this.dirtyFlags = 2;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    public SelectPeriodBinding2(View view) {
        // Passes the root, 44 and VIEW_IDS to i_2.g0 and forwards the resulting array to the
        // private constructor, which indexes into it.
        this(view, i_2.g0(view, 44, null, VIEW_IDS));
    }

    // Receives the layout's views indexed by binding position.
    private SelectPeriodBinding2(View view, Object[] mapBindings) {
        // Each cast follows the view type at that position, so an index that now points at another
        // kind of view fails with ClassCastException here. The order of these 17 entries must
        // match SelectPeriodBinding's parameter list.
        super(null, view, (TextView) mapBindings[33], (TextView) mapBindings[35], (TextView) mapBindings[36],
                (TextView) mapBindings[38], (LinearLayout) mapBindings[8], (LinearLayout) mapBindings[20],
                (WheelDatePicker) mapBindings[41], (TextView) mapBindings[25], (WheelPicker) mapBindings[43],
                (CommonToolbar) mapBindings[39], (TextView) mapBindings[9], (TextView) mapBindings[14],
                (TextView) mapBindings[37], (TextView) mapBindings[32], (TextView) mapBindings[21],
                (TextView) mapBindings[26], (TextView) mapBindings[34]);
        // Inherited fields are set by super, so their tags can be cleared only after it returns.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.periodLayout.setTag(null);
        this.travelersLayout.setTag(null);
        this.insuranceFeeText.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.rootLayout = (LinearLayout) mapBindings[1];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) mapBindings[10];
        this.iconImage.setTag(null);
        this.iconDivider = (View) mapBindings[11];
        this.iconDivider.setTag(null);
        this.caution1Text = (TextView) mapBindings[12];
        this.caution1Text.setTag(null);
        this.endText = (TextView) mapBindings[13];
        this.endText.setTag(null);
        this.caution2Text = (TextView) mapBindings[15];
        this.caution2Text.setTag(null);
        this.bottomLayout = (LinearLayout) mapBindings[16];
        this.bottomLayout.setTag(null);
        this.nextButtonCard = (CardView) mapBindings[17];
        this.nextButtonCard.setTag(null);
        this.titleText = (TextView) mapBindings[18];
        this.titleText.setTag(null);
        this.travelersText = (TextView) mapBindings[19];
        this.travelersText.setTag(null);
        this.titleOneText = (TextView) mapBindings[2];
        this.titleOneText.setTag(null);
        this.imageBadge = (ImageView) mapBindings[22];
        this.imageBadge.setTag(null);
        this.badgeDivider = (View) mapBindings[23];
        this.badgeDivider.setTag(null);
        this.sectionLayout = (LinearLayout) mapBindings[24];
        this.sectionLayout.setTag(null);
        this.caution3Text = (TextView) mapBindings[27];
        this.caution3Text.setTag(null);
        this.caution5Text = (TextView) mapBindings[28];
        this.caution5Text.setTag(null);
        this.insuranceInfoText = (TextView) mapBindings[29];
        this.insuranceInfoText.setTag(null);
        this.caution4Layout = (LinearLayout) mapBindings[3];
        this.caution4Layout.setTag(null);
        this.insuranceCard = (CardView) mapBindings[30];
        this.insuranceCard.setTag(null);
        this.insuranceLayout = (LinearLayout) mapBindings[31];
        this.insuranceLayout.setTag(null);
        this.nextCard = (CardView) mapBindings[4];
        this.nextCard.setTag(null);
        this.scheduleTitleText = (TextView) mapBindings[5];
        this.scheduleTitleText.setTag(null);
        this.scheduleText = (TextView) mapBindings[6];
        this.scheduleText.setTag(null);
        this.startText = (TextView) mapBindings[7];
        this.startText.setTag(null);
        // periodLabel and endLabel get only text sizes later, with no string bound.
        this.periodLabel.setTag(null);
        this.endLabel.setTag(null);
        this.memberCountText.setTag(null);
        this.nextButtonText.setTag(null);
        this.travelersLabel.setTag(null);
        this.insuranceFeeLabel.setTag(null);
        this.startDateText.setTag(null);
        setRootTag(view);
        // Comes last so every field is assigned before the binding is marked pending with flag 2.
        invalidateAll();
    }
}
