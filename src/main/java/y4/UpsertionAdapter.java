/*
 * Combines an insertion adapter and an update adapter into one Room upsert helper, built once and
 * reused for single entities and iterables alike.
 */
package y4;

/**
 * The app's name for Room's EntityUpsertionAdapter: inserts each entity, and updates it when the
 * insert hits a unique-key conflict.
 */
public final class UpsertionAdapter<T> {
    private final androidx.room.EntityUpsertionAdapter<T> adapter;

    public UpsertionAdapter(androidx.room.EntityInsertionAdapter<T> insertionAdapter,
            androidx.room.EntityDeletionOrUpdateAdapter<T> updateAdapter) {
        adapter = new androidx.room.EntityUpsertionAdapter<>(insertionAdapter, updateAdapter);
    }

    public void upsert(T entity) {
        adapter.upsert(entity);
    }

    public void upsert(Iterable<? extends T> entities) {
        // An empty iterable writes nothing.
        adapter.upsert(entities);
    }
}
