/*
 * Keeps the two plan radio buttons on the insurance list screen opposite to each other and records
 * the chosen plan type. Mode 0 stands for the first option and sets planType 40 when checked. Any
 * other mode stands for the second option and sets 41. Unchecking one side checks the other, and
 * updatePlanView refreshes the screen after each change.
 */
package app.insurance.listeners

import android.widget.CompoundButton
import com.ixmero.spottour.ui.insurance.activity.InsuranceListActivity

class InsuranceListToggleListener(
    val activity: InsuranceListActivity,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                if (isChecked) {
                    activity.planType = 40
                    activity.binding.radioFirst.setChecked(true)
                    activity.binding.radioSecond.setChecked(false)
                } else {
                    activity.binding.radioFirst.setChecked(false)
                    activity.binding.radioSecond.setChecked(true)
                }
                // Runs on both branches so the view follows the current planType.
                activity.updatePlanView()
            }

            else -> {
                if (isChecked) {
                    activity.planType = 41
                    activity.binding.radioFirst.setChecked(false)
                    activity.binding.radioSecond.setChecked(true)
                } else {
                    activity.binding.radioFirst.setChecked(true)
                    activity.binding.radioSecond.setChecked(false)
                }
                activity.updatePlanView()
            }
        }
    }
}
