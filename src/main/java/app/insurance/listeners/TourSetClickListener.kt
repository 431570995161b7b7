/*
 * Click handler for TourSetActivity date fields, with its branch chosen by an action code. Codes
 * 0, 1 and 2 toggle the keyboard and, 200 ms later, post the picker runnable with codes 0, 2 and
 * 1, which open the year, month and day sheets. Any other code stores the clicked view as
 * pendingPickerView and toggles the keyboard when it is shown. Otherwise it opens the picker for
 * that view at once.
 */
package app.insurance.listeners

import android.os.Handler
import android.view.View
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity

class TourSetClickListener(private val activity: TourSetActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                // The delay gives the keyboard time to hide, because the runnable does nothing
                // while shown is still true.
                Handler().postDelayed(TourSetPickerRunnable(activity, 0), 200)
            }
            1 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                Handler().postDelayed(TourSetPickerRunnable(activity, 2), 200)
            }
            2 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                Handler().postDelayed(TourSetPickerRunnable(activity, 1), 200)
            }
            else -> {
                activity.lastFocusID = 0
                if (activity.shown) {
                    // The view is kept so the picker can be opened for it once the keyboard is
                    // gone.
                    activity.pendingPickerView = view
                    activity.toggleKeyboard()
                } else {
                    activity.onPickerClicked(view!!)
                }
            }
        }
    }
}
