package y4;

/**
 * The app's name for Room's RoomDatabase (the __db the DAOs are given); adds nothing to it.
 */
public abstract class Database extends androidx.room.RoomDatabase {
}
