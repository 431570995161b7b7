/*
 * Callback interface with a single no-argument onDone method.
 */
package app.ralrerix;

public interface DoneListener {
    void onDone();
}
