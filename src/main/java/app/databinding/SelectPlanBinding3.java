/*
 * Typed holder for a plan-selection layout: option and footer layouts, two dividers, a content
 * layout, two radio buttons, a toolbar and eight texts, all stored once by the constructor. It
 * also holds a SelectPlan model in a field the constructor does not set. Unlike most holders here
 * it has no inflate method, and its constructor takes the root view first and the binding
 * component second to last.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.home.model.language.SelectPlan;
import com.ixmero.spottour.view.CommonToolbar;

public abstract class SelectPlanBinding3 extends i_2 {
    /**
     * Not final and not set by the constructor, so it keeps Java's default of null until it is
     * assigned; code that reads it must handle null.
     */
    public SelectPlan selectPlan;
    public final LinearLayout optionOneLayout;
    public final LinearLayout optionTwoLayout;
    public final LinearLayout optionThreeLayout;
    public final LinearLayout footerLayout;
    public final View dividerView;
    public final View divider_view;
    public final LinearLayout contentLayout;
    public final RadioButton option1Btn;
    public final RadioButton option2Btn;
    public final CommonToolbar toolbar;
    public final TextView titleView;
    public final TextView textTitle1;
    public final TextView textTitle2;
    public final TextView textTitle3;
    public final TextView textContentOne;
    public final TextView textContentTwo;
    public final TextView textContentThree;
    public final TextView textContentFour;

    /**
     * Positional: dividerView and divider_view are separate arguments and separate views, with
     * dividerView given first.
     */
    public SelectPlanBinding3(final View view, final View dividerView, final View divider_view, final LinearLayout optionOneLayout, final LinearLayout optionTwoLayout, final LinearLayout optionThreeLayout, final LinearLayout footerLayout, final LinearLayout contentLayout, final RadioButton option1Btn, final RadioButton option2Btn, final TextView titleView, final TextView textTitle1, final TextView textTitle2, final TextView textTitle3, final TextView textContentOne, final TextView textContentTwo, final TextView textContentThree, final TextView textContentFour, final c_2 bindingComponent, final CommonToolbar toolbar) {
        super(0, view, bindingComponent);
        this.optionOneLayout = optionOneLayout;
        this.optionTwoLayout = optionTwoLayout;
        this.optionThreeLayout = optionThreeLayout;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
        this.divider_view = divider_view;
        this.contentLayout = contentLayout;
        this.option1Btn = option1Btn;
        this.option2Btn = option2Btn;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.textTitle1 = textTitle1;
        this.textTitle2 = textTitle2;
        this.textTitle3 = textTitle3;
        this.textContentOne = textContentOne;
        this.textContentTwo = textContentTwo;
        this.textContentThree = textContentThree;
        this.textContentFour = textContentFour;
    }
}
