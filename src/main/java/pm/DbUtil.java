/*
 * Runs a Room query after passing it through y4.RoomSqlQuery.unwrap. The three-argument form is
 * the four-argument one with a null CancellationSignal, so a query started through it cannot be
 * cancelled by a signal.
 */
package pm;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * The app's name for Room's DBUtil: runs a query on the database (copying small windows when
 * asked, as Room does for queries outside a transaction).
 */
public class DbUtil {
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, y4.RoomSqlQuery.unwrap(query), maybeCopy, null);
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return androidx.room.util.DBUtil.query(db, y4.RoomSqlQuery.unwrap(query), maybeCopy, signal);
    }
}
