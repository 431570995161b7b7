package y4;

/**
 * SharedSQLiteStatement under the shrinker's name (see {@link SharedSqlStatement}).
 */
public abstract class s_2 extends SharedSqlStatement {
    public s_2(androidx.room.RoomDatabase database) {
        super(database);
    }
}
