/*
 * Records GPS log entries in the gps_log table, and reads and deletes them. The constructor
 * prepares three statements on the shared database handle: an insertion adapter that stores
 * coordinates as doubles and three nullable flags as 1 or 0, a delete limited to one access date,
 * and a delete of every row. Each write method returns a deferred completable whose callable runs
 * its statement in a transaction. getGps returns a stream that rebuilds every row, turning the
 * stored integers back into Booleans.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.SqliteStatement;

import com.ixmero.database.model.location.GpsLogRoom;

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
import y4.SharedSqlStatement;

public final class LocationDao_Impl implements LocationDao {
  private final Database __db;

  private final EntityInsertionAdapter<GpsLogRoom> __insertionAdapterOfGpsLogRoom;

  /**
   * Reusable delete keyed on access_date. Each use must pair acquire with release.
   */
  private final SharedSqlStatement __preparedStmtOfClearGps;

  /**
   * Reusable delete with no WHERE clause, used by the no-argument clearGps to empty the table.
   */
  private final SharedSqlStatement __preparedStmtOfClearGps_1;

  public LocationDao_Impl(final Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsLogRoom = new EntityInsertionAdapter<GpsLogRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets an entry whose key already exists overwrite the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `gps_log` (`id`,`access_date`,`latitude`,`longitude`,`is_background`,`is_offline`,`is_start`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SqliteStatement stmt, final GpsLogRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAccessDate() == null) {
          stmt.bindNull(2);
        } else {
          // The access date is a Long bound as a 64-bit integer, and the delete by date compares
          // against this exact stored value.
          stmt.bindLong(2, value.getAccessDate());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLongitude());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and a null flag stays
        // NULL rather than defaulting to false. The same pattern repeats for columns 6 and 7.
        final Integer _tmp;
        if (value.isBackground() == null) {
          _tmp = null;
        } else {
          _tmp = value.isBackground() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.isOffline() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isOffline() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isStart() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isStart() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfClearGps = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gps_log WHERE access_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearGps_1 = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gps_log";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public SaveResult setGps(final GpsLogRoom gpsLogRoom) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts a single entry. The transaction commits only if insert returns without
          // throwing.
          __insertionAdapterOfGpsLogRoom.insert(gpsLogRoom);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  @Override
  public SaveResult clearGps(final long accessDate) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared slot whether the delete commits or throws.
        final SqliteStatement _stmt = __preparedStmtOfClearGps.acquire();
        int _argIndex = 1;
        // Binding the date to placeholder 1 deletes only rows whose access_date equals it exactly.
        // For example, 1000 removes rows stored with 1000 but keeps rows with 999 or 1001.
        // Matching no rows is not an error.
        _stmt.bindLong(_argIndex, accessDate);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearGps.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public SaveResult clearGps() {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Follows the same acquire, transaction and release order as the dated delete, with
        // nothing to bind because this SQL has no placeholders.
        final SqliteStatement _stmt = __preparedStmtOfClearGps_1.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearGps_1.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public QueryStream getGps() {
    final String _sql = "SELECT * FROM gps_log";
    // Zero arguments since the SELECT has no placeholders. It is acquired once per getGps call and
    // reused by every run of the stream.
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(0, _sql);
    return QueryStreams.create(new Callable<List<GpsLogRoom>>() {
      @Override
      public List<GpsLogRoom> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          // Index lookups by name throw if any expected column is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "access_date");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "is_background");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
          final List<GpsLogRoom> _result = new ArrayList<GpsLogRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GpsLogRoom _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The id is read with getInt into an Integer, while the access date below uses
              // getLong to match the Long it was bound from.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Long _tmpAccessDate;
            if (_cursor.isNull(_cursorIndexOfAccessDate)) {
              _tmpAccessDate = null;
            } else {
              _tmpAccessDate = _cursor.getLong(_cursorIndexOfAccessDate);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Boolean _tmpIsBackground;
            final Integer _tmp;
            // Any nonzero stored value reads back as true: 1 and also 2 give true, 0 gives false,
            // and NULL gives null. This mirrors the 1 or 0 written by the adapter.
            if (_cursor.isNull(_cursorIndexOfIsBackground)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBackground);
            }
            if (_tmp == null) {
              _tmpIsBackground = null;
            } else {
              _tmpIsBackground = _tmp != 0;
            }
            final Boolean _tmpIsOffline;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp_1 == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp_1 != 0;
            }
            final Boolean _tmpIsStart;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsStart)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsStart);
            }
            if (_tmp_2 == null) {
              _tmpIsStart = null;
            } else {
              _tmpIsStart = _tmp_2 != 0;
            }
            _item = new GpsLogRoom(_tmpId,_tmpAccessDate,_tmpLatitude,_tmpLongitude,_tmpIsBackground,_tmpIsOffline,_tmpIsStart);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object is released only when the garbage collector finalizes this callable,
        // not after each run.
        _statement.release();
      }
    });
  }
}
