/*
 * Holds the views of a multi-field entry form: labels, CustomEditTextView inputs alongside
 * TextView error slots, wheel pickers for dates, two radio buttons, a tab bar with a ViewPager2,
 * an InfoView and a nested FrameBinding. The constructor copies every argument into the final
 * field of the same name and passes the view and c_2 to i_2 along with 1. The getters at the end
 * expose some of those fields under other names. They return the stored references, so one view
 * sits behind each pair of names.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDatePicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelMonthPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelYearPicker;
import com.ixmero.spottour.view.CustomEditTextView;
import com.ixmero.spottour.view.CustomTextView;
import com.ixmero.spottour.view.InfoView;
import com.google.android.material.tabs.TabLayout;

public abstract class InsuranceFormBinding4 extends i_2 {
	/**
	 * Labels for the form sections. Like every field here they are final and public, so callers
	 * read them directly and cannot replace the view after construction.
	 */
	public final TextView nameLabel;
	public final TextView birthLabel;
	public final TextView genderLabel;
	public final TextView addressLabel;
	public final TextView phoneLabel;
	public final TextView emailLabel;
	public final TextView postalLabel;
	public final TextView prefectureLabel;
	public final TextView cityLabel;
	public final TextView startDateLabel;
	public final TextView endDateLabel;
	public final TextView noticeLabel;
	public final TextView remarksLabel;
	/**
	 * termsText and policyText are CustomTextView rather than TextView, so callers can use that
	 * class's own methods on them without a cast.
	 */
	public final CustomTextView termsText;
	public final CustomTextView policyText;
	public final TextView priceLabel;
	public final TextView totalLabel;
	/**
	 * optionsLayout is also returned by getLayoutPeople.
	 */
	public final LinearLayout optionsLayout;
	public final CustomTextView planText;
	public final CustomTextView optionText;
	public final CustomTextView premiumText;
	public final LinearLayout contractLayout;
	public final LinearLayout detailLayout;
	public final TextView errorText;
	public final TextView hintText;
	/**
	 * agreeCheckBox is the only CheckBox. Its checked state lives on the view itself, since this
	 * class keeps no copy of it.
	 */
	public final CheckBox agreeCheckBox;
	/**
	 * pager is a ViewPager2 and tabLayout further down is a TabLayout; this class stores both but
	 * does not connect them.
	 */
	public final ViewPager2 pager;
	/**
	 * Date entry uses typed wheel widgets (datePicker, dayPicker, monthPicker and yearPicker),
	 * while wheelPicker and dayWheel are held only as the general WheelPicker type.
	 */
	public final WheelDatePicker datePicker;
	public final WheelDayPicker dayPicker;
	public final LinearLayout dateLayout;
	/**
	 * helpIcon and infoIcon are also returned by getImgShow and getImgShowInfo, and detailLayout
	 * by getExpandInfo.
	 */
	public final ImageView helpIcon;
	public final ImageView infoIcon;
	/**
	 * infoView has the same InfoView type that the after-joining and web page bindings hold.
	 */
	public final InfoView infoView;
	public final LinearLayout headerLayout;
	public final LinearLayout bodyLayout;
	public final LinearLayout footerLayout;
	public final LinearLayout nameLayout;
	public final LinearLayout genderLayout;
	public final LinearLayout addressLayout;
	public final LinearLayout phoneLayout;
	public final LinearLayout emailLayout;
	public final LinearLayout postalLayout;
	public final LinearLayout optionLayout;
	public final LinearLayout buttonLayout;
	public final TextView hintOne;
	public final TextView hintTwo;
	public final TextView hintThree;
	public final TextView hintFour;
	/**
	 * The dividers are typed as plain View, so only View methods are available on them without a
	 * cast.
	 */
	public final View dividerTop;
	public final View dividerBottom;
	/**
	 * wheelLayout is also returned by getFirstNameText, typed there as LinearLayout.
	 */
	public final LinearLayout wheelLayout;
	public final WheelPicker wheelPicker;
	public final WheelMonthPicker monthPicker;
	public final WheelPicker dayWheel;
	/**
	 * maleRadio and femaleRadio are separate fields, and nothing in this class makes them
	 * exclusive of each other.
	 */
	public final RadioButton maleRadio;
	public final RadioButton femaleRadio;
	public final TabLayout tabLayout;
	/**
	 * contentBinding is a nested binding object rather than a view; callers reach that binding's
	 * views through it.
	 */
	public final FrameBinding contentBinding;
	/**
	 * The error fields are TextView while the inputs are CustomEditTextView. The compiler
	 * therefore rejects an input passed into an error slot, but it does not catch two error views
	 * that are swapped.
	 */
	public final TextView errorName;
	public final TextView errorBirth;
	public final TextView errorGender;
	public final TextView errorAddress;
	public final CustomEditTextView nameInput;
	public final CustomEditTextView kanaInput;
	public final TextView kanaError;
	public final TextView phoneError;
	public final CustomEditTextView phoneInput;
	public final TextView emailError;
	public final TextView postalError;
	public final TextView prefectureError;
	public final TextView cityError;
	/**
	 * postalInput, cityInput and streetInput are also returned by getAddressInput,
	 * getFourDigitInput and getLastFourDigit.
	 */
	public final CustomEditTextView postalInput;
	public final CustomEditTextView prefectureInput;
	public final CustomEditTextView cityInput;
	public final CustomEditTextView streetInput;
	public final CustomEditTextView buildingInput;
	public final TextView streetError;
	public final TextView buildingError;
	public final TextView zipError;
	public final TextView noteError;
	public final TextView summaryError;
	/**
	 * emailInput, confirmEmailInput and noteInput are also returned by getPhoneAreaInput,
	 * getPhoneMiddleInput and getPhoneLastInput, so edits made through either name reach the same
	 * view.
	 */
	public final CustomEditTextView emailInput;
	public final CustomEditTextView confirmEmailInput;
	public final CustomEditTextView noteInput;
	public final TextView confirmError;
	public final CustomEditTextView memoInput;
	public final TextView memoError;
	public final TextView valueError;
	public final CustomEditTextView valueInput;
	public final TextView extraError;
	public final TextView footerError;
	public final WheelYearPicker yearPicker;
	/**
	 * Parameters are positional, and many neighbours share the TextView or CustomEditTextView
	 * type. A caller that shifts one argument still compiles but fills every later field of that
	 * type with the wrong view, so keep the argument order matched to the field list above.
	 */
	public InsuranceFormBinding4(c_2 root, View view, TextView nameLabel,
			TextView birthLabel, TextView genderLabel, TextView addressLabel,
			TextView phoneLabel, TextView emailLabel, TextView postalLabel,
			TextView prefectureLabel, TextView cityLabel, TextView startDateLabel,
			TextView endDateLabel, TextView noticeLabel, TextView remarksLabel,
			CustomTextView termsText, CustomTextView policyText, TextView priceLabel,
			TextView totalLabel, LinearLayout optionsLayout, CustomTextView planText,
			CustomTextView optionText, CustomTextView premiumText,
			LinearLayout contractLayout, LinearLayout detailLayout, TextView errorText,
			TextView hintText, CheckBox agreeCheckBox, ViewPager2 pager,
			WheelDatePicker datePicker, WheelDayPicker dayPicker, LinearLayout dateLayout,
			ImageView helpIcon, ImageView infoIcon, InfoView infoView,
			LinearLayout headerLayout, LinearLayout bodyLayout,
			LinearLayout footerLayout, LinearLayout nameLayout,
			LinearLayout genderLayout, LinearLayout addressLayout,
			LinearLayout phoneLayout, LinearLayout emailLayout,
			LinearLayout postalLayout, LinearLayout optionLayout,
			LinearLayout buttonLayout, TextView hintOne, TextView hintTwo,
			TextView hintThree, TextView hintFour, View dividerTop, View dividerBottom,
			LinearLayout wheelLayout, WheelPicker wheelPicker,
			WheelMonthPicker monthPicker, WheelPicker dayWheel, RadioButton maleRadio,
			RadioButton femaleRadio, TabLayout tabLayout, FrameBinding contentBinding,
			TextView errorName, TextView errorBirth, TextView errorGender,
			TextView errorAddress, CustomEditTextView nameInput,
			CustomEditTextView kanaInput, TextView kanaError, TextView phoneError,
			CustomEditTextView phoneInput, TextView emailError, TextView postalError,
			TextView prefectureError, TextView cityError, CustomEditTextView postalInput,
			CustomEditTextView prefectureInput, CustomEditTextView cityInput,
			CustomEditTextView streetInput, CustomEditTextView buildingInput,
			TextView streetError, TextView buildingError, TextView zipError,
			TextView noteError, TextView summaryError, CustomEditTextView emailInput,
			CustomEditTextView confirmEmailInput, CustomEditTextView noteInput,
			TextView confirmError, CustomEditTextView memoInput, TextView memoError,
			TextView valueError, CustomEditTextView valueInput, TextView extraError,
			TextView footerError, WheelYearPicker yearPicker) {
		// This class passes 1 here, where the other abstract bindings in the package pass 0.
		super(1, view, root);
		this.nameLabel = nameLabel;
		this.birthLabel = birthLabel;
		this.genderLabel = genderLabel;
		this.addressLabel = addressLabel;
		this.phoneLabel = phoneLabel;
		this.emailLabel = emailLabel;
		this.postalLabel = postalLabel;
		this.prefectureLabel = prefectureLabel;
		this.cityLabel = cityLabel;
		this.startDateLabel = startDateLabel;
		this.endDateLabel = endDateLabel;
		this.noticeLabel = noticeLabel;
		this.remarksLabel = remarksLabel;
		this.termsText = termsText;
		this.policyText = policyText;
		this.priceLabel = priceLabel;
		this.totalLabel = totalLabel;
		this.optionsLayout = optionsLayout;
		this.planText = planText;
		this.optionText = optionText;
		this.premiumText = premiumText;
		this.contractLayout = contractLayout;
		this.detailLayout = detailLayout;
		this.errorText = errorText;
		this.hintText = hintText;
		this.agreeCheckBox = agreeCheckBox;
		this.pager = pager;
		this.datePicker = datePicker;
		this.dayPicker = dayPicker;
		this.dateLayout = dateLayout;
		this.helpIcon = helpIcon;
		this.infoIcon = infoIcon;
		this.infoView = infoView;
		this.headerLayout = headerLayout;
		this.bodyLayout = bodyLayout;
		this.footerLayout = footerLayout;
		this.nameLayout = nameLayout;
		this.genderLayout = genderLayout;
		this.addressLayout = addressLayout;
		this.phoneLayout = phoneLayout;
		this.emailLayout = emailLayout;
		this.postalLayout = postalLayout;
		this.optionLayout = optionLayout;
		this.buttonLayout = buttonLayout;
		this.hintOne = hintOne;
		this.hintTwo = hintTwo;
		this.hintThree = hintThree;
		this.hintFour = hintFour;
		this.dividerTop = dividerTop;
		this.dividerBottom = dividerBottom;
		this.wheelLayout = wheelLayout;
		this.wheelPicker = wheelPicker;
		this.monthPicker = monthPicker;
		this.dayWheel = dayWheel;
		this.maleRadio = maleRadio;
		this.femaleRadio = femaleRadio;
		this.tabLayout = tabLayout;
		// contentBinding is stored as given. The constructor checks neither it nor any other
		// argument for null, so a missing view only shows up when a caller uses it.
		this.contentBinding = contentBinding;
		this.errorName = errorName;
		this.errorBirth = errorBirth;
		this.errorGender = errorGender;
		this.errorAddress = errorAddress;
		this.nameInput = nameInput;
		this.kanaInput = kanaInput;
		this.kanaError = kanaError;
		this.phoneError = phoneError;
		this.phoneInput = phoneInput;
		this.emailError = emailError;
		this.postalError = postalError;
		this.prefectureError = prefectureError;
		this.cityError = cityError;
		this.postalInput = postalInput;
		this.prefectureInput = prefectureInput;
		this.cityInput = cityInput;
		this.streetInput = streetInput;
		this.buildingInput = buildingInput;
		this.streetError = streetError;
		this.buildingError = buildingError;
		this.zipError = zipError;
		this.noteError = noteError;
		this.summaryError = summaryError;
		this.emailInput = emailInput;
		this.confirmEmailInput = confirmEmailInput;
		this.noteInput = noteInput;
		this.confirmError = confirmError;
		this.memoInput = memoInput;
		this.memoError = memoError;
		this.valueError = valueError;
		this.valueInput = valueInput;
		this.extraError = extraError;
		this.footerError = footerError;
		this.yearPicker = yearPicker;
	}
	/**
	 * indexedViewCount is 0 here, as in the other abstract bindings, and nothing in this class
	 * reads it.
	 */
	public static final int indexedViewCount = 0;

    // The screens' names for the views above (same views, by constructor position).
    public ImageView getImgShow() { return helpIcon; }
    public ImageView getImgShowInfo() { return infoIcon; }
    public LinearLayout getExpandInfo() { return detailLayout; }
    public LinearLayout getLayoutPeople() { return optionsLayout; }

    // The screens' names for the views above (same views, by constructor position).
    public CustomEditTextView getPhoneAreaInput() { return emailInput; }
    public CustomEditTextView getPhoneMiddleInput() { return confirmEmailInput; }
    public CustomEditTextView getPhoneLastInput() { return noteInput; }
    public TextView getLabelH() { return hintOne; }
    public CustomEditTextView getAddressInput() { return postalInput; }
    public CustomEditTextView getFourDigitInput() { return cityInput; }
    public CustomEditTextView getLastFourDigit() { return streetInput; }
    public LinearLayout getFirstNameText() { return wheelLayout; }
}
