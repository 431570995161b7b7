/*
 * Collects an insurance applicant's details for a tour set, checks them as the user types, and
 * sends them through InsuranceViewModel. onCreate does several things in order: it reads the plan
 * type, start date and stamp rally id from the launching intent, and labels every field from
 * language JSON. It then sets up three wheel pickers for the birthday and wires listener objects
 * that call back into the activity. Last, loadUserInfo restores the applicant saved under
 * user_info. Whether layoutSetInfo is visible picks the rule: the full form needs names, kana, an
 * adult birthday, address and phone, while the kana-only form needs just the two katakana names.
 * validateForm sets the next button after changes, and submitInsurance saves the applicant before
 * sending.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.ixmero.presentation.component.insurance.model.BaseInsuranceModel
import com.ixmero.presentation.component.notification.model.BaseNotificationModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.language.PersonalInformation
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.insurance.utils.AutoCloseBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.databinding.InsuranceFormBinding
import app.insurance.listeners.TourSetAction
import app.insurance.listeners.TourSetActionHandler
import app.insurance.listeners.TourSetClickListener
import app.insurance.listeners.TourSetFieldHandler
import app.insurance.listeners.TourSetFocusListener
import app.insurance.listeners.TourSetInputHandler
import app.insurance.listeners.TourSetInputWatcher
import app.insurance.viewmodel.InsuranceViewModel
import app.logging2.ApiError
import app.logging2.observeInLifecycle
import notification.viewmodel.NotificationViewModel
import listeners.ViewUtils
import utils.containsDigits
import utils.containsInvalidChars
import utils.expandSheet
import utils.formatPrice
import utils.setOnSafeClickListener
import utils.toTwoDigits
import json.JsonConverter
import locale.AppLocale
import jp.lanrador.spotstamprally.R

import org.koin.android.ext.android.inject

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period

import org.json.JSONObject

class TourSetActivity() : BaseActivity() {
    private val notificationViewModel: NotificationViewModel by inject()
    private val insuranceViewModel: InsuranceViewModel by inject()
    lateinit var binding: InsuranceFormBinding
    /**
     * One click listener instance is shared by all six Done and Cancel buttons of the three picker
     * sheets, as wired in onCreate.
     */
    val clickListener = TourSetClickListener(this, 3)
    /**
     * One focus handler shared by the postal code field and the four address fields.
     */
    val focusListener = TourSetInputHandler(this, 5)
    val textListener = TourSetInputWatcher(this, 5)
    /**
     * Assigned in onCreate by casting each picker layout's BottomSheetBehavior; reading them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var yearBottomSheetBehavior: AutoCloseBottomSheetBehavior<LinearLayout>
    lateinit var monthBottomSheetBehavior: AutoCloseBottomSheetBehavior<LinearLayout>
    lateinit var dayBottomSheetBehavior: AutoCloseBottomSheetBehavior<LinearLayout>
    @JvmField
    var lastFocusID = 0
    /**
     * Texts for the shared name error line, both filled in onCreate from the about_payment
     * language JSON; showKanaError and showUnfilledError copy them into txtErrorName.
     */
    private var kanaError = ""
    private var unfilledError = ""
    var isBusy = false
    var intentData = ""
    var forceReload = false
    /**
     * Replaced by handleInsuranceResult with each response body, which is also cached as JSON
     * under insurances.
     */
    var insuranceModel = BaseInsuranceModel()
    var notificationModel = BaseNotificationModel()
    /**
     * insuranceType, startDate and stamprallyId stay empty unless onCreate parses them from the
     * intent's data extra; submitInsurance copies them into both kinds of request.
     */
    var insuranceType = ""
    /**
     * Set by loadUserInfo from stored user_info, or replaced in the kana-only branch of
     * submitInsurance; the full branch of submitInsurance updates it without creating it.
     */
    lateinit var insuranceSubscriber: InsuranceSubscriber
    var stamprallyId = ""
    var startDate = ""
    var selectPlanPath = ""
    /**
     * Parsed in onCreate before loadUserInfo runs, because field labels and updateBirthdayDisplay
     * read it.
     */
    lateinit var personalInformation: PersonalInformation
    /**
     * While true, validateAddress never clears the address errors and shows the postal code
     * message instead of the address message.
     */
    var addressLookupInProgress = false
    /**
     * A picker button held back while the keyboard is up; onShownChanged hands it to
     * onPickerClicked when the keyboard hides, and onPickerClicked sets it back to null on every
     * call.
     */
    var pendingPickerView: View? = null
    /** Whether the info panel is open (TourSetAction kind 1 flips it). */
    var unusedFlag = false

    private fun getPrice(): Double {
        val price = getLanguageManager().getValue(
            this,
            getString(R.string.json_select_plan_path),
            getString(R.string.json_SelectPlan_Price2)
        ).replace("円", "")

        try {
            return price.toDouble()
        } catch (e: Exception) {
            return 200.0
        }
    }

    /**
     * When bool is true, each of the three picker sheets gets STATE_COLLAPSED through L and the
     * bottom button bar is hidden; when false, a pending picker button is handled as if just
     * clicked and the bar is shown again.
     */
    override fun onShownChanged(bool: Boolean) {
        if (bool) {
            shown = true
            yearBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
            monthBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
            dayBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
            binding.layoutBottom.visibility = View.GONE
        } else {
            shown = false
            pendingPickerView?.let { onPickerClicked(it) }
            binding.layoutBottom.visibility = View.VISIBLE
        }
    }

    /**
     * Restores the form from the JSON that saveUserInfo stored under user_info. With no stored
     * text it validates, then disables the next button whatever validateForm decided, and hides
     * the set-info section. Otherwise it fills names, birthday pickers, gender, address and phone,
     * then revalidates. It runs after the pickers are configured in onCreate, because it looks
     * stored values up in their data and reads them back.
     */
    fun loadUserInfo() {
        val userInfo = getAppSharedPreferences().getString(
            "user_info",
            ""
        )

        if (!userInfo.equals("", ignoreCase = true)) {

            // lower-cases the first letter of each JSON key before parsing
            val json = Regex(",\"[A-Z]|\\{\"[A-Z]").replace(userInfo) { it.value.lowercase() }

            // The regex above only lowers a capital right after {" or ,", so
            // {"Post_cd":..,"User_kn1":..} becomes {"post_cd":..,"user_kn1":..} before Moshi maps
            // it onto InsuranceSubscriber; a string array element starting with a capital after a
            // comma is lowered too.
            val subscriber =
                JsonConverter.moshi.adapter(InsuranceSubscriber::class.java)
                    .fromJson(json) as InsuranceSubscriber
            InsuranceSubscriber()
            insuranceSubscriber = subscriber
            // This visibility decides which rule validateForm and submitInsurance follow: the full
            // section stays hidden when the stored postal code is empty.
            if (insuranceSubscriber.post_cd.equals("", false)) {
                ViewUtils.gone(binding.layoutSetInfo)
            } else {
                ViewUtils.visible(binding.layoutSetInfo)
            }
            // Kana names are prefilled only when isValidName passes with digits rejected; an
            // invalid stored value leaves the field untouched at this step.
            if (isValidName(insuranceSubscriber.user_kn1 ?: "", true)) {
                binding.edtFamilyNameKana.setText(insuranceSubscriber.user_kn1)
            }

            if (isValidName(insuranceSubscriber.user_kn2 ?: "", true)) {
                binding.edtFirstNameKana.setText(insuranceSubscriber.user_kn2)
            }
            // A non-empty stored family name restores every field, setting the kana names again
            // without the validity check used above.
            if (!insuranceSubscriber.user_nm1.equals("", false)) {
                binding.edtFamilyNameKana.setText(insuranceSubscriber.user_kn1)
                binding.edtFirstNameKana.setText(insuranceSubscriber.user_kn2)
                binding.edtFamilyName.setText(insuranceSubscriber.user_nm1)
                binding.edtFirstName.setText(insuranceSubscriber.user_nm2)

                // indexOf searches the picker's data values, so a stored month of 4 selects the
                // index whose item is 4; text toIntOrNull cannot parse is looked up as null.
                val yearIndex = binding.yearPicker.getData().indexOf(insuranceSubscriber.yearFromSelected.toIntOrNull())
                val monthIndex =
                    binding.monthPicker.getData().indexOf(insuranceSubscriber.monthFromSelected.toIntOrNull())
                val dayIndex = binding.dayPicker.getData().indexOf(insuranceSubscriber.dayFromSelected.toIntOrNull())

                binding.yearPicker.setSelectedItemPosition(yearIndex, false)
                binding.monthPicker.setSelectedItemPosition(monthIndex, false)
                binding.dayPicker.setSelectedItemPosition(dayIndex, false)

                // Built from the pickers after selection as yyyy/MM/dd with toTwoDigits padding,
                // the slash form that calculateAge and isAdult split.
                val dateFrom =
                    "${binding.yearPicker.getCurrentYear()}/${binding.monthPicker.getCurrentMonth().toTwoDigits()}/${binding.dayPicker.getCurrentDay().toTwoDigits()}"
                binding.tvAge.setText("${calculateAge(dateFrom)}")
                // Under 18 the birthday label turns into the red error text; null means no sheet
                // is expanded.
                if (!isAdult(dateFrom)) {
                    showBirthdayError(null)
                }

                binding.yearSelect.setText(insuranceSubscriber.yearFromSelected)
                binding.monthSelect.setText(insuranceSubscriber.monthFromSelected)
                binding.daySelect.setText(insuranceSubscriber.dayFromSelected)

                // Gender 1 checks male; every other value, including null, checks female.
                if (insuranceSubscriber.gender.equals("1", true)) {
                    binding.rbMale.setChecked(true)
                    binding.rbFemale.setChecked(false)
                } else {
                    binding.rbMale.setChecked(false)
                    binding.rbFemale.setChecked(true)
                }

                binding.edtPostalCode.setText(insuranceSubscriber.formatPostCode())

                binding.edtAddress1.setText(insuranceSubscriber.address1)
                binding.edtAddress2.setText(insuranceSubscriber.address2)

                // A hyphenated number is split on its hyphens into the three fields. A
                // 10-character one is cut 2/4/4, so 0011112222 gives 00, 1111 and 2222. Anything
                // else is cut 3/4/rest, so 00011112222 gives 000, 1111 and 2222.
                val tel = insuranceSubscriber.tel
                if (tel != null && tel.contains("-")) {
                    val dataArr =
                        insuranceSubscriber.tel!!.split("-")

                    val oneValue = dataArr[0]
                    binding.edtTel1.setText(oneValue)
                    binding.edtTel2.setText(dataArr[1])
                    binding.edtTel3.setText(dataArr[2])
                } else if (insuranceSubscriber.tel?.length == 10) {

                    binding.edtTel1.setText(
                        insuranceSubscriber.tel!!.substring(
                            0,
                            2
                        )
                    )
                    binding.edtTel2.setText(
                        insuranceSubscriber.tel!!.substring(
                            2,
                            6
                        )
                    )
                    binding.edtTel3.setText(
                        insuranceSubscriber.tel!!.substring(
                            6,
                            insuranceSubscriber.tel!!.length
                        )
                    )
                } else {
                    binding.edtTel1.setText(
                        insuranceSubscriber.tel!!.substring(
                            0,
                            3
                        )
                    )
                    binding.edtTel2.setText(
                        insuranceSubscriber.tel!!.substring(
                            3,
                            7
                        )
                    )
                    binding.edtTel3.setText(
                        insuranceSubscriber.tel!!.substring(
                            7,
                            insuranceSubscriber.tel!!.length
                        )
                    )
                }
            }

            validateForm()

            binding.edtFirstNameKana.clearFocus()
            binding.edtTel3.clearFocus()
        } else {
            // With no stored record validateForm still runs, but the next button is then disabled
            // regardless of its result.
            validateForm()
            disableNextButton()
            ViewUtils.gone(binding.layoutSetInfo)
        }
    }

    /**
     * The disabled state greys the layout behind the button; enableNextButton restores the primary
     * color.
     */
    fun disableNextButton() {
        binding.btnNextButton.setEnabled(false)
        val color = ContextCompat.getColor(this, R.color.disableTextColor)
        binding.layoutNextButton.setBackgroundColor(color)
    }

    fun enableNextButton() {
        binding.btnNextButton.setEnabled(true)
        val color = ContextCompat.getColor(this, R.color.colorPrimary)
        binding.layoutNextButton.setBackgroundColor(color)
    }

    /**
     * Requests the insurance list for the current stamp rally user; isReload is only kept in
     * forceReload for whatever handles the response.
     */
    fun fetchInsurances(isReload: Boolean) {
        forceReload = isReload

        val params = AppLocale.buildParams()
        params.put(
            "stamprally_user_id",
            AppLocale.getStampRallyUserId()
        )

        insuranceViewModel.getInsurances(params)
    }

    /**
     * Handles Done and Cancel for the year, month and day sheets by comparing view ids. Done
     * builds a yyyy/MM/dd string from all three pickers and writes the chosen part into its select
     * field. If that date is 18 or more years back, it passes STATE_COLLAPSED to the sheet,
     * revalidates and resets the birthday label. If not, showBirthdayError expands the sheet and
     * disables the next button. The age text updates in both cases, and Cancel only passes
     * STATE_COLLAPSED.
     */
    fun onPickerClicked(view: View) {
        if (view.id == binding.btnYearDone.id) {
            val dateFrom =
                "${binding.yearPicker.getCurrentYear()}/${binding.monthPicker.getCurrentMonth().toTwoDigits()}/${binding.dayPicker.getCurrentDay().toTwoDigits()}"
            if (isAdult(dateFrom)) {
                yearBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
                binding.yearSelect.setText("${binding.yearPicker.getCurrentYear()}")
                validateForm()
                updateBirthdayDisplay()
            } else {
                // The select field still gets the rejected year, so it shows the value that
                // failed.
                binding.yearSelect.setText("${binding.yearPicker.getCurrentYear()}")
                showBirthdayError(yearBottomSheetBehavior)
            }
            binding.yearPicker.setSelectedItemPosition(binding.yearPicker.getCurrentItemPosition(), false)
            binding.tvAge.setText("${calculateAge(dateFrom)}")
        }

        if (view.id == binding.btnYearCancel.id) {
            yearBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
        }

        if (view.id == binding.btnMonthDone.id) {
            // The day picker receives the chosen year and month before the current day is read for
            // the date string.
            binding.dayPicker.setYearAndMonth(binding.yearPicker.getCurrentYear(), binding.monthPicker.getCurrentMonth())
            val dateFrom =
                "${binding.yearPicker.getCurrentYear()}/${binding.monthPicker.getCurrentMonth().toTwoDigits()}/${binding.dayPicker.getCurrentDay().toTwoDigits()}"
            if (isAdult(dateFrom)) {
                monthBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
                binding.monthSelect.setText("${binding.monthPicker.getCurrentMonth()}")
                binding.dayPicker.setYearAndMonth(binding.yearPicker.getCurrentYear(), binding.monthPicker.getCurrentMonth())
                binding.daySelect.setText("${binding.dayPicker.getCurrentDay()}")
                validateForm()
                updateBirthdayDisplay()
            } else {
                binding.monthSelect.setText("${binding.monthPicker.getCurrentMonth()}")
                binding.dayPicker.setYearAndMonth(binding.yearPicker.getCurrentYear(), binding.monthPicker.getCurrentMonth())
                binding.daySelect.setText("${binding.dayPicker.getCurrentDay()}")
                showBirthdayError(monthBottomSheetBehavior)
            }
            binding.monthPicker.setSelectedItemPosition(binding.monthPicker.getCurrentItemPosition(), false)
            binding.tvAge.setText("${calculateAge(dateFrom)}")
            // validateForm runs again after both outcomes here, while the year and day branches
            // call it only when the date passes.
            validateForm()
        }

        if (view.id == binding.btnMonthCancel.id) {
            monthBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
        }

        if (view.id == binding.btnDayDone.id) {
            val dateFrom =
                "${binding.yearPicker.getCurrentYear()}/${binding.monthPicker.getCurrentMonth().toTwoDigits()}/${binding.dayPicker.getCurrentDay().toTwoDigits()}"
            if (isAdult(dateFrom)) {
                dayBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
                binding.daySelect.setText("${binding.dayPicker.getCurrentDay()}")
                validateForm()
                binding.dayPicker.setSelectedItemPosition(binding.dayPicker.getCurrentItemPosition(), false)
                updateBirthdayDisplay()
            } else {
                binding.daySelect.setText("${binding.dayPicker.getCurrentDay()}")
                showBirthdayError(dayBottomSheetBehavior)
            }
            binding.tvAge.setText("${calculateAge(dateFrom)}")
        }

        if (view.id == binding.btnDayCancel.id) {
            dayBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
        }
        // Cleared after any view, even one that matches no button, so a replay from onShownChanged
        // happens once.
        pendingPickerView = null
    }

    /**
     * Restores the neutral birthday color and text that showBirthdayError replaced.
     */
    fun updateBirthdayDisplay() {
        binding.tvBirthday.setTextColor(getColor(R.color.textColor))
        binding.tvBirthday.setText(personalInformation.birthday)
    }

    fun hideNameError() {
        ViewUtils.gone(binding.txtErrorName)
    }

    /** Shows the name error line with the message last set on it. */
    fun showNameError() {
        ViewUtils.visible(binding.txtErrorName)
    }

    /** Whether the soft keyboard is up (set in onShownChanged). */
    var shown = false

    fun clearEditTextFocus() {
        currentFocus?.clearFocus()
    }

    fun getKanaError(): String {
        return kanaError
    }

    fun getLastFocusID(): Int {
        return lastFocusID
    }

    fun getUnfilledError(): String {
        return unfilledError
    }

    /**
     * Maps the current month 1..12 to its zero-based wheel position, so March gives 2; a value
     * outside 1..12 leaves position 0.
     */
    private fun getCurrentMonthPosition(): Int {
        var position = 0
        for (month in 1..12) {
            if (month == BaseActivity.getCurrentMonth(this@TourSetActivity)) {
                position = month - 1
                break
            }
        }
        return position
    }

    /**
     * Called only from handleInsuranceResult, so notifications load after a successful insurance
     * response.
     */
    private fun getInformationList() {
        val params = AppLocale.buildParams()

        params.put(
            "stamprally_user_id",
            AppLocale.getStampRallyUserId()
        )
        notificationViewModel.getNotifications(params, true)
    }

    /**
     * A present body is cast to BaseInsuranceModel and cached as JSON under insurances in shared
     * preferences, and then notifications are requested with the loading view left as it is. A
     * null error or body only hides the loading view.
     */
    private fun handleInsuranceResult(data: ApiError?) {
        if (data?.body != null) {
            insuranceModel = data.body as BaseInsuranceModel

            val model = JsonConverter.moshi.adapter(
                BaseInsuranceModel::class.java
            ).toJson(insuranceModel)

            getAppSharedPreferences().putString(
                "insurances",
                model
            )
            getInformationList()
        } else {
            binding.loadingView.hide()
        }
    }

    /**
     * Stores the applicant as JSON under user_info for loadUserInfo; withtour is blanked on the
     * passed object itself before serializing, and null does nothing.
     */
    fun saveUserInfo(user: InsuranceSubscriber?) {
        if (user != null) {
            user.withtour = ""
            val json = JsonConverter.moshi.adapter(
                InsuranceSubscriber::class.java
            ).toJson(user)

            getAppSharedPreferences().putString(
                "user_info",
                json
            )
        }
    }

    fun setKanaError(kanaError: String) {
        this.kanaError = kanaError
    }

    fun setLastFocusID(lastFocusID: Int) {
        this.lastFocusID = lastFocusID
    }

    fun setUnfilledError(unfilledError: String) {
        this.unfilledError = unfilledError
    }

    /**
     * Non-cancelable alert with an empty title; only its single button closes it.
     */
    fun showAlert(message: String, okText: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(okText) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Builds the application from the form, shows the loading view and sends it with
     * setInsurances. A visible layoutSetInfo selects the full request, which updates the existing
     * insuranceSubscriber from every field. Otherwise a new subscriber holding only the kana names
     * and plan data replaces it. Both branches save the subscriber under user_info before sending,
     * so the typed values persist whatever the response.
     */
    private fun submitInsurance() {
        toggleKeyboard()

        if (binding.layoutSetInfo.visibility == View.VISIBLE) {
            insuranceSubscriber.stamprallyId = stamprallyId
            insuranceSubscriber.type = insuranceType
            insuranceSubscriber.user_kn1 = "${binding.edtFamilyNameKana.getText()}"
            insuranceSubscriber.user_kn2 = "${binding.edtFirstNameKana.getText()}"
            insuranceSubscriber.user_nm1 = "${binding.edtFamilyName.getText()}"
            insuranceSubscriber.user_nm2 = "${binding.edtFirstName.getText()}"
            // Year, month and day run together with no separators, a single-digit month or day
            // zero-padded, so month 4 and day 7 follow the year as 0407.
            insuranceSubscriber.birthday =
                "${binding.yearPicker.getCurrentYear()}${if ("${binding.monthPicker.getCurrentMonth()}".trim().length <= 1) "0${binding.monthPicker.getCurrentMonth()}" else "${binding.monthPicker.getCurrentMonth()}"}${if ("${binding.dayPicker.getCurrentDay()}".trim().length <= 1) "0${binding.dayPicker.getCurrentDay()}" else "${binding.dayPicker.getCurrentDay()}"}"

            // Gender is sent as 1 for male and 2 otherwise.
            if (binding.rbMale.isChecked()) {
                insuranceSubscriber.gender = "1"
            } else {
                insuranceSubscriber.gender = "2"
            }

            insuranceSubscriber.post_cd = "${binding.edtPostalCode.getText()}"
            insuranceSubscriber.state = "${binding.edtState.getText()}"
            insuranceSubscriber.city = "${binding.edtCity.getText()}"
            insuranceSubscriber.address1 = "${binding.edtAddress1.getText()}"
            insuranceSubscriber.address2 = "${binding.edtAddress2.getText()}"
            // Rejoined with hyphens, the form that loadUserInfo splits first.
            insuranceSubscriber.tel =
                "${binding.edtTel1.getText()}" + "-" + "${binding.edtTel2.getText()}" + "-" + "${binding.edtTel3.getText()}"
            insuranceSubscriber.check_only = "0"
            insuranceSubscriber.accompany = ArrayList()
            // Total is price plus a fixed fee of 50 plus 10% of that fee, formatted as text, so a
            // price of 800 gives 800 + 50 + 5 = 855.0 before formatPrice.
            insuranceSubscriber.price = getPrice().toString()
            insuranceSubscriber.total_price =
                formatPrice(
                    (1 * insuranceSubscriber.price!!.toDouble() + 50.00 + 50.00 * 0.1).toString()
                )

            insuranceSubscriber.fee = 50.toString()
            insuranceSubscriber.tax = (50.00 * 0.1).toString()
            // Start, end and return dates are all the single startDate from the intent.
            insuranceSubscriber.start_dt = startDate
            insuranceSubscriber.end_dt = startDate
            insuranceSubscriber.return_dt = startDate
            saveUserInfo(insuranceSubscriber)

            val params = AppLocale.buildParams()

            params.put(
                "stamprally_user_id",
                AppLocale.getStampRallyUserId()
            )

            params.put(
                "user_nm1",
                insuranceSubscriber.user_nm1!!
            )
            params.put(
                "user_nm2",
                insuranceSubscriber.user_nm2!!
            )
            params.put(
                "user_kn1",
                insuranceSubscriber.user_kn1!!
            )
            params.put(
                "user_kn2",
                insuranceSubscriber.user_kn2!!
            )
            params.put(
                "gender",
                insuranceSubscriber.gender!!
            )
            params.put(
                "birthday",
                insuranceSubscriber.birthday!!
            )
            params.put(
                "post_cd",
                insuranceSubscriber.post_cd!!
            )
            params.put(
                "state",
                insuranceSubscriber.state!!
            )
            params.put(
                "city",
                insuranceSubscriber.city!!
            )
            params.put(
                "address1",
                insuranceSubscriber.address1!!
            )
            params.put(
                "address2",
                insuranceSubscriber.address2!!
            )
            params.put(
                "tel",
                insuranceSubscriber.tel!!
            )
            // destination and purpose are not read from the form; they come from whatever
            // insuranceSubscriber already holds, and !! throws if either is null.
            params.put(
                "destination",
                insuranceSubscriber.destination!!
            )
            params.put(
                "purpose",
                insuranceSubscriber.purpose!!
            )
            // return_dt is sent from start_dt; both were set to startDate above.
            params.put(
                "return_dt",
                insuranceSubscriber.start_dt!!
            )
            params.put(
                "type",
                insuranceSubscriber.type!!
            )
            params.put(
                "price",
                insuranceSubscriber.price!!
            )
            params.put(
                "tax",
                "10"
            )
            params.put(
                "total_price",
                insuranceSubscriber.total_price!!
            )
            params.put(
                "start_dt",
                insuranceSubscriber.start_dt!!
            )
            params.put(
                "end_dt",
                insuranceSubscriber.end_dt!!
            )
            // accompany goes out as an empty JSON array string, matching the empty list set on the
            // subscriber.
            params.put(
                "accompany",
                "[]"
            )

            params.put(
                "check_only",
                insuranceSubscriber.check_only!!
            )
            params.put(
                "quantity",
                "1"
            )
            params.put(
                "stamprally_id",
                insuranceSubscriber.stamprallyId.toString()
            )
            binding.loadingView.show(true)

            insuranceViewModel.setInsurances(
                params
            )

        } else {
            // A fresh subscriber replaces the loaded one, so the saved user_info then holds only
            // kana names, plan and date fields, and this request omits address, phone, birthday
            // and gender.
            insuranceSubscriber = InsuranceSubscriber()

            insuranceSubscriber.user_kn1 = "${binding.edtFamilyNameKana.getText()}"

            insuranceSubscriber.user_kn2 = "${binding.edtFirstNameKana.getText()}"
            insuranceSubscriber.type = insuranceType
            insuranceSubscriber.price = getPrice().toString()
            // type_name, the standard plan label, is set only in this branch.
            insuranceSubscriber.type_name = getLanguageManager().getValue(
                this, getString(R.string.json_select_plan_path),
                getString(R.string.json_SelectPlan_StandardPlan)
            )

            insuranceSubscriber.start_dt = startDate
            insuranceSubscriber.end_dt = startDate

            insuranceSubscriber.return_dt = startDate
            insuranceSubscriber.quantity = "1"
            insuranceSubscriber.stamprallyId = stamprallyId

            insuranceSubscriber.total_price =
                formatPrice(
                    (1 * insuranceSubscriber.price!!.toDouble() + 50.00 + 50.00 * 0.1).toString()
                )

            insuranceSubscriber.fee = 50.toString()
            insuranceSubscriber.tax = (50.00 * 0.1).toString()

            saveUserInfo(insuranceSubscriber)

            val params = AppLocale.buildParams()


            params.put(
                "stamprally_user_id",
                AppLocale.getStampRallyUserId()
            )

            params.put(
                "user_kn1",
                insuranceSubscriber.user_kn1!!
            )

            params.put(
                "user_kn2",
                insuranceSubscriber.user_kn2!!
            )

            params.put(
                "return_dt",
                insuranceSubscriber.start_dt!!
            )
            params.put(
                "type",
                insuranceSubscriber.type!!
            )
            params.put(
                "price",
                insuranceSubscriber.price!!
            )
            params.put(
                "tax",
                "10"
            )
            params.put(
                "total_price",
                insuranceSubscriber.total_price!!
            )
            params.put(
                "start_dt",
                insuranceSubscriber.start_dt!!
            )
            params.put(
                "end_dt",
                insuranceSubscriber.end_dt!!
            )
            // check_only is not set in this branch, so it holds InsuranceSubscriber's default, and
            // !! needs that default to be non-null.
            params.put(
                "check_only",
                insuranceSubscriber.check_only!!
            )
            params.put(
                "quantity",
                "1"
            )
            params.put(
                "accompany",
                "[]"
            )

            params.put(
                "stamprally_id",
                insuranceSubscriber.stamprallyId.toString()
            )
            binding.loadingView.show(true)
            insuranceViewModel.setInsurances(
                params
            )
        }
    }

    /**
     * Errors on postal code, city, state and address1 are cleared only when a code is entered, no
     * lookup is running and those three address fields have text. Otherwise all four fields show
     * an error. The postal code field carries the address message when a code is entered and no
     * lookup runs, and the postal code message when the code is blank or a lookup is running.
     */
    private fun validateAddress() {

        if (!binding.edtPostalCode.getText().isBlank() && !addressLookupInProgress) {
            if (!binding.edtCity.getText().isBlank() && !binding.edtState.getText().isBlank() && !binding.edtAddress1.getText().isBlank()
            ) {
                binding.edtPostalCode.clearErrorMessage()
                binding.edtPostalCode.hideError()
                binding.edtCity.hideError()
                binding.edtState.hideError()
                binding.edtAddress1.hideError()
                return
            }
        }

        if (!binding.edtPostalCode.getText().isBlank() && !addressLookupInProgress) {
            val alertMessage = getLanguageManager().getValue(
                getActivity(),
                getString(R.string.json_about_payment),
                getString(R.string.key_address_error)
            )
            binding.edtPostalCode.setErrorMessage(alertMessage)
        } else {
            val alertMessage = getLanguageManager().getValue(
                getActivity(),
                getString(R.string.json_about_payment),
                getString(R.string.key_postal_code_error)
            )
            binding.edtPostalCode.setErrorMessage(alertMessage)
        }

        binding.edtPostalCode.showError()
        binding.edtCity.showError()
        binding.edtState.showError()
        binding.edtAddress1.showError()
    }

    /**
     * Recomputes the next button from current values, using the full rule when layoutSetInfo is
     * visible and the kana-only rule otherwise; it never shows an error, but hides the name error
     * lines when the form passes.
     */
    fun validateForm() {

        if (ViewUtils.isVisible(binding.layoutSetInfo)) {
            // Full rule: both names and both kana pass isValidName with digits rejected, and both
            // kana are katakana. The birthday must be 18 or more years back, with all three select
            // fields filled. The postal code must be exactly 8 characters, as in the 000-0000
            // hint. State, city and address1 must pass with digits allowed, and every phone part
            // must be non-empty.
            if (!isValidName(binding.edtFamilyName.getText(), true) || !isValidName(
                    binding.edtFirstName.getText(),
                    true
                ) || !isValidName(binding.edtFamilyNameKana.getText(), true) || !ViewUtils.isKatakana(
                    binding.edtFamilyNameKana.getText()
                ) || !isValidName(binding.edtFirstNameKana.getText(), true) || !ViewUtils.isKatakana(
                    binding.edtFirstNameKana.getText()
                ) || !isAdult(
                    "${binding.yearPicker.getCurrentYear()}/${binding.monthPicker.getCurrentMonth()
                        .toTwoDigits()}/${binding.dayPicker.getCurrentDay().toTwoDigits()}"
                ) || binding.yearSelect.getText() == "" || binding.monthSelect.getText() == "" || binding.daySelect.getText() == "" || binding.edtPostalCode.getText().length != 8 || !isValidName(
                    binding.edtState.getText(),
                    false
                ) || !isValidName(
                    binding.edtCity.getText(),
                    false
                ) || !isValidName(
                    binding.edtAddress1.getText(),
                    false
                ) || binding.edtTel1.getText().length == 0 || binding.edtTel2.getText().length == 0 || binding.edtTel3.getText().length == 0
            ) {
                disableNextButton()
            } else {
                hideNameError()
                ViewUtils.gone(binding.txtErrorNameKanji)
                enableNextButton()
            }

        } else if (ViewUtils.isKatakana(binding.edtFamilyNameKana.getText()) && ViewUtils.isKatakana(
                binding.edtFirstNameKana.getText()
            ) && !binding.edtFamilyNameKana.isEmpty() && !binding.edtFirstNameKana.isEmpty()
        ) {
            // Kana-only rule: both kana fields non-empty and katakana; address, phone and birthday
            // are not checked.
            hideNameError()
            ViewUtils.gone(binding.txtErrorNameKanji)
            enableNextButton()
        } else {
            disableNextButton()
        }
    }

    /**
     * Treats the three phone fields as one: any empty part shows the error on all three, and
     * hideError runs only when every part has text; length is the only check.
     */
    private fun validatePhone() {
        if (binding.edtTel1.getText().length != 0 && binding.edtTel2.getText().length != 0 && binding.edtTel3.getText().length != 0) {
            binding.edtTel1.hideError()
            binding.edtTel2.hideError()
            binding.edtTel3.hideError()
        } else {
            binding.edtTel1.showError()
            binding.edtTel2.showError()
            binding.edtTel3.showError()
        }
    }

    /**
     * Kana and unfilled messages share txtErrorName, so whichever is shown last sets its text.
     */
    fun showKanaError() {
        binding.txtErrorName.setText(kanaError)
        ViewUtils.visible(binding.txtErrorName)
    }

    fun showUnfilledError() {
        binding.txtErrorName.setText(unfilledError)
        ViewUtils.visible(binding.txtErrorName)
    }

    /**
     * When a sheet is given, expandSheet keeps it open; the next button is disabled and the
     * birthday label becomes a red message from the payment language JSON, which
     * updateBirthdayDisplay undoes.
     */
    fun showBirthdayError(bsb: AutoCloseBottomSheetBehavior<LinearLayout>?) {

        bsb?.expandSheet()
        disableNextButton()

        binding.tvBirthday.setTextColor(getColor(R.color.colorRed))
        val alertMessage = getLanguageManager().getValue(
            this, getString(R.string.json_personalInformation_payment),
            getString(R.string.json_personalInformation_payment_birthday_error)
        )
        binding.tvBirthday.setText("$alertMessage")
    }

    /**
     * Request code 10003 with resultCode -1, the value of Activity.RESULT_OK, passes OK to the
     * caller and closes this screen; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == -1 && requestCode == 10003) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InsuranceFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes the text null through toString, which JSONObject rejects, so the
        // catch leaves all three values empty; a missing key stops parsing there, keeping the
        // values read before it.
        intentData = intent?.getStringExtra("data").toString()

        try {
            val data = JSONObject(intentData)
            insuranceType = data.getString("type")
            startDate = data.getString("start_dt")
            stamprallyId = data.getString("stamprally_id")
        } catch (e: Exception) {
        }

        val json = getLanguageManager().readJson(
            this, getString(R.string.json_personalInformation_path)
        )

        // Parsed before any label is set, since most labels, the birthday text and loadUserInfo
        // depend on it.
        personalInformation =
            JsonConverter.moshi.adapter(PersonalInformation::class.java)
                .fromJson(json) as PersonalInformation


        binding.toolbar.tvTitle.text =
            getLanguageManager().getValue(
                this,
                getString(R.string.json_ApplyforInsurance),
                getString(
                    R.string.key_HeaderTitle

                )
            )
        kanaError = getLanguageManager().getValue(
            this, getString(R.string.json_about_payment),
            getString(R.string.key_katakana_error)
        )
        unfilledError = getLanguageManager().getValue(
            this,
            getString(R.string.json_about_payment),
            getString(R.string.key_unfilled_error)
        )
        binding.edtFamilyName.setLabel(personalInformation.familyName)
        binding.edtFamilyName.setHint("山田")
        binding.edtFirstName.setLabel(personalInformation.firstName)
        binding.edtFirstName.setHint("太郎")
        binding.edtFamilyNameKana.setLabel(personalInformation.familyNameKana)
        binding.edtFamilyNameKana.setHint("ヤマダ")
        binding.edtFirstNameKana.setLabel(personalInformation.firstNameKana)
        binding.edtFirstNameKana.setHint("タロウ")
        binding.tvBirthday.text = personalInformation.birthday
        binding.tvAge.text = "-"
        // The age unit has its __age__ placeholder removed, leaving just the unit text beside
        // tvAge.
        binding.tvAgeUnit.text = getLanguageManager().getValue(
            this, getString(R.string.json_personalInformation_path), getString(
                R.string.json_personalInformation_Age_2
            )
        ).replace(
            "__age__",
            ""
        )
        binding.yearSelect.setSuffix(personalInformation.year)
        binding.monthSelect.setSuffix(personalInformation.month)
        binding.daySelect.setSuffix(personalInformation.day)

        binding.yearSelect.setContentGravity(Gravity.CENTER)
        binding.monthSelect.setContentGravity(Gravity.CENTER)
        binding.daySelect.setContentGravity(Gravity.CENTER)

        binding.edtPostalCode.setLabel(personalInformation.postalCode)
        binding.edtPostalCode.setHint("000-0000")
        binding.edtPostalCode.setNote(personalInformation.postalCodeInfo)
        binding.edtState.setHint("東京都")
        binding.edtCity.setHint("千代田区九段北")
        binding.edtAddress1.setHint("1-1-1")
        binding.edtAddress1.setNote(personalInformation.streetAddressExample)
        binding.edtAddress2.setHint("スポットマンション201")
        binding.edtAddress2.setNote(personalInformation.streetAddressInfo)
        binding.edtTel1.setHint("000")
        binding.edtTel2.setHint("0000")
        binding.edtTel3.setHint("0000")
        binding.tvPhoneError.text = getLanguageManager().getValue(
            activity,
            getString(R.string.json_about_payment),
            getString(R.string.key_phone_number_error)
        )
        // Each sheet title is the localized birthday word followed by a full-width parenthesized
        // year, month or day character.
        binding.tvYearPickerTitle.text =
            "${getLocalizedMessage(R.string.json_personalInformation_path, R.string.json_personalInformation_Birthday)}（年）"
        binding.tvMonthPickerTitle.text =
            "${getLocalizedMessage(R.string.json_personalInformation_path, R.string.json_personalInformation_Birthday)}（月）"
        binding.tvDayPickerTitle.text =
            "${getLocalizedMessage(R.string.json_personalInformation_path, R.string.json_personalInformation_Birthday)}（日）"

        // The cast expects the layout to declare AutoCloseBottomSheetBehavior; any other behavior
        // class throws ClassCastException here.
        yearBottomSheetBehavior =
            BottomSheetBehavior.from(binding.layoutYearPicker) as AutoCloseBottomSheetBehavior<LinearLayout>
        yearBottomSheetBehavior.J(false)

        binding.yearPicker.setCurved(true)
        binding.yearPicker.setCyclic(true)

        binding.yearPicker.setSelectedItemTextColor(
            ContextCompat.getColor(
                getActivity(),
                R.color.colorPrimary
            )
        )
        binding.yearPicker.setItemTextColor(
            ContextCompat.getColor(getActivity(), R.color.textColor)
        )
        // The year wheel spans 1900 to the current year and starts at position 0 until
        // loadUserInfo or the user changes it.
        binding.yearPicker.setYearEnd(BaseActivity.getCurrentYear(this@TourSetActivity))
        binding.yearPicker.setYearStart(1900)
        binding.yearPicker.setSelectedItemPosition(0, false)


        monthBottomSheetBehavior =
            BottomSheetBehavior.from(binding.layoutMonthPicker) as AutoCloseBottomSheetBehavior<LinearLayout>
        monthBottomSheetBehavior.J(false)

        binding.monthPicker.setCurved(true)
        binding.monthPicker.setCyclic(true)
        binding.monthPicker.setSelectedItemTextColor(
            ContextCompat.getColor(
                getActivity(),
                R.color.colorPrimary
            )
        )
        binding.monthPicker.setItemTextColor(
            ContextCompat.getColor(getActivity(), R.color.textColor)
        )
        // The month wheel starts on the current month.
        binding.monthPicker.setSelectedItemPosition(getCurrentMonthPosition(), false)

        dayBottomSheetBehavior =
            BottomSheetBehavior.from(binding.layoutDayPicker) as AutoCloseBottomSheetBehavior<LinearLayout>
        dayBottomSheetBehavior.J(false)

        binding.dayPicker.setCurved(true)
        binding.dayPicker.setCyclic(true)
        binding.dayPicker.setSelectedItemTextColor(
            ContextCompat.getColor(
                getActivity(),
                R.color.colorPrimary
            )
        )
        binding.dayPicker.setItemTextColor(
            ContextCompat.getColor(getActivity(), R.color.textColor)
        )
        // The day wheel starts scoped to the current year and month; onPickerClicked passes it the
        // new year and month when a month is confirmed.
        binding.dayPicker.setYearAndMonth(
            BaseActivity.getCurrentYear(this@TourSetActivity),
            BaseActivity.getCurrentMonth(this@TourSetActivity)
        )
        // Empty select fields show the common hyphen text as a hint; validateForm treats their
        // empty text as unfilled.
        binding.yearSelect.setHint(
            getLanguageManager().getValueByIds(
                getActivity(), R.string.json_common, R.string.key_hyphen
            )
        )
        binding.monthSelect.setHint(
            getLanguageManager().getValueByIds(
                getActivity(), R.string.json_common, R.string.key_hyphen
            )
        )
        binding.daySelect.setHint(
            getLanguageManager().getValueByIds(
                getActivity(), R.string.json_common, R.string.key_hyphen
            )
        )

        // Each click target gets its own TourSetAction with a distinct integer kind, through
        // setOnSafeClickListener, while the picker buttons below use plain setOnClickListener.
        binding.toolbar.btnLeft.setOnSafeClickListener(TourSetAction(this, 2))
        binding.btnCancel.setOnSafeClickListener(TourSetAction(this, 3))
        binding.btnNextButton.setOnSafeClickListener(TourSetAction(this, 4))
        binding.lblLink.setOnSafeClickListener(TourSetAction(this, 5))
        binding.tvPostalCodeSearch.setOnSafeClickListener(TourSetAction(this, 0))

        // Select fields open through TourSetClickListener kinds 0 to 2, and the six Done and
        // Cancel buttons share clickListener.
        binding.yearSelect.setOnViewClickListener(TourSetClickListener(this, 0))
        binding.btnYearDone.setOnClickListener(clickListener)
        binding.btnYearCancel.setOnClickListener(clickListener)
        binding.monthSelect.setOnViewClickListener(TourSetClickListener(this, 1))
        binding.btnMonthDone.setOnClickListener(clickListener)
        binding.btnMonthCancel.setOnClickListener(clickListener)
        binding.daySelect.setOnViewClickListener(TourSetClickListener(this, 2))
        binding.btnDayDone.setOnClickListener(clickListener)
        binding.btnDayCancel.setOnClickListener(clickListener)

        binding.btnSetInfo.setOnSafeClickListener(TourSetAction(this, 1))



        // txtErrorName starts with the katakana message; showUnfilledError overwrites it when a
        // kana field is empty.
        binding.txtErrorName.setText(
            getLanguageManager().getValue(
                this,
                getString(R.string.json_about_payment),
                getString(
                    R.string.key_katakana_error
                )
            )
        )


        // Text, focus and edit-action callbacks are spread over four listener classes by integer
        // kind; each class and kind pair is attached to one field only, apart from focusListener,
        // which serves the postal code and address fields.
        binding.edtState.setCustomTextChanged(TourSetFocusListener(this, 0))
        binding.edtCity.setCustomTextChanged(TourSetInputWatcher(this, 0))
        binding.edtAddress1.setCustomTextChanged(TourSetInputHandler(this, 0))

        binding.edtFamilyNameKana.setCustomFocusChanged(TourSetFieldHandler(this, 0))
        binding.edtFamilyNameKana.setCustomTextChanged(TourSetFocusListener(this, 1))
        binding.edtFirstNameKana.setCustomFocusChanged(TourSetInputWatcher(this, 1))
        binding.edtFirstNameKana.setCustomTextChanged(TourSetInputHandler(this, 1))
        binding.edtFamilyName.setCustomTextChanged(TourSetFieldHandler(this, 1))
        binding.edtFamilyName.setCustomFocusChanged(TourSetFocusListener(this, 2))
        binding.edtFirstName.setCustomTextChanged(TourSetInputWatcher(this, 2))
        binding.edtFirstName.setCustomFocusChanged(TourSetInputHandler(this, 2))

        binding.edtPostalCode.setCustomTextChanged(TourSetFieldHandler(this, 2))
        binding.edtPostalCode.setOnTextCleared(TourSetFocusListener(this, 3))

        binding.edtTel1.setCustomTextChanged(TourSetInputWatcher(this, 3))
        binding.edtTel2.setCustomTextChanged(TourSetInputHandler(this, 3))
        binding.edtTel3.setCustomTextChanged(TourSetFieldHandler(this, 3))

        binding.edtFamilyNameKana.setCustomEditAction(TourSetFocusListener(this, 4))
        binding.edtFirstNameKana.setCustomEditAction(TourSetInputWatcher(this, 4))

        binding.edtPostalCode.setCustomFocusChanged(focusListener)
        binding.edtState.setCustomFocusChanged(focusListener)
        binding.edtCity.setCustomFocusChanged(focusListener)
        binding.edtAddress1.setCustomFocusChanged(focusListener)
        binding.edtAddress2.setCustomFocusChanged(focusListener)

        binding.edtTel1.setCustomFocusChanged(TourSetInputHandler(this, 4))
        binding.edtTel2.setCustomFocusChanged(TourSetFieldHandler(this, 4))
        binding.edtTel3.setCustomFocusChanged(TourSetFocusListener(this, 5))

        // Each observed stream gets its own TourSetActionHandler kind, 0 to 3 in this order, bound
        // to this activity's lifecycle.
        observeInLifecycle(insuranceViewModel.getAddressLive(), this, TourSetActionHandler(this, 0))
        observeInLifecycle(insuranceViewModel.getOrderLive(), this, TourSetActionHandler(this, 1))
        observeInLifecycle(insuranceViewModel.getInsuranceLive(), this, TourSetActionHandler(this, 2))
        observeInLifecycle(notificationViewModel.notificationLive, this, TourSetActionHandler(this, 3))

        selectPlanPath = getString(R.string.json_select_plan_path)
        binding.tvPlanName.text =
            getLanguageManager().getValueById(
                R.string.json_SelectPlan_StandardPlan,
                this,
                selectPlanPath
            )
        binding.tvList1.text =
            getLanguageManager().getValueById(
                R.string.json_SelectPlan_List1,
                this,
                selectPlanPath
            )
        // The struck part is the Price2 text plus the fee label with its __price__ placeholder
        // removed. The whole line is red, but only the first struckPrice.length characters get the
        // strikethrough, so a 6-character struck part covers indices 0 to 5.
        val struckPrice =
            getLanguageManager().getValueById(
                R.string.json_SelectPlan_Price2,
                this,
                selectPlanPath
            ) +
                    getLanguageManager().getValueById(
                        R.string.json_SelectPlan_PriceFeelabel,
                        this,
                        selectPlanPath
                    ).replace("__price__", "")
        val priceText = struckPrice +
                " " +
                getLanguageManager().getValueById(
                    R.string.key_Price,
                    this,
                    getString(R.string.json_InsuranceTourSet)
                )
        val wordToSpan = SpannableString(priceText)

        wordToSpan.setSpan(
            StrikethroughSpan(),
            0,
            struckPrice.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        wordToSpan.setSpan(
            ForegroundColorSpan(Color.RED),
            0,
            priceText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPrice1.setText(wordToSpan)

        binding.tvList2.setText(
            getLanguageManager().getValueById(
                R.string.json_SelectPlan_List2,
                this,
                selectPlanPath
            )
        )
        binding.tvPrice2.text =
            getLanguageManager().getValueById(
                R.string.json_SelectPlan_Price4,
                this,
                selectPlanPath
            )
        binding.tvList3.setText(
            getLanguageManager().getValueById(
                R.string.json_SelectPlan_List3,
                this,
                selectPlanPath
            )
        )
        binding.tvPrice3.text =
            getLanguageManager().getValueById(
                R.string.json_SelectPlan_Price6,
                this,
                selectPlanPath
            )
        binding.tvList4.setText(
            getLanguageManager().getValueById(
                R.string.json_SelectPlan_List4,
                this,
                selectPlanPath
            )
        )
        binding.tvPrice4.text =
            getLanguageManager().getValueById(
                R.string.json_SelectPlan_Price7,
                this,
                selectPlanPath
            )

        // Called last, so the pickers, labels and listeners it uses already exist.
        loadUserInfo()

        val toolbarTop = binding.toolbar.myToolbar
        setPaddingTop(toolbarTop)

        setPaddingBottom(R.id.main_content)

        val pickerTop1 = binding.layoutDayPicker
        setMarginTop(pickerTop1)
        val pickerTop2 = binding.layoutMonthPicker
        setMarginTop(pickerTop2)
        val pickerTop3 = binding.layoutYearPicker
        setMarginTop(pickerTop3)
    }

    companion object {
        const val ZERO_VALUE = 0
        /**
         * Getter that returns ZERO_VALUE, which is 0.
         */
        val zeroValue: Int get() = ZERO_VALUE

        @JvmStatic
        fun handleInsuranceResult(activity: TourSetActivity, data: ApiError?) =
            activity.handleInsuranceResult(data)

        @JvmStatic
        fun submitInsurance(activity: TourSetActivity) = activity.submitInsurance()

        @JvmStatic
        fun validatePhone(activity: TourSetActivity) = activity.validatePhone()

        /**
         * Strips hyphens before the lookup, so 123-4567 is sent as zipcode 1234567; nothing is
         * returned here.
         */
        @JvmStatic
        fun lookupAddress(activity: TourSetActivity, data: String) {
            val zipcode = data.replace("-", "")
            val params = AppLocale.buildParams()

            params.put("zipcode", zipcode)
            activity.insuranceViewModel.getAddress(params)
        }

        @JvmStatic
        fun validateAddress(activity: TourSetActivity) = activity.validateAddress()

        /**
         * Checks empty first, then isValidKana. Empty shows the unfilled message and invalid shows
         * the katakana message, each marking the field; a valid value hides the shared error line
         * but does not call hideError on the field.
         */
        @JvmStatic
        fun validateFamilyKana(activity: TourSetActivity) {
            if (activity.binding.edtFamilyNameKana.isEmpty()) {
                activity.showUnfilledError()
                activity.binding.edtFamilyNameKana.showError()
            } else if (activity.binding.edtFamilyNameKana.isValidKana()) {
                activity.hideNameError()
            } else {
                activity.showKanaError()
                activity.binding.edtFamilyNameKana.showError()
            }
        }

        /**
         * Same order and messages as validateFamilyKana, for the first-name kana field; both write
         * the one txtErrorName line, so the later call sets its text.
         */
        @JvmStatic
        fun validateFirstNameKana(activity: TourSetActivity) {
            if (activity.binding.edtFirstNameKana.isEmpty()) {
                activity.showUnfilledError()
                activity.binding.edtFirstNameKana.showError()
            } else if (activity.binding.edtFirstNameKana.isValidKana()) {
                activity.hideNameError()
            } else {
                activity.showKanaError()
                activity.binding.edtFirstNameKana.showError()
            }

        }

        /**
         * Splits a y/M/d string on slashes and returns whole years from that date to today through
         * Period.between, so someone one day short of an 18th birthday gets 17. The parts are
         * parsed before the try, so a non-numeric part or fewer than three parts throws to the
         * caller, where isAdult catches it.
         */
        @JvmStatic
        fun calculateAge(
            birthday: String
        ): Int {

            val year = birthday.split("/")[0].toInt()
            val month = birthday.split("/")[1].toInt()
            val day = birthday.split("/")[2].toInt()

            try {
                val today = LocalDate.now()
                val date = LocalDate.of(year, month, day)
                val p = Period.between(date, today)
                return p.years
            } catch (e: Exception) {    //30日が存在しなかった場合

                // The retry moves the day back by one, so day 31 in a 30-day month is tried as day
                // 30; a date still invalid after that throws from here.
                val today = LocalDate.now()
                val date = LocalDate.of(year, month, day - 1)
                val p = Period.between(date, today)

                return p.years
            }
        }

        /**
         * True only when calculateAge gives 18 or more. Null becomes an empty string, whose split
         * yields one empty part that fails to parse; that or any other exception returns false.
         */
        @JvmStatic
        fun isAdult(birthday: String?): Boolean {
            val birthDate = birthday ?: ""
            val sdf = SimpleDateFormat("yyyy/MM/dd")
            sdf.isLenient = false

            try {
                val age = calculateAge(birthDate)
                if (age >= 18) {
                    return true
                }
            } catch (e: Exception) {

            }

            return false
        }

        /**
         * Passes when non-empty with no containsInvalidChars match; zy true also rejects any
         * digit, and this class checks names with true and state, city and address1 with false.
         */
        @JvmStatic
        fun isValidName(name: String, zy: Boolean): Boolean {
            val isValid =
                name.length > 0 && !containsInvalidChars(name) && !(zy && containsDigits(name))

            return isValid
        }
    }
}
