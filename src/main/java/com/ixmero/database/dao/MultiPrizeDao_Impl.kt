/*
 * Implements MultiPrizeDao over the multi_prize table and stores each MultiPrizeRoom's sub-prize
 * list as JSON text in one column. Each write method only builds a Callable and hands it to
 * CallableCompletable, and the SQL runs inside a transaction when that Callable is called. The
 * read binds one RoomSqlQuery and passes a Callable to BottomSheetUtils.createFlow; each call runs
 * the query and maps rows back to MultiPrizeRoom. The insertion adapter and the update statement
 * are built once in init and shared by all calls.
 */
package com.ixmero.database.dao

import android.database.Cursor
import c5.SqliteStatement
import converter.Converters as TypeConverters
import com.ixmero.database.model.tour.MultiPrizeRoom
import com.ixmero.database.model.tour.MultiSubPrizeRoom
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

class MultiPrizeDao_Impl(
  __db: Database,
) : MultiPrizeDao {
  private val __db: Database

  /**
   * Holds the INSERT OR REPLACE statement and the column binding used by saveMultiPrize.
   */
  private val __insertionAdapterOfMultiPrizeRoom: EntityInsertionAdapter<MultiPrizeRoom>

  /**
   * Supplies the json instance that encodes prize lists on write and decodes them on read, so both
   * paths use one format.
   */
  private val __converters: TypeConverters = TypeConverters()

  /**
   * Holds the UPDATE statement for updateSubPrize; it is acquired per call and must be released
   * afterwards.
   */
  private val __preparedStmtOfUpdateSubPrize: SharedSqlStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfMultiPrizeRoom = object : EntityInsertionAdapter<MultiPrizeRoom>(__db)
        {
      // With OR REPLACE, a row that conflicts on a unique constraint replaces the stored row
      // instead of failing the insert.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `multi_prize` (`multi_prize_stamp_rally_id`,`multi_prize_imageUrl`,`multi_prize_title`,`multi_prize_text`,`multi_prize_prize`) VALUES (?,?,?,?,?)"

      // Binds the five placeholders in column order, starting at index 1; a null text field is
      // bound as SQL NULL.
      public override fun bind(statement: SqliteStatement, `value`: MultiPrizeRoom) {
        if (`value`.stampRallyId == null) statement.bindNull(1) else statement.bindString(1,
            `value`.stampRallyId)
        if (`value`.imageUrl == null) statement.bindNull(2) else statement.bindString(2,
            `value`.imageUrl)
        if (`value`.title == null) statement.bindNull(3) else statement.bindString(3, `value`.title)
        if (`value`.text == null) statement.bindNull(4) else statement.bindString(4, `value`.text)
        // The prize list is always bound as a string, so rows inserted here never hold NULL in
        // multi_prize_prize.
        val _tmp: String = __converters.json.encodeToString(CursorUtil.nullable(ListSerializer(MultiSubPrizeRoom.serializer())), `value`.prize)
        statement.bindString(5, _tmp)
      }
    }
    this.__preparedStmtOfUpdateSubPrize = object : SharedSqlStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE multi_prize SET multi_prize_prize = ? WHERE multi_prize_stamp_rally_id = ?"
    }
  }

  /**
   * If insert throws, setTransactionSuccessful is skipped, and the finally block ends the
   * transaction without the success mark.
   */
  public override fun saveMultiPrize(prize: MultiPrizeRoom): SaveResult {
    val _resultCallable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        __db.beginTransaction()
        try {
          __insertionAdapterOfMultiPrizeRoom.insert(prize)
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

  public override fun updateSubPrize(stampRallyId: String, prizes: List<MultiSubPrizeRoom>):
      SaveResult {
    val _resultCallable: Callable<Void?> = object : Callable<Void?> {
      public override fun call(): Void? {
        // The shared statement is taken before binding, and the outer finally releases it even if
        // the update throws.
        val _stmt: SqliteStatement = __preparedStmtOfUpdateSubPrize.acquire()
        var _argIndex: Int = 1
        // Encodes the whole list, so the update replaces the stored sub-prizes rather than merging
        // them. For example, two sub-prizes become a two-element JSON array at placeholder 1, and
        // the rally id goes to placeholder 2.
        val _tmp: String = __converters.json.encodeToString(ListSerializer(MultiSubPrizeRoom.serializer()), prizes)
        _stmt.bindString(_argIndex, _tmp)
        _argIndex = 2
        if (stampRallyId == null) _stmt.bindNull(_argIndex) else _stmt.bindString(_argIndex,
            stampRallyId)
        try {
          __db.beginTransaction()
          try {
            // The changed-row count is ignored, so an unknown rally id changes nothing and raises
            // no error.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return null
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfUpdateSubPrize.release(_stmt)
        }
      }
    }
    return CallableCompletable(_resultCallable, 0)
  }

  public override fun getMultiPrize(stampRallyId: String): Flow<List<MultiPrizeRoom>> {
    // The 1 is the number of bind arguments in the SQL.
    val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, "SELECT * FROM multi_prize WHERE multi_prize_stamp_rally_id = ?")
    var _argIndex: Int = 1
    if (stampRallyId == null) _statement.bindNull(_argIndex) else _statement.bindString(_argIndex,
        stampRallyId)
    // The query is bound once and reused by every call of this Callable; finalize releases it only
    // when the Callable object is garbage collected.
    return BottomSheetUtils.createFlow(object : Callable<List<MultiPrizeRoom>> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<MultiPrizeRoom> {
        val _cursor: Cursor = DbUtil.query(__db, _statement, false)
        try {
          // Column indexes are looked up by name once per call, before the row loop.
          val _cursorIndexOfStampRallyId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "multi_prize_stamp_rally_id")
          val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "multi_prize_imageUrl")
          val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "multi_prize_title")
          val _cursorIndexOfText: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "multi_prize_text")
          val _cursorIndexOfPrize: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "multi_prize_prize")
          val _result: MutableList<MultiPrizeRoom> = ArrayList<MultiPrizeRoom>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: MultiPrizeRoom
            val _tmpStampRallyId: String?
            if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
              _tmpStampRallyId = null
            } else {
              _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId)
            }
            val _tmpImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpText: String?
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText)
            }
            val _tmpPrize: List<MultiSubPrizeRoom>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfPrize)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrize)
            }
            // A NULL prize column throws a NullPointerException at !! and ends the whole call.
            // Rows written by the adapter above always have a string here.
            _tmpPrize = __converters.json.decodeFromString(CursorUtil.nullable(ListSerializer(MultiSubPrizeRoom.serializer())), _tmp!!)
            // stampRallyId is also forced with !!, so a row with a NULL rally id throws as well.
            _item = MultiPrizeRoom(_tmpStampRallyId!!,_tmpImageUrl,_tmpTitle,_tmpText,_tmpPrize)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closed in finally, so the cursor is freed even when decoding throws.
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
