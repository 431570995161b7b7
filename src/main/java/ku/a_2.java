package ku;

import kotlin.jvm.functions.Function0;

/**
 * The app's name for Kotlin's {@code Function0} (erased: no argument, one value out).
 */
public interface a_2 extends Function0<Object> {
}
