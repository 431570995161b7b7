/*
 * Declares an untyped mapping method apply from one Object to another.
 */
package reactive;

/**
 * One of the app's names for a mapping function (RxJava's Function shape: one value in, one out).
 */
public interface Callback {
    Object apply(Object value);
}
