/*
 * Fixes only the schema version; subclasses still supply onCreate and onUpgrade, which androidx's
 * Callback leaves abstract.
 */
package app.db.callback;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The open-helper callback a CallbackHolder keeps: androidx's SupportSQLiteOpenHelper.Callback for
 * the given schema version.
 */
public abstract class DatabaseCallback extends SupportSQLiteOpenHelper.Callback {
    protected DatabaseCallback(int version) {
        super(version);
    }
}
