/*
 * Keeps the two plan radio buttons on the insurance detail screen opposite to each other and
 * records the chosen plan type on the activity. Mode 0 belongs to the first option and stores
 * planType 40 when checked. Any other mode belongs to the second option and stores 41. Unchecking
 * either side checks the other, and updateSelectedPlan runs after every change.
 */
package app.insurance.listeners

import android.widget.CompoundButton
import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity

class InsuranceDetailToggleListener(
    val activity: InsuranceDetailActivity,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                if (isChecked) {
                    activity.planType = 40
                    activity.binding.radioOne.setChecked(true)
                    activity.binding.radioTwo.setChecked(false)
                } else {
                    activity.binding.radioOne.setChecked(false)
                    activity.binding.radioTwo.setChecked(true)
                }
                // Called on both branches so the screen shows whatever planType now holds.
                activity.updateSelectedPlan()
            }

            else -> {
                if (isChecked) {
                    activity.planType = 41
                    activity.binding.radioOne.setChecked(false)
                    activity.binding.radioTwo.setChecked(true)
                } else {
                    activity.binding.radioOne.setChecked(true)
                    activity.binding.radioTwo.setChecked(false)
                }
                activity.updateSelectedPlan()
            }
        }
    }
}
