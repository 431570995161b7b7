/*
 * Lazily resolves one Koin dependency through the dialog each time it is invoked: kind 0 gives
 * LanguageManager, 1 gives NotificationViewModel, and any other value gives AppSharedPreferences.
 */
package app.inject.lazy

import language.LanguageManager
import notification.viewmodel.NotificationViewModel
import org.koin.android.ext.android.get
import app.tour.join.AppSharedPreferences

class ComponentInjectProvider(
    val component: AfterJoinedDialog,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> component.get<LanguageManager>()
            1 -> component.get<NotificationViewModel>()
            else -> component.get<AppSharedPreferences>()
        }
    }
}
