/*
 * Produces a value on demand chosen by mode: mode 0 returns what the D and a calls yield for
 * PreferenceSource's class, and any other mode returns the fragment itself.
 */
package notification.ui

import com.ixmero.spottour.ui.menus.notification.fragment.NotificationFragment
import app.mapping6.PreferenceSource

class NotificationFragmentProvider(
    val fragment: NotificationFragment,
    val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> com.bumptech.glide.c_2.D(fragment).a(null, null, PreferenceSource::class)
            else -> fragment
        }
    }
}
