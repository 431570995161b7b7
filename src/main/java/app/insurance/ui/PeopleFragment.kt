/*
 * Shows and checks one insured person's entry form: family and first name, the two kana names, a
 * birthday picked as year, month and day from wheel bottom sheets, and gender. onCreate reads the
 * person and the IS_FIRST flag from the arguments. onViewCreated then fills labels from localized
 * JSON, restores saved values and wires the listeners. Each edit or picker choice runs
 * validateForm, which stores formValid and asks the parent step fragment or host activity to
 * refresh. The birthday lives in the year, month and day strings, which the pickers, validateForm
 * and getInsuranceSubscriber all share; getInsuranceSubscriber writes the form back into the same
 * subscriber object.
 */
package app.insurance.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.ProfileFormBinding
import app.logging2.EventObserver
import app.insurance.viewmodel.InsuranceViewModel
import com.ixmero.spottour.ui.home.model.language.PersonalInformation
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelMonthPicker
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelYearPicker
import insurance.InsuranceMapper
import jp.lanrador.spotstamprally.R
import json.JsonConverter
import language.LanguageManager
import listeners.ViewUtils
import dialog.BottomSheetUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Date

class PeopleFragment : Fragment() {

    //============================================================================================
    // VARIABLES - Properties
    //============================================================================================
    lateinit var binding: ProfileFormBinding
    /**
     * Built in onViewCreated and only given a year and month by the month picker; showDayPicker
     * works on its own picker found in the dialog, not on this field.
     */
    var dayPicker: WheelDayPicker? = null
    /**
     * The JvmName renames the property's Java getter, because the default name
     * getInsuranceSubscriber would clash on the JVM with the getInsuranceSubscriber() method
     * declared below.
     */
    @get:JvmName("insuranceSubscriberValue")
    lateinit var insuranceSubscriber: InsuranceSubscriber
    /**
     * Comes from the IS_FIRST argument. When true, the name and info sections are hidden and
     * validateForm checks only the two kana fields.
     */
    private var isFirst = false
    /**
     * Result of the latest validateForm run; true only when every check for the current mode
     * passed.
     */
    var formValid = false
    var lastFocusID = 0
    /**
     * Birthday parts kept as unpadded strings. onCreate starts them at today's date, onViewCreated
     * replaces them with the subscriber's saved values, and each picker's Done button overwrites
     * one of them.
     */
    var year = ""
    var month = ""
    var day = ""

    /** The names InsuranceFormCallback fills the birthday under (the same values as year/month/day). */
    var birthdayYear: String
        get() = year
        set(value) { year = value }
    var birthdayMonth: String
        get() = month
        set(value) { month = value }
    var birthdayDay: String
        get() = day
        set(value) { day = value }
    /**
     * Not read or written anywhere in this class.
     */
    var items = arrayListOf<Any>()
    /**
     * Parsed once in onViewCreated; it supplies the field labels and the birthday suffixes.
     */
    private lateinit var personalInformation: PersonalInformation

    //============================================================================================
    // LAZY - Dependencies
    //============================================================================================
    private val insuranceViewModelLazy: Lazy<InsuranceViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Scoped to the host activity, so every fragment of that activity that asks for
        // InsuranceViewModel gets this same instance and its accompanies data.
        ViewModelProvider(requireActivity())[InsuranceViewModel::class.java]
    }

    val insuranceMapper: InsuranceMapper = InsuranceMapper()

    private val insuranceViewModel: InsuranceViewModel
        get() = insuranceViewModelLazy.value
    /**
     * Filled when the accompanies event arrives; showAccompanyPicker reads it and does nothing
     * while it is empty.
     */
    var accompanies = arrayListOf<InsuranceSubscriber>()

    private val languageManagerLazy: Lazy<LanguageManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LanguageManager()
    }

    private val languageManager: LanguageManager
        get() = languageManagerLazy.value

    /**
     * Both error texts are loaded in onViewCreated and swapped into the single txtErrorName label,
     * so that label shows whichever message was set last.
     */
    var kanaError = ""
    var unfilledError = ""

    //============================================================================================
    // EVENT CLICK LISTENER - Clear Button Click
    //============================================================================================
    private val clickListener = View.OnClickListener { v ->
        onDialogClick(v)
    }

    //============================================================================================
    // LIFECYCLE - OnCreate
    //============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments insuranceSubscriber stays unset, and the restore step in onViewCreated
        // and getInsuranceSubscriber both read it.
        arguments?.let {
            it.getInt("Position", -1)
            isFirst = it.getBoolean("IS_FIRST", false)
            insuranceSubscriber = it.getSerializable("DATA") as InsuranceSubscriber
        }
        year = Calendar.getInstance().get(Calendar.YEAR).toString()
        // Calendar months count from 0, so 1 is added; in March this stores "3", not "2" or "03".
        month = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
    }

    //============================================================================================
    // LIFECYCLE - onCreateView
    //============================================================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = ProfileFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    //============================================================================================
    // LIFECYCLE - OnViewCreated (Initialization Method)
    //============================================================================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The personal information JSON is loaded through LanguageManager and parsed with the
        // shared adapter; the !! throws if parsing yields null, so the labels below never see a
        // missing object.
        val personalInformationData = languageManager.loadJson(
            activity, getString(R.string.json_personalInformation_path)
        )
        personalInformation = JsonConverter.parser.adapter(PersonalInformation::class.java).fromJson(
            personalInformationData
        )!!
        kanaError = languageManager.getLocalizedString(activity, getString(R.string.json_about_payment), getString(R.string.key_katakana_error))
        unfilledError = languageManager.getLocalizedString(activity, getString(R.string.json_about_payment), getString(R.string.key_unfilled_error))
        dayPicker = WheelDayPicker(this.requireContext(), null)
        //========================================================================================
        // Labels, hints and suffixes
        //========================================================================================
        binding.txtErrorName.text = kanaError
        // The three picker labels get today's year, month and day as hints. Month and day go
        // through parseInt to drop the leading zero, so "03" becomes "3".
        binding.phoneLabel.setHint(currentYear().toString())
        binding.emailLabel.setHint(
            Integer.parseInt(
                SimpleDateFormat("MM").format(
                    Date(
                        Calendar.getInstance().time.time
                    )
                )
            ).toString()
        )
        binding.nameLabel.setHint(
            Integer.parseInt(
                SimpleDateFormat("dd").format(
                    Date(
                        Calendar.getInstance().time.time
                    )
                )
            ).toString()
        )
        // The four text fields get their labels from PersonalInformation and fixed sample hints.
        binding.nameInput.setLabel(personalInformation.familyName)
        binding.nameInput.setHint("山田")
        binding.phoneInput.setLabel(personalInformation.firstName)
        binding.phoneInput.setHint("太郎")
        binding.emailInput.setLabel(personalInformation.familyNameKana)
        binding.emailInput.setHint("ヤマダ")
        binding.messageInput.setLabel(personalInformation.firstNameKana)
        binding.messageInput.setHint("タロウ")
        // Year, month and day suffixes follow the same order: phoneLabel holds the year,
        // emailLabel the month and nameLabel the day.
        binding.phoneLabel.setSuffix(personalInformation.year)
        binding.emailLabel.setSuffix(personalInformation.month)
        binding.nameLabel.setSuffix(personalInformation.day)
        binding.phoneLabel.setContentGravity(Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL)
        binding.emailLabel.setContentGravity(Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL)
        binding.nameLabel.setContentGravity(Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL)
        binding.emailHint.text = languageManager.getLocalizedString(context, getString(R.string.json_personalInformation_path), getString(R.string.json_personalInformation_Age_1))
        binding.phoneHint.text = "-"
        // The __age__ placeholder is replaced with nothing, so only the surrounding text stays.
        binding.submitHint.text = languageManager.getLocalizedString(context, getString(R.string.json_personalInformation_path), getString(R.string.json_personalInformation_Age_2)).replace("__age__", "")
        binding.nameHint.setText(languageManager.getLocalizedString(requireContext(), getString(R.string.json_personalInformation_payment), getString(R.string.json_personalInformation_Birthday)))
        //========================================================================================
        // Event Listeners - Click Handlers
        //========================================================================================
        binding.phoneLabel.setOnViewClickListener(View.OnClickListener { showYearPicker() })
        binding.emailLabel.setOnViewClickListener(View.OnClickListener { showMonthPicker() })
        binding.nameLabel.setOnViewClickListener(View.OnClickListener { showDayPicker() })
        // A tap on titleText goes through onDialogClick, which asks for confirmation and then
        // clears the four name fields.
        binding.titleText.setOnClickListener(clickListener)
        //========================================================================================
        // Input text and focus listeners
        //========================================================================================
        binding.nameInput.setCustomTextChanged { _, _, _, _ ->
            setOnCardNumberChanged()
        }
        binding.nameInput.setCustomFocusChanged { _: View?, hasFocus: Boolean ->
            onCardNumberFocusChanged(hasFocus)
        }
        binding.phoneInput.setCustomTextChanged { _, _, _, _ ->
            setOnCardNumberChanged_2()
        }
        binding.phoneInput.setCustomFocusChanged { _: View?, hasFocus: Boolean ->
            onCardNumberFocusChanged_2(hasFocus)
        }
        binding.emailInput.setCustomTextChanged { _, _, _, _ ->
            setOnCardNumberChanged_1()
        }
        binding.emailInput.setCustomFocusChanged { _: View?, hasFocus: Boolean ->
            onCardNumberFocusChanged_1(hasFocus)
        }
        binding.messageInput.setCustomTextChanged { _, _, _, _ ->
            setOnCardNumberChanged_3()
        }
        binding.messageInput.setCustomFocusChanged { _: View?, hasFocus: Boolean ->
            onCardNumberFocusChanged_3(hasFocus)
        }
        //========================================================================================
        // Select Accompany Button - Click Listener
        //========================================================================================
        binding.btnSelectAccompany.let {
            // A single-click guard wraps the companion picker so repeated taps do not stack
            // sheets.
            BottomSheetUtils.setOnSingleClickListener(it) {
                showAccompanyPicker()
            }
        }
        // Only starts the load; the list arrives later through the accompanies observer at the end
        // of this method.
        insuranceViewModel.getAccompanies()
        //========================================================================================
        // Initial Data Binding - Restore saved subscriber data
        //========================================================================================
        insuranceSubscriber.let {
            // Saved kana values are written back to their fields when not empty.
            if (it.user_kn1 != null && it.user_kn1!!.isNotEmpty()) {
                binding.emailInput.setText(it.user_kn1)
            }
            if (it.user_kn2 != null && it.user_kn2!!.isNotEmpty()) {
                binding.messageInput.setText(it.user_kn2)
            }
            // The saved selection replaces today's date set in onCreate, so an empty saved year
            // leaves year empty and skips the rest of the restore.
            year = it.yearFromSelected
            month = it.monthFromSelected
            day = it.dayFromSelected
            // Labels, age, names and gender are restored only when a birthday year was saved;
            // otherwise the fields keep their hints.
            if (year != "") {
                binding.phoneLabel.text = it.yearFromSelected
                binding.emailLabel.text = it.monthFromSelected
                binding.nameLabel.text = it.dayFromSelected
                // Built as year/month/day with month and day passed through
                // BottomSheetUtils.toTwoDigits, the same way the pickers build their candidate
                // date.
                val dateOfBirth = "$year/${BottomSheetUtils.toTwoDigits(Integer.parseInt(month))}/${BottomSheetUtils.toTwoDigits(Integer.parseInt(day))}"
                // The age shown in phoneHint comes from calculateAge, which gives 0 for text that
                // is not a valid date.
                binding.phoneHint.text = calculateAge(dateOfBirth).toString()
                // A restored date that fails to parse strictly, or lies in the future, turns the
                // birthday hint red with its error text.
                if (!isValidDate(dateOfBirth)) showBirthdayError()
                //=============================================================================
                // Restore name and gender
                //=============================================================================
                binding.nameInput.setText(it.user_nm1)
                binding.phoneInput.setText(it.user_nm2)
                // Gender "2" means female; any other value, including null, checks the male
                // button. getInsuranceSubscriber writes "1" back in that case.
                if (it.gender == "2") {
                    binding.femaleButton.isChecked = true
                    binding.maleButton.isChecked = false
                } else {
                    binding.maleButton.isChecked = true
                    binding.femaleButton.isChecked = false
                }
            }
        }
        // This choice must match validateForm: in first mode the name fields are hidden and
        // validateForm does not check them.
        if (isFirst) {
            //=================================================================================
            // First subscriber: hide the name and info sections
            //=================================================================================
            ViewUtils.setGone(binding.layoutName)
            ViewUtils.setGone(binding.layoutInfo)
        } else {
            //=================================================================================
            // Other subscribers: show the name and info sections, hide the clear section
            //=================================================================================
            ViewUtils.setVisible(binding.layoutName)
            ViewUtils.setVisible(binding.layoutInfo)
            ViewUtils.setGone(binding.layoutClear)
        }

        // EventObserver passes each event on once. The list is replaced in place (the stored
        // companions' answer, InsuranceFormCallback 0), so the picker always reads the latest data.
        insuranceViewModel.accompanies.observe(viewLifecycleOwner, EventObserver { list ->
            accompanies.clear()
            InsuranceFormCallback(this, 0).invoke(list)
        })
    }

    //============================================================================================
    // Family name - text change
    //============================================================================================
    private fun setOnCardNumberChanged() {
        // The family name field only re-validates on text change; losing focus just hides the
        // keyboard.
        validateForm()
    }

    //============================================================================================
    // Family name - focus change
    //============================================================================================
    private fun onCardNumberFocusChanged(hasFocus: Boolean) {
        when (hasFocus) {
            true -> Unit
            false -> hideKeyboard()
        }
    }

    //============================================================================================
    // First name - focus change
    //============================================================================================
    private fun onCardNumberFocusChanged_2(hasFocus: Boolean) {
        when (hasFocus) {
            true -> {
                Unit
            }

            false -> {
                validateForm()
                hideKeyboard()
            }
        }
    }

    //============================================================================================
    // First name - text change
    //============================================================================================
    private fun setOnCardNumberChanged_2() {
        validateForm()
    }

    //============================================================================================
    // Family name kana - focus change
    //============================================================================================
    private fun onCardNumberFocusChanged_1(hasFocus: Boolean) {
        when (hasFocus) {
            true -> {
                // Gaining focus on the family kana field sets lastFocusID on the host activity
                // back to 0.
                resetActivityState()
            }
            false -> {
                validateForm()
                hideKeyboard()
            }
        }
    }

    //============================================================================================
    // Family name kana - text change
    //============================================================================================
    private fun setOnCardNumberChanged_1() {
        validateForm()
        // Runs after validateForm, so an empty or non-katakana entry can show its message even
        // when an earlier call hid the label.
        toggleFamilyKanaError()
    }

    //============================================================================================
    // First name kana - focus change
    //============================================================================================
    private fun onCardNumberFocusChanged_3(hasFocus: Boolean) {
        when (hasFocus) {
            true -> {}
            false -> {
                validateForm()
                hideKeyboard()
            }
        }
    }

    //============================================================================================
    // First name kana - text change
    //============================================================================================
    private fun setOnCardNumberChanged_3() {
        validateForm()
        toggleFirstKanaError()
    }

    /**
     * Hides the soft keyboard for this fragment's window; with a null view the token is null.
     */
    fun hideKeyboard() {
        val inputMethodManager = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun showBirthdayError() {
        // Turns the birthday hint red and swaps its text for the localized birthday error;
        // clearBirthdayError restores both the colour and the text.
        binding.nameHint.setTextColor(requireContext().getColor(R.color.colorRed))
        binding.nameHint.text = languageManager.getLocalizedString(
            requireContext(), getString(R.string.json_personalInformation_payment),
            getString(R.string.json_personalInformation_payment_birthday_error_2)
        )
    }

    /**
     * Hiding uses setInvisible, so the label keeps its space in the layout and nothing shifts.
     */
    private fun hideNameError() {
        ViewUtils.setInvisible(binding.txtErrorName)
    }

    /** Shows the shared name error label with the message last set on it. */
    fun showNameError() {
        ViewUtils.setVisible(binding.txtErrorName)
    }

    /**
     * Puts the unfilled message into the shared label before showing it, which replaces any kana
     * message.
     */
    fun showUnfilledError() {
        binding.txtErrorName.text = unfilledError
        ViewUtils.setVisible(binding.txtErrorName)
    }

    fun clearBirthdayError() {
        binding.nameHint.setTextColor(requireContext().getColor(R.color.textColor))
        binding.nameHint.text = languageManager.getLocalizedString(
            requireContext(), getString(R.string.json_personalInformation_payment),
            getString(R.string.json_personalInformation_Birthday)
        )
    }

    // Shows the matching error for the first name kana field, or hides it when the input is valid
    fun toggleFirstKanaError() {
        // Checks run in order: empty shows the unfilled message, katakana hides the label, and
        // anything else shows the kana message. Because both kana fields share this label, a valid
        // entry in one hides a message raised by the other.
        if (binding.messageInput.isTextEmpty()) {
            showUnfilledError()
            binding.messageInput.highlightError()
        } else if (binding.messageInput.isKatakanaText()) {
            hideNameError()
        } else {
            showKanaError()
            binding.messageInput.highlightError()
        }
    }

    // Shows the matching error for the family name kana field, or hides it when the input is valid
    fun toggleFamilyKanaError() {
        if (binding.emailInput.isTextEmpty()) {
            showUnfilledError()
            binding.emailInput.highlightError()
        } else if (binding.emailInput.isKatakanaText()) {
            hideNameError()
        } else {
            showKanaError()
            binding.emailInput.highlightError()
        }
    }

    fun showKanaError() {
        binding.txtErrorName.text = kanaError
        ViewUtils.setVisible(binding.txtErrorName)
    }

    fun isValidDate(date: String): Boolean {
        // Strict parsing makes out-of-range parts fail. For example "2001/02/30" throws, and the
        // catch returns false.
        val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd")
        sdf.isLenient = false
        return try {
            val parsedDate = sdf.parse(date)

            // Valid only if the date is not in the future
            parsedDate == null || !parsedDate.after(Date())
        } catch (e: Exception) {
            // Any parse failure counts as invalid, so a malformed or empty birthday shows as an
            // error, not a crash.
            false
        }
    }

    private fun isValidName(name: String): Boolean {
        // A name passes only when it is non-empty and BottomSheetUtils finds neither invalid
        // characters nor invalid symbols in it.
        return name.isNotEmpty() && !BottomSheetUtils.hasInvalidCharacters(name) && !BottomSheetUtils.hasInvalidSymbols(name)
    }

    private fun currentYear(): Int {
        // Formats the current time with "yyyy" and parses it back, giving an Int such as 2030 for
        // the year picker's end and the year hint.
        val currentTime = Calendar.getInstance().time.time
        return Integer.parseInt(SimpleDateFormat("yyyy").format(Date(currentTime)))
    }

    fun validateForm() {
        // Starts false and, in the full form, only the family name check can set it true; every
        // later check can only turn it false, so all must pass.
        var isValid = false
        if (!isFirst) {
            // Family name
            isValid = isValidName(binding.nameInput.getText())
            // First name
            if (!isValidName(binding.phoneInput.getText())) isValid = false
            // Family name kana
            if (isValidName(binding.emailInput.getText())) {
                // A kana entry must pass isValidName first and then ViewUtils.isKatakana; failing
                // either clears isValid.
                if (!ViewUtils.isKatakana(binding.emailInput.getText())) isValid = false
            } else {
                isValid = false
            }
            // First name kana
            if (isValidName(binding.messageInput.getText())) {
                if (!ViewUtils.isKatakana(binding.messageInput.getText())) isValid = false
            } else {
                isValid = false
            }
            // Birthday
            if (!isValidDate("$year/$month/$day")) isValid = false
            // An empty label means that birthday part was never picked or restored, even if the
            // strings hold today's defaults from onCreate.
            if (binding.phoneLabel.getText() == "") isValid = false
            if (binding.emailLabel.getText() == "") isValid = false
            if (binding.nameLabel.getText() == "") isValid = false
        } else {
            // First mode checks only the two kana fields; names, birthday and gender are not
            // checked.
            if (isValidName(binding.emailInput.getText())) {
                isValid = ViewUtils.isKatakana(binding.emailInput.getText())
            } else {
                isValid = false
            }

            if (isValidName(binding.messageInput.getText())) {
                if (!ViewUtils.isKatakana(binding.messageInput.getText())) isValid = false
            } else {
                isValid = false
            }

        }
        if (isValid) {
            formValid = true
            // A valid form hides the shared error label, but an invalid one leaves it as it was;
            // the toggle methods decide what it shows.
            ViewUtils.setInvisible(binding.txtErrorName)
        } else {
            formValid = false
        }

        // After formValid is stored, the parent step fragment or whichever host activity is
        // present re-reads it to refresh its own state.
        if (parentFragment is InsuranceStep1Fragment) (parentFragment as InsuranceStep1Fragment).validateForm()
        if (activity is InputInfoActivity) (activity as InputInfoActivity).updateNextButtonState()
        if (activity is UpdateInfoActivity) (activity as UpdateInfoActivity).updateNextButtonState()
    }

    private fun calculateAge(date: String): Int {
        return try {
            // Splits "yyyy/MM/dd" into three numbers; a missing part, non-numeric text or an
            // impossible date throws and falls through to 0.
            val dob: LocalDate = LocalDate.of(
                Integer.parseInt(date.split("/")[0]),
                Integer.parseInt(date.split("/")[1]),
                Integer.parseInt(date.split("/")[2])
            )
            val currentDate: LocalDate = LocalDate.now()

            // Calculate the period (difference) between birth date and current date
            val age: Period = Period.between(dob, currentDate)

            age.getYears()
        } catch (e: Exception) {
            0
        }
    }

    private fun showYearPicker() {
        // Locked activities keep the birthday read-only; all three pickers return before any sheet
        // is built.
        if (isInfoLocked()) return

        val dialogView = layoutInflater.inflate(R.layout.dialog_year_picker, null)
        val dialog = BottomSheetUtils.createBottomSheetDialog(requireContext(), dialogView)

        val tvTitle: TextView? = dialog.findViewById(R.id.txt_year_sheet_title)
        val btnDone: TextView? = dialog.findViewById(R.id.btn_year_done)
        val btnCancel: TextView? = dialog.findViewById(R.id.btn_year_cancel)
        val yearPicker: WheelYearPicker? = dialog.findViewById(R.id.year_picker)
        yearPicker?.setCurved(true)
        yearPicker?.setCyclic(true)
        yearPicker?.setSelectedItemTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        yearPicker?.setItemTextColor(ContextCompat.getColor(requireActivity(), R.color.textColor))
        yearPicker?.setYearEnd(currentYear())
        // The wheel covers 1900 to the current year, so no future year can be picked.
        yearPicker?.setYearStart(1900)

        val dataList = yearPicker?.data as List<*>
        // The stored year is matched as an Int against the picker's data to pick the start row;
        // animation is off so the sheet opens on it.
        yearPicker!!.setSelectedItemPosition(dataList.indexOf(year.toIntOrNull()), false)

        tvTitle?.setText(languageManager.getLocalizedString(dialog.context, getString(R.string.json_personalInformation_path), getString(R.string.json_personalInformation_Birthday)) + "（年）")

        btnCancel?.setOnClickListener { dialog.dismiss() }

        btnDone?.setOnClickListener {
            val selectedYear = yearPicker.data[yearPicker.currentItemPosition].toString()
            // The candidate date pairs the newly picked year with the stored month and day, so the
            // check sees the date as it will be after the change.
            val dateOfBirth = "$selectedYear/${BottomSheetUtils.toTwoDigits(Integer.parseInt(month))}/${BottomSheetUtils.toTwoDigits(Integer.parseInt(day))}"
            if (isValidDate(dateOfBirth)) {
                clearBirthdayError()
            } else {
                showBirthdayError()
            }
            // The year is stored even when the date is invalid; validateForm then keeps the form
            // invalid while the red hint stays.
            year = selectedYear
            binding.phoneLabel.text = year
            binding.phoneHint.text = calculateAge(dateOfBirth).toString()
            validateForm()
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showMonthPicker() {
        if (isInfoLocked()) return

        val dialogView = layoutInflater.inflate(R.layout.dialog_month_picker, null)
        val dialog = BottomSheetUtils.createBottomSheetDialog(requireContext(), dialogView)

        val tvTitle: TextView? = dialog.findViewById(R.id.txt_month_sheet_title)
        val btnDone: TextView? = dialog.findViewById(R.id.btn_month_done)
        val btnCancel: TextView? = dialog.findViewById(R.id.btn_month_cancel)
        val monthPicker: WheelMonthPicker? = dialog.findViewById(R.id.month_picker)
        monthPicker?.setCurved(true)
        monthPicker?.setCyclic(true)
        monthPicker?.setSelectedItemTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        monthPicker?.setItemTextColor(ContextCompat.getColor(requireActivity(), R.color.textColor))

        val dataList = monthPicker?.data as List<*>
        // Same start-row lookup as the year picker, using the stored month as an Int.
        monthPicker!!.setSelectedItemPosition(dataList.indexOf(month.toIntOrNull()), false)

        tvTitle?.setText(languageManager.getLocalizedString(dialog.context, getString(R.string.json_personalInformation_path), getString(R.string.json_personalInformation_Birthday)) + languageManager.getLocalizedString(dialog.context, getString(R.string.json_common), getString(R.string.common_order_date_weekday_mon)))

        btnCancel?.setOnClickListener { dialog.dismiss() }

        btnDone?.setOnClickListener {
            val selectedMonth = monthPicker.data[monthPicker.currentItemPosition].toString()
            // The picked month is checked with the stored year and day; for example, picking 2
            // while day is 31 fails the strict parse and shows the birthday error.
            val dateOfBirth = "$year/${BottomSheetUtils.toTwoDigits(Integer.parseInt(selectedMonth))}/${BottomSheetUtils.toTwoDigits(Integer.parseInt(day))}"
            if (isValidDate(dateOfBirth)) {
                clearBirthdayError()
            } else {
                showBirthdayError()
            }
            month = selectedMonth
            binding.emailLabel.text = selectedMonth
            binding.phoneHint.text = calculateAge(dateOfBirth).toString()
            validateForm()
            // year.toInt throws if year is still empty when a month is confirmed.
            dayPicker?.setYearAndMonth(year.toInt(), month.toInt())
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showDayPicker() {
        if (isInfoLocked()) return

        val dialogView = layoutInflater.inflate(R.layout.dialog_day_picker, null)
        val dialog = BottomSheetUtils.createBottomSheetDialog(requireContext(), dialogView)

        val tvTitle: TextView? = dialog.findViewById(R.id.txt_day_sheet_title)
        val btnDone: TextView? = dialog.findViewById(R.id.btn_day_done)
        val btnCancel: TextView? = dialog.findViewById(R.id.btn_day_cancel)
        val dayPicker: WheelDayPicker? = dialog.findViewById(R.id.day_picker)
        dayPicker?.setCurved(true)
        dayPicker?.setCyclic(true)
        dayPicker?.setSelectedItemTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        dayPicker?.setItemTextColor(ContextCompat.getColor(requireActivity(), R.color.textColor))

        val dataList = dayPicker?.data as List<*>
        // Same start-row lookup as the other pickers, using the stored day.
        dayPicker!!.setSelectedItemPosition(dataList.indexOf(day.toIntOrNull()), false)

        tvTitle?.setText(languageManager.getLocalizedString(dialog.context, getString(R.string.json_personalInformation_path), getString(R.string.json_personalInformation_Birthday)) + languageManager.getLocalizedString(dialog.context, getString(R.string.json_common), getString(R.string.common_order_date_weekday_sun)))

        // The wheel gets the stored year and month only when both are set; otherwise it keeps its
        // own default.
        if (!year.isBlank() && !month.isBlank()) {
            dayPicker.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month))
        }

        btnCancel?.setOnClickListener { dialog.dismiss() }

        btnDone?.setOnClickListener {
            val selectedDay = dayPicker.data[dayPicker.currentItemPosition].toString()
            // The picked day is checked with the stored year and month before it is saved, like
            // the other two pickers.
            val dateOfBirth = "$year/${BottomSheetUtils.toTwoDigits(Integer.parseInt(month))}/${BottomSheetUtils.toTwoDigits(Integer.parseInt(selectedDay))}"
            if (isValidDate(dateOfBirth)) {
                clearBirthdayError()
            } else {
                showBirthdayError()
            }
            day = selectedDay
            binding.nameLabel.text = selectedDay
            binding.phoneHint.text = calculateAge(dateOfBirth).toString()
            validateForm()
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showAccompanyPicker() {
        // With no companions loaded the tap does nothing; no sheet and no message.
        if (accompanies.size > 0) {
            // Copies only the four name fields from the chosen companion and re-validates;
            // birthday and gender stay as they are.
            val onAccompanySelected = { subscriber: InsuranceSubscriber ->
                binding.nameInput.setText(subscriber.user_nm1)
                binding.phoneInput.setText(subscriber.user_nm2)
                binding.emailInput.setText(subscriber.user_kn1)
                binding.messageInput.setText(subscriber.user_kn2)
                validateForm()
            }
            val dialogView = layoutInflater.inflate(R.layout.dialog_accompany_picker, null)
            val dialog = BottomSheetUtils.createBottomSheetDialog(requireContext(), dialogView)

            val tvTitle: TextView? = dialog.findViewById(R.id.txt_accompany_sheet_title)
            val btnDone: TextView? = dialog.findViewById(R.id.btn_accompany_done)
            val btnCancel: TextView? = dialog.findViewById(R.id.btn_accompany_cancel)
            val accompanyPicker: WheelPicker? = dialog.findViewById(R.id.accompany_picker)
            accompanyPicker?.setCurved(true)
            accompanyPicker?.setSelectedItemTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
            accompanyPicker?.setItemTextColor(ContextCompat.getColor(requireActivity(), R.color.textColor))
            // Rows are built in the same order as accompanies, so the wheel position maps straight
            // back to the list index on Done.
            accompanyPicker?.data = accompanies.map { "${it.user_nm1} ${it.user_nm2}" }

            tvTitle?.text = languageManager.getLocalizedString(dialog.context, getString(R.string.json_personalInformation_path), getString(R.string.json_personalInformation_ListButton))

            btnCancel?.setOnClickListener { dialog.dismiss() }

            btnDone?.setOnClickListener {
                if (accompanyPicker != null) {
                    onAccompanySelected(accompanies[accompanyPicker.currentItemPosition])
                }
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    private fun isInfoLocked(): Boolean {
        // True only when the host is one of the two info activities and its isLocked flag is set;
        // any other host or no activity counts as unlocked.
        return (activity as? InputInfoActivity)?.isLocked == true
            || (activity as? UpdateInfoActivity)?.isLocked == true
    }

    fun resetActivityState() {
        // Resets lastFocusID on the host activity, not the field of the same name in this
        // fragment.
        if (activity is UpdateInfoActivity) (activity as UpdateInfoActivity).lastFocusID = 0
        if (activity is InputInfoActivity) (activity as InputInfoActivity).lastFocusID = 0
    }

    private fun onDialogClick(v: View) {
        // Only titleText is handled; any other view id does nothing.
        when (v.id) {
            binding.titleText.id -> {
                AlertDialog.Builder(context).setTitle(null).setMessage(
                    languageManager.getLocalizedString(
                        requireContext(), getString(R.string.json_personalInformation_path),
                        getString(R.string.json_personalInformation_Dialog2)
                    )
                ).setPositiveButton(
                    languageManager.getLocalizedString(
                        requireContext(), getString(R.string.json_personalInformation_path),
                        getString(R.string.json_personalInformation_Dialog2Button1)
                    )
                ) { _, _ ->
                    binding.nameInput.setText("")
                    // Confirming clears all four text fields and re-validates, while the birthday
                    // and gender stay as they are.
                    binding.phoneInput.setText("")
                    binding.emailInput.setText("")
                    binding.messageInput.setText("")
                    validateForm()
                }
                    .setNegativeButton(
                        languageManager.getLocalizedString(
                            requireContext(), getString(R.string.json_personalInformation_path),
                            getString(R.string.json_personalInformation_Dialog2Button2)
                        )
                    ) { d, _ -> d.dismiss() }.show()
            }
        }
    }

    fun getInsuranceSubscriber(): InsuranceSubscriber {
        // Writes the current form into the same subscriber object given in the DATA argument and
        // returns it, so the caller and this fragment share that instance.
        insuranceSubscriber.user_nm1 = binding.nameInput.getText()
        insuranceSubscriber.user_nm2 = binding.phoneInput.getText()
        insuranceSubscriber.user_kn1 = binding.emailInput.getText()
        insuranceSubscriber.user_kn2 = binding.messageInput.getText()

        // Month and day one character long get a leading zero. For example "1990", "3" and "12"
        // become "19900312", while an empty month becomes "0".
        val tmpBirthday = "${year}${if (month.trim().length <= 1) "0${month}" else month}${if (day.trim().length <= 1) "0${day}" else day}"
        insuranceSubscriber.birthday = tmpBirthday

        // A checked female button saves "2", anything else "1" (male), even when neither button
        // was chosen.
        if (binding.femaleButton.isChecked) {
            insuranceSubscriber.gender = "2"
        } else {
            insuranceSubscriber.gender = "1"
        }

        return insuranceSubscriber
    }

    // The listeners of this form reach its private steps through these.
    companion object {
        /** Full years from a "yyyy/MM/dd" birthday to today; 0 when the text is not such a date. */
        fun calculateAge(date: String): Int = try {
            // Same result as the private calculateAge, but callable without a fragment instance.
            val parts = date.split("/")
            Period.between(LocalDate.of(parts[0].toInt(), parts[1].toInt(), parts[2].toInt()), LocalDate.now()).years
        } catch (e: Exception) {
            0
        }

        @JvmStatic
        fun toggleFirstKanaError(owner: PeopleFragment) = owner.toggleFirstKanaError()

        @JvmStatic
        fun toggleFamilyKanaError(owner: PeopleFragment) = owner.toggleFamilyKanaError()

        @JvmStatic
        fun resetActivityState(owner: PeopleFragment) = owner.resetActivityState()

        /**
         * Exposes the private currentYear to the form's listeners through the owner instance.
         */
        @JvmStatic
        fun currentYear(owner: PeopleFragment): Int = owner.currentYear()

        @JvmStatic
        fun showYearPicker(owner: PeopleFragment) = owner.showYearPicker()

        @JvmStatic
        fun showMonthPicker(owner: PeopleFragment) = owner.showMonthPicker()

        @JvmStatic
        fun showDayPicker(owner: PeopleFragment) = owner.showDayPicker()

        @JvmStatic
        fun onDialogClick(owner: PeopleFragment, v: View) = owner.onDialogClick(v)
    }
}
