/*
 * Exposes one static empty list, the same object on every read; it equals any other empty List.
 */
package yt;

import java.util.List;

/**
 * Kotlin's empty list (kotlin.collections.EmptyList) under the name the mappers use: the shared,
 * read-only empty list that list mappers return for a missing source.
 */
public final class EmptyItemList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
