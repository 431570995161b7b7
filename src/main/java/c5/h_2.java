/*
 * Lets a class implement only the six short methods, because each default standard method calls
 * its short counterpart. A class that overrides both spellings must keep them consistent, or the
 * result depends on which name the caller used.
 */
package c5;

/**
 * androidx.sqlite's SupportSQLiteStatement under the shrinker's member names: x bindNull,
 * o bindString, K bindLong, z bindDouble, t executeUpdateDelete, c0 executeInsert. An
 * implementation gives the short names; the real ones hand on to them.
 */
public interface h_2 extends androidx.sqlite.db.SupportSQLiteStatement {
    void x(int index);

    void o(int index, String value);

    void K(int index, long value);

    void z(int index, double value);

    int t();

    long c0();

    /**
     * Only these six methods are routed; blob binding, clearBindings, close, execute and the
     * simple queries are still left to the implementation.
     */
    @Override
    default void bindNull(int index) {
        x(index);
    }

    @Override
    default void bindString(int index, String value) {
        o(index, value);
    }

    @Override
    default void bindLong(int index, long value) {
        K(index, value);
    }

    @Override
    default void bindDouble(int index, double value) {
        z(index, value);
    }

    @Override
    default int executeUpdateDelete() {
        return t();
    }

    @Override
    default long executeInsert() {
        return c0();
    }
}
