package callback;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, {@code invoke(Object)}: the type the mapper and dispatcher classes
 * (one class, many conversions picked by a mode) implement, so each can be used wherever a Kotlin
 * {@code (T) -> R} is expected.
 */
public interface ActionCallback extends Function1<Object, Object> {
}
