/*
 * Collects a new insurance applicant's details into the InsuranceSubscriber held here, submits
 * them and then moves on to payment selection. onCreate builds the picker sheets and fills the
 * member and purpose wheels. It sends view-model LiveData to InputInfoClickHandler kinds 0 to 3
 * and attaches numbered InputInfoClickListener, InputInfoActions and text-change listener kinds to
 * the views, which call back into the public fields and methods here. Every edit ends in
 * updateNextButtonState, which enables Next only while isFormFilled holds. readForm has to run
 * before the subscriber is sent, because most fields reach it only there. Request code 1002 links
 * the payment screen to onActivityResult, which hands an OK result back to this screen's caller.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import adapters.HomeListAdapter
import app.databinding.InsuranceFormBinding4
import app.insurance.listeners.InputInfoActions
import app.insurance.listeners.InputInfoClickHandler
import app.insurance.listeners.InputInfoClickListener
import app.insurance.viewmodel.InsuranceViewModel
import app.logging2.ApiError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.language.PersonalInformation
import com.ixmero.spottour.ui.insurance.fragment.PeopleView
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.insurance.utils.AutoCloseBottomSheetBehavior
import com.ixmero.spottour.view.CustomEditTextView
import dialog.BottomSheetUtils
import insurance.InsuranceMapper
import jp.lanrador.spotstamprally.R
import json.JsonConverter
import locale.AppLocale

/**
 * Step 1 of a new insurance application: the traveller's name, birthday, gender,
 * address (postcode lookup through get_address), telephone, travel dates and companions. The
 * field checks and sheet actions live in the InputInfo* listeners, which read and write the state
 * kept here; the subscriber arrives under "PLAN" and leaves for the payment selection once the
 * server has taken it (set_insurance_subscriber).
 */
class InputInfoActivity : BaseActivity() {

    companion object {
        /** The position the member and purpose wheels start on. */
        const val INITIAL_POSITION = 0

        /** Sends the filled-in subscriber to the server; the answer arrives in InputInfoClickHandler 1. */
        @JvmStatic
        fun submitInsurance(activity: InputInfoActivity) {
            // Forgets the last focused field and toggles the soft keyboard before any other step,
            // so the keyboard is dealt with even when the network check below stops the submit.
            activity.lastFocusID = 0
            activity.toggleKeyboard()
            // When offline, only an alert is shown and nothing is sent, and the loading state
            // below is never switched on.
            if (!activity.isNetworkAvailable) {
                activity.showAlert(
                    activity.getString(R.string.common_dialog_server_error_message),
                    activity.getString(android.R.string.ok)
                )
                return
            }
            // The loading indicator goes on before the form is read and sent. This method never
            // turns it off, so whatever handles the view model's reply has to.
            activity.binding.infoView.setLoading(true)
            // readForm copies the current widgets into insuranceSubscriber and prices the total.
            // Every param below reads only that subscriber, so without this call stale or empty
            // values would be sent.
            activity.readForm()
            val subscriber = activity.insuranceSubscriber
            val params = AppLocale.createParams()
            params["stamprally_user_id"] = AppLocale.userId()
            // Each nullable field becomes an empty string through orEmpty, so the map never holds
            // null and an unset field is sent as "".
            params["user_nm1"] = subscriber.user_nm1.orEmpty()
            params["user_nm2"] = subscriber.user_nm2.orEmpty()
            params["user_kn1"] = subscriber.user_kn1.orEmpty()
            params["user_kn2"] = subscriber.user_kn2.orEmpty()
            params["gender"] = subscriber.gender.orEmpty()
            params["birthday"] = subscriber.birthday.orEmpty()
            params["post_cd"] = subscriber.post_cd.orEmpty()
            params["state"] = subscriber.state.orEmpty()
            params["city"] = subscriber.city.orEmpty()
            params["address1"] = subscriber.address1.orEmpty()
            params["address2"] = subscriber.address2.orEmpty()
            params["tel"] = subscriber.tel.orEmpty()
            params["destination"] = subscriber.destination.orEmpty()
            params["purpose"] = subscriber.purpose.orEmpty()
            params["return_dt"] = subscriber.start_dt.orEmpty()
            params["type"] = subscriber.type.orEmpty()
            params["price"] = subscriber.price.orEmpty()
            // The tax rate and the total readForm prices, as InsuranceConfirmationFragment.submitInsurance sends them.
            params["tax"] = "10"
            params["total_price"] = subscriber.total_price.orEmpty()
            // start_dt, end_dt and the earlier return_dt all carry the subscriber's start_dt,
            // which matches readForm setting end_dt and return_dt equal to start_dt.
            params["start_dt"] = subscriber.start_dt.orEmpty()
            params["end_dt"] = subscriber.start_dt.orEmpty()
            params["quantity"] = subscriber.quantity.orEmpty()
            params["accompany"] = subscriber.accompanies ?: ""
            params["check_only"] = subscriber.check_only.orEmpty()
            // The request is handed to the view model and this method returns at once. The reply
            // comes back through one of the LiveData observers registered in onCreate.
            activity.insuranceViewModel.setInsurances(params)
        }
    }

    /**
     * Set by setContentView in onCreate, so every view access here and in the listeners needs
     * onCreate to have run first.
     */
    lateinit var binding: InsuranceFormBinding4
    /**
     * Starts blank and is replaced by the "PLAN" extra when one is passed. readForm,
     * validateAddress and updatePhoneErrors all write into this one object, which
     * openPaymentSelection later sends as "plan".
     */
    var insuranceSubscriber = InsuranceSubscriber()

    /** Turns the stored companions (InsuranceModel) back into subscribers. */
    val validator = InsuranceMapper()
    /**
     * Created on first use through this activity's ViewModelProvider, so the observers in onCreate
     * and the submit path share one instance.
     */
    val insuranceViewModel: InsuranceViewModel by lazy { ViewModelProvider(this)[InsuranceViewModel::class.java] }

    /** Id of the field that had the focus last; 0 when none. */
    var lastFocusID = 0

    /** Whether the soft keyboard is up; a picker tapped meanwhile waits in [pendingView]. */
    var shown = false
    /**
     * Consumed by onPickerButtonClick, which clears it first, so one waiting tap opens at most
     * once when the keyboard goes down.
     */
    var pendingView: View? = null

    /** Whether the info section is expanded (action 8). */
    var isSubmitting = false

    /** Whether the form body is shown (the default action). */
    var isLoading = true
    /**
     * While true, both validateAddress and isFormFilled fail whatever is typed. This class only
     * reads it.
     */
    var hasPostalError = false

    /** Set while a request is running, so the companion pages ignore edits. */
    var isLocked = false
    /**
     * The chosen travel day. readForm strips any slashes to get the server's yyyyMMdd form, and
     * while it is empty isFormFilled fails and Next stays disabled.
     */
    var savedStartDate = ""
    var lastMemberPosition = 0
    var peopleList: ArrayList<Any?> = ArrayList()
    /**
     * Null until an adapter is assigned. setPeopleCount then resizes nothing, and readForm sends
     * an empty accompany list.
     */
    var peopleAdapter: HomeListAdapter? = null

    /** Re-checks the form when the companion page changes. */
    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateNextButtonState()
        }
    }

    /**
     * Bound in onCreate through sheet(). expandOnly and onPickerButtonClick read them, so they
     * must not be used before onCreate.
     */
    lateinit var dateBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var memberBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var yearBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var monthBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var dayBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>
    lateinit var purposeBottomSheetBehavior: AutoCloseBottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be inflated before the sheet lookups and binding calls below. The
        // "PLAN" extra replaces the blank subscriber only when it really is an
        // InsuranceSubscriber.
        binding = DataBindingUtil.setContentView(this, R.layout.ins_activity_input_info)
        (intent.getSerializableExtra("PLAN") as? InsuranceSubscriber)?.let { insuranceSubscriber = it }

        // Each sheet reuses the behaviour the layout declares when there is one, so the layout's
        // settings hold. Otherwise a collapsed behaviour is attached.
        dateBottomSheetBehavior = sheet(R.id.layout_date_picker)
        memberBottomSheetBehavior = sheet(R.id.layout_member_picker)
        yearBottomSheetBehavior = sheet(R.id.layout_year_picker)
        monthBottomSheetBehavior = sheet(R.id.layout_month_picker)
        dayBottomSheetBehavior = sheet(R.id.layout_day_picker)
        purposeBottomSheetBehavior = sheet(R.id.layout_purpose_picker)

        // The member wheel offers 0 to 9 companions and starts at INITIAL_POSITION. Choosing
        // position 3 gives three companion pages and a quantity of "4" through setPeopleCount.
        binding.wheelPicker.data = (0..9).map { "$it" }
        binding.wheelPicker.setSelectedItemPosition(INITIAL_POSITION, false)
        // The purpose wheel offers the language's purposes (personalInformation Tourism, Business, Other), as the update's.
        binding.dayWheel.data = getLanguageManager().readJson(this, getString(R.string.json_personalInformation_path)).takeIf { it.isNotEmpty() }
            ?.let { JsonConverter.moshi.adapter(PersonalInformation::class.java).fromJson(it) }.let { listOfNotNull(it?.tourism, it?.business, it?.other) }

        // Each LiveData goes to a fresh InputInfoClickHandler whose kind number picks the branch.
        // The accompanies value is unwrapped from its box before it is passed on.
        insuranceViewModel.addressLive.observe(this) { InputInfoClickHandler(this, 0).invoke(it) }
        insuranceViewModel.orderLive.observe(this) { InputInfoClickHandler(this, 1).invoke(it) }
        insuranceViewModel.insurances.observe(this) { InputInfoClickHandler(this, 2).invoke(it) }
        insuranceViewModel.accompanies.observe(this) { box -> InputInfoClickHandler(this, 3).invoke(box.value) }

        // findViewById gives null when the layout lacks this id, and the safe call then leaves the
        // view without a listener.
        findViewById<View>(R.id.btn_set_info)?.setOnClickListener(InputInfoClickListener(this, 4))
        // The year, month, day and purpose sheets' Done (the binding's btnYearDone, btnMonthDone, btnDayDone and
        // btnPurposeDone) go to the same listener, as TourSetActivity's Done buttons go to its onPickerClicked.
        listOf(binding.hintText, binding.noticeLabel, binding.addressLabel, binding.totalLabel)
            .forEach { it.setOnClickListener(InputInfoClickListener(this, 4)) }
        // The companions' count (the CustomTextView under the travel-companion title), btn_select_year, btn_select_month
        // and btn_select_day open their sheets once the keyboard is down (InputInfoClickListener 0 to 3), btn_purpose
        // its own (the listener's other kinds).
        listOf(binding.termsText, binding.premiumText, binding.optionText, binding.planText)
            .forEachIndexed { mode, button -> button.setOnViewClickListener(InputInfoClickListener(this, mode)) }
        // The purpose label gets kind 6, outside the 0 to 3 that forEachIndexed assigns to the
        // four labels above.
        binding.policyText.setOnViewClickListener(InputInfoClickListener(this, 6))
        // Next sends the subscriber (InputInfoActions 5); the important-confirmation and notice-matters titles open the
        // prior confirmation (2) and the notice matters (3).
        binding.buttonLayout.setOnClickListener { InputInfoActions(this, 5).invoke() }
        binding.postalLabel.setOnClickListener { InputInfoActions(this, 2).invoke() }
        // readForm runs first so that action 3 sees the current fields in insuranceSubscriber
        // rather than earlier values.
        binding.prefectureLabel.setOnClickListener { readForm(); InputInfoActions(this, 3).invoke() }
        // The date sheet's Cancel closes it (InputInfoActions 6); Done keeps an available day as the start (7).
        findViewById<View>(R.id.btn_cancel)?.setOnClickListener { InputInfoActions(this, 6).invoke() }
        findViewById<View>(R.id.btn_done)?.setOnClickListener { InputInfoActions(this, 7).invoke() }
        // The postcode field looks the address up (InputInfoListener 3); the names, kana and telephone parts are
        // checked as typed (family name InputInfoListener 2, first name InputInfoListener2 1, kana
        // InputInfoEventHandler 0 and InputInfoListener3 0, telephone parts the listeners' phone kinds).
        binding.memoInput.setCustomTextChanged(app.insurance.listeners.InputInfoListener(this, 3))
        binding.postalInput.setCustomTextChanged(app.insurance.listeners.InputInfoListener(this, 2))
        binding.cityInput.setCustomTextChanged(app.insurance.listeners.InputInfoListener2(this, 1))
        binding.prefectureInput.setCustomTextChanged(app.insurance.listeners.InputInfoEventHandler(this, 0))
        binding.streetInput.setCustomTextChanged(app.insurance.listeners.InputInfoListener3(this, 0))
        binding.emailInput.setCustomTextChanged(app.insurance.listeners.InputInfoListener2(this, 3))
        binding.confirmEmailInput.setCustomTextChanged(app.insurance.listeners.InputInfoListener3(this, 3))
        binding.noteInput.setCustomTextChanged(app.insurance.listeners.InputInfoListener(this, 0))
        // The member wheel gives the number of companions; their pages are the companion pager's PeopleViews. The choice
        // applies at once: the member sheet's completion (InputInfoClickHandler's last branch) takes a dialog no code gives.
        binding.wheelPicker.setOnItemSelectedListener { _, _, position -> setPeopleCount(position) }
        // Both loads start only after every observer is attached, so their replies reach the
        // handlers registered above.
        insuranceViewModel.getInsuranceDate()
        insuranceViewModel.getAccompanies()
    }

    /** Keeps [shown] in step with the keyboard; a picker tapped while it was up opens now. */
    override fun onShownChanged(shown: Boolean) {
        // The new keyboard state is stored first. A waiting picker tap runs only when the keyboard
        // closes, and opening it leaves the tap waiting.
        this.shown = shown
        if (!shown) pendingView?.let { onPickerButtonClick(it) }
    }

    /** The sheet behaviour of the container [id]: the one the layout declares, or a new one. */
    private fun sheet(id: Int): AutoCloseBottomSheetBehavior<View> {
        // With no view or no CoordinatorLayout params, a detached collapsed behaviour is still
        // returned, so the lateinit fields are always set even though that behaviour then moves
        // nothing.
        val view = findViewById<View>(id)
        val params = view?.layoutParams as? CoordinatorLayout.LayoutParams
        (params?.behavior as? AutoCloseBottomSheetBehavior<View>)?.let { return it }
        val behavior = AutoCloseBottomSheetBehavior<View>(this, null)
        params?.behavior = behavior
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        return behavior
    }

    /** Asks the server for the address of [postalCode]; the answer arrives in InputInfoClickHandler 0. */
    fun searchAddress(postalCode: String) {
        val params = AppLocale.createParams()
        // Hyphens are removed before sending, so "123-4567" goes out as "1234567". Spaces or other
        // separators pass through unchanged.
        params["zipcode"] = postalCode.replace("-", "")
        insuranceViewModel.getAddress(params)
    }

    /** Number of travellers besides the applicant (the member wheel position), shown on the companions' count: a companion page (PeopleView) each. */
    fun setPeopleCount(count: Int) {
        // quantity counts the applicant too. Wheel position 2 gives quantity "3", while the count
        // label shows 2.
        insuranceSubscriber.quantity = (count + 1).toString()
        binding.termsText.setText(count.toString())
        (peopleAdapter?.data as? MutableList<Any?>)?.apply {
            while (size > count) removeAt(size - 1)
            while (size < count) add(InsuranceSubscriber())
        }
        peopleAdapter?.notifyDataSetChanged()
    }

    /** PaymentSelectionActivity's OK (PAYMENT_STATUS "OK", TOTAL_PRICE) ends the application: handed on to the plans. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1002 is the request code openPaymentSelection uses. Other codes, or a cancelled result,
        // leave this screen open.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The payment screen's result data is passed to this screen's caller unchanged before
            // finishing.
            setResult(RESULT_OK, data)
            finish()
        }
    }

    fun showAlert(message: String?, button: String?) {
        AlertDialog.Builder(this).setMessage(message).setPositiveButton(button, null).show()
    }

    /** Whether no stored insurance starts on the chosen day. */
    fun isDateAvailable(): Boolean {
        // The date picker's year, month and day are zero-padded into yyyyMMdd, the form startDt is
        // compared in. A month of 5, for example, is written as 05.
        val picked = "%04d%02d%02d".format(
            binding.datePicker.currentYear, binding.datePicker.currentMonth, binding.datePicker.currentDay
        )
        // When there is no insurances reply, or its body is not a list, nothing is compared and
        // every day counts as available.
        val stored = (insuranceViewModel.insurances.value?.body as? List<*>).orEmpty()
        return stored.none { (it as? com.ixmero.presentation.component.insurance.model.InsuranceModel)?.startDt == picked }
    }

    /** Opens the payment selection with the subscriber the server has taken. */
    fun openPaymentSelection() {
        val intent = Intent(this, PaymentSelectionActivity::class.java)
        intent.putExtra("plan", insuranceSubscriber)
        // Request code 1002 routes the payment screen's answer to onActivityResult, and
        // overridePendingTransition(0, 0) turns off the switch animation.
        startActivityForResult(intent, 1002)
        overridePendingTransition(0, 0)
    }

    /**
     * The tapped sheet button once the keyboard is down (InputInfoClickListener 4), as TourSetActivity.onPickerClicked: a
     * sheet's Done closes it and puts its wheel's choice on the wheel's button, kept as the wheel's selection (the sheet
     * actions reopen the wheel on it); any other button (btn_set_info) opens the date sheet.
     */
    fun onPickerButtonClick(view: View) {
        // Cleared first so that the next onShownChanged does not repeat a tap that is handled now.
        pendingView = null
        // Each Done view maps to its sheet, wheel and label. Any other view returns right after
        // expanding the date sheet, so the lines below run only for the four Done buttons.
        val (sheet, wheel, button) = when (view) {
            binding.hintText -> Triple(yearBottomSheetBehavior, binding.yearPicker, binding.premiumText)
            binding.noticeLabel -> Triple(monthBottomSheetBehavior, binding.monthPicker, binding.optionText)
            binding.addressLabel -> Triple(dayBottomSheetBehavior, binding.dayPicker, binding.planText)
            binding.totalLabel -> Triple(purposeBottomSheetBehavior, binding.dayWheel, binding.policyText)
            else -> return expandOnly(dateBottomSheetBehavior)
        }
        sheet.state = BottomSheetBehavior.STATE_COLLAPSED
        // getOrNull keeps an out-of-range position from throwing. The label is then given null.
        button.setText(wheel.data.getOrNull(wheel.currentItemPosition)?.toString())
        // Re-selecting the current position stores it as the wheel's selected position, which
        // refreshSelection later scrolls back to.
        wheel.setSelectedItemPosition(wheel.currentItemPosition, false)
    }

    /**
     * Collapses every other sheet before expanding target, so at most one sheet is open. The
     * identity check matches the exact behaviour object.
     */
    private fun expandOnly(target: BottomSheetBehavior<View>) {
        listOf(
            dateBottomSheetBehavior, memberBottomSheetBehavior, yearBottomSheetBehavior,
            monthBottomSheetBehavior, dayBottomSheetBehavior, purposeBottomSheetBehavior
        ).forEach { if (it !== target) it.state = BottomSheetBehavior.STATE_COLLAPSED }
        target.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Keeps each sheet's wheel on its saved selection when a sheet is reopened. */
    fun refreshSelection() {
        binding.yearPicker.scrollToItem(binding.yearPicker.selectedItemPosition, false)
        binding.monthPicker.scrollToItem(binding.monthPicker.selectedItemPosition, false)
        binding.dayWheel.scrollToItem(binding.dayWheel.selectedItemPosition, false)
    }

    fun clearEditTextFocus() {
        currentFocus?.clearFocus()
    }

    /**
     * Looks up the message stored under the key that keyRes names, inside the personalInformation
     * language JSON.
     */
    private fun text(keyRes: Int): String =
        getLanguageManager().getLocalizedString(this, getString(R.string.json_personalInformation_path), getString(keyRes))

    private fun showFieldError(input: CustomEditTextView, keyRes: Int) {
        input.showError(text(keyRes))
        input.setErrorState()
    }

    /** Shows the name error line (the one whose tag the kana handlers read) with the message last set on it. */
    fun showNameError() = listeners.ViewUtils.visible(binding.postalError)

    /** Family-name kana not in katakana. */
    fun showKanaError() = showFieldError(binding.prefectureInput, R.string.json_personalInformation_Name)

    /** Name (kanji) left empty. */
    fun showKanjiError() = showFieldError(binding.cityInput, R.string.json_personalInformation_Name)

    /**
     * Clears the errors on both kanji name inputs together.
     */
    fun hideKanjiError() {
        binding.cityInput.clearError()
        binding.postalInput.clearError()
    }

    fun showUnfilledError() = showFieldError(binding.prefectureInput, R.string.json_personalInformation_Name)

    fun showInputError() = showFieldError(binding.noteInput, R.string.json_personalInformation_Telephone)

    fun toggleFamilyNameKanaError() = toggleKanaError(binding.prefectureInput)

    fun toggleFirstNameKanaError() = toggleKanaError(binding.streetInput)

    /**
     * An empty input fails before the katakana test, so an empty field always shows the error.
     * Next is re-checked in either case.
     */
    private fun toggleKanaError(input: CustomEditTextView) {
        if (input.isEmpty() || !listeners.ViewUtils.isKatakana(input.text)) {
            showFieldError(input, R.string.json_personalInformation_Name)
        } else {
            input.clearError()
        }
        updateNextButtonState()
    }

    fun clearPeopleErrors() {
        binding.errorName.visibility = View.GONE
        binding.errorBirth.visibility = View.GONE
    }

    /** Shows the telephone error while any part of the number is missing. */
    fun updatePhoneErrors() {
        val parts = listOf(binding.phoneAreaInput, binding.phoneMiddleInput, binding.phoneLastInput)
        // tel is written only when all three parts are filled, joined as area-middle-last: parts
        // a, b and c give "a-b-c". Otherwise the earlier tel stays.
        val filled = parts.none { it.isEmpty() }
        binding.phoneError.visibility = if (filled) View.GONE else View.VISIBLE
        if (filled) insuranceSubscriber.tel = parts.joinToString("-") { it.text }
        updateNextButtonState()
    }

    /** The address fields: postcode, prefecture, city and street must all be filled. */
    fun validateAddress(): Boolean {
        // A pending postcode error fails the check before any field is read. The subscriber is
        // updated only when all four fields are filled, so an invalid address leaves the earlier
        // values in place.
        val valid = !hasPostalError && listOf(binding.memoInput, binding.valueInput, binding.kanaInput, binding.buildingInput)
            .none { it.isEmpty() }
        if (valid) {
            insuranceSubscriber.post_cd = binding.memoInput.text
            insuranceSubscriber.state = binding.valueInput.text
            insuranceSubscriber.city = binding.kanaInput.text
            insuranceSubscriber.address2 = binding.buildingInput.text
        }
        return valid
    }

    /**
     * Copies what was typed and picked into the subscriber before it leaves this screen: names and kana, birthday
     * (yyyyMMdd from the year / month / day wheels) and gender ("2" female, else "1") as InsuranceSubscriber reads them,
     * the address, the telephone parts joined with hyphens, the day in the server's yyyyMMdd form, and the
     * total with its fee (50 a person) and tax (10% of the fee) as UpdateInfoAction prices them.
     */
    fun readForm() {
        // Unlike validateAddress, every field here is written unconditionally, so an empty input
        // overwrites the earlier value with empty text.
        insuranceSubscriber.apply {
            user_nm1 = binding.postalInput.text
            user_nm2 = binding.cityInput.text
            user_kn1 = binding.prefectureInput.text
            user_kn2 = binding.streetInput.text
            // The birthday comes from the three birthday pickers, zero-padded to yyyyMMdd.
            birthday = "%04d%02d%02d".format(binding.yearPicker.currentYear, binding.monthPicker.currentMonth, binding.dayPicker.currentDay)
            gender = if (binding.femaleRadio.isChecked) "2" else "1"
            post_cd = binding.memoInput.text
            state = binding.valueInput.text
            city = binding.kanaInput.text
            address1 = binding.buildingInput.text
            address2 = binding.nameInput.text
            tel = "${binding.emailInput.text}-${binding.confirmEmailInput.text}-${binding.noteInput.text}"
            destination = binding.phoneInput.text
            // Keeps the current purpose when the wheel's position is out of range.
            purpose = binding.dayWheel.data.getOrNull(binding.dayWheel.currentItemPosition)?.toString() ?: purpose
            // One day of cover: the start is also the end and the return, as submitInsurance sends them.
            start_dt = savedStartDate.replace("/", "")
            end_dt = start_dt
            return_dt = start_dt
            // The companions are the first quantity - 1 companion pages, as their PeopleViews keep them.
            accompany = (peopleAdapter?.data as? List<*>).orEmpty().filterIsInstance<InsuranceSubscriber>()
                .take((quantity?.toIntOrNull() ?: 1) - 1).toMutableList()
            // Pricing: the fee is 50 per person and the tax a tenth of the fee. With price "1000"
            // and quantity 2, 1000*2 + 100 + 10.0 = 2110.0 is passed to formatPrice. A missing or
            // non-numeric price counts as 0, and a missing quantity as 1.
            val qty = quantity?.toIntOrNull() ?: 1
            val fee = qty * 50
            val tax = fee * 0.1
            total_price = BottomSheetUtils.formatPrice(((price?.toDoubleOrNull() ?: 0.0) * qty + fee + tax).toString())
            // fee is stored as integer text and tax as Double text, for example "100" and "10.0".
            this.fee = fee.toString()
            this.tax = tax.toString()
        }
    }

    /**
     * Shows the general error line whenever the form is incomplete, refreshes Next and returns the
     * same verdict.
     */
    fun validateForm(view: View? = null): Boolean {
        val valid = isFormFilled()
        binding.errorText.visibility = if (valid) View.GONE else View.VISIBLE
        updateNextButtonState(view)
        return valid
    }

    fun validateAllInput(view: View?) {
        // The address result is not used here. What counts is its side effect of copying a
        // complete address into the subscriber before the form check.
        validateAddress()
        validateForm(view)
    }

    fun checkInputs() {
        validateForm()
    }

    fun onFieldValid() {
        binding.errorText.visibility = View.GONE
        updateNextButtonState()
    }

    fun onFieldInvalid() {
        binding.errorText.visibility = View.VISIBLE
        updateNextButtonState()
    }

    fun onFieldLeft() {
        validateForm()
    }

    fun onFocusCleared() {
        lastFocusID = 0
    }

    fun onInputChanged() {
        updateNextButtonState()
    }

    fun updateFocusState() {
        // shown follows whether any view holds focus, not the keyboard itself.
        shown = currentFocus != null
    }

    fun updateErrorView(view: View?) {
        // A null view hides the error even when the form is incomplete.
        binding.errorText.visibility = if (view == null || isFormFilled()) View.GONE else View.VISIBLE
    }

    fun updateSubmitButton() = updateNextButtonState()

    /** Enables the next button once every required field is filled and the kana are katakana (as TourSetActivity.validateForm). */
    fun updateNextButtonState(view: View? = null) {
        // The alpha is read from isEnabled, so a disabled Next is always drawn at half opacity.
        binding.buttonLayout.isEnabled = isFormFilled()
        binding.buttonLayout.alpha = if (binding.buttonLayout.isEnabled) 1f else 0.5f
    }

    /**
     * A check with no side effects: the seven name and phone inputs filled, no postcode error, a
     * chosen start date, katakana kana, and every companion page's own verdict. The companion part
     * reads the pager's first child, the RecyclerView inside ViewPager2, so only attached pages
     * are seen, and it passes when none are attached.
     */
    private fun isFormFilled(): Boolean =
        listOf(binding.cityInput, binding.postalInput, binding.prefectureInput, binding.streetInput,
            binding.phoneAreaInput, binding.phoneMiddleInput, binding.phoneLastInput)
            .none { it.isEmpty() } && !hasPostalError && savedStartDate.isNotEmpty() &&
            listOf(binding.prefectureInput, binding.streetInput).all { listeners.ViewUtils.isKatakana(it.text) } &&
            // Each companion page (the pager's PeopleViews) holds its own verdict, as its validateInputs works it out.
            (binding.pager.getChildAt(0) as? ViewGroup)?.children.orEmpty().filterIsInstance<PeopleView>().all { it.allFilled }
}
