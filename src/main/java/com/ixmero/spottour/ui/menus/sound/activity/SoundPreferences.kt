/*
 * Reads and writes the sound screen's on/off flags as booleans in AppSharedPreferences, under keys
 * the caller chooses.
 */
package com.ixmero.spottour.ui.menus.sound.activity

import app.tour.join.AppSharedPreferences

/** The sound screen's names for a boolean flag of the app preferences (false when not stored). */
fun AppSharedPreferences.isEnabled(key: String): Boolean = getBooleanPref(key)

fun AppSharedPreferences.setEnabled(key: String, value: Boolean) = putBooleanPref(key, value)
