/*
 * Lets a stored insured person be edited. onCreate fills the name, address, telephone, birthday,
 * gender and purpose widgets from the passed InsuranceSubscriber and builds one PeopleFragment
 * page for each stored companion. Numbered UpdateInfo* handler kinds are attached to the fields
 * and call back into the public methods here. Each check ends in updateNextButtonState, which
 * enables Next only while isFormFilled holds. isFormFilled reads the views directly and asks every
 * attached PeopleFragment for formValid, and a postcode lookup holds Next off through
 * isZipSearching until it is cleared.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.InsuranceFormBinding3
import app.database.adapter.FunctionDispatcher
import app.insurance.listeners.InsuranceActionHandler
import app.insurance.listeners.UpdateInfoAction
import app.insurance.listeners.UpdateInfoClickListener
import app.insurance.listeners.UpdateInfoEventHandler
import app.insurance.listeners.UpdateInfoFocusHandler
import app.insurance.listeners.UpdateInfoListener
import app.insurance.listeners.UpdateInfoListener2
import app.insurance.ui.PeopleFragment
import app.insurance.viewmodel.InsuranceViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.language.PersonalInformation
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.insurance.utils.AutoCloseBottomSheetBehavior
import com.ixmero.spottour.view.CustomEditTextView
import insurance.userinfo.UserInfoPagerAdapter
import jp.lanrador.spotstamprally.R
import json.JsonConverter
import listeners.ViewUtils
import locale.AppLocale

/**
 * Editing of an insured person's data: the subscriber arrives under "PLAN" (or "data"
 * when the confirmation screen sends it back for a fix); UpdateInfoAction 1 collects the fields
 * and opens UpdateConfirmActivity, which sends set_insurance_subscriber. The field checks and sheet
 * actions live in the UpdateInfo* listeners, which read and write the state kept here.
 */
class UpdateInfoActivity : BaseActivity() {

    companion object {
        /** Index of the first companion page the insets handler looks at. */
        @JvmField
        var defaultIndex = 0
    }

    /**
     * Set by setContentView in onCreate. Every binding access here and in the handlers needs
     * onCreate to have run.
     */
    lateinit var binding: InsuranceFormBinding3
    /**
     * Replaced by the "PLAN" or "data" extra. The widgets are filled from it once in onCreate, and
     * accompanyList takes its companions at that time.
     */
    var insuranceSubscriber = InsuranceSubscriber()
    val insuranceViewModel: InsuranceViewModel by lazy { ViewModelProvider(this)[InsuranceViewModel::class.java] }

    /** Id of the field that had the focus last; 0 when none. */
    var lastFocusID = 0

    /** Whether the soft keyboard is up; a picker tapped meanwhile waits in [pendingView]. */
    var shown = false
    var pendingView: View? = null

    /** Set while a postcode lookup runs or after it found no address. */
    var isZipSearching = false
    /**
     * A second name for isZipSearching. For Java callers the setter is named assignZipSearching
     * through JvmName, and both names read and write the same flag.
     */
    var zipSearching: Boolean
        get() = isZipSearching
        @JvmName("assignZipSearching")
        set(value) {
            isZipSearching = value
        }

    /** Set while a request is running, so the companion pages ignore edits. */
    var isLocked = false
    /**
     * Filled once in onCreate and kept apart from the subscriber's list. The pager's pages and its
     * offscreen limit come from it.
     */
    val accompanyList: MutableList<InsuranceSubscriber> = mutableListOf()
    /**
     * The labels for the purpose wheel, with a stored purpose that is not among the language
     * labels placed first.
     */
    val purposeList: MutableList<String> = mutableListOf()

    lateinit var yearBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var monthBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var dayBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var purposeBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>

    /**
     * Looked up again on every access, null only when the layout lacks the id, so callers here use
     * safe calls.
     */
    private val familyNameKana get() = findViewById<CustomEditTextView>(R.id.txt_family_name_kana)
    private val firstNameKana get() = findViewById<CustomEditTextView>(R.id.txt_first_name_kana)
    private val familyName get() = findViewById<CustomEditTextView>(R.id.txt_family_name)
    private val firstName get() = findViewById<CustomEditTextView>(R.id.txt_first_name)
    /**
     * A fresh list of three lookups on each access, in area, middle, last order, matching how tel
     * is split and checked.
     */
    private val phoneParts
        get() = listOf(R.id.txt_phone_1, R.id.txt_phone_2, R.id.txt_phone_3).map { findViewById<CustomEditTextView>(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated first. "PLAN" wins over "data", and an extra of another type
        // leaves the blank subscriber.
        binding = DataBindingUtil.setContentView(this, R.layout.ins_activity_update_info)
        ((intent.getSerializableExtra("PLAN") ?: intent.getSerializableExtra("data")) as? InsuranceSubscriber)
            ?.let { insuranceSubscriber = it }
        // Copies the element references into a separate list, so later changes to
        // insuranceSubscriber.accompany do not change the pager's pages.
        accompanyList.addAll(insuranceSubscriber.accompany)
        // The purpose wheel offers the language's purposes (personalInformation Tourism, Business, Other) and keeps a
        // stored purpose that is not among them; Next reads the list at the wheel's position (UpdateInfoAction 1).
        val labels = getLanguageManager().readJson(this, getString(R.string.json_personalInformation_path)).takeIf { it.isNotEmpty() }
            ?.let { JsonConverter.moshi.adapter(PersonalInformation::class.java).fromJson(it) }
        // A missing or empty language file gives no labels, and listOfNotNull drops any that are
        // absent.
        purposeList.addAll(listOfNotNull(labels?.tourism, labels?.business, labels?.other))
        // With labels Tourism, Business and Other and a stored "Study", the wheel holds Study,
        // Tourism, Business, Other, so the stored choice is at position 0.
        insuranceSubscriber.purpose?.takeIf { it.isNotEmpty() && it !in purposeList }?.let { purposeList.add(0, it) }
        binding.wheelPicker.data = purposeList
        // indexOf gives -1 for a null or unknown purpose, and coerceAtLeast(0) falls back to the
        // first entry.
        binding.wheelPicker.setSelectedItemPosition(purposeList.indexOf(insuranceSubscriber.purpose).coerceAtLeast(0), false)
        binding.actionText.setText(insuranceSubscriber.purpose)

        // Each sheet reuses the behaviour the layout declares, or gets a new collapsed one.
        yearBottomSheetBehavior = sheet(R.id.layout_year_picker)
        monthBottomSheetBehavior = sheet(R.id.layout_month_picker)
        dayBottomSheetBehavior = sheet(R.id.layout_day_picker)
        purposeBottomSheetBehavior = sheet(R.id.layout_purpose_picker)

        familyNameKana?.setText(insuranceSubscriber.user_kn1)
        firstNameKana?.setText(insuranceSubscriber.user_kn2)
        familyName?.setText(insuranceSubscriber.user_nm1)
        firstName?.setText(insuranceSubscriber.user_nm2)
        findViewById<CustomEditTextView>(R.id.txt_postal_code)?.setText(insuranceSubscriber.post_cd)
        findViewById<CustomEditTextView>(R.id.txt_state)?.setText(insuranceSubscriber.state)
        findViewById<CustomEditTextView>(R.id.txt_city)?.setText(insuranceSubscriber.city)
        findViewById<CustomEditTextView>(R.id.txt_house)?.setText(insuranceSubscriber.address1)
        findViewById<CustomEditTextView>(R.id.txt_building)?.setText(insuranceSubscriber.address2)
        findViewById<CustomEditTextView>(R.id.txt_destination)?.setText(insuranceSubscriber.destination)
        // The stored tel is split at hyphens and zipped with the three parts, so extra pieces are
        // dropped and missing ones leave later inputs untouched: "a-b" fills only the first two.
        insuranceSubscriber.tel.orEmpty().split("-").zip(phoneParts).forEach { (part, input) -> input?.setText(part) }
        // The stored birthday and gender set the wheels and radios UpdateInfoAction 1 reads (female "2").
        insuranceSubscriber.yearFromSelected.toIntOrNull()?.let { year ->
            val month = insuranceSubscriber.monthFromSelected.toInt()
            binding.yearPicker.setSelectedYear(year)
            binding.monthPicker.setSelectedMonth(month)
            // The day picker receives the year and month before its day is set, so the day is
            // chosen from that month's range.
            binding.dayPicker.setYearAndMonth(year, month)
            binding.dayPicker.setSelectedDay(insuranceSubscriber.dayFromSelected.toInt())
            // The stored birthday shows on its buttons, as TourSetActivity.loadUserInfo shows it.
            binding.subtitleText.setText(insuranceSubscriber.yearFromSelected)
            binding.titleText.setText(insuranceSubscriber.monthFromSelected)
            binding.warningText.setText(insuranceSubscriber.dayFromSelected)
        }
        // A gender other than "1" or "2" leaves both radios unchecked.
        binding.femaleRadio.isChecked = insuranceSubscriber.gender == "2"
        binding.maleRadio.isChecked = insuranceSubscriber.gender == "1"
        // Next collects the fields and opens the confirmation (UpdateInfoAction 1).
        binding.nextButtonCard.setOnClickListener { UpdateInfoAction(this, 1).invoke() }
        // The fields' checks keep the next button in step (UpdateInfoEventHandler: 0 state, 3 first-name kana,
        // 1 the phone's first part; the first name's text, focus and next action).
        binding.inputM.setCustomTextChanged(UpdateInfoEventHandler(this, 0))
        binding.inputG.setCustomTextChanged(UpdateInfoEventHandler(this, 3))
        binding.inputI.setCustomTextChanged(UpdateInfoEventHandler(this, 1))
        // One handler object serves the first name's text changes, focus changes and editor
        // action.
        UpdateInfoEventHandler(this, 2).let {
            binding.inputF.setCustomTextChanged(it); binding.inputF.setCustomFocusChanged(it); binding.inputF.setCustomEditAction(it)
        }
        // The other fields, as each handler's branch names them: UpdateInfoFocusHandler 2 family-name kana, 1 the phone's
        // second part; UpdateInfoListener 3 family name's focus, 0 postcode, 1 the phone's last part, 2 address lines;
        // UpdateInfoListener2 2 first-name kana's focus, the family name's text and next action (to the first name),
        // the postcode's clearing. The postcode's address (get_address) is filled in by FunctionDispatcher 10.
        UpdateInfoFocusHandler(this, 2).let { binding.inputE.setCustomTextChanged(it); binding.inputE.setCustomFocusChanged(it) }
        UpdateInfoFocusHandler(this, 1).let { binding.inputJ.setCustomTextChanged(it); binding.inputJ.setCustomFocusChanged(it) }
        binding.inputD.setCustomFocusChanged(UpdateInfoListener(this, 3))
        UpdateInfoListener(this, 0).let { binding.inputL.setCustomTextChanged(it); binding.inputL.setCustomFocusChanged(it) }
        UpdateInfoListener(this, 1).let { binding.inputK.setCustomTextChanged(it); binding.inputK.setCustomFocusChanged(it) }
        UpdateInfoListener(this, 2).let { l -> listOf(binding.inputB, binding.inputH).forEach { it.setCustomTextChanged(l); it.setCustomFocusChanged(l) } }
        binding.inputG.setCustomFocusChanged(UpdateInfoListener2(this, 2))
        UpdateInfoListener2(this, 0).let { binding.inputD.setCustomTextChanged(it); binding.inputD.setCustomEditAction(it); binding.inputL.setOnTextCleared(it) }
        insuranceViewModel.addressLive.observe(this) { FunctionDispatcher(this, 10).invoke(it) }
        // The birthday and purpose buttons open their sheets (UpdateInfoClickListener 1 year, 2 month, 3 day, 4 purpose).
        listOf(binding.subtitleText, binding.titleText, binding.warningText, binding.actionText)
            .forEachIndexed { i, button -> button.setOnViewClickListener(UpdateInfoClickListener(this, i + 1)) }
        // Their sheets' Done (the binding's btnYearDone, btnMonthDone, btnDayDone, btnPurposeDone) go to UpdateInfoClickListener 0,
        // as TourSetActivity's Done buttons go to its onPickerClicked.
        listOf(binding.summaryText, binding.descriptionText, binding.noteText, binding.detailText)
            .forEach { it.setOnClickListener(UpdateInfoClickListener(this, 0)) }
        // One companion form (PeopleFragment: DATA, IS_FIRST, Position) per stored companion, each page built at once:
        // UpdateInfoAction 1 reads them back from the fragment manager into accompany.
        binding.tabPager.adapter = object : UserInfoPagerAdapter(supportFragmentManager, ArrayList(accompanyList)) {
            // Each page gets its companion, IS_FIRST false and its index as arguments, so a
            // recreated fragment can rebuild from its Bundle.
            override fun getItem(position: Int) = PeopleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("DATA", accompanyList[position]); putBoolean("IS_FIRST", false); putInt("Position", position)
                }
            }
        }
        // Keeping every page alive keeps all PeopleFragments in the fragment manager, where
        // isFormFilled and the Next action look for them.
        binding.tabPager.offscreenPageLimit = accompanyList.size
        binding.tabLayout.setupWithViewPager(binding.tabPager)
        // Page changes go to InsuranceActionHandler kind 1.
        binding.tabPager.addOnPageChangeListener(InsuranceActionHandler(this, 1))
        // Runs once after the widgets are filled. The companion fragments may not be in the
        // fragment manager yet, and all over no fragments is true.
        updateNextButtonState()
    }

    /** Keeps [shown] in step with the keyboard; a picker tapped while it was up opens now. */
    override fun onShownChanged(shown: Boolean) {
        this.shown = shown
        // The new keyboard state is stored first. A waiting tap is handled only when the keyboard
        // closes.
        if (!shown) pendingView?.let { handleViewClick(it) }
    }

    /** The sheet behaviour of the container [id]: the one the layout declares, or a new one. */
    private fun sheet(id: Int): AutoCloseBottomSheetBehavior<View> {
        // A missing view or params of another kind still give a collapsed behaviour that is not
        // attached, so the lateinit fields are always set.
        val params = findViewById<View>(id)?.layoutParams as? CoordinatorLayout.LayoutParams
        (params?.behavior as? AutoCloseBottomSheetBehavior<View>)?.let { return it }
        val behavior = AutoCloseBottomSheetBehavior<View>(this, null)
        params?.behavior = behavior
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        return behavior
    }

    /**
     * Collapses all four sheets without exception. handleViewClick relies on this to close
     * whichever sheet was open.
     */
    fun collapseAllSheets() {
        listOf(yearBottomSheetBehavior, monthBottomSheetBehavior, dayBottomSheetBehavior, purposeBottomSheetBehavior)
            .forEach { it.state = BottomSheetBehavior.STATE_COLLAPSED }
    }

    /**
     * A sheet's Done once the keyboard is down (UpdateInfoClickListener 0), as TourSetActivity.onPickerClicked: the sheet
     * closes and its wheel's choice shows on the wheel's button, kept as the wheel's selection.
     */
    fun handleViewClick(view: View) {
        // Cleared first so that the next onShownChanged does not repeat a tap that is handled now.
        pendingView = null
        collapseAllSheets()
        // A view that is not one of the four Done buttons returns after the collapse and leaves
        // the labels unchanged.
        val (wheel, button) = when (view) {
            binding.summaryText -> binding.yearPicker to binding.subtitleText
            binding.descriptionText -> binding.monthPicker to binding.titleText
            binding.noteText -> binding.dayPicker to binding.warningText
            binding.detailText -> binding.wheelPicker to binding.actionText
            else -> return
        }
        // getOrNull keeps an out-of-range position from throwing. Re-selecting the current
        // position stores it for refreshSelection.
        button.setText(wheel.data.getOrNull(wheel.currentItemPosition)?.toString())
        wheel.setSelectedItemPosition(wheel.currentItemPosition, false)
    }

    /** Asks the server for the address of [postalCode] (get_address). */
    fun searchPostalCode(postalCode: String) {
        // Set before the request so Next turns off during the lookup. This class never clears it,
        // so isFormFilled keeps failing until a handler resets zipSearching.
        isZipSearching = true
        val params = AppLocale.createParams()
        // Hyphens are removed, so "123-4567" is sent as "1234567".
        params["zipcode"] = postalCode.replace("-", "")
        insuranceViewModel.getAddress(params)
    }

    /** Keeps each sheet's wheel on its saved selection when a sheet is reopened. */
    fun refreshSelection() {
        // A missing view, or one that is not a WheelPicker, is skipped, so the remaining wheels
        // are still restored.
        for (id in listOf(R.id.year_picker, R.id.month_picker, R.id.day_picker, R.id.purpose_picker)) {
            val picker = findViewById<View>(id) as? com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker ?: continue
            picker.scrollToItem(picker.selectedItemPosition, false)
        }
    }

    /** Drops the companion pages' focus so that no stale field is checked again. */
    fun resetFragmentState() {
        // Forgets the remembered field id as well as the current focus, so both records of the
        // focus are cleared together.
        lastFocusID = 0
        currentFocus?.clearFocus()
    }

    private fun text(keyRes: Int): String =
        getLanguageManager().getLocalizedString(this, getString(R.string.json_personalInformation_path), getString(keyRes))

    /**
     * A null input is ignored, so callers can pass lookups that may fail.
     */
    private fun showFieldError(input: CustomEditTextView?, keyRes: Int) {
        input ?: return
        input.showError(text(keyRes))
        input.setErrorState()
    }

    /**
     * A null, empty or non-katakana input all count as invalid.
     */
    private fun kanaValid(input: CustomEditTextView?): Boolean =
        input != null && !input.isEmpty() && ViewUtils.isKatakana(input.text)

    /** Shows the name error line (the one whose tag the kana handlers read) with the message last set on it. */
    fun showNameError() = ViewUtils.visible(binding.labelH)

    fun showKanaError() = showFieldError(familyNameKana, R.string.json_personalInformation_Name)

    fun showUnfilledError() = showFieldError(familyNameKana, R.string.json_personalInformation_Name)

    /**
     * Marks the first empty telephone part. When none is empty, the null target means nothing is
     * shown.
     */
    fun showInputError() = showFieldError(phoneParts.firstOrNull { it?.isEmpty() == true }, R.string.json_personalInformation_Telephone)

    fun toggleFamilyKanaError() {
        if (kanaValid(familyNameKana)) familyNameKana?.clearError() else showKanaError()
        updateNextButtonState()
    }

    fun toggleFirstKanaError() {
        if (kanaValid(firstNameKana)) firstNameKana?.clearError()
        else showFieldError(firstNameKana, R.string.json_personalInformation_Name)
        updateNextButtonState()
    }

    /** The three telephone parts must all be filled. */
    fun validatePhoneParts(): Boolean {
        // A part missing from the layout counts as unfilled. When all are filled, their errors are
        // cleared together.
        val valid = phoneParts.none { it == null || it.isEmpty() }
        if (valid) phoneParts.forEach { it?.clearError() } else showInputError()
        return valid
    }

    fun validateFields(): Boolean = isFormFilled()

    fun checkInputs() {
        validatePhoneParts()
        updateNextButtonState()
    }

    fun onFieldValid() = updateNextButtonState()

    fun onFieldInvalid() = updateNextButtonState()

    fun onInputChanged() = updateNextButtonState()

    fun updateFocusState() {
        // shown follows whether any view holds focus, not the keyboard itself.
        shown = currentFocus != null
    }

    fun updateSubmitButton() = updateNextButtonState()

    /** Enables the next button once every required field is filled and every companion page is valid. */
    fun updateNextButtonState() {
        // The alpha is read from isEnabled, so a disabled Next is always drawn at half opacity.
        binding.nextButtonCard.isEnabled = isFormFilled()
        binding.nextButtonCard.alpha = if (binding.nextButtonCard.isEnabled) 1f else 0.5f
    }

    /**
     * Unlike the entry screen, this checks no address or start date. A running lookup blocks it
     * through isZipSearching, and PeopleFragments not yet added to the fragment manager are not
     * counted.
     */
    private fun isFormFilled(): Boolean =
        kanaValid(familyNameKana) && kanaValid(firstNameKana) &&
            familyName?.isEmpty() == false && firstName?.isEmpty() == false &&
            phoneParts.none { it == null || it.isEmpty() } && !isZipSearching &&
            supportFragmentManager.fragments.filterIsInstance<PeopleFragment>().all { it.formValid }
}

/** The editing screen as the confirmation screen's "fix" button names it. */
typealias UpdateInsuranceInfoActivity = UpdateInfoActivity
