/*
 * Wraps a pooled Room query and forwards every SupportSQLiteQuery and SupportSQLiteProgram call to
 * it, so it can go wherever a query is expected; unwrap recovers the inner query where Room's own
 * type is needed.
 */
package y4;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * The app's name for Room's RoomSQLiteQuery: a pooled query with its bound arguments; every call
 * hands on to the real pooled query.
 */
public class RoomSqlQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery query;

    protected RoomSqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RoomSqlQuery acquire(int argumentCount, String sql) {
        // Room's acquire may hand back a pooled query with room for argumentCount arguments rather
        // than a new one.
        return new RoomSqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** The real query behind one of these (or the query itself). */
    public static SupportSQLiteQuery unwrap(SupportSQLiteQuery query) {
        // Any other query comes back unchanged; an instance of this class or its subclasses yields
        // its inner query.
        return query instanceof RoomSqlQuery ? ((RoomSqlQuery) query).query : query;
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }

    public void release() {
        // This returns the inner query to Room's pool; neither wrapper nor inner query should be
        // bound or read afterwards.
        query.release();
    }
}
