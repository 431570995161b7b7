package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.binding.ViewBindings
import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDatePicker
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelMonthPicker
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelYearPicker
import com.ixmero.spottour.view.CustomEditTextView
import com.ixmero.spottour.view.CustomTextView
import com.ixmero.spottour.view.InfoView
import com.google.android.material.tabs.TabLayout
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import util.LazyValue

/**
 * Data-binding class for the insurance form layout. The layout is bound as 132 views, with indices
 * 0 to 131 in the bindings array. Each cast below takes the view at a fixed index. The indices
 * have to stay in line with the layout and with sViewsWithIds, or a cast fails with
 * ClassCastException when the class is built. The toolbar at index 89 is the only slot cast to a
 * nullable type.
 */
class InsuranceFormBinding5 private constructor(view: View, bindings: Array<Any?>) : InsuranceFormBinding4(
    null, view,
    bindings[71] as TextView, bindings[73] as TextView, bindings[83] as TextView, bindings[85] as TextView,
    bindings[63] as TextView, bindings[6] as TextView, bindings[7] as TextView, bindings[8] as TextView,
    bindings[74] as TextView, bindings[76] as TextView, bindings[80] as TextView, bindings[82] as TextView,
    bindings[70] as TextView, bindings[53] as CustomTextView, bindings[112] as CustomTextView,
    bindings[86] as TextView, bindings[88] as TextView, bindings[16] as LinearLayout,
    bindings[101] as CustomTextView, bindings[100] as CustomTextView, bindings[99] as CustomTextView,
    bindings[48] as LinearLayout, bindings[93] as LinearLayout, bindings[77] as TextView, bindings[79] as TextView,
    bindings[10] as CheckBox, bindings[116] as ViewPager2, bindings[120] as WheelDatePicker,
    bindings[128] as WheelDayPicker, bindings[95] as LinearLayout, bindings[113] as ImageView,
    bindings[94] as ImageView, bindings[131] as InfoView, bindings[118] as LinearLayout,
    bindings[114] as LinearLayout, bindings[69] as LinearLayout, bindings[119] as LinearLayout,
    bindings[127] as LinearLayout, bindings[121] as LinearLayout, bindings[125] as LinearLayout,
    bindings[54] as LinearLayout, bindings[129] as LinearLayout, bindings[21] as LinearLayout,
    bindings[123] as LinearLayout, bindings[64] as TextView, bindings[65] as TextView, bindings[66] as TextView,
    bindings[42] as TextView, bindings[45] as View, bindings[46] as View, bindings[0] as LinearLayout,
    bindings[122] as WheelPicker, bindings[126] as WheelMonthPicker, bindings[130] as WheelPicker,
    bindings[34] as RadioButton, bindings[33] as RadioButton, bindings[115] as TabLayout,
    bindings[89] as ViewToolbarBinding?, bindings[37] as TextView, bindings[28] as TextView,
    bindings[26] as TextView, bindings[29] as TextView, bindings[107] as CustomEditTextView,
    bindings[105] as CustomEditTextView, bindings[17] as TextView, bindings[84] as TextView,
    bindings[111] as CustomEditTextView, bindings[25] as TextView, bindings[12] as TextView,
    bindings[24] as TextView, bindings[43] as TextView, bindings[97] as CustomEditTextView,
    bindings[91] as CustomEditTextView, bindings[98] as CustomEditTextView, bindings[92] as CustomEditTextView,
    bindings[106] as CustomEditTextView, bindings[75] as TextView, bindings[81] as TextView,
    bindings[4] as TextView, bindings[9] as TextView, bindings[49] as TextView,
    bindings[108] as CustomEditTextView, bindings[109] as CustomEditTextView, bindings[110] as CustomEditTextView,
    bindings[58] as TextView, bindings[103] as CustomEditTextView, bindings[87] as TextView,
    bindings[72] as TextView, bindings[104] as CustomEditTextView, bindings[61] as TextView,
    bindings[78] as TextView, bindings[124] as WheelYearPicker
) {

  // One bit per pending rebind. It starts as all bits set, so a binding that has just been made
  // counts as dirty. executeBindings reads it and clears it while holding the lock on this.
  // invalidateAll resets it to 0x2, which is the only bit executeBindings checks.
  @JvmField
  var mDirtyFlags: Long = -0x1L

  // Views that the base class has no field for, each taken from its own index in the init block.
  // They are non-null, so the layout must supply each one with the matching type.
  @JvmField val priorConfirmationTitle: TextView
  @JvmField val nameSection: LinearLayout
  @JvmField val nameLabel: TextView
  @JvmField val travelScheduleSection: LinearLayout
  @JvmField val travelScheduleLabel: TextView
  @JvmField val scheduleIcon: ImageView
  @JvmField val scheduleDivider: View
  @JvmField val priorConfirmationLayout: LinearLayout
  @JvmField val caution1Text: TextView
  @JvmField val confirmInformationText: TextView
  @JvmField val confirmInformationSpacer: View
  @JvmField val ageSpacer: View
  @JvmField val priorConfirmationIcon: ImageView
  @JvmField val sexLabel: TextView
  @JvmField val sexSpacer: View
  @JvmField val sexOptionsLayout: LinearLayout
  @JvmField val sexOptionsSpacer: View
  @JvmField val postalCodeLayout: LinearLayout
  @JvmField val postalCodeSpacer: View
  @JvmField val stateSpacer: View
  @JvmField val citySpacer: View
  @JvmField val houseSpacer: View
  @JvmField val telephoneInfoText: TextView
  @JvmField val telephoneBottomSpacer: View
  @JvmField val importantNotesText: TextView
  @JvmField val companionsSpacer: View
  @JvmField val travelCompanionTitle: TextView
  @JvmField val travelCompanionSpacer: View
  @JvmField val contractDivider: View
  @JvmField val contractPlanLayout: LinearLayout
  @JvmField val contractPlanLabel: TextView
  @JvmField val contractPlanSpacer: View
  @JvmField val totalAmountLabel: TextView
  @JvmField val totalAmountSpacer: View
  @JvmField val bottomSpacer: View
  @JvmField val footerCard: CardView

  // Public entry point. It walks the view tree once for 132 slots, using the include and id tables
  // from the companion, and passes the resulting array on to the private constructor.
  constructor(view: View) : this(view, ViewDataBinding.g0(view, 132, sIncludes, sViewsWithIds))

  init {
    // Views the base class keeps no field for; only their types are checked.
    bindings[117] as LinearLayout?
    bindings[96] as LinearLayout?
    bindings[90] as NestedScrollView?
    bindings[102] as RadioGroup?

    datePickerLeftText.setTag(null)
    // Clearing each tag stops the view from being taken for a binding root. Only the root gets a
    // tag, via setRootTag, at the end of init.
    datePickerRightText.setTag(null)
    dayPickerLeftText.setTag(null)
    dayPickerRightText.setTag(null)
    changePlanText.setTag(null)
    intentionGraspTitle.setTag(null)
    importantConfirmationText.setTag(null)
    noticeMattersTitle.setTag(null)
    memberPickerLeftText.setTag(null)
    memberPickerRightText.setTag(null)
    monthPickerLeftText.setTag(null)
    monthPickerRightText.setTag(null)
    secondButtonText.setTag(null)
    companionNoteText.setTag(null)
    purposePickerLeftText.setTag(null)
    purposePickerRightText.setTag(null)
    scheduleLayout.setTag(null)
    addCompanionsLayout.setTag(null)
    yearPickerLeftText.setTag(null)
    yearPickerRightText.setTag(null)
    confirmCheckBox.setTag(null)
    footerLayout.setTag(null)
    companionsLayout.setTag(null)
    confirmInformationLayout.setTag(null)
    selectPeriodText.setTag(null)
    selectPeriodCautionText.setTag(null)
    selectPeriodInfoText.setTag(null)
    telephoneLabel.setTag(null)
    telephoneTopSpacer.setTag(null)
    telephoneMiddleSpacer.setTag(null)
    rootLayout.setTag(null)

    // Each field is assigned from its index and then has its tag cleared. Every val has to be
    // assigned here, and before invalidateAll runs, because executeBindings reads all of them.
    priorConfirmationTitle = bindings[1] as TextView
    priorConfirmationTitle.setTag(null)
    nameSection = bindings[11] as LinearLayout
    nameSection.setTag(null)
    nameLabel = bindings[13] as TextView
    nameLabel.setTag(null)
    travelScheduleSection = bindings[14] as LinearLayout
    travelScheduleSection.setTag(null)
    travelScheduleLabel = bindings[15] as TextView
    travelScheduleLabel.setTag(null)
    scheduleIcon = bindings[18] as ImageView
    scheduleIcon.setTag(null)
    scheduleDivider = bindings[19] as View
    scheduleDivider.setTag(null)
    priorConfirmationLayout = bindings[2] as LinearLayout
    priorConfirmationLayout.setTag(null)
    caution1Text = bindings[20] as TextView
    caution1Text.setTag(null)
    confirmInformationText = bindings[22] as TextView
    confirmInformationText.setTag(null)
    confirmInformationSpacer = bindings[23] as View
    confirmInformationSpacer.setTag(null)
    ageSpacer = bindings[27] as View
    ageSpacer.setTag(null)
    priorConfirmationIcon = bindings[3] as ImageView
    priorConfirmationIcon.setTag(null)
    sexLabel = bindings[30] as TextView
    sexLabel.setTag(null)
    sexSpacer = bindings[31] as View
    sexSpacer.setTag(null)
    sexOptionsLayout = bindings[32] as LinearLayout
    sexOptionsLayout.setTag(null)
    sexOptionsSpacer = bindings[35] as View
    sexOptionsSpacer.setTag(null)
    postalCodeLayout = bindings[36] as LinearLayout
    postalCodeLayout.setTag(null)
    postalCodeSpacer = bindings[38] as View
    postalCodeSpacer.setTag(null)
    stateSpacer = bindings[39] as View
    stateSpacer.setTag(null)
    citySpacer = bindings[40] as View
    citySpacer.setTag(null)
    houseSpacer = bindings[41] as View
    houseSpacer.setTag(null)
    telephoneInfoText = bindings[44] as TextView
    telephoneInfoText.setTag(null)
    telephoneBottomSpacer = bindings[47] as View
    telephoneBottomSpacer.setTag(null)
    importantNotesText = bindings[5] as TextView
    importantNotesText.setTag(null)
    companionsSpacer = bindings[50] as View
    companionsSpacer.setTag(null)
    travelCompanionTitle = bindings[51] as TextView
    travelCompanionTitle.setTag(null)
    travelCompanionSpacer = bindings[52] as View
    travelCompanionSpacer.setTag(null)
    contractDivider = bindings[55] as View
    contractDivider.setTag(null)
    contractPlanLayout = bindings[56] as LinearLayout
    contractPlanLayout.setTag(null)
    contractPlanLabel = bindings[57] as TextView
    contractPlanLabel.setTag(null)
    contractPlanSpacer = bindings[59] as View
    contractPlanSpacer.setTag(null)
    totalAmountLabel = bindings[60] as TextView
    totalAmountLabel.setTag(null)
    totalAmountSpacer = bindings[62] as View
    totalAmountSpacer.setTag(null)
    bottomSpacer = bindings[67] as View
    bottomSpacer.setTag(null)
    footerCard = bindings[68] as CardView
    footerCard.setTag(null)

    femaleRadio.setTag(null)
    maleRadio.setTag(null)
    // Links the included toolbar binding back to this one through field h, so the two bindings are
    // associated.
    val containedBinding: ViewDataBinding? = toolbar
    if (containedBinding != null) {
      containedBinding.h = this
    }
    postalCodeSearchText.setTag(null)
    ageText.setTag(null)
    ageLabel.setTag(null)
    ageNoteText.setTag(null)
    scheduleText.setTag(null)
    dayPickerTitleText.setTag(null)
    infoLabel.setTag(null)
    nameSectionText.setTag(null)
    infoText.setTag(null)
    telephoneNoteText.setTag(null)
    memberPickerTitleText.setTag(null)
    monthPickerTitleText.setTag(null)
    mustReadText.setTag(null)
    secondImportantNotesText.setTag(null)
    addCompanionsText.setTag(null)
    contractPlanValueText.setTag(null)
    purposePickerTitleText.setTag(null)
    datePickerTitleText.setTag(null)
    totalAmountValueText.setTag(null)
    yearPickerTitleText.setTag(null)
    // This must come after every field is set. invalidateAll requests a rebind, and that rebind
    // touches all the views.
    setRootTag(view)
    // Sets flag 0x2 and schedules the first pass, which applies the fixed sizes and texts.
    invalidateAll()
  }

  // True while this binding has dirty bits or the included toolbar has pending work. The flags are
  // read under the same lock that executeBindings takes.
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    // The toolbar is force-unwrapped here, so this throws if the layout has no included toolbar at
    // index 89.
    if (toolbar!!.hasPendingBindings()) {
      return true
    }
    return false
  }

  // Replaces every flag with 0x2, so the next executeBindings reapplies the whole static block.
  // The toolbar is invalidated as well, so that it rebinds at the same time.
  override fun invalidateAll(): Unit {
    synchronized(this) {
          mDirtyFlags = 0x2L
    }
    toolbar!!.invalidateAll()
    requestRebind()
  }

  // Takes a snapshot of the flags and clears them under the lock. This way a change made during
  // binding sets new bits and is not lost. The bits are handled outside the lock, and the
  // toolbar's own bindings are run last.
  override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // The fixed layout values are applied only while flag 0x2 is pending.
    if ((dirtyFlags and 0x2L) != 0L) {
        ViewBindings.setPadding(datePickerLeftText, "20, 20, 20, 20")
        ViewBindings.setTextSize(datePickerLeftText, 28.0f)
        ViewBindings.setPadding(datePickerRightText, "20, 20, 20, 20")
        ViewBindings.setTextSize(datePickerRightText, 28.0f)
        ViewBindings.setPadding(dayPickerLeftText, "20, 20, 20, 20")
        ViewBindings.setTextSize(dayPickerLeftText, 28.0f)
        ViewBindings.setPadding(dayPickerRightText, "20, 20, 20, 20")
        ViewBindings.setTextSize(dayPickerRightText, 28.0f)
        // Each text below is looked up in two parts: first a path string resource, then a key
        // resource, both passed to c2.q. Both resources must exist, or getString throws
        // Resources.NotFoundException.
        val changePlanPath = changePlanText.resources.getString(R.string.json_FinalConfirmation_path)
        androidx.fragment.app.c2.q(changePlanText, R.string.json_personalInformation_ChangePlan, changePlanText, changePlanPath)
        ViewBindings.setPadding(intentionGraspTitle, "20, 20, 20, 0")
        ViewBindings.setTextSize(intentionGraspTitle, 28.0f)
        val intentionGraspPath = intentionGraspTitle.resources.getString(R.string.json_intention_grasp_dialog_path)
        androidx.fragment.app.c2.q(intentionGraspTitle, R.string.key_Title, intentionGraspTitle, intentionGraspPath)
        ViewBindings.setPadding(importantConfirmationText, "20, 20, 20, 0")
        ViewBindings.setTextSize(importantConfirmationText, 28.0f)
        val importantConfirmationPath = importantConfirmationText.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(importantConfirmationText, R.string.key_ImportantConfirmation_new, importantConfirmationText, importantConfirmationPath)
        ViewBindings.setPadding(noticeMattersTitle, "20, 20, 20, 0")
        ViewBindings.setTextSize(noticeMattersTitle, 28.0f)
        val noticeMattersPath = noticeMattersTitle.resources.getString(R.string.json_notice_matters_path)
        androidx.fragment.app.c2.q(noticeMattersTitle, R.string.key_Title_notice_matters, noticeMattersTitle, noticeMattersPath)
        ViewBindings.setPadding(memberPickerLeftText, "20, 20, 20, 20")
        ViewBindings.setTextSize(memberPickerLeftText, 28.0f)
        ViewBindings.setPadding(memberPickerRightText, "20, 20, 20, 20")
        ViewBindings.setTextSize(memberPickerRightText, 28.0f)
        ViewBindings.setPadding(monthPickerLeftText, "20, 20, 20, 20")
        ViewBindings.setTextSize(monthPickerLeftText, 28.0f)
        ViewBindings.setPadding(monthPickerRightText, "20, 20, 20, 20")
        ViewBindings.setTextSize(monthPickerRightText, 28.0f)
        // The second button has a text size but no padding. This differs from the other titles on
        // purpose, so copying their pattern here would change the layout.
        ViewBindings.setTextSize(secondButtonText, 26.0f)
        val secondButtonPath = secondButtonText.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(secondButtonText, R.string.key_button2_new, secondButtonText, secondButtonPath)
        ViewBindings.setPadding(companionNoteText, "20, 0, 20, 0")
        ViewBindings.setPadding(purposePickerLeftText, "20, 20, 20, 20")
        ViewBindings.setTextSize(purposePickerLeftText, 28.0f)
        ViewBindings.setPadding(purposePickerRightText, "20, 20, 20, 20")
        ViewBindings.setTextSize(purposePickerRightText, 28.0f)
        // Padding strings give four values in the order left, top, right, bottom. Strings with two
        // values, such as "0, 10", and strings with one value, such as "20", are also passed. How
        // these shorter forms expand depends on ViewBindings.
        ViewBindings.setPadding(scheduleLayout, "0, 20, 0, 20")
        ViewBindings.setPadding(addCompanionsLayout, "20, 0, 20, 0")
        ViewBindings.setPadding(yearPickerLeftText, "20, 20, 20, 20")
        ViewBindings.setTextSize(yearPickerLeftText, 28.0f)
        ViewBindings.setPadding(yearPickerRightText, "20, 20, 20, 20")
        ViewBindings.setTextSize(yearPickerRightText, 28.0f)
        ViewBindings.setButtonTextSize(confirmCheckBox, 24.0f)
        // The checkbox uses LanguageManager directly rather than c2.q. The JSON path and the part
        // key are both read from resources first.
        val key = confirmCheckBox.resources.getString(R.string.json_ApplyforInsurance)
        val partKey = confirmCheckBox.resources.getString(R.string.key_button1_new)
        // Resolves the shared instance; the text lookup itself is static.
        val languageManager = (ViewBindings.languageManager as LazyValue).getValue() as LanguageManager
        val context = confirmCheckBox.context
        confirmCheckBox.setText(LanguageManager.getLocalizedText(context, key, partKey))
        // The footer layout and footerCard are both set to a height of 76. The two should stay
        // equal if either one is changed.
        ViewBindings.setHeight(footerLayout, 76.0f)
        // The margin strings hold fewer values than the padding strings. For example, "0, 20"
        // gives two values, which ViewBindings splits into the margins.
        ViewBindings.setMargin(companionsLayout, "0, 20")
        ViewBindings.setPadding(confirmInformationLayout, "20, 0, 20, 0")
        ViewBindings.setPadding(selectPeriodText, "20, 20, 20, 20")
        ViewBindings.setTextSize(selectPeriodText, 20.0f)
        ViewBindings.setPadding(selectPeriodCautionText, "20, 20, 20, 20")
        ViewBindings.setTextSize(selectPeriodCautionText, 20.0f)
        val selectPeriodCautionPath = selectPeriodCautionText.resources.getString(R.string.json_select_period_path)
        androidx.fragment.app.c2.q(selectPeriodCautionText, R.string.key_Caution5_select_period, selectPeriodCautionText, selectPeriodCautionPath)
        ViewBindings.setPadding(selectPeriodInfoText, "20, 20, 20, 40")
        ViewBindings.setTextSize(selectPeriodInfoText, 20.0f)
        val selectPeriodInfoPath = selectPeriodInfoText.resources.getString(R.string.json_select_period_path)
        androidx.fragment.app.c2.q(selectPeriodInfoText, R.string.key_InsuranceInfo_select_period, selectPeriodInfoText, selectPeriodInfoPath)
        ViewBindings.setMargin(telephoneLabel, "0, 40")
        ViewBindings.setTextSize(telephoneLabel, 24.0f)
        val telephonePath = telephoneLabel.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(telephoneLabel, R.string.json_personalInformation_Telephone, telephoneLabel, telephonePath)
        ViewBindings.setHeight(telephoneTopSpacer, 20.0f)
        ViewBindings.setHeight(telephoneMiddleSpacer, 20.0f)
        ViewBindings.setPadding(priorConfirmationTitle, "20, 20, 20, 0")
        ViewBindings.setTextSize(priorConfirmationTitle, 24.0f)
        val priorConfirmationPath = priorConfirmationTitle.resources.getString(R.string.json_prior_confirmation_path)
        androidx.fragment.app.c2.q(priorConfirmationTitle, R.string.key_HeaderTitle_prior_confirmation, priorConfirmationTitle, priorConfirmationPath)
        ViewBindings.setPadding(nameSection, "20, 20, 20, 20")
        ViewBindings.setPadding(nameLabel, "0, 10")
        ViewBindings.setTextSize(nameLabel, 24.0f)
        val namePath = nameLabel.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(nameLabel, R.string.key_Name, nameLabel, namePath)
        ViewBindings.setPadding(travelScheduleSection, "20, 0, 20, 20")
        ViewBindings.setPadding(travelScheduleLabel, "0, 10")
        ViewBindings.setTextSize(travelScheduleLabel, 24.0f)
        val travelSchedulePath = travelScheduleLabel.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(travelScheduleLabel, R.string.key_TravelSchedule, travelScheduleLabel, travelSchedulePath)
        ViewBindings.setPadding(scheduleIcon, "6, 6, 6, 6")
        ViewBindings.setHeight(scheduleIcon, 24.0f)
        ViewBindings.setWidth(scheduleIcon, 40.0f)
        ViewBindings.setHeight(scheduleDivider, 2.0f)
        ViewBindings.setPadding(priorConfirmationLayout, "20, 20, 20, 0")
        ViewBindings.setPadding(caution1Text, "0, 20, 0, 0")
        ViewBindings.setTextSize(caution1Text, 20.0f)
        val caution1Path = caution1Text.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(caution1Text, R.string.key_Caution1, caution1Text, caution1Path)
        ViewBindings.setPadding(confirmInformationText, "0, 20, 0, 20")
        ViewBindings.setTextSize(confirmInformationText, 24.0f)
        val confirmInformationPath = confirmInformationText.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(confirmInformationText, R.string.key_ConfirmInformation, confirmInformationText, confirmInformationPath)
        ViewBindings.setHeight(confirmInformationSpacer, 20.0f)
        ViewBindings.setHeight(ageSpacer, 18.0f)
        ViewBindings.setHeight(priorConfirmationIcon, 40.0f)
        ViewBindings.setWidth(priorConfirmationIcon, 40.0f)
        ViewBindings.setMargin(sexLabel, "0, 30")
        ViewBindings.setTextSize(sexLabel, 24.0f)
        val sexPath = sexLabel.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(sexLabel, R.string.json_personalInformation_Sex, sexLabel, sexPath)
        ViewBindings.setHeight(sexSpacer, 20.0f)
        ViewBindings.setMargin(sexOptionsLayout, "0, 0, 0, 20")
        ViewBindings.setHeight(sexOptionsSpacer, 20.0f)
        ViewBindings.setMargin(postalCodeLayout, "0, 30")
        ViewBindings.setHeight(postalCodeSpacer, 10.0f)
        ViewBindings.setHeight(stateSpacer, 10.0f)
        ViewBindings.setHeight(citySpacer, 10.0f)
        ViewBindings.setHeight(houseSpacer, 10.0f)
        ViewBindings.setTextSize(telephoneInfoText, 20.0f)
        val telephoneInfoPath = telephoneInfoText.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(telephoneInfoText, R.string.json_personalInformation_TelephoneInfo, telephoneInfoText, telephoneInfoPath)
        ViewBindings.setHeight(telephoneBottomSpacer, 20.0f)
        ViewBindings.setPadding(importantNotesText, "20, 20, 20, 20")
        ViewBindings.setTextSize(importantNotesText, 24.0f)
        val importantNotesPath = importantNotesText.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(importantNotesText, R.string.key_ImportantNotesMessage_new, importantNotesText, importantNotesPath)
        ViewBindings.setHeight(companionsSpacer, 10.0f)
        ViewBindings.setPadding(travelCompanionTitle, "20, 0, 20, 0")
        ViewBindings.setTextSize(travelCompanionTitle, 28.0f)
        val travelCompanionPath = travelCompanionTitle.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(travelCompanionTitle, R.string.json_personalInformation_TravelCompanion, travelCompanionTitle, travelCompanionPath)
        ViewBindings.setHeight(travelCompanionSpacer, 10.0f)
        ViewBindings.setHeight(contractDivider, 2.0f)
        ViewBindings.setPadding(contractPlanLayout, "20, 20, 20, 20")
        ViewBindings.setPadding(contractPlanLabel, "0, 10")
        ViewBindings.setTextSize(contractPlanLabel, 24.0f)
        val contractPlanPath = contractPlanLabel.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(contractPlanLabel, R.string.json_personalInformation_ContractPlan, contractPlanLabel, contractPlanPath)
        ViewBindings.setHeight(contractPlanSpacer, 10.0f)
        ViewBindings.setPadding(totalAmountLabel, "0, 10")
        ViewBindings.setTextSize(totalAmountLabel, 24.0f)
        val totalAmountPath = totalAmountLabel.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(totalAmountLabel, R.string.key_TotalAmount, totalAmountLabel, totalAmountPath)
        ViewBindings.setHeight(totalAmountSpacer, 20.0f)
        // The bottom spacer is 140 high. This leaves room beneath the content for the 76-high
        // footer card, plus its 20 margin on each side: 76 + 20 + 20 = 116, which is less than
        // 140.
        ViewBindings.setHeight(bottomSpacer, 140.0f)
        ViewBindings.setMargin(footerCard, "20, 20, 20, 20")
        ViewBindings.setHeight(footerCard, 76.0f)
        // Unlike the other labels, the radio buttons use setLocalizedText with a path and key pair
        // that has already been resolved.
        ViewBindings.setPadding(femaleRadio, "20")
        ViewBindings.setTextSize(femaleRadio, 24.0f)
        ViewBindings.setLocalizedText(femaleRadio,
            femaleRadio.resources.getString(R.string.json_personalInformation_path),
            femaleRadio.resources.getString(R.string.json_personalInformation_Female))
        ViewBindings.setPadding(maleRadio, "20")
        ViewBindings.setTextSize(maleRadio, 24.0f)
        ViewBindings.setLocalizedText(maleRadio,
            maleRadio.resources.getString(R.string.json_personalInformation_path),
            maleRadio.resources.getString(R.string.json_personalInformation_Man))
        ViewBindings.setTextSize(postalCodeSearchText, 24.0f)
        val postalCodeSearchPath = postalCodeSearchText.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(postalCodeSearchText, R.string.json_personalInformation_PostalCodeSearch, postalCodeSearchText, postalCodeSearchPath)
        ViewBindings.setTextSize(ageText, 24.0f)
        ViewBindings.setMargin(ageLabel, "0, 30")
        ViewBindings.setTextSize(ageLabel, 24.0f)
        val agePath = ageLabel.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(ageLabel, R.string.json_personalInformation_Age_1, ageLabel, agePath)
        ViewBindings.setMargin(ageNoteText, "10")
        ViewBindings.setTextSize(ageNoteText, 24.0f)
        ViewBindings.setTextSize(scheduleText, 24.0f)
        ViewBindings.setPadding(dayPickerTitleText, "20, 20, 20, 20")
        ViewBindings.setTextSize(dayPickerTitleText, 28.0f)
        ViewBindings.setMargin(infoLabel, "0, 30")
        ViewBindings.setTextSize(infoLabel, 24.0f)
        ViewBindings.setTextSize(nameSectionText, 24.0f)
        ViewBindings.setTextSize(infoText, 24.0f)
        ViewBindings.setMargin(telephoneNoteText, "0, 20")
        ViewBindings.setTextSize(telephoneNoteText, 24.0f)
        ViewBindings.setPadding(memberPickerTitleText, "20, 20, 20, 20")
        ViewBindings.setTextSize(memberPickerTitleText, 28.0f)
        val numberOfPeoplePath = memberPickerTitleText.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(memberPickerTitleText, R.string.json_personalInformation_NumberOfPeople, memberPickerTitleText, numberOfPeoplePath)
        ViewBindings.setPadding(monthPickerTitleText, "20, 20, 20, 20")
        ViewBindings.setTextSize(monthPickerTitleText, 28.0f)
        ViewBindings.setMargin(mustReadText, "10")
        ViewBindings.setTextSize(mustReadText, 24.0f)
        val mustReadPath = mustReadText.resources.getString(R.string.json_prior_confirmation_path)
        androidx.fragment.app.c2.q(mustReadText, R.string.key_MustRead_prior_confirmation, mustReadText, mustReadPath)
        ViewBindings.setPadding(secondImportantNotesText, "20, 20, 20, 0")
        ViewBindings.setTextSize(secondImportantNotesText, 24.0f)
        val secondImportantNotesPath = secondImportantNotesText.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(secondImportantNotesText, R.string.key_ImportantNotesMessage2_new, secondImportantNotesText, secondImportantNotesPath)
        ViewBindings.setPadding(addCompanionsText, "0, 20, 0, 20")
        ViewBindings.setTextSize(addCompanionsText, 24.0f)
        val addCompanionsPath = addCompanionsText.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(addCompanionsText, R.string.key_AddCompanions, addCompanionsText, addCompanionsPath)
        ViewBindings.setPadding(contractPlanValueText, "0, 10")
        ViewBindings.setTextSize(contractPlanValueText, 24.0f)
        ViewBindings.setPadding(purposePickerTitleText, "20, 20, 20, 20")
        ViewBindings.setTextSize(purposePickerTitleText, 28.0f)
        ViewBindings.setPadding(datePickerTitleText, "20, 20, 20, 20")
        ViewBindings.setTextSize(datePickerTitleText, 28.0f)
        val startPath = datePickerTitleText.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(datePickerTitleText, R.string.json_personalInformation_Start, datePickerTitleText, startPath)
        ViewBindings.setPadding(totalAmountValueText, "0, 10")
        ViewBindings.setTextSize(totalAmountValueText, 24.0f)
        ViewBindings.setPadding(yearPickerTitleText, "20, 20, 20, 20")
        ViewBindings.setTextSize(yearPickerTitleText, 28.0f)
    }
    // The included toolbar's bindings run on every pass, not only when flag 0x2 is set. Like the
    // other toolbar calls, this needs a non-null toolbar.
    toolbar!!.Z()
  }

  // Static tables shared by every instance. Both tables are sized for 132 binding slots.
  companion object {
    @JvmField
    val sIncludes: x5.m_2 = x5.m_2(132)
    /**
     * Declares the included view_toolbar layout inside the root, at index 0, as binding slot 89.
     * This has to stay in line with the ViewToolbarBinding cast on index 89.
     */
    init {
         sIncludes.A(0,
        intArrayOf(89),
        intArrayOf(R.layout.view_toolbar),
        arrayOf("view_toolbar"))
    }
    @JvmField
    val sViewsWithIds: SparseIntArray
    /**
     * Maps view ids to binding indices 90 to 131. These views are found by id rather than by tag.
     * Each index must match the type cast in the constructor. For example, date_picker maps to
     * 120, which is cast to WheelDatePicker.
     */
    init {
      sViewsWithIds = SparseIntArray().apply {
      put(R.id.nested_scrollView, 90)
      put(R.id.txt_family_name_kana, 91)
      put(R.id.txt_first_name_kana, 92)
      put(R.id.btn_set_info, 93)
      put(R.id.img_show_info, 94)
      put(R.id.expand_info, 95)
      put(R.id.layout_name_kana, 96)
      put(R.id.txt_family_name, 97)
      put(R.id.txt_first_name, 98)
      put(R.id.btn_select_year, 99)
      put(R.id.btn_select_month, 100)
      put(R.id.btn_select_day, 101)
      put(R.id.rdo_group, 102)
      put(R.id.txt_postal_code, 103)
      put(R.id.txt_state, 104)
      put(R.id.txt_city, 105)
      put(R.id.txt_house, 106)
      put(R.id.txt_building, 107)
      put(R.id.txt_phone_1, 108)
      put(R.id.txt_phone_2, 109)
      put(R.id.txt_phone_3, 110)
      put(R.id.txt_destination, 111)
      put(R.id.btn_purpose, 112)
      put(R.id.img_show, 113)
      put(R.id.layout_accompany, 114)
      put(R.id.tab_layout, 115)
      put(R.id.child_view_pager, 116)
      put(R.id.layout_fix, 117)
      put(R.id.layout, 118)
      put(R.id.layout_date_picker, 119)
      put(R.id.date_picker, 120)
      put(R.id.layout_member_picker, 121)
      put(R.id.member_picker, 122)
      put(R.id.layout_year_picker, 123)
      put(R.id.year_picker, 124)
      put(R.id.layout_month_picker, 125)
      put(R.id.month_picker, 126)
      put(R.id.layout_day_picker, 127)
      put(R.id.day_picker, 128)
      put(R.id.layout_purpose_picker, 129)
      put(R.id.purpose_picker, 130)
      put(R.id.input_info_loading, 131)
      }
    }
  }


}
