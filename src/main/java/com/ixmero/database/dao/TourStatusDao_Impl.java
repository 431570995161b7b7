/*
 * Persists and reads two per-tour tables. join_tour holds an id, a campaign code, an access time
 * and an offline flag; suspend_tour holds an id and a suspending flag. Each table has one INSERT
 * OR REPLACE adapter for saves and one shared DELETE, keyed by its id column, for clears; each
 * runs in a transaction on the shared Database. Reads bind their id when the method is called and
 * map cursor rows back to entities inside a Callable passed to BottomSheetUtils.fromCallable.
 * Flags are stored as 1, 0 or NULL and read back as true for any non-zero value.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import com.ixmero.database.model.detail.JoinTourRoom;
import com.ixmero.database.model.detail.SuspendTourRoom;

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

public final class TourStatusDao_Impl implements TourStatusDao {
  /**
   * The one Database behind both adapters, both delete statements and every query here.
   */
  private final Database __db;

  /**
   * Both adapters are built once and reused; each binds its entity's fields to the placeholder
   * positions fixed by its INSERT column list.
   */
  private final EntityInsertionAdapter<JoinTourRoom> __insertionAdapterOfJoinTourRoom;

  private final EntityInsertionAdapter<SuspendTourRoom> __insertionAdapterOfSuspendTourRoom;

  /**
   * Each DELETE is shared across calls, and its single id placeholder is bound again on every use.
   */
  private final SharedSqlStatement __preparedStmtOfClearJoinedTour;

  private final SharedSqlStatement __preparedStmtOfClearSuspendedTour;

  public TourStatusDao_Impl(Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfJoinTourRoom = new EntityInsertionAdapter<JoinTourRoom>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column order: 1 id, 2 campaign code, 3 access time, 4
        // offline flag. OR REPLACE lets a save that clashes on a unique or primary key replace the
        // stored row instead of failing.
        return "INSERT OR REPLACE INTO `join_tour` (`join_stamprally_id`,`join_campaign_cd`,`join_access_dt`,`join_is_offline`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SqliteStatement stmt, JoinTourRoom value) {
        if (value.getStampRallyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStampRallyId());
        }
        if (value.getCampaignCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCampaignCode());
        }
        if (value.getAccessDt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessDt());
        }
        // The Boolean is turned into an Integer first so that all three states survive: true gives
        // 1, false gives 0, and null stays null and is bound as SQL NULL.
        final Integer _tmp;
        if (value.isOffline() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOffline() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSuspendTourRoom = new EntityInsertionAdapter<SuspendTourRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `suspend_tour` (`suspend_stamprally_id`,`is_suspending`) VALUES (?,?)";
      }

      @Override
      public void bind(SqliteStatement stmt, SuspendTourRoom value) {
        if (value.getStampRallyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStampRallyId());
        }
        // The suspending flag gets the same three-way conversion at position 2, so false is stored
        // as 0 and not as NULL.
        final Integer _tmp;
        if (value.isSuspending() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSuspending() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearJoinedTour = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is bound each time a clear runs, not here.
        final String _query = "DELETE FROM join_tour WHERE join_stamprally_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSuspendedTour = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM suspend_tour WHERE suspend_stamprally_id = ?";
        return _query;
      }
    };
  }

  @Override
  public SaveResult saveJoinedTour(final JoinTourRoom tour) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs in its own transaction, which is marked successful only if insert
        // returns; endTransaction in finally closes it on both paths.
        __db.beginTransaction();
        try {
          __insertionAdapterOfJoinTourRoom.insert(tour);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  @Override
  public SaveResult clearJoinedTour(final String tourId) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The id is bound right after acquire. A null tourId binds NULL, and join_stamprally_id =
        // NULL matches no row, so nothing is deleted.
        final SqliteStatement _stmt = __preparedStmtOfClearJoinedTour.acquire();
        int _argIndex = 1;
        if (tourId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tourId);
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
          // Releasing in the outer finally returns the shared statement even if the delete or the
          // commit throws.
          __preparedStmtOfClearJoinedTour.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public SaveResult saveSuspendedTour(final SuspendTourRoom tour) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSuspendTourRoom.insert(tour);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  @Override
  public SaveResult clearSuspendedTour(final String tourId) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // This follows the same steps as clearJoinedTour against suspend_tour; only rows whose
        // suspend_stamprally_id equals tourId are removed.
        final SqliteStatement _stmt = __preparedStmtOfClearSuspendedTour.acquire();
        int _argIndex = 1;
        if (tourId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tourId);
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
          __preparedStmtOfClearSuspendedTour.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public Flow<List<JoinTourRoom>> getJoinedTours() {
    final String _sql = "SELECT * FROM join_tour";
    // The zero matches the query's lack of placeholders. The query is created once per method call
    // and reused by every run of call().
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(0, _sql);
    return BottomSheetUtils.fromCallable(new Callable<List<JoinTourRoom>>() {
      @Override
      public List<JoinTourRoom> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved by name once per run; getColumnIndexOrThrow throws if
          // join_tour lacks any of the four columns.
          final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursor, "join_stamprally_id");
          final int _cursorIndexOfCampaignCode = CursorUtil.getColumnIndexOrThrow(_cursor, "join_campaign_cd");
          final int _cursorIndexOfAccessDt = CursorUtil.getColumnIndexOrThrow(_cursor, "join_access_dt");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "join_is_offline");
          // The list is sized from the row count; an empty table gives an empty list.
          final List<JoinTourRoom> _result = new ArrayList<JoinTourRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JoinTourRoom _item;
            final String _tmpStampRallyId;
            if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
              _tmpStampRallyId = null;
            } else {
              _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
            }
            final String _tmpCampaignCode;
            if (_cursor.isNull(_cursorIndexOfCampaignCode)) {
              _tmpCampaignCode = null;
            } else {
              _tmpCampaignCode = _cursor.getString(_cursorIndexOfCampaignCode);
            }
            final String _tmpAccessDt;
            if (_cursor.isNull(_cursorIndexOfAccessDt)) {
              _tmpAccessDt = null;
            } else {
              _tmpAccessDt = _cursor.getString(_cursorIndexOfAccessDt);
            }
            // The flag is read as a nullable Integer first, so a SQL NULL stays null instead of
            // becoming getInt's 0.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            final Boolean _tmpIsOffline;
            if (_tmp == null) {
              _tmpIsOffline = null;
            } else {
              // Any non-zero value counts as true: a stored 1 or 2 both read back as true, and 0
              // reads as false.
              _tmpIsOffline = _tmp != 0;
            }
            _item = new JoinTourRoom(_tmpStampRallyId,_tmpCampaignCode,_tmpAccessDt,_tmpIsOffline);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Release is tied to the garbage collector finalizing the Callable, not to the end of each
        // run.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<JoinTourRoom>> getJoinedTour(final String joinStampRallyId) {
    final String _sql = "SELECT * FROM join_tour WHERE join_stamprally_id = ?";
    // The argument is bound when the method is called, outside the Callable. A null
    // joinStampRallyId binds NULL, which matches no row under =, so the list comes back empty.
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(1, _sql);
    int _argIndex = 1;
    if (joinStampRallyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, joinStampRallyId);
    }
    return BottomSheetUtils.fromCallable(new Callable<List<JoinTourRoom>>() {
      @Override
      public List<JoinTourRoom> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursor, "join_stamprally_id");
          final int _cursorIndexOfCampaignCode = CursorUtil.getColumnIndexOrThrow(_cursor, "join_campaign_cd");
          final int _cursorIndexOfAccessDt = CursorUtil.getColumnIndexOrThrow(_cursor, "join_access_dt");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "join_is_offline");
          // Mapping is the same as in getJoinedTours; the result stays a list whatever the number
          // of matching rows.
          final List<JoinTourRoom> _result = new ArrayList<JoinTourRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JoinTourRoom _item;
            final String _tmpStampRallyId;
            if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
              _tmpStampRallyId = null;
            } else {
              _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
            }
            final String _tmpCampaignCode;
            if (_cursor.isNull(_cursorIndexOfCampaignCode)) {
              _tmpCampaignCode = null;
            } else {
              _tmpCampaignCode = _cursor.getString(_cursorIndexOfCampaignCode);
            }
            final String _tmpAccessDt;
            if (_cursor.isNull(_cursorIndexOfAccessDt)) {
              _tmpAccessDt = null;
            } else {
              _tmpAccessDt = _cursor.getString(_cursorIndexOfAccessDt);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            final Boolean _tmpIsOffline;
            if (_tmp == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp != 0;
            }
            _item = new JoinTourRoom(_tmpStampRallyId,_tmpCampaignCode,_tmpAccessDt,_tmpIsOffline);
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

  @Override
  public Flow<List<SuspendTourRoom>> getSuspendedTour(final String suspendStampRallyId) {
    final String _sql = "SELECT * FROM suspend_tour WHERE suspend_stamprally_id = ?";
    // Binding happens at call time as in getJoinedTour, here against suspend_stamprally_id.
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(1, _sql);
    int _argIndex = 1;
    if (suspendStampRallyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suspendStampRallyId);
    }
    return BottomSheetUtils.fromCallable(new Callable<List<SuspendTourRoom>>() {
      @Override
      public List<SuspendTourRoom> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursor, "suspend_stamprally_id");
          final int _cursorIndexOfIsSuspending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_suspending");
          final List<SuspendTourRoom> _result = new ArrayList<SuspendTourRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SuspendTourRoom _item;
            final String _tmpStampRallyId;
            if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
              _tmpStampRallyId = null;
            } else {
              _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
            }
            // A NULL in is_suspending stays null, 0 maps to false, and any other integer maps to
            // true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSuspending)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSuspending);
            }
            final Boolean _tmpIsSuspending;
            if (_tmp == null) {
              _tmpIsSuspending = null;
            } else {
              _tmpIsSuspending = _tmp != 0;
            }
            _item = new SuspendTourRoom(_tmpStampRallyId,_tmpIsSuspending);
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
   * Returns an immutable empty list; the flags here are converted inline in bind and in the read
   * loops.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
