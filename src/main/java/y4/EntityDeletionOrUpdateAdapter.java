/*
 * Only passes the database up; binding comes from DatabaseHandle's chain of overloads.
 */
package y4;

/**
 * EntityDeletionOrUpdateAdapter under another of the app's names (see {@link DatabaseHandle}).
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends e_2<T> {
    public EntityDeletionOrUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
