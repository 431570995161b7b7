/*
 * Has a single method, so Java and Kotlin lambdas can implement it.
 */
package callback;

/** Told once its host has finished initialising. */
public interface Callback {
    void onInitialized();
}
