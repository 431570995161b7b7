/*
 * Routes View clicks to per-screen behavior for insurance screens, the tutorial and several
 * dialogs, choosing the behavior by the integer kind and casting target to the type that kind
 * expects. Each instance is built for one target and registered as a click listener. onClick then
 * compares the clicked view's id with ids from the target's binding or fields, and decides whether
 * to finish, go back, start an activity, toggle bottom sheets or show a dialog. Kinds 0 and 6 work
 * as a pair: the confirm screen opens the PDF viewer for a result, and a title click in the viewer
 * returns RESULT_OK. The handler holds no state of its own, so everything it reads or writes lives
 * on the target.
 */
package app.insurance.listeners

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import language.LanguageManager
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity
import com.ixmero.spottour.ui.insurance.activity.ConfirmActivity
import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity
import com.ixmero.spottour.ui.insurance.activity.InsuranceListActivity
import com.ixmero.spottour.ui.insurance.activity.NoticeCompletedActivity
import com.ixmero.spottour.ui.insurance.activity.NoticeDetailActivity
import com.ixmero.spottour.ui.insurance.activity.NoticeMattersActivity
import com.ixmero.spottour.ui.insurance.activity.PDFViewerActivity
import com.ixmero.spottour.ui.insurance.activity.SelectPeriodActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateConfirmActivity
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.mapping.ButtonListener
import jp.lanrador.spotstamprally.R
import app.adapter.ObjectWrapper
import app.database.adapter.FunctionDispatcher as ActivityAction
import app.mapper7.DialogAction
import insurance.userinfo.UserInfoAdapter
import app.inject.lazy.ConfirmDialog
import app.inject.lazy.UpdateDialog
import app.insurance.ui.InsuranceConfirmationFragment
import dialog.StampDialog
import app.passport.ui.BadgeGuideDialog
import app.passport.ui.PassportInfoDialog
import java.text.SimpleDateFormat

/**
 * kind must match the runtime type of target for its branch; a mismatch throws ClassCastException
 * when the click happens, not when the handler is built.
 */
class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Within a branch the id checks are separate ifs, not else-if, so every matching check runs
     * and a click matching none does nothing. Kinds 8, 9, 10, 12, 13 and the else branch ignore
     * the view entirely.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as ConfirmActivity
                with(activity) {
                    if (view.id == binding.toolbar.btnLeft.id) {
                        finish()
                    }
                    if (view.id == binding.subtitleText.id) onBackPressed()
                    if (view.id == binding.titleText.id) {
                        val i = Intent(activity, PDFViewerActivity::class.java)
                        // When priorConfirmation is null, null is stored under pdf_url; the extra
                        // is still put.
                        i.putExtra("pdf_url", priorConfirmation?.url1)
                        // The result comes back here under requestCodeConfirm; the viewer's
                        // titleText click in kind 6 is what sets RESULT_OK.
                        startActivityForResult(i, requestCodeConfirm)
                        // Zero enter and exit animations make the switch to the viewer immediate.
                        overridePendingTransition(
                            0, 0
                        )
                    }
                }
            }

            // Kinds 1 and 2 hand off to static handlers on the activity class, passing the view so
            // they do their own id matching.
            1 -> InsuranceDetailActivity.onButtonClick(target as InsuranceDetailActivity, view)

            2 -> InsuranceListActivity.handleClick(target as InsuranceListActivity, view)

            3 -> {
                with(target as NoticeCompletedActivity) {
                    if (view.id == binding.toolbar.btnLeft.id) {
                        onBackPressed()
                    }
                }
            }

            4 -> {
                with(target as NoticeDetailActivity) {
                    if (view.id == binding.bodyText.id) {
                        val i = Intent(this, SelectPeriodActivity::class.java)
                        startActivity(i)
                    }
                }
            }

            5 -> {
                with(target as NoticeMattersActivity) {
                    if (view.id == binding.toolbar.btnLeft.id) {
                        finish()
                    }
                    if (view.id == binding.footerText.id) {
                        finish()
                    }
                }
            }

            6 -> {
                val activity = target as PDFViewerActivity
                with(activity) {
                    if (view.id == binding.toolbar.imageRight.id) {
                        // The message and both button labels come from LanguageManager, each
                        // looked up with the PDF JSON path resource plus its own key resource.
                        AlertDialog.Builder(activity)
                            .setTitle(null)
                            .setMessage(
                                LanguageManager.getLocalizedString(
                                    activity,
                                    getString(R.string.json_PDF_path),
                                    getString(R.string.json_PDF_Header_Dialog)
                                )
                            )
                            .setPositiveButton(
                                LanguageManager.getLocalizedString(
                                    activity,
                                    getString(R.string.json_PDF_path),
                                    getString(R.string.json_PDF_Header_DialogButtonYes)
                                ),
                                ButtonListener(ActivityAction(activity, 8), 7)
                            )
                            .setNegativeButton(
                                LanguageManager.getLocalizedString(
                                    activity,
                                    getString(R.string.json_PDF_path),
                                    getString(R.string.json_PDF_Header_DialogButtonNo)
                                ), ButtonListener(DialogAction(16), 0)
                            )
                            .show()
                    }
                    if (view.id == binding.titleText.id) {
                        // RESULT_OK is set before finish so the screen that started this one in
                        // kind 0 receives it in its result callback.
                        setResult(android.app.Activity.RESULT_OK)
                        finish()
                    }

                    if (view.id == binding.toolbar.btnLeft.id) {
                        onBackPressed()
                    }
                }
            }

            7 -> {
                val activity = target as SelectPeriodActivity
                with(activity) {
                    if (view.id == binding.toolbar.btnLeft.id) {
                        finish()
                    }
                    // Cancel buttons only collapse their sheet; nothing is written back, so the
                    // labels and the subscriber keep their earlier values.
                    if (view.id == btnCancel.id) {
                        dateBottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_COLLAPSED
                    }

                    if (view.id == btnMemberCancel.id) {
                        memberBottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_COLLAPSED
                    }

                    if (view.id == btnDone.id) {
                        // Picker values are joined as yyyy/MM/dd text and parsed to epoch millis
                        // so the BaseActivity date helpers can be reused. SimpleDateFormat is
                        // lenient by default, so a day past the month's end rolls into the next
                        // month instead of failing.
                        val date = SimpleDateFormat("yyyy/MM/dd")
                            .parse(
                                "${binding.datePicker.currentYear}/${binding.datePicker.currentMonth}/${binding.datePicker.currentDay}"
                            )!!.time
                        val year = BaseActivity.getYear(date)
                        val month = BaseActivity.getMonth(date)
                        val day = BaseActivity.getDayOfMonth(date)

                        // Worked example of the range check below, assuming both sides use the
                        // same month numbering: if today is month 5 day 10, a pick in the current
                        // year passes at 5/10 or 6/1 and fails at 5/9. A pick next year passes up
                        // to 5/10 and fails at 5/11, and any other year fails, so both ends are
                        // inclusive.
                        val currentYear = BaseActivity.getCurrentYear(this)
                        val currentMonth = BaseActivity.getCurrentMonth(this)
                        val currentDay = BaseActivity.getCurrentDayOfMonth(this)

                        // The start date must lie between today and the same day next year
                        if ((year == currentYear || year == currentYear + 1) && (if (year == currentYear) month >= currentMonth && (month > currentMonth || day >= currentDay)
                            else month <= currentMonth && (month < currentMonth || day <= currentDay))
                        ) {
                            // isDateAvailable runs only after the range check passes. A failed
                            // availability check shows a fixed alert string that is not looked up
                            // through LanguageManager, while a failed range check shows the
                            // localized alert.
                            if (isDateAvailable()) {
                                dateBottomSheetBehavior.state =
                                    BottomSheetBehavior.STATE_COLLAPSED

                                // Both labels receive startDate; within this handler startDate is
                                // assigned only in the btnSelectDate branch.
                                txtStartDate.text = startDate
                                txtEndDate.text = startDate
                                binding.datePicker.selectPositions(
                                    binding.datePicker.currentYearPosition,
                                    binding.datePicker.currentMonthPosition,
                                    binding.datePicker.currentDayPosition,
                                )
                            } else {
                                showAlert(
                                    "既にご加入されている日付は選択できません。",
                                    "閉じる"
                                )
                            }
                        } else {
                            // Out-of-range dates leave the date sheet expanded and show the
                            // localized alert from the personal information JSON path.
                            showAlert(
                                LanguageManager.getLocalizedString(
                                    this,
                                    getString(R.string.json_personalInformation_path),
                                    getString(R.string.json_personalInformation_Dialog1)
                                ), LanguageManager.getLocalizedString(
                                    this,
                                    getString(R.string.json_personalInformation_path),
                                    getString(R.string.json_personalInformation_Dialog1Button1)
                                )
                            )
                        }
                    }
                    if (view.id == btnMemberDone.id) {
                        memberBottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_COLLAPSED

                        // Writes the member sheet back: endDate into the count label and
                        // memberCount into the subscriber, with a null memberCount stored as an
                        // empty string. updateTotalPrice runs afterwards so the price uses the new
                        // quantity.
                        txtMemberCount.text = endDate
                        insuranceSubscriber.quantity = memberCount.orEmpty()

                        updateTotalPrice()

                        binding.memberWheelPicker.selectItemPosition(
                            binding.memberWheelPicker.currentItemPosition,
                            false
                        )
                    }

                    // Opening one sheet collapses the other first so that only one is expanded.
                    // The label text is saved into startDate, and the picker is moved back to its
                    // selected positions.
                    if (view.id == btnSelectDate.id) {
                        memberBottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_COLLAPSED

                        dateBottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_EXPANDED

                        startDate = txtStartDate.text.toString()

                        binding.datePicker.selectPositions(
                            binding.datePicker.selectedYearPosition,
                            binding.datePicker.selectedMonthPosition,
                            binding.datePicker.selectedDayPosition,
                        )
                    }
                    // Mirrors btnSelectDate for the member sheet: it saves the count label into
                    // endDate and the subscriber quantity into memberCount, then restores the
                    // wheel to its selected item without animation.
                    if (view.id == btnSelectMember.id) {
                        dateBottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_COLLAPSED

                        memberBottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_EXPANDED

                        endDate = txtMemberCount.text.toString()

                        memberCount = insuranceSubscriber.quantity

                        binding.memberWheelPicker.selectItemPosition(
                            binding.memberWheelPicker.selectedItemPosition,
                            false
                        )
                    }

                    if (view.id == txtNext.id) {
                        // Availability is checked again before the confirm dialog opens. The
                        // dialog reports its button clicks through the activity's activityCallback
                        // and is shown under the tag Confirm.
                        if (isDateAvailable()) {
                            val dialog = ConfirmDialog()
                            dialog.setOnButtonClick(activity.activityCallback)
                            dialog.show(activity.supportFragmentManager, "Confirm")
                        } else {
                            showAlert(
                                "既にご加入されている日付は選択できません。",
                                "閉じる"
                            )
                        }
                    }
                }
            }

            8 -> {
                // Only a BasicInformationActivity host acts; any other host type makes this click
                // do nothing.
                val activity = (target as UserInfoAdapter).activity
                if (activity is BasicInformationActivity) {
                    // With tourSet the flow moves in place via goToStep(0, 2). Otherwise the plan
                    // list opens with isChangedPlan set and the current plan type, and its result
                    // returns under the activity's requestCode.
                    if (activity.tourSet) {
                        activity.goToStep(0, 2)
                    } else {
                        val intent = Intent(activity, InsuranceListActivity::class.java).apply {
                            putExtra("isChangedPlan", true)
                            putExtra("PLAN", activity.insuranceSubscriber.type)
                        }
                        activity.startActivityForResult(intent, activity.requestCode)
                    }
                }
            }

            9 -> {
                // Any click in the tutorial goes back; no view id is checked.
                with((target as TutorialActivity)) {
                    onBackPressed()
                }
            }
            10 -> {
                (target as UpdateDialog).apply {
                    // The dialog is dismissed even when no listener is attached.
                    dismiss()
                    buttonClickListener?.let {
                        // The listener must be an ObjectWrapper whose target is an
                        // UpdateConfirmActivity, or the cast throws.
                        with((it as ObjectWrapper).target as UpdateConfirmActivity) {
                            // The action is the two literals joined with no separator, so
                            // receivers must register exactly that joined string. The broadcast is
                            // sent before RESULT_OK is set and the activity finishes.
                            val intent = Intent("jp.lanrador.spotstamprally" + "REFRESH_INSURANCE")
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)

                            setResult(android.app.Activity.RESULT_OK)

                            finish()
                        }
                    }
                }
            }

            11 -> {
                with((target as InsuranceConfirmationFragment)) {
                    if (view.id == binding.subtitleText.id) {
                        submitInsurance()
                    }
                    if (view.id == binding.titleText.id) {
                        // The title click navigates only when the fragment's host is a
                        // BasicInformationActivity, using the same goToStep(0, 2) as kind 8's
                        // tourSet path.
                        if (activity is BasicInformationActivity) {
                            (activity as BasicInformationActivity).goToStep(0, 2)
                        }
                    }
                }
            }

            12 -> {
                (target as StampDialog).apply {
                    // The animation is cleared, and skipListener, if set, runs while the dialog is
                    // still showing; dismiss comes last.
                    binding.stampAnimation.clearAnimation()
                    skipListener?.invoke()
                    dismiss()
                }
            }

            // Any click dismisses. Kind 13 expects a PassportInfoDialog, and every other unlisted
            // kind, including negative values, falls to the else branch, which requires a
            // BadgeGuideDialog target.
            13 -> {
                (target as PassportInfoDialog).dismiss()
            }

            else -> {
                (target as BadgeGuideDialog).dismiss()
            }
        }
    }
}
