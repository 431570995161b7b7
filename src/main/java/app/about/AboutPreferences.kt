package app.about

import app.tour.join.AppSharedPreferences

/** The about screen's name for a stored text of the app preferences ([defaultValue] when absent). */
fun AppSharedPreferences.getStringValue(key: String, defaultValue: String): String =
    preferences.getString(key, defaultValue) ?: defaultValue
