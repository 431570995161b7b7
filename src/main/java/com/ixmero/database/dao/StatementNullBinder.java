/*
 * Binds SQL NULL to the four given parameter positions of one statement, in the order the indexes
 * are passed.
 */
package com.ixmero.database.dao;

import c5.SqliteStatement;

public abstract class StatementNullBinder {
  public static void bindNulls(SqliteStatement statement,
      int index1, int index2, int index3,
      int index4) {
    statement.bindNull(index1);
    statement.bindNull(index2);
    statement.bindNull(index3);
    statement.bindNull(index4);
  }
}
