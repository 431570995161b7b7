/*
 * Has a single method, so a lambda that takes the untyped result can implement it.
 */
package ck;

/** A success callback under the app's name: onSuccess(result) (CallbackDispatcher). */
public interface e_2 {
    void onSuccess(Object result);
}
