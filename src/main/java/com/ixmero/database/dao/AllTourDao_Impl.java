/*
 * Writes, deletes and reads rows of the all_tour table, which has a stamprally_id and a tour_title
 * column. Each write method puts its SQL inside a Callable that it passes to at.f, together with
 * the argument 0. Inside that Callable, __db.c() runs first, __db.o() runs only after the write
 * returns normally, and __db.k() runs in a finally block. The read method binds its argument as
 * soon as it is called, then passes tl.e_2.q a Callable that runs the SELECT and turns each cursor
 * row into an AllTourRoom.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.h_2;

import com.ixmero.database.model.ixritra.all.AllTourRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p5.r_2;

import pm.b;

import rs.a_2;
import rs.m_2;

import y4.e_2;
import y4.f;
import y4.p_2;
import y4.q;
import y4.s_2;

@SuppressWarnings("unchecked")
public final class AllTourDao_Impl implements AllTourDao {
  /**
   * Every adapter, prepared statement and query in this class is built on this single instance.
   */
  private final p_2 __db;

  /**
   * Uses INSERT OR REPLACE, so a saved row that collides with an existing row on a table
   * constraint replaces that row instead of raising a constraint error.
   */
  private final f __insertionAdapterOfAllTourRoom;

  private final e_2 __updateAdapterOfAllTourRoom;

  /**
   * Deletes the rows matching one stamprally_id, while __preparedStmtOfClear_1 below deletes every
   * row with no filter.
   */
  private final s_2 __preparedStmtOfClear;

  private final s_2 __preparedStmtOfClear_1;

  public AllTourDao_Impl(p_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAllTourRoom = new f(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `all_tour` (`stamprally_id`,`tour_title`) VALUES (?,?)";
      }

      // Binds in the INSERT's column order, with the tour id at position 1 and the title at
      // position 2. A null field takes the x branch and any other value goes through o.
      public void bind(h_2 stmt, AllTourRoom value) {
        if (value.getTourId() == null) {
          stmt.x(1);
        } else {
          stmt.o(1, value.getTourId());
        }
        if (value.getTourTitle() == null) {
          stmt.x(2);
        } else {
          stmt.o(2, value.getTourTitle());
        }
      }

      // Routes the untyped adapter call to the typed binder
      @Override
      public void bind(h_2 arg0, Object arg1) {
        bind(arg0, (AllTourRoom) arg1);
      }
    };
    this.__updateAdapterOfAllTourRoom = new e_2(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `all_tour` SET `stamprally_id` = ?,`tour_title` = ? WHERE `stamprally_id` = ?";
      }

      // Position 3 repeats the tour id for the WHERE clause, so the row updated is the one whose
      // stamprally_id equals the object's own id. Because positions 1 and 3 always get the same
      // value, this adapter never changes a row's id, and under UPDATE OR ABORT a constraint
      // conflict aborts the statement.
      public void bind(h_2 stmt, AllTourRoom value) {
        if (value.getTourId() == null) {
          stmt.x(1);
        } else {
          stmt.o(1, value.getTourId());
        }
        if (value.getTourTitle() == null) {
          stmt.x(2);
        } else {
          stmt.o(2, value.getTourTitle());
        }
        if (value.getTourId() == null) {
          stmt.x(3);
        } else {
          stmt.o(3, value.getTourId());
        }
      }

      // Routes the untyped adapter call to the typed binder
      @Override
      public void bind(h_2 arg0, Object arg1) {
        bind(arg0, (AllTourRoom) arg1);
      }
    };
    this.__preparedStmtOfClear = new s_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM all_tour WHERE stamprally_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear_1 = new s_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM all_tour";
        return _query;
      }
    };
  }

  @Override
  public at.f saveAllTour(final AllTourRoom allTour) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The order is c() before the insert, o() only if insert returns normally, and k() in
        // finally whether or not it threw. Any extra write added here belongs between c() and o().
        __db.c();
        try {
          __insertionAdapterOfAllTourRoom.insert(allTour);
          __db.o();
          return null;
        } finally {
          __db.k();
        }
      }
    }, 0);
  }

  @Override
  public at.f updateAllTour(final AllTourRoom allTour) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.c();
        try {
          // If no stored stamprally_id equals allTour's id, the UPDATE matches no row and nothing
          // changes.
          __updateAdapterOfAllTourRoom.handle(allTour);
          __db.o();
          return null;
        } finally {
          __db.k();
        }
      }
    }, 0);
  }

  @Override
  public at.f clear(final String id) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is released in the outer finally, after k(), so release happens both when
        // the delete succeeds and when it throws.
        final h_2 _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.x(_argIndex);
        } else {
          _stmt.o(_argIndex, id);
        }
        try {
          __db.c();
          try {
            _stmt.t();
            __db.o();
            return null;
          } finally {
            __db.k();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public at.f clear() {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Follows the same acquire, c(), execute, o(), k(), release order as clear(String), but
        // nothing is bound because this DELETE has no placeholder.
        final h_2 _stmt = __preparedStmtOfClear_1.acquire();
        try {
          __db.c();
          try {
            _stmt.t();
            __db.o();
            return null;
          } finally {
            __db.k();
          }
        } finally {
          __preparedStmtOfClear_1.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public m_2 getAllTour(final String searchText) {
    // The argument is bound when getAllTour is called, not when the query runs, and every run of
    // the Callable below uses this same bound statement.
    final String _sql = "SELECT * FROM all_tour WHERE stamprally_id = ?";
    final q _statement
        = q.d(1, _sql);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.x(_argIndex);
    } else {
      _statement.o(_argIndex, searchText);
    }
    return tl.e_2.q(new Callable<List<AllTourRoom>>() {
      @Override
      public List<AllTourRoom> call() throws Exception {
        final Cursor _cursor = b.H(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, before the loop, so the column
          // order of SELECT * does not matter.
          final int _cursorIndexOfStampRallyId = r_2.o(_cursor, "stamprally_id");
          final int _cursorIndexOfTourTitle = r_2.o(_cursor, "tour_title");
          // The list is presized to the row count, and a query with no matching rows returns an
          // empty list, not null.
          final List<AllTourRoom> _result = new ArrayList<AllTourRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AllTourRoom _item;
            final String _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getString(_cursorIndexOfStampRallyId);
            }
            final String _tmpTourTitle;
            if (_cursor.isNull(_cursorIndexOfTourTitle)) {
              _tmpTourTitle = null;
            } else {
              _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
            }
            // A SQL NULL in either column reaches the AllTourRoom constructor as a Java null.
            _item = new AllTourRoom(_tmpTourId,_tmpTourTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // h() on the shared statement runs only when this Callable is finalized by the garbage
        // collector, not after each run of the query.
        _statement.h();
      }
    });
  }

  /**
   * Returns an empty list because both columns map directly to String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
