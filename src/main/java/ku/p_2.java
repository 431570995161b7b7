package ku;

import kotlin.jvm.functions.Function2;

/**
 * The app's name for Kotlin's {@code Function2} (erased: two arguments in, one value out).
 */
public interface p_2 extends Function2<Object, Object, Object> {
}
