/*
 * One shared read-only empty list, so every null input maps to the same instance.
 */
package app.collections;

import java.util.List;

/** Kotlin's shared empty list, as the list mappers return it for a null input. */
public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
