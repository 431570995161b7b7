/*
 * Reads, counts and deletes rows in send_log and send_beacon_log through the shared writable
 * database. queryRecords turns result rows into LanraDorLog objects and stores each row's _id in
 * the object's timestamp field. deleteFromSendLog and deleteFromSendBeaconLog later read that
 * field back to delete exactly those rows. resetSequences restarts autoincrement numbering for
 * both tables.
 */
package jp.lanrador.data.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import jp.lanrador.log.Logger2;
import jp.lanrador.master.LanraDorLog;

public class SendLogDao {

    private SQLiteDatabase database;

    private static SendLogDao instance;

    public SendLogDao(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Uses the same lazy, unsynchronized pattern as BeaconLogWriter: it returns null when DbHelper
     * is null or opening fails, and the next call tries again.
     */
    public static SendLogDao getInstance(Context context){
        if (instance == null) {
            try {
                DbHelper dbHelper = DbHelper.getInstance(context);
                if (dbHelper == null) {
                    return null;
                }
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                instance = new SendLogDao(database);
            } catch (Exception e) {
                Logger2.error("", e);
            }
        }
        return instance;
    }

    public int countPending(){
        int beaconCount = 0;
        Cursor cursor = null;
        Cursor logCursor = null;
        try {
            cursor = database.rawQuery("SELECT _id FROM send_beacon_log;",null);
            cursor.moveToFirst();
            beaconCount = cursor.getCount();

            logCursor = database.rawQuery("SELECT _id FROM send_log;",null);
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
        // Reached only after a failure: the send_beacon_log count alone if the send_log query
        // failed, or 0 if the first query failed.
        return beaconCount;
    }

    /**
     * The sql must select every column of send_log or send_beacon_log in table order, because
     * values are read by position: 0 is _id, 6 (sended) is skipped, and 11 is is_offline. A row
     * that fails to read is logged and skipped, and a failing query yields an empty list.
     */
    public List<LanraDorLog> queryRecords(String sql) {
        List<LanraDorLog> tempLogs = new ArrayList<>();
        Cursor cursor = null;
        try {

            cursor = database.rawQuery(sql,null);
            long timestamp = 0;
            String upd = null;
            String lanradorId = null;
            int rssi = 0;
            int battery = 0;
            String clName = null;
            String gpsLatitude = null;
            String gpsLongitude = null;
            String convertKey = null;
            String isMstExists = null;
            int extra = 0;
            while (cursor.moveToNext()) {
                try {
                    // Column 0 holds _id, not a time; it is passed as the timestamp argument so
                    // the delete methods can find the row again.
                    timestamp = cursor.getLong(0);
                    upd = cursor.getString(1);
                    lanradorId = cursor.getString(2);
                    rssi = cursor.getInt(3);
                    battery = cursor.getInt(4);
                    clName =cursor.getString(5);
                    gpsLatitude =cursor.getString(7);
                    gpsLongitude =cursor.getString(8);
                    convertKey =cursor.getString(9);
                    isMstExists =cursor.getString(10);
                    extra = cursor.getInt(11);// offline flag
                    tempLogs.add(LanraDorLog.create(lanradorId, rssi, battery, clName, gpsLatitude, gpsLongitude, upd, convertKey, isMstExists, timestamp, null,null,extra));
                } catch (Exception e) {
                    Logger2.error("", e);
                }
            }
        }  catch (Exception e) {
            Logger2.error("", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return tempLogs;
    }

    public boolean deleteFromSendLog(List<LanraDorLog> logs){
        // Returns false for a null or empty list, unlike deleteFromSendBeaconLog, which returns
        // true in that case.
        if (logs == null || logs.size() == 0) return false;
        ArrayList<LanraDorLog> tempLogs = new ArrayList<>();
        tempLogs.addAll(logs);
        try{
            database.beginTransaction();
            StringBuilder sb = new StringBuilder();

            sb.append("DELETE FROM ");
            sb.append("send_log");
            sb.append(" WHERE ");
            sb.append("_id");
            sb.append(" in (");
            for (LanraDorLog log : tempLogs) {
                // Example: ids 3 and 7 build DELETE FROM send_log WHERE _id in ('3','7') once the
                // trailing comma is removed below.
                sb.append("'"+log.timestamp+"'");
                sb.append(",");
            }
            // The list is non-empty here, so there is always a trailing comma to remove.
            sb.delete(sb.length()-1,sb.length());
            sb.append(")");
            database.execSQL(sb.toString());
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger2.error("", e);
            return false;
        }finally {
            database.endTransaction();
        }
        return true;
    }

    public boolean deleteFromSendBeaconLog(List<LanraDorLog> entries) {

        if (entries == null || entries.size() == 0) {
            // Here empty input counts as success, so callers can treat nothing-to-delete as done.
            return true;
        }
        ArrayList<LanraDorLog> tempLogs = new ArrayList<>();
        tempLogs.addAll(entries);
        try{
            database.beginTransaction();
            StringBuilder sb = new StringBuilder();

            sb.append("DELETE FROM ");
            sb.append("send_beacon_log");
            sb.append(" WHERE ");
            sb.append("_id");
            sb.append(" in (");
            for (LanraDorLog log : tempLogs) {
                sb.append("'"+log.timestamp+"'");
                sb.append(",");
            }
            sb.delete(sb.length()-1,sb.length());
            sb.append(")");
            database.execSQL(sb.toString());
            // Committed only if the statement ran; otherwise endTransaction rolls it back.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger2.error("", e);
            return false;
        }finally {
            database.endTransaction();
        }
        return true;
    }

    /**
     * Both sequence resets commit together or not at all.
     */
    public boolean resetSequences(){
        try {
            database.beginTransaction();
            database.execSQL(SendBeaconLogSchema.resetSequence());
            database.execSQL(SendLogSchema.resetSequence());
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
