/*
 * Each subclass fixes both versions when it is constructed and makes its change on the given
 * database in migrate.
 */
package migration

import androidx.sqlite.db.SupportSQLiteDatabase

/** A database migration from [startVersion] to [endVersion]; [migrate] does the schema change. */
abstract class SchemaMigration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(database: SupportSQLiteDatabase)
}
