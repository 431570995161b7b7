/*
 * Binds an insurance form layout to its views and gives them fixed layout values and localized
 * texts. The secondary constructor gets a 132-slot view array from ViewDataBinding.g0 and the
 * companion tables. The private constructor passes most slots to InsuranceFormBinding4 and keeps
 * the rest as its own fields. The init block clears view tags and schedules a first pass. One
 * dirty-flag word, guarded by synchronized(this), drives the work: invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the word, applying the fixed values only when that bit was set.
 * The included binding in contentBinding is invalidated, queried and called along with this one.
 */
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
import androidx.databinding.i_2 as ViewDataBinding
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
import org.koin.core.component.get

/**
 * The argument list is positional: each slot index must hold the view type it is cast to here.
 * Moving a view in the layout or in sViewsWithIds without changing the matching index makes the
 * cast fail at construction. Slot 89 is the only nullable cast; it matches the include that
 * sIncludes registers for index 89. Every other slot is cast to a non-null type, so a missing view
 * there stops construction.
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
    bindings[89] as FrameBinding?, bindings[37] as TextView, bindings[28] as TextView,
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

  // Starts with every bit set, but init's call to invalidateAll replaces the word with 0x2 before
  // construction returns. Bit 0x2 is the only bit this class ever tests. Every read and write in
  // this class happens inside synchronized(this).
  @JvmField
  var mDirtyFlags: Long = -0x1L

  // The fields from here through footerCard hold views the base class has no field for. Each is
  // filled in init from a fixed slot between 1 and 68, and each receives only fixed values in
  // executeBindings.
  @JvmField val priorConfirmationTitle: TextView
  @JvmField val nameSection: LinearLayout
  // Shares its name with the base class's nameLabel. Unqualified uses in this class mean this
  // slot-13 TextView, while super.nameLabel reaches the base view. The two get different values:
  // the base one gets padding "20, 20, 20, 20" and size 28.0f, this one gets "0, 10" and size
  // 24.0f.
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
  // Gets the same 76.0f height that footerLayout gets, plus a margin of four 20s.
  @JvmField val footerCard: CardView

  // The only public way to build this binding. The 132 passed here equals the IncludedLayouts size
  // and is one more than the highest slot read, 131, so adding a slot means raising both numbers
  // together.
  constructor(view: View) : this(view, ViewDataBinding.g0(view, 132, sIncludes, sViewsWithIds))

  // Order matters here: own fields are assigned before they are used, the included binding is
  // linked, then setRootTag runs, and invalidateAll comes last. invalidateAll dereferences
  // contentBinding with !!, so construction requires the included binding to be present.
  init {
    // Views the base class keeps no field for; only their types are checked.
    bindings[117] as LinearLayout?
    bindings[96] as LinearLayout?
    bindings[90] as NestedScrollView?
    bindings[102] as RadioGroup?

    super.nameLabel.setTag(null)
    // These base-class views are referenced without qualification because this class declares no
    // field with the same name. Only nameLabel above needed super.
    birthLabel.setTag(null)
    genderLabel.setTag(null)
    addressLabel.setTag(null)
    phoneLabel.setTag(null)
    emailLabel.setTag(null)
    postalLabel.setTag(null)
    prefectureLabel.setTag(null)
    cityLabel.setTag(null)
    startDateLabel.setTag(null)
    endDateLabel.setTag(null)
    noticeLabel.setTag(null)
    remarksLabel.setTag(null)
    termsText.setTag(null)
    priceLabel.setTag(null)
    totalLabel.setTag(null)
    optionsLayout.setTag(null)
    contractLayout.setTag(null)
    errorText.setTag(null)
    hintText.setTag(null)
    agreeCheckBox.setTag(null)
    footerLayout.setTag(null)
    emailLayout.setTag(null)
    optionLayout.setTag(null)
    hintOne.setTag(null)
    hintTwo.setTag(null)
    hintThree.setTag(null)
    hintFour.setTag(null)
    dividerTop.setTag(null)
    dividerBottom.setTag(null)
    wheelLayout.setTag(null)

    // Each own field is assigned from its slot and its tag is cleared straight away. Kotlin
    // requires every one of these vals to be assigned exactly once in init, so dropping an
    // assignment is a compile error rather than a silent gap.
    priorConfirmationTitle = bindings[1] as TextView
    priorConfirmationTitle.setTag(null)
    nameSection = bindings[11] as LinearLayout
    nameSection.setTag(null)
    // Slot 13, not the base class's nameLabel; the tag cleared here is on a different view from
    // the one cleared through super above.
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

    // These two radio buttons come from slots 34 and 33 of the constructor call.
    femaleRadio.setTag(null)
    maleRadio.setTag(null)
    // Sets the included binding's h to this binding when the binding exists. A null value skips
    // this step, but the !! in invalidateAll below then throws.
    val containedBinding: ViewDataBinding? = contentBinding
    if (containedBinding != null) {
      containedBinding.h = this
    }
    // Go by the texts, not the names, for these base fields. In executeBindings, errorName gets
    // the postal-code-search key, errorGender the age key, streetError the number-of-people key
    // and valueError the start key.
    errorName.setTag(null)
    errorBirth.setTag(null)
    errorGender.setTag(null)
    errorAddress.setTag(null)
    kanaError.setTag(null)
    phoneError.setTag(null)
    emailError.setTag(null)
    postalError.setTag(null)
    prefectureError.setTag(null)
    cityError.setTag(null)
    streetError.setTag(null)
    buildingError.setTag(null)
    zipError.setTag(null)
    noteError.setTag(null)
    summaryError.setTag(null)
    confirmError.setTag(null)
    memoError.setTag(null)
    valueError.setTag(null)
    extraError.setTag(null)
    footerError.setTag(null)
    setRootTag(view)
    // Runs last, so every field above is set before flag 0x2 is raised, the included binding is
    // invalidated and a rebind is requested. The first executeBindings therefore applies every
    // fixed value.
    invalidateAll()
  }

  // Returns true while this binding's flag word is non-zero or the included binding reports
  // pending work. Only the flag read holds the lock; the child query runs outside it. Once
  // executeBindings has cleared the word, the result depends on the child alone.
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    // Throws NullPointerException when contentBinding is null.
    if (contentBinding!!.hasPendingBindings()) {
      return true
    }
    return false
  }

  // Replaces the whole word with 0x2 instead of OR-ing into it, which is enough because 0x2 is the
  // only bit tested. It marks the included binding dirty as well, before requestRebind is called.
  override fun invalidateAll(): Unit {
    synchronized(this) {
          mDirtyFlags = 0x2L
    }
    contentBinding!!.invalidateAll()
    requestRebind()
  }

  // Copies the flags and clears them under the lock, then works on the copy outside it. An
  // invalidateAll that arrives during the pass sets 0x2 again, so the next pass handles it instead
  // of it being lost.
  override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // The fixed layout values are applied only while flag 0x2 is pending.
    if ((dirtyFlags and 0x2L) != 0L) {
        // This is the base class view; the slot-13 field of the same name gets its own values
        // further down.
        ViewBindings.setPadding(super.nameLabel, "20, 20, 20, 20")
        ViewBindings.setTextSize(super.nameLabel, 28.0f)
        ViewBindings.setPadding(birthLabel, "20, 20, 20, 20")
        ViewBindings.setTextSize(birthLabel, 28.0f)
        ViewBindings.setPadding(genderLabel, "20, 20, 20, 20")
        ViewBindings.setTextSize(genderLabel, 28.0f)
        ViewBindings.setPadding(addressLabel, "20, 20, 20, 20")
        ViewBindings.setTextSize(addressLabel, 28.0f)
        // This pattern repeats below: a path string is read from the target view's resources, then
        // passed to c2.q together with the view twice and a string resource id. The path and the
        // id vary independently. For example, json_ApplyforInsurance serves as the path for
        // several views, each with a different key.
        val changePlanPath = phoneLabel.resources.getString(R.string.json_FinalConfirmation_path)
        androidx.fragment.app.c2.q(phoneLabel, R.string.json_personalInformation_ChangePlan, phoneLabel, changePlanPath)
        // emailLabel, postalLabel, prefectureLabel and noticeLabel's neighbours differ only in
        // padding: these three end in 0 ("20, 20, 20, 0"), while most labels here use four 20s.
        ViewBindings.setPadding(emailLabel, "20, 20, 20, 0")
        ViewBindings.setTextSize(emailLabel, 28.0f)
        val intentionGraspPath = emailLabel.resources.getString(R.string.json_intention_grasp_dialog_path)
        androidx.fragment.app.c2.q(emailLabel, R.string.key_Title, emailLabel, intentionGraspPath)
        ViewBindings.setPadding(postalLabel, "20, 20, 20, 0")
        ViewBindings.setTextSize(postalLabel, 28.0f)
        val importantConfirmationPath = postalLabel.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(postalLabel, R.string.key_ImportantConfirmation_new, postalLabel, importantConfirmationPath)
        ViewBindings.setPadding(prefectureLabel, "20, 20, 20, 0")
        ViewBindings.setTextSize(prefectureLabel, 28.0f)
        val noticeMattersPath = prefectureLabel.resources.getString(R.string.json_notice_matters_path)
        androidx.fragment.app.c2.q(prefectureLabel, R.string.key_Title_notice_matters, prefectureLabel, noticeMattersPath)
        ViewBindings.setPadding(cityLabel, "20, 20, 20, 20")
        ViewBindings.setTextSize(cityLabel, 28.0f)
        ViewBindings.setPadding(startDateLabel, "20, 20, 20, 20")
        ViewBindings.setTextSize(startDateLabel, 28.0f)
        ViewBindings.setPadding(endDateLabel, "20, 20, 20, 20")
        ViewBindings.setTextSize(endDateLabel, 28.0f)
        ViewBindings.setPadding(noticeLabel, "20, 20, 20, 20")
        ViewBindings.setTextSize(noticeLabel, 28.0f)
        // remarksLabel gets a text size of 26.0f and no padding. It is the only view here with
        // that size.
        ViewBindings.setTextSize(remarksLabel, 26.0f)
        val secondButtonPath = remarksLabel.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(remarksLabel, R.string.key_button2_new, remarksLabel, secondButtonPath)
        ViewBindings.setPadding(termsText, "20, 0, 20, 0")
        ViewBindings.setPadding(priceLabel, "20, 20, 20, 20")
        ViewBindings.setTextSize(priceLabel, 28.0f)
        ViewBindings.setPadding(totalLabel, "20, 20, 20, 20")
        ViewBindings.setTextSize(totalLabel, 28.0f)
        ViewBindings.setPadding(optionsLayout, "0, 20, 0, 20")
        ViewBindings.setPadding(contractLayout, "20, 0, 20, 0")
        ViewBindings.setPadding(errorText, "20, 20, 20, 20")
        ViewBindings.setTextSize(errorText, 28.0f)
        ViewBindings.setPadding(hintText, "20, 20, 20, 20")
        ViewBindings.setTextSize(hintText, 28.0f)
        // The check box text is built from two strings, the path and the key, both resolved from
        // resources before LanguageManager.getLocalizedText is called with the check box's
        // context. The result goes straight to setText instead of through c2.q.
        ViewBindings.setButtonTextSize(agreeCheckBox, 24.0f)
        val key = agreeCheckBox.resources.getString(R.string.json_ApplyforInsurance)
        val partKey = agreeCheckBox.resources.getString(R.string.key_button1_new)
        // Resolves the shared instance; the text lookup itself is static.
        val languageManager = ViewBindings.get<LanguageManager>()
        val context = agreeCheckBox.context
        agreeCheckBox.setText(LanguageManager.getLocalizedText(context, key, partKey))
        ViewBindings.setHeight(footerLayout, 76.0f)
        // The strings are handed to ViewBindings as they are. This file passes them with one value
        // ("20", "10"), two values ("0, 20") or four values ("20, 0, 20, 0").
        ViewBindings.setMargin(emailLayout, "0, 20")
        ViewBindings.setPadding(optionLayout, "20, 0, 20, 0")
        ViewBindings.setPadding(hintOne, "20, 20, 20, 20")
        ViewBindings.setTextSize(hintOne, 20.0f)
        ViewBindings.setPadding(hintTwo, "20, 20, 20, 20")
        ViewBindings.setTextSize(hintTwo, 20.0f)
        val selectPeriodCautionPath = hintTwo.resources.getString(R.string.json_select_period_path)
        androidx.fragment.app.c2.q(hintTwo, R.string.key_Caution5_select_period, hintTwo, selectPeriodCautionPath)
        // hintThree is the only view with a bottom padding of 40 ("20, 20, 20, 40"). hintFour
        // below pairs that with a two-value margin of "0, 40".
        ViewBindings.setPadding(hintThree, "20, 20, 20, 40")
        ViewBindings.setTextSize(hintThree, 20.0f)
        val selectPeriodInfoPath = hintThree.resources.getString(R.string.json_select_period_path)
        androidx.fragment.app.c2.q(hintThree, R.string.key_InsuranceInfo_select_period, hintThree, selectPeriodInfoPath)
        ViewBindings.setMargin(hintFour, "0, 40")
        ViewBindings.setTextSize(hintFour, 24.0f)
        val telephonePath = hintFour.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(hintFour, R.string.json_personalInformation_Telephone, hintFour, telephonePath)
        ViewBindings.setHeight(dividerTop, 20.0f)
        ViewBindings.setHeight(dividerBottom, 20.0f)
        ViewBindings.setPadding(priorConfirmationTitle, "20, 20, 20, 0")
        ViewBindings.setTextSize(priorConfirmationTitle, 24.0f)
        val priorConfirmationPath = priorConfirmationTitle.resources.getString(R.string.json_prior_confirmation_path)
        androidx.fragment.app.c2.q(priorConfirmationTitle, R.string.key_HeaderTitle_prior_confirmation, priorConfirmationTitle, priorConfirmationPath)
        // The own fields declared above start here; nameSection and travelScheduleSection differ
        // only in their top padding, 20 against 0.
        ViewBindings.setPadding(nameSection, "20, 20, 20, 20")
        // This is the slot-13 field, so the two-value padding "0, 10" and size 24.0f land on a
        // different view from super.nameLabel at the top of this block.
        ViewBindings.setPadding(nameLabel, "0, 10")
        ViewBindings.setTextSize(nameLabel, 24.0f)
        val namePath = nameLabel.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(nameLabel, R.string.key_Name, nameLabel, namePath)
        ViewBindings.setPadding(travelScheduleSection, "20, 0, 20, 20")
        ViewBindings.setPadding(travelScheduleLabel, "0, 10")
        ViewBindings.setTextSize(travelScheduleLabel, 24.0f)
        val travelSchedulePath = travelScheduleLabel.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(travelScheduleLabel, R.string.key_TravelSchedule, travelScheduleLabel, travelSchedulePath)
        // The icon gets a fixed 24.0f height and 40.0f width plus padding of four 6s;
        // priorConfirmationIcon below is square at 40.0f by 40.0f.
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
        // The four spacers after this margin all get 10.0f height, half the 20.0f used by
        // sexSpacer and sexOptionsSpacer.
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
        // The bottom spacer gets the largest height set in this pass, 140.0f, against 76.0f for
        // the footer views.
        ViewBindings.setHeight(bottomSpacer, 140.0f)
        ViewBindings.setMargin(footerCard, "20, 20, 20, 20")
        ViewBindings.setHeight(footerCard, 76.0f)
        // The radio buttons are the only views given a single-value padding, "20".
        ViewBindings.setPadding(femaleRadio, "20")
        ViewBindings.setTextSize(femaleRadio, 24.0f)
        // Unlike c2.q, setLocalizedText receives two resolved strings, the path first and then the
        // key, the same order the check box call uses.
        ViewBindings.setLocalizedText(femaleRadio,
            femaleRadio.resources.getString(R.string.json_personalInformation_path),
            femaleRadio.resources.getString(R.string.json_personalInformation_Female))
        ViewBindings.setPadding(maleRadio, "20")
        ViewBindings.setTextSize(maleRadio, 24.0f)
        ViewBindings.setLocalizedText(maleRadio,
            maleRadio.resources.getString(R.string.json_personalInformation_path),
            maleRadio.resources.getString(R.string.json_personalInformation_Man))
        // Despite its name, errorName receives the postal-code-search text here.
        ViewBindings.setTextSize(errorName, 24.0f)
        val postalCodeSearchPath = errorName.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(errorName, R.string.json_personalInformation_PostalCodeSearch, errorName, postalCodeSearchPath)
        // errorBirth gets only a text size in this pass; no text is set for it here.
        ViewBindings.setTextSize(errorBirth, 24.0f)
        ViewBindings.setMargin(errorGender, "0, 30")
        ViewBindings.setTextSize(errorGender, 24.0f)
        val agePath = errorGender.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(errorGender, R.string.json_personalInformation_Age_1, errorGender, agePath)
        ViewBindings.setMargin(errorAddress, "10")
        ViewBindings.setTextSize(errorAddress, 24.0f)
        ViewBindings.setTextSize(kanaError, 24.0f)
        ViewBindings.setPadding(phoneError, "20, 20, 20, 20")
        ViewBindings.setTextSize(phoneError, 28.0f)
        ViewBindings.setMargin(emailError, "0, 30")
        ViewBindings.setTextSize(emailError, 24.0f)
        ViewBindings.setTextSize(postalError, 24.0f)
        ViewBindings.setTextSize(prefectureError, 24.0f)
        ViewBindings.setMargin(cityError, "0, 20")
        ViewBindings.setTextSize(cityError, 24.0f)
        ViewBindings.setPadding(streetError, "20, 20, 20, 20")
        ViewBindings.setTextSize(streetError, 28.0f)
        val numberOfPeoplePath = streetError.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(streetError, R.string.json_personalInformation_NumberOfPeople, streetError, numberOfPeoplePath)
        ViewBindings.setPadding(buildingError, "20, 20, 20, 20")
        ViewBindings.setTextSize(buildingError, 28.0f)
        ViewBindings.setMargin(zipError, "10")
        ViewBindings.setTextSize(zipError, 24.0f)
        val mustReadPath = zipError.resources.getString(R.string.json_prior_confirmation_path)
        androidx.fragment.app.c2.q(zipError, R.string.key_MustRead_prior_confirmation, zipError, mustReadPath)
        ViewBindings.setPadding(noteError, "20, 20, 20, 0")
        ViewBindings.setTextSize(noteError, 24.0f)
        val secondImportantNotesPath = noteError.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(noteError, R.string.key_ImportantNotesMessage2_new, noteError, secondImportantNotesPath)
        ViewBindings.setPadding(summaryError, "0, 20, 0, 20")
        ViewBindings.setTextSize(summaryError, 24.0f)
        val addCompanionsPath = summaryError.resources.getString(R.string.json_ApplyforInsurance)
        androidx.fragment.app.c2.q(summaryError, R.string.key_AddCompanions, summaryError, addCompanionsPath)
        ViewBindings.setPadding(confirmError, "0, 10")
        ViewBindings.setTextSize(confirmError, 24.0f)
        ViewBindings.setPadding(memoError, "20, 20, 20, 20")
        ViewBindings.setTextSize(memoError, 28.0f)
        ViewBindings.setPadding(valueError, "20, 20, 20, 20")
        ViewBindings.setTextSize(valueError, 28.0f)
        val startPath = valueError.resources.getString(R.string.json_personalInformation_path)
        androidx.fragment.app.c2.q(valueError, R.string.json_personalInformation_Start, valueError, startPath)
        ViewBindings.setPadding(extraError, "0, 10")
        ViewBindings.setTextSize(extraError, 24.0f)
        ViewBindings.setPadding(footerError, "20, 20, 20, 20")
        ViewBindings.setTextSize(footerError, 28.0f)
    }
    // Runs on every pass, outside the 0x2 check, so the included binding is called each time this
    // one executes even when no fixed values were applied. It throws if contentBinding is null.
    contentBinding!!.Z()
  }

  // These tables are shared by all instances and read by the secondary constructor. Their slot
  // numbers must agree with the casts in the constructor call and in init.
  companion object {
    /**
     * Sized 132, the same slot count the secondary constructor passes.
     */
    @JvmField
    val sIncludes: layouts.IncludedLayouts = layouts.IncludedLayouts(132)
    init {
         // For the root at slot 0, registers one include at slot 89 with the view_toolbar layout.
         // The three arrays line up by position, so adding an include means appending to all
         // three. Slot 89 is the one cast to a nullable FrameBinding in the constructor call.
         sIncludes.setIncludes(0,
        intArrayOf(89),
        intArrayOf(R.layout.view_toolbar),
        arrayOf("view_toolbar"))
    }
    /**
     * Maps 42 view ids to slots 90 through 131, one id per slot with no gaps, and no id maps below
     * 90. For example, R.id.date_picker maps to 120, which the constructor casts to
     * WheelDatePicker.
     */
    @JvmField
    val sViewsWithIds: SparseIntArray
    /**
     * Kotlin runs companion initializers in textual order, so sIncludes is filled before this
     * table. Both are complete before any instance is built.
     */
    init {
      sViewsWithIds = SparseIntArray().apply {
      // Slot 90 is type-checked as NestedScrollView in init but is not kept in any field.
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
      // Slot 102 is type-checked as RadioGroup in init; the radio buttons themselves come from
      // slots 33 and 34.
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
      // Slots 117 and 96 (layout_name_kana above) are type-checked as LinearLayout in init and
      // kept in no field.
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
      // Each picker slot here matches a specific widget cast: 122 and 130 are WheelPicker, 124 is
      // WheelYearPicker, 126 is WheelMonthPicker and 128 is WheelDayPicker.
      put(R.id.day_picker, 128)
      put(R.id.layout_purpose_picker, 129)
      put(R.id.purpose_picker, 130)
      // Slot 131 is the highest slot, which is why the view count is 132. It is cast to InfoView
      // in the constructor call.
      put(R.id.input_info_loading, 131)
      }
    }
  }


}
