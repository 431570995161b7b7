package mo;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.util.List;

/**
 * The app's helper for Moshi list types: {@code I} gives the type List of the given class.
 * {@code T} is Kotlin's Result.throwOnFailure (a coroutine body's first step on its result).
 */
public final class b {
    private b() {
    }

    public static Util.ParameterizedTypeImpl I(Class<?> elementType) {
        // The cast throws ClassCastException if Moshi hands back some other Type implementation.
        return (Util.ParameterizedTypeImpl) Types.newParameterizedType(List.class, elementType);
    }

    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
