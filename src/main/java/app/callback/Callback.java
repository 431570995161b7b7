/*
 * Callback interface for the two ways an install step can end.
 */
package app.callback;

import java.io.Serializable;

/** Told what a profile install step ended with: a result code (and its data) or a diagnostic. */
public interface Callback {
    void onResultReceived(int code, Serializable data);

    void onDiagnosticReceived();
}
