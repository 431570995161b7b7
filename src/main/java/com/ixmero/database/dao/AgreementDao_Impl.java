/*
 * Stores, clears and reads the terms agreement (id, title, message, approval button text) in the
 * agreement table. The insert adapter and the delete statement are built once in the constructor
 * over the shared __db, and every later call reuses them. saveAgreement and clear wrap their SQL
 * in a Callable passed to at.f, and getAgreement passes its query Callable to e_2.q. So no SQL
 * runs when these methods return, only when that Callable is called. Reading back yields at most
 * the first row.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.h_2;

import com.ixmero.database.model.agreement.AgreementRoom;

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

/**
 * Room DAO for the terms agreement shown at first start (table agreement, one row per id), written
 * as Room generates it for AgreementDao.
 */
public final class AgreementDao_Impl implements AgreementDao {
  private final p_2 __db;

  private final f<AgreementRoom> __insertionAdapterOfAgreementRoom;

  private final s_2 __preparedStmtOfClear;

  public AgreementDao_Impl(final p_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgreementRoom = new f<AgreementRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `agreement` (`id`,`title`,`message`,`approvalBtnText`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final h_2 statement, final AgreementRoom entity) {
        // Positions follow the column list of the INSERT above: 1 id, 2 title, 3 message, 4
        // approvalBtnText. Each null field takes the x branch instead of a value, so reordering
        // either side puts values into the wrong columns.
        if (entity.getId() == null) statement.x(1); else statement.K(1, entity.getId());
        if (entity.getTitle() == null) statement.x(2); else statement.o(2, entity.getTitle());
        if (entity.getMessage() == null) statement.x(3); else statement.o(3, entity.getMessage());
        if (entity.getApprovalBtnText() == null) statement.x(4); else statement.o(4, entity.getApprovalBtnText());
      }
    };
    // DELETE without a WHERE removes every row, whatever its id.
    this.__preparedStmtOfClear = new s_2(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM agreement";
      }
    };
  }

  @Override
  public rs.a_2 saveAgreement(final AgreementRoom agreementRoom) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() {
        __db.c();
        // The insert sits between c() and o(), and k() runs in finally, so k() is reached even
        // when the insert throws.
        try {
          __insertionAdapterOfAgreementRoom.insert(agreementRoom);
          __db.o();
        } finally {
          __db.k();
        }
        return null;
      }
    }, 0);
  }

  @Override
  public rs.a_2 clear() {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() {
        // The statement is acquired before the outer try and released in its finally, so it is
        // handed back even if t() or k() throws.
        final h_2 _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.c();
          try {
            _stmt.t();
            __db.o();
          } finally {
            __db.k();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
        return null;
      }
    }, 0);
  }

  @Override
  public m_2 getAgreement() {
    final q _statement = q.d(0, "SELECT * FROM agreement LIMIT 1");
    return e_2.q(new Callable<AgreementRoom>() {
      @Override
      public AgreementRoom call() {
        final Cursor _cursor = b.H(__db, _statement, false);
        try {
          // Indexes are found by column name, so the table's column order does not matter here.
          final int _cursorIndexOfId = r_2.o(_cursor, "id");
          final int _cursorIndexOfTitle = r_2.o(_cursor, "title");
          final int _cursorIndexOfMessage = r_2.o(_cursor, "message");
          final int _cursorIndexOfApprovalBtnText = r_2.o(_cursor, "approvalBtnText");
          // An empty table gives null rather than an AgreementRoom.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new AgreementRoom(
              _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)),
              _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
              _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage),
              _cursor.isNull(_cursorIndexOfApprovalBtnText) ? null : _cursor.getString(_cursorIndexOfApprovalBtnText));
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
