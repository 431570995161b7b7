/*
 * Reads the first DataStore snapshot and returns the count, or 0 when it is unset or missing.
 */
package app.healthconnect

import android.app.Activity
import kotlinx.coroutines.flow.firstOrNull

suspend fun DenialCountReader(activity: Activity): Int {
    val mutablePreferences = activity.dataStore.data.firstOrNull()
    return mutablePreferences?.get(denialCountKey) ?: 0
}
