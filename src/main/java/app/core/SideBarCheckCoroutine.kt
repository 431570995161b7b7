package app.core

import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.fragment.drawer.SideNavFragment
import kotlinx.coroutines.delay

/**
 * Runs half a second after being launched, giving the side bar fragment time to be added under its
 * tag.
 */
suspend fun sideBarCheck(activity: MainActivity) {
    delay(500)
    val fragment = activity.supportFragmentManager.findFragmentByTag("SIDE_BAR")
    if (fragment != null) {
        // Reading the lateinit adapter fails if the side bar was never set up.
        (fragment as SideNavFragment).adapter
    }
}
