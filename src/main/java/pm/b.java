/*
 * Holds two static helpers: H forwards a Room query to DbUtil.query, and k compares two nullable
 * values, so k(null, 5) is negative and k(3, 3) is 0.
 */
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

    /** Kotlin's compareValues: nulls first, else a.compareTo(b). */
    public static int k(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
