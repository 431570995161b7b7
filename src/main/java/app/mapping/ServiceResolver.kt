/*
 * Backs BaseFragment's three lazy service properties. invoke looks up the fragment's Koin scope on
 * each call and returns the instance for the id: 0 for preferences, 1 for language and any other
 * value for size. Because BaseFragment wraps each resolver in a synchronized lazy, it runs at most
 * once per property.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mapping

import language.LanguageManager
import app.manager.SizeManager
import app.tour.join.AppSharedPreferences
import org.koin.android.ext.android.getKoinScope

// Resolves the fragment's injected services; the id selects which one.
class ServiceResolver(val fragment: BaseFragment, val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val koinScope = fragment.getKoinScope()
                koinScope.get<AppSharedPreferences>(null, null)
            }
            1 -> {
                val koinScope2 = fragment.getKoinScope()
                koinScope2.get<LanguageManager>(null, null)
            }
            else -> {
                val koinScope3 = fragment.getKoinScope()
                koinScope3.get<SizeManager>(null, null)
            }
        }
    }
}
