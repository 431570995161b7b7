package pm;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * DBUtil under the shrinker's name: H is query (see {@link DbUtil}).
 */
public class b {
    public static Cursor H(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DbUtil.query(db, query, maybeCopy);
    }
}
