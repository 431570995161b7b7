/*
 * Exposes Kotlin's single shared empty list; every read returns the same object.
 */
package yt;

import java.util.List;

/**
 * Kotlin's shared empty list under the shrinker's name: {@code a} is {@code emptyList()}.
 */
public final class x_2 {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();

    private x_2() {
    }
}
