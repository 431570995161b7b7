/*
 * Runs passportHideBlock on the IO dispatcher. Then, back on the caller's context, it shows
 * activity.passport with false when it is present, and always shows the new badge.
 */
package passport

import com.ixmero.spottour.ui.passport.activity.PassportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun passportHideCoroutine(activity : PassportActivity, token : String) {
    withContext(Dispatchers.IO) {
        passportHideBlock(activity, token)
    }
    activity.passport?.let {
        activity.showPassport(it, false)
    }
    activity.showNewBadge()
}
