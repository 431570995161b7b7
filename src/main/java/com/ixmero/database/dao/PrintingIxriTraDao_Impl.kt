/*
 * Maps PrintingIxriTraRoom objects to and from the single printing_photo_book table through Room's
 * SupportSQLite statements. On the write path, one insertion adapter flattens the entity and its
 * nested spot tour, purchase and coupon into 39 positional columns. Along the way it turns the
 * Boolean into 0 or 1 and the photo list into JSON text. Two shared delete statements remove
 * either the rows with one orderkey or every row, each in its own transaction. The two readers run
 * SELECT * and walk the cursor, rebuilding each nested object only when at least one of its
 * columns is non-null. Writers hand their Callable to f, and readers hand theirs to e_2.q.
 */
package com.ixmero.database.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import y4.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import at.f
import com.ixmero.database.model.ixritra.printing.PrintingPhotoRoom
import com.ixmero.database.model.ixritra.purchase.CouponRoom
import com.ixmero.database.model.ixritra.purchase.PrintingIxriTraRoom
import com.ixmero.database.model.ixritra.purchase.PurchaseIxriTraRoom
import com.ixmero.database.model.ixritra.purchase.SpotTourRoom
import converter.Converters
import java.util.concurrent.Callable
import kotlinx.serialization.builtins.ListSerializer
import p5.r_2
import pm.b
import rs.a_2
import rs.m_2
import tl.e_2

/**
 * Room DAO for the `printing_photo_book` table. Each row stores one PrintingIxriTraRoom. The
 * nested SpotTourRoom, PurchaseIxriTraRoom and CouponRoom are flattened into columns of that
 * same row.
 */
public class PrintingIxriTraDao_Impl(
    __db: RoomDatabase
) : PrintingIxriTraDao {
  /**
   * The database passed to the constructor; every transaction, delete and query in this class runs
   * against it.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole PrintingIxriTraRoom rows. Its SQL and its bind() must list the same 39 columns
   * in the same order.
   */
  private val __insertionAdapterOfPrintingIxriTraRoom:
      EntityInsertionAdapter<PrintingIxriTraRoom>

  /**
   * Holds the json instance used both to encode printingPhotos in bind() and to decode it in the
   * two readers, so text written and text read go through the same configuration.
   */
  private val __converters: Converters

  /**
   * Deletes the rows of one orderkey and is used only by clear(order_key). It is acquired and
   * released around each use so its compiled statement can be handed out again.
   */
  private val __preparedStmtOfClear: SharedSQLiteStatement

  /**
   * Deletes every row and is used only by clear() with no arguments. Its SQL has no placeholder,
   * so nothing is bound before it runs.
   */
  private val __preparedStmtOfClear_1: SharedSQLiteStatement
  /**
   * Builds the converters, the insertion adapter and both delete statements once per DAO instance.
   * The SQL for each statement is supplied through its createQuery() override.
   */
  init {
    this.__db = __db
    // Converters is created here directly, and the same instance serves the writer and both
    // readers for the life of this DAO.
    this.__converters = Converters()
    this.__insertionAdapterOfPrintingIxriTraRoom = object :
        EntityInsertionAdapter<PrintingIxriTraRoom>(__db) {
      // INSERT OR REPLACE makes a row that clashes with an existing key replace it instead of
      // failing, so setPurchaseIxriTra also serves as an update. The 39 placeholders are bound
      // by position in bind(). Adding, removing or reordering a column here means renumbering
      // every bind index below.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `printing_photo_book` (`orderkey`,`zip_path`,`start_date`,`end_date`,`is_purchased`,`stamprally_id`,`title`,`printingPhotos`,`purchase_id`,`order_key`,`country`,`order_date_time`,`last_name`,`first_name`,`last_name_kana`,`first_name_kana`,`shipping_method`,`postal_code`,`name`,`address`,`phone_number`,`print_type`,`print_count`,`stamprallyId`,`type`,`price`,`tax`,`quantity`,`total`,`total_tax`,`limited_price`,`building_name`,`house_number`,`coupon_id`,`couponType`,`valueType`,`value`,`label`,`limitPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity to the 39 placeholders, which are 1-based as in SQLite. Every index from
      // 1 to 39 is bound on every path, with bindNull wherever the value or its parent object is
      // null.
      public override fun bind(statement: SupportSQLiteStatement, entity: PrintingIxriTraRoom) {
        // Column 1 is `orderkey`, the value that getPurchaseIxriTraByOrderKey and clear(order_key)
        // match on. It comes from entity.order_key and is a separate column from column 10,
        // `order_key`, which holds purchaseIxriTra.orderKey.
        if (entity.order_key == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.order_key)
        }
        // zip_path, start_date and end_date are plain nullable strings: null is bound as SQL NULL
        // and the readers turn NULL back into null.
        if (entity.zip_path == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.zip_path)
        }
        if (entity.startDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.startDate)
        }
        if (entity.endDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.endDate)
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds SQL NULL, so
        // all three states survive the round trip. The readers map any non-zero value back to
        // true.
        val _tmp: Int? = if (entity.isPurchasedCourse == null) null else if (entity.isPurchasedCourse == true) 1 else 0
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        // The spot tour fills columns 6 to 8. When it is null, all three are bound NULL, which is
        // exactly the state the readers treat as no spot tour.
        val _tmpSpotTour: SpotTourRoom? = entity.spotTour
        if (_tmpSpotTour != null) {
          // stamprallyId is bound with no null check. A present spot tour therefore always leaves
          // column 6 non-null, which is enough for the readers to rebuild it.
          statement.bindLong(6, _tmpSpotTour.stamprallyId.toLong())
          // title is the only nullable spot tour field, so a present spot tour can still have NULL
          // in column 7.
          if (_tmpSpotTour.title == null) {
            statement.bindNull(7)
          } else {
            statement.bindString(7, _tmpSpotTour.title)
          }
          // The photo list is stored as one JSON string, and encodeToString returns non-null text
          // even for an empty list. Example: stamprallyId 5, title null and no photos bind 5, NULL
          // and the JSON of an empty list, and the reader rebuilds that spot tour.
          val _tmp_1: String = __converters.json.encodeToString(ListSerializer(PrintingPhotoRoom.Companion.serializer()), _tmpSpotTour.printingPhotos)
          statement.bindString(8, _tmp_1)
        } else {
          // These three NULLs are what make the readers return a null spot tour for this row.
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
        }
        // The purchase fills columns 9 to 33 and its coupon fills 34 to 39. A null purchase binds
        // NULL to all 31 of them, coupon columns included.
        val _tmpPurchase: PurchaseIxriTraRoom? = entity.purchaseIxriTra
        if (_tmpPurchase != null) {
          // Each purchase field is bound as a string as it stands, including price, tax, quantity
          // and the totals. No number conversion happens on the way in or out.
          if (_tmpPurchase.purchaseId == null) {
            statement.bindNull(9)
          } else {
            statement.bindString(9, _tmpPurchase.purchaseId)
          }
          if (_tmpPurchase.orderKey == null) {
            statement.bindNull(10)
          } else {
            statement.bindString(10, _tmpPurchase.orderKey)
          }
          if (_tmpPurchase.country == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, _tmpPurchase.country)
          }
          if (_tmpPurchase.orderDateTime == null) {
            statement.bindNull(12)
          } else {
            statement.bindString(12, _tmpPurchase.orderDateTime)
          }
          if (_tmpPurchase.lastName == null) {
            statement.bindNull(13)
          } else {
            statement.bindString(13, _tmpPurchase.lastName)
          }
          if (_tmpPurchase.firstName == null) {
            statement.bindNull(14)
          } else {
            statement.bindString(14, _tmpPurchase.firstName)
          }
          if (_tmpPurchase.lastNameKana == null) {
            statement.bindNull(15)
          } else {
            statement.bindString(15, _tmpPurchase.lastNameKana)
          }
          if (_tmpPurchase.firstNameKana == null) {
            statement.bindNull(16)
          } else {
            statement.bindString(16, _tmpPurchase.firstNameKana)
          }
          if (_tmpPurchase.shippingMethod == null) {
            statement.bindNull(17)
          } else {
            statement.bindString(17, _tmpPurchase.shippingMethod)
          }
          if (_tmpPurchase.postalCode == null) {
            statement.bindNull(18)
          } else {
            statement.bindString(18, _tmpPurchase.postalCode)
          }
          if (_tmpPurchase.name == null) {
            statement.bindNull(19)
          } else {
            statement.bindString(19, _tmpPurchase.name)
          }
          if (_tmpPurchase.address == null) {
            statement.bindNull(20)
          } else {
            statement.bindString(20, _tmpPurchase.address)
          }
          if (_tmpPurchase.phoneNumber == null) {
            statement.bindNull(21)
          } else {
            statement.bindString(21, _tmpPurchase.phoneNumber)
          }
          if (_tmpPurchase.printType == null) {
            statement.bindNull(22)
          } else {
            statement.bindString(22, _tmpPurchase.printType)
          }
          if (_tmpPurchase.printCount == null) {
            statement.bindNull(23)
          } else {
            statement.bindString(23, _tmpPurchase.printCount)
          }
          // Column 24, `stamprallyId`, holds the purchase's own string stamprally_id. It is a
          // different column from column 6, `stamprally_id`, which holds the spot tour's integer
          // id.
          if (_tmpPurchase.stamprally_id == null) {
            statement.bindNull(24)
          } else {
            statement.bindString(24, _tmpPurchase.stamprally_id)
          }
          if (_tmpPurchase.type == null) {
            statement.bindNull(25)
          } else {
            statement.bindString(25, _tmpPurchase.type)
          }
          if (_tmpPurchase.price == null) {
            statement.bindNull(26)
          } else {
            statement.bindString(26, _tmpPurchase.price)
          }
          if (_tmpPurchase.tax == null) {
            statement.bindNull(27)
          } else {
            statement.bindString(27, _tmpPurchase.tax)
          }
          if (_tmpPurchase.quantity == null) {
            statement.bindNull(28)
          } else {
            statement.bindString(28, _tmpPurchase.quantity)
          }
          if (_tmpPurchase.total == null) {
            statement.bindNull(29)
          } else {
            statement.bindString(29, _tmpPurchase.total)
          }
          if (_tmpPurchase.total_tax == null) {
            statement.bindNull(30)
          } else {
            statement.bindString(30, _tmpPurchase.total_tax)
          }
          // limited_price is bound to column 31, before building_name and house_number. The
          // readers pass it to the PurchaseIxriTraRoom constructor after the coupon, so both sides
          // must be checked when either layout changes.
          if (_tmpPurchase.limited_price == null) {
            statement.bindNull(31)
          } else {
            statement.bindString(31, _tmpPurchase.limited_price)
          }
          if (_tmpPurchase.buildingName == null) {
            statement.bindNull(32)
          } else {
            statement.bindString(32, _tmpPurchase.buildingName)
          }
          if (_tmpPurchase.houseNumber == null) {
            statement.bindNull(33)
          } else {
            statement.bindString(33, _tmpPurchase.houseNumber)
          }
          // A null coupon binds NULL to columns 34 to 39, which the readers take as no coupon. A
          // non-null coupon whose six fields are all null binds the same NULLs, so it reads back
          // as null as well.
          val _tmpCoupon: CouponRoom? = _tmpPurchase.coupon
          if (_tmpCoupon != null) {
            if (_tmpCoupon.coupon_id == null) {
              statement.bindNull(34)
            } else {
              // coupon_id is the only numeric coupon field. It is bound as a long widened from an
              // Int, and the readers narrow it back with getInt.
              statement.bindLong(34, _tmpCoupon.coupon_id.toLong())
            }
            if (_tmpCoupon.couponType == null) {
              statement.bindNull(35)
            } else {
              statement.bindString(35, _tmpCoupon.couponType)
            }
            if (_tmpCoupon.valueType == null) {
              statement.bindNull(36)
            } else {
              statement.bindString(36, _tmpCoupon.valueType)
            }
            if (_tmpCoupon.value == null) {
              statement.bindNull(37)
            } else {
              statement.bindString(37, _tmpCoupon.value)
            }
            if (_tmpCoupon.label == null) {
              statement.bindNull(38)
            } else {
              statement.bindString(38, _tmpCoupon.label)
            }
            if (_tmpCoupon.limitPrice == null) {
              statement.bindNull(39)
            } else {
              statement.bindString(39, _tmpCoupon.limitPrice)
            }
          } else {
            // These six NULLs are the only coupon state the readers turn into a null coupon.
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
            statement.bindNull(37)
            statement.bindNull(38)
            statement.bindNull(39)
          }
        } else {
          // Without a purchase there is no coupon either, so columns 34 to 39 are cleared here
          // together with the purchase columns 9 to 33.
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
        }
      }
    }
    // Deletes by `orderkey`, not by the purchase's `order_key` column. Its single ? is bound on
    // each call in clear(order_key), after acquire().
    this.__preparedStmtOfClear = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM printing_photo_book where orderkey= ?"
        return _query
      }
    }
    // Has no WHERE clause, so every row of printing_photo_book goes, whatever its keys.
    this.__preparedStmtOfClear_1 = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM printing_photo_book"
        return _query
      }
    }
  }

  /**
   * Inserts or replaces one row. The work is wrapped in a Callable passed to f with 0, so nothing
   * is written until that Callable's call() runs.
   */
  public override fun setPurchaseIxriTra(printingIxriTraRoom: PrintingIxriTraRoom): at.f = f(object : Callable<Unit> {
    public override fun call() {
      // The insert runs inside an explicit transaction. setTransactionSuccessful is reached only
      // if insert() returns normally. endTransaction in the finally then commits, or rolls back
      // when insert threw, and the exception still reaches whoever invoked call().
      __db.beginTransaction()
      try {
        // The adapter binds the entity through bind() above and executes the INSERT OR REPLACE
        // once for this single object.
        __insertionAdapterOfPrintingIxriTraRoom.insert(printingIxriTraRoom)
        __db.setTransactionSuccessful()
      } finally {
        // endTransaction must run on every path, or the transaction would stay open on this
        // database after a failed insert.
        __db.endTransaction()
      }
    }
  }, 0)

  /**
   * Deletes the rows whose orderkey equals order_key. A key with no matching row deletes nothing
   * and raises no error.
   */
  public override fun clear(order_key: String): at.f = f(object : Callable<Unit> {
    public override fun call() {
      // acquire() hands out the shared statement for this call. release() in the outer finally
      // gives it back once the try has been entered.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClear.acquire()
      if (order_key == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindString(1, order_key)
      }
      // There are two nested try blocks: the inner one ends the transaction and the outer one
      // releases the statement. Both therefore happen even when executeUpdateDelete throws.
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the count of deleted rows, but it is dropped because the
          // Callable returns Unit.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          // Commits when setTransactionSuccessful was reached and rolls back otherwise.
          __db.endTransaction()
        }
      } finally {
        // Releasing after the transaction has ended, rather than before, keeps the statement out
        // of other hands while it is still in use.
        __preparedStmtOfClear.release(_stmt)
      }
    }
  }, 0)

  /**
   * Deletes every row in printing_photo_book. It uses the same transaction and acquire/release
   * pattern as clear(order_key), but binds nothing.
   */
  public override fun clear(): at.f = f(object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClear_1.acquire()
      try {
        __db.beginTransaction()
        try {
          // On an empty table this deletes zero rows and still commits normally.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Returns the statement whether the delete succeeded or threw.
        __preparedStmtOfClear_1.release(_stmt)
      }
    }
  }, 0)

  /**
   * Reads every row whose `orderkey` equals orderKey and maps each one back to a
   * PrintingIxriTraRoom. A null orderKey matches no rows under SQL NULL comparison, so the
   * result is an empty list.
   */
  public override fun getPurchaseIxriTraByOrderKey(orderKey: String): m_2<List<PrintingIxriTraRoom>> {
    // The query has one placeholder and matches on the `orderkey` column, not on `order_key`.
    val _sql: String = "SELECT * FROM printing_photo_book WHERE orderkey= ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.d(1, _sql)
    // Placeholders are 1-based, so the single argument goes to index 1.
    var _argIndex: Int = 1
    if (orderKey == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, orderKey)
    }
    // The statement is bound once here, outside the Callable. Each run of call() passes that same
    // bound statement to b.H.
    return e_2.q(object : Callable<List<PrintingIxriTraRoom>> {
      public override fun call(): List<PrintingIxriTraRoom> {
        // The cursor comes from b.H with the bound statement. The finally below closes it even
        // when mapping a row throws.
        val _cursor: Cursor = b.H(__db, _statement, false)
        try {
          // Each column position comes from r_2.o with the column name. They are computed once,
          // before the loop, and reused for every row.
          val _cursorIndexOfOrderkey: Int = r_2.o(_cursor, "orderkey")
          val _cursorIndexOfZipPath: Int = r_2.o(_cursor, "zip_path")
          val _cursorIndexOfStartDate: Int = r_2.o(_cursor, "start_date")
          val _cursorIndexOfEndDate: Int = r_2.o(_cursor, "end_date")
          val _cursorIndexOfIsPurchasedCourse: Int = r_2.o(_cursor, "is_purchased")
          val _cursorIndexOfStamprallyId: Int = r_2.o(_cursor, "stamprally_id")
          val _cursorIndexOfTitle: Int = r_2.o(_cursor, "title")
          val _cursorIndexOfPrintingPhotos: Int = r_2.o(_cursor, "printingPhotos")
          val _cursorIndexOfPurchaseId: Int = r_2.o(_cursor, "purchase_id")
          val _cursorIndexOfOrderKey: Int = r_2.o(_cursor, "order_key")
          val _cursorIndexOfCountry: Int = r_2.o(_cursor, "country")
          val _cursorIndexOfOrderDateTime: Int = r_2.o(_cursor, "order_date_time")
          val _cursorIndexOfLastName: Int = r_2.o(_cursor, "last_name")
          val _cursorIndexOfFirstName: Int = r_2.o(_cursor, "first_name")
          val _cursorIndexOfLastNameKana: Int = r_2.o(_cursor, "last_name_kana")
          val _cursorIndexOfFirstNameKana: Int = r_2.o(_cursor, "first_name_kana")
          val _cursorIndexOfShippingMethod: Int = r_2.o(_cursor, "shipping_method")
          val _cursorIndexOfPostalCode: Int = r_2.o(_cursor, "postal_code")
          val _cursorIndexOfName: Int = r_2.o(_cursor, "name")
          val _cursorIndexOfAddress: Int = r_2.o(_cursor, "address")
          val _cursorIndexOfPhoneNumber: Int = r_2.o(_cursor, "phone_number")
          val _cursorIndexOfPrintType: Int = r_2.o(_cursor, "print_type")
          val _cursorIndexOfPrintCount: Int = r_2.o(_cursor, "print_count")
          // stamprallyId (the purchase's string) and stamprally_id (the spot tour's integer) are
          // distinct columns, which is why this index carries a _1 suffix.
          val _cursorIndexOfStamprallyId_1: Int = r_2.o(_cursor, "stamprallyId")
          val _cursorIndexOfType: Int = r_2.o(_cursor, "type")
          val _cursorIndexOfPrice: Int = r_2.o(_cursor, "price")
          val _cursorIndexOfTax: Int = r_2.o(_cursor, "tax")
          val _cursorIndexOfQuantity: Int = r_2.o(_cursor, "quantity")
          val _cursorIndexOfTotal: Int = r_2.o(_cursor, "total")
          val _cursorIndexOfTotalTax: Int = r_2.o(_cursor, "total_tax")
          val _cursorIndexOfLimitedPrice: Int = r_2.o(_cursor, "limited_price")
          val _cursorIndexOfBuildingName: Int = r_2.o(_cursor, "building_name")
          val _cursorIndexOfHouseNumber: Int = r_2.o(_cursor, "house_number")
          val _cursorIndexOfCouponId: Int = r_2.o(_cursor, "coupon_id")
          val _cursorIndexOfCouponType: Int = r_2.o(_cursor, "couponType")
          val _cursorIndexOfValueType: Int = r_2.o(_cursor, "valueType")
          val _cursorIndexOfValue: Int = r_2.o(_cursor, "value")
          val _cursorIndexOfLabel: Int = r_2.o(_cursor, "label")
          val _cursorIndexOfLimitPrice: Int = r_2.o(_cursor, "limitPrice")
          // The list is presized to the cursor's row count. An empty result never enters the loop
          // and returns an empty list.
          val _result: MutableList<PrintingIxriTraRoom> = ArrayList<PrintingIxriTraRoom>(_cursor.getCount())
          // Each pass maps one row into one PrintingIxriTraRoom, and items are added in cursor
          // order.
          while (_cursor.moveToNext()) {
            // The `orderkey` column fills the top-level order_key field, the value the query
            // matched on.
            val _tmpOrder_key: String?
            if (_cursor.isNull(_cursorIndexOfOrderkey)) {
              _tmpOrder_key = null
            } else {
              _tmpOrder_key = _cursor.getString(_cursorIndexOfOrderkey)
            }
            val _tmpZip_path: String?
            if (_cursor.isNull(_cursorIndexOfZipPath)) {
              _tmpZip_path = null
            } else {
              _tmpZip_path = _cursor.getString(_cursorIndexOfZipPath)
            }
            val _tmpStartDate: String?
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate)
            }
            val _tmpEndDate: String?
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate)
            }
            // is_purchased is read as an integer only after a NULL check, so a NULL cell stays
            // null rather than becoming false.
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIsPurchasedCourse)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPurchasedCourse)
            }
            val _tmpIsPurchasedCourse: Boolean?
            _tmpIsPurchasedCourse = if (_tmp == null) null else _tmp != 0
            val _tmpSpotTour: SpotTourRoom?
            if (!(_cursor.isNull(_cursorIndexOfStamprallyId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPrintingPhotos))) {
              val _tmpStamprallyId: Int
              // stamprally_id is read as a plain Int. bind() always writes it for a present spot
              // tour.
              _tmpStamprallyId = _cursor.getInt(_cursorIndexOfStamprallyId)
              val _tmpTitle: String?
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
              }
              val _tmp_1: String
              // printingPhotos is read as the raw JSON text that bind() produced.
              _tmp_1 = _cursor.getString(_cursorIndexOfPrintingPhotos)
              val _tmpPrintingPhotos: List<PrintingPhotoRoom>
              // Decodes the JSON list with the same PrintingPhotoRoom serializer, passed through
              // r_2.s. If decodeFromString throws on text it cannot parse, the whole query fails,
              // and the cursor is still closed by the finally.
              _tmpPrintingPhotos = __converters.json.decodeFromString(r_2.s(ListSerializer(PrintingPhotoRoom.Companion.serializer())), _tmp_1)
              // SpotTourRoom takes the id, title and photos in the same order as columns 6 to 8.
              _tmpSpotTour = SpotTourRoom(_tmpStamprallyId,_tmpTitle,_tmpPrintingPhotos)
            } else {
              _tmpSpotTour = null
            }
            // The purchase is rebuilt when any column from purchase_id through limitPrice is
            // non-null, coupon columns included. A stored purchase with only country set reads
            // back with every other field null, while a purchase whose fields were all null reads
            // back as null.
            val _tmpPurchaseIxriTra: PurchaseIxriTraRoom?
            if (!(_cursor.isNull(_cursorIndexOfPurchaseId) && _cursor.isNull(_cursorIndexOfOrderKey) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfOrderDateTime) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastNameKana) && _cursor.isNull(_cursorIndexOfFirstNameKana) && _cursor.isNull(_cursorIndexOfShippingMethod) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfPrintType) && _cursor.isNull(_cursorIndexOfPrintCount) && _cursor.isNull(_cursorIndexOfStamprallyId_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfTotalTax) && _cursor.isNull(_cursorIndexOfLimitedPrice) && _cursor.isNull(_cursorIndexOfBuildingName) && _cursor.isNull(_cursorIndexOfHouseNumber) && _cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponType) && _cursor.isNull(_cursorIndexOfValueType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLimitPrice))) {
              val _tmpPurchaseId: String?
              if (_cursor.isNull(_cursorIndexOfPurchaseId)) {
                _tmpPurchaseId = null
              } else {
                _tmpPurchaseId = _cursor.getString(_cursorIndexOfPurchaseId)
              }
              val _tmpOrderKey: String?
              if (_cursor.isNull(_cursorIndexOfOrderKey)) {
                _tmpOrderKey = null
              } else {
                _tmpOrderKey = _cursor.getString(_cursorIndexOfOrderKey)
              }
              val _tmpCountry: String?
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry)
              }
              val _tmpOrderDateTime: String?
              if (_cursor.isNull(_cursorIndexOfOrderDateTime)) {
                _tmpOrderDateTime = null
              } else {
                _tmpOrderDateTime = _cursor.getString(_cursorIndexOfOrderDateTime)
              }
              val _tmpLastName: String?
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
              }
              val _tmpFirstName: String?
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
              }
              val _tmpLastNameKana: String?
              if (_cursor.isNull(_cursorIndexOfLastNameKana)) {
                _tmpLastNameKana = null
              } else {
                _tmpLastNameKana = _cursor.getString(_cursorIndexOfLastNameKana)
              }
              val _tmpFirstNameKana: String?
              if (_cursor.isNull(_cursorIndexOfFirstNameKana)) {
                _tmpFirstNameKana = null
              } else {
                _tmpFirstNameKana = _cursor.getString(_cursorIndexOfFirstNameKana)
              }
              val _tmpShippingMethod: String?
              if (_cursor.isNull(_cursorIndexOfShippingMethod)) {
                _tmpShippingMethod = null
              } else {
                _tmpShippingMethod = _cursor.getString(_cursorIndexOfShippingMethod)
              }
              val _tmpPostalCode: String?
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode)
              }
              val _tmpName: String?
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName)
              }
              val _tmpAddress: String?
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
              }
              val _tmpPhoneNumber: String?
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
              }
              val _tmpPrintType: String?
              if (_cursor.isNull(_cursorIndexOfPrintType)) {
                _tmpPrintType = null
              } else {
                _tmpPrintType = _cursor.getString(_cursorIndexOfPrintType)
              }
              val _tmpPrintCount: String?
              if (_cursor.isNull(_cursorIndexOfPrintCount)) {
                _tmpPrintCount = null
              } else {
                _tmpPrintCount = _cursor.getString(_cursorIndexOfPrintCount)
              }
              // This is the purchase's string stamprallyId, not the spot tour's integer read
              // above.
              val _tmpStamprallyId_1: String?
              if (_cursor.isNull(_cursorIndexOfStamprallyId_1)) {
                _tmpStamprallyId_1 = null
              } else {
                _tmpStamprallyId_1 = _cursor.getString(_cursorIndexOfStamprallyId_1)
              }
              val _tmpType: String?
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType)
              }
              val _tmpPrice: String?
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null
              } else {
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice)
              }
              val _tmpTax: String?
              if (_cursor.isNull(_cursorIndexOfTax)) {
                _tmpTax = null
              } else {
                _tmpTax = _cursor.getString(_cursorIndexOfTax)
              }
              val _tmpQuantity: String?
              if (_cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null
              } else {
                _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity)
              }
              val _tmpTotal: String?
              if (_cursor.isNull(_cursorIndexOfTotal)) {
                _tmpTotal = null
              } else {
                _tmpTotal = _cursor.getString(_cursorIndexOfTotal)
              }
              val _tmpTotal_tax: String?
              if (_cursor.isNull(_cursorIndexOfTotalTax)) {
                _tmpTotal_tax = null
              } else {
                _tmpTotal_tax = _cursor.getString(_cursorIndexOfTotalTax)
              }
              // limited_price is read here but passed to the constructor after the coupon.
              val _tmpLimited_price: String?
              if (_cursor.isNull(_cursorIndexOfLimitedPrice)) {
                _tmpLimited_price = null
              } else {
                _tmpLimited_price = _cursor.getString(_cursorIndexOfLimitedPrice)
              }
              val _tmpBuildingName: String?
              if (_cursor.isNull(_cursorIndexOfBuildingName)) {
                _tmpBuildingName = null
              } else {
                _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName)
              }
              val _tmpHouseNumber: String?
              if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
                _tmpHouseNumber = null
              } else {
                _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber)
              }
              val _tmpCoupon: CouponRoom?
              if (_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponType) && _cursor.isNull(_cursorIndexOfValueType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLimitPrice)) {
                _tmpCoupon = null
              } else {
                val _tmpCoupon_id: Int?
                if (_cursor.isNull(_cursorIndexOfCouponId)) {
                  _tmpCoupon_id = null
                } else {
                  // getInt matches the long that bind() widened from an Int.
                  _tmpCoupon_id = _cursor.getInt(_cursorIndexOfCouponId)
                }
                val _tmpCouponType: String?
                if (_cursor.isNull(_cursorIndexOfCouponType)) {
                  _tmpCouponType = null
                } else {
                  _tmpCouponType = _cursor.getString(_cursorIndexOfCouponType)
                }
                val _tmpValueType: String?
                if (_cursor.isNull(_cursorIndexOfValueType)) {
                  _tmpValueType = null
                } else {
                  _tmpValueType = _cursor.getString(_cursorIndexOfValueType)
                }
                val _tmpValue: String?
                if (_cursor.isNull(_cursorIndexOfValue)) {
                  _tmpValue = null
                } else {
                  _tmpValue = _cursor.getString(_cursorIndexOfValue)
                }
                val _tmpLabel: String?
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
                }
                val _tmpLimitPrice: String?
                if (_cursor.isNull(_cursorIndexOfLimitPrice)) {
                  _tmpLimitPrice = null
                } else {
                  _tmpLimitPrice = _cursor.getString(_cursorIndexOfLimitPrice)
                }
                _tmpCoupon =
                    CouponRoom(_tmpCoupon_id,_tmpCouponType,_tmpValueType,_tmpValue,_tmpLabel,_tmpLimitPrice)
              }
              // Constructor arguments are positional. The coupon sits after total_tax and before
              // limited_price here, which is not the order of the table columns. Check the
              // argument order against PurchaseIxriTraRoom if either one changes.
              _tmpPurchaseIxriTra =
                  PurchaseIxriTraRoom(_tmpPurchaseId,_tmpOrderKey,_tmpCountry,_tmpOrderDateTime,_tmpLastName,_tmpFirstName,_tmpLastNameKana,_tmpFirstNameKana,_tmpShippingMethod,_tmpPostalCode,_tmpName,_tmpAddress,_tmpPhoneNumber,_tmpPrintType,_tmpPrintCount,_tmpStamprallyId_1,_tmpType,_tmpPrice,_tmpTax,_tmpQuantity,_tmpTotal,_tmpTotal_tax,_tmpCoupon,_tmpLimited_price,_tmpBuildingName,_tmpHouseNumber)
            } else {
              // Reached only when all 31 purchase and coupon columns are NULL, which is what
              // bind() writes for a null purchase.
              _tmpPurchaseIxriTra = null
            }
            // PrintingIxriTraRoom takes the spot tour third and the purchase sixth. This differs
            // from the column order, so arguments must follow the constructor, not the table.
            val _item: PrintingIxriTraRoom =
                PrintingIxriTraRoom(_tmpOrder_key,_tmpZip_path,_tmpSpotTour,_tmpStartDate,_tmpEndDate,_tmpPurchaseIxriTra,_tmpIsPurchasedCourse)
            // The item is added even when both nested objects are null, so every selected row
            // yields one element.
            _result.add(_item)
          }
          // The list holds every matching row. An unknown orderKey gives an empty list, not null.
          return _result
        } finally {
          // Runs on every exit, including an exception from decoding or from a constructor.
          _cursor.close()
        }
      }

      // Releases the query statement only when the garbage collector finalizes this Callable, not
      // after call(), since call() reuses the statement bound outside it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Reads every row in the table, with the same column mapping and null rules as
   * getPurchaseIxriTraByOrderKey. An empty table yields an empty list.
   */
  public override fun getPurchasePhotoBooks(): m_2<List<PrintingIxriTraRoom>> {
    // Has no WHERE clause and no placeholder, so every row is returned.
    val _sql: String = "SELECT * FROM printing_photo_book"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.d(0, _sql)
    // Nothing is bound before the Callable is built. Each run of call() passes the same statement
    // to b.H and reads the table as it is at that moment.
    return e_2.q(object : Callable<List<PrintingIxriTraRoom>> {
      public override fun call(): List<PrintingIxriTraRoom> {
        // The finally below closes this cursor on every exit.
        val _cursor: Cursor = b.H(__db, _statement, false)
        try {
          // Column positions are looked up by name once per run and shared by every row of the
          // loop.
          val _cursorIndexOfOrderkey: Int = r_2.o(_cursor, "orderkey")
          val _cursorIndexOfZipPath: Int = r_2.o(_cursor, "zip_path")
          val _cursorIndexOfStartDate: Int = r_2.o(_cursor, "start_date")
          val _cursorIndexOfEndDate: Int = r_2.o(_cursor, "end_date")
          val _cursorIndexOfIsPurchasedCourse: Int = r_2.o(_cursor, "is_purchased")
          val _cursorIndexOfStamprallyId: Int = r_2.o(_cursor, "stamprally_id")
          val _cursorIndexOfTitle: Int = r_2.o(_cursor, "title")
          val _cursorIndexOfPrintingPhotos: Int = r_2.o(_cursor, "printingPhotos")
          val _cursorIndexOfPurchaseId: Int = r_2.o(_cursor, "purchase_id")
          val _cursorIndexOfOrderKey: Int = r_2.o(_cursor, "order_key")
          val _cursorIndexOfCountry: Int = r_2.o(_cursor, "country")
          val _cursorIndexOfOrderDateTime: Int = r_2.o(_cursor, "order_date_time")
          val _cursorIndexOfLastName: Int = r_2.o(_cursor, "last_name")
          val _cursorIndexOfFirstName: Int = r_2.o(_cursor, "first_name")
          val _cursorIndexOfLastNameKana: Int = r_2.o(_cursor, "last_name_kana")
          val _cursorIndexOfFirstNameKana: Int = r_2.o(_cursor, "first_name_kana")
          val _cursorIndexOfShippingMethod: Int = r_2.o(_cursor, "shipping_method")
          val _cursorIndexOfPostalCode: Int = r_2.o(_cursor, "postal_code")
          val _cursorIndexOfName: Int = r_2.o(_cursor, "name")
          val _cursorIndexOfAddress: Int = r_2.o(_cursor, "address")
          val _cursorIndexOfPhoneNumber: Int = r_2.o(_cursor, "phone_number")
          val _cursorIndexOfPrintType: Int = r_2.o(_cursor, "print_type")
          val _cursorIndexOfPrintCount: Int = r_2.o(_cursor, "print_count")
          // This index is for the purchase's string column stamprallyId, distinct from the spot
          // tour's stamprally_id above.
          val _cursorIndexOfStamprallyId_1: Int = r_2.o(_cursor, "stamprallyId")
          val _cursorIndexOfType: Int = r_2.o(_cursor, "type")
          val _cursorIndexOfPrice: Int = r_2.o(_cursor, "price")
          val _cursorIndexOfTax: Int = r_2.o(_cursor, "tax")
          val _cursorIndexOfQuantity: Int = r_2.o(_cursor, "quantity")
          val _cursorIndexOfTotal: Int = r_2.o(_cursor, "total")
          val _cursorIndexOfTotalTax: Int = r_2.o(_cursor, "total_tax")
          val _cursorIndexOfLimitedPrice: Int = r_2.o(_cursor, "limited_price")
          val _cursorIndexOfBuildingName: Int = r_2.o(_cursor, "building_name")
          val _cursorIndexOfHouseNumber: Int = r_2.o(_cursor, "house_number")
          val _cursorIndexOfCouponId: Int = r_2.o(_cursor, "coupon_id")
          val _cursorIndexOfCouponType: Int = r_2.o(_cursor, "couponType")
          val _cursorIndexOfValueType: Int = r_2.o(_cursor, "valueType")
          val _cursorIndexOfValue: Int = r_2.o(_cursor, "value")
          val _cursorIndexOfLabel: Int = r_2.o(_cursor, "label")
          val _cursorIndexOfLimitPrice: Int = r_2.o(_cursor, "limitPrice")
          // Presized to the row count. An empty table skips the loop and returns an empty list.
          val _result: MutableList<PrintingIxriTraRoom> = ArrayList<PrintingIxriTraRoom>(_cursor.getCount())
          // Rows are mapped one by one in cursor order, with the same rules as the keyed reader.
          while (_cursor.moveToNext()) {
            val _tmpOrder_key: String?
            if (_cursor.isNull(_cursorIndexOfOrderkey)) {
              _tmpOrder_key = null
            } else {
              _tmpOrder_key = _cursor.getString(_cursorIndexOfOrderkey)
            }
            val _tmpZip_path: String?
            if (_cursor.isNull(_cursorIndexOfZipPath)) {
              _tmpZip_path = null
            } else {
              _tmpZip_path = _cursor.getString(_cursorIndexOfZipPath)
            }
            val _tmpStartDate: String?
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate)
            }
            val _tmpEndDate: String?
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate)
            }
            // is_purchased is checked for NULL before getInt, so a missing value stays null
            // instead of reading as 0.
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIsPurchasedCourse)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPurchasedCourse)
            }
            val _tmpIsPurchasedCourse: Boolean?
            _tmpIsPurchasedCourse = if (_tmp == null) null else _tmp != 0
            val _tmpSpotTour: SpotTourRoom?
            if (!(_cursor.isNull(_cursorIndexOfStamprallyId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPrintingPhotos))) {
              val _tmpStamprallyId: Int
              _tmpStamprallyId = _cursor.getInt(_cursorIndexOfStamprallyId)
              val _tmpTitle: String?
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
              }
              val _tmp_1: String
              _tmp_1 = _cursor.getString(_cursorIndexOfPrintingPhotos)
              val _tmpPrintingPhotos: List<PrintingPhotoRoom>
              // The JSON text from bind() is turned back into the photo list. A decode error
              // propagates out of call() after the cursor closes.
              _tmpPrintingPhotos = __converters.json.decodeFromString(r_2.s(ListSerializer(PrintingPhotoRoom.Companion.serializer())), _tmp_1)
              _tmpSpotTour = SpotTourRoom(_tmpStamprallyId,_tmpTitle,_tmpPrintingPhotos)
            } else {
              _tmpSpotTour = null
            }
            val _tmpPurchaseIxriTra: PurchaseIxriTraRoom?
            if (!(_cursor.isNull(_cursorIndexOfPurchaseId) && _cursor.isNull(_cursorIndexOfOrderKey) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfOrderDateTime) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastNameKana) && _cursor.isNull(_cursorIndexOfFirstNameKana) && _cursor.isNull(_cursorIndexOfShippingMethod) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfPrintType) && _cursor.isNull(_cursorIndexOfPrintCount) && _cursor.isNull(_cursorIndexOfStamprallyId_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfTotalTax) && _cursor.isNull(_cursorIndexOfLimitedPrice) && _cursor.isNull(_cursorIndexOfBuildingName) && _cursor.isNull(_cursorIndexOfHouseNumber) && _cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponType) && _cursor.isNull(_cursorIndexOfValueType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLimitPrice))) {
              val _tmpPurchaseId: String?
              if (_cursor.isNull(_cursorIndexOfPurchaseId)) {
                _tmpPurchaseId = null
              } else {
                _tmpPurchaseId = _cursor.getString(_cursorIndexOfPurchaseId)
              }
              val _tmpOrderKey: String?
              if (_cursor.isNull(_cursorIndexOfOrderKey)) {
                _tmpOrderKey = null
              } else {
                _tmpOrderKey = _cursor.getString(_cursorIndexOfOrderKey)
              }
              val _tmpCountry: String?
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry)
              }
              val _tmpOrderDateTime: String?
              if (_cursor.isNull(_cursorIndexOfOrderDateTime)) {
                _tmpOrderDateTime = null
              } else {
                _tmpOrderDateTime = _cursor.getString(_cursorIndexOfOrderDateTime)
              }
              val _tmpLastName: String?
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
              }
              val _tmpFirstName: String?
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
              }
              val _tmpLastNameKana: String?
              if (_cursor.isNull(_cursorIndexOfLastNameKana)) {
                _tmpLastNameKana = null
              } else {
                _tmpLastNameKana = _cursor.getString(_cursorIndexOfLastNameKana)
              }
              val _tmpFirstNameKana: String?
              if (_cursor.isNull(_cursorIndexOfFirstNameKana)) {
                _tmpFirstNameKana = null
              } else {
                _tmpFirstNameKana = _cursor.getString(_cursorIndexOfFirstNameKana)
              }
              val _tmpShippingMethod: String?
              if (_cursor.isNull(_cursorIndexOfShippingMethod)) {
                _tmpShippingMethod = null
              } else {
                _tmpShippingMethod = _cursor.getString(_cursorIndexOfShippingMethod)
              }
              val _tmpPostalCode: String?
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode)
              }
              val _tmpName: String?
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName)
              }
              val _tmpAddress: String?
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
              }
              val _tmpPhoneNumber: String?
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
              }
              val _tmpPrintType: String?
              if (_cursor.isNull(_cursorIndexOfPrintType)) {
                _tmpPrintType = null
              } else {
                _tmpPrintType = _cursor.getString(_cursorIndexOfPrintType)
              }
              val _tmpPrintCount: String?
              if (_cursor.isNull(_cursorIndexOfPrintCount)) {
                _tmpPrintCount = null
              } else {
                _tmpPrintCount = _cursor.getString(_cursorIndexOfPrintCount)
              }
              val _tmpStamprallyId_1: String?
              if (_cursor.isNull(_cursorIndexOfStamprallyId_1)) {
                _tmpStamprallyId_1 = null
              } else {
                _tmpStamprallyId_1 = _cursor.getString(_cursorIndexOfStamprallyId_1)
              }
              val _tmpType: String?
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType)
              }
              val _tmpPrice: String?
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null
              } else {
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice)
              }
              val _tmpTax: String?
              if (_cursor.isNull(_cursorIndexOfTax)) {
                _tmpTax = null
              } else {
                _tmpTax = _cursor.getString(_cursorIndexOfTax)
              }
              val _tmpQuantity: String?
              if (_cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null
              } else {
                _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity)
              }
              val _tmpTotal: String?
              if (_cursor.isNull(_cursorIndexOfTotal)) {
                _tmpTotal = null
              } else {
                _tmpTotal = _cursor.getString(_cursorIndexOfTotal)
              }
              val _tmpTotal_tax: String?
              if (_cursor.isNull(_cursorIndexOfTotalTax)) {
                _tmpTotal_tax = null
              } else {
                _tmpTotal_tax = _cursor.getString(_cursorIndexOfTotalTax)
              }
              val _tmpLimited_price: String?
              if (_cursor.isNull(_cursorIndexOfLimitedPrice)) {
                _tmpLimited_price = null
              } else {
                _tmpLimited_price = _cursor.getString(_cursorIndexOfLimitedPrice)
              }
              val _tmpBuildingName: String?
              if (_cursor.isNull(_cursorIndexOfBuildingName)) {
                _tmpBuildingName = null
              } else {
                _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName)
              }
              val _tmpHouseNumber: String?
              if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
                _tmpHouseNumber = null
              } else {
                _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber)
              }
              val _tmpCoupon: CouponRoom?
              if (_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponType) && _cursor.isNull(_cursorIndexOfValueType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLimitPrice)) {
                _tmpCoupon = null
              } else {
                val _tmpCoupon_id: Int?
                if (_cursor.isNull(_cursorIndexOfCouponId)) {
                  _tmpCoupon_id = null
                } else {
                  // The Int coupon id comes back from the long that bind() stored.
                  _tmpCoupon_id = _cursor.getInt(_cursorIndexOfCouponId)
                }
                val _tmpCouponType: String?
                if (_cursor.isNull(_cursorIndexOfCouponType)) {
                  _tmpCouponType = null
                } else {
                  _tmpCouponType = _cursor.getString(_cursorIndexOfCouponType)
                }
                val _tmpValueType: String?
                if (_cursor.isNull(_cursorIndexOfValueType)) {
                  _tmpValueType = null
                } else {
                  _tmpValueType = _cursor.getString(_cursorIndexOfValueType)
                }
                val _tmpValue: String?
                if (_cursor.isNull(_cursorIndexOfValue)) {
                  _tmpValue = null
                } else {
                  _tmpValue = _cursor.getString(_cursorIndexOfValue)
                }
                val _tmpLabel: String?
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
                }
                val _tmpLimitPrice: String?
                if (_cursor.isNull(_cursorIndexOfLimitPrice)) {
                  _tmpLimitPrice = null
                } else {
                  _tmpLimitPrice = _cursor.getString(_cursorIndexOfLimitPrice)
                }
                _tmpCoupon =
                    CouponRoom(_tmpCoupon_id,_tmpCouponType,_tmpValueType,_tmpValue,_tmpLabel,_tmpLimitPrice)
              }
              // Arguments follow the PurchaseIxriTraRoom constructor order, with the coupon
              // before limited_price, not the table's column order.
              _tmpPurchaseIxriTra =
                  PurchaseIxriTraRoom(_tmpPurchaseId,_tmpOrderKey,_tmpCountry,_tmpOrderDateTime,_tmpLastName,_tmpFirstName,_tmpLastNameKana,_tmpFirstNameKana,_tmpShippingMethod,_tmpPostalCode,_tmpName,_tmpAddress,_tmpPhoneNumber,_tmpPrintType,_tmpPrintCount,_tmpStamprallyId_1,_tmpType,_tmpPrice,_tmpTax,_tmpQuantity,_tmpTotal,_tmpTotal_tax,_tmpCoupon,_tmpLimited_price,_tmpBuildingName,_tmpHouseNumber)
            } else {
              // All purchase columns are NULL here, which is what bind() writes when
              // purchaseIxriTra is null.
              _tmpPurchaseIxriTra = null
            }
            // Arguments follow the PrintingIxriTraRoom constructor: order key, zip path, spot
            // tour, start date, end date, purchase, then the Boolean. The table lists these in a
            // different order.
            val _item: PrintingIxriTraRoom =
                PrintingIxriTraRoom(_tmpOrder_key,_tmpZip_path,_tmpSpotTour,_tmpStartDate,_tmpEndDate,_tmpPurchaseIxriTra,_tmpIsPurchasedCourse)
            _result.add(_item)
          }
          // Contains one element per table row, in cursor order.
          return _result
        } finally {
          // Closed even when decoding or building a row throws.
          _cursor.close()
        }
      }

      // The statement is released at finalization of this Callable, because every run of call()
      // reuses it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public companion object {
    /**
     * Lists no converter classes. The Converters this DAO uses is created in init rather than
     * taken from this list.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
