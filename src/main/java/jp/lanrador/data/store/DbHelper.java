/*
 * Opens the lanrador_db SQLite database as a process-wide singleton. It creates the four log
 * tables on first install and migrates older versions to version 10 step by step.
 */
package jp.lanrador.data.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
  private static final String DB_NAME = "lanrador_db";
  private static final int DB_VERSION = 10;

  private DbHelper(Context context) {
    // Passing the application context keeps the singleton from holding on to the caller's Activity
    // or Service.
    super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
  }

  private static DbHelper instance;

  public static DbHelper getInstance(Context cc) {
    if (instance == null) {
      synchronized (DbHelper.class) {
        if (instance == null) {
          instance = new DbHelper(cc);
        }
      }
    }
    return instance;
  }

  @Override public void onCreate(SQLiteDatabase sqLiteDatabase) {
    sqLiteDatabase.execSQL(BeaconLogSchema.createTable());
    sqLiteDatabase.execSQL(LogSchema.createTable());
    sqLiteDatabase.execSQL(SendBeaconLogSchema.createTable());
    sqLiteDatabase.execSQL(SendLogSchema.createTable());
  }

  /**
   * 旧バージョンのDBに応じて、テーブルの作成・削除・変更を行う。
   */
  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    // The branches are cumulative: each one applies to every older version, so a single upgrade
    // can run several of them.
    if (newVersion > oldVersion) {
      if (oldVersion <= 4) {
        sqLiteDatabase.execSQL(LogSchema.dropTable());
        sqLiteDatabase.execSQL(LogSchema.createTable());
      }
      if (oldVersion <= 5) {
        sqLiteDatabase.execSQL(SendLogSchema.createTable());
      }
      if (oldVersion == 9) {
        sqLiteDatabase.execSQL(TemporaryMasterSchema.dropTable());
      }

      // Example: from version 7, log and send_log gain is_offline, both beacon tables are created
      // and master is dropped; from version 9, temporary_master and unregistered are dropped as
      // well.
      if (oldVersion <= 9) {
        // 上で作り直したテーブルには is_offline 列が既にある
        if (oldVersion > 4) {
          sqLiteDatabase.execSQL(LogSchema.addOfflineColumn());
        }
        if (oldVersion > 5) {
          sqLiteDatabase.execSQL(SendLogSchema.addOfflineColumn());
        }
        sqLiteDatabase.execSQL(BeaconLogSchema.createTable());
        sqLiteDatabase.execSQL(SendBeaconLogSchema.createTable());
        if (oldVersion >= 8) {
          sqLiteDatabase.execSQL(MasterSchema.dropTable());
          sqLiteDatabase.execSQL(UnregisteredSchema.dropTable());
        } else {
          sqLiteDatabase.execSQL(MasterSchema.dropTable());
        }
      }
    }
  }
}
