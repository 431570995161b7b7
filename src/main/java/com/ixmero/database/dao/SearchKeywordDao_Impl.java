/*
 * Keeps search keywords in the search_keyword table and returns the ten with the highest id. The
 * constructor prepares an insert-or-replace adapter and a whole-table delete on the shared __db.
 * saveKeyword and clear wrap those statements in c/o/k transactions inside Callables. getKeywords
 * pairs a fixed select with a Callable that maps rows to SearchKeywordRoom.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.h_2;

import com.ixmero.database.model.search.SearchKeywordRoom;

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

public final class SearchKeywordDao_Impl implements SearchKeywordDao {
  private final p_2 __db;

  private final f<SearchKeywordRoom> __insertionAdapterOfSearchKeywordRoom;

  private final s_2 __preparedStmtOfClear;

  public SearchKeywordDao_Impl(final p_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchKeywordRoom = new f<SearchKeywordRoom>(__db) {
      @Override
      public String createQuery() {
        // When a saved row clashes with an existing one on a primary or unique key, OR REPLACE
        // swaps the new row in rather than failing.
        return "INSERT OR REPLACE INTO `search_keyword` (`id`,`keyword`) VALUES (?,?)";
      }

      // x binds NULL, o binds a string and K binds an integer value
      @Override
      public void bind(final h_2 statement,
          final SearchKeywordRoom entity) {
        // id is bound as an integer and keyword as text; a null id binds SQL NULL.
        if (entity.getId() == null) {
          statement.x(1);
        } else {
          statement.K(1, entity.getId());
        }
        if (entity.getKeyword() == null) {
          statement.x(2);
        } else {
          statement.o(2, entity.getKeyword());
        }
      }
    };
    this.__preparedStmtOfClear = new s_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_keyword";
        return _query;
      }
    };
  }

  @Override
  public at.f clear() {
    final Callable<Void> _callable = new Callable<Void>() {
      @Override
      public Void call() {
        // Acquired before the transaction opens and released in the outer finally, so the
        // statement returns to its holder even if the delete throws.
        final h_2 _stmt = __preparedStmtOfClear.acquire();
        try {
          // c begins, o marks successful and k ends the transaction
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
    };
    return new at.f(_callable, 0);
  }

  @Override
  public m_2 getKeywords() {
    // Highest ids first and at most ten rows. Example: with ids 1 to 15 stored, the list holds ids
    // 15 down to 6, and the other five rows stay in the table.
    final String _sql = "SELECT * FROM search_keyword ORDER BY id DESC LIMIT 10";
    final q _statement = q.d(0, _sql);
    return e_2.q(new Callable<List<SearchKeywordRoom>>() {
      @Override
      public List<SearchKeywordRoom> call() {
        final Cursor _cursor = b.H(__db, _statement, false);
        try {
          final int _cursorIndexOfId = r_2.o(_cursor, "id");
          final int _cursorIndexOfKeyword = r_2.o(_cursor, "keyword");
          final List<SearchKeywordRoom> _result = new ArrayList<SearchKeywordRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchKeywordRoom _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The isNull test comes first, so a NULL id stays null instead of being read as a
              // number.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            _item = new SearchKeywordRoom(_tmpId,_tmpKeyword);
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
   * Nothing is written here; the Callable runs the insert inside a transaction and marks it
   * successful only after insert returns.
   */
  @Override
  public at.f saveKeyword(final SearchKeywordRoom keyword) {
    final Callable<Void> _callable = new Callable<Void>() {
      @Override
      public Void call() {
        __db.c();
        try {
          __insertionAdapterOfSearchKeywordRoom.insert(keyword);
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
   * Empty list: id and keyword map directly to integer and text columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
