/*
 * An event receiver; implementers decide where the origin, name and params go.
 */
package measurement;

import android.os.Bundle;

/** Receives analytics events: origin, event name and parameters. */
public interface EventSink {
    void logEvent(String origin, String name, Bundle params);
}
