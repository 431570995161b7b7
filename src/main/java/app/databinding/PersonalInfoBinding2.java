/*
 * Holds references to the many views of a personal information form, along with one
 * PersonalInformation model field. The views include labels, text inputs, error texts, wheel
 * pickers, gender radio buttons, tabs, a pager and a scroll container. The constructor is the only
 * place the view fields are set, each from the argument of the same name. Nothing here reads them
 * back except the phone error getter. The class is abstract and has no update logic of its own, so
 * subclasses and screen code fill the views and the model field through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.c_2;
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

/**
 * Subclasses must call the constructor with every view. Because every view field is final and set
 * there, a reference can never be swapped later; only the view's content can change.
 */
public abstract class PersonalInfoBinding2 extends i_2 {
  /**
   * This is a compile-time constant, so classes that read it have the value 0 copied in when they
   * compile and must be rebuilt if it changes.
   */
  public static final int FLAGS_NONE = 0;

  /**
   * The field declaration order matches the constructor's parameter order, except for contentView,
   * which is the first view parameter but the last field. Assignment is by name, so the order has
   * no effect on behaviour.
   */
  @NonNull
  public final TextView labelBirthdate;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelGender;

  @NonNull
  public final TextView labelOccupation;

  @NonNull
  public final TextView labelNationality;

  @NonNull
  public final TextView labelPostalCode;

  @NonNull
  public final TextView labelPrefecture;

  @NonNull
  public final LinearLayout formContainer;

  /**
   * inputFirstName through inputRoom are CustomTextView, unlike the later CustomEditTextView
   * inputs. The constructor's signature fixes which class each input has, so a field cannot switch
   * class without changing every caller.
   */
  @NonNull
  public final CustomTextView inputFirstName;

  @NonNull
  public final CustomTextView inputLastName;

  @NonNull
  public final TextView labelHeader;

  @NonNull
  public final TextView labelSubHeader;

  @NonNull
  public final CustomTextView inputCity;

  @NonNull
  public final CustomTextView inputStreet;

  /**
   * inputBuilding is a CustomTextView and inputBuilding2 is a CustomEditTextView. They are
   * separate views with separate constructor arguments.
   */
  @NonNull
  public final CustomTextView inputBuilding;

  @NonNull
  public final CustomTextView inputRoom;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textNext;

  /**
   * Typed as the app's CustomViewPager, so its own methods can be called on this field without a
   * cast.
   */
  @NonNull
  public final CustomViewPager stepPager;

  /**
   * Date entry is spread over four wheel widgets: datePicker and dayPicker here, and monthPicker
   * and yearPicker further down. Each uses its own picker subclass.
   */
  @NonNull
  public final WheelDatePicker datePicker;

  @NonNull
  public final WheelDayPicker dayPicker;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutYear;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutOccupation;

  @NonNull
  public final LinearLayout layoutNationality;

  @NonNull
  public final LinearLayout layoutPrefecture;

  @NonNull
  public final LinearLayout layoutAddress;

  /**
   * Error texts for date, name, phone and email. textPostalError, textAddressError and
   * textBuildingError are declared further down, and getTxtErrorPhone also returns textPhoneError.
   */
  @NonNull
  public final TextView textDateError;

  @NonNull
  public final TextView textNameError;

  @NonNull
  public final TextView textPhoneError;

  @NonNull
  public final TextView textEmailError;

  /**
   * Five dividers, plus dividerDate above, are all typed as plain View. The constructor cannot
   * catch two of them being passed in swapped order.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerSide;

  @NonNull
  public final View dividerExtra;

  /**
   * wheelPrefecture and wheelOccupation share the base WheelPicker type, unlike the date wheels.
   */
  @NonNull
  public final WheelPicker wheelPrefecture;

  @NonNull
  public final WheelMonthPicker monthPicker;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final WheelPicker wheelOccupation;

  /**
   * Two separate RadioButton fields. Nothing here groups them, so whether checking one unchecks
   * the other depends on the RadioGroup, if any, that they sit in within the layout.
   */
  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Material Components TabLayout. textTabOne and textTabTwo are separate TextView fields held
   * alongside it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTabOne;

  @NonNull
  public final TextView textTabTwo;

  @NonNull
  public final TextView textNationalityLabel;

  @NonNull
  public final TextView textOccupationLabel;

  @NonNull
  public final CustomEditTextView inputPostalCode;

  @NonNull
  public final TextView textPostalError;

  @NonNull
  public final CustomEditTextView inputPhone;

  @NonNull
  public final TextView textPrefectureLabel;

  @NonNull
  public final TextView textAddressLabel;

  @NonNull
  public final TextView textBuildingLabel;

  @NonNull
  public final CustomEditTextView inputEmail;

  @NonNull
  public final TextView textEmailLabel;

  @NonNull
  public final TextView textNameLabel;

  @NonNull
  public final TextView textPhoneLabel;

  @NonNull
  public final TextView textDateLabel;

  @NonNull
  public final CustomEditTextView inputBirthYear;

  @NonNull
  public final CustomEditTextView inputBirthMonth;

  @NonNull
  public final CustomEditTextView inputBirthDay;

  @NonNull
  public final CustomEditTextView inputGender;

  @NonNull
  public final CustomEditTextView inputOccupation;

  @NonNull
  public final TextView textStepOne;

  @NonNull
  public final TextView textStepTwo;

  @NonNull
  public final TextView textStepThree;

  @NonNull
  public final CustomEditTextView inputNationality;

  @NonNull
  public final CustomEditTextView inputPrefecture;

  @NonNull
  public final CustomEditTextView inputAddress;

  @NonNull
  public final TextView textAddressError;

  @NonNull
  public final CustomEditTextView inputBuilding2;

  @NonNull
  public final TextView textBuildingError;

  @NonNull
  public final TextView textGenderLabel;

  @NonNull
  public final CustomEditTextView inputExtra;

  @NonNull
  public final TextView textFooterOne;

  @NonNull
  public final TextView textFooterTwo;

  @NonNull
  public final TextView textFooterThree;

  @NonNull
  public final WheelYearPicker yearPicker;

  /**
   * Declared last but taken as the first view argument of the constructor. It is typed as plain
   * View, so any view class fits.
   */
  @NonNull
  public final View contentView;

  public PersonalInformation personalInfo;

  public PersonalInfoBinding2(c_2 _bindingComponent, @NonNull View _root,
      @NonNull View contentView, @NonNull TextView labelBirthdate,
      @NonNull TextView labelName, @NonNull TextView labelAddress, @NonNull TextView labelPhone,
      @NonNull TextView labelEmail, @NonNull TextView labelGender,
      @NonNull TextView labelOccupation, @NonNull TextView labelNationality,
      @NonNull TextView labelPostalCode, @NonNull TextView labelPrefecture,
      @NonNull LinearLayout formContainer, @NonNull CustomTextView inputFirstName,
      @NonNull CustomTextView inputLastName, @NonNull TextView labelHeader,
      @NonNull TextView labelSubHeader, @NonNull CustomTextView inputCity,
      @NonNull CustomTextView inputStreet, @NonNull CustomTextView inputBuilding,
      @NonNull CustomTextView inputRoom, @NonNull TextView textSubmit, @NonNull TextView textNext,
      @NonNull CustomViewPager stepPager, @NonNull WheelDatePicker datePicker,
      @NonNull WheelDayPicker dayPicker, @NonNull LinearLayout layoutDate,
      @NonNull View dividerDate, @NonNull LinearLayout layoutMonth, @NonNull LinearLayout layoutYear,
      @NonNull LinearLayout layoutDay, @NonNull LinearLayout layoutGender,
      @NonNull LinearLayout layoutOccupation, @NonNull LinearLayout layoutNationality,
      @NonNull LinearLayout layoutPrefecture, @NonNull LinearLayout layoutAddress,
      @NonNull TextView textDateError, @NonNull TextView textNameError,
      @NonNull TextView textPhoneError, @NonNull TextView textEmailError,
      @NonNull View dividerTop, @NonNull View dividerMiddle, @NonNull View dividerBottom,
      @NonNull View dividerSide, @NonNull View dividerExtra,
      @NonNull WheelPicker wheelPrefecture, @NonNull WheelMonthPicker monthPicker,
      @NonNull NestedScrollView scrollContainer, @NonNull WheelPicker wheelOccupation,
      @NonNull RadioButton radioMale, @NonNull RadioButton radioFemale,
      @NonNull FrameLayout frameContent, @NonNull TabLayout tabLayout,
      @NonNull TextView textTabOne, @NonNull TextView textTabTwo,
      @NonNull TextView textNationalityLabel, @NonNull TextView textOccupationLabel,
      @NonNull CustomEditTextView inputPostalCode, @NonNull TextView textPostalError,
      @NonNull CustomEditTextView inputPhone, @NonNull TextView textPrefectureLabel,
      @NonNull TextView textAddressLabel, @NonNull TextView textBuildingLabel,
      @NonNull CustomEditTextView inputEmail, @NonNull TextView textEmailLabel,
      @NonNull TextView textNameLabel, @NonNull TextView textPhoneLabel,
      @NonNull TextView textDateLabel, @NonNull CustomEditTextView inputBirthYear,
      @NonNull CustomEditTextView inputBirthMonth, @NonNull CustomEditTextView inputBirthDay,
      @NonNull CustomEditTextView inputGender, @NonNull CustomEditTextView inputOccupation,
      @NonNull TextView textStepOne, @NonNull TextView textStepTwo,
      @NonNull TextView textStepThree, @NonNull CustomEditTextView inputNationality,
      @NonNull CustomEditTextView inputPrefecture, @NonNull CustomEditTextView inputAddress,
      @NonNull TextView textAddressError, @NonNull CustomEditTextView inputBuilding2,
      @NonNull TextView textBuildingError, @NonNull TextView textGenderLabel,
      @NonNull CustomEditTextView inputExtra, @NonNull TextView textFooterOne,
      @NonNull TextView textFooterTwo, @NonNull TextView textFooterThree,
      @NonNull WheelYearPicker yearPicker) {
    // Java requires the superclass constructor to run before any of these assignments. The 0, the
    // root and the component are passed on unchanged.
    super(0, _root, _bindingComponent);
    this.labelBirthdate = labelBirthdate;
    this.labelName = labelName;
    this.labelAddress = labelAddress;
    this.labelPhone = labelPhone;
    this.labelEmail = labelEmail;
    this.labelGender = labelGender;
    this.labelOccupation = labelOccupation;
    this.labelNationality = labelNationality;
    this.labelPostalCode = labelPostalCode;
    this.labelPrefecture = labelPrefecture;
    this.formContainer = formContainer;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.labelHeader = labelHeader;
    this.labelSubHeader = labelSubHeader;
    this.inputCity = inputCity;
    this.inputStreet = inputStreet;
    this.inputBuilding = inputBuilding;
    this.inputRoom = inputRoom;
    this.textSubmit = textSubmit;
    this.textNext = textNext;
    this.stepPager = stepPager;
    this.datePicker = datePicker;
    this.dayPicker = dayPicker;
    this.layoutDate = layoutDate;
    this.dividerDate = dividerDate;
    this.layoutMonth = layoutMonth;
    this.layoutYear = layoutYear;
    this.layoutDay = layoutDay;
    this.layoutGender = layoutGender;
    this.layoutOccupation = layoutOccupation;
    this.layoutNationality = layoutNationality;
    this.layoutPrefecture = layoutPrefecture;
    this.layoutAddress = layoutAddress;
    this.textDateError = textDateError;
    this.textNameError = textNameError;
    this.textPhoneError = textPhoneError;
    this.textEmailError = textEmailError;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.dividerSide = dividerSide;
    this.dividerExtra = dividerExtra;
    this.wheelPrefecture = wheelPrefecture;
    this.monthPicker = monthPicker;
    this.scrollContainer = scrollContainer;
    this.wheelOccupation = wheelOccupation;
    this.radioMale = radioMale;
    this.radioFemale = radioFemale;
    this.frameContent = frameContent;
    this.tabLayout = tabLayout;
    this.textTabOne = textTabOne;
    this.textTabTwo = textTabTwo;
    this.textNationalityLabel = textNationalityLabel;
    this.textOccupationLabel = textOccupationLabel;
    this.inputPostalCode = inputPostalCode;
    this.textPostalError = textPostalError;
    this.inputPhone = inputPhone;
    this.textPrefectureLabel = textPrefectureLabel;
    this.textAddressLabel = textAddressLabel;
    this.textBuildingLabel = textBuildingLabel;
    this.inputEmail = inputEmail;
    this.textEmailLabel = textEmailLabel;
    this.textNameLabel = textNameLabel;
    this.textPhoneLabel = textPhoneLabel;
    this.textDateLabel = textDateLabel;
    this.inputBirthYear = inputBirthYear;
    this.inputBirthMonth = inputBirthMonth;
    this.inputBirthDay = inputBirthDay;
    this.inputGender = inputGender;
    this.inputOccupation = inputOccupation;
    this.textStepOne = textStepOne;
    this.textStepTwo = textStepTwo;
    this.textStepThree = textStepThree;
    this.inputNationality = inputNationality;
    this.inputPrefecture = inputPrefecture;
    this.inputAddress = inputAddress;
    this.textAddressError = textAddressError;
    this.inputBuilding2 = inputBuilding2;
    this.textBuildingError = textBuildingError;
    this.textGenderLabel = textGenderLabel;
    this.inputExtra = inputExtra;
    this.textFooterOne = textFooterOne;
    this.textFooterTwo = textFooterTwo;
    this.textFooterThree = textFooterThree;
    this.yearPicker = yearPicker;
    // contentView is assigned last even though it is passed first. Each assignment is independent,
    // so their order has no effect.
    this.contentView = contentView;
  }

    // The screens' names for the views above (same views, by constructor position).
    public TextView getTxtErrorPhone() { return textPhoneError; }
}
