/*
 * Runs passportShowBlock on the IO dispatcher, then, back on the caller's context, shows
 * activity.updatedPassport with true, and does nothing more if it is null.
 */
package passport

import com.ixmero.spottour.ui.passport.activity.PassportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun passportShowCoroutine(activity : PassportActivity, token : String) {
    withContext(Dispatchers.IO) {
        passportShowBlock(activity, token)
    }
    activity.updatedPassport?.let {
        activity.showPassport(it, true)
    }
}
