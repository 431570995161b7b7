/*
 * Holds the views of a large insurance form as final fields filled once in the constructor: text
 * labels, custom text and edit views, rows, lines, day, month and year wheel pickers, two radio
 * buttons, a tab layout with its pager, and an embedded FrameBinding. The class is abstract and
 * defines no binding steps itself. Many constructor parameters land in fields with a different
 * name. Code that needs a view should therefore go by field name or use the getters at the end,
 * not rely on parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.insurance.views.CustomViewPager;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelMonthPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelYearPicker;
import com.ixmero.spottour.view.CustomEditTextView;
import com.ixmero.spottour.view.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class InsuranceFormBinding2 extends i_2 {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Filled from the captionView parameter.
     */
    public final CustomTextView actionText;
    /**
     * Filled from the valueText parameter, the reverse of the valueText field below.
     */
    public final TextView captionText;
    /**
     * Filled from descriptionText2; the descriptionText parameter goes to noteText instead.
     */
    public final TextView descriptionText;
    /**
     * A TextView filled from the subtitleText parameter; the CustomTextView parameter named
     * detailText goes to the subtitleText field.
     */
    public final TextView detailText;
    public final WheelDayPicker dayPicker;
    /**
     * Filled from the noteText parameter.
     */
    public final TextView errorText;
    public final RadioButton femaleRadio;
    public final WheelMonthPicker monthPicker;
    /**
     * Filled from the descriptionText parameter.
     */
    public final TextView noteText;
    public final LinearLayout rowFive;
    public final LinearLayout rowFour;
    public final LinearLayout rowNine;
    public final LinearLayout rowOne;
    public final LinearLayout rowSeven;
    public final LinearLayout rowSix;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    public final TextView sectionLabel;
    public final RadioButton maleRadio;
    public final TabLayout tabLayout;
    public final CustomViewPager tabPager;
    /**
     * Filled from primaryView; the topLine parameter goes to bottomLine.
     */
    public final View topLine;
    public final TextView hintText;
    /**
     * Filled from the captionText parameter.
     */
    public final TextView valueText;
    /**
     * A CustomTextView from the descriptionView parameter; the TextView parameter named
     * warningText goes to summaryText.
     */
    public final CustomTextView warningText;
    public final LinearLayout yearRow;
    public final WheelYearPicker yearPicker;
    public final View bottomLine;
    public final WheelPicker wheelPicker;
    /**
     * Filled from the actionText parameter.
     */
    public final CustomTextView titleText;
    /**
     * Filled from the detailText parameter.
     */
    public final CustomTextView subtitleText;
    /**
     * Filled from the errorText parameter.
     */
    public final TextView headerText;
    public final TextView summaryText;
    /**
     * Filled from the neutralView parameter.
     */
    public final View divider;
    public final LinearLayout rowEight;
    /**
     * A whole FrameBinding kept as given; its frame, icon, content and title views are reached
     * through it, not through fields here.
     */
    public final FrameBinding includedBinding;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;
    public final CustomEditTextView inputA;
    public final CustomEditTextView inputB;
    public final TextView labelE;
    public final TextView labelF;
    public final CustomEditTextView inputC;
    public final TextView labelG;
    public final TextView labelH;
    public final TextView labelI;
    public final CustomEditTextView inputD;
    public final CustomEditTextView inputE;
    public final CustomEditTextView inputF;
    public final CustomEditTextView inputG;
    public final CustomEditTextView inputH;
    public final TextView labelJ;
    public final TextView labelK;
    public final TextView labelL;
    public final TextView labelM;
    public final CustomEditTextView inputI;
    public final CustomEditTextView inputJ;
    public final CustomEditTextView inputK;
    public final TextView labelN;
    public final CustomEditTextView inputL;
    public final TextView labelO;
    public final CustomEditTextView inputM;
    public final TextView labelP;
    public final TextView labelQ;

    /**
     * Takes one argument per field, in an order unrelated to the field list and with yearPicker
     * last. Each argument is stored as passed with no null check, so a missing view only shows up
     * when its field is used.
     */
    public InsuranceFormBinding2(DataBindingComponent dataBindingComponent,
                                 View view,
                                 TextView captionText,
                                 TextView descriptionText,
                                 TextView hintText,
                                 TextView descriptionText2,
                                 TextView noteText,
                                 CustomTextView captionView,
                                 TextView valueText,
                                 TextView subtitleText,
                                 CustomTextView descriptionView,
                                 CustomTextView actionText,
                                 CustomTextView detailText,
                                 TextView errorText,
                                 TextView warningText,
                                 CustomViewPager tabPager,
                                 WheelDayPicker dayPicker,
                                 LinearLayout rowOne,
                                 LinearLayout rowTwo,
                                 LinearLayout rowThree,
                                 LinearLayout rowFour,
                                 LinearLayout rowFive,
                                 LinearLayout rowSix,
                                 View neutralView,
                                 LinearLayout rowSeven,
                                 LinearLayout rowEight,
                                 LinearLayout rowNine,
                                 TextView sectionLabel,
                                 View primaryView,
                                 View topLine,
                                 LinearLayout yearRow,
                                 WheelMonthPicker monthPicker,
                                 WheelPicker wheelPicker,
                                 RadioButton maleRadio,
                                 RadioButton femaleRadio,
                                 TabLayout tabLayout,
                                 FrameBinding includedBinding,
                                 TextView labelA,
                                 TextView labelB,
                                 TextView labelC,
                                 TextView labelD,
                                 CustomEditTextView inputA,
                                 CustomEditTextView inputB,
                                 TextView labelE,
                                 TextView labelF,
                                 CustomEditTextView inputC,
                                 TextView labelG,
                                 TextView labelH,
                                 TextView labelI,
                                 CustomEditTextView inputD,
                                 CustomEditTextView inputE,
                                 CustomEditTextView inputF,
                                 CustomEditTextView inputG,
                                 CustomEditTextView inputH,
                                 TextView labelJ,
                                 TextView labelK,
                                 TextView labelL,
                                 TextView labelM,
                                 CustomEditTextView inputI,
                                 CustomEditTextView inputJ,
                                 CustomEditTextView inputK,
                                 TextView labelN,
                                 CustomEditTextView inputL,
                                 TextView labelO,
                                 CustomEditTextView inputM,
                                 TextView labelP,
                                 TextView labelQ,
                                 WheelYearPicker yearPicker) {
        super(1, view, dataBindingComponent);
        // Parameters and fields are paired by position, not by name, in this stretch. captionText
        // and valueText swap places. descriptionText, noteText and errorText shift along a chain
        // into noteText, errorText and headerText. Among these first thirteen, only hintText keeps
        // its own name.
        this.valueText = captionText;
        this.noteText = descriptionText;
        this.hintText = hintText;
        this.descriptionText = descriptionText2;
        this.errorText = noteText;
        this.actionText = captionView;
        this.captionText = valueText;
        this.detailText = subtitleText;
        this.warningText = descriptionView;
        this.titleText = actionText;
        this.subtitleText = detailText;
        this.headerText = errorText;
        this.summaryText = warningText;
        this.tabPager = tabPager;
        this.dayPicker = dayPicker;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        // neutralView, primaryView and topLine fill divider, topLine and bottomLine, so the
        // topLine field is not the topLine argument.
        this.divider = neutralView;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.sectionLabel = sectionLabel;
        this.topLine = primaryView;
        this.bottomLine = topLine;
        this.yearRow = yearRow;
        this.monthPicker = monthPicker;
        this.wheelPicker = wheelPicker;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.tabLayout = tabLayout;
        // From here to the end, each parameter fills the field of the same name.
        this.includedBinding = includedBinding;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.inputA = inputA;
        this.inputB = inputB;
        this.labelE = labelE;
        this.labelF = labelF;
        this.inputC = inputC;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.inputD = inputD;
        this.inputE = inputE;
        this.inputF = inputF;
        this.inputG = inputG;
        this.inputH = inputH;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.labelL = labelL;
        this.labelM = labelM;
        this.inputI = inputI;
        this.inputJ = inputJ;
        this.inputK = inputK;
        this.labelN = labelN;
        this.inputL = inputL;
        this.labelO = labelO;
        this.inputM = inputM;
        this.labelP = labelP;
        this.labelQ = labelQ;
        this.yearPicker = yearPicker;
    }

    // The screens' names for the views above (same views, by constructor position).
    public CustomEditTextView getPhoneAreaInput() { return inputI; }
    public CustomEditTextView getPhoneMiddleInput() { return inputJ; }
    public CustomEditTextView getPhoneLastInput() { return inputK; }
    public CustomEditTextView getPostalCodeInput() { return inputL; }
    public CustomEditTextView getPrefectureText() { return inputM; }
    /**
     * getCityText returns inputB, while getCityInput further down returns inputG; these are
     * different views, so choose by field and not by the similar names.
     */
    public CustomEditTextView getCityText() { return inputB; }
    public CustomEditTextView getTownText() { return inputH; }
    /**
     * The address, name, neighbourhood and city inputs are inputD to inputG, which are consecutive
     * constructor arguments; inputH, which follows them, is returned as the town text above.
     */
    public CustomEditTextView getAddressInput() { return inputD; }
    public CustomEditTextView getNameInput() { return inputE; }
    public CustomEditTextView getNeighbourhoodInput() { return inputF; }
    public CustomEditTextView getCityInput() { return inputG; }
    /**
     * A plain TextView, the sectionLabel field, not one of the CustomEditTextView inputs.
     */
    public TextView getPhoneLabel() { return sectionLabel; }
    /**
     * Returns yearRow, the LinearLayout filled from the yearRow parameter, not a picker.
     */
    public LinearLayout getFocusHolder() { return yearRow; }
}
