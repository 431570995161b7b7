/*
 * Only hands the database up; binding follows EntityInsertionAdapter's overload chain.
 */
package y4;

/**
 * EntityInsertionAdapter under the shrinker's name (see {@link EntityInsertionAdapter}).
 */
public abstract class f<T> extends EntityInsertionAdapter<T> {
    public f(androidx.room.RoomDatabase database) {
        super(database);
    }
}
