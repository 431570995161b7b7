/*
 * Adds one to the stored denial count in a single DataStore edit, starting from 0 when unset.
 */
package app.healthconnect

import android.app.Activity
import androidx.datastore.preferences.core.edit

suspend fun DenialCountCollector(activity: Activity): Any? {
    return activity.dataStore.edit { preferences ->
        preferences[denialCountKey] = (preferences[denialCountKey] ?: 0) + 1
    }
}
