package xt;

import kotlin.Lazy;

/**
 * The app's name for Kotlin's {@link Lazy} (erased).
 */
public interface e_2 extends Lazy<Object> {
}
