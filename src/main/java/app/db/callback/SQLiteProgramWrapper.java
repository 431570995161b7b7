/*
 * Wraps one framework SQLiteProgram and forwards each bind, clear and close call to it unchanged;
 * bind indexes start at 1, as SQLite requires. execute and the simpleQuery methods cast the
 * program to SQLiteStatement, so they work only when the wrapper was built around a statement and
 * throw ClassCastException otherwise.
 */
package app.db.callback;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

/**
 * Binds arguments on a framework SQLiteProgram under the short names of c5.h_2 (x bindNull,
 * o bindString, K bindLong, z bindDouble); the statement wrapper adds its executions on top.
 */
public class SQLiteProgramWrapper {
    private final SQLiteProgram program;

    public SQLiteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    public void x(int index) {
        program.bindNull(index);
    }

    public void o(int index, String value) {
        program.bindString(index, value);
    }

    public void K(int index, long value) {
        program.bindLong(index, value);
    }

    public void z(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    public void clearBindings() {
        program.clearBindings();
    }

    public void close() {
        program.close();
    }

    public void execute() {
        ((SQLiteStatement) program).execute();
    }

    /**
     * Returns the first column of the first row; when there is no row the framework throws
     * SQLiteDoneException.
     */
    public long simpleQueryForLong() {
        return ((SQLiteStatement) program).simpleQueryForLong();
    }

    public String simpleQueryForString() {
        return ((SQLiteStatement) program).simpleQueryForString();
    }
}
