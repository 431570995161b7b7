/*
 * Persists photo-book purchases in the purchase_photo_book table and reads them back. Each
 * PurchaseIxriTraRoom, together with its optional CouponRoom, is flattened into one 31-column row.
 * The constructor builds two statement holders on the shared __db: an insert-or-replace adapter
 * whose bind method fills the 31 placeholders, and a fixed delete over the whole table.
 * setPurchaseIxriTra and clear package their writes as Callables that run between __db.c() and
 * __db.k(), calling __db.o() only after the write returns. getPurchasePhotoBooks prepares one
 * select query up front, plus a Callable that turns each cursor row into a new entity and rebuilds
 * the coupon from its six columns.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.h_2;

import com.ixmero.database.model.ixritra.purchase.CouponRoom;
import com.ixmero.database.model.ixritra.purchase.PurchaseIxriTraRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p5.r_2;

import pm.b;

import rs.m_2;

import tl.e_2;

import y4.f;
import y4.p_2;
import y4.q;
import y4.s_2;

public final class PurchaseIxriTraDao_Impl implements PurchaseIxriTraDao {
  /**
   * Database handle shared by both statement holders and every Callable below; its c, o and k
   * calls bracket each write.
   */
  private final p_2 __db;

  /**
   * Built once in the constructor and reused for every insert, so its column list and its bind
   * order must stay in step with each other.
   */
  private final f<PurchaseIxriTraRoom> __insertionAdapterOfPurchaseIxriTraRoom;

  /**
   * Reused delete statement; clear takes it out before each run and hands it back afterwards.
   */
  private final s_2 __preparedStmtOfClear;

  /**
   * Both statement holders are created here against the same __db, and their SQL stays fixed for
   * the object's lifetime.
   */
  public PurchaseIxriTraDao_Impl(final p_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseIxriTraRoom = new f<PurchaseIxriTraRoom>(__db) {
      @Override
      public String createQuery() {
        // Thirty-one columns and thirty-one placeholders; the value for the column at list
        // position n is bound at index n, so adding a column means extending both the list and
        // bind. On a clash with an existing row's primary or unique key, SQLite's OR REPLACE drops
        // the old row and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `purchase_photo_book` (`purchase_id`,`order_key`,`country`,`order_date_time`,`last_name`,`first_name`,`last_name_kana`,`first_name_kana`,`shipping_method`,`postal_code`,`name`,`address`,`phone_number`,`print_type`,`print_count`,`stamprallyId`,`type`,`price`,`tax`,`quantity`,`total`,`total_tax`,`limited_price`,`building_name`,`house_number`,`coupon_id`,`couponType`,`valueType`,`value`,`label`,`limitPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // x binds NULL, o binds a string and K binds an integer value
      @Override
      public void bind(final h_2 statement,
          final PurchaseIxriTraRoom entity) {
        // Every scalar field goes through the same test: a null getter value binds SQL NULL,
        // anything else is bound as text, including numeric-sounding fields such as price, tax and
        // quantity.
        if (entity.getPurchaseId() == null) {
          statement.x(1);
        } else {
          statement.o(1, entity.getPurchaseId());
        }
        if (entity.getOrderKey() == null) {
          statement.x(2);
        } else {
          statement.o(2, entity.getOrderKey());
        }
        if (entity.getCountry() == null) {
          statement.x(3);
        } else {
          statement.o(3, entity.getCountry());
        }
        if (entity.getOrderDateTime() == null) {
          statement.x(4);
        } else {
          statement.o(4, entity.getOrderDateTime());
        }
        if (entity.getLastName() == null) {
          statement.x(5);
        } else {
          statement.o(5, entity.getLastName());
        }
        if (entity.getFirstName() == null) {
          statement.x(6);
        } else {
          statement.o(6, entity.getFirstName());
        }
        if (entity.getLastNameKana() == null) {
          statement.x(7);
        } else {
          statement.o(7, entity.getLastNameKana());
        }
        if (entity.getFirstNameKana() == null) {
          statement.x(8);
        } else {
          statement.o(8, entity.getFirstNameKana());
        }
        if (entity.getShippingMethod() == null) {
          statement.x(9);
        } else {
          statement.o(9, entity.getShippingMethod());
        }
        if (entity.getPostalCode() == null) {
          statement.x(10);
        } else {
          statement.o(10, entity.getPostalCode());
        }
        if (entity.getName() == null) {
          statement.x(11);
        } else {
          statement.o(11, entity.getName());
        }
        if (entity.getAddress() == null) {
          statement.x(12);
        } else {
          statement.o(12, entity.getAddress());
        }
        if (entity.getPhoneNumber() == null) {
          statement.x(13);
        } else {
          statement.o(13, entity.getPhoneNumber());
        }
        if (entity.getPrintType() == null) {
          statement.x(14);
        } else {
          statement.o(14, entity.getPrintType());
        }
        if (entity.getPrintCount() == null) {
          statement.x(15);
        } else {
          statement.o(15, entity.getPrintCount());
        }
        // The entity getter is getStamprally_id, but the value lands in the column stamprallyId,
        // position 16 in the list.
        if (entity.getStamprally_id() == null) {
          statement.x(16);
        } else {
          statement.o(16, entity.getStamprally_id());
        }
        if (entity.getType() == null) {
          statement.x(17);
        } else {
          statement.o(17, entity.getType());
        }
        if (entity.getPrice() == null) {
          statement.x(18);
        } else {
          statement.o(18, entity.getPrice());
        }
        if (entity.getTax() == null) {
          statement.x(19);
        } else {
          statement.o(19, entity.getTax());
        }
        if (entity.getQuantity() == null) {
          statement.x(20);
        } else {
          statement.o(20, entity.getQuantity());
        }
        if (entity.getTotal() == null) {
          statement.x(21);
        } else {
          statement.o(21, entity.getTotal());
        }
        if (entity.getTotal_tax() == null) {
          statement.x(22);
        } else {
          statement.o(22, entity.getTotal_tax());
        }
        if (entity.getLimited_price() == null) {
          statement.x(23);
        } else {
          statement.o(23, entity.getLimited_price());
        }
        if (entity.getBuildingName() == null) {
          statement.x(24);
        } else {
          statement.o(24, entity.getBuildingName());
        }
        if (entity.getHouseNumber() == null) {
          statement.x(25);
        } else {
          statement.o(25, entity.getHouseNumber());
        }
        // The coupon has no table of its own; its six fields sit inline in columns 26 to 31 of the
        // same row.
        final CouponRoom _tmpCoupon = entity.getCoupon();
        if (_tmpCoupon != null) {
          if (_tmpCoupon.getCoupon_id() == null) {
            statement.x(26);
          } else {
            // coupon_id is the only value in this row bound as an integer; the read path takes it
            // back with getInt.
            statement.K(26, _tmpCoupon.getCoupon_id());
          }
          if (_tmpCoupon.getCouponType() == null) {
            statement.x(27);
          } else {
            statement.o(27, _tmpCoupon.getCouponType());
          }
          if (_tmpCoupon.getValueType() == null) {
            statement.x(28);
          } else {
            statement.o(28, _tmpCoupon.getValueType());
          }
          if (_tmpCoupon.getValue() == null) {
            statement.x(29);
          } else {
            statement.o(29, _tmpCoupon.getValue());
          }
          if (_tmpCoupon.getLabel() == null) {
            statement.x(30);
          } else {
            statement.o(30, _tmpCoupon.getLabel());
          }
          if (_tmpCoupon.getLimitPrice() == null) {
            statement.x(31);
          } else {
            statement.o(31, _tmpCoupon.getLimitPrice());
          }
        } else {
          // A missing coupon writes NULL into all six coupon columns, which is exactly what the
          // read path tests for before returning a null coupon. So a coupon whose six fields are
          // all null is stored the same way and comes back as null rather than as an empty
          // CouponRoom.
          statement.x(26);
          statement.x(27);
          statement.x(28);
          statement.x(29);
          statement.x(30);
          statement.x(31);
        }
      }
    };
    this.__preparedStmtOfClear = new s_2(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every purchase row is deleted.
        final String _query = "DELETE FROM purchase_photo_book";
        return _query;
      }
    };
  }

  /**
   * Returns at once with a Callable wrapped inside; nothing touches the database until that
   * Callable's call() runs.
   */
  @Override
  public at.f clear() {
    final Callable<Void> _callable = new Callable<Void>() {
      @Override
      public Void call() {
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it goes back to __preparedStmtOfClear even when the delete or the
        // transaction calls throw.
        final h_2 _stmt = __preparedStmtOfClear.acquire();
        try {
          // c begins, o marks successful and k ends the transaction
          __db.c();
          try {
            _stmt.t();
            // Reached only if _stmt.t() returns normally; on an exception the transaction is ended
            // without being marked successful.
            __db.o();
          } finally {
            // Runs after c whether or not o was reached, so a started transaction is closed on
            // both the normal and the exception path.
            __db.k();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
        return null;
      }
    };
    return new at.f(_callable, 0);
  }

  /**
   * Each call builds its own query and Callable; rows are read only when call() runs, and each run
   * fills a new list.
   */
  @Override
  public m_2 getPurchasePhotoBooks() {
    // Selects every column of every row with no ORDER BY, so the list follows whatever order
    // SQLite returns.
    final String _sql = "SELECT * FROM purchase_photo_book";
    final q _statement = q.d(0, _sql);
    return e_2.q(new Callable<List<PurchaseIxriTraRoom>>() {
      @Override
      public List<PurchaseIxriTraRoom> call() {
        final Cursor _cursor = b.H(__db, _statement, false);
        try {
          // These indexes are computed once per run, before the loop, and reused for every row.
          final int _cursorIndexOfPurchaseId = r_2.o(_cursor, "purchase_id");
          final int _cursorIndexOfOrderKey = r_2.o(_cursor, "order_key");
          final int _cursorIndexOfCountry = r_2.o(_cursor, "country");
          final int _cursorIndexOfOrderDateTime = r_2.o(_cursor, "order_date_time");
          final int _cursorIndexOfLastName = r_2.o(_cursor, "last_name");
          final int _cursorIndexOfFirstName = r_2.o(_cursor, "first_name");
          final int _cursorIndexOfLastNameKana = r_2.o(_cursor, "last_name_kana");
          final int _cursorIndexOfFirstNameKana = r_2.o(_cursor, "first_name_kana");
          final int _cursorIndexOfShippingMethod = r_2.o(_cursor, "shipping_method");
          final int _cursorIndexOfPostalCode = r_2.o(_cursor, "postal_code");
          final int _cursorIndexOfName = r_2.o(_cursor, "name");
          final int _cursorIndexOfAddress = r_2.o(_cursor, "address");
          final int _cursorIndexOfPhoneNumber = r_2.o(_cursor, "phone_number");
          final int _cursorIndexOfPrintType = r_2.o(_cursor, "print_type");
          // Read from print_count, the same column that bind fills at position 15.
          final int _cursorIndexOfPrintCount = r_2.o(_cursor, "print_count");
          final int _cursorIndexOfStamprallyId = r_2.o(_cursor, "stamprallyId");
          final int _cursorIndexOfType = r_2.o(_cursor, "type");
          final int _cursorIndexOfPrice = r_2.o(_cursor, "price");
          final int _cursorIndexOfTax = r_2.o(_cursor, "tax");
          final int _cursorIndexOfQuantity = r_2.o(_cursor, "quantity");
          final int _cursorIndexOfTotal = r_2.o(_cursor, "total");
          final int _cursorIndexOfTotalTax = r_2.o(_cursor, "total_tax");
          final int _cursorIndexOfLimitedPrice = r_2.o(_cursor, "limited_price");
          final int _cursorIndexOfBuildingName = r_2.o(_cursor, "building_name");
          final int _cursorIndexOfHouseNumber = r_2.o(_cursor, "house_number");
          final int _cursorIndexOfCouponId = r_2.o(_cursor, "coupon_id");
          final int _cursorIndexOfCouponType = r_2.o(_cursor, "couponType");
          final int _cursorIndexOfValueType = r_2.o(_cursor, "valueType");
          final int _cursorIndexOfValue = r_2.o(_cursor, "value");
          final int _cursorIndexOfLabel = r_2.o(_cursor, "label");
          final int _cursorIndexOfLimitPrice = r_2.o(_cursor, "limitPrice");
          // Presized to the cursor's row count; an empty table gives an empty list, not null.
          final List<PurchaseIxriTraRoom> _result = new ArrayList<PurchaseIxriTraRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PurchaseIxriTraRoom _item;
            final String _tmpPurchaseId;
            if (_cursor.isNull(_cursorIndexOfPurchaseId)) {
              _tmpPurchaseId = null;
            } else {
              _tmpPurchaseId = _cursor.getString(_cursorIndexOfPurchaseId);
            }
            final String _tmpOrderKey;
            if (_cursor.isNull(_cursorIndexOfOrderKey)) {
              _tmpOrderKey = null;
            } else {
              _tmpOrderKey = _cursor.getString(_cursorIndexOfOrderKey);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpOrderDateTime;
            if (_cursor.isNull(_cursorIndexOfOrderDateTime)) {
              _tmpOrderDateTime = null;
            } else {
              _tmpOrderDateTime = _cursor.getString(_cursorIndexOfOrderDateTime);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastNameKana;
            if (_cursor.isNull(_cursorIndexOfLastNameKana)) {
              _tmpLastNameKana = null;
            } else {
              _tmpLastNameKana = _cursor.getString(_cursorIndexOfLastNameKana);
            }
            final String _tmpFirstNameKana;
            if (_cursor.isNull(_cursorIndexOfFirstNameKana)) {
              _tmpFirstNameKana = null;
            } else {
              _tmpFirstNameKana = _cursor.getString(_cursorIndexOfFirstNameKana);
            }
            final String _tmpShippingMethod;
            if (_cursor.isNull(_cursorIndexOfShippingMethod)) {
              _tmpShippingMethod = null;
            } else {
              _tmpShippingMethod = _cursor.getString(_cursorIndexOfShippingMethod);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpPrintType;
            if (_cursor.isNull(_cursorIndexOfPrintType)) {
              _tmpPrintType = null;
            } else {
              _tmpPrintType = _cursor.getString(_cursorIndexOfPrintType);
            }
            final String _tmpPrintCount;
            if (_cursor.isNull(_cursorIndexOfPrintCount)) {
              _tmpPrintCount = null;
            } else {
              _tmpPrintCount = _cursor.getString(_cursorIndexOfPrintCount);
            }
            final String _tmpStamprallyId;
            if (_cursor.isNull(_cursorIndexOfStamprallyId)) {
              _tmpStamprallyId = null;
            } else {
              _tmpStamprallyId = _cursor.getString(_cursorIndexOfStamprallyId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpTax;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmpTax = null;
            } else {
              _tmpTax = _cursor.getString(_cursorIndexOfTax);
            }
            final String _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            final String _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            }
            final String _tmpTotal_tax;
            if (_cursor.isNull(_cursorIndexOfTotalTax)) {
              _tmpTotal_tax = null;
            } else {
              _tmpTotal_tax = _cursor.getString(_cursorIndexOfTotalTax);
            }
            final String _tmpLimited_price;
            if (_cursor.isNull(_cursorIndexOfLimitedPrice)) {
              _tmpLimited_price = null;
            } else {
              _tmpLimited_price = _cursor.getString(_cursorIndexOfLimitedPrice);
            }
            final String _tmpBuildingName;
            if (_cursor.isNull(_cursorIndexOfBuildingName)) {
              _tmpBuildingName = null;
            } else {
              _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            final CouponRoom _tmpCoupon;
            // The coupon becomes null only when all six coupon columns are NULL. Example: a row
            // with label set and the other five NULL fails this test, so a CouponRoom is built
            // with the stored label and a null id, type, value type, value and limit price.
            if (_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponType) && _cursor.isNull(_cursorIndexOfValueType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLimitPrice)) {
              _tmpCoupon = null;
            } else {
              final Integer _tmpCoupon_id;
              if (_cursor.isNull(_cursorIndexOfCouponId)) {
                _tmpCoupon_id = null;
              } else {
                // The isNull check above is what keeps a NULL id as null; only a non-NULL value is
                // read with getInt and boxed into Integer.
                _tmpCoupon_id = _cursor.getInt(_cursorIndexOfCouponId);
              }
              final String _tmpCouponType;
              if (_cursor.isNull(_cursorIndexOfCouponType)) {
                _tmpCouponType = null;
              } else {
                _tmpCouponType = _cursor.getString(_cursorIndexOfCouponType);
              }
              final String _tmpValueType;
              if (_cursor.isNull(_cursorIndexOfValueType)) {
                _tmpValueType = null;
              } else {
                _tmpValueType = _cursor.getString(_cursorIndexOfValueType);
              }
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              final String _tmpLimitPrice;
              if (_cursor.isNull(_cursorIndexOfLimitPrice)) {
                _tmpLimitPrice = null;
              } else {
                _tmpLimitPrice = _cursor.getString(_cursorIndexOfLimitPrice);
              }
              _tmpCoupon = new CouponRoom(_tmpCoupon_id,_tmpCouponType,_tmpValueType,_tmpValue,_tmpLabel,_tmpLimitPrice);
            }
            // Constructor order differs from column order: the coupon is passed after total_tax
            // and before limited_price, building name and house number, so new fields must be
            // placed by parameter position, not by column position.
            _item = new PurchaseIxriTraRoom(_tmpPurchaseId,_tmpOrderKey,_tmpCountry,_tmpOrderDateTime,_tmpLastName,_tmpFirstName,_tmpLastNameKana,_tmpFirstNameKana,_tmpShippingMethod,_tmpPostalCode,_tmpName,_tmpAddress,_tmpPhoneNumber,_tmpPrintType,_tmpPrintCount,_tmpStamprallyId,_tmpType,_tmpPrice,_tmpTax,_tmpQuantity,_tmpTotal,_tmpTotal_tax,_tmpCoupon,_tmpLimited_price,_tmpBuildingName,_tmpHouseNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally whether mapping succeeds or throws; the query object
          // outlives it and is released separately in finalize.
          _cursor.close();
        }
      }

      // releases the query when the callable is collected
      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  /**
   * Writes one purchase, replacing any row that conflicts on a key; as with clear, nothing is
   * written until the wrapped Callable is called.
   */
  @Override
  public at.f setPurchaseIxriTra(
      final PurchaseIxriTraRoom purchaseIxriTraRoom) {
    final Callable<Void> _callable = new Callable<Void>() {
      @Override
      public Void call() {
        __db.c();
        try {
          // Runs inside the open transaction; if bind or the insert throws, o is skipped and k
          // ends the transaction unmarked.
          __insertionAdapterOfPurchaseIxriTraRoom.insert(purchaseIxriTraRoom);
          __db.o();
        } finally {
          __db.k();
        }
        return null;
      }
    };
    return new at.f(_callable, 0);
  }

  /**
   * Empty list: every field maps directly to a text or integer column, both in bind and in the
   * cursor loop.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
