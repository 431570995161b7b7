/*
 * Records, per order key, whether a purchase has been displayed, storing the Boolean in
 * purchase_record as 0, 1 or NULL. The constructor builds an insert-or-replace adapter on the
 * shared __db. savePurchaseRecord runs that adapter inside a c/o/k transaction in a Callable.
 * getPurchaseRecord binds the order key into a select, whose Callable maps matching rows back to
 * PurchaseRecordRoom.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.h_2;

import com.ixmero.database.model.purchase.PurchaseRecordRoom;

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

public final class PurchaseRecordDao_Impl implements PurchaseRecordDao {
  private final p_2 __db;

  private final f<PurchaseRecordRoom> __insertionAdapterOfPurchaseRecordRoom;

  public PurchaseRecordDao_Impl(final p_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseRecordRoom = new f<PurchaseRecordRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, saving a record whose key clashes with an existing row replaces that
        // row rather than failing.
        return "INSERT OR REPLACE INTO `purchase_record` (`order_key`,`has_displayed`) VALUES (?,?)";
      }

      // x binds NULL, o binds a string and K binds an integer value
      @Override
      public void bind(final h_2 statement,
          final PurchaseRecordRoom entity) {
        if (entity.getOrderKey() == null) {
          statement.x(1);
        } else {
          statement.o(1, entity.getOrderKey());
        }
        final Integer _tmp;
        if (entity.getHasDisplayed() == null) {
          _tmp = null;
        } else {
          // true is stored as 1 and false as 0; a null flag skips this and binds SQL NULL.
          _tmp = entity.getHasDisplayed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.x(2);
        } else {
          statement.K(2, _tmp);
        }
      }
    };
  }

  @Override
  public m_2 getPurchaseRecord(final String orderKey) {
    final String _sql = "SELECT * FROM purchase_record WHERE order_key = ?";
    final q _statement = q.d(1, _sql);
    int _argIndex = 1;
    // A null orderKey binds NULL, and since order_key = NULL is never true in SQL, that lookup
    // yields an empty list.
    if (orderKey == null) {
      _statement.x(_argIndex);
    } else {
      _statement.o(_argIndex, orderKey);
    }
    return e_2.q(new Callable<List<PurchaseRecordRoom>>() {
      @Override
      public List<PurchaseRecordRoom> call() {
        final Cursor _cursor = b.H(__db, _statement, false);
        try {
          final int _cursorIndexOfOrderKey = r_2.o(_cursor, "order_key");
          final int _cursorIndexOfHasDisplayed = r_2.o(_cursor, "has_displayed");
          // Returned as a list even though a single key is looked up; it is empty when no row
          // matches.
          final List<PurchaseRecordRoom> _result = new ArrayList<PurchaseRecordRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PurchaseRecordRoom _item;
            final String _tmpOrderKey;
            if (_cursor.isNull(_cursorIndexOfOrderKey)) {
              _tmpOrderKey = null;
            } else {
              _tmpOrderKey = _cursor.getString(_cursorIndexOfOrderKey);
            }
            final Boolean _tmpHasDisplayed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasDisplayed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasDisplayed);
            }
            if (_tmp == null) {
              _tmpHasDisplayed = null;
            } else {
              // Any non-zero value reads as true, so a stored 2 comes back as true and 0 as false;
              // NULL stays null.
              _tmpHasDisplayed = _tmp != 0;
            }
            _item = new PurchaseRecordRoom(_tmpOrderKey,_tmpHasDisplayed);
            _result.add(_item);
          }
          return _result;
        } finally {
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
   * Returns before writing; the insert and its transaction run only when the wrapped Callable is
   * called.
   */
  @Override
  public rs.a_2 savePurchaseRecord(final PurchaseRecordRoom purchaseRecord) {
    final Callable<Void> _callable = new Callable<Void>() {
      @Override
      public Void call() {
        // c begins, o marks successful and k ends the transaction
        __db.c();
        try {
          __insertionAdapterOfPurchaseRecordRoom.insert(purchaseRecord);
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
   * Empty list: the Boolean-to-integer conversion is done inline, in bind and in the cursor loop.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
