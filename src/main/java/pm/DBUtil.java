/*
 * Exposes Room query execution under two method names, H and query, which take the same arguments
 * and both pass them unchanged to DbUtil.query.
 */
package pm;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * DBUtil under another of the app's names: H and query both run the query (see {@link DbUtil}).
 */
public class DBUtil {
    public static Cursor H(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DbUtil.query(db, query, maybeCopy);
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DbUtil.query(db, query, maybeCopy);
    }
}
