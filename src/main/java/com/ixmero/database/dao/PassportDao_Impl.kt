/*
 * Implements PassportDao over the passport table. Each PassportRoom's nested BadgeImage and Data
 * are flattened into columns, and the staytime and badge lists are stored as JSON text.
 * savePassport and clearAll only build a Callable for CallableCompletable, and each runs its
 * statement in a transaction when called. getPassport hands a Callable to
 * BottomSheetUtils.createFlow; each call rereads all rows and rebuilds the nested objects, giving
 * null for a nested object whose columns are all NULL. The insert adapter, the converters and the
 * DELETE statement are created once and shared by all calls.
 */
package com.ixmero.database.dao

import android.database.Cursor
import c5.SqliteStatement
import converter.Converters as TypeConverters
import com.ixmero.database.model.passport.Badge
import com.ixmero.database.model.passport.BadgeImage
import com.ixmero.database.model.passport.Data
import com.ixmero.database.model.passport.PassportRoom
import com.ixmero.database.model.passport.StayTime
import kotlinx.serialization.builtins.ListSerializer
import p5.CursorUtil
import pm.DbUtil
import rs.Flow
import rs.SaveResult
import tl.BottomSheetUtils
import y4.Database
import y4.EntityInsertionAdapter
import y4.RoomSqlQuery
import y4.SharedSqlStatement
import java.util.concurrent.Callable
import at.CallableCompletable

class PassportDao_Impl(
  __db: Database,
) : PassportDao {
  private val __db: Database

  /**
   * Holds the INSERT OR REPLACE statement and the binding that spreads one PassportRoom over
   * eleven placeholders.
   */
  private val __insertionAdapterOfPassportRoom: EntityInsertionAdapter<PassportRoom>

  /**
   * Supplies the json instance that encodes the staytime and badge lists on write and decodes them
   * on read.
   */
  private val __converters: TypeConverters = TypeConverters()

  /**
   * Holds the DELETE statement for clearAll; it is acquired and released per call.
   */
  private val __preparedStmtOfClearAll: SharedSqlStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfPassportRoom = object : EntityInsertionAdapter<PassportRoom>(__db)
        {
      // nullif(?, 0) stores NULL when passport is 0 and the value itself otherwise, so passport 7
      // is stored as 7 and passport 0 as NULL.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `passport` (`passport`,`now_dt`,`result`,`is_new_acquisition`,`badge_image_id`,`zip_file_update_dt`,`zip_file_url`,`data_id`,`staytime`,`total_staytime`,`badge`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SqliteStatement, `value`: PassportRoom) {
        // passport is a non-null Int bound without a check; result and is_new_acquisition are
        // nullable Ints widened to Long.
        statement.bindLong(1, `value`.passport.toLong())
        if (`value`.nowDt == null) statement.bindNull(2) else statement.bindString(2, `value`.nowDt)
        if (`value`.result == null) statement.bindNull(3) else statement.bindLong(3,
            `value`.result.toLong())
        if (`value`.is_new_acquisition == null) statement.bindNull(4) else
            statement.bindLong(4, `value`.is_new_acquisition.toLong())
        // BadgeImage fills placeholders 5 to 7; when the whole object is null, all three are bound
        // NULL.
        val _tmpBadgeImage: BadgeImage? = `value`.badgeImage
        if (_tmpBadgeImage != null) {
          if (_tmpBadgeImage.id == null) statement.bindNull(5) else statement.bindLong(5,
              _tmpBadgeImage.id.toLong())
          if (_tmpBadgeImage.zipFileUpdateDt == null) statement.bindNull(6) else
              statement.bindString(6, _tmpBadgeImage.zipFileUpdateDt)
          if (_tmpBadgeImage.zipFileUrl == null) statement.bindNull(7) else
              statement.bindString(7, _tmpBadgeImage.zipFileUrl)
        } else {
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
        }
        // Data fills placeholders 8 to 11.
        val _tmpData: Data? = `value`.data
        if (_tmpData != null) {
          if (_tmpData.id == null) statement.bindNull(8) else statement.bindLong(8,
              _tmpData.id.toLong())
          // When data is present, staytime and badge are always bound as strings, so columns 9 and
          // 11 are NULL only when data itself was null.
          val _tmp: String = __converters.json.encodeToString(ListSerializer(StayTime.serializer()), _tmpData.staytime)
          statement.bindString(9, _tmp)
          if (_tmpData.total_staytime == null) statement.bindNull(10) else
              statement.bindString(10, _tmpData.total_staytime)
          val _tmp_1: String = __converters.json.encodeToString(ListSerializer(Badge.serializer()), _tmpData.badge)
          statement.bindString(11, _tmp_1)
        } else {
          // A null Data leaves all four columns NULL, and the read path turns that back into a
          // null Data.
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
        }
      }
    }
    this.__preparedStmtOfClearAll = object : SharedSqlStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM passport"
    }
  }

  /**
   * If insert throws, setTransactionSuccessful is skipped and endTransaction closes the
   * transaction without the success mark.
   */
  public override fun savePassport(subscribers: PassportRoom): SaveResult {
    val _resultCallable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        __db.beginTransaction()
        try {
          __insertionAdapterOfPassportRoom.insert(subscribers)
          __db.setTransactionSuccessful()
          return null
        } finally {
          __db.endTransaction()
        }
      }
    }
    // The Callable is only passed on here; the insert runs when CallableCompletable calls it.
    return CallableCompletable(_resultCallable, 0)
  }

  /**
   * Deletes every passport row; the outer finally releases the statement even when the delete
   * throws.
   */
  public override fun clearAll(): SaveResult {
    val _resultCallable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        val _stmt: SqliteStatement = __preparedStmtOfClearAll.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return null
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt)
        }
      }
    }
    return CallableCompletable(_resultCallable, 0)
  }

  public override fun getPassport(): Flow<List<PassportRoom>> {
    // The 0 is the bind-argument count, as the SQL has no placeholders.
    val _statement: RoomSqlQuery = RoomSqlQuery.acquire(0, "SELECT * FROM passport")
    return BottomSheetUtils.createFlow(object : Callable<List<PassportRoom>> {
      // Releases the query only when this Callable object is garbage collected, so every call
      // before that reuses it.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<PassportRoom> {
        val _cursor: Cursor = DbUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfPassport: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "passport")
          val _cursorIndexOfNowDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "now_dt")
          val _cursorIndexOfResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result")
          val _cursorIndexOfIsNewAcquisition: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "is_new_acquisition")
          // _cursorIndexOfId maps to badge_image_id and _cursorIndexOfId_1 to data_id; the
          // suffixes are easy to swap when editing.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_image_id")
          val _cursorIndexOfZipFileUpdateDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "zip_file_update_dt")
          val _cursorIndexOfZipFileUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "zip_file_url")
          val _cursorIndexOfId_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "data_id")
          val _cursorIndexOfStaytime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "staytime")
          val _cursorIndexOfTotalStaytime: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "total_staytime")
          val _cursorIndexOfBadge: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "badge")
          // Pre-sized to the cursor's row count.
          val _result: MutableList<PassportRoom> = ArrayList<PassportRoom>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PassportRoom
            val _tmpPassport: Int
            // passport is read with getInt and has no NULL check.
            _tmpPassport = _cursor.getInt(_cursorIndexOfPassport)
            val _tmpNowDt: String?
            if (_cursor.isNull(_cursorIndexOfNowDt)) {
              _tmpNowDt = null
            } else {
              _tmpNowDt = _cursor.getString(_cursorIndexOfNowDt)
            }
            val _tmpResult: Int?
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null
            } else {
              _tmpResult = _cursor.getInt(_cursorIndexOfResult)
            }
            val _tmpIs_new_acquisition: Int?
            if (_cursor.isNull(_cursorIndexOfIsNewAcquisition)) {
              _tmpIs_new_acquisition = null
            } else {
              _tmpIs_new_acquisition = _cursor.getInt(_cursorIndexOfIsNewAcquisition)
            }
            // BadgeImage is null only when all three of its columns are NULL. A saved BadgeImage
            // whose id, date and URL were all null therefore reads back as null, not as an empty
            // object.
            val _tmpBadgeImage: BadgeImage?
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfZipFileUpdateDt)
                && _cursor.isNull(_cursorIndexOfZipFileUrl)) {
              _tmpBadgeImage = null
            } else {
              val _tmpId: Int?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId)
              }
              val _tmpZipFileUpdateDt: String?
              if (_cursor.isNull(_cursorIndexOfZipFileUpdateDt)) {
                _tmpZipFileUpdateDt = null
              } else {
                _tmpZipFileUpdateDt = _cursor.getString(_cursorIndexOfZipFileUpdateDt)
              }
              val _tmpZipFileUrl: String?
              if (_cursor.isNull(_cursorIndexOfZipFileUrl)) {
                _tmpZipFileUrl = null
              } else {
                _tmpZipFileUrl = _cursor.getString(_cursorIndexOfZipFileUrl)
              }
              _tmpBadgeImage = BadgeImage(_tmpId,_tmpZipFileUpdateDt,_tmpZipFileUrl)
            }
            // Data follows the same rule over its four columns: if any one is set, a Data is built
            // even when other fields stay null.
            val _tmpData: Data?
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStaytime) &&
                _cursor.isNull(_cursorIndexOfTotalStaytime) &&
                _cursor.isNull(_cursorIndexOfBadge)) {
              _tmpData = null
            } else {
              val _tmpId_1: Int?
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1)
              }
              val _tmpStaytime: List<StayTime>
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfStaytime)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfStaytime)
              }
              // A NULL staytime with another Data column set throws a NullPointerException at !!.
              // Rows written by this adapter never reach that case, because staytime and badge are
              // either both strings or all Data columns are NULL.
              _tmpStaytime = __converters.json.decodeFromString(CursorUtil.nullable(ListSerializer(StayTime.serializer())), _tmp!!)
              val _tmpTotal_staytime: String?
              if (_cursor.isNull(_cursorIndexOfTotalStaytime)) {
                _tmpTotal_staytime = null
              } else {
                _tmpTotal_staytime = _cursor.getString(_cursorIndexOfTotalStaytime)
              }
              val _tmpBadge: List<Badge>
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfBadge)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfBadge)
              }
              // The same !! rule applies to the badge column.
              _tmpBadge = __converters.json.decodeFromString(CursorUtil.nullable(ListSerializer(Badge.serializer())), _tmp_1!!)
              _tmpData = Data(_tmpId_1,_tmpStaytime,_tmpTotal_staytime,_tmpBadge)
            }
            // The constructor order differs from the column order: the nested objects come second
            // and third, then now_dt, result and is_new_acquisition.
            _item = PassportRoom(_tmpPassport,_tmpBadgeImage,_tmpData,_tmpNowDt,_tmpResult,_tmpIs_new_acquisition)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closed in finally, so a decode failure does not leave the cursor open.
          _cursor.close()
        }
      }
    })
  }

  public companion object {
    /**
     * Reports no extra type converter classes.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
