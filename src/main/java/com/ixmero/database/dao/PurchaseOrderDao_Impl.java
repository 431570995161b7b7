/*
 * Stores purchase orders in the purchase_order table and reads them back. savePurchaseOrder writes
 * a PurchaseOrderRoom through an insertion helper whose bind step spreads its fields, including an
 * inline CouponRoom, over eighteen placeholders. getPurchaseOrder reads the rows that match an
 * order_key and rebuilds the same objects, and deletePurchaseOrder removes rows through a reusable
 * delete statement. Every operation uses the one __db handle given to the constructor. The SQL
 * runs inside Callables handed to at.f or e_2.q, so none of it runs when the DAO method itself
 * returns.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.h_2;

import com.ixmero.database.model.ixritra.purchase.CouponRoom;
import com.ixmero.database.model.purchase.PurchaseOrderRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p5.r_2;

import pm.b;

import rs.a_2;
import rs.m_2;

import tl.e_2;

import y4.f;
import y4.p_2;
import y4.q;
import y4.s_2;

public final class PurchaseOrderDao_Impl implements PurchaseOrderDao {
  private final p_2 __db;

  /**
   * Built once in the constructor and reused by every savePurchaseOrder call; its createQuery and
   * bind must agree column by column.
   */
  private final f<PurchaseOrderRoom> __insertionAdapterOfPurchaseOrderRoom;

  /**
   * Holds the delete SQL; each delete acquires a statement from it and releases it again in a
   * finally block.
   */
  private final s_2 __preparedStmtOfDeletePurchaseOrder;

  public PurchaseOrderDao_Impl(final p_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseOrderRoom = new f<PurchaseOrderRoom>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is the column order, and bind fills indexes 1 to 18 in that same
        // order, so adding, removing or moving a column means changing both lists together.
        // Columns 13 to 18 hold the coupon's fields flattened into the order's own row.
        return "INSERT OR REPLACE INTO `purchase_order` (`order_key`,`stamprally_id`,`type`,`price`,`tax`,`quantity`,`total_price`,`payment_method`,`card_number`,`card_exp_month`,`card_exp_year`,`is_course_options_checked`,`coupon_id`,`couponType`,`valueType`,`value`,`label`,`limitPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final h_2 statement,
          final PurchaseOrderRoom entity) {
        // Indexes 1 to 11 all follow one pattern: a null getter result leads to x on that index,
        // and any other value leads to o with that value.
        if (entity.getOrderKey() == null) {
          statement.x(1);
        } else {
          statement.o(1, entity.getOrderKey());
        }
        if (entity.getStampRallyId() == null) {
          statement.x(2);
        } else {
          statement.o(2, entity.getStampRallyId());
        }
        if (entity.getType() == null) {
          statement.x(3);
        } else {
          statement.o(3, entity.getType());
        }
        if (entity.getPrice() == null) {
          statement.x(4);
        } else {
          statement.o(4, entity.getPrice());
        }
        if (entity.getTax() == null) {
          statement.x(5);
        } else {
          statement.o(5, entity.getTax());
        }
        if (entity.getQuantity() == null) {
          statement.x(6);
        } else {
          statement.o(6, entity.getQuantity());
        }
        if (entity.getTotalPrice() == null) {
          statement.x(7);
        } else {
          statement.o(7, entity.getTotalPrice());
        }
        if (entity.getPaymentMethod() == null) {
          statement.x(8);
        } else {
          statement.o(8, entity.getPaymentMethod());
        }
        if (entity.getCardNumber() == null) {
          statement.x(9);
        } else {
          statement.o(9, entity.getCardNumber());
        }
        if (entity.getCardExpMonth() == null) {
          statement.x(10);
        } else {
          statement.o(10, entity.getCardExpMonth());
        }
        if (entity.getCardExpYear() == null) {
          statement.x(11);
        } else {
          statement.o(11, entity.getCardExpYear());
        }
        // The three-state Boolean becomes an Integer first: true gives 1 and false gives 0, while
        // null stays null so that index 12 takes the x path. The number is bound with K rather
        // than o.
        final Integer _tmp;
        if (entity.isCourseOptionsChecked() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isCourseOptionsChecked() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.x(12);
        } else {
          statement.K(12, _tmp);
        }
        // The getter is read once into a local, so the null check and all six field reads see the
        // same coupon object.
        final CouponRoom _tmpCoupon = entity.getCoupon();
        if (_tmpCoupon != null) {
          if (_tmpCoupon.getCoupon_id() == null) {
            statement.x(13);
          } else {
            // coupon_id is the only coupon field bound with K, which matches its Integer type when
            // it is read back.
            statement.K(13, _tmpCoupon.getCoupon_id());
          }
          if (_tmpCoupon.getCouponType() == null) {
            statement.x(14);
          } else {
            statement.o(14, _tmpCoupon.getCouponType());
          }
          if (_tmpCoupon.getValueType() == null) {
            statement.x(15);
          } else {
            statement.o(15, _tmpCoupon.getValueType());
          }
          if (_tmpCoupon.getValue() == null) {
            statement.x(16);
          } else {
            statement.o(16, _tmpCoupon.getValue());
          }
          if (_tmpCoupon.getLabel() == null) {
            statement.x(17);
          } else {
            statement.o(17, _tmpCoupon.getLabel());
          }
          if (_tmpCoupon.getLimitPrice() == null) {
            statement.x(18);
          } else {
            statement.o(18, _tmpCoupon.getLimitPrice());
          }
        } else {
          // With no coupon, x is called on all six coupon indexes. A CouponRoom whose six getters
          // all return null takes the x path on the same six indexes, so both cases are written
          // alike, and getPurchaseOrder reads either one back as a null coupon.
          statement.x(13);
          statement.x(14);
          statement.x(15);
          statement.x(16);
          statement.x(17);
          statement.x(18);
        }
      }
    };
    // The delete has a single placeholder, which deletePurchaseOrder fills with orderKey at index
    // 1.
    this.__preparedStmtOfDeletePurchaseOrder = new s_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM purchase_order WHERE order_key = ?";
        return _query;
      }
    };
  }

  @Override
  public a_2 deletePurchaseOrder(final String orderKey) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is released in the outer finally block, so it goes back even if c, t or o
        // throws.
        final h_2 _stmt = __preparedStmtOfDeletePurchaseOrder.acquire();
        int _argIndex = 1;
        if (orderKey == null) {
          _stmt.x(_argIndex);
        } else {
          _stmt.o(_argIndex, orderKey);
        }
        try {
          // o is reached only after t returns without throwing, while k runs in every case. This
          // is the same c/o/k bracket that savePurchaseOrder places around its insert.
          __db.c();
          try {
            _stmt.t();
            __db.o();
          } finally {
            __db.k();
          }
        } finally {
          __preparedStmtOfDeletePurchaseOrder.release(_stmt);
        }
        // The Callable is typed Void, so null is its only possible return value.
        return null;
      }
    }, 0);
  }

  @Override
  public m_2 getPurchaseOrder(final String orderKey) {
    final String _sql = "SELECT * FROM purchase_order WHERE order_key = ?";
    // The 1 passed here is the number of ? placeholders in _sql. orderKey is bound to that
    // placeholder right away, before the Callable is built.
    final q _statement = q.d(1, _sql);
    int _argIndex = 1;
    if (orderKey == null) {
      _statement.x(_argIndex);
    } else {
      _statement.o(_argIndex, orderKey);
    }
    return e_2.q(new Callable<List<PurchaseOrderRoom>>() {
      @Override
      public List<PurchaseOrderRoom> call() throws Exception {
        // The cursor is closed in the finally block at the end of call(), whether the mapping
        // succeeds or throws.
        final Cursor _cursor = b.H(__db, _statement, false);
        try {
          // Each column position comes from r_2.o with the column name. It is worked out once
          // before the loop and reused for every row, so the mapping below does not depend on the
          // column order that SELECT * returns.
          final int _cursorIndexOfOrderKey = r_2.o(_cursor, "order_key");
          final int _cursorIndexOfStampRallyId = r_2.o(_cursor, "stamprally_id");
          final int _cursorIndexOfType = r_2.o(_cursor, "type");
          final int _cursorIndexOfPrice = r_2.o(_cursor, "price");
          final int _cursorIndexOfTax = r_2.o(_cursor, "tax");
          final int _cursorIndexOfQuantity = r_2.o(_cursor, "quantity");
          final int _cursorIndexOfTotalPrice = r_2.o(_cursor, "total_price");
          final int _cursorIndexOfPaymentMethod = r_2.o(_cursor, "payment_method");
          final int _cursorIndexOfCardNumber = r_2.o(_cursor, "card_number");
          final int _cursorIndexOfCardExpMonth = r_2.o(_cursor, "card_exp_month");
          final int _cursorIndexOfCardExpYear = r_2.o(_cursor, "card_exp_year");
          final int _cursorIndexOfIsCourseOptionsChecked = r_2.o(_cursor, "is_course_options_checked");
          final int _cursorIndexOfCoupon_id = r_2.o(_cursor, "coupon_id");
          final int _cursorIndexOfCouponType = r_2.o(_cursor, "couponType");
          final int _cursorIndexOfValueType = r_2.o(_cursor, "valueType");
          final int _cursorIndexOfValue = r_2.o(_cursor, "value");
          final int _cursorIndexOfLabel = r_2.o(_cursor, "label");
          final int _cursorIndexOfLimitPrice = r_2.o(_cursor, "limitPrice");
          // Sizing the list with the cursor's row count avoids regrowing it. When no row matches,
          // the loop never runs and an empty list is returned, never null.
          final List<PurchaseOrderRoom> _result = new ArrayList<PurchaseOrderRoom>(_cursor.getCount());
          // Each row becomes exactly one PurchaseOrderRoom. Text columns stay as String values,
          // including price, tax and quantity, which are never parsed into numbers here.
          while (_cursor.moveToNext()) {
            final PurchaseOrderRoom _item;
            final String _tmpOrderKey;
            if (_cursor.isNull(_cursorIndexOfOrderKey)) {
              _tmpOrderKey = null;
            } else {
              _tmpOrderKey = _cursor.getString(_cursorIndexOfOrderKey);
            }
            final String _tmpStampRallyId;
            if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
              _tmpStampRallyId = null;
            } else {
              _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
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
            final String _tmpTotalPrice;
            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
              _tmpTotalPrice = null;
            } else {
              _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
            }
            final String _tmpPaymentMethod;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmpPaymentMethod = null;
            } else {
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            final String _tmpCardExpMonth;
            if (_cursor.isNull(_cursorIndexOfCardExpMonth)) {
              _tmpCardExpMonth = null;
            } else {
              _tmpCardExpMonth = _cursor.getString(_cursorIndexOfCardExpMonth);
            }
            final String _tmpCardExpYear;
            if (_cursor.isNull(_cursorIndexOfCardExpYear)) {
              _tmpCardExpYear = null;
            } else {
              _tmpCardExpYear = _cursor.getString(_cursorIndexOfCardExpYear);
            }
            final Boolean _tmpIsCourseOptionsChecked;
            final Integer _tmp;
            // This is the reverse of the mapping in bind: a NULL column gives null, 0 gives false,
            // and any other integer gives true. For example, a stored 2 reads back as true, so it
            // is saved again as 1.
            if (_cursor.isNull(_cursorIndexOfIsCourseOptionsChecked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCourseOptionsChecked);
            }
            if (_tmp == null) {
              _tmpIsCourseOptionsChecked = null;
            } else {
              _tmpIsCourseOptionsChecked = _tmp != 0;
            }
            final CouponRoom _tmpCoupon;
            // A coupon is built only when at least one of its six columns is not NULL. For
            // example, a row with only label set yields a CouponRoom that holds that label and
            // five nulls, while a row with all six NULL gives a null coupon.
            if (!(_cursor.isNull(_cursorIndexOfCoupon_id) && _cursor.isNull(_cursorIndexOfCouponType) && _cursor.isNull(_cursorIndexOfValueType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLimitPrice))) {
              final Integer _tmpCoupon_id;
              if (_cursor.isNull(_cursorIndexOfCoupon_id)) {
                _tmpCoupon_id = null;
              } else {
                // coupon_id is read with getInt, which matches the K binding used when it was
                // written.
                _tmpCoupon_id = _cursor.getInt(_cursorIndexOfCoupon_id);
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
            } else {
              _tmpCoupon = null;
            }
            // The arguments follow the PurchaseOrderRoom constructor's parameter order, with the
            // rebuilt coupon (or null) passed last.
            _item = new PurchaseOrderRoom(_tmpOrderKey,_tmpStampRallyId,_tmpType,_tmpPrice,_tmpTax,_tmpQuantity,_tmpTotalPrice,_tmpPaymentMethod,_tmpCardNumber,_tmpCardExpMonth,_tmpCardExpYear,_tmpIsCourseOptionsChecked,_tmpCoupon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement is created once per getPurchaseOrder call and captured by this Callable. Every
      // call() reuses it, and h is invoked on it only when the Callable object is finalized.
      @Override
      protected void finalize() {
        _statement.h();
      }
    });
  }

  @Override
  public a_2 savePurchaseOrder(final PurchaseOrderRoom order) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert sits between c and o, so o is skipped if the insert throws, while k in the
        // finally block always runs. The SQL uses INSERT OR REPLACE, so in SQLite a row that
        // clashes with a unique or primary-key constraint is deleted and replaced rather than
        // making the save fail.
        __db.c();
        try {
          __insertionAdapterOfPurchaseOrderRoom.insert(order);
          __db.o();
        } finally {
          __db.k();
        }
        return null;
      }
    }, 0);
  }

  /**
   * An empty list is returned because no converter types are used: the Boolean flag and the
   * embedded coupon are both mapped by hand in bind and in getPurchaseOrder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
