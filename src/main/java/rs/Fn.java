/*
 * Adapts the app's mapper objects to RxJava 3 Functions. RxJava and Kotlin functions are used
 * directly or through a one-line lambda. For any other object, oneArgMethod picks one public,
 * one-argument, non-void method once, and the returned function invokes it reflectively for every
 * item.
 */
package rs;

import java.lang.reflect.Method;

/**
 * Turns the app's mapper objects into RxJava 3 functions. The app passes its mappers to the
 * operators under several interface names (RxJava's Function, Kotlin's Function1, or its own
 * one-method interfaces such as {@code apply_2}); each is called through the one method it has.
 */
public final class Fn {
    private Fn() {
    }

    @SuppressWarnings("unchecked")
    public static <T, R> io.reactivex.rxjava3.functions.Function<T, R> of(final Object mapper) {
        if (mapper instanceof io.reactivex.rxjava3.functions.Function) {
            return (io.reactivex.rxjava3.functions.Function<T, R>) mapper;
        }
        if (mapper instanceof kotlin.jvm.functions.Function1) {
            return t -> ((kotlin.jvm.functions.Function1<T, R>) mapper).invoke(t);
        }
        final Method method = oneArgMethod(mapper);
        return t -> {
            try {
                return (R) method.invoke(mapper, t);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // The mapper's own exception is rethrown so the stream sees it instead of the
                // reflection wrapper; a cause that is not an Exception is wrapped in a
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof Exception) {
                    throw (Exception) cause;
                }
                throw new RuntimeException(cause);
            }
        };
    }

    private static Method oneArgMethod(Object mapper) {
        // Names are tried in this order, so a class with both apply_2 and apply is called through
        // apply_2. An object matching none of the four makes of throw at once, not when the first
        // item arrives.
        for (String name : new String[] {"apply_2", "apply", "invoke", "a"}) {
            for (Method m : mapper.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == 1 && m.getReturnType() != void.class) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        throw new IllegalArgumentException("not a mapper: " + mapper);
    }
}
