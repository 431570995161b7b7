/*
 * Stages LanraDorLog entries in SQLite before they are sent. insertRecords writes each entry to
 * beacon_log or log depending on its client name, and countPending reports how many staged rows
 * exist. moveToSendTables copies all staged rows into send_beacon_log and send_log and then
 * empties the staging tables. All three use one writable database from the DbHelper singleton, and
 * each write runs in its own transaction, so a failure rolls back the whole batch.
 */
package jp.lanrador.data.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.lanrador.log.Logger2;
import jp.lanrador.master.LanraDorLog;

public class BeaconLogWriter {

  private SQLiteDatabase database;

  public BeaconLogWriter(SQLiteDatabase database) {
    this.database = database;
  }

  private static BeaconLogWriter instance;

  /**
   * Lazily builds the shared writer without synchronization. It returns null when DbHelper is null
   * or opening the database throws, and a later call tries again because instance is still null.
   */
  public static BeaconLogWriter getInstance(Context context) {
    if (instance == null) {
      try {
        DbHelper dbHelper = DbHelper.getInstance(context);
        if (dbHelper == null) {
          return null;
        }
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        instance = new BeaconLogWriter(database);
      } catch (Exception e) {
        Logger2.error("", e);
      }
    }
    return instance;
  }

  public boolean insertRecords(List<LanraDorLog> entries) {

    if (entries == null || entries.size() == 0) {
      return true;
    }
    ArrayList<LanraDorLog> tempLogs = new ArrayList<>();
    // Iterating a copy keeps changes to the caller's list during the loop out of this batch.
    tempLogs.addAll(entries);

    try {
      database.beginTransaction();

      // One ContentValues object is reused. Each entry overwrites the same ten keys, so no value
      // carries over from the previous entry, and sended is never set.
      ContentValues values = new ContentValues();
      for (LanraDorLog entry : tempLogs) {
        if (!TextUtils.isEmpty(entry.getClName()) && entry.getClName().equals("TGC")) {
          values.put("upd", entry.getUpd());
          values.put("lanrador_id", entry.getLanradorId());
          values.put("rssi", entry.getRssi());
          values.put("battery", entry.getBattery());
          values.put("cl_nm", entry.getClName());
          values.put("gps_latitude", entry.getGpsLatitude());
          values.put("gps_longitude", entry.getGpsLongitude());
          values.put("key_id", entry.getConvertKey());
          values.put("is_mst_exists", entry.getIsMstExists());
          values.put("is_offline", entry.getExtraFlag());
          // insert returns -1 instead of throwing when a row breaks a not-null column. Such a row
          // is skipped, the rest of the batch still commits, and the method still returns true.
          database.insert("beacon_log", null, values);
        } else {
          values.put("upd", entry.getUpd());
          values.put("lanrador_id", entry.getLanradorId());
          values.put("rssi", entry.getRssi());
          values.put("battery", entry.getBattery());
          values.put("cl_nm", entry.getClName());
          values.put("gps_latitude", entry.getGpsLatitude());
          values.put("gps_longitude", entry.getGpsLongitude());
          values.put("key_id", entry.getConvertKey());
          values.put("is_mst_exists", entry.getIsMstExists());
          values.put("is_offline", entry.getExtraFlag());
          database.insert("log", null, values);
        }
      }

      // cl_nm が "TGC" のログは beacon_log テーブル、それ以外は log テーブルに入れる

      database.setTransactionSuccessful();
    } catch (Exception e) {
      Logger2.error("", e);
      // A thrown exception, such as one from a null entry, skips setTransactionSuccessful, so
      // endTransaction rolls back every insert in the batch.
      return false;
    } finally {
      database.endTransaction();
    }
    return true;
  }

  public int countPending() {
    Cursor cursor = null;
    Cursor logCursor = null;
    int beaconCount = 0;
    try {

      cursor = database.rawQuery("SELECT upd FROM beacon_log;", null);
      cursor.moveToFirst();
      beaconCount = cursor.getCount();
      logCursor = database.rawQuery("SELECT upd FROM log;", null);
      logCursor.moveToFirst();
      return beaconCount + logCursor.getCount();
    } catch (Exception e) {
      Logger2.error("", e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      if (logCursor != null) {
        logCursor.close();
      }
    }
    // Reached only after a failure. If the log query fails, only the beacon_log count is returned;
    // if the first query fails, 0 is returned. Example: 3 staged beacon rows and a failing log
    // query give 3.
    return beaconCount;
  }

  /**
   * The copies and deletes share one transaction, so any failure leaves both staging tables intact
   * and no row is duplicated into the send tables.
   */
  public boolean moveToSendTables() {
    try {
      database.beginTransaction();
      // beacon_log テーブル→ send_beacon_log テーブルへ移行
      database.execSQL("insert into send_beacon_log(upd,lanrador_id,rssi,battery,cl_nm,sended,"
          + "gps_latitude,gps_longitude,key_id,is_mst_exists,is_offline)"
          + " select * from beacon_log");
      // beacon_log を削除
      database.delete("beacon_log", null, null);
      // log テーブル→ send_log テーブルへ移行
      database.execSQL("insert into send_log(upd,lanrador_id,rssi,battery,cl_nm,sended,"
          + "gps_latitude,gps_longitude,key_id,is_mst_exists,is_offline)"
          + " select * from log");
      database.delete("log", null, null);
      // Reached only after both copies and both deletes succeed; the column lists omit _id, so
      // autoincrement assigns new _id values.
      database.setTransactionSuccessful();
    } catch (Exception e) {
      Logger2.error("", e);
      return false;
    } finally {
      database.endTransaction();
    }
    return true;
  }
}
