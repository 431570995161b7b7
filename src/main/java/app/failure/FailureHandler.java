/*
 * One method, so an implementation decides per failure whether to recover.
 */
package app.failure;

/** Deals with a failure: gives a value in its place or throws. */
public interface FailureHandler {
    Object handleFailure(FailureException failure);
}
