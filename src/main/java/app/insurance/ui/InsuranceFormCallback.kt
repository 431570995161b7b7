/*
 * ActionCallback for the people form, where kind picks one of three jobs: append loaded companions
 * to the picker list, copy a chosen InsuranceSubscriber into the form, or clear the fields and
 * dismiss a dialog. The argument's expected type depends on kind, so each caller must pair a kind
 * with the matching argument or the cast throws. PickerConfirmListener's kind 0 invokes it with
 * the companion picked from accompanies.
 */
package app.insurance.ui

import android.content.DialogInterface
import com.ixmero.presentation.component.insurance.model.InsuranceModel
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import app.logging2.ApiError
import callback.ActionCallback
import dialog.BottomSheetUtils

class InsuranceFormCallback(
    val form: PeopleFragment,
    val kind: Int
) : ActionCallback {

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(any: Any?): Any? {
        when (kind) {
            0 -> {
                // Add the loaded companions to the picker list
                val models = (any as ApiError).body as List<InsuranceModel>
                // Each model is mapped to a subscriber and appended, and entries already in the
                // list are kept, so the list grows with every load.
                form.accompanies.addAll(models.map { form.insuranceMapper.toSubscriber(it) })
                // With an empty list the form is dimmed to 0.35 opacity. As soon as one companion
                // exists, it goes back to 1.0.
                form.binding.formLayout.alpha =
                    if (form.accompanies.size <= 0) 0.35f else 1.0f
            }
            1 -> {
                // Fill the form from the selected subscriber
                val user = any as InsuranceSubscriber
                form.binding.nameInput.setText(user.user_nm1)
                form.binding.phoneInput.setText(user.user_nm2)
                form.binding.emailInput.setText(user.user_kn1)
                form.binding.messageInput.setText(user.user_kn2)
                form.binding.birthYearText.setText(user.yearFromSelected)
                form.binding.birthMonthText.setText(user.monthFromSelected)
                form.binding.birthDayText.setText(user.dayFromSelected)
                // Besides the visible text, the raw birthday parts are stored on the form for the
                // age string below.
                form.birthdayYear = user.yearFromSelected
                form.birthdayMonth = user.monthFromSelected
                form.birthdayDay = user.dayFromSelected
                // Gender "2" checks female and "1" checks male. Any other value leaves both
                // buttons as they were.
                if (user.gender == "2") form.binding.femaleButton.isChecked = true
                else if (user.gender == "1") form.binding.maleButton.isChecked = true

                // Joins year, month and day with slashes, passing month and day through toInt and
                // BottomSheetUtils.zeroPad. toInt throws NumberFormatException on blank or
                // non-numeric parts.
                val ageStr = "${form.birthdayYear}" + "/" +
                        BottomSheetUtils.zeroPad(form.birthdayMonth.toInt()) + "/" +
                        BottomSheetUtils.zeroPad(form.birthdayDay.toInt())
                // The age computed from that string is written into emailHint as text.
                form.binding.emailHint.text = PeopleFragment.calculateAge(ageStr).toString()
                form.insuranceSubscriber = user
                // The subscriber is stored on the form before validateForm runs.
                form.validateForm()
            }
            else -> {
                // Clear the form and close the dialog
                val errorInfo = any as DialogInterface
                form.binding.nameInput.setText("")
                form.binding.phoneInput.setText("")
                form.binding.emailInput.setText("")
                form.binding.messageInput.setText("")
                form.binding.birthYearText.setText("")
                form.binding.birthMonthText.setText("")
                form.binding.birthDayText.setText("")
                // Clearing selects female instead of leaving both gender buttons unchecked.
                form.binding.femaleButton.isChecked = true
                errorInfo.dismiss()
            }
        }
        // The callback always returns Unit, whatever the kind.
        return Unit
    }
}
