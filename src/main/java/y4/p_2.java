package y4;

/**
 * The base of the app's database class (RoomDatabase; see {@link RoomDatabase} for the members).
 */
public abstract class p_2 extends RoomDatabase {
}
