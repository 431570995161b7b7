/*
 * Each class is a block taking a scope and a continuation, run for one outcome of the Health
 * Connect request. Both hand control to FitSettingActivity.onFitDialogDismissed, so granted and
 * denied end on the same path. Neither suspends, and the continuation given to the constructor is
 * not kept.
 */
package health

import android.app.Activity
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Health Connect permission screen's outcome on the fit setting screen (ViewCallbackAdapter,
 * run as a coroutine block): the screen's switch is set again from the permissions now granted.
 */
class PermissionsGrantedTask(private val activity: Activity, continuation: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * With the as? cast, an activity that is not a FitSettingActivity means the block does nothing
     * and still completes.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        (activity as? FitSettingActivity)?.onFitDialogDismissed()
        // Returning Unit rather than a suspension marker completes the block at once.
        return Unit
    }
}

/** Not all permissions were granted: the switch shows the state Health Connect reports. */
class PermissionsDeniedTask(private val activity: Activity, continuation: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * The same call as in the granted case: which outcome arrived is not passed on.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        (activity as? FitSettingActivity)?.onFitDialogDismissed()
        return Unit
    }
}
