/*
 * Edit callback that writes 0 under the shared count key.
 */
package app.healthconnect

import androidx.datastore.preferences.core.MutablePreferences

fun DenialCountResetter(preferences: MutablePreferences): Unit =
    preferences.set(denialCountKey, 0)
