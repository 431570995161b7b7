/*
 * Short names for writing a text and a flag to the app preferences; each forwards its key and
 * value unchanged to the matching setter.
 */
package app.language

import app.tour.join.AppSharedPreferences

/** The language screen's names for storing a text and a flag in the app preferences. */
internal fun AppSharedPreferences.putString(key: String, value: String) = putStringPref(key, value)

internal fun AppSharedPreferences.putBoolean(key: String, value: Boolean) = putBooleanPref(key, value)
