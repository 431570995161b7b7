/*
 * Reads and writes the ad table through the database object handed to the constructor. Write
 * methods wrap their work in a Callable passed to at.f, and nothing is written until that Callable
 * runs; each runs its statement between __db.c() and __db.k(), reaching __db.o() only if the
 * statement returned normally. Read methods build and bind their query when called and give e_2.q
 * a Callable that turns the cursor into AdRoom objects through __readAds. The upsert adapter and
 * the three reusable statements are created once in the constructor and shared by every call.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.h_2;

import com.ixmero.database.model.tour.AdRoom;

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

/**
 * Room DAO for the ads shown in the tour list (table ad, keyed by the ad id), written as Room
 * generates it for AdDao.
 */
public final class AdDao_Impl implements AdDao {
  private final p_2 __db;

  private final f<AdRoom> __insertionAdapterOfAdRoom;

  private final s_2 __preparedStmtOfSetClick;

  private final s_2 __preparedStmtOfUpdate;

  private final s_2 __preparedStmtOfClear;

  public AdDao_Impl(final p_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdRoom = new f<AdRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes saving an ad whose id already exists overwrite that row, so
        // saveAd and saveAds act as upserts keyed by id; `index` is quoted because it is an SQLite
        // keyword.
        return "INSERT OR REPLACE INTO `ad` (`id`,`image_url`,`title`,`text`,`stamprally_id`,`checkck_cd`,`url`,`last_sent_dt`,`is_hidden`,`clicked_dt`,`interval`,`action_type`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final h_2 statement, final AdRoom entity) {
        // Positions 1 to 13 follow the column list in createQuery; id is bound without a null
        // check, unlike every other field.
        statement.o(1, entity.getId());
        if (entity.getImage_url() == null) statement.x(2); else statement.o(2, entity.getImage_url());
        if (entity.getTitle() == null) statement.x(3); else statement.o(3, entity.getTitle());
        if (entity.getText() == null) statement.x(4); else statement.o(4, entity.getText());
        if (entity.getStamprally_id() == null) statement.x(5); else statement.o(5, entity.getStamprally_id());
        if (entity.getCheckck_cd() == null) statement.x(6); else statement.o(6, entity.getCheckck_cd());
        if (entity.getUrl() == null) statement.x(7); else statement.o(7, entity.getUrl());
        if (entity.getLast_sent_dt() == null) statement.x(8); else statement.o(8, entity.getLast_sent_dt());
        // The three Integer fields (is_hidden, interval, index) go through K, the String fields
        // through o, and any null field through x.
        if (entity.is_hidden() == null) statement.x(9); else statement.K(9, entity.is_hidden());
        if (entity.getClicked_dt() == null) statement.x(10); else statement.o(10, entity.getClicked_dt());
        if (entity.getInterval() == null) statement.x(11); else statement.K(11, entity.getInterval());
        if (entity.getAction_type() == null) statement.x(12); else statement.o(12, entity.getAction_type());
        if (entity.getIndex() == null) statement.x(13); else statement.K(13, entity.getIndex());
      }
    };
    this.__preparedStmtOfSetClick = new s_2(__db) {
      @Override
      public String createQuery() {
        // The placeholders run clicked_dt, action_type, id, which differs from the order of
        // setClick's parameters.
        return "UPDATE ad SET clicked_dt = ?, action_type = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdate = new s_2(__db) {
      @Override
      public String createQuery() {
        return "UPDATE ad SET last_sent_dt = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfClear = new s_2(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ad";
      }
    };
  }

  @Override
  public at.f saveAd(final AdRoom adRoom) {
    // Only builds the deferred work; the row is written when the Callable runs.
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() {
        __db.c();
        try {
          __insertionAdapterOfAdRoom.insert(adRoom);
          __db.o();
        } finally {
          __db.k();
        }
        return null;
      }
    }, 0);
  }

  @Override
  public at.f saveAds(final List<AdRoom> ads) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() {
        __db.c();
        try {
          // The whole list is inserted between one __db.c() and __db.k() pair, and __db.o() is
          // called only after the last row has gone in.
          __insertionAdapterOfAdRoom.insert(ads);
          __db.o();
        } finally {
          __db.k();
        }
        return null;
      }
    }, 0);
  }

  @Override
  public at.f setClick(final String id, final String click, final String type) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() {
        final h_2 _stmt = __preparedStmtOfSetClick.acquire();
        // Example: setClick("a1", "t", "open") binds "t" to 1, "open" to 2 and "a1" to 3,
        // following the SQL rather than the parameter order.
        if (click == null) _stmt.x(1); else _stmt.o(1, click);
        if (type == null) _stmt.x(2); else _stmt.o(2, type);
        // A null id is bound as NULL, and id = NULL is never true in SQL, so no row changes.
        if (id == null) _stmt.x(3); else _stmt.o(3, id);
        try {
          __db.c();
          try {
            _stmt.t();
            __db.o();
          } finally {
            __db.k();
          }
        } finally {
          // The release sits in the outer finally, so the shared statement is handed back even
          // when execution throws.
          __preparedStmtOfSetClick.release(_stmt);
        }
        return null;
      }
    }, 0);
  }

  @Override
  public m_2 getAds(final String id) {
    final String _sql = "SELECT * FROM ad WHERE id = ?";
    // The statement is created and bound once, here, when getAds is called; every run of the
    // Callable reuses those bindings, and finalize calls h on the statement.
    final q _statement = q.d(1, _sql);
    // As with the updates, a null id matches no rows and gives an empty list.
    if (id == null) _statement.x(1); else _statement.o(1, id);
    return e_2.q(new Callable<List<AdRoom>>() {
      @Override
      public List<AdRoom> call() {
        final Cursor _cursor = b.H(__db, _statement, false);
        try {
          return __readAds(_cursor);
        } finally {
          // Closed in finally, so the cursor is released even when __readAds throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  @Override
  public m_2 getAds() {
    final String _sql = "SELECT * FROM ad";
    final q _statement = q.d(0, _sql);
    return e_2.q(new Callable<List<AdRoom>>() {
      @Override
      public List<AdRoom> call() {
        final Cursor _cursor = b.H(__db, _statement, false);
        try {
          return __readAds(_cursor);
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

  @Override
  public at.f update(final String id, final String last) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() {
        final h_2 _stmt = __preparedStmtOfUpdate.acquire();
        // last goes to placeholder 1 (last_sent_dt) and id to 2, the reverse of the parameter
        // order.
        if (last == null) _stmt.x(1); else _stmt.o(1, last);
        if (id == null) _stmt.x(2); else _stmt.o(2, id);
        try {
          __db.c();
          try {
            _stmt.t();
            __db.o();
          } finally {
            __db.k();
          }
        } finally {
          __preparedStmtOfUpdate.release(_stmt);
        }
        return null;
      }
    }, 0);
  }

  @Override
  public at.f clear() {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() {
        // DELETE FROM ad has no WHERE clause, so it removes every ad row and has nothing to bind.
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

  /**
   * Column positions are resolved by name once, before the loop, rather than once per row.
   */
  private static List<AdRoom> __readAds(final Cursor _cursor) {
    final int _cursorIndexOfId = r_2.o(_cursor, "id");
    final int _cursorIndexOfImageUrl = r_2.o(_cursor, "image_url");
    final int _cursorIndexOfTitle = r_2.o(_cursor, "title");
    final int _cursorIndexOfText = r_2.o(_cursor, "text");
    final int _cursorIndexOfStamprallyId = r_2.o(_cursor, "stamprally_id");
    final int _cursorIndexOfCheckckCd = r_2.o(_cursor, "checkck_cd");
    final int _cursorIndexOfUrl = r_2.o(_cursor, "url");
    final int _cursorIndexOfLastSentDt = r_2.o(_cursor, "last_sent_dt");
    final int _cursorIndexOfIsHidden = r_2.o(_cursor, "is_hidden");
    final int _cursorIndexOfClickedDt = r_2.o(_cursor, "clicked_dt");
    final int _cursorIndexOfInterval = r_2.o(_cursor, "interval");
    final int _cursorIndexOfActionType = r_2.o(_cursor, "action_type");
    final int _cursorIndexOfIndex = r_2.o(_cursor, "index");
    // Sized from the row count; an empty result gives an empty list, never null.
    final List<AdRoom> _result = new ArrayList<AdRoom>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
      final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
      final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
      final String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
      final String _tmpStamprallyId = _cursor.isNull(_cursorIndexOfStamprallyId) ? null : _cursor.getString(_cursorIndexOfStamprallyId);
      final String _tmpCheckckCd = _cursor.isNull(_cursorIndexOfCheckckCd) ? null : _cursor.getString(_cursorIndexOfCheckckCd);
      final String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
      final String _tmpLastSentDt = _cursor.isNull(_cursorIndexOfLastSentDt) ? null : _cursor.getString(_cursorIndexOfLastSentDt);
      // isNull is tested first because getInt returns a primitive int and cannot report a missing
      // value; a NULL is_hidden therefore becomes a null Integer, while a stored 0 stays 0.
      final Integer _tmpIsHidden = _cursor.isNull(_cursorIndexOfIsHidden) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsHidden));
      final String _tmpClickedDt = _cursor.isNull(_cursorIndexOfClickedDt) ? null : _cursor.getString(_cursorIndexOfClickedDt);
      final Integer _tmpInterval = _cursor.isNull(_cursorIndexOfInterval) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfInterval));
      final String _tmpActionType = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getString(_cursorIndexOfActionType);
      final Integer _tmpIndex = _cursor.isNull(_cursorIndexOfIndex) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIndex));
      // The constructor arguments follow the table's column order, the same order bind uses.
      _result.add(new AdRoom(_tmpId,_tmpImageUrl,_tmpTitle,_tmpText,_tmpStamprallyId,_tmpCheckckCd,_tmpUrl,_tmpLastSentDt,_tmpIsHidden,_tmpClickedDt,_tmpInterval,_tmpActionType,_tmpIndex));
    }
    return _result;
  }

  /**
   * No type converters are needed: every AdRoom field maps straight to TEXT or INTEGER.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
