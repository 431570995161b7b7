/*
 * Abstract holder for the views of a plan-choice screen: two plain views, two radio buttons, five
 * plan rows, a toolbar and eight labels, all stored by the constructor. selectedPlan is a mutable
 * field read and written through the getter and setter at the end. The other getters return the
 * same view fields under the names the screens use, so they stay correct only while the
 * constructor positions do.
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

public abstract class SelectPlanBinding extends i_2 {
	public static final int NO_ID;

	public final View dividerOne;

	public final View dividerTwo;

	public final RadioButton radioOne;

	public final RadioButton radioTwo;

	public final LinearLayout planLayoutOne;

	public final LinearLayout planLayoutTwo;

	public final LinearLayout planLayoutThree;

	public final LinearLayout planLayoutFour;

	public final LinearLayout planLayoutFive;

	public final CommonToolbar toolbar;

	public final TextView labelOne;

	public final TextView labelTwo;

	public final TextView labelThree;

	public final TextView labelFour;

	public final TextView labelFive;

	public final TextView labelSix;

	public final TextView labelSeven;

	public final TextView labelEight;

	/**
	 * Not set by the constructor, so it is null until setSelectPlan or a direct assignment gives
	 * it a value.
	 */
	public SelectPlan selectedPlan;

	/**
	 * Argument order differs from the other bindings here. root comes first, and the component
	 * sits second to last, just before the toolbar.
	 */
	public SelectPlanBinding(View root_, View dividerOne, View dividerTwo,
								LinearLayout planLayoutOne, LinearLayout planLayoutTwo,
								LinearLayout planLayoutThree, LinearLayout planLayoutFour,
								LinearLayout planLayoutFive, RadioButton radioOne, RadioButton radioTwo,
								TextView labelOne, TextView labelTwo, TextView labelThree,
								TextView labelFour, TextView labelFive, TextView labelSix,
								TextView labelSeven, TextView labelEight, c_2 dataBindingComponent,
								CommonToolbar toolbar) {
		// Passes 0, root and the component to i_2 before any field is assigned.
		super(0, root_, dataBindingComponent);
		this.planLayoutOne = planLayoutOne;
		this.planLayoutTwo = planLayoutTwo;
		this.planLayoutThree = planLayoutThree;
		this.planLayoutFour = planLayoutFour;
		this.planLayoutFive = planLayoutFive;
		this.dividerOne = dividerOne;
		this.dividerTwo = dividerTwo;
		this.radioOne = radioOne;
		this.radioTwo = radioTwo;
		this.toolbar = toolbar;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.labelSix = labelSix;
		this.labelSeven = labelSeven;
		this.labelEight = labelEight;
	}

	static {
		NO_ID = 0;
	}

    // The screens' names for the views above (same views, by constructor position).
    public LinearLayout getPlanOneLayout() { return planLayoutOne; }
    public LinearLayout getPlanTwoLayout() { return planLayoutTwo; }
    public LinearLayout getPlanThreeLayout() { return planLayoutThree; }
    public LinearLayout getPlanFourLayout() { return planLayoutFour; }
    public RadioButton getRadioFirst() { return radioOne; }
    public RadioButton getRadioSecond() { return radioTwo; }
    /**
     * getSeparatorView gives dividerOne and getSpacerView gives dividerTwo, the first two View
     * arguments after root.
     */
    public View getSeparatorView() { return dividerOne; }
    public View getSpacerView() { return dividerTwo; }
    public TextView getTextOne() { return labelOne; }
    public TextView getTextTwo() { return labelTwo; }
    public TextView getTextThree() { return labelThree; }
    public TextView getTextFour() { return labelFour; }
    public TextView getTextFive() { return labelFive; }
    public TextView getTextSix() { return labelSix; }
    public TextView getTextSeven() { return labelSeven; }
    public TextView getTextEight() { return labelEight; }
    public SelectPlan getSelectPlan() { return selectedPlan; }
    /**
     * Only stores the value. No view or flag is touched, so nothing on screen changes from this
     * call alone.
     */
    public void setSelectPlan(SelectPlan selectPlan) { this.selectedPlan = selectPlan; }
}
