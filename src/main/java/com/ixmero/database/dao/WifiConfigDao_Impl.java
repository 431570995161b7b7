/*
 * Saves and looks up rows of the wifi_config table, each holding an ssid, identity, password and
 * domain as text. A single insertion adapter binds a WifiConfigRoom's four getters in column order
 * and runs inside a transaction on the shared Database. The lookup binds the ssid when the method
 * is called, then maps matching rows back through the four-argument constructor inside a Callable
 * passed to BottomSheetUtils.fromCallable.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import com.ixmero.database.model.wifi.WifiConfigRoom;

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

public final class WifiConfigDao_Impl implements WifiConfigDao {
  private final Database __db;

  /**
   * Built once in the constructor; bind maps the getters to placeholders 1 to 4 in the order of
   * the INSERT column list.
   */
  private final EntityInsertionAdapter<WifiConfigRoom> __insertionAdapterOfWifiConfigRoom;

  public WifiConfigDao_Impl(Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfWifiConfigRoom = new EntityInsertionAdapter<WifiConfigRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a save that clashes with a stored row on a unique or primary key
        // replaces that row rather than failing.
        return "INSERT OR REPLACE INTO `wifi_config` (`ssid`,`identity`,`password`,`domain`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SqliteStatement stmt, WifiConfigRoom value) {
        // Each getter is null-checked so that a missing value goes in as SQL NULL rather than
        // reaching bindString.
        if (value.getSsid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSsid());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdentity());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDomain());
        }
      }
    };
  }

  @Override
  public SaveResult saveWifiConfig(final WifiConfigRoom wifiConfigRoom) {
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns; endTransaction in
        // finally closes the transaction either way.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWifiConfigRoom.insert(wifiConfigRoom);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  @Override
  public Flow<List<WifiConfigRoom>> getWifiConfig(final String ssid) {
    final String _sql = "SELECT * FROM wifi_config WHERE ssid = ?";
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(1, _sql);
    int _argIndex = 1;
    // The ssid is bound when the method is called. A null ssid binds NULL, and ssid = NULL matches
    // no row, so the list comes back empty.
    if (ssid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssid);
    }
    return BottomSheetUtils.fromCallable(new Callable<List<WifiConfigRoom>>() {
      @Override
      public List<WifiConfigRoom> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow throws if wifi_config lacks one of the four columns; these
          // lookups happen once per run, before the loop.
          final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final List<WifiConfigRoom> _result = new ArrayList<WifiConfigRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WifiConfigRoom _item;
            final String _tmpSsid;
            if (_cursor.isNull(_cursorIndexOfSsid)) {
              _tmpSsid = null;
            } else {
              _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
            }
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            _item = new WifiConfigRoom(_tmpSsid,_tmpIdentity,_tmpPassword,_tmpDomain);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Release happens only when the garbage collector finalizes the Callable, so every run of
        // call() reuses the same bound query.
        _statement.release();
      }
    });
  }

  /**
   * Returns an immutable empty list; all four columns are read and bound as plain text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
