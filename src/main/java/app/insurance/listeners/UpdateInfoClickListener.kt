/*
 * Dispatches clicks on UpdateInfoActivity's views by caseIndex, and every case first resets
 * lastFocusID to 0. Case 0 hands the view to handleViewClick. While activity.shown is true, it
 * instead stores the view as pendingView and toggles the keyboard. The other cases toggle the
 * keyboard and, 200 ms later, run UpdateInfoSheetAction with a mapped index: 1 to 3, 2 to 0, 3 to
 * 2 and anything else to 1.
 */
package app.insurance.listeners

import android.os.Handler
import android.view.View
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity

class UpdateInfoClickListener(
    private val activity: UpdateInfoActivity,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                activity.lastFocusID = 0
                if (activity.shown) {
                    activity.pendingView = view
                    activity.toggleKeyboard()
                } else {
                    activity.handleViewClick(
                        view = view!!
                    )
                }
            }

            1 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                Handler().postDelayed(app.insurance.listeners.UpdateInfoSheetAction(activity, 3), 200)
            }

            2 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                Handler().postDelayed(app.insurance.listeners.UpdateInfoSheetAction(activity, 0), 200)
            }

            3 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                Handler().postDelayed(app.insurance.listeners.UpdateInfoSheetAction(activity, 2), 200)
            }

            else -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()
                Handler().postDelayed(app.insurance.listeners.UpdateInfoSheetAction(activity, 1), 200)
            }
        }
    }
}
