/*
 * Holds the views of the travel insurance period selection screen together with the SelectPeriod
 * object that holds its texts. Static inflate passes ins_activity_select_period to i_2.d0, and a
 * subclass constructor supplies the seventeen views in parameter order. The texts arrive later
 * through setSelectPeriod, which stores them and then calls e0. Two getters give the screens' own
 * names for two of the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import com.ixmero.spottour.ui.home.model.language.SelectPeriod;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDatePicker;
import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

/**
 * Views and texts of layout ins_activity_select_period; SelectPeriodBinding2 fills the texts from
 * the bound SelectPeriod and applies the scaled sizes.
 */
public abstract class SelectPeriodBinding extends i_2 {

    /**
     * Four TextViews used as buttons, the first four view arguments; they are TextViews, not
     * Buttons.
     */
    public final TextView firstButton;
    public final TextView secondButton;
    public final TextView thirdButton;
    public final TextView fourthButton;
    public final LinearLayout periodLayout;
    public final LinearLayout travelersLayout;
    /**
     * The date wheel is a WheelDatePicker, while travelersPicker is the more general WheelPicker.
     */
    public final WheelDatePicker datePicker;
    public final TextView startDateText;
    public final WheelPicker travelersPicker;
    public final CommonToolbar toolbar;
    /**
     * insuranceFeeText, memberCountText and insuranceFeeLabel are adjacent TextView arguments, so
     * swapping them compiles without warning.
     */
    public final TextView insuranceFeeText;
    public final TextView memberCountText;
    public final TextView insuranceFeeLabel;
    public final TextView nextButtonText;
    public final TextView travelersLabel;
    public final TextView periodLabel;
    public final TextView endLabel;

    /** The texts of the screen, from the language data. */
    public SelectPeriod period;

    /**
     * Seventeen views after root, in field order; period is not a parameter and stays null until
     * it is set.
     */
    protected SelectPeriodBinding(Object bindingComponent, View root, TextView firstButton, TextView secondButton,
                                  TextView thirdButton, TextView fourthButton, LinearLayout periodLayout,
                                  LinearLayout travelersLayout, WheelDatePicker datePicker, TextView startDateText,
                                  WheelPicker travelersPicker, CommonToolbar toolbar, TextView insuranceFeeText,
                                  TextView memberCountText, TextView insuranceFeeLabel, TextView nextButtonText,
                                  TextView travelersLabel, TextView periodLabel, TextView endLabel) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.periodLayout = periodLayout;
        this.travelersLayout = travelersLayout;
        this.datePicker = datePicker;
        this.startDateText = startDateText;
        this.travelersPicker = travelersPicker;
        this.toolbar = toolbar;
        this.insuranceFeeText = insuranceFeeText;
        this.memberCountText = memberCountText;
        this.insuranceFeeLabel = insuranceFeeLabel;
        this.nextButtonText = nextButtonText;
        this.travelersLabel = travelersLabel;
        this.periodLabel = periodLabel;
        this.endLabel = endLabel;
    }

    /**
     * Returns null until setSelectPeriod has been called or the field has been assigned.
     */
    public SelectPeriod getSelectPeriod() {
        return period;
    }

    /** Keeps the texts and marks the binding for a full rebind, which fills them in. */
    public void setSelectPeriod(SelectPeriod selectPeriod) {
        // The field is stored before e0 runs, so anything e0 starts already sees the new texts.
        this.period = selectPeriod;
        e0();
    }

    /**
     * With a null parent the binding is returned unattached.
     */
    public static SelectPeriodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectPeriodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return i_2.d0(inflater, R.layout.ins_activity_select_period, parent, attachToParent, null);
    }

    // The screens' names for the views above (same views, by constructor position): the fee's
    // value sits beside insuranceFeeText, which the binding fills with the fee's label.
    public TextView getTotalPriceText() { return insuranceFeeLabel; }

    // The screens' names for the views above (same views, by constructor position).
    public WheelPicker getMemberWheelPicker() { return travelersPicker; }
}
