/*
 * Stores and reads photo rows of the printing_photo table, where each row belongs to a tour
 * through stamprally_id and sits at a page within it. The constructor builds one insertion
 * adapter, one update adapter and six fixed SQL statements once, and every write method wraps its
 * SQL in a Callable passed to at.f. Each write runs inside the same bracket on the database: c,
 * then the statement, then o, with k in a finally block. The two read methods bind their query
 * when called. getPrintingPhotos then fills per-tour photo lists through the private relationship
 * fetch, which the static fetchRelationship also reaches for a chunk of keys.
 */
package com.ixmero.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helper.TextBinder;
import app.text.StringBuilders;

import android.database.Cursor;

import c5.SupportSQLiteStatement;

import com.ixmero.database.model.ixritra.printing.PrintingPhotoRoom;
import com.ixmero.database.model.ixritra.printing.PrintingTourPhotoRoom;
import com.ixmero.database.model.ixritra.printing.PrintingTourRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import p5.CursorUtil;

import pm.DBUtil;

import rs.m_2;

import xt.Unit;

import y4.EmptyResultSetException;
import y4.EntityDeletionOrUpdateAdapter;
import y4.EntityInsertionAdapter;
import y4.RoomDatabase;
import y4.RoomSQLiteQuery;
import y4.SharedSQLiteStatement;

public final class PrintingPhotoDao_Impl implements PrintingPhotoDao {
  /**
   * The database that every adapter, shared statement and query in this class is built on; the
   * constructor passes it to each of them.
   */
  private final RoomDatabase __db;

  /**
   * Because its SQL is INSERT OR REPLACE, saving an entity whose id already exists overwrites that
   * row instead of failing on the conflict.
   */
  private final y4.EntityInsertionAdapter<PrintingPhotoRoom> __insertionAdapterOfPrintingPhotoRoom;

  /**
   * Matches rows by id; with UPDATE OR ABORT, a constraint violation stops the statement rather
   * than being ignored.
   */
  private final y4.EntityDeletionOrUpdateAdapter __updateAdapterOfPrintingPhotoRoom;

  /**
   * Rewrites the content columns of the row found by tour and page; page and is_cover are not in
   * its SET list, so they keep their stored values.
   */
  private final y4.SharedSQLiteStatement __preparedStmtOfUpdatePrintingPhotoByIndex;

  /**
   * Sets page on the rows of one tour that currently have a given page.
   */
  private final y4.SharedSQLiteStatement __preparedStmtOfAddPrintingPhotoPage;

  /**
   * Deletes the row with a matching id.
   */
  private final y4.SharedSQLiteStatement __preparedStmtOfClearById;

  /**
   * Deletes every photo row of one tour.
   */
  private final y4.SharedSQLiteStatement __preparedStmtOfClearByTourId;

  /**
   * Deletes every row with a matching spot_key, whatever tour it belongs to.
   */
  private final y4.SharedSQLiteStatement __preparedStmtOfClearBySpotKey;

  /**
   * Deletes every row in the table and takes no bind parameters.
   */
  private final y4.SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * All adapters and statements are built here with fixed SQL, so the column order in each SQL
   * string must stay in step with the bind indices used below and in the methods.
   */
  public PrintingPhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintingPhotoRoom = new y4.EntityInsertionAdapter<PrintingPhotoRoom>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Bind index n fills the n-th column in this list, so getTourId goes to index 2,
        // stamprally_id, and isCover to index 10.
        return "INSERT OR REPLACE INTO `printing_photo` (`id`,`stamprally_id`,`spot_key`,`spot_name`,`path`,`date_time`,`state`,`page`,`is_edited`,`is_cover`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // For each of the ten columns, a null getter result takes the x branch, while a value goes
      // to o for strings or K for numbers, so nullable fields stay nullable in the row.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PrintingPhotoRoom entity) {
        if (entity.getId() == null) {
          statement.x(1);
        } else {
          statement.o(1, entity.getId());
        }
        if (entity.getTourId() == null) {
          statement.x(2);
        } else {
          statement.o(2, entity.getTourId());
        }
        if (entity.getSpotKey() == null) {
          statement.x(3);
        } else {
          statement.o(3, entity.getSpotKey());
        }
        if (entity.getSpotName() == null) {
          statement.x(4);
        } else {
          statement.o(4, entity.getSpotName());
        }
        if (entity.getPath() == null) {
          statement.x(5);
        } else {
          statement.o(5, entity.getPath());
        }
        if (entity.getDateTime() == null) {
          statement.x(6);
        } else {
          statement.K(6, entity.getDateTime());
        }
        if (entity.getState() == null) {
          statement.x(7);
        } else {
          statement.K(7, entity.getState());
        }
        if (entity.getPage() == null) {
          statement.x(8);
        } else {
          statement.K(8, entity.getPage());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. A null Boolean stays
        // null instead of becoming false; for example, isEdited() returning TRUE binds 1 at index
        // 9.
        final Integer _tmp_9;
        final Boolean _tmp_8 = entity.isEdited();
        if (_tmp_8 == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _tmp_8 ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.x(9);
        } else {
          statement.K(9, _tmp_9);
        }
        final Integer _tmp_11;
        final Boolean _tmp_10 = entity.isCover();
        if (_tmp_10 == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _tmp_10 ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.x(10);
        } else {
          statement.K(10, _tmp_11);
        }
      }
    };
    this.__updateAdapterOfPrintingPhotoRoom = new y4.EntityDeletionOrUpdateAdapter<PrintingPhotoRoom>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears twice: as parameter 1 in SET and as parameter 11 in WHERE, so the row is
        // found by the entity's id and its id is written back unchanged.
        return "UPDATE OR ABORT `printing_photo` SET `id` = ?,`stamprally_id` = ?,`spot_key` = ?,`spot_name` = ?,`path` = ?,`date_time` = ?,`state` = ?,`page` = ?,`is_edited` = ?,`is_cover` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PrintingPhotoRoom entity) {
        if (entity.getId() == null) {
          statement.x(1);
        } else {
          statement.o(1, entity.getId());
        }
        if (entity.getTourId() == null) {
          statement.x(2);
        } else {
          statement.o(2, entity.getTourId());
        }
        if (entity.getSpotKey() == null) {
          statement.x(3);
        } else {
          statement.o(3, entity.getSpotKey());
        }
        if (entity.getSpotName() == null) {
          statement.x(4);
        } else {
          statement.o(4, entity.getSpotName());
        }
        if (entity.getPath() == null) {
          statement.x(5);
        } else {
          statement.o(5, entity.getPath());
        }
        if (entity.getDateTime() == null) {
          statement.x(6);
        } else {
          statement.K(6, entity.getDateTime());
        }
        if (entity.getState() == null) {
          statement.x(7);
        } else {
          statement.K(7, entity.getState());
        }
        if (entity.getPage() == null) {
          statement.x(8);
        } else {
          statement.K(8, entity.getPage());
        }
        final Integer _tmp_9;
        final Boolean _tmp_8 = entity.isEdited();
        if (_tmp_8 == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _tmp_8 ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.x(9);
        } else {
          statement.K(9, _tmp_9);
        }
        final Integer _tmp_11;
        final Boolean _tmp_10 = entity.isCover();
        if (_tmp_10 == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _tmp_10 ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.x(10);
        } else {
          statement.K(10, _tmp_11);
        }
        // Parameter 11 feeds the WHERE clause and must be bound last, after the ten SET values.
        if (entity.getId() == null) {
          statement.x(11);
        } else {
          statement.o(11, entity.getId());
        }
      }
    };
    this.__preparedStmtOfUpdatePrintingPhotoByIndex = new y4.SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // stamprally_id is both set by ?1 and matched by ?8, and page is matched by ?9.
        // updatePrintingPhotoByIndex binds the same tourId to both ?1 and ?8.
        final String _query = "UPDATE printing_photo SET stamprally_id = ?, spot_key = ?, spot_name = ?, path = ?, date_time = ?, state = ?, is_edited = ? WHERE stamprally_id = ? AND page = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddPrintingPhotoPage = new y4.SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // ?1 is the page to write, ?2 the tour, and ?3 the page to match.
        final String _query = "UPDATE printing_photo SET page = ? WHERE stamprally_id = ? AND page = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearById = new y4.SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM printing_photo WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearByTourId = new y4.SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM printing_photo WHERE stamprally_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBySpotKey = new y4.SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM printing_photo WHERE spot_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new y4.SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM printing_photo";
        return _query;
      }
    };
  }

  /**
   * Passes the whole list to the update adapter in one bracket. An entity whose id matches no row
   * changes nothing, because the WHERE clause finds no row to update.
   */
  @Override
  public at.f updatePrintingPhoto(
      @NonNull final List<PrintingPhotoRoom> printingPhoto) {
    return new at.f(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() {
        __db.c();
        try {
          __updateAdapterOfPrintingPhotoRoom.handleMultiple(printingPhoto);
          // o is reached only when handleMultiple returns without throwing, while k in the finally
          // block runs in both cases.
          __db.o();
          return null;
        } finally {
          __db.k();
        }
      }
    }, 0);
  }

  /**
   * Single-entity form of the list update, with the same bracket and the same id-based matching.
   */
  @Override
  public at.f updatePrintingPhoto(@NonNull final PrintingPhotoRoom printingPhoto) {
    return new at.f(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() {
        __db.c();
        try {
          __updateAdapterOfPrintingPhotoRoom.handle(printingPhoto);
          __db.o();
          return null;
        } finally {
          __db.k();
        }
      }
    }, 0);
  }

  /**
   * The shared statement is acquired and bound before c. Its release sits in the outer finally, so
   * it runs even when the delete or the bracket throws, and later callers can acquire the
   * statement again.
   */
  @Override
  public at.f clearByTourId(@NonNull final String id) {
    return new at.f(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearByTourId.acquire();
        int _argIndex = 1;
        // id is annotated NonNull but is still checked; a null reaches the x branch instead of o.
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
          __preparedStmtOfClearByTourId.release(_stmt);
        }
      }
    }, 0);
  }

  /**
   * Binds the single id argument as soon as the method is called. The Callable passed to tl.e_2.q
   * reads the cursor, maps the first row and throws EmptyResultSetException when nothing matches,
   * so a missing id surfaces as an exception, not as null.
   */
  @NonNull
  @Override
  public m_2 getPrintingPhoto(@NonNull final String id) {
    final String _sql = "SELECT * FROM printing_photo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.x(_argIndex);
    } else {
      _statement.o(_argIndex, id);
    }
    return tl.e_2.q(new Callable<PrintingPhotoRoom>() {
      @Override
      @Nullable
      public PrintingPhotoRoom call() {
        final Cursor _cursor = DBUtil.H(__db, _statement,
            false);
        try {
          // Columns are found by name because the query selects *, unlike the relationship fetch,
          // which uses fixed positions from its explicit column list.
          final int _cursorIndexOfId = CursorUtil.o(_cursor, "id");
          final int _cursorIndexOfTourId = CursorUtil.o(_cursor, "stamprally_id");
          final int _cursorIndexOfSpotKey = CursorUtil.o(_cursor, "spot_key");
          final int _cursorIndexOfSpotName = CursorUtil.o(_cursor, "spot_name");
          final int _cursorIndexOfPath = CursorUtil.o(_cursor, "path");
          final int _cursorIndexOfDateTime = CursorUtil.o(_cursor, "date_time");
          final int _cursorIndexOfState = CursorUtil.o(_cursor, "state");
          final int _cursorIndexOfPage = CursorUtil.o(_cursor, "page");
          final int _cursorIndexOfEdited = CursorUtil.o(_cursor, "is_edited");
          final int _cursorIndexOfCover = CursorUtil.o(_cursor, "is_cover");
          final PrintingPhotoRoom _result;
          // Only the first row is mapped. Any further rows with the same id are ignored.
          if (_cursor.moveToFirst()) {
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
            final String _tmpSpotName;
            if (_cursor.isNull(_cursorIndexOfSpotName)) {
              _tmpSpotName = null;
            } else {
              _tmpSpotName = _cursor.getString(_cursorIndexOfSpotName);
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
            final Integer _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            // Reading an integer back as a Boolean: 0 gives false, any other value gives true (2
            // also gives true), and SQL NULL gives null.
            final Boolean _tmpEdited;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEdited);
            }
            if (_tmp == null) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _tmp != 0;
            }
            final Boolean _tmpCover;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCover);
            }
            if (_tmp_1 == null) {
              _tmpCover = null;
            } else {
              _tmpCover = _tmp_1 != 0;
            }
            _result = new PrintingPhotoRoom(_tmpId,_tmpTourId,_tmpSpotKey,_tmpSpotName,_tmpPath,_tmpDateTime,_tmpState,_tmpPage,_tmpEdited,_tmpCover);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.a());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Nothing in call() disposes of _statement. finalize is the only place this Callable calls h
      // on it.
      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  /**
   * Builds one tour together with its photos. The Callable runs inside a c/o/k bracket, so the
   * tour query and the relationship query run together. It first collects the distinct
   * stamprally_id keys into a map of empty lists, fills those lists through the relationship
   * fetch, and then maps the first row into a PrintingTourPhotoRoom.
   */
  @NonNull
  @Override
  public m_2 getPrintingPhotos(@NonNull final String id) {
    final String _sql = "SELECT * FROM printing_photo WHERE stamprally_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.x(_argIndex);
    } else {
      _statement.o(_argIndex, id);
    }
    return tl.e_2.q(new Callable<PrintingTourPhotoRoom>() {
      @Override
      @Nullable
      public PrintingTourPhotoRoom call() {
        __db.c();
        try {
          final Cursor _cursor = DBUtil.H(__db, _statement,
              true);
          try {
            final int _cursorIndexOfTourId = CursorUtil.o(_cursor, "stamprally_id");
            // Each key is added once. A tour with five photo rows yields one key with one empty
            // list, and null keys are never added.
            final HashMap<String, ArrayList<PrintingPhotoRoom>> _collectionPrintingPhoto = new HashMap<String, ArrayList<PrintingPhotoRoom>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfTourId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfTourId);
              }
              if (_tmpKey != null) {
                if (!_collectionPrintingPhoto.containsKey(_tmpKey)) {
                  _collectionPrintingPhoto.put(_tmpKey, new ArrayList<PrintingPhotoRoom>());
                }
              }
            }
            // Rewinds the cursor after the key scan so that the row mapping below reads from the
            // start again.
            _cursor.moveToPosition(-1);
            // After this call, each list holds every row whose stamprally_id equals its key,
            // because the fetch queries with stamprally_id IN the collected keys.
            __fetchRelationshipprintingPhotoAscomIxmeroDatabaseModelIxritraPrintingPrintingPhotoRoom(_collectionPrintingPhoto);
            final PrintingTourPhotoRoom _result;
            if (_cursor.moveToFirst()) {
              final PrintingTourPhotoRoom _tmpPrintingTour;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfTourId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfTourId);
              }
              // The tour carries only its id; the other two constructor arguments are null, since
              // this query reads nothing else about the tour.
              final PrintingTourRoom _tmpTour=new PrintingTourRoom(_tmpId,null,null);
              final ArrayList<PrintingPhotoRoom> _tmpPhotosCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfTourId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTourId);
              }
              // A null tour id was never put in the map, so it gets a fresh empty list instead of
              // a map lookup.
              if (_tmpKey_1 != null) {
                _tmpPhotosCollection = _collectionPrintingPhoto.get(_tmpKey_1);
              } else {
                _tmpPhotosCollection = new ArrayList<PrintingPhotoRoom>();
              }
              _tmpPrintingTour = new PrintingTourPhotoRoom(_tmpTour,_tmpPhotosCollection);
              _result = _tmpPrintingTour;
            } else {
              _result = null;
            }
            // A tour with no photo rows produces no first row, so it throws here instead of
            // returning an empty tour. o is then skipped, and k still runs in the finally block.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.a());
            }
            __db.o();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.k();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  /**
   * Inserts the whole list in one bracket. Because the SQL is INSERT OR REPLACE, an entity with an
   * existing id overwrites that row, including its page and is_cover.
   */
  @Override
  public at.f savePrintingPhoto(@NonNull final List<PrintingPhotoRoom> printingPhoto) {
    return new at.f(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() {
        __db.c();
        try {
          __insertionAdapterOfPrintingPhotoRoom.insert(printingPhoto);
          __db.o();
          return null;
        } finally {
          __db.k();
        }
      }
    }, 0);
  }

  /**
   * Binds the nine parameters in the statement's order. dateTime, state, index and isEdited are
   * primitives, so they never take the null branch that the four strings can. If no row of that
   * tour has that page, the UPDATE changes nothing and no error is raised.
   */
  @Override
  public at.f updatePrintingPhotoByIndex(@Nullable final String tourId,
      @Nullable final String spotKey, @Nullable final String spotName, @Nullable final String path,
      final long dateTime, final int state, final int index, final boolean isEdited) {
    return new at.f(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrintingPhotoByIndex.acquire();
        int _argIndex = 1;
        if (tourId == null) {
          _stmt.x(_argIndex);
        } else {
          _stmt.o(_argIndex, tourId);
        }
        _argIndex = 2;
        if (spotKey == null) {
          _stmt.x(_argIndex);
        } else {
          _stmt.o(_argIndex, spotKey);
        }
        _argIndex = 3;
        if (spotName == null) {
          _stmt.x(_argIndex);
        } else {
          _stmt.o(_argIndex, spotName);
        }
        _argIndex = 4;
        if (path == null) {
          _stmt.x(_argIndex);
        } else {
          _stmt.o(_argIndex, path);
        }
        _argIndex = 5;
        _stmt.K(_argIndex, dateTime);
        _argIndex = 6;
        _stmt.K(_argIndex, state);
        _argIndex = 7;
        // true binds 1 and false binds 0, the same encoding the adapters use for is_edited.
        final int _tmp = isEdited ? 1 : 0;
        _stmt.K(_argIndex, _tmp);
        _argIndex = 8;
        if (tourId == null) {
          _stmt.x(_argIndex);
        } else {
          _stmt.o(_argIndex, tourId);
        }
        _argIndex = 9;
        _stmt.K(_argIndex, index);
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
          __preparedStmtOfUpdatePrintingPhotoByIndex.release(_stmt);
        }
      }
    }, 0);
  }

  /**
   * Binds index at ?1 and ?3 and tourId at ?2, following the statement's parameter order.
   */
  @Override
  public at.f addPrintingPhotoPage(@Nullable final String tourId, final int index) {
    return new at.f(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddPrintingPhotoPage.acquire();
        int _argIndex = 1;
        _stmt.K(_argIndex, index);
        _argIndex = 2;
        if (tourId == null) {
          _stmt.x(_argIndex);
        } else {
          _stmt.o(_argIndex, tourId);
        }
        _argIndex = 3;
        _stmt.K(_argIndex, index);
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
          __preparedStmtOfAddPrintingPhotoPage.release(_stmt);
        }
      }
    }, 0);
  }

  /**
   * Uses the same acquire, bind, bracket and release order as clearByTourId, matching on the
   * primary id.
   */
  @Override
  public at.f clearById(@NonNull final String id) {
    return new at.f(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearById.acquire();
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
          __preparedStmtOfClearById.release(_stmt);
        }
      }
    }, 0);
  }

  /**
   * Builds the IN clause at call time, with one placeholder per list element, because the count
   * varies: three ids give three placeholders. The statement comes from __db.d on each call
   * instead of from a shared statement, so there is no release step.
   */
  @Override
  public at.f clearByList(@NonNull final List<String> id) {
    return new at.f(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() {
        final StringBuilder _stringBuilder = StringBuilders.newBuilderWith("DELETE FROM printing_photo WHERE id IN (");
        final int _inputSize = id.size();
        TextBinder.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.d(_sql);
        int _argIndex = 1;
        // Placeholders are numbered from 1 in list order, so the n-th id binds at index n.
        for (String _item : id) {
          if (_item == null) {
            _stmt.x(_argIndex);
          } else {
            _stmt.o(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.c();
        try {
          _stmt.t();
          __db.o();
          return null;
        } finally {
          __db.k();
        }
      }
    }, 0);
  }

  /**
   * Removes every row with this spot_key in any tour, using the shared statement's acquire,
   * bracket and release pattern.
   */
  @Override
  public at.f clearBySpotKey(@NonNull final String spotKey) {
    return new at.f(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearBySpotKey.acquire();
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

  /**
   * Nothing is bound, so the statement goes straight to the bracket and deletes every row.
   */
  @Override
  public at.f clear() {
    return new at.f(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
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

  /**
   * Fills the lists in the given map in place. One query selects every row whose stamprally_id is
   * a key of the map, and each row is appended to its key's list. An empty map returns at once. A
   * map with more keys than the limit below is handed to qm.e_2.v with a lambda that calls this
   * method on each map it receives, and this call then returns without querying itself.
   */
  private void __fetchRelationshipprintingPhotoAscomIxmeroDatabaseModelIxritraPrintingPrintingPhotoRoom(@NonNull final HashMap<String, ArrayList<PrintingPhotoRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // 999 is SQLite's default limit of bind parameters per statement
    if (_map.size() > 999) {
      qm.e_2.v(_map, (map) -> {
        __fetchRelationshipprintingPhotoAscomIxmeroDatabaseModelIxritraPrintingPrintingPhotoRoom(map);
        return Unit.a;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringBuilders.newBuilderWith("SELECT `id`,`stamprally_id`,`spot_key`,`spot_name`,`path`,`date_time`,`state`,`page`,`is_edited`,`is_cover` FROM `printing_photo` WHERE `stamprally_id` IN (");
    final int _inputSize = __mapKeySet.size();
    TextBinder.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, bound from 1 in key-set iteration order; three keys give arguments 1
    // to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.d(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.x(_argIndex);
      } else {
        _stmt.o(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.H(__db, _stmt, false);
    try {
      // If this lookup yields -1, the method returns without adding anything, and the finally
      // block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.n(_cursor, "stamprally_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the explicit column list in the SELECT above, so reordering
      // that list means changing these numbers too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTourId = 1;
      final int _cursorIndexOfSpotKey = 2;
      final int _cursorIndexOfSpotName = 3;
      final int _cursorIndexOfPath = 4;
      final int _cursorIndexOfDateTime = 5;
      final int _cursorIndexOfState = 6;
      final int _cursorIndexOfPage = 7;
      final int _cursorIndexOfEdited = 8;
      final int _cursorIndexOfCover = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // A row is added only when its key is non-null and present in the map.
        if (_tmpKey != null) {
          final ArrayList<PrintingPhotoRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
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
            final String _tmpSpotName;
            if (_cursor.isNull(_cursorIndexOfSpotName)) {
              _tmpSpotName = null;
            } else {
              _tmpSpotName = _cursor.getString(_cursorIndexOfSpotName);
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
            final Integer _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            final Boolean _tmpEdited;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEdited)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEdited);
            }
            if (_tmp == null) {
              _tmpEdited = null;
            } else {
              _tmpEdited = _tmp != 0;
            }
            final Boolean _tmpCover;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCover);
            }
            if (_tmp_1 == null) {
              _tmpCover = null;
            } else {
              _tmpCover = _tmp_1 != 0;
            }
            final PrintingPhotoRoom _item_1;
            _item_1 = new PrintingPhotoRoom(_tmpId,_tmpTourId,_tmpSpotKey,_tmpSpotName,_tmpPath,_tmpDateTime,_tmpState,_tmpPage,_tmpEdited,_tmpCover);
            // The SELECT has no ORDER BY, so each list follows the cursor's row order, not page
            // order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list. The only non-string conversion in this class, Boolean to integer, is
   * done inline in the bind and read code.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /** The printing-photo relationship fetch for a chunk of keys (SingleMapperFunction kind 8). */
  @SuppressWarnings("unchecked")
  public static void fetchRelationship(PrintingPhotoDao_Impl dao, HashMap<?, ?> map) {
    // The unchecked cast assumes String tour-id keys and ArrayList<PrintingPhotoRoom> values. A
    // map of another shape would fail with a ClassCastException once its entries are read as those
    // types.
    dao.__fetchRelationshipprintingPhotoAscomIxmeroDatabaseModelIxritraPrintingPrintingPhotoRoom((HashMap<String, ArrayList<PrintingPhotoRoom>>) map);
  }
}
