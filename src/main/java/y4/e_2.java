/*
 * Only hands the database to DatabaseHandle; binding uses that class's overload chain.
 */
package y4;

/**
 * EntityDeletionOrUpdateAdapter under the shrinker's name (see {@link DatabaseHandle}).
 */
public abstract class e_2<T> extends DatabaseHandle<T> {
    public e_2(androidx.room.RoomDatabase database) {
        super(database);
    }
}
