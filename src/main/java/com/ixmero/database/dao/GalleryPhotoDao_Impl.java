/*
 * Stores, updates, deletes and reads rows of the gallery_photo table, where each row holds an id,
 * a stamprally_id, a spot_key, a path, a date_time number and an is_selected flag. Each write puts
 * its SQL inside a Callable given to at.f, running __db.c() first, __db.o() only after the SQL
 * succeeds, and __db.k() in finally. Three delete methods filter by id, by spot_key or by
 * stamprally_id, and each has its own reusable statement. Two read methods filter by spot_key or
 * by stamprally_id; each binds its argument at call time and passes tl.e_2.q a Callable that turns
 * cursor rows into GalleryPhotoRoom objects with the same conversion code.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.h_2;

import com.ixmero.database.model.ixritra.gallery.GalleryPhotoRoom;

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
public final class GalleryPhotoDao_Impl implements GalleryPhotoDao {
  /**
   * Every adapter, delete statement and query in this class is built on this single instance.
   */
  private final p_2 __db;

  /**
   * Uses INSERT OR REPLACE, so a saved photo that collides with an existing row on a table
   * constraint replaces that row instead of failing.
   */
  private final f __insertionAdapterOfGalleryPhotoRoom;

  /**
   * The update is keyed on id and uses UPDATE OR REPLACE, unlike the all_tour update. A constraint
   * conflict during the update therefore deletes the rows it collides with instead of aborting.
   */
  private final e_2 __updateAdapterOfGalleryPhotoRoom;

  /**
   * Each delete statement is built once and reused through acquire and release in its matching
   * clear method.
   */
  private final s_2 __preparedStmtOfClearById;

  private final s_2 __preparedStmtOfClearBySpotKey;

  private final s_2 __preparedStmtOfClearByTourId;

  public GalleryPhotoDao_Impl(p_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfGalleryPhotoRoom = new f(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gallery_photo` (`id`,`stamprally_id`,`spot_key`,`path`,`date_time`,`is_selected`) VALUES (?,?,?,?,?,?)";
      }

      // Binds positions 1 to 6 in the INSERT's column order. Text fields go through o, date_time
      // and the selection flag go through K, and any null field takes the x branch.
      public void bind(h_2 stmt, GalleryPhotoRoom value) {
        if (value.getId() == null) {
          stmt.x(1);
        } else {
          stmt.o(1, value.getId());
        }
        if (value.getTourId() == null) {
          stmt.x(2);
        } else {
          stmt.o(2, value.getTourId());
        }
        if (value.getSpotKey() == null) {
          stmt.x(3);
        } else {
          stmt.o(3, value.getSpotKey());
        }
        if (value.getPath() == null) {
          stmt.x(4);
        } else {
          stmt.o(4, value.getPath());
        }
        // A missing date_time is not turned into 0; it takes the x branch.
        if (value.getDateTime() == null) {
          stmt.x(5);
        } else {
          stmt.K(5, value.getDateTime());
        }
        // The flag becomes an integer, so true gives 1 and false gives 0, while null stays null
        // and then takes the x branch.
        final Integer _tmp;
        if (value.isSelected() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSelected() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.x(6);
        } else {
          stmt.K(6, _tmp);
        }
      }

      // Routes the untyped adapter call to the typed binder
      @Override
      public void bind(h_2 arg0, Object arg1) {
        bind(arg0, (GalleryPhotoRoom) arg1);
      }
    };
    this.__updateAdapterOfGalleryPhotoRoom = new e_2(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `gallery_photo` SET `id` = ?,`stamprally_id` = ?,`spot_key` = ?,`path` = ?,`date_time` = ?,`is_selected` = ? WHERE `id` = ?";
      }

      // Positions 1 to 6 are bound the same way as in the insert, and position 7 repeats the id
      // for WHERE `id` = ?. Because positions 1 and 7 get the same id, the photo's own row is the
      // one updated and its id never changes.
      public void bind(h_2 stmt, GalleryPhotoRoom value) {
        if (value.getId() == null) {
          stmt.x(1);
        } else {
          stmt.o(1, value.getId());
        }
        if (value.getTourId() == null) {
          stmt.x(2);
        } else {
          stmt.o(2, value.getTourId());
        }
        if (value.getSpotKey() == null) {
          stmt.x(3);
        } else {
          stmt.o(3, value.getSpotKey());
        }
        if (value.getPath() == null) {
          stmt.x(4);
        } else {
          stmt.o(4, value.getPath());
        }
        if (value.getDateTime() == null) {
          stmt.x(5);
        } else {
          stmt.K(5, value.getDateTime());
        }
        final Integer _tmp;
        if (value.isSelected() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSelected() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.x(6);
        } else {
          stmt.K(6, _tmp);
        }
        if (value.getId() == null) {
          stmt.x(7);
        } else {
          stmt.o(7, value.getId());
        }
      }

      // Routes the untyped adapter call to the typed binder
      @Override
      public void bind(h_2 arg0, Object arg1) {
        bind(arg0, (GalleryPhotoRoom) arg1);
      }
    };
    this.__preparedStmtOfClearById = new s_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gallery_photo WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBySpotKey = new s_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gallery_photo WHERE spot_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearByTourId = new s_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gallery_photo WHERE stamprally_id = ?";
        return _query;
      }
    };
  }

  @Override
  public at.f saveGalleryPhoto(final GalleryPhotoRoom photo) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs after c(), o() is reached only if the insert returns, and k() runs in
        // finally regardless.
        __db.c();
        try {
          __insertionAdapterOfGalleryPhotoRoom.insert(photo);
          __db.o();
          return null;
        } finally {
          __db.k();
        }
      }
    }, 0);
  }

  @Override
  public at.f updateGalleryPhotos(final List<GalleryPhotoRoom> photos) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.c();
        try {
          // The whole list goes to handleMultiple within one c()/o()/k() bracket, and o() is not
          // reached if handleMultiple throws.
          __updateAdapterOfGalleryPhotoRoom.handleMultiple(photos);
          __db.o();
          return null;
        } finally {
          __db.k();
        }
      }
    }, 0);
  }

  @Override
  public at.f clearById(final String id) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is released in the outer finally, after k(), on both success and failure.
        final h_2 _stmt = __preparedStmtOfClearById.acquire();
        int _argIndex = 1;
        // The only placeholder is position 1, and a null id takes the x branch instead of o.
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
          __preparedStmtOfClearById.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public at.f clearBySpotKey(final String spotKey) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Deletes every photo whose spot_key equals the argument, so one call can remove many
        // rows. It uses the same acquire, c(), execute, o(), k(), release order as clearById.
        final h_2 _stmt = __preparedStmtOfClearBySpotKey.acquire();
        int _argIndex = 1;
        if (spotKey == null) {
          _stmt.x(_argIndex);
        } else {
          _stmt.o(_argIndex, spotKey);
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
          __preparedStmtOfClearBySpotKey.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public at.f clearByTourId(final String tourId) {
    return new at.f(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Deletes every photo that shares the given stamprally_id, whatever its spot_key, in the
        // same order as the other two deletes.
        final h_2 _stmt = __preparedStmtOfClearByTourId.acquire();
        int _argIndex = 1;
        if (tourId == null) {
          _stmt.x(_argIndex);
        } else {
          _stmt.o(_argIndex, tourId);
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
          __preparedStmtOfClearByTourId.release(_stmt);
        }
      }
    }, 0);
  }

  @Override
  public m_2 getGalleryPhotos(final String spotKey) {
    // spotKey is bound now, and every run of the Callable below uses this same bound statement.
    final String _sql = "SELECT * FROM gallery_photo WHERE spot_key = ?";
    final q _statement
        = q.d(1, _sql);
    int _argIndex = 1;
    if (spotKey == null) {
      _statement.x(_argIndex);
    } else {
      _statement.o(_argIndex, spotKey);
    }
    return tl.e_2.q(new Callable<List<GalleryPhotoRoom>>() {
      @Override
      public List<GalleryPhotoRoom> call() throws Exception {
        final Cursor _cursor = b.H(__db, _statement, false);
        try {
          // Column positions are resolved by name once per run, so the column order of SELECT *
          // does not matter.
          final int _cursorIndexOfId = r_2.o(_cursor, "id");
          final int _cursorIndexOfTourId = r_2.o(_cursor, "stamprally_id");
          final int _cursorIndexOfSpotKey = r_2.o(_cursor, "spot_key");
          final int _cursorIndexOfPath = r_2.o(_cursor, "path");
          final int _cursorIndexOfDateTime = r_2.o(_cursor, "date_time");
          final int _cursorIndexOfIsSelected = r_2.o(_cursor, "is_selected");
          // The list is presized to the row count, and a query with no matching rows gives an
          // empty list.
          final List<GalleryPhotoRoom> _result = new ArrayList<GalleryPhotoRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GalleryPhotoRoom _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getString(_cursorIndexOfTourId);
            }
            final String _tmpSpotKey;
            if (_cursor.isNull(_cursorIndexOfSpotKey)) {
              _tmpSpotKey = null;
            } else {
              _tmpSpotKey = _cursor.getString(_cursorIndexOfSpotKey);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            // date_time is read as a long and boxed, so a SQL NULL stays null instead of becoming
            // 0.
            final Long _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            }
            // Decodes the flag in two steps: NULL stays null, and any other integer is true unless
            // it equals 0. For example, a stored 1 gives true, 0 gives false, and a stored 2 would
            // also give true.
            final Boolean _tmpIsSelected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSelected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            if (_tmp == null) {
              _tmpIsSelected = null;
            } else {
              _tmpIsSelected = _tmp != 0;
            }
            _item = new GalleryPhotoRoom(_tmpId,_tmpTourId,_tmpSpotKey,_tmpPath,_tmpDateTime,_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every exit, including an exception while a row is being read.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // h() runs only when this Callable is finalized by the garbage collector, not after each
        // run of the query.
        _statement.h();
      }
    });
  }

  @Override
  public m_2 getGalleryPhotosByTourId(final String tourId) {
    // The row decoding below is the same as in getGalleryPhotos and only the WHERE column differs,
    // so any change to the decoding must be made in both methods.
    final String _sql = "SELECT * FROM gallery_photo WHERE stamprally_id = ?";
    final q _statement
        = q.d(1, _sql);
    int _argIndex = 1;
    if (tourId == null) {
      _statement.x(_argIndex);
    } else {
      _statement.o(_argIndex, tourId);
    }
    return tl.e_2.q(new Callable<List<GalleryPhotoRoom>>() {
      @Override
      public List<GalleryPhotoRoom> call() throws Exception {
        final Cursor _cursor = b.H(__db, _statement, false);
        try {
          final int _cursorIndexOfId = r_2.o(_cursor, "id");
          final int _cursorIndexOfTourId = r_2.o(_cursor, "stamprally_id");
          final int _cursorIndexOfSpotKey = r_2.o(_cursor, "spot_key");
          final int _cursorIndexOfPath = r_2.o(_cursor, "path");
          final int _cursorIndexOfDateTime = r_2.o(_cursor, "date_time");
          final int _cursorIndexOfIsSelected = r_2.o(_cursor, "is_selected");
          final List<GalleryPhotoRoom> _result = new ArrayList<GalleryPhotoRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GalleryPhotoRoom _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getString(_cursorIndexOfTourId);
            }
            final String _tmpSpotKey;
            if (_cursor.isNull(_cursorIndexOfSpotKey)) {
              _tmpSpotKey = null;
            } else {
              _tmpSpotKey = _cursor.getString(_cursorIndexOfSpotKey);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            }
            final Boolean _tmpIsSelected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSelected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            if (_tmp == null) {
              _tmpIsSelected = null;
            } else {
              _tmpIsSelected = _tmp != 0;
            }
            _item = new GalleryPhotoRoom(_tmpId,_tmpTourId,_tmpSpotKey,_tmpPath,_tmpDateTime,_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As in getGalleryPhotos, h() is left to finalize.
        _statement.h();
      }
    });
  }

  /**
   * Returns an empty list because each column is read inline as a String, a Long or an
   * integer-coded Boolean, so no converter class is listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
