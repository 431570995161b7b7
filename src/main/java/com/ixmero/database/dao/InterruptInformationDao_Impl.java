/*
 * Stores and reads interrupted-information records in the interrupted_information table. The
 * constructor builds one insertion adapter whose bind step writes twelve columns per record,
 * flattening the record's nested condition into the timing and force columns.
 * saveInterruptedInformation inserts a list inside one transaction, wrapped in a completable that
 * defers the work. getInterruptedInformation prepares a parameterless SELECT up front and returns
 * a stream whose callable walks a cursor and rebuilds each record, reassembling the condition from
 * the same two columns. Both paths share only the database handle given to the constructor.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.SqliteStatement;

import com.ixmero.database.model.status.InformationConditionRoom;
import com.ixmero.database.model.status.InterruptedInformationRoom;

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

public final class InterruptInformationDao_Impl implements InterruptInformationDao {
  /**
   * Database handle shared by the insertion adapter and the query callable; every read and write
   * goes through it.
   */
  private final Database __db;

  /**
   * Built once in the constructor and reused for every save. Its column order fixes the
   * placeholder positions, while the reader below finds the same columns by name.
   */
  private final EntityInsertionAdapter<InterruptedInformationRoom> __insertionAdapterOfInterruptedInformationRoom;

  public InterruptInformationDao_Impl(final Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterruptedInformationRoom = new EntityInsertionAdapter<InterruptedInformationRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a record whose key conflicts with an existing row overwrite that
        // row instead of failing, so saving the same list twice leaves one copy of each.
        // Placeholders 1 to 12 follow the column order listed here.
        return "INSERT OR REPLACE INTO `interrupted_information` (`information_id`,`title`,`message`,`release_dt`,`is_del`,`information_public_id`,`is_richtext`,`richtext_url`,`richtext_type`,`stamprally_id`,`timing`,`force`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SqliteStatement stmt, final InterruptedInformationRoom value) {
        // Each nullable field is checked so that a null getter result becomes SQL NULL rather than
        // being passed to bindString.
        if (value.getInformationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInformationId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getReleaseDt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReleaseDt());
        }
        // The deletion and rich-text flags are bound as text, not as integers, and the reader
        // reads them back with getString.
        if (value.isDel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isDel());
        }
        if (value.getInformationPublicId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInformationPublicId());
        }
        if (value.isRichText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isRichText());
        }
        if (value.getRichTextUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRichTextUrl());
        }
        if (value.getRichTextType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRichTextType());
        }
        if (value.getStampRallyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStampRallyId());
        }
        // The nested condition has no table of its own; its two fields are flattened into columns
        // 11 and 12.
        final InformationConditionRoom _tmpCondition = value.getCondition();
        if (_tmpCondition != null) {
          if (_tmpCondition.getTiming() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCondition.getTiming());
          }
          if (_tmpCondition.getForce() == null) {
            stmt.bindNull(12);
          } else {
            // force is an Integer unboxed for bindLong, so it is stored as an integer and read
            // back with getInt.
            stmt.bindLong(12, _tmpCondition.getForce());
          }
        } else {
          // A missing condition writes NULL to both columns, exactly like a condition whose timing
          // and force are both null, so the two cases cannot be told apart when read back.
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
  }

  /**
   * Empty because every column maps straight to a string or an integer, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public SaveResult saveInterruptedInformation(
      final List<InterruptedInformationRoom> geofenceList) {
    // The insert runs only when the returned completable invokes this callable; building the
    // SaveResult touches no data.
    return new CallableCompletable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
          // skipped and endTransaction in the finally block ends the transaction without
          // committing, so none of the batch is kept. An empty list simply commits an empty
          // transaction.
          __insertionAdapterOfInterruptedInformationRoom.insert(geofenceList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 0);
  }

  @Override
  public QueryStream getInterruptedInformation() {
    final String _sql = "SELECT * FROM interrupted_information";
    // Acquired with zero arguments because the SQL has no placeholders. It is created once per
    // call to this method and reused by every run of the stream.
    final RoomSqlQuery _statement = RoomSqlQuery.acquire(0, _sql);
    return QueryStreams.create(new Callable<List<InterruptedInformationRoom>>() {
      @Override
      public List<InterruptedInformationRoom> call() throws Exception {
        // Each run of the callable opens a fresh cursor, so every run re-reads the whole table.
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run, and getColumnIndexOrThrow throws if
          // the result lacks any expected column.
          final int _cursorIndexOfInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "information_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfReleaseDt = CursorUtil.getColumnIndexOrThrow(_cursor, "release_dt");
          final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
          final int _cursorIndexOfInformationPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "information_public_id");
          final int _cursorIndexOfIsRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "is_richtext");
          final int _cursorIndexOfRichTextUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "richtext_url");
          final int _cursorIndexOfRichTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "richtext_type");
          final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamprally_id");
          final int _cursorIndexOfTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "timing");
          final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
          // Presized from the row count so the list does not grow while it fills; an empty table
          // yields an empty list, not null.
          final List<InterruptedInformationRoom> _result = new ArrayList<InterruptedInformationRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InterruptedInformationRoom _item;
            final String _tmpInformationId;
            if (_cursor.isNull(_cursorIndexOfInformationId)) {
              _tmpInformationId = null;
            } else {
              _tmpInformationId = _cursor.getString(_cursorIndexOfInformationId);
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
            final String _tmpInformationPublicId;
            if (_cursor.isNull(_cursorIndexOfInformationPublicId)) {
              _tmpInformationPublicId = null;
            } else {
              _tmpInformationPublicId = _cursor.getString(_cursorIndexOfInformationPublicId);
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
            final String _tmpStampRallyId;
            if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
              _tmpStampRallyId = null;
            } else {
              _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
            }
            final InformationConditionRoom _tmpCondition;
            // The condition is rebuilt when at least one of its columns holds a value. With timing
            // NULL and force 3, the record gets a condition with null timing and force 3; with
            // both columns NULL, it gets a null condition.
            if (_cursor.isNull(_cursorIndexOfTiming) && _cursor.isNull(_cursorIndexOfForce)) {
              _tmpCondition = null;
            } else {
              final String _tmpTiming;
              if (_cursor.isNull(_cursorIndexOfTiming)) {
                _tmpTiming = null;
              } else {
                _tmpTiming = _cursor.getString(_cursorIndexOfTiming);
              }
              final Integer _tmpForce;
              if (_cursor.isNull(_cursorIndexOfForce)) {
                _tmpForce = null;
              } else {
                _tmpForce = _cursor.getInt(_cursorIndexOfForce);
              }
              _tmpCondition = new InformationConditionRoom(_tmpTiming,_tmpForce);
            }
            _item = new InterruptedInformationRoom(_tmpInformationId,_tmpTitle,_tmpMessage,_tmpReleaseDt,_tmpIsDel,_tmpInformationPublicId,_tmpIsRichText,_tmpRichTextUrl,_tmpRichTextType,_tmpStampRallyId,_tmpCondition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or a row read
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared query object is released only when the garbage collector finalizes this
        // callable, so it stays held for as long as the stream keeps the callable.
        _statement.release();
      }
    });
  }
}
