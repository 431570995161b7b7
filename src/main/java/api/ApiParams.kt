/*
 * Static entry points for Java callers that hand request parameters and the user id on to
 * AppLocale, plus one process-wide flag.
 */
package api

import locale.AppLocale

/** The common API request parameters (hands on to AppLocale) and the joined-tour flag of the screens. */
object ApiParams {
    /** Set once the user has joined a tour on a tour screen. */
    @JvmField
    var hasJoinedTour: Boolean = false

    @JvmStatic
    fun createParams(): MutableMap<String, String> = AppLocale.createParams()

    @JvmStatic
    fun getUserId(): String = AppLocale.getUserId()
}
