/*
 * Declares three constants whose ordinals are 0, 1, 2 in order.
 */
package xt;

/**
 * The app's name for Kotlin's {@code LazyThreadSafetyMode}, in the same order.
 */
public enum f {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
