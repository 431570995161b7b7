/*
 * Runs one of several actions for the InputInfoActivity screen, chosen by the actionId fixed at
 * construction. Each call to invoke reads and changes state on that shared activity and keeps no
 * state of its own. Most branches first reset lastFocusID and toggle the keyboard, so focus
 * tracking is cleared before a dialog or another screen takes over. The navigation branches pass
 * the activity's insuranceSubscriber as the "plan" extra. The date branch validates and stores a
 * start date, and the last two branches flip expandable sections, using boolean flags on the
 * activity as their current state.
 */
package app.insurance.listeners

import android.content.Intent
import app.core.MultiAdapter
import app.inject.lazy.ConfirmDialog
import app.util2.ValueUtils
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.insurance.activity.ConfirmActivity
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import com.ixmero.spottour.ui.insurance.activity.NoticeMattersActivity
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import java.text.SimpleDateFormat
import jp.lanrador.spotstamprally.R

/**
 * Implements Function0 so an instance can be passed wherever a no-argument callback is expected,
 * with one instance per actionId.
 */
class InputInfoActions(
    val activity: InputInfoActivity,
    val actionId: Int
) : Function0<Unit> {

    override fun invoke() {
        // Any actionId outside 0 to 8, including a negative one, falls through to the else branch.
        when (actionId) {
            0 -> {
                activity.toggleKeyboard()
                activity.finish()
            }

            1 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                val dialog = ConfirmDialog()
                // The adapter wraps the dialog itself, so its buttons are wired before show is
                // called.
                dialog.setOnButtonClick(MultiAdapter(dialog))
                dialog.show(activity.supportFragmentManager, "confirm_dialog")
            }

            2 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                val intentData = Intent(activity, ConfirmActivity::class.java)
                intentData.putExtra("plan", activity.insuranceSubscriber)
                intentData.putExtra("easy_application", false)
                activity.startActivity(intentData)
            }

            3 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                val intentData1 = Intent(activity, NoticeMattersActivity::class.java)
                intentData1.putExtra("plan", activity.insuranceSubscriber)
                intentData1.putExtra("easy_application", false)
                intentData1.putExtra("is_auto", false)
                // Started for a result with request code 1002, so the activity's result handling
                // must match that code; the transition is then set to 0, 0 so no enter or exit
                // animation is used.
                activity.startActivityForResult(intentData1, 1002)
                activity.overridePendingTransition(0, 0)
            }

            4 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                val intentData2 = Intent(activity.activity, WebViewActivity::class.java)
                intentData2.putExtra("url", "https://www.post.japanpost.jp/zipcode/index.html")
                activity.startActivity(intentData2)
            }

            5 -> {
                // Delegates to a static method on the activity class; this branch does no focus
                // reset or keyboard toggle.
                InputInfoActivity.submitInsurance(activity)
            }

            6 -> {
                activity.dateBottomSheetBehavior.L(4)
            }

            7 -> {
                // Builds a yyyy/MM/dd string from the picker's current values and parses it to
                // milliseconds, so year, month and day can be read back through the BaseActivity
                // helpers and compared with today.
                val date1 =
                    activity.binding.datePicker.currentYear.toString() + "/" + activity.binding.datePicker.currentMonth + "/" + activity.binding.datePicker.currentDay
                val parse = SimpleDateFormat("yyyy/MM/dd").parse(date1)
                val timeInMillis = parse.time
                val selectedYear = BaseActivity.getYear(timeInMillis)
                val selectedMonth = BaseActivity.getMonth(timeInMillis)
                val selectedDay = BaseActivity.getDayOfMonth(timeInMillis)
                val currentYear = BaseActivity.getCurrentYear(activity)
                val currentMonth = BaseActivity.getCurrentMonth(activity)
                val currentDayOfMonth = BaseActivity.getCurrentDayOfMonth(activity)

                // Only dates from today up to the same day next year may be chosen
                if (selectedYear != currentYear && selectedYear != currentYear + 1 ||
                    (if (selectedYear == currentYear) {
                        // Same-year case: reject an earlier month, or the same month with an
                        // earlier day. With today at month 3, day 15, month 3 day 14 is rejected
                        // and day 15 passes.
                        selectedMonth < currentMonth || selectedMonth <= currentMonth && selectedDay < currentDayOfMonth
                    } else {
                        // Next-year case mirrors it: reject a later month, or the same month with
                        // a later day. So month 3 day 15 of next year passes and day 16 is
                        // rejected.
                        selectedMonth > currentMonth || selectedMonth >= currentMonth && selectedDay > currentDayOfMonth
                    })
                ) {
                    activity.showAlert(
                        activity.languageManager.getLocalizedString(
                            activity,
                            activity.getString(R.string.json_personalInformation_path),
                            activity.getString(R.string.json_personalInformation_Dialog1)
                        ),
                        activity.languageManager.getLocalizedString(
                            activity,
                            activity.getString(R.string.json_personalInformation_path),
                            activity.getString(R.string.json_personalInformation_Dialog1Button1)
                        )
                    )
                } else if (activity.isDateAvailable()) {
                    // A date is accepted only when the range check passes and isDateAvailable
                    // returns true; otherwise a fixed alert is shown instead.
                    activity.dateBottomSheetBehavior.L(4)
                    // Zero-pads single-digit days, so day 7 becomes "07" while day 12 stays 12.
                    val currentDay =
                        if (activity.binding.datePicker.currentDay < 10) "0" + activity.binding.datePicker.currentDay else Integer.valueOf(
                            activity.binding.datePicker.currentDay
                        )
                    val currentYear2 = activity.binding.datePicker.currentYear
                    // savedStartDate holds the accepted date string. It is then shown in
                    // kanaError, and updateNextButtonState re-evaluates the next button.
                    activity.savedStartDate =
                        currentYear2.toString() + "/" + ValueUtils.formatMonth(activity.binding.datePicker.currentMonth) + "/" + currentDay
                    // Commits the picker's current positions as its selected positions to match
                    // the accepted date.
                    activity.binding.datePicker.setSelectedPositions(
                        activity.binding.datePicker.currentYearPosition,
                        activity.binding.datePicker.currentMonthPosition,
                        activity.binding.datePicker.currentDayPosition
                    )
                    activity.binding.kanaError.text = activity.savedStartDate
                    activity.updateNextButtonState()
                } else {
                    activity.showAlert(
                        "既にご加入されている日付は選択できません。", "閉じる"
                    )
                }
            }

            8 -> {
                activity.clearEditTextFocus()
                activity.lastFocusID = 0
                // isSubmitting serves as the expanded state of expandInfo: when true, the section
                // collapses and the flag is cleared; when false, it expands and the flag is set.
                if (activity.isSubmitting) {
                    BaseActivity.rotateArrowUp(activity.binding.imgShowInfo)
                    BaseActivity.collapseView(activity.binding.expandInfo)
                    activity.isSubmitting = false
                } else {
                    BaseActivity.rotateArrowDown(activity.binding.imgShowInfo)
                    BaseActivity.expandView(activity.binding.expandInfo)
                    activity.isSubmitting = true
                }
            }

            else -> {
                activity.clearEditTextFocus()
                activity.lastFocusID = 0
                // isLoading tracks whether bodyLayout is shown. Here 8 and 0 are View.GONE and
                // View.VISIBLE, so each call flips the visibility, the arrow and the flag
                // together.
                if (activity.isLoading) {
                    BaseActivity.rotateArrowUp(activity.binding.imgShow)
                    activity.binding.bodyLayout.setVisibility(8)
                    activity.isLoading = false
                } else {
                    BaseActivity.rotateArrowDown(activity.binding.imgShow)
                    activity.binding.bodyLayout.setVisibility(0)
                    activity.isLoading = true
                }
            }
        }
    }
}
