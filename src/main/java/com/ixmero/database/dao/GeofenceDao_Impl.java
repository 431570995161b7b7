/*
 * Persists geofence records in the SQLite table geofence and reads them back as GeofenceRoom
 * objects. The write methods cover a bulk insert-or-replace, a delete-all, and two single-column
 * updates keyed by geofence_id; each only builds a Callable and hands it to CallableCompletable,
 * and the SQL runs, inside its own transaction on __db, when that Callable is called. The read
 * methods build and bind a RoomSqlQuery at call time, then give BottomSheetUtils.createFlow a
 * Callable that runs the query and maps each cursor row, column by column, into a GeofenceRoom.
 * That Callable's finalize releases the query. The insertion adapter and the three shared
 * statements are created once in the constructor and reused across calls, all tied to the same
 * database handle.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.SqliteStatement;

import com.ixmero.database.model.status.GeofenceRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import completable.CallableCompletable;

import androidx.room.util.CursorUtil;

import pm.DbUtil;

import rx.Flow;
import rx.SaveResult;

import tl.BottomSheetUtils;

import y4.Database;
import y4.EntityInsertionAdapter;
import y4.RoomSqlQuery;
import y4.SharedSqlStatement;

/**
 * Implements GeofenceDao entirely through the fields below, so every query string and bind index
 * lives in this class. A column added to the table has to be added in four places: the INSERT
 * column list, bind, each column-index lookup block and each GeofenceRoom constructor call.
 */
public final class GeofenceDao_Impl implements GeofenceDao {
  /**
   * Database handle passed in by the caller. Every write opens and ends its transaction on it, and
   * every read runs its cursor through it.
   */
  private final Database __db;

  /**
   * Built once and reused for every saveGeofence call. It turns each GeofenceRoom into one
   * execution of the INSERT OR REPLACE statement below.
   */
  private final EntityInsertionAdapter<GeofenceRoom> __insertionAdapterOfGeofenceRoom;

  /**
   * Reusable DELETE statement. clear acquires it and releases it back after each run.
   */
  private final SharedSqlStatement __preparedStmtOfClear;

  /**
   * Reusable statement for the String overload of updateGeofence, which writes last_sent_dt.
   */
  private final SharedSqlStatement __preparedStmtOfUpdateGeofence;

  /**
   * Reusable statement for the int overload of updateGeofence, which writes sent. The _1 suffix
   * only keeps it apart from the field above, because both overloads share a method name.
   */
  private final SharedSqlStatement __preparedStmtOfUpdateGeofence_1;

  public GeofenceDao_Impl(final Database __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the per-object binding; the base adapter is
    // given __db.
    this.__insertionAdapterOfGeofenceRoom = new EntityInsertionAdapter<GeofenceRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint, such as a primary key,
        // replaces the stored row instead of failing the insert. The 18 placeholders line up one
        // to one with the bind indexes 1 to 18 below, so reordering a column here without changing
        // its index in bind would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `geofence` (`geofence_id`,`geofence_type`,`stamprally_id`,`title`,`message`,`spot_key`,`lang_key`,`url`,`latitude`,`longitude`,`range`,`from_dt`,`to_dt`,`pushed`,`sent`,`check_cd`,`geofence_interval`,`last_sent_dt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SqliteStatement statement, final GeofenceRoom value) {
        // Each nullable getter is checked first, and a null field is bound as SQL NULL rather than
        // passed to bindString. For example, a GeofenceRoom whose title is null gets bindNull(4),
        // leaving the title column NULL in the stored row.
        if (value.getGeofenceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getGeofenceId());
        }
        if (value.getGeofenceType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGeofenceType());
        }
        if (value.getStampRallyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStampRallyId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getMessage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMessage());
        }
        if (value.getSpotKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSpotKey());
        }
        if (value.getLangKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLangKey());
        }
        if (value.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUrl());
        }
        // Latitude, longitude and range are bound as text, so whatever string form the object
        // holds is what gets stored. No numeric parsing happens here.
        if (value.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getLongitude());
        }
        if (value.getRange() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getRange());
        }
        if (value.getFromDt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getFromDt());
        }
        if (value.getToDt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getToDt());
        }
        // Only pushed and sent go through bindLong. Their getters return a boxed Integer that can
        // be null, so the null test must come before unboxing. A value of 1 is widened to 1L on
        // binding.
        if (value.getPushed() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getPushed());
        }
        if (value.getSent() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getSent());
        }
        if (value.getCheckCd() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getCheckCd());
        }
        if (value.getGeofenceInterval() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getGeofenceInterval());
        }
        if (value.getLastSentDt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getLastSentDt());
        }
      }
    };
    // This DELETE has no WHERE clause, so running it removes every row in geofence.
    this.__preparedStmtOfClear = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM geofence";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGeofence = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        // Index 1 is the new last_sent_dt and index 2 is the geofence_id to match. updateGeofence
        // binds them in that order.
        final String _query = "UPDATE geofence SET last_sent_dt = ? WHERE geofence_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGeofence_1 = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        // Same placeholder order as the statement above, with the integer sent value at index 1.
        final String _query = "UPDATE geofence SET sent = ? WHERE geofence_id = ?";
        return _query;
      }
    };
  }

  @Override
  public SaveResult saveGeofence(final List<GeofenceRoom> geofenceList) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGeofenceRoom.insert(geofenceList);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // Callable<Void> has no value to return, so null is the only possible result.
        return null;
      }
    }, 0);
  }

  @Override
  public SaveResult clear() {
    // The delete runs only when this Callable is called, not when clear itself returns.
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() {
        // The statement is acquired before the transaction starts and released in the outer
        // finally. It is handed back even if the delete or the transaction calls throw.
        final SqliteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows that executeUpdateDelete returns is ignored, so an already
            // empty table completes the same way as a full one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
        return null;
      }
    }, 0);
  }

  @Override
  public SaveResult updateGeofence(final String lastSentDt, final String geofenceID) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() {
        final SqliteStatement _stmt = __preparedStmtOfUpdateGeofence.acquire();
        // In SQL, geofence_id = NULL is never true. A null geofenceID therefore updates no rows,
        // while a null lastSentDt sets last_sent_dt to NULL on the matching row.
        int _argIndex = 1;
        if (lastSentDt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastSentDt);
        }
        _argIndex = 2;
        if (geofenceID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, geofenceID);
        }
        try {
          __db.beginTransaction();
          try {
            // The number of rows changed is discarded. An id that matches no row completes without
            // any error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateGeofence.release(_stmt);
        }
        return null;
      }
    }, 0);
  }

  @Override
  public SaveResult updateGeofence(final int sent, final String geofenceID) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() {
        // Uses the second shared statement, which targets the sent column;
        // __preparedStmtOfUpdateGeofence writes last_sent_dt instead.
        final SqliteStatement _stmt = __preparedStmtOfUpdateGeofence_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sent);
        _argIndex = 2;
        if (geofenceID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, geofenceID);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateGeofence_1.release(_stmt);
        }
        return null;
      }
    }, 0);
  }

  @Override
  public Flow getPushedGeofence() {
    final String _sql = "SELECT * FROM geofence WHERE pushed=1";
    // The first argument matches the number of ? placeholders in the SQL: 0 here, and 1 in
    // getGeofence(String). The query is acquired when this method is called, not when the Flow's
    // Callable runs.
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(0, _sql);
    return BottomSheetUtils.createFlow(new Callable<List<GeofenceRoom>>() {
      @Override
      public List<GeofenceRoom> call() {
        // Every call of the Callable opens a fresh cursor over the same query, so repeated calls
        // re-read the table's current rows.
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the row loop, so the order of
          // columns in SELECT * does not matter. A column missing from the result makes
          // getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfGeofenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_id");
          final int _cursorIndexOfGeofenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_type");
          final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamprally_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfSpotKey = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_key");
          final int _cursorIndexOfLangKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfFromDt = CursorUtil.getColumnIndexOrThrow(_cursor, "from_dt");
          final int _cursorIndexOfToDt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_dt");
          final int _cursorIndexOfPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "pushed");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfCheckCd = CursorUtil.getColumnIndexOrThrow(_cursor, "check_cd");
          final int _cursorIndexOfGeofenceInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_interval");
          final int _cursorIndexOfLastSentDt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sent_dt");
          // The list is sized from the cursor's row count up front. A query that matches nothing
          // returns an empty list, never null.
          final List<GeofenceRoom> _result = new ArrayList<GeofenceRoom>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row one.
          // The loop ends when it returns false.
          while (_cursor.moveToNext()) {
            final GeofenceRoom _item;
            final String _tmpGeofenceId;
            if (_cursor.isNull(_cursorIndexOfGeofenceId)) {
              _tmpGeofenceId = null;
            } else {
              _tmpGeofenceId = _cursor.getString(_cursorIndexOfGeofenceId);
            }
            final String _tmpGeofenceType;
            if (_cursor.isNull(_cursorIndexOfGeofenceType)) {
              _tmpGeofenceType = null;
            } else {
              _tmpGeofenceType = _cursor.getString(_cursorIndexOfGeofenceType);
            }
            final String _tmpStampRallyId;
            if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
              _tmpStampRallyId = null;
            } else {
              _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpSpotKey;
            if (_cursor.isNull(_cursorIndexOfSpotKey)) {
              _tmpSpotKey = null;
            } else {
              _tmpSpotKey = _cursor.getString(_cursorIndexOfSpotKey);
            }
            final String _tmpLangKey;
            if (_cursor.isNull(_cursorIndexOfLangKey)) {
              _tmpLangKey = null;
            } else {
              _tmpLangKey = _cursor.getString(_cursorIndexOfLangKey);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpRange;
            if (_cursor.isNull(_cursorIndexOfRange)) {
              _tmpRange = null;
            } else {
              _tmpRange = _cursor.getString(_cursorIndexOfRange);
            }
            final String _tmpFromDt;
            if (_cursor.isNull(_cursorIndexOfFromDt)) {
              _tmpFromDt = null;
            } else {
              _tmpFromDt = _cursor.getString(_cursorIndexOfFromDt);
            }
            final String _tmpToDt;
            if (_cursor.isNull(_cursorIndexOfToDt)) {
              _tmpToDt = null;
            } else {
              _tmpToDt = _cursor.getString(_cursorIndexOfToDt);
            }
            // The isNull check matters most for the integer columns, because getInt on a NULL
            // value gives 0. Without the check, a NULL pushed column would come back as 0 instead
            // of null.
            final Integer _tmpPushed;
            if (_cursor.isNull(_cursorIndexOfPushed)) {
              _tmpPushed = null;
            } else {
              _tmpPushed = _cursor.getInt(_cursorIndexOfPushed);
            }
            final Integer _tmpSent;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmpSent = null;
            } else {
              _tmpSent = _cursor.getInt(_cursorIndexOfSent);
            }
            final String _tmpCheckCd;
            if (_cursor.isNull(_cursorIndexOfCheckCd)) {
              _tmpCheckCd = null;
            } else {
              _tmpCheckCd = _cursor.getString(_cursorIndexOfCheckCd);
            }
            final String _tmpGeofenceInterval;
            if (_cursor.isNull(_cursorIndexOfGeofenceInterval)) {
              _tmpGeofenceInterval = null;
            } else {
              _tmpGeofenceInterval = _cursor.getString(_cursorIndexOfGeofenceInterval);
            }
            final String _tmpLastSentDt;
            if (_cursor.isNull(_cursorIndexOfLastSentDt)) {
              _tmpLastSentDt = null;
            } else {
              _tmpLastSentDt = _cursor.getString(_cursorIndexOfLastSentDt);
            }
            // The arguments follow the table's column order and must stay in the same order as the
            // GeofenceRoom constructor's parameters; swapping two String columns would not be
            // caught at compile time.
            _item = new GeofenceRoom(_tmpGeofenceId,_tmpGeofenceType,_tmpStampRallyId,_tmpTitle,_tmpMessage,_tmpSpotKey,_tmpLangKey,_tmpUrl,_tmpLatitude,_tmpLongitude,_tmpRange,_tmpFromDt,_tmpToDt,_tmpPushed,_tmpSent,_tmpCheckCd,_tmpGeofenceInterval,_tmpLastSentDt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a column lookup or a row
          // mapping throws.
          _cursor.close();
        }
      }

      // The query is released only when this Callable object is finalized, not after each call.
      // That keeps the bound query usable for every run of the Callable the Flow makes.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getGeofence(final String geofenceId) {
    final String _sql = "SELECT * FROM geofence WHERE geofence_id = ?";
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(1, _sql);
    int _argIndex = 1;
    if (geofenceId == null) {
      // The argument is bound now, before the Flow exists, so later runs of the Callable always
      // use this id. A null id binds NULL, and since = NULL matches nothing, the list comes back
      // empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, geofenceId);
    }
    return BottomSheetUtils.createFlow(new Callable<List<GeofenceRoom>>() {
      @Override
      public List<GeofenceRoom> call() {
        // Runs the query bound above. The mapping that follows is the same column-by-column copy
        // used in getPushedGeofence.
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfGeofenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_id");
          final int _cursorIndexOfGeofenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_type");
          final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamprally_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfSpotKey = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_key");
          final int _cursorIndexOfLangKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfFromDt = CursorUtil.getColumnIndexOrThrow(_cursor, "from_dt");
          final int _cursorIndexOfToDt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_dt");
          final int _cursorIndexOfPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "pushed");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfCheckCd = CursorUtil.getColumnIndexOrThrow(_cursor, "check_cd");
          final int _cursorIndexOfGeofenceInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_interval");
          final int _cursorIndexOfLastSentDt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sent_dt");
          // With no row matching the id, getCount is 0, the loop body never runs and the result is
          // an empty list.
          final List<GeofenceRoom> _result = new ArrayList<GeofenceRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GeofenceRoom _item;
            final String _tmpGeofenceId;
            if (_cursor.isNull(_cursorIndexOfGeofenceId)) {
              _tmpGeofenceId = null;
            } else {
              _tmpGeofenceId = _cursor.getString(_cursorIndexOfGeofenceId);
            }
            final String _tmpGeofenceType;
            if (_cursor.isNull(_cursorIndexOfGeofenceType)) {
              _tmpGeofenceType = null;
            } else {
              _tmpGeofenceType = _cursor.getString(_cursorIndexOfGeofenceType);
            }
            final String _tmpStampRallyId;
            if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
              _tmpStampRallyId = null;
            } else {
              _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpSpotKey;
            if (_cursor.isNull(_cursorIndexOfSpotKey)) {
              _tmpSpotKey = null;
            } else {
              _tmpSpotKey = _cursor.getString(_cursorIndexOfSpotKey);
            }
            final String _tmpLangKey;
            if (_cursor.isNull(_cursorIndexOfLangKey)) {
              _tmpLangKey = null;
            } else {
              _tmpLangKey = _cursor.getString(_cursorIndexOfLangKey);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpRange;
            if (_cursor.isNull(_cursorIndexOfRange)) {
              _tmpRange = null;
            } else {
              _tmpRange = _cursor.getString(_cursorIndexOfRange);
            }
            final String _tmpFromDt;
            if (_cursor.isNull(_cursorIndexOfFromDt)) {
              _tmpFromDt = null;
            } else {
              _tmpFromDt = _cursor.getString(_cursorIndexOfFromDt);
            }
            final String _tmpToDt;
            if (_cursor.isNull(_cursorIndexOfToDt)) {
              _tmpToDt = null;
            } else {
              _tmpToDt = _cursor.getString(_cursorIndexOfToDt);
            }
            final Integer _tmpPushed;
            if (_cursor.isNull(_cursorIndexOfPushed)) {
              _tmpPushed = null;
            } else {
              _tmpPushed = _cursor.getInt(_cursorIndexOfPushed);
            }
            final Integer _tmpSent;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmpSent = null;
            } else {
              _tmpSent = _cursor.getInt(_cursorIndexOfSent);
            }
            final String _tmpCheckCd;
            if (_cursor.isNull(_cursorIndexOfCheckCd)) {
              _tmpCheckCd = null;
            } else {
              _tmpCheckCd = _cursor.getString(_cursorIndexOfCheckCd);
            }
            final String _tmpGeofenceInterval;
            if (_cursor.isNull(_cursorIndexOfGeofenceInterval)) {
              _tmpGeofenceInterval = null;
            } else {
              _tmpGeofenceInterval = _cursor.getString(_cursorIndexOfGeofenceInterval);
            }
            final String _tmpLastSentDt;
            if (_cursor.isNull(_cursorIndexOfLastSentDt)) {
              _tmpLastSentDt = null;
            } else {
              _tmpLastSentDt = _cursor.getString(_cursorIndexOfLastSentDt);
            }
            // Each matching row becomes one GeofenceRoom with the same 18 values in table column
            // order.
            _item = new GeofenceRoom(_tmpGeofenceId,_tmpGeofenceType,_tmpStampRallyId,_tmpTitle,_tmpMessage,_tmpSpotKey,_tmpLangKey,_tmpUrl,_tmpLatitude,_tmpLongitude,_tmpRange,_tmpFromDt,_tmpToDt,_tmpPushed,_tmpSent,_tmpCheckCd,_tmpGeofenceInterval,_tmpLastSentDt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor does not release _statement; that is left to finalize below.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing here, rather than in call, lets the already bound id stay in place for each
        // repeated query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow getGeofence() {
    final String _sql = "SELECT * FROM geofence";
    // No placeholders, so the argument count is 0 and nothing is bound.
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(0, _sql);
    return BottomSheetUtils.createFlow(new Callable<List<GeofenceRoom>>() {
      @Override
      public List<GeofenceRoom> call() {
        // Each run reads every current row, so the list grows with the table. The list is presized
        // from getCount.
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfGeofenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_id");
          final int _cursorIndexOfGeofenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_type");
          final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamprally_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfSpotKey = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_key");
          final int _cursorIndexOfLangKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfFromDt = CursorUtil.getColumnIndexOrThrow(_cursor, "from_dt");
          final int _cursorIndexOfToDt = CursorUtil.getColumnIndexOrThrow(_cursor, "to_dt");
          final int _cursorIndexOfPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "pushed");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfCheckCd = CursorUtil.getColumnIndexOrThrow(_cursor, "check_cd");
          final int _cursorIndexOfGeofenceInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_interval");
          final int _cursorIndexOfLastSentDt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sent_dt");
          // An empty table gives getCount 0 and an empty list.
          final List<GeofenceRoom> _result = new ArrayList<GeofenceRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GeofenceRoom _item;
            final String _tmpGeofenceId;
            if (_cursor.isNull(_cursorIndexOfGeofenceId)) {
              _tmpGeofenceId = null;
            } else {
              _tmpGeofenceId = _cursor.getString(_cursorIndexOfGeofenceId);
            }
            final String _tmpGeofenceType;
            if (_cursor.isNull(_cursorIndexOfGeofenceType)) {
              _tmpGeofenceType = null;
            } else {
              _tmpGeofenceType = _cursor.getString(_cursorIndexOfGeofenceType);
            }
            final String _tmpStampRallyId;
            if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
              _tmpStampRallyId = null;
            } else {
              _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpSpotKey;
            if (_cursor.isNull(_cursorIndexOfSpotKey)) {
              _tmpSpotKey = null;
            } else {
              _tmpSpotKey = _cursor.getString(_cursorIndexOfSpotKey);
            }
            final String _tmpLangKey;
            if (_cursor.isNull(_cursorIndexOfLangKey)) {
              _tmpLangKey = null;
            } else {
              _tmpLangKey = _cursor.getString(_cursorIndexOfLangKey);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpRange;
            if (_cursor.isNull(_cursorIndexOfRange)) {
              _tmpRange = null;
            } else {
              _tmpRange = _cursor.getString(_cursorIndexOfRange);
            }
            final String _tmpFromDt;
            if (_cursor.isNull(_cursorIndexOfFromDt)) {
              _tmpFromDt = null;
            } else {
              _tmpFromDt = _cursor.getString(_cursorIndexOfFromDt);
            }
            final String _tmpToDt;
            if (_cursor.isNull(_cursorIndexOfToDt)) {
              _tmpToDt = null;
            } else {
              _tmpToDt = _cursor.getString(_cursorIndexOfToDt);
            }
            final Integer _tmpPushed;
            if (_cursor.isNull(_cursorIndexOfPushed)) {
              _tmpPushed = null;
            } else {
              _tmpPushed = _cursor.getInt(_cursorIndexOfPushed);
            }
            final Integer _tmpSent;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmpSent = null;
            } else {
              _tmpSent = _cursor.getInt(_cursorIndexOfSent);
            }
            final String _tmpCheckCd;
            if (_cursor.isNull(_cursorIndexOfCheckCd)) {
              _tmpCheckCd = null;
            } else {
              _tmpCheckCd = _cursor.getString(_cursorIndexOfCheckCd);
            }
            final String _tmpGeofenceInterval;
            if (_cursor.isNull(_cursorIndexOfGeofenceInterval)) {
              _tmpGeofenceInterval = null;
            } else {
              _tmpGeofenceInterval = _cursor.getString(_cursorIndexOfGeofenceInterval);
            }
            final String _tmpLastSentDt;
            if (_cursor.isNull(_cursorIndexOfLastSentDt)) {
              _tmpLastSentDt = null;
            } else {
              _tmpLastSentDt = _cursor.getString(_cursorIndexOfLastSentDt);
            }
            // Every field is copied as stored, with NULLs kept as null, including pushed and sent.
            _item = new GeofenceRoom(_tmpGeofenceId,_tmpGeofenceType,_tmpStampRallyId,_tmpTitle,_tmpMessage,_tmpSpotKey,_tmpLangKey,_tmpUrl,_tmpLatitude,_tmpLongitude,_tmpRange,_tmpFromDt,_tmpToDt,_tmpPushed,_tmpSent,_tmpCheckCd,_tmpGeofenceInterval,_tmpLastSentDt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building a GeofenceRoom throws partway through the table.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same release-on-finalize rule as the other two queries.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list. Every column maps straight to a String or Integer through the bind and
   * get calls above, so this class names no converter types.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
