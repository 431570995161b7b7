/*
 * Callback interface with one method that receives each event's details as it is logged.
 */
package eventlistener;

import android.os.Bundle;

/** Told of each analytics event logged (origin, name, parameters, time in milliseconds). */
public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
