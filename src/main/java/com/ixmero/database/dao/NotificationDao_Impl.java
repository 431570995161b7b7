/*
 * Stores, changes, clears and reads rows of the `notification` table, turning each
 * NotificationRoom into SQL parameters and each cursor row back into a NotificationRoom. Three
 * prepared adapters and one shared DELETE statement are built once in the constructor and then
 * reused by every write method. Each write method puts its database work inside a Callable handed
 * to CallableTask, and that work runs in one transaction that commits only if every row succeeds.
 * Reads follow the same pattern with BottomSheetUtils.fromCallable. The Room query is acquired
 * when getNotifications is called and released only when its Callable is finalized.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.SupportSQLiteStatement;

import com.ixmero.database.model.notification.NotificationRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import tl.BottomSheetUtils;

import operators.CallableTask;

import reactive.Flow;
import reactive.SaveResult;

import y4.EntityDeletionOrUpdateAdapter;
import y4.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import y4.RoomSQLiteQuery;
import y4.SharedSQLiteStatement;

/**
 * Column order is fixed in three places that must agree: the SQL column lists, the bind indexes 1
 * to 13, and the NotificationRoom constructor arguments in getNotifications.
 */
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Every adapter and statement below is tied to this database, and all transactions in the write
   * methods are opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by saveNotification. A row whose values conflict with an existing row on a unique
   * constraint replaces that row.
   */
  private final EntityInsertionAdapter<NotificationRoom> __insertionAdapterOfNotificationRoom;

  /**
   * Used by updateNotifications. A conflicting row is skipped and the stored row keeps all of its
   * values, including the read flag.
   */
  private final EntityInsertionAdapter<NotificationRoom> __insertionAdapterOfNotificationRoom_1;

  /**
   * Used by updateNotificationStatus. Rows are matched by information id.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationRoom> __updateAdapterOfNotificationRoom;

  /**
   * The DELETE is held as a shared statement so clear() can acquire and release it on each run
   * instead of building it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Building the adapters does not run any SQL. Each one only supplies its query text and a bind
   * routine, and these are used later when a write method runs.
   */
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationRoom = new EntityInsertionAdapter<NotificationRoom>(__db) {
      @Override
      public String createQuery() {
        // The 13 placeholders are filled by bind below, in the same order as the column list.
        return "INSERT OR REPLACE INTO `notification` (`notification_information_id`,`notification_information_public_id`,`notification_stamp_rally_id`,`notification_check_cd`,`notification_url`,`notification_title`,`notification_message`,`notification_release_dt`,`notification_is_del`,`notification_is_rich_text`,`notification_rich_text_url`,`notification_rich_text_type`,`notification_is_read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationRoom value) {
        // Each nullable getter goes to bindNull when it returns null, so a missing field is stored
        // as SQL NULL instead of being passed to bindString.
        if (value.getInformationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInformationId());
        }
        if (value.getPublicInformationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPublicInformationId());
        }
        if (value.getStampRallyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStampRallyId());
        }
        if (value.getCheckCd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckCd());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getReleaseDt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReleaseDt());
        }
        // isDel and isRichText are bound with bindString, so those columns store text, unlike the
        // read flag below.
        if (value.isDel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isDel());
        }
        if (value.isRichText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isRichText());
        }
        if (value.getRichTextUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRichTextUrl());
        }
        if (value.getRichTextType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRichTextType());
        }
        // The Boolean read flag is stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL. getNotifications turns it back the same way.
        final Integer _tmp;
        if (value.isRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
      }
    };
    this.__insertionAdapterOfNotificationRoom_1 = new EntityInsertionAdapter<NotificationRoom>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the REPLACE adapter; only the conflict rule differs.
        return "INSERT OR IGNORE INTO `notification` (`notification_information_id`,`notification_information_public_id`,`notification_stamp_rally_id`,`notification_check_cd`,`notification_url`,`notification_title`,`notification_message`,`notification_release_dt`,`notification_is_del`,`notification_is_rich_text`,`notification_rich_text_url`,`notification_rich_text_type`,`notification_is_read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationRoom value) {
        if (value.getInformationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInformationId());
        }
        if (value.getPublicInformationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPublicInformationId());
        }
        if (value.getStampRallyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStampRallyId());
        }
        if (value.getCheckCd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckCd());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getReleaseDt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReleaseDt());
        }
        if (value.isDel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isDel());
        }
        if (value.isRichText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isRichText());
        }
        if (value.getRichTextUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRichTextUrl());
        }
        if (value.getRichTextType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRichTextType());
        }
        final Integer _tmp;
        if (value.isRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
      }
    };
    this.__updateAdapterOfNotificationRoom = new EntityDeletionOrUpdateAdapter<NotificationRoom>(__db) {
      @Override
      public String createQuery() {
        // Index 14 binds the WHERE key after the 13 SET values, so the id can also be rewritten in
        // the same statement. If a constraint is violated, ABORT stops the statement and the
        // surrounding transaction rolls back.
        return "UPDATE OR ABORT `notification` SET `notification_information_id` = ?,`notification_information_public_id` = ?,`notification_stamp_rally_id` = ?,`notification_check_cd` = ?,`notification_url` = ?,`notification_title` = ?,`notification_message` = ?,`notification_release_dt` = ?,`notification_is_del` = ?,`notification_is_rich_text` = ?,`notification_rich_text_url` = ?,`notification_rich_text_type` = ?,`notification_is_read` = ? WHERE `notification_information_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationRoom value) {
        if (value.getInformationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInformationId());
        }
        if (value.getPublicInformationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPublicInformationId());
        }
        if (value.getStampRallyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStampRallyId());
        }
        if (value.getCheckCd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckCd());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getReleaseDt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReleaseDt());
        }
        if (value.isDel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isDel());
        }
        if (value.isRichText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isRichText());
        }
        if (value.getRichTextUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRichTextUrl());
        }
        if (value.getRichTextType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRichTextType());
        }
        final Integer _tmp;
        if (value.isRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        // The WHERE key is the entity's own information id. When it is null, the comparison `=
        // NULL` is never true in SQL, so no row is updated.
        if (value.getInformationId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInformationId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every notification row is removed.
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
  }

  /**
   * Upserts the whole list. Nothing reaches the database until the wrapped Callable's call() runs.
   */
  @Override
  public SaveResult saveNotification(final List<NotificationRoom> notificationRoom) {
    return new CallableTask(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back. For
        // example, with three rows where the third fails, the first two are not kept either.
        __db.beginTransaction();
        try {
          // With an empty list nothing is inserted, and the transaction still commits with no
          // changes.
          __insertionAdapterOfNotificationRoom.insert(notificationRoom);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction sits in finally so the transaction is always closed, whether the
          // Callable returns normally or throws.
          __db.endTransaction();
        }
      }
    }, 0);
  }

  /**
   * Writes every field of each given entity over the stored row that has the same information id.
   * Entities with no matching row change nothing and do not throw.
   */
  @Override
  public SaveResult updateNotificationStatus(final List<NotificationRoom> notificationRoom) {
    return new CallableTask(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the UPDATE once per list element inside this single
          // transaction, so all rows are applied together or none are.
          __updateAdapterOfNotificationRoom.handleMultiple(notificationRoom);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  /**
   * Inserts only rows that are not already present. For example, if an existing row has is_read =
   * 1 and an incoming copy has false, the row stays at 1 because the insert is ignored.
   */
  @Override
  public SaveResult updateNotifications(final List<NotificationRoom> notificationRoom) {
    return new CallableTask(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationRoom_1.insert(notificationRoom);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  /**
   * Deletes all rows in one transaction.
   */
  @Override
  public SaveResult clear() {
    return new CallableTask(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction opens and released after it
        // closes, so the nested finally blocks end the transaction first and then release the
        // statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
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
          // Release runs even when the delete or the commit throws, so the shared statement is
          // always handed back.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, 0);
  }

  /**
   * Reads the whole table. The query object is created now, but the cursor is opened only each
   * time the returned Callable is called.
   */
  @Override
  public Flow getNotifications() {
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM notification");
    return BottomSheetUtils.fromCallable(new Callable<List<NotificationRoom>>() {
      @Override
      public List<NotificationRoom> call() throws Exception {
        // A fresh cursor is opened on each call() and closed in the finally block below, so the
        // same Callable can be run more than once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing, so a schema that lacks any of these 13 columns fails
          // before any row is read.
          final int _cursorIndexOfInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_information_id");
          final int _cursorIndexOfPublicInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_information_public_id");
          final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_stamp_rally_id");
          final int _cursorIndexOfCheckCd = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_check_cd");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_message");
          final int _cursorIndexOfReleaseDt = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_release_dt");
          final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_is_del");
          final int _cursorIndexOfIsRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_is_rich_text");
          final int _cursorIndexOfRichTextUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_rich_text_url");
          final int _cursorIndexOfRichTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_rich_text_type");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_is_read");
          // The list is pre-sized to the cursor's row count. An empty table yields an empty list,
          // not null.
          final List<NotificationRoom> _result = new ArrayList<NotificationRoom>(_cursor.getCount());
          // Each column is checked with isNull before it is read, so SQL NULL becomes a Java null
          // instead of a default value.
          while (_cursor.moveToNext()) {
            final String _tmpInformationId;
            if (_cursor.isNull(_cursorIndexOfInformationId)) {
              _tmpInformationId = null;
            } else {
              _tmpInformationId = _cursor.getString(_cursorIndexOfInformationId);
            }
            final String _tmpPublicInformationId;
            if (_cursor.isNull(_cursorIndexOfPublicInformationId)) {
              _tmpPublicInformationId = null;
            } else {
              _tmpPublicInformationId = _cursor.getString(_cursorIndexOfPublicInformationId);
            }
            final String _tmpStampRallyId;
            if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
              _tmpStampRallyId = null;
            } else {
              _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
            }
            final String _tmpCheckCd;
            if (_cursor.isNull(_cursorIndexOfCheckCd)) {
              _tmpCheckCd = null;
            } else {
              _tmpCheckCd = _cursor.getString(_cursorIndexOfCheckCd);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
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
            final String _tmpReleaseDt;
            if (_cursor.isNull(_cursorIndexOfReleaseDt)) {
              _tmpReleaseDt = null;
            } else {
              _tmpReleaseDt = _cursor.getString(_cursorIndexOfReleaseDt);
            }
            final String _tmpIsDel;
            if (_cursor.isNull(_cursorIndexOfIsDel)) {
              _tmpIsDel = null;
            } else {
              _tmpIsDel = _cursor.getString(_cursorIndexOfIsDel);
            }
            final String _tmpIsRichText;
            if (_cursor.isNull(_cursorIndexOfIsRichText)) {
              _tmpIsRichText = null;
            } else {
              _tmpIsRichText = _cursor.getString(_cursorIndexOfIsRichText);
            }
            final String _tmpRichTextUrl;
            if (_cursor.isNull(_cursorIndexOfRichTextUrl)) {
              _tmpRichTextUrl = null;
            } else {
              _tmpRichTextUrl = _cursor.getString(_cursorIndexOfRichTextUrl);
            }
            final String _tmpRichTextType;
            if (_cursor.isNull(_cursorIndexOfRichTextType)) {
              _tmpRichTextType = null;
            } else {
              _tmpRichTextType = _cursor.getString(_cursorIndexOfRichTextType);
            }
            // The read flag is read as an Integer first so that NULL can stay distinct from 0.
            final Integer _tmpIsRead;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            }
            // Any non-zero value maps to true. For example, 1 gives true, 0 gives false and NULL
            // gives null.
            final Boolean _tmpIsRead_1;
            if (_tmpIsRead == null) {
              _tmpIsRead_1 = null;
            } else {
              _tmpIsRead_1 = _tmpIsRead != 0;
            }
            // Arguments follow the same 13-column order used when binding.
            _result.add(new NotificationRoom(_tmpInformationId,_tmpPublicInformationId,_tmpStampRallyId,_tmpCheckCd,_tmpUrl,_tmpTitle,_tmpMessage,_tmpReleaseDt,_tmpIsDel,_tmpIsRichText,_tmpRichTextUrl,_tmpRichTextType,_tmpIsRead_1));
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      // The RoomSQLiteQuery acquired in getNotifications is released only here, when the Callable
      // is finalized, so it stays in use for as long as the Callable can still be called.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps straight to String or Integer, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
