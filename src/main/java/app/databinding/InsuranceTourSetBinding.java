/*
 * Binds a form layout of 94 slots, one of which holds the included view_toolbar layout, splitting
 * them between InsuranceFormBinding's constructor and this class's own fields. The public
 * constructor builds the slot array from the view with the include and id tables. The private
 * constructor casts each slot, clears view tags and ends with e0. e0 sets flag 2 and resets
 * includedHeader. The next Y pass clears the flags under the lock, applies fixed sizes, padding,
 * margins, heights and resource-keyed texts when bit 2 was set, and always calls includedHeader.Z.
 * c0 stays true while either this binding or includedHeader reports pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.i_2;
import androidx.fragment.app.c2;

import app.binding.ViewBindings;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelMonthPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelYearPicker;
import com.ixmero.spottour.view.CustomEditTextView;
import com.ixmero.spottour.view.CustomTextView;
import com.ixmero.spottour.view.InfoView;
import jp.lanrador.spotstamprally.R;
import layouts.IncludedLayouts;

/**
 * Adds fields for the slots that InsuranceFormBinding's constructor does not take. Every other
 * view arrives through super.
 */
public final class InsuranceTourSetBinding extends InsuranceFormBinding {
   /**
    * Describes the one include: the view_toolbar layout placed in slot 62.
    */
   public static final IncludedLayouts includedLayouts;
   public static final SparseIntArray sViewsWithIds;
   /**
    * The constructor stores -1 here before e0 overwrites it with 2. Y tests only bit 2.
    */
   public long mDirtyFlags;
   public final LinearLayout layoutAddress;
   public final View viewDividerBirth;
   public final LinearLayout layoutBirthday;
   public final CardView cardPersonalInfo;
   public final TextView textSexLabel;
   public final View viewDividerSex;
   public final LinearLayout layoutSetSection;
   public final TextView textPersonalInfo2;
   public final TextView textPersonalInfo4;
   public final TextView textConfirmInfo;
   public final View viewDividerConfirm;
   public final View viewDividerSmall;
   public final TextView textTelephoneInfo;
   public final View viewDividerLarge;
   public final TextView textSelectPlanTitle;
   public final LinearLayout layoutPlan;
   public final View viewSpacer4;
   public final View viewSpacer3;
   public final View viewSpacer2;
   public final View viewSpacer1;
   public final CardView cardSetInfo;
   public final CardView cardSetInfoBottom;
   public final CardView cardPlanSection;
   public final LinearLayout layoutInfoHeader;
   public final TextView textApplyName;
   public final TextView textSelectPlanInfo;
   public final View viewDividerName;

   static {
      // These three arrays run in parallel, so the name, slot and layout at each position must
      // stay aligned if another include is added.
      String[] includeNames = new String[]{"view_toolbar"};
      int[] includeIndexes = new int[]{62};
      int[] includeLayoutIds = new int[]{R.layout.view_toolbar};
      // The same 94 is the slot count passed to i_2.g0 in the public constructor. Slots 0 to 62
      // are read by fixed index in the private constructor, and 63 to 93 come from the id map
      // below.
      includedLayouts = new IncludedLayouts(94);
      includedLayouts.setIncludes(0, includeIndexes, includeLayoutIds, includeNames);
      SparseIntArray viewIds;
      (viewIds = new SparseIntArray()).put(R.id.nested_scrollView, 63);
      viewIds.put(R.id.layout_tour_set, 64);
      viewIds.put(R.id.txt_family_name_kana, 65);
      viewIds.put(R.id.txt_first_name_kana, 66);
      viewIds.put(R.id.layout_set_info, 67);
      viewIds.put(R.id.btn_set_info, 68);
      viewIds.put(R.id.img_show_info, 69);
      viewIds.put(R.id.expand_info, 70);
      viewIds.put(R.id.layout_name_kana, 71);
      viewIds.put(R.id.txt_family_name, 72);
      viewIds.put(R.id.txt_first_name, 73);
      viewIds.put(R.id.btn_select_year, 74);
      viewIds.put(R.id.btn_select_month, 75);
      viewIds.put(R.id.btn_select_day, 76);
      viewIds.put(R.id.rdo_group, 77);
      viewIds.put(R.id.txt_postal_code, 78);
      viewIds.put(R.id.txt_state, 79);
      viewIds.put(R.id.txt_city, 80);
      viewIds.put(R.id.txt_house, 81);
      viewIds.put(R.id.txt_building, 82);
      viewIds.put(R.id.txt_phone_1, 83);
      viewIds.put(R.id.txt_phone_2, 84);
      viewIds.put(R.id.txt_phone_3, 85);
      viewIds.put(R.id.layout, 86);
      viewIds.put(R.id.layout_year_picker, 87);
      viewIds.put(R.id.year_picker, 88);
      viewIds.put(R.id.layout_month_picker, 89);
      viewIds.put(R.id.month_picker, 90);
      viewIds.put(R.id.layout_day_picker, 91);
      viewIds.put(R.id.day_picker, 92);
      // Slot 93 is the highest index used, one below the 94 given as the count.
      viewIds.put(R.id.tourset_info_loading, 93);
      sViewsWithIds = viewIds;
   }

   public InsuranceTourSetBinding(View view) {
      // Hands the slot array built from the view, the count, the include table and the id map to
      // the private constructor.
      this(view, i_2.g0(view, 94, includedLayouts, sViewsWithIds));
   }

   private InsuranceTourSetBinding(View view, Object[] bindings) {
      // The arguments follow InsuranceFormBinding's parameter order, not slot order. Slot 52 comes
      // first, slot 0, the root LinearLayout, sits in the middle, and slot 62 arrives cast to
      // FrameBinding. Moving a slot number here changes which superclass field that view fills,
      // and a slot holding an unrelated type fails at once with a ClassCastException.
      super(null, view, (TextView)bindings[52], (TextView)bindings[59], (TextView)bindings[61], (TextView)bindings[56], (TextView)bindings[58], (TextView)bindings[49], (CustomTextView)bindings[76], (CustomTextView)bindings[75], (CustomTextView)bindings[74], (LinearLayout)bindings[68], (TextView)bindings[53], (TextView)bindings[55], (WheelDayPicker)bindings[92], (LinearLayout)bindings[70], (ImageView)bindings[69], (LinearLayout)bindings[86], (LinearLayout)bindings[48], (LinearLayout)bindings[91], (LinearLayout)bindings[89], (LinearLayout)bindings[67], (LinearLayout)bindings[87], (TextView)bindings[18], (TextView)bindings[7], (TextView)bindings[17], (TextView)bindings[6], (TextView)bindings[43], (TextView)bindings[5], (TextView)bindings[4], (LinearLayout)bindings[0], (WheelMonthPicker)bindings[90], (RadioButton)bindings[35], (RadioButton)bindings[34], (FrameBinding)bindings[62], (InfoView)bindings[93], (TextView)bindings[38], (TextView)bindings[29], (TextView)bindings[27], (TextView)bindings[30], (CustomEditTextView)bindings[82], (CustomEditTextView)bindings[80], (TextView)bindings[60], (TextView)bindings[26], (TextView)bindings[20], (TextView)bindings[22], (TextView)bindings[44], (CustomEditTextView)bindings[72], (CustomEditTextView)bindings[65], (CustomEditTextView)bindings[73], (CustomEditTextView)bindings[66], (CustomEditTextView)bindings[81], (TextView)bindings[13], (TextView)bindings[57], (TextView)bindings[12], (CustomEditTextView)bindings[83], (CustomEditTextView)bindings[84], (CustomEditTextView)bindings[85], (TextView)bindings[9], (CustomEditTextView)bindings[78], (TextView)bindings[11], (CustomEditTextView)bindings[79], (TextView)bindings[10], (TextView)bindings[54], (WheelYearPicker)bindings[88]);
      // All bits start set. e0 at the end of this constructor sets the value to 2.
      this.mDirtyFlags = -1L;
      // Views that get no field are only cast to check their types.
      LinearLayout layoutNameKana = (LinearLayout)bindings[71];
      LinearLayout layoutTourSet = (LinearLayout)bindings[64];
      NestedScrollView nestedScrollView = (NestedScrollView)bindings[63];
      RadioGroup radioGroup = (RadioGroup)bindings[77];
      // Views passed to super are reached again through the superclass fields to clear their tags.
      // This class's own fields are cast and tagged in pairs below.
      this.titleLabel.setTag(null);
      this.nameLabel.setTag(null);
      this.kanaLabel.setTag(null);
      this.birthLabel.setTag(null);
      this.genderLabel.setTag(null);
      this.addressLabel.setTag(null);
      this.dayLabel.setTag(null);
      this.monthLabel.setTag(null);
      this.formRowO.setTag(null);
      this.hintLabelT.setTag(null);
      this.hintLabelU.setTag(null);
      this.hintLabelV.setTag(null);
      this.hintLabelW.setTag(null);
      this.hintLabelX.setTag(null);
      this.hintLabelY.setTag(null);
      this.hintLabelZ.setTag(null);
      this.monthRow.setTag(null);
      // Each own field is cast from a fixed slot. Slot 1 holds the plan title, and the slot
      // numbers skip the ones already passed to super.
      this.textSelectPlanTitle = (TextView)bindings[1];
      this.textSelectPlanTitle.setTag(null);
      this.textSelectPlanInfo = (TextView)bindings[14];
      this.textSelectPlanInfo.setTag(null);
      this.textPersonalInfo4 = (TextView)bindings[15];
      this.textPersonalInfo4.setTag(null);
      this.textPersonalInfo2 = (TextView)bindings[16];
      this.textPersonalInfo2.setTag(null);
      this.layoutInfoHeader = (LinearLayout)bindings[19];
      this.layoutInfoHeader.setTag(null);
      this.layoutPlan = (LinearLayout)bindings[2];
      this.layoutPlan.setTag(null);
      this.textApplyName = (TextView)bindings[21];
      this.textApplyName.setTag(null);
      // Casting to plain View accepts whatever widget sits in slot 23. The same holds for the
      // other dividers and spacers.
      this.viewDividerName = (View)bindings[23];
      this.viewDividerName.setTag(null);
      this.textConfirmInfo = (TextView)bindings[24];
      this.textConfirmInfo.setTag(null);
      this.viewDividerConfirm = (View)bindings[25];
      this.viewDividerConfirm.setTag(null);
      this.viewDividerSmall = (View)bindings[28];
      this.viewDividerSmall.setTag(null);
      // The cards in slots 3, 8, 47 and 50 are CardViews. A different widget in those slots fails
      // this cast.
      this.cardPersonalInfo = (CardView)bindings[3];
      this.cardPersonalInfo.setTag(null);
      this.textSexLabel = (TextView)bindings[31];
      this.textSexLabel.setTag(null);
      this.viewDividerSex = (View)bindings[32];
      this.viewDividerSex.setTag(null);
      this.layoutBirthday = (LinearLayout)bindings[33];
      this.layoutBirthday.setTag(null);
      this.viewDividerBirth = (View)bindings[36];
      this.viewDividerBirth.setTag(null);
      this.layoutAddress = (LinearLayout)bindings[37];
      this.layoutAddress.setTag(null);
      this.viewSpacer1 = (View)bindings[39];
      this.viewSpacer1.setTag(null);
      this.viewSpacer2 = (View)bindings[40];
      this.viewSpacer2.setTag(null);
      this.viewSpacer3 = (View)bindings[41];
      this.viewSpacer3.setTag(null);
      this.viewSpacer4 = (View)bindings[42];
      this.viewSpacer4.setTag(null);
      this.textTelephoneInfo = (TextView)bindings[45];
      this.textTelephoneInfo.setTag(null);
      this.viewDividerLarge = (View)bindings[46];
      this.viewDividerLarge.setTag(null);
      this.cardSetInfo = (CardView)bindings[47];
      this.cardSetInfo.setTag(null);
      this.cardSetInfoBottom = (CardView)bindings[50];
      this.cardSetInfoBottom.setTag(null);
      this.layoutSetSection = (LinearLayout)bindings[51];
      this.layoutSetSection.setTag(null);
      this.cardPlanSection = (CardView)bindings[8];
      this.cardPlanSection.setTag(null);
      this.maleRadio.setTag(null);
      this.femaleRadio.setTag(null);
      // When the superclass holds an included binding, its h field is set to this binding before
      // i0 and e0 run.
      i_2 includedBinding = this.includedHeader;
      if(includedBinding != null) {
         includedBinding.h = this;
      }

      this.postalLabel.setTag(null);
      this.prefectureLabel.setTag(null);
      this.cityLabel.setTag(null);
      this.streetLabel.setTag(null);
      this.cityLabel2.setTag(null);
      this.streetLabel2.setTag(null);
      this.buildingLabel.setTag(null);
      this.phoneLabel.setTag(null);
      this.emailLabel.setTag(null);
      this.genderLabel2.setTag(null);
      this.addressLabel2.setTag(null);
      this.phoneLabel2.setTag(null);
      this.noticeLabel.setTag(null);
      this.footerLabel.setTag(null);
      this.footerLabel2.setTag(null);
      this.footerLabel3.setTag(null);
      // Runs only after every field is assigned and tagged. e0 follows as the last step of
      // construction.
      this.i0(view);
      // Sets flag 2 and resets includedHeader, so the first Y pass applies all the static values
      // below.
      this.e0();
   }

   @Override
   public final void Y() {
      // Swaps the flags for zero inside the lock and does all view work outside it. An e0 call
      // made during the pass therefore stays set for the next pass instead of being lost.
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Flag 2 is set by e0() and applies all static layout values.
      if((dirtyFlags & 2L) != 0L) {
         // Each view gets some mix of a scaled text size, padding or margins from a
         // comma-separated string, a scaled height, and a text set through c2.q. That call
         // receives the view, a key resource and a path string read from the view's resources.
         ViewBindings.setTextSizeScaled(this.titleLabel, 26.0F);
         TextView titleView = this.titleLabel;
         // The path string is read from the view's own resources on each pass, so it follows the
         // current resource configuration.
         String titlePath = titleView.getResources().getString(R.string.json_InsuranceTourSet);
         c2.q(this.titleLabel, R.string.key_CompensationContent_btn2, titleView, titlePath);
         // Padding strings appear with four, two or one values: "20, 20, 20, 20" here, "0, 10" for
         // textApplyName and "20" for the radio buttons. Spacing after commas varies, as in
         // "20,0,20,20".
         ViewBindings.setPaddingFromString(this.nameLabel, "20, 20, 20, 20");
         ViewBindings.setTextSizeScaled(this.nameLabel, 28.0F);
         ViewBindings.setPaddingFromString(this.kanaLabel, "20, 20, 20, 20");
         ViewBindings.setTextSizeScaled(this.kanaLabel, 28.0F);
         ViewBindings.setPaddingFromString(this.birthLabel, "20, 20, 20, 20");
         ViewBindings.setTextSizeScaled(this.birthLabel, 28.0F);
         ViewBindings.setPaddingFromString(this.genderLabel, "20, 20, 20, 20");
         ViewBindings.setTextSizeScaled(this.genderLabel, 28.0F);
         ViewBindings.setTextSizeScaled(this.addressLabel, 26.0F);
         TextView addressView = this.addressLabel;
         String addressPath = addressView.getResources().getString(R.string.json_InsuranceTourSet);
         c2.q(this.addressLabel, R.string.key_FinalConfirmation_btn1, addressView, addressPath);
         ViewBindings.setPaddingFromString(this.dayLabel, "20, 20, 20, 20");
         ViewBindings.setTextSizeScaled(this.dayLabel, 28.0F);
         ViewBindings.setPaddingFromString(this.monthLabel, "20, 20, 20, 20");
         ViewBindings.setTextSizeScaled(this.monthLabel, 28.0F);
         // formRowO is the first view given a height rather than text styling. Dividers, spacers
         // and cards later get the same call.
         ViewBindings.setHeightScaled(this.formRowO, 76.0F);
         ViewBindings.setPaddingFromString(this.hintLabelT, "20,0,20,20");
         ViewBindings.setTextSizeScaled(this.hintLabelT, 24.0F);
         TextView hintTView = this.hintLabelT;
         String hintTPath = hintTView.getResources().getString(R.string.json_InsuranceTourSet);
         c2.q(this.hintLabelT, R.string.key_personalInformation_Info3, hintTView, hintTPath);
         ViewBindings.setTextSizeScaled(this.hintLabelU, 20.0F);
         ViewBindings.setPaddingFromString(this.hintLabelV, "20,20,20,20");
         ViewBindings.setTextSizeScaled(this.hintLabelV, 28.0F);
         TextView hintVView = this.hintLabelV;
         String hintVPath = hintVView.getResources().getString(R.string.json_ApplyforInsurance);
         c2.q(this.hintLabelV, R.string.key_ImportantConfirmation_new, hintVView, hintVPath);
         ViewBindings.setTextSizeScaled(this.hintLabelW, 20.0F);
         // Margins take the same string forms as padding. hintLabelX gets "0, 40", while several
         // later labels use "0, 30" or "0, 20".
         ViewBindings.setMarginsFromString(this.hintLabelX, "0, 40");
         ViewBindings.setTextSizeScaled(this.hintLabelX, 24.0F);
         TextView hintXView = this.hintLabelX;
         String hintXPath = hintXView.getResources().getString(R.string.json_personalInformation_path);
         c2.q(this.hintLabelX, R.string.json_personalInformation_Telephone, hintXView, hintXPath);
         ViewBindings.setTextSizeScaled(this.hintLabelY, 20.0F);
         ViewBindings.setTextSizeScaled(this.hintLabelZ, 20.0F);
         ViewBindings.setPaddingFromString(this.textSelectPlanTitle, "20, 20, 20, 20");
         ViewBindings.setTextSizeScaled(this.textSelectPlanTitle, 28.0F);
         TextView planTitleView = this.textSelectPlanTitle;
         String planTitlePath = planTitleView.getResources().getString(R.string.json_SelectPlan_path);
         // Both plan texts read their path from json_SelectPlan_path. The personal-information
         // labels use json_InsuranceTourSet or json_personalInformation_path instead.
         c2.q(this.textSelectPlanTitle, R.string.json_SelectPlan_Title2, planTitleView, planTitlePath);
         ViewBindings.setPaddingFromString(this.textSelectPlanInfo, "20,0,20,0");
         ViewBindings.setTextSizeScaled(this.textSelectPlanInfo, 20.0F);
         TextView planInfoView = this.textSelectPlanInfo;
         String planInfoPath = planInfoView.getResources().getString(R.string.json_SelectPlan_path);
         c2.q(this.textSelectPlanInfo, R.string.json_SelectPlan_Info, planInfoView, planInfoPath);
         ViewBindings.setPaddingFromString(this.textPersonalInfo4, "20,20,20,20");
         ViewBindings.setTextSizeScaled(this.textPersonalInfo4, 28.0F);
         TextView personalInfo4View = this.textPersonalInfo4;
         String personalInfo4Path = personalInfo4View.getResources().getString(R.string.json_InsuranceTourSet);
         c2.q(this.textPersonalInfo4, R.string.key_personalInformation_Info4, personalInfo4View, personalInfo4Path);
         ViewBindings.setPaddingFromString(this.textPersonalInfo2, "20,0,20,20");
         ViewBindings.setTextSizeScaled(this.textPersonalInfo2, 24.0F);
         TextView personalInfo2View = this.textPersonalInfo2;
         String personalInfo2Path = personalInfo2View.getResources().getString(R.string.json_InsuranceTourSet);
         c2.q(this.textPersonalInfo2, R.string.key_personalInformation_Info2, personalInfo2View, personalInfo2Path);
         ViewBindings.setPaddingFromString(this.layoutInfoHeader, "20, 20, 20, 20");
         ViewBindings.setPaddingFromString(this.layoutPlan, "20,20,20,20");
         ViewBindings.setPaddingFromString(this.textApplyName, "0, 10");
         ViewBindings.setTextSizeScaled(this.textApplyName, 24.0F);
         TextView applyNameView = this.textApplyName;
         String applyNamePath = applyNameView.getResources().getString(R.string.json_ApplyforInsurance);
         c2.q(this.textApplyName, R.string.key_Name, applyNameView, applyNamePath);
         ViewBindings.setHeightScaled(this.viewDividerName, 20.0F);
         // Same styling as InfoExpandBinding gives its own textConfirmInfo: padding "0, 20, 0,
         // 20", size 24, and key_ConfirmInformation under json_ApplyforInsurance.
         ViewBindings.setPaddingFromString(this.textConfirmInfo, "0, 20, 0, 20");
         ViewBindings.setTextSizeScaled(this.textConfirmInfo, 24.0F);
         TextView confirmInfoView = this.textConfirmInfo;
         String confirmInfoPath = confirmInfoView.getResources().getString(R.string.json_ApplyforInsurance);
         c2.q(this.textConfirmInfo, R.string.key_ConfirmInformation, confirmInfoView, confirmInfoPath);
         ViewBindings.setHeightScaled(this.viewDividerConfirm, 20.0F);
         ViewBindings.setHeightScaled(this.viewDividerSmall, 18.0F);
         ViewBindings.setHeightScaled(this.cardPersonalInfo, 70.0F);
         ViewBindings.setMarginsFromString(this.textSexLabel, "0, 30");
         ViewBindings.setTextSizeScaled(this.textSexLabel, 24.0F);
         TextView sexLabelView = this.textSexLabel;
         String sexLabelPath = sexLabelView.getResources().getString(R.string.json_personalInformation_path);
         c2.q(this.textSexLabel, R.string.json_personalInformation_Sex, sexLabelView, sexLabelPath);
         ViewBindings.setHeightScaled(this.viewDividerSex, 20.0F);
         ViewBindings.setMarginsFromString(this.layoutBirthday, "0, 0, 0, 20");
         ViewBindings.setHeightScaled(this.viewDividerBirth, 20.0F);
         ViewBindings.setMarginsFromString(this.layoutAddress, "0, 30");
         ViewBindings.setHeightScaled(this.viewSpacer1, 10.0F);
         ViewBindings.setHeightScaled(this.viewSpacer2, 10.0F);
         ViewBindings.setHeightScaled(this.viewSpacer3, 10.0F);
         ViewBindings.setHeightScaled(this.viewSpacer4, 10.0F);
         ViewBindings.setTextSizeScaled(this.textTelephoneInfo, 20.0F);
         TextView telephoneInfoView = this.textTelephoneInfo;
         String telephoneInfoPath = telephoneInfoView.getResources().getString(R.string.json_personalInformation_path);
         c2.q(this.textTelephoneInfo, R.string.json_personalInformation_TelephoneInfo, telephoneInfoView, telephoneInfoPath);
         // At 260, viewDividerLarge gets the largest scaled height set here. The other dividers
         // and spacers use 10 to 20.
         ViewBindings.setHeightScaled(this.viewDividerLarge, 260.0F);
         // The two set-info cards share height 76 and differ only in their top margin, 20 versus
         // 0.
         ViewBindings.setMarginsFromString(this.cardSetInfo, "20, 20, 20, 20");
         ViewBindings.setHeightScaled(this.cardSetInfo, 76.0F);
         ViewBindings.setMarginsFromString(this.cardSetInfoBottom, "20, 0, 20, 20");
         ViewBindings.setHeightScaled(this.cardSetInfoBottom, 76.0F);
         ViewBindings.setHeightScaled(this.layoutSetSection, 76.0F);
         ViewBindings.setHeightScaled(this.cardPlanSection, 70.0F);
         // The radio buttons take a single-value padding string.
         ViewBindings.setPaddingFromString(this.maleRadio, "20");
         ViewBindings.setTextSizeScaled(this.maleRadio, 24.0F);
         // Radio texts go through setRadioButtonText rather than c2.q, with the path string first
         // and the label string second. Both are read from that button's own resources.
         ViewBindings.setRadioButtonText(this.maleRadio, this.maleRadio.getResources().getString(R.string.json_personalInformation_path), this.maleRadio.getResources().getString(R.string.json_personalInformation_Female));
         ViewBindings.setPaddingFromString(this.femaleRadio, "20");
         ViewBindings.setTextSizeScaled(this.femaleRadio, 24.0F);
         ViewBindings.setRadioButtonText(this.femaleRadio, this.femaleRadio.getResources().getString(R.string.json_personalInformation_path), this.femaleRadio.getResources().getString(R.string.json_personalInformation_Man));
         ViewBindings.setTextSizeScaled(this.postalLabel, 24.0F);
         TextView postalView = this.postalLabel;
         String postalPath = postalView.getResources().getString(R.string.json_personalInformation_path);
         c2.q(this.postalLabel, R.string.json_personalInformation_PostalCodeSearch, postalView, postalPath);
         ViewBindings.setTextSizeScaled(this.prefectureLabel, 24.0F);
         // cityLabel and streetLabel2 share the "0, 30" margin. streetLabel takes a single-value
         // margin, "10".
         ViewBindings.setMarginsFromString(this.cityLabel, "0, 30");
         ViewBindings.setTextSizeScaled(this.cityLabel, 24.0F);
         TextView cityView = this.cityLabel;
         String cityPath = cityView.getResources().getString(R.string.json_personalInformation_path);
         c2.q(this.cityLabel, R.string.json_personalInformation_Age_1, cityView, cityPath);
         ViewBindings.setMarginsFromString(this.streetLabel, "10");
         ViewBindings.setTextSizeScaled(this.streetLabel, 24.0F);
         ViewBindings.setPaddingFromString(this.cityLabel2, "20, 20, 20, 20");
         ViewBindings.setTextSizeScaled(this.cityLabel2, 28.0F);
         ViewBindings.setMarginsFromString(this.streetLabel2, "0, 30");
         ViewBindings.setTextSizeScaled(this.streetLabel2, 24.0F);
         ViewBindings.setTextSizeScaled(this.buildingLabel, 24.0F);
         ViewBindings.setTextSizeScaled(this.phoneLabel, 24.0F);
         ViewBindings.setMarginsFromString(this.emailLabel, "0, 20");
         ViewBindings.setTextSizeScaled(this.emailLabel, 24.0F);
         ViewBindings.setTextSizeScaled(this.genderLabel2, 20.0F);
         ViewBindings.setPaddingFromString(this.addressLabel2, "20, 20, 20, 20");
         ViewBindings.setTextSizeScaled(this.addressLabel2, 28.0F);
         ViewBindings.setTextSizeScaled(this.phoneLabel2, 20.0F);
         ViewBindings.setTextSizeScaled(this.noticeLabel, 20.0F);
         ViewBindings.setTextSizeScaled(this.footerLabel, 20.0F);
         ViewBindings.setTextSizeScaled(this.footerLabel2, 20.0F);
         ViewBindings.setPaddingFromString(this.footerLabel3, "20, 20, 20, 20");
         ViewBindings.setTextSizeScaled(this.footerLabel3, 28.0F);
      }

      // Called on every pass, whether or not bit 2 was set.
      this.includedHeader.Z();
   }

   @Override
   public final boolean c0() {
      // Only the read of this binding's flags is locked. The includedHeader check runs after the
      // lock is released.
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // With no local flags set, pending work in includedHeader still keeps this binding reported
      // as pending.
      return this.includedHeader.c0();
   }

   @Override
   public final void e0() {
      synchronized(this) {
         // Assigns 2 rather than OR-ing it in, so any other bit is dropped. Only bit 2 is ever
         // tested in Y.
         this.mDirtyFlags = 2L;
      }

      // Resets includedHeader before h0 runs, so both have their flags set by then.
      this.includedHeader.e0();
      this.h0();
   }
}
