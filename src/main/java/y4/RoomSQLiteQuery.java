/*
 * Acquires a pooled Room query and exposes its binding, release and SQL under short final names;
 * bind indexes start at 1.
 */
package y4;

/**
 * RoomSQLiteQuery with the shrinker's member names: d(argumentCount, sql) acquire, x bindNull,
 * o bindString, K bindLong, z bindDouble, h release, a getSql.
 */
public class RoomSQLiteQuery extends RoomSqlQuery {
    protected RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static RoomSQLiteQuery d(int argumentCount, String sql) {
        // The arguments are swapped: this takes the count first, while Room's acquire takes the
        // SQL first.
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return d(argumentCount, sql);
    }

    public final void x(int index) {
        bindNull(index);
    }

    public final void o(int index, String value) {
        bindString(index, value);
    }

    public final void K(int index, long value) {
        bindLong(index, value);
    }

    public final void z(int index, double value) {
        bindDouble(index, value);
    }

    /**
     * This returns the query to Room's pool, so the instance must not be used afterwards.
     */
    public final void h() {
        release();
    }

    public final String a() {
        return getSql();
    }
}
