/*
 * Sets the stored count back to 0 through one DataStore edit.
 */
package app.healthconnect

import android.app.Activity
import androidx.datastore.preferences.core.edit

suspend fun DenialCountResetCollector(activity: Activity): Any? {
    return activity.dataStore.edit(::DenialCountResetter)
}
