/*
 * A callback object that can be used wherever an (Int, State?) -> Unit function is expected. The
 * Int argument is never read, and the State argument is used only outside mode 0.
 */
package passport

import com.ixmero.spottour.ui.passport.activity.PassportActivity
import com.ixmero.spottour.ui.passport.model.Passport
import com.ixmero.spottour.ui.passport.model.State

// mode 0 reloads the passport or leaves the screen; any other mode applies the received state
class PassportStateAction(val activity : PassportActivity, val passport : Passport, val mode : Int) : Function2<Int, State?, Unit> {
    override fun invoke(p1 : Int, p2 : State?) {
        when (mode) {
            0 -> {
                if (activity.isReloadPending) {
                    // The flag is cleared before rebinding, so a later call in mode 0 navigates
                    // back instead of reloading again.
                    activity.isReloadPending = false
                    activity.bindPassport(passport, true)
                    activity.refreshView()
                } else {
                    activity.onBackPressed()
                }
            }
            else -> {
                PassportActivity.applyState(activity, passport, p2)
            }
        }
    }
}
