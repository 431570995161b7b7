/*
 * Collects the applicant's details into an InsuranceSubscriber and hands it to the host activity.
 * onCreateView sets up the binding. onViewCreated then installs the six picker sheets, takes the
 * activity's subscriber, watches the address lookup and attaches the field listeners, which call
 * validateForm again on each change. validateForm enables Next and, only when everything passes,
 * copies the inputs into the subscriber. The listener classes share state through public members:
 * keyboardShown, lastClickedView and isPostalCodeSearching. binding and the sheet fields are
 * lateinit, so nothing may touch them before onCreateView and onViewCreated have run.
 */
package app.insurance.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PersonalInformationFormBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.insurance.utils.AutoCloseBottomSheetBehavior
import com.ixmero.spottour.view.CustomEditTextView
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import listeners.ViewUtils
import org.koin.android.ext.android.inject

/**
 * Step 1 of the basic-information pager (BasicInformationActivity): the applicant's personal data
 * with the year / month / day / member / start-date / purpose picker sheets. The field checks and
 * the sheet actions live in the listeners of app.insurance.ui, which read the state kept here.
 */
class InsuranceStep1Fragment : Fragment() {

    companion object {
        /** Shows the saved start date on the date wheels again. */
        @JvmStatic
        fun syncDatePickers(owner: InsuranceStep1Fragment) {
            // Reads binding, so it may be called only after onCreateView. Scrolling to the
            // picker's own selected positions redraws the wheels at the saved date without
            // changing it.
            val picker = owner.binding.datePicker
            picker.scrollToDate(picker.selectedYearPosition, picker.selectedMonthPosition, picker.selectedDayPosition)
        }
    }

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: PersonalInformationFormBinding
    /**
     * Fetched from Koin the first time it is used.
     */
    val languageManager: LanguageManager by inject()
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the address lookup is not shared
     * with the activity; it is first touched in onViewCreated.
     */
    private val insuranceViewModel by lazy { androidx.lifecycle.ViewModelProvider(this)[app.insurance.viewmodel.InsuranceViewModel::class.java] }
    /**
     * Starts as a blank subscriber. onViewCreated swaps in the object the activity holds, so the
     * writes in validateForm then land directly in that same object.
     */
    var insuranceSubscriber = InsuranceSubscriber()

    /** Whether a tour-set application fills this step (argument "tour_set"). */
    var tourSet = false

    /**
     * Written only through setKeyboardShown.
     */
    private var keyboardShown = false

    /** Set while the keyboard is up: a picker tap is kept in [lastClickedView] until it goes down. */
    val isKeyboardShown: Boolean
        get() = keyboardShown

    /**
     * The getter gets a different JVM name because getLastClickedView() is declared explicitly
     * below, and the two signatures would otherwise clash. The value is cleared whenever a sheet
     * opens.
     */
    var lastClickedView: View? = null
        @JvmName("lastClickedViewValue") get

    /**
     * All six are set in onViewCreated, and onViewClicked reads every one of them, so none may be
     * used before then.
     */
    lateinit var yearBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var monthBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var dayBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var memberBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var dateBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var purposeBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.ins_fragment_step_1, container, false)
        // Falls back to false when there are no arguments or no such key.
        tourSet = arguments?.getBoolean("tour_set", false) ?: false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each picker container gets its sheet behaviour before any listener that can open a sheet
        // is attached.
        yearBottomSheetBehavior = sheet(view, R.id.year_picker)
        monthBottomSheetBehavior = sheet(view, R.id.month_picker)
        dayBottomSheetBehavior = sheet(view, R.id.day_picker)
        memberBottomSheetBehavior = sheet(view, R.id.member_picker)
        dateBottomSheetBehavior = sheet(view, R.id.date_picker)
        purposeBottomSheetBehavior = sheet(view, R.id.layout_purpose_picker)
        // The application's subscriber (plan, period, members) is filled in here.
        (activity as? BasicInformationActivity)?.let { insuranceSubscriber = it.getInsuranceSubscriber() }
        // The postcode's address answer fills state, city and house (FunctionDispatcher 19); the form is checked again,
        // as a postcode not found changes no field.
        insuranceViewModel.addressLive.observe(viewLifecycleOwner) { app.database.adapter.FunctionDispatcher(this, 19).invoke(it); validateForm() }
        // Names and kana are checked as typed (FormFieldListener 0); the postcode looks its address up (1) and
        // emptied clears it (PostalCodeFieldListener); the telephone's parts check each other (PhoneFieldListener 1,
        // TelephoneFieldListener 1, FormFieldListener 2); the other fields re-check the form (TelephoneFieldListener 0).
        binding.apply {
            listOf(inputBirthYear, inputBirthDay, inputBirthMonth, inputGender).forEach { it.setCustomTextChanged(FormFieldListener(this@InsuranceStep1Fragment, 0)) }
            inputBuilding2.setCustomTextChanged(FormFieldListener(this@InsuranceStep1Fragment, 1))
            inputBuilding2.setOnTextCleared(PostalCodeFieldListener(this@InsuranceStep1Fragment, 0))
            inputNationality.setCustomTextChanged(PhoneFieldListener(this@InsuranceStep1Fragment, 1))
            inputPrefecture.setCustomTextChanged(TelephoneFieldListener(this@InsuranceStep1Fragment, 1))
            inputAddress.setCustomTextChanged(FormFieldListener(this@InsuranceStep1Fragment, 2))
            listOf(inputExtra, inputPhone, inputOccupation, inputPostalCode, inputEmail).forEach { it.setCustomTextChanged(TelephoneFieldListener(this@InsuranceStep1Fragment, 0)) }
            // The picker buttons open their sheets once the keyboard is down (ClickHandler: 4 year, 5 month,
            // 6 day, 0 start date, other kinds the purpose).
            inputBuilding.setOnClickListener(ClickHandler(this@InsuranceStep1Fragment, 4))
            inputStreet.setOnClickListener(ClickHandler(this@InsuranceStep1Fragment, 5))
            inputCity.setOnClickListener(ClickHandler(this@InsuranceStep1Fragment, 6))
            inputRoom.setOnClickListener(ClickHandler(this@InsuranceStep1Fragment, 0))
            // Kind 7 is not one of 4, 5, 6 or 0, so this button opens the purpose sheet.
            inputLastName.setOnClickListener(ClickHandler(this@InsuranceStep1Fragment, 7))
        }
        // Next hands the filled subscriber to the activity and goes on to the confirmation page.
        view.findViewById<View>(R.id.layout_button)?.setOnClickListener {
            // Null when the fragment sits in any other activity.
            val host = activity as? BasicInformationActivity
            // validateForm runs first, and besides checking, it copies the current inputs into the
            // subscriber, so the activity always receives the latest values. In any other host the
            // tap only refreshes the error marks.
            if (validateForm() && host != null) {
                host.setInsuranceSubscriber(insuranceSubscriber)
                host.goToStep(1, 1)
            } else {
                validateAndShowErrors()
            }
        }
        // Sets the Next button's first enabled state from whatever the inputs hold when the view
        // is created.
        validateForm()
    }

    /** The sheet behaviour of the container [id]: the one the layout declares, or a new one. */
    private fun sheet(root: View, id: Int): AutoCloseBottomSheetBehavior<View> {
        // Null when the container is missing or its parent isn't a CoordinatorLayout.
        val params = root.findViewById<View>(id)?.layoutParams as? CoordinatorLayout.LayoutParams
        (params?.behavior as? AutoCloseBottomSheetBehavior<View>)?.let { return it }
        val behavior = AutoCloseBottomSheetBehavior<View>(requireContext(), null)
        // Without coordinator params the new behaviour is still returned but drives no view, so
        // changing its state has no visible effect.
        params?.behavior = behavior
        // New sheets start collapsed.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        return behavior
    }

    fun setKeyboardShown(shown: Boolean) {
        keyboardShown = shown
    }

    fun getLastClickedView(): View? = lastClickedView

    fun hideKeyboard() {
        // When no view has focus, including when the fragment is detached and activity is null,
        // there is nothing to hide; returning here also keeps requireContext from throwing.
        val view = activity?.currentFocus ?: return
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard whether it was opened implicitly or explicitly.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows or hides the form while the keyboard covers it. */
    fun contentViewVisible(visible: Boolean) {
        // Only the Next button's layout is switched; GONE also removes it from the layout.
        view?.findViewById<View>(R.id.layout_button)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Opens the picker sheet of the tapped button. */
    fun onViewClicked(view: View) {
        // A tap handled here is no longer pending.
        lastClickedView = null
        val all = listOf(
            yearBottomSheetBehavior, monthBottomSheetBehavior, dayBottomSheetBehavior,
            memberBottomSheetBehavior, dateBottomSheetBehavior, purposeBottomSheetBehavior
        )
        // Any id not listed here opens the member sheet.
        val target = when (view.id) {
            R.id.btn_select_year -> yearBottomSheetBehavior
            R.id.btn_select_month -> monthBottomSheetBehavior
            R.id.btn_select_day -> dayBottomSheetBehavior
            R.id.btn_start_date -> dateBottomSheetBehavior
            R.id.btn_purpose -> purposeBottomSheetBehavior
            else -> memberBottomSheetBehavior
        }
        // Sheets are compared by identity, so exactly one is open afterwards: tapping
        // btn_select_month expands the month sheet and collapses the other five.
        all.forEach { if (it !== target) it.state = BottomSheetBehavior.STATE_COLLAPSED }
        target.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Number of travellers besides the applicant chosen in the member dialog. */
    fun setMemberCount(count: Int) {
        // The applicant counts too, so two companions store "3".
        insuranceSubscriber.quantity = (count + 1).toString()
    }

    /**
     * Null before the view exists, after it is destroyed, or for an id the layout doesn't have.
     */
    private fun input(id: Int): CustomEditTextView? = view?.findViewById(id)

    /** Whether the names (kana in katakana), address and telephone are all filled, the postcode's address found. */
    fun validateForm(): Boolean {
        // Order matters: the last three ids are the telephone parts joined below.
        val required = listOf(
            R.id.txt_family_name, R.id.txt_first_name, R.id.txt_postal_code, R.id.txt_state,
            R.id.txt_city, R.id.txt_house, R.id.txt_phone_1, R.id.txt_phone_2, R.id.txt_phone_3
        ).map { input(it) }
        val kana = listOf(input(R.id.txt_family_name_kana), input(R.id.txt_first_name_kana))
        // A missing input counts as invalid, and the form is never valid while a postal lookup
        // runs.
        val valid = !isPostalCodeSearching && required.none { it == null || it.isEmpty() } &&
            kana.all { it != null && ViewUtils.isKatakana(it.text) }
        // The button follows every check, so it turns off again as soon as a required field is
        // emptied.
        view?.findViewById<View>(R.id.layout_button)?.isEnabled = valid
        // Only a valid form is copied; an invalid one leaves the subscriber's earlier values in
        // place.
        if (valid) {
            insuranceSubscriber.user_nm1 = input(R.id.txt_family_name)?.text
            insuranceSubscriber.user_nm2 = input(R.id.txt_first_name)?.text
            insuranceSubscriber.user_kn1 = kana[0]?.text
            insuranceSubscriber.user_kn2 = kana[1]?.text
            // Birthday as yyyyMMdd from the wheels and gender "2" female, else "1" (male), as InsuranceSubscriber.genderString reads them.
            insuranceSubscriber.birthday = "%04d%02d%02d".format(binding.yearPicker.currentYear, binding.monthPicker.currentMonth, binding.dayPicker.currentDay)
            insuranceSubscriber.gender = if (binding.radioFemale.isChecked) "2" else "1"
            insuranceSubscriber.post_cd = input(R.id.txt_postal_code)?.text
            insuranceSubscriber.state = input(R.id.txt_state)?.text
            insuranceSubscriber.city = input(R.id.txt_city)?.text
            insuranceSubscriber.address1 = input(R.id.txt_house)?.text
            // Building and destination aren't required, so these two may be null or empty.
            insuranceSubscriber.address2 = input(R.id.txt_building)?.text
            insuranceSubscriber.destination = input(R.id.txt_destination)?.text
            // Parts "03", "1234" and "5678" give "03-1234-5678".
            insuranceSubscriber.tel = required.takeLast(3).joinToString("-") { it?.text.orEmpty() }
        }
        return valid
    }

    /** Set while the postal code is incomplete or its address lookup is running, and when it was not found (FunctionDispatcher 19). */
    var isPostalCodeSearching = false

    /** Looks the address up for an 8-character postal code ("100-0001"), sent without the dash. */
    fun fetchAddressByZipcode(zipcode: String) {
        // Set before the request, so every validateForm call until the answer arrives keeps Next
        // disabled.
        isPostalCodeSearching = true
        val params = locale.AppLocale.buildParams()
        // Every dash is removed: "100-0001" is sent as "1000001".
        params.put("zipcode", zipcode.replace("-", ""))
        // The answer comes back through addressLive, which onViewCreated observes.
        insuranceViewModel.getAddress(params)
    }

    /** Marks every empty required input, and kana inputs not in katakana, as in error. */
    fun validateAndShowErrors() {
        // Unlike validateForm, missing inputs are skipped instead of failing, and the postal
        // lookup state is ignored; only the error marks change, not the subscriber or the button.
        listOf(
            R.id.txt_family_name, R.id.txt_first_name, R.id.txt_postal_code, R.id.txt_state,
            R.id.txt_city, R.id.txt_house, R.id.txt_phone_1, R.id.txt_phone_2, R.id.txt_phone_3
        ).mapNotNull { input(it) }.forEach { if (it.isEmpty()) it.showError() else it.hideError() }
        listOf(input(R.id.txt_family_name_kana), input(R.id.txt_first_name_kana)).filterNotNull().forEach {
            // A kana input is marked in error when it is empty or not written in katakana.
            if (it.isEmpty() || !ViewUtils.isKatakana(it.text)) it.showError() else it.hideError()
        }
    }
}
