/*
 * Callback for delivered locations: implementers receive each LocationResult through onResult.
 */
package location

import com.google.android.gms.location.LocationResult

/** Receives a batch of location fixes. */
interface LocationResultListener {
    fun onResult(result: LocationResult)
}
