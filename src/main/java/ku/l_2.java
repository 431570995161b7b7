package ku;

import kotlin.jvm.functions.Function1;

/**
 * The app's name for Kotlin's {@code Function1} (erased: one argument in, one value out).
 */
public interface l_2 extends Function1<Object, Object> {
}
