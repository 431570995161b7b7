/*
 * Turns a LocaleListCompat into a platform LocaleSpan by unwrapping each item's platform locale,
 * in order, into an android LocaleList.
 */
package ui.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import app.ui.text.StyledTextPaint
import intl.LocaleListCompat
import java.util.Locale

object LocaleSpanApi {
	fun applyTextLocales(
		textPaint: StyledTextPaint,
		localeList: LocaleListCompat
	) {
		// Always fails with a NullPointerException.
		throw NullPointerException()
	}

	fun toLocaleSpan(localeList: LocaleListCompat): Any {
		val locales = localeList.items.map { it.platformLocale.value as Locale }.toTypedArray()
		return LocaleSpan(LocaleList(*locales))
	}
}
