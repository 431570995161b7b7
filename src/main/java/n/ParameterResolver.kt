/*
 * Builds an Accept-Language value from the stored language code: the code is mapped to a Locale,
 * and the Locale to its language tag.
 */
package n

import app.tour.join.DateFormatter
import locale.AppLocale

/**
 * The Accept-Language value sent with the login page opened in a Custom Tab: the language tag of
 * the app's selected language code (see DateFormatter.localeForCode), or "" when no language has
 * been chosen yet ("-1").
 */
object ParameterResolver {
    @JvmStatic
    fun acceptLanguage(): String {
        val code = AppLocale.getLang()
        // The sentinel is checked before localeForCode, so an unset language never reaches the
        // locale lookup.
        if (code == "-1") {
            return ""
        }
        return DateFormatter.localeForCode(code).toLanguageTag()
    }
}
