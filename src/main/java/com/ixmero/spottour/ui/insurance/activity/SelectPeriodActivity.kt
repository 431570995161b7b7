/*
 * Lets the user choose an insurance start date and a member count from two bottom-sheet wheel
 * pickers, shows the resulting total price, and hands the plan on to ConfirmActivity. onCreate
 * parses localized labels from JSON, reads the InsuranceSubscriber passed under "PLAN", binds the
 * views, sets defaults (today's date, one member), and registers one shared ClickHandler plus a
 * SelectPeriodListener on each picker. updateTotalPrice recomputes the price from the subscriber's
 * quantity and price. isDateAvailable checks the picked day against start dates stored in shared
 * preferences. When ConfirmActivity returns RESULT_OK for request 1002, that result is passed back
 * up and this screen finishes.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.ixmero.presentation.component.insurance.model.BaseInsuranceModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.language.SelectPeriod
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.insurance.utils.AutoCloseBottomSheetBehavior
import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDatePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.adapter.ObjectWrapper as ActivityCallback
import colors.ColorResolver
import app.databinding.SelectPeriodBinding
import dates.dateString
import json.JsonConverter
import app.insurance.listeners.ClickHandler
import app.insurance.listeners.SelectPeriodListener
import utils.formatPrice
import utils.toDate

import jp.lanrador.spotstamprally.R

class SelectPeriodActivity : BaseActivity() {

    lateinit var txtNext: TextView
    lateinit var datePicker: WheelDatePicker
    lateinit var layoutDatePicker: LinearLayout
    lateinit var btnSelectDate: LinearLayout
    lateinit var btnCancel: TextView
    lateinit var btnDone: TextView
    lateinit var txtStartDate: TextView
    lateinit var txtEndDate: TextView
    lateinit var memberPicker: WheelPicker
    lateinit var btnSelectMember: LinearLayout
    lateinit var layoutMemberPicker: LinearLayout
    lateinit var btnMemberCancel: TextView
    lateinit var btnMemberDone: TextView
    lateinit var txtMemberCount: TextView
    lateinit var insuranceSubscriber: InsuranceSubscriber
    var startDate: String? = null
    var endDate: String? = null
    var memberCount: String? = null
    lateinit var selectPeriod: SelectPeriod

    /**
     * A single instance serves all eight clickable views registered near the end of onCreate: the
     * toolbar's left button, Next, both sheet openers, and the Cancel and Done buttons of both
     * sheets.
     */
    val clickListener = ClickHandler(this, 7)

    lateinit var dateBottomSheetBehavior: AutoCloseBottomSheetBehavior<LinearLayout>

    lateinit var memberBottomSheetBehavior: AutoCloseBottomSheetBehavior<LinearLayout>

    /**
     * Holds the labels "1人" through "10人", so picker index i stands for i + 1 members.
     */
    lateinit var memberList: ArrayList<String>

    lateinit var binding: SelectPeriodBinding

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each picker gets its own listener instance; this one goes to the date picker, and the next
     * one to the member picker.
     */
    val dateSelectedListener = SelectPeriodListener(this)

    val memberSelectedListener = SelectPeriodListener(this)

    val activityCallback = ActivityCallback(this, 13)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.ins_activity_select_period)

        val jsonString = getLanguageManager().getText(this, getString(R.string.json_select_period_path))
        getLanguageManager()
        // The !! and the cast throw if the localized JSON can't be parsed into a SelectPeriod, so
        // the screen can't start without its labels.
        selectPeriod = JsonConverter.instance.readerFor(SelectPeriod::class.java).parse(jsonString)!! as SelectPeriod
        binding.selectPeriod = selectPeriod

        // Casting to a non-null type throws if the "PLAN" extra is missing, so callers must always
        // supply it.
        insuranceSubscriber= intent.getSerializableExtra("PLAN") as InsuranceSubscriber

        binding.toolbar.setVisibilities(true, false, false)
        binding.toolbar.setToolBarTitle(selectPeriod.headerTitle)

        txtNext = findViewById(R.id.txt_next)
        layoutDatePicker = findViewById(R.id.layout_picker)
        datePicker = findViewById(R.id.date_picker)
        btnSelectDate = findViewById(R.id.btn_select_date)
        btnCancel = findViewById(R.id.btn_cancel)
        val txtSheetTitle: TextView = findViewById(R.id.txt_sheet_title)
        txtStartDate = findViewById(R.id.txt_date)
        btnDone = findViewById(R.id.btn_done)
        txtEndDate = findViewById(R.id.txt_end)
        memberPicker = findViewById(R.id.member_picker)
        btnSelectMember = findViewById(R.id.btn_select_member)
        layoutMemberPicker = findViewById(R.id.layout_member_picker)
        btnMemberCancel = findViewById(R.id.btn_member_cancel)
        val txtMemberSheetTitle: TextView = findViewById(R.id.txt_member_sheet_title)
        btnMemberDone = findViewById(R.id.btn_member_done)
        txtMemberCount = findViewById(R.id.txt_number_member)

        // The cast succeeds only if the layout attaches AutoCloseBottomSheetBehavior to these
        // views. With isDraggable off, the sheets open and close only through code.
        dateBottomSheetBehavior = BottomSheetBehavior.from(layoutDatePicker) as AutoCloseBottomSheetBehavior<LinearLayout>
        memberBottomSheetBehavior = BottomSheetBehavior.from(layoutMemberPicker) as AutoCloseBottomSheetBehavior<LinearLayout>
        dateBottomSheetBehavior.isDraggable = false
        memberBottomSheetBehavior.isDraggable = false
        //====================== start option date picker ======================
        datePicker.isCurved = true
        datePicker.isCyclic = true
        datePicker.selectedItemTextColor = ColorResolver.getColor(this, R.color.colorPrimary)
        datePicker.itemTextColor = ColorResolver.getColor(this, R.color.textColor)
        //====================== end option date picker ======================

        // data default start date
        var currentDate = BaseActivity.getCurrentDateString(this)
        // Start and end labels both begin at today's date until the user picks another.
        txtStartDate.text = currentDate
        txtEndDate.text = currentDate
        val year = BaseActivity.getCurrentYear(this)
        val month = BaseActivity.getCurrentMonth(this)
        val day = BaseActivity.getCurrentDayOfMonth(this)

        datePicker.yearStart = year
        // Years run from the current year to ten years ahead, so the wheel offers 11 years.
        datePicker.yearEnd = year+10
        // Month and day are applied in a posted runnable, after the picker has been attached and
        // laid out, rather than during onCreate.
        datePicker.post {
            datePicker.setSelectedMonth(month)
            datePicker.setSelectedDay(day)
        }

        binding.toolbar.apply {
            setVisibilities(true, false, false)
            setToolBarTitle(selectPeriod.headerTitle)
        }

        // member default start 1
        memberList = ArrayList<String>()
        for (i in 1..10) {
            memberList.add("$i" + "人")
        }
        memberPicker.data = memberList;
        memberPicker.isCurved = true
        memberPicker.isCyclic = true
        memberPicker.selectedItemTextColor = ColorResolver.getColor(this, R.color.colorPrimary)
        memberPicker.itemTextColor = ColorResolver.getColor(this, R.color.textColor)

        // The quantity is reset to "1" whatever the incoming plan carried, matching the picker's
        // first item "1人", so the first price shown is for one member.
        insuranceSubscriber.quantity = 1.toString()
        updateTotalPrice()

        binding.toolbar.btnLeft.setOnClickListener(clickListener)
        txtNext.setOnClickListener(clickListener)
        btnSelectDate.setOnClickListener(clickListener)
        btnSelectMember.setOnClickListener(clickListener)
        btnCancel.setOnClickListener(clickListener)
        btnDone.setOnClickListener(clickListener)
        btnMemberCancel.setOnClickListener(clickListener)
        btnMemberDone.setOnClickListener(clickListener)
        datePicker.setOnDateSelectedListener(dateSelectedListener);
        memberPicker.setOnItemSelectedListener(memberSelectedListener);

        // is_auto が指定された場合、確認画面へ自動的に遷移する
        if (intent.getBooleanExtra("is_auto", false)) {
            val confirmIntent = Intent(this, ConfirmActivity::class.java)
            confirmIntent.putExtra("plan", insuranceSubscriber)
            confirmIntent.putExtra("is_auto", true)
            // Request code 1002 is the one onActivityResult checks before passing the result
            // upward.
            startActivityForResult(confirmIntent, 1002)
            overridePendingTransition(0, 0)
        }
    }

    fun updateTotalPrice() {
        val quantity = insuranceSubscriber.quantity?.toInt()
        val price = insuranceSubscriber.price?.toDouble()

        if (quantity != null && price != null) {
            // Example: price "1500" and quantity "3" give 1500.0 × 3.0 = 4500.0, which is
            // formatted and shown with "円".
            val totalPrice = price * quantity.toDouble()
            binding.totalPriceText.text = formatPrice(totalPrice) + "円"
        } else {
            binding.totalPriceText.text = "0.00円"
        }
    }

    fun isDateAvailable(): Boolean {
        val insuranceString =
            appSharedPreferences.getString("insurances", "")
        // With no stored insurances the preference falls back to the empty string, so every date
        // counts as available.
        if (insuranceString != "") {
            getLanguageManager()
            // Lower-case the first letter of each JSON key before parsing
            val jsonString = Regex(",\"[A-Z]|\\{\"[A-Z]").replace(insuranceString) { it.value.lowercase() }
            val baseData = JsonConverter.instance
                .readerFor(BaseInsuranceModel::class.java).parse(jsonString) as BaseInsuranceModel?
            val insuranceList = baseData?.insuranceData?.map { it.startDt }

            // Built from the picker's current year, month and day as year/month/day, with no zero
            // padding, then compared through toDate rather than as text.
            val startDate = "${binding.datePicker.currentYear}/${binding.datePicker.currentMonth}/${binding.datePicker.currentDay}"

            insuranceList?.let {
                for (date in it) {
                    // A stored record with a blank start date is skipped;
                    // otherwise only an exact match on the picked day is rejected.
                    if (!date.isNullOrBlank() && toDate(startDate) == toDate(date.dateString))
                        // The first stored record whose start date falls on the same day ends the
                        // search.
                        return false
                }
            }
        }
        return true
    }

    fun showAlert(message: String, buttonText: String) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("")
        dialog.setMessage(message)
        dialog.setCancelable(false)
        // The only button just closes the dialog. Because it isn't cancelable, that button is the
        // only way to close it.
        dialog.setPositiveButton(buttonText) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        dialog.show()
    }

    override fun onBackPressed() {
        // If either sheet is open, Back closes both instead of leaving the screen.
        if (dateBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            || memberBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            dateBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            memberBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled confirm screen, leaves this screen open so the
        // user can change the selection.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }
}
