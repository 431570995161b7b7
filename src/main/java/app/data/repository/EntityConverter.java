package app.data.repository;

import coroutine.context.e_2;

/**
 * Converts between domain and entity forms as suspending calls.
 */
public interface EntityConverter {
    Object toDomain(e_2 continuation);

    Object toEntity(e_2 continuation);
}
