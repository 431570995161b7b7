/*
 * Holds 63 views of a form layout as public final fields, filled in parameter order by the
 * constructor, and offers a second set of accessor names over those same fields. The static
 * inflate method passes the form's layout resource to d0 and returns the result as this type. The
 * class is abstract and has no binding logic of its own. It never reads, changes or tags the
 * views, so any behaviour on them belongs to a subclass or to the code that uses the fields and
 * getters.
 */
package app.databinding;

import android.view.View;

/**
 * Only references are stored here, so any change to layout or text belongs to the callers of the
 * fields and getters, or to a subclass.
 */
public abstract class InsuranceFormBinding extends androidx.databinding.i_2 {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters must arrive in exactly this order. Many neighbours share a type, such as the runs
     * of TextView and CustomEditTextView, so a swapped pair still compiles but lands in the wrong
     * field.
     */
    public InsuranceFormBinding(
        final androidx.databinding.c_2 bindingComponent,
        final View root,
        final android.widget.TextView titleLabel,
        final android.widget.TextView nameLabel,
        final android.widget.TextView kanaLabel,
        final android.widget.TextView birthLabel,
        final android.widget.TextView genderLabel,
        final android.widget.TextView addressLabel,
        final com.ixmero.spottour.view.CustomTextView birthdayHeader,
        final com.ixmero.spottour.view.CustomTextView nameHeader,
        final com.ixmero.spottour.view.CustomTextView addressHeader,
        final android.widget.LinearLayout dateRow,
        final android.widget.TextView dayLabel,
        final android.widget.TextView monthLabel,
        final com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker dayPicker,
        final android.widget.LinearLayout yearRow,
        final android.widget.ImageView arrowIcon,
        final android.widget.LinearLayout formRowN,
        final android.widget.LinearLayout formRowO,
        final android.widget.LinearLayout formRowP,
        final android.widget.LinearLayout formRowQ,
        final android.widget.LinearLayout formRowR,
        final android.widget.LinearLayout formRowS,
        final android.widget.TextView hintLabelT,
        final android.widget.TextView hintLabelU,
        final android.widget.TextView hintLabelV,
        final android.widget.TextView hintLabelW,
        final android.widget.TextView hintLabelX,
        final android.widget.TextView hintLabelY,
        final android.widget.TextView hintLabelZ,
        final android.widget.LinearLayout monthRow,
        final com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelMonthPicker monthPicker,
        final android.widget.RadioButton maleRadio,
        final android.widget.RadioButton femaleRadio,
        final FrameBinding includedHeader,
        final com.ixmero.spottour.view.InfoView infoView,
        final android.widget.TextView postalLabel,
        final android.widget.TextView prefectureLabel,
        final android.widget.TextView cityLabel,
        final android.widget.TextView streetLabel,
        final com.ixmero.spottour.view.CustomEditTextView postalInput,
        final com.ixmero.spottour.view.CustomEditTextView prefectureInput,
        final android.widget.TextView cityLabel2,
        final android.widget.TextView streetLabel2,
        final android.widget.TextView buildingLabel,
        final android.widget.TextView phoneLabel,
        final android.widget.TextView emailLabel,
        final com.ixmero.spottour.view.CustomEditTextView nameInput,
        final com.ixmero.spottour.view.CustomEditTextView kanaInput,
        final com.ixmero.spottour.view.CustomEditTextView dayInput,
        final com.ixmero.spottour.view.CustomEditTextView monthInput,
        final com.ixmero.spottour.view.CustomEditTextView yearInput,
        final android.widget.TextView genderLabel2,
        final android.widget.TextView addressLabel2,
        final android.widget.TextView phoneLabel2,
        final com.ixmero.spottour.view.CustomEditTextView phoneInput,
        final com.ixmero.spottour.view.CustomEditTextView emailInput,
        final com.ixmero.spottour.view.CustomEditTextView emailConfirmInput,
        final android.widget.TextView noticeLabel,
        final com.ixmero.spottour.view.CustomEditTextView noticeInput,
        final android.widget.TextView footerLabel,
        final com.ixmero.spottour.view.CustomEditTextView footerInput,
        final android.widget.TextView footerLabel2,
        final android.widget.TextView footerLabel3,
        final com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelYearPicker yearPicker
    ) {
        // Passes 1 as the first argument, where CheckableItemBinding and SingleContainerBinding
        // pass 0 to the same base.
        super(1, root, bindingComponent);
        // Every parameter is copied to its same-named field with no null check. A missing view is
        // therefore stored as null and fails only when a caller uses that field or a getter that
        // returns it.
        this.titleLabel = titleLabel;
        this.nameLabel = nameLabel;
        this.kanaLabel = kanaLabel;
        this.birthLabel = birthLabel;
        this.genderLabel = genderLabel;
        this.addressLabel = addressLabel;
        this.birthdayHeader = birthdayHeader;
        this.nameHeader = nameHeader;
        this.addressHeader = addressHeader;
        this.dateRow = dateRow;
        this.dayLabel = dayLabel;
        this.monthLabel = monthLabel;
        this.dayPicker = dayPicker;
        this.yearRow = yearRow;
        this.arrowIcon = arrowIcon;
        this.formRowN = formRowN;
        this.formRowO = formRowO;
        this.formRowP = formRowP;
        this.formRowQ = formRowQ;
        this.formRowR = formRowR;
        this.formRowS = formRowS;
        this.hintLabelT = hintLabelT;
        this.hintLabelU = hintLabelU;
        this.hintLabelV = hintLabelV;
        this.hintLabelW = hintLabelW;
        this.hintLabelX = hintLabelX;
        this.hintLabelY = hintLabelY;
        this.hintLabelZ = hintLabelZ;
        this.monthRow = monthRow;
        this.monthPicker = monthPicker;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.includedHeader = includedHeader;
        this.infoView = infoView;
        this.postalLabel = postalLabel;
        this.prefectureLabel = prefectureLabel;
        this.cityLabel = cityLabel;
        this.streetLabel = streetLabel;
        this.postalInput = postalInput;
        this.prefectureInput = prefectureInput;
        this.cityLabel2 = cityLabel2;
        this.streetLabel2 = streetLabel2;
        this.buildingLabel = buildingLabel;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.nameInput = nameInput;
        this.kanaInput = kanaInput;
        this.dayInput = dayInput;
        this.monthInput = monthInput;
        this.yearInput = yearInput;
        this.genderLabel2 = genderLabel2;
        this.addressLabel2 = addressLabel2;
        this.phoneLabel2 = phoneLabel2;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.emailConfirmInput = emailConfirmInput;
        this.noticeLabel = noticeLabel;
        this.noticeInput = noticeInput;
        this.footerLabel = footerLabel;
        this.footerInput = footerInput;
        this.footerLabel2 = footerLabel2;
        this.footerLabel3 = footerLabel3;
        this.yearPicker = yearPicker;
    }
    /**
     * All fields are final and set once in the constructor, in parameter order, so the set of
     * views cannot change for the life of the object. Adding a view means adding a parameter, a
     * field and an assignment, kept at matching positions.
     */
    public final android.widget.TextView titleLabel;
    public final android.widget.TextView nameLabel;
    public final android.widget.TextView kanaLabel;
    public final android.widget.TextView birthLabel;
    public final android.widget.TextView genderLabel;
    public final android.widget.TextView addressLabel;
    public final com.ixmero.spottour.view.CustomTextView birthdayHeader;
    public final com.ixmero.spottour.view.CustomTextView nameHeader;
    public final com.ixmero.spottour.view.CustomTextView addressHeader;
    public final android.widget.LinearLayout dateRow;
    public final android.widget.TextView dayLabel;
    public final android.widget.TextView monthLabel;
    /**
     * dayPicker, monthPicker and yearPicker have no getter below, and neither do footerLabel,
     * footerLabel2 and footerLabel3. Code reaches those six only through the public fields.
     */
    public final com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker dayPicker;
    public final android.widget.LinearLayout yearRow;
    public final android.widget.ImageView arrowIcon;
    public final android.widget.LinearLayout formRowN;
    public final android.widget.LinearLayout formRowO;
    public final android.widget.LinearLayout formRowP;
    public final android.widget.LinearLayout formRowQ;
    public final android.widget.LinearLayout formRowR;
    public final android.widget.LinearLayout formRowS;
    public final android.widget.TextView hintLabelT;
    public final android.widget.TextView hintLabelU;
    public final android.widget.TextView hintLabelV;
    public final android.widget.TextView hintLabelW;
    public final android.widget.TextView hintLabelX;
    public final android.widget.TextView hintLabelY;
    public final android.widget.TextView hintLabelZ;
    public final android.widget.LinearLayout monthRow;
    public final com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelMonthPicker monthPicker;
    public final android.widget.RadioButton maleRadio;
    public final android.widget.RadioButton femaleRadio;
    /**
     * includedHeader is typed FrameBinding rather than a widget class, and it is stored as given,
     * like every other parameter.
     */
    public final FrameBinding includedHeader;
    public final com.ixmero.spottour.view.InfoView infoView;
    public final android.widget.TextView postalLabel;
    public final android.widget.TextView prefectureLabel;
    public final android.widget.TextView cityLabel;
    public final android.widget.TextView streetLabel;
    public final com.ixmero.spottour.view.CustomEditTextView postalInput;
    public final com.ixmero.spottour.view.CustomEditTextView prefectureInput;
    public final android.widget.TextView cityLabel2;
    public final android.widget.TextView streetLabel2;
    public final android.widget.TextView buildingLabel;
    public final android.widget.TextView phoneLabel;
    public final android.widget.TextView emailLabel;
    public final com.ixmero.spottour.view.CustomEditTextView nameInput;
    public final com.ixmero.spottour.view.CustomEditTextView kanaInput;
    public final com.ixmero.spottour.view.CustomEditTextView dayInput;
    public final com.ixmero.spottour.view.CustomEditTextView monthInput;
    public final com.ixmero.spottour.view.CustomEditTextView yearInput;
    public final android.widget.TextView genderLabel2;
    public final android.widget.TextView addressLabel2;
    public final android.widget.TextView phoneLabel2;
    public final com.ixmero.spottour.view.CustomEditTextView phoneInput;
    public final com.ixmero.spottour.view.CustomEditTextView emailInput;
    public final com.ixmero.spottour.view.CustomEditTextView emailConfirmInput;
    public final android.widget.TextView noticeLabel;
    public final com.ixmero.spottour.view.CustomEditTextView noticeInput;
    public final android.widget.TextView footerLabel;
    public final com.ixmero.spottour.view.CustomEditTextView footerInput;
    public final android.widget.TextView footerLabel2;
    public final android.widget.TextView footerLabel3;
    public final com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelYearPicker yearPicker;

    /**
     * Takes only the inflater. The other arguments to d0 are fixed here as the form's layout
     * resource, null, false and null, so callers cannot pass a parent view or a binding component
     * through this method.
     */
    public static InsuranceFormBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_activity_tour_set, null, false, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public android.widget.TextView getBtnCancel() { return titleLabel; }
    /**
     * Each getter returns its field as is, with no copy, check or side effect. Two getters that
     * return the same field therefore hand back the very same view object.
     */
    public android.widget.TextView getBtnDayCancel() { return nameLabel; }
    public android.widget.TextView getBtnDayDone() { return kanaLabel; }
    public android.widget.TextView getBtnMonthCancel() { return birthLabel; }
    public android.widget.TextView getBtnMonthDone() { return genderLabel; }
    public android.widget.TextView getBtnNextButton() { return addressLabel; }
    /**
     * getDaySelect, getMonthSelect and getYearSelect return the three CustomTextView fields
     * birthdayHeader, nameHeader and addressHeader, in that order.
     */
    public com.ixmero.spottour.view.CustomTextView getDaySelect() { return birthdayHeader; }
    public com.ixmero.spottour.view.CustomTextView getMonthSelect() { return nameHeader; }
    public com.ixmero.spottour.view.CustomTextView getYearSelect() { return addressHeader; }
    /**
     * getBtnSetInfo returns dateRow and getExpandInfo returns yearRow, both LinearLayouts. The
     * return statement, not the getter's place in the list, decides which view a caller gets.
     */
    public android.widget.LinearLayout getBtnSetInfo() { return dateRow; }
    public android.widget.TextView getBtnYearCancel() { return dayLabel; }
    public android.widget.TextView getBtnYearDone() { return monthLabel; }
    public android.widget.LinearLayout getExpandInfo() { return yearRow; }
    public android.widget.ImageView getImgShowInfo() { return arrowIcon; }
    /**
     * The six getLayout getters return formRowN through formRowS in order: NextButton gets N,
     * Bottom O, DayPicker P, MonthPicker Q, SetInfo R and YearPicker S.
     */
    public android.widget.LinearLayout getLayoutNextButton() { return formRowN; }
    public android.widget.LinearLayout getLayoutBottom() { return formRowO; }
    public android.widget.LinearLayout getLayoutDayPicker() { return formRowP; }
    public android.widget.LinearLayout getLayoutMonthPicker() { return formRowQ; }
    public android.widget.LinearLayout getLayoutSetInfo() { return formRowR; }
    public android.widget.LinearLayout getLayoutYearPicker() { return formRowS; }
    /**
     * Of the hint labels, T goes to getLblLink, U through X to getTvList1 through getTvList4, Y to
     * getTvMonthPickerTitle, and Z to both getTvPhoneError and getHintLabel.
     */
    public android.widget.TextView getLblLink() { return hintLabelT; }
    public android.widget.RadioButton getRbFemale() { return maleRadio; }
    public android.widget.RadioButton getRbMale() { return femaleRadio; }
    /**
     * getToolbar and getLoadingView are the only getters of the FrameBinding and InfoView types.
     */
    public FrameBinding getToolbar() { return includedHeader; }
    public com.ixmero.spottour.view.InfoView getLoadingView() { return infoView; }
    /**
     * getTvAge, getTvAgeUnit, getTvBirthday and getTvDayPickerTitle return postalLabel,
     * prefectureLabel, cityLabel and streetLabel, in that order.
     */
    public android.widget.TextView getTvAge() { return postalLabel; }
    public android.widget.TextView getTvAgeUnit() { return prefectureLabel; }
    public android.widget.TextView getTvBirthday() { return cityLabel; }
    public android.widget.TextView getTvDayPickerTitle() { return streetLabel; }
    /**
     * getEdtAddress1 returns yearInput, while postalInput is reachable only through getEdtAddress2
     * and its own field.
     */
    public com.ixmero.spottour.view.CustomEditTextView getEdtAddress1() { return yearInput; }
    public com.ixmero.spottour.view.CustomEditTextView getEdtAddress2() { return postalInput; }
    public com.ixmero.spottour.view.CustomEditTextView getEdtCity() { return prefectureInput; }
    public com.ixmero.spottour.view.CustomEditTextView getEdtFamilyName() { return nameInput; }
    public com.ixmero.spottour.view.CustomEditTextView getEdtFamilyNameKana() { return kanaInput; }
    public com.ixmero.spottour.view.CustomEditTextView getEdtFirstName() { return dayInput; }
    public com.ixmero.spottour.view.CustomEditTextView getEdtFirstNameKana() { return monthInput; }
    public com.ixmero.spottour.view.CustomEditTextView getEdtPostalCode() { return noticeInput; }
    public com.ixmero.spottour.view.CustomEditTextView getEdtState() { return footerInput; }
    public com.ixmero.spottour.view.CustomEditTextView getEdtTel1() { return phoneInput; }
    public com.ixmero.spottour.view.CustomEditTextView getEdtTel2() { return emailInput; }
    public com.ixmero.spottour.view.CustomEditTextView getEdtTel3() { return emailConfirmInput; }
    /**
     * getTxtErrorName and getTxtErrorNameKanji return cityLabel2 and streetLabel2, which are
     * separate fields from cityLabel and streetLabel.
     */
    public android.widget.TextView getTxtErrorName() { return cityLabel2; }
    public android.widget.TextView getTxtErrorNameKanji() { return streetLabel2; }
    public android.widget.TextView getTvList1() { return hintLabelU; }
    public android.widget.TextView getTvList2() { return hintLabelV; }
    public android.widget.TextView getTvList3() { return hintLabelW; }
    public android.widget.TextView getTvList4() { return hintLabelX; }
    public android.widget.TextView getTvMonthPickerTitle() { return hintLabelY; }
    public android.widget.TextView getTvPhoneError() { return hintLabelZ; }
    /**
     * Returns the same hintLabelZ as getTvPhoneError, so a change made through either name shows
     * on one view.
     */
    public android.widget.TextView getHintLabel() { return hintLabelZ; }
    /**
     * getTvPlanName through getTvPrice4 return buildingLabel, phoneLabel, emailLabel,
     * genderLabel2, addressLabel2 and phoneLabel2, in order.
     */
    public android.widget.TextView getTvPlanName() { return buildingLabel; }
    public android.widget.TextView getTvPostalCodeSearch() { return phoneLabel; }
    public android.widget.TextView getTvPrice1() { return emailLabel; }
    public android.widget.TextView getTvPrice2() { return genderLabel2; }
    public android.widget.TextView getTvPrice3() { return addressLabel2; }
    public android.widget.TextView getTvPrice4() { return phoneLabel2; }
    public android.widget.TextView getTvYearPickerTitle() { return noticeLabel; }
    /**
     * The getters from here to getAddressLine3 are second names for input fields already returned
     * above. nameInput, kanaInput, dayInput and monthInput pair with the getEdt name getters.
     * phoneInput, emailInput and emailConfirmInput pair with getEdtTel1 through getEdtTel3.
     * footerInput pairs with getEdtState, prefectureInput with getEdtCity, and yearInput with
     * getEdtAddress1.
     */
    public com.ixmero.spottour.view.CustomEditTextView getFamilyName() { return nameInput; }
    public com.ixmero.spottour.view.CustomEditTextView getFamilyNameKana() { return kanaInput; }
    public com.ixmero.spottour.view.CustomEditTextView getFirstName() { return dayInput; }
    public com.ixmero.spottour.view.CustomEditTextView getFirstNameKana() { return monthInput; }
    /**
     * noticeInput is also returned by getEdtPostalCode and getPostalCodeInput, giving three names
     * for one view.
     */
    public com.ixmero.spottour.view.CustomEditTextView getPostalCode() { return noticeInput; }
    public com.ixmero.spottour.view.CustomEditTextView getPhoneFirst() { return phoneInput; }
    public com.ixmero.spottour.view.CustomEditTextView getPhoneMiddle() { return emailInput; }
    public com.ixmero.spottour.view.CustomEditTextView getPhoneLast() { return emailConfirmInput; }
    public com.ixmero.spottour.view.CustomEditTextView getAddressLine1() { return footerInput; }
    public com.ixmero.spottour.view.CustomEditTextView getAddressLine2() { return prefectureInput; }
    public com.ixmero.spottour.view.CustomEditTextView getAddressLine3() { return yearInput; }
    /**
     * getNameLayout returns monthRow, a LinearLayout that no other getter exposes.
     */
    public android.widget.LinearLayout getNameLayout() { return monthRow; }

    // The screens' names for the views above (same views, by constructor position).
    public com.ixmero.spottour.view.CustomEditTextView getPostalCodeInput() { return noticeInput; }
}
