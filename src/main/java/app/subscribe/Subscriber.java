/*
 * Completion-only callback: implementers learn that a source ended, with no value or error.
 */
package app.subscribe;

/** Told when a source has finished. */
public interface Subscriber {
    void onComplete();
}
