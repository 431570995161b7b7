/*
 * Declares the preferences DataStore backed by the "health_connect_prefs" file, reachable from any
 * Context, and the integer key that the count helpers read, increment and reset.
 */
package app.healthconnect

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one DataStore per process for this file name, so every Context shares the
 * same instance.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "health_connect_prefs")

val denialCountKey: Preferences.Key<Int> = intPreferencesKey("denial_count")
