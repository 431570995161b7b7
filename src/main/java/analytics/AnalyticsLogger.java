/*
 * Callback taking one event's parameters, to be logged onward.
 */
package analytics;

import android.os.Bundle;

/** Hands a crash-reporting event (its parameters) on to an analytics logger. */
public interface AnalyticsLogger {
    void logEvent(Bundle params);
}
