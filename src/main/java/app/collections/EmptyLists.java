/*
 * A shared read-only empty list constant, returned in place of a new list for null input.
 */
package app.collections;

import java.util.List;

/** Kotlin's shared empty list, as the information mappers return it for a null input. */
public final class EmptyLists {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
