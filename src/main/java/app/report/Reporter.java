/*
 * A one-method completion callback; it carries no result and no error.
 */
package app.report;

/** Told when the work it reports on is complete. */
public interface Reporter {
    void onComplete();
}
