/*
 * A suspend function object that launch can take directly as its block; invoking it runs the side
 * bar check on the held activity and returns whatever that check returns.
 */
package app.core

import com.ixmero.spottour.ui.home.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine a drawer item tap launches on [activity] (SideNavItemClickHandler kind 0): the side
 * bar check of [sideBarCheck]. [completion] is the compiled lambda's continuation slot; launch
 * supplies its own, so it is not used.
 */
class SaveInsuranceDateUseCase(
    val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sideBarCheck(activity)
}
