/*
 * Handles clicks on the insurance input screen, and the mode fixed at construction selects the
 * behavior. Most modes reset lastFocusID to 0, toggle the keyboard and then post a
 * GetInsuranceUseCase 200 ms later on a Handler. The delay lets the keyboard change start before
 * that work runs. Mode 4 opens the picker at once only while the keyboard is hidden.
 */
package app.insurance.listeners

import android.os.Handler
import android.view.View
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity

class InputInfoClickListener(private val activity: InputInfoActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                // Click modes map to different step numbers: 0 to 1, 1 to 4, 2 to 5, 3 to 2, and
                // any other mode to 3.
                Handler().postDelayed(GetInsuranceUseCase(activity, 1), 200)
            }
            // This mode leaves lastFocusID unchanged, unlike the other posting modes.
            1 -> {
                InputInfoActivity.INITIAL_POSITION
                activity.toggleKeyboard()
                Handler().postDelayed(GetInsuranceUseCase(activity, 4), 200)
            }
            2 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                Handler().postDelayed(GetInsuranceUseCase(activity, 5), 200)
            }
            3 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                Handler().postDelayed(GetInsuranceUseCase(activity, 2), 200)
            }
            4 -> {
                activity.lastFocusID = 0
                // While the keyboard is shown, the clicked view is parked in pendingView and the
                // keyboard is toggled instead of opening the picker.
                if (activity.shown) {
                    activity.pendingView = v
                    activity.toggleKeyboard()
                } else {
                    // The view must be non-null here, because the !! operator throws on a null
                    // click source.
                    activity.onPickerButtonClick(v!!)
                }
            }
            5 -> {
                InputInfoActivity.INITIAL_POSITION
                activity.hideKeyboard()
            }
            else -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                Handler().postDelayed(GetInsuranceUseCase(activity, 3), 200)
            }
        }
    }

}
