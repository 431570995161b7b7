/*
 * Saves and loads rows of the language table. The constructor builds an insertion adapter that
 * binds a language's id, name, resource and update date. saveLanguage inserts a whole list in one
 * transaction inside a deferred completable. getLanguage returns a stream whose callable reads
 * every row back into LanguageRoom objects using the same four columns.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.SqliteStatement;

import com.ixmero.database.model.language.LanguageRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import pm.DbUtil;

import reactive.QueryStream;

import reactive.SaveResult;

import rxquery.QueryStreams;

import completable.CallableCompletable;

import y4.Database;
import y4.EntityInsertionAdapter;
import y4.RoomSqlQuery;

public final class LanguageDao_Impl implements LanguageDao {
  private final Database __db;

  private final EntityInsertionAdapter<LanguageRoom> __insertionAdapterOfLanguageRoom;

  public LanguageDao_Impl(final Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageRoom = new EntityInsertionAdapter<LanguageRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a language whose key already exists overwrite the stored row, so
        // saving a list again refreshes it instead of failing.
        return "INSERT OR REPLACE INTO `language` (`language_id`,`language_name`,`language_resource`,`update_dt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SqliteStatement stmt, final LanguageRoom value) {
        if (value.getLanguageId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is unboxed and stored as an integer; a null id is bound as NULL
          // instead.
          stmt.bindLong(1, value.getLanguageId());
        }
        if (value.getLanguageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageName());
        }
        if (value.getLanguageResource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguageResource());
        }
        if (value.getUpdateDt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateDt());
        }
      }
    };
  }

  /**
   * Empty because the id is an integer and every other column is text, so no converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public SaveResult saveLanguage(final List<LanguageRoom> languages) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All languages in the list are written in one transaction. An exception skips
          // setTransactionSuccessful, so endTransaction does not commit and the rows already
          // inserted from the batch are not kept.
          __insertionAdapterOfLanguageRoom.insert(languages);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  @Override
  public QueryStream getLanguage() {
    final String _sql = "SELECT * FROM language";
    // The SQL has no placeholders, hence zero arguments. The object is acquired once per
    // getLanguage call and reused by every run of the stream.
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(0, _sql);
    return QueryStreams.create(new Callable<List<LanguageRoom>>() {
      @Override
      public List<LanguageRoom> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "language_name");
          final int _cursorIndexOfLanguageResource = CursorUtil.getColumnIndexOrThrow(_cursor, "language_resource");
          final int _cursorIndexOfUpdateDt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_dt");
          // Presized from the cursor's row count; an empty table gives an empty list.
          final List<LanguageRoom> _result = new ArrayList<LanguageRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LanguageRoom _item;
            final Integer _tmpLanguageId;
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _tmpLanguageId = null;
            } else {
              // Checking isNull first keeps a NULL id as null in the Integer, which getInt alone
              // cannot express.
              _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
            }
            final String _tmpLanguageName;
            if (_cursor.isNull(_cursorIndexOfLanguageName)) {
              _tmpLanguageName = null;
            } else {
              _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
            }
            final String _tmpLanguageResource;
            if (_cursor.isNull(_cursorIndexOfLanguageResource)) {
              _tmpLanguageResource = null;
            } else {
              _tmpLanguageResource = _cursor.getString(_cursorIndexOfLanguageResource);
            }
            final String _tmpUpdateDt;
            if (_cursor.isNull(_cursorIndexOfUpdateDt)) {
              _tmpUpdateDt = null;
            } else {
              _tmpUpdateDt = _cursor.getString(_cursorIndexOfUpdateDt);
            }
            _item = new LanguageRoom(_tmpLanguageId,_tmpLanguageName,_tmpLanguageResource,_tmpUpdateDt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed read does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query object only when the garbage collector finalizes this callable.
        _statement.release();
      }
    });
  }
}
