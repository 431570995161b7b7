/*
 * Acquires a pooled Room query the way the parent's d does, but typed as this subclass; the count
 * comes before the SQL.
 */
package y4;

/**
 * RoomSQLiteQuery under the shrinker's name (see {@link RoomSQLiteQuery}).
 */
public class q extends RoomSQLiteQuery {
    protected q(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static q d(int argumentCount, String sql) {
        return new q(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
