/*
 * Stores and reads rows of the printing_tour table, with columns stamprally_id, tour_name and
 * can_regenerate, as PrintingTourRoom objects. The constructor builds, against one Database, an
 * insert adapter, two update adapters and two reusable delete statements. Each write method wraps
 * a single statement in a Callable that begins a transaction, runs the statement, marks the
 * transaction successful and ends it in finally. It then passes that Callable to
 * CallableCompletable, so the database work happens only when the Callable is called. The read
 * method binds its query at once and turns each cursor row back into a PrintingTourRoom. The
 * nullable Boolean can_regenerate is stored as 1, 0 or SQL NULL.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import at.CallableCompletable;

import c5.SqliteStatement;

import com.ixmero.database.model.ixritra.partial.PrintingTourUpdateRoom;
import com.ixmero.database.model.ixritra.printing.PrintingTourRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p5.CursorUtil;

import pm.DbUtil;

import rs.Flow;
import rs.SaveResult;

import tl.BottomSheetUtils;

import y4.Database;
import y4.DatabaseHandle;
import y4.EntityInsertionAdapter;
import y4.RoomSqlQuery;
import y4.SharedSqlStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintingTourDao_Impl implements PrintingTourDao {
  // Shared by every adapter and statement below, and the target of each transaction this class
  // opens.
  private final Database __db;

  // INSERT OR IGNORE makes SQLite skip, without an error, a row that would break a constraint on
  // printing_tour.
  private final EntityInsertionAdapter<PrintingTourRoom> __insertionAdapterOfPrintingTourRoom;

  // Matches the row by stamprally_id and writes all three columns back, including the id itself.
  // OR ABORT makes a constraint conflict fail the statement.
  private final DatabaseHandle<PrintingTourRoom> __updateAdapterOfPrintingTourRoom;

  // Writes only stamprally_id and can_regenerate, so tour_name keeps its stored value. Under OR
  // REPLACE, SQLite deletes rows that conflict with the new values instead of failing.
  private final DatabaseHandle<PrintingTourUpdateRoom> __updateAdapterOfPrintingTourUpdateRoomAsPrintingTourRoom;

  private final SharedSqlStatement __preparedStmtOfClear;

  private final SharedSqlStatement __preparedStmtOfClearAll;

  public PrintingTourDao_Impl(Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintingTourRoom = new EntityInsertionAdapter<PrintingTourRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `printing_tour` (`stamprally_id`,`tour_name`,`can_regenerate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SqliteStatement stmt, PrintingTourRoom value) {
        // Parameter indexes are 1-based and follow the column order in the query text above.
        if (value.getTourId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTourId());
        }
        if (value.getTourName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTourName());
        }
        // Converts the Boolean for SQLite: true binds 1, false binds 0, and null binds NULL rather
        // than a default.
        final Integer _tmp;
        if (value.getCanRegenerate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanRegenerate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfPrintingTourRoom = new DatabaseHandle<PrintingTourRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `printing_tour` SET `stamprally_id` = ?,`tour_name` = ?,`can_regenerate` = ? WHERE `stamprally_id` = ?";
      }

      @Override
      public void bind(SqliteStatement stmt, PrintingTourRoom value) {
        if (value.getTourId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTourId());
        }
        if (value.getTourName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTourName());
        }
        final Integer _tmp;
        if (value.getCanRegenerate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanRegenerate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The fourth parameter is the WHERE key, taken from the same getTourId as parameter 1. A
        // null id binds NULL, and stamprally_id = NULL is never true in SQL, so no row is updated.
        if (value.getTourId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTourId());
        }
      }
    };
    this.__updateAdapterOfPrintingTourUpdateRoomAsPrintingTourRoom = new DatabaseHandle<PrintingTourUpdateRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `printing_tour` SET `stamprally_id` = ?,`can_regenerate` = ? WHERE `stamprally_id` = ?";
      }

      @Override
      public void bind(SqliteStatement stmt, PrintingTourUpdateRoom value) {
        if (value.getTourId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTourId());
        }
        final Integer _tmp;
        if (value.getCanRegenerate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanRegenerate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // As in the full update, the row is found by its current id. A null id makes the WHERE
        // clause match nothing.
        if (value.getTourId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTourId());
        }
      }
    };
    // Built once and shared; each call must acquire it and then release it after use.
    this.__preparedStmtOfClear = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM printing_tour WHERE stamprally_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM printing_tour";
        return _query;
      }
    };
  }

  @Override
  public at.f savePrintingTour(final PrintingTourRoom printingTour) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally. If insert throws,
        // endTransaction in finally runs on a transaction that was never marked successful.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrintingTourRoom.insert(printingTour);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  @Override
  public at.f updatePrintingTour(final PrintingTourRoom printingTour) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPrintingTourRoom.handle(printingTour);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  @Override
  public at.f updateIxriTraStatus(final PrintingTourUpdateRoom printingTour) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPrintingTourUpdateRoomAsPrintingTourRoom.handle(printingTour);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  @Override
  public at.f clear(final String tourId) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before binding. The outer finally releases it even when the
        // delete or the transaction throws.
        final SqliteStatement _stmt = __preparedStmtOfClear.acquire();
        // A null tourId binds NULL, and the comparison with NULL matches no row, so nothing is
        // deleted.
        if (tourId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, tourId);
        }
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
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public at.f clear() {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // This statement has no parameters, so nothing is bound and every row in printing_tour is
        // deleted.
        final SqliteStatement _stmt = __preparedStmtOfClearAll.acquire();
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
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public Flow getPrintingTour(final String tourId) {
    // The query is acquired and bound when getPrintingTour runs, not when the Callable runs. The
    // Callable's finalize releases it, so it lives as long as the Callable object.
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(1, "SELECT * FROM printing_tour WHERE stamprally_id = ?");
    if (tourId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tourId);
    }
    return BottomSheetUtils.fromCallable(new Callable<List<PrintingTourRoom>>() {
      @Override
      public List<PrintingTourRoom> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTourId = CursorUtil.o(_cursor, "stamprally_id");
          final int _cursorIndexOfTourName = CursorUtil.o(_cursor, "tour_name");
          final int _cursorIndexOfCanRegenerate = CursorUtil.o(_cursor, "can_regenerate");
          // Sized to the cursor's row count so the list does not need to grow while rows are
          // added.
          final List<PrintingTourRoom> _result = new ArrayList<PrintingTourRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrintingTourRoom _item;
            final String _tmpTourId;
            // Each column is checked for NULL first, so a missing value becomes a Java null, not
            // an empty string or zero.
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getString(_cursorIndexOfTourId);
            }
            final String _tmpTourName;
            if (_cursor.isNull(_cursorIndexOfTourName)) {
              _tmpTourName = null;
            } else {
              _tmpTourName = _cursor.getString(_cursorIndexOfTourName);
            }
            final Boolean _tmpCanRegenerate;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCanRegenerate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCanRegenerate);
            }
            // This is the reverse of the bind mapping. NULL stays null and any non-zero value
            // means true, so a stored 2 reads as true.
            if (_tmp == null) {
              _tmpCanRegenerate = null;
            } else {
              _tmpCanRegenerate = _tmp != 0;
            }
            _item = new PrintingTourRoom(_tmpTourId,_tmpTourName,_tmpCanRegenerate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws. The query statement is not released
          // here but in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The table uses no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
