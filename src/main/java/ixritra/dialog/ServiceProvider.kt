/*
 * Resolves one service from the owner dialog's Koin container each time it is invoked. kind 0
 * gives LanguageManager, 1 gives SizeManager, and any other value gives AppSharedPreferences.
 */
package ixritra.dialog

import app.tour.join.AppSharedPreferences
import language.LanguageManager
import app.manager.SizeManager

import org.koin.android.ext.android.getKoin

class ServiceProvider(private val owner: IxriTraGuideDialog, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.getKoin().get<LanguageManager>(null, null)
            1 -> owner.getKoin().get<SizeManager>(null, null)
            else -> owner.getKoin().get<AppSharedPreferences>(null, null)
        }
    }
}
