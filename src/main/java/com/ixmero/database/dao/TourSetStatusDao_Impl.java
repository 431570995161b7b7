/*
 * Stores and reads rows of the tour_set_status table, whose six columns map one to one onto the
 * constructor and getters of TourSetStatusRoom. A save runs the insertion adapter, and a clear
 * runs a shared DELETE statement. Each of these is wrapped in a Callable that opens a transaction
 * on the shared Database. A read builds a bound query and wraps it in a Callable that turns each
 * cursor row back into a TourSetStatusRoom. The public methods only build these objects; the
 * insert, delete and cursor work happens inside each Callable's call().
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import com.ixmero.database.model.tour.TourSetStatusRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import completable.CallableCompletable;

import c5.SqliteStatement;

import androidx.room.util.CursorUtil;

import pm.DbUtil;

import reactive.Flow;

import reactive.SaveResult;

import tl.BottomSheetUtils;

import y4.Database;
import y4.EntityInsertionAdapter;
import y4.RoomSqlQuery;
import y4.SharedSqlStatement;

public final class TourSetStatusDao_Impl implements TourSetStatusDao {
  /**
   * The one Database used by every adapter, statement and query in this class; all transactions
   * and cursors come from it.
   */
  private final Database __db;

  /**
   * Built once in the constructor and reused for every save; its bind method fills the six
   * placeholders of the INSERT.
   */
  private final EntityInsertionAdapter<TourSetStatusRoom> __insertionAdapterOfTourSetStatusRoom;

  /**
   * A single prepared DELETE shared across calls; each use pairs acquire with release.
   */
  private final SharedSqlStatement __preparedStmtOfClearTourSetStatus;

  public TourSetStatusDao_Impl(Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourSetStatusRoom = new EntityInsertionAdapter<TourSetStatusRoom>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the placeholder positions used in bind, from position 1 for
        // tour_id to position 6 for showed_1. With OR REPLACE, a new row that clashes with a
        // stored one on a unique or primary key makes SQLite drop the old row, so saving again
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `tour_set_status` (`tour_id`,`tour_title`,`info_id`,`status`,`showed`,`showed_1`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SqliteStatement stmt, TourSetStatusRoom value) {
        // Each field is checked first so that a null value becomes SQL NULL; bindString and
        // bindLong are only reached with a non-null value.
        if (value.getTour_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTour_id());
        }
        if (value.getTour_title() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTour_title());
        }
        if (value.getInfo_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfo_id());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          // Status is the one numeric column and is bound as a long: a status of 3 goes in as the
          // integer 3 at position 4.
          stmt.bindLong(4, value.getStatus());
        }
        if (value.getShowed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShowed());
        }
        if (value.getShowed1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShowed1());
        }
      }
    };
    this.__preparedStmtOfClearTourSetStatus = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tour_set_status";
        return _query;
      }
    };
  }

  @Override
  public SaveResult saveTourSetStatus(final TourSetStatusRoom tour) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally, and endTransaction
        // in finally closes the transaction on both paths.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTourSetStatusRoom.insert(tour);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  @Override
  public SaveResult clearTourSetStatus() {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back even if the delete or the commit throws.
        final SqliteStatement _stmt = __preparedStmtOfClearTourSetStatus.acquire();
        try {
          __db.beginTransaction();
          try {
            // With no WHERE clause this removes every row of tour_set_status; on an empty table it
            // deletes nothing and still succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearTourSetStatus.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public rs.m_2<List<TourSetStatusRoom>> getAllTourSetStatus() {
    final String _sql = "SELECT * FROM tour_set_status";
    // The first argument matches the number of ? placeholders, zero here. The query is created
    // once per method call, outside the Callable, so every run of call() reuses it.
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(0, _sql);
    return tl.e_2.q(new Callable<List<TourSetStatusRoom>>() {
      @Override
      public List<TourSetStatusRoom> call() throws Exception {
        // Column indexes are looked up by name once per run, before the loop;
        // getColumnIndexOrThrow throws if any of the six columns is absent.
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
          final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
          final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "showed");
          final int _cursorIndexOfShowed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "showed_1");
          // The list is sized from the row count up front; an empty table gives an empty list,
          // never null.
          final List<TourSetStatusRoom> _result = new ArrayList<TourSetStatusRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourSetStatusRoom _item;
            final String _tmpTour_id;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTour_id = null;
            } else {
              _tmpTour_id = _cursor.getString(_cursorIndexOfTourId);
            }
            final String _tmpTour_title;
            if (_cursor.isNull(_cursorIndexOfTourTitle)) {
              _tmpTour_title = null;
            } else {
              _tmpTour_title = _cursor.getString(_cursorIndexOfTourTitle);
            }
            final String _tmpInfo_id;
            if (_cursor.isNull(_cursorIndexOfInfoId)) {
              _tmpInfo_id = null;
            } else {
              _tmpInfo_id = _cursor.getString(_cursorIndexOfInfoId);
            }
            final Integer _tmpStatus;
            // The isNull check keeps a SQL NULL status as a null Integer, where getInt alone would
            // turn it into 0.
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpShowed;
            if (_cursor.isNull(_cursorIndexOfShowed)) {
              _tmpShowed = null;
            } else {
              _tmpShowed = _cursor.getString(_cursorIndexOfShowed);
            }
            final String _tmpShowed1;
            if (_cursor.isNull(_cursorIndexOfShowed1)) {
              _tmpShowed1 = null;
            } else {
              _tmpShowed1 = _cursor.getString(_cursorIndexOfShowed1);
            }
            _item = new TourSetStatusRoom(_tmpTour_id,_tmpTour_title,_tmpInfo_id,_tmpStatus,_tmpShowed,_tmpShowed1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only here, when the garbage collector finalizes the Callable, not at
      // the end of each run of call().
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public rs.m_2<List<TourSetStatusRoom>> getTourSetStatus(final String tourId) {
    final String _sql = "SELECT * FROM tour_set_status WHERE tour_id = ?";
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(1, _sql);
    int _argIndex = 1;
    // The argument is bound when the method is called, outside the Callable. A null tourId binds
    // NULL, and tour_id = NULL is never true in SQL, so that call yields an empty list.
    if (tourId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tourId);
    }
    return tl.e_2.q(new Callable<List<TourSetStatusRoom>>() {
      @Override
      public List<TourSetStatusRoom> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
          final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_title");
          final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "showed");
          final int _cursorIndexOfShowed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "showed_1");
          final List<TourSetStatusRoom> _result = new ArrayList<TourSetStatusRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourSetStatusRoom _item;
            final String _tmpTour_id;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTour_id = null;
            } else {
              _tmpTour_id = _cursor.getString(_cursorIndexOfTourId);
            }
            final String _tmpTour_title;
            if (_cursor.isNull(_cursorIndexOfTourTitle)) {
              _tmpTour_title = null;
            } else {
              _tmpTour_title = _cursor.getString(_cursorIndexOfTourTitle);
            }
            final String _tmpInfo_id;
            if (_cursor.isNull(_cursorIndexOfInfoId)) {
              _tmpInfo_id = null;
            } else {
              _tmpInfo_id = _cursor.getString(_cursorIndexOfInfoId);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpShowed;
            if (_cursor.isNull(_cursorIndexOfShowed)) {
              _tmpShowed = null;
            } else {
              _tmpShowed = _cursor.getString(_cursorIndexOfShowed);
            }
            final String _tmpShowed1;
            if (_cursor.isNull(_cursorIndexOfShowed1)) {
              _tmpShowed1 = null;
            } else {
              _tmpShowed1 = _cursor.getString(_cursorIndexOfShowed1);
            }
            _item = new TourSetStatusRoom(_tmpTour_id,_tmpTour_title,_tmpInfo_id,_tmpStatus,_tmpShowed,_tmpShowed1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an immutable empty list; this class reads and binds only strings and integers
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
