/*
 * Stores, updates, deletes and reads spot rows of the all_tour_spot table, and reads all_tour rows
 * together with their spots. Each write method wraps its work in a Callable that calls __db.c(),
 * does the work, then calls __db.o(), with __db.k() in a finally block. Nothing touches the
 * database until that Callable is called. Writes go through the insert and update adapter objects
 * built in init, which bind entity fields to the ? placeholders by position, or through delete
 * statements that are acquired and then released. getTourSpot reads tours in two passes and calls
 * fetchAllSpotFilterRelationship between them to fill each tour's spot list from AllSpotFilter
 * rows keyed by stamprally_id.
 */
package com.ixmero.database.dao

import android.database.Cursor
import c5.h_2
import com.ixmero.database.model.ixritra.all.AllSpotPhotoRoom
import com.ixmero.database.model.ixritra.all.AllSpotRoom
import com.ixmero.database.model.ixritra.all.AllTourRoom
import com.ixmero.database.model.ixritra.all.AllTourSpotRoom
import com.ixmero.database.model.ixritra.partial.AllSpotDateUpdateRoom
import com.ixmero.database.model.ixritra.partial.AllSpotPhotoUpdateRoom
import com.ixmero.database.model.ixritra.partial.AllSpotUpdateRoom
import com.ixmero.database.model.ixritra.view.AllSpotFilter
import converter.Converters
import p5.r_2
import rs.a_2
import rs.m_2
import y4.e_2
import y4.f
import y4.p_2
import y4.q
import y4.s_2
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class AllSpotDao_Impl(
  __db: p_2,
) : AllSpotDao {
  /**
   * Shared by every adapter, prepared statement and query below. Each adapter object also receives
   * it through its constructor.
   */
  private val __db: p_2

  /**
   * One instance serves both directions. toAllSpotPhotoList turns the photo list into the String
   * bound to spot_photo, and fromAllSpotPhotoList turns the stored String back into a list on
   * every read path.
   */
  private val __converters: Converters = Converters()

  /**
   * Writes whole AllSpotRoom rows. Under INSERT OR REPLACE, a row that conflicts with an existing
   * row on a uniqueness constraint replaces it instead of failing.
   */
  private val __insertionAdapterOfAllSpotRoom: f<AllSpotRoom>

  /**
   * Rewrites every column except spot_photo for the row matched by spot_key, so stored photos keep
   * their value.
   */
  private val __updateAdapterOfAllSpotUpdateRoomAsAllSpotRoom:
      e_2<AllSpotUpdateRoom>

  /**
   * Changes only spot_key and near_in_date. All other columns of the matched row stay as they are.
   */
  private val __updateAdapterOfAllSpotDateUpdateRoomAsAllSpotRoom:
      e_2<AllSpotDateUpdateRoom>

  /**
   * Changes only spot_key and spot_photo. It uses OR REPLACE where the other two update adapters
   * use OR ABORT, so a constraint conflict replaces the conflicting row instead of aborting the
   * statement.
   */
  private val __updateAdapterOfAllSpotPhotoUpdateRoomAsAllSpotRoom:
      e_2<AllSpotPhotoUpdateRoom>

  /**
   * Each delete statement is acquired per call and released in a finally block. clear() uses the
   * one without a placeholder and binds nothing.
   */
  private val __preparedStmtOfClearByTourId: s_2

  private val __preparedStmtOfClear: s_2

  private val __preparedStmtOfClearAll: s_2
  init {
    this.__db = __db
    // The bind positions must follow the column list: 1 spot_key, 2 spot_name, 3 last_modified, 4
    // center_time_range, 5 near_in_date, 6 spot_photo, 7 stamprally_id. Position 7 is filled from
    // entity.tourId.
    this.__insertionAdapterOfAllSpotRoom = object : f<AllSpotRoom>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `all_tour_spot` (`spot_key`,`spot_name`,`last_modified`,`center_time_range`,`near_in_date`,`spot_photo`,`stamprally_id`) VALUES (?,?,?,?,?,?,?)"

      public override fun bind(statement: h_2, entity: AllSpotRoom) {
        // Each nullable field takes the x branch when it is null and the o or K branch otherwise,
        // always at the same position.
        if (entity.spotKey == null) {
          statement.x(1)
        } else {
          statement.o(1, entity.spotKey)
        }
        if (entity.spotName == null) {
          statement.x(2)
        } else {
          statement.o(2, entity.spotName)
        }
        if (entity.lastModified == null) {
          statement.x(3)
        } else {
          statement.o(3, entity.lastModified)
        }
        if (entity.centerTimeRange == null) {
          statement.x(4)
        } else {
          // centerTimeRange is widened to Long for K, the same setter nearInDate uses at position
          // 5. Reads take the value back with getInt.
          statement.K(4, entity.centerTimeRange.toLong())
        }
        if (entity.nearInDate == null) {
          statement.x(5)
        } else {
          statement.K(5, entity.nearInDate)
        }
        // spot_photo has no null branch. The converter's non-null String is always passed for
        // position 6, which matches the !! that the readers apply to this column.
        val _tmp: String = __converters.toAllSpotPhotoList(entity.spotPhoto)
        statement.o(6, _tmp)
        if (entity.tourId == null) {
          statement.x(7)
        } else {
          statement.o(7, entity.tourId)
        }
      }
    }
    this.__updateAdapterOfAllSpotUpdateRoomAsAllSpotRoom = object :
        e_2<AllSpotUpdateRoom>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `all_tour_spot` SET `spot_key` = ?,`spot_name` = ?,`last_modified` = ?,`center_time_range` = ?,`near_in_date` = ?,`stamprally_id` = ? WHERE `spot_key` = ?"

      // Positions 1 to 6 follow the SET list, with tourId again feeding stamprally_id. Position 7
      // binds spotKey a second time for the WHERE clause, so the matched row is rewritten under
      // the same key.
      public override fun bind(statement: h_2, entity: AllSpotUpdateRoom) {
        if (entity.spotKey == null) {
          statement.x(1)
        } else {
          statement.o(1, entity.spotKey)
        }
        if (entity.spotName == null) {
          statement.x(2)
        } else {
          statement.o(2, entity.spotName)
        }
        if (entity.lastModified == null) {
          statement.x(3)
        } else {
          statement.o(3, entity.lastModified)
        }
        if (entity.centerTimeRange == null) {
          statement.x(4)
        } else {
          statement.K(4, entity.centerTimeRange.toLong())
        }
        if (entity.nearInDate == null) {
          statement.x(5)
        } else {
          statement.K(5, entity.nearInDate)
        }
        if (entity.tourId == null) {
          statement.x(6)
        } else {
          statement.o(6, entity.tourId)
        }
        if (entity.spotKey == null) {
          statement.x(7)
        } else {
          statement.o(7, entity.spotKey)
        }
      }
    }
    this.__updateAdapterOfAllSpotDateUpdateRoomAsAllSpotRoom = object :
        e_2<AllSpotDateUpdateRoom>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `all_tour_spot` SET `spot_key` = ?,`near_in_date` = ? WHERE `spot_key` = ?"

      // Position 3 repeats spotKey for the WHERE clause, in the same way as the full update.
      public override fun bind(statement: h_2, entity: AllSpotDateUpdateRoom) {
        if (entity.spotKey == null) {
          statement.x(1)
        } else {
          statement.o(1, entity.spotKey)
        }
        if (entity.nearInDate == null) {
          statement.x(2)
        } else {
          statement.K(2, entity.nearInDate)
        }
        if (entity.spotKey == null) {
          statement.x(3)
        } else {
          statement.o(3, entity.spotKey)
        }
      }
    }
    this.__updateAdapterOfAllSpotPhotoUpdateRoomAsAllSpotRoom = object :
        e_2<AllSpotPhotoUpdateRoom>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `all_tour_spot` SET `spot_key` = ?,`spot_photo` = ? WHERE `spot_key` = ?"

      // The photo list goes through the same converter as the insert, so both write paths store
      // spot_photo in one format.
      public override fun bind(statement: h_2, entity: AllSpotPhotoUpdateRoom) {
        if (entity.spotKey == null) {
          statement.x(1)
        } else {
          statement.o(1, entity.spotKey)
        }
        val _tmp: String = __converters.toAllSpotPhotoList(entity.spotPhoto)
        statement.o(2, _tmp)
        if (entity.spotKey == null) {
          statement.x(3)
        } else {
          statement.o(3, entity.spotKey)
        }
      }
    }
    // Removes every spot of one tour, matched on stamprally_id, which is the column that tourId
    // fills.
    this.__preparedStmtOfClearByTourId = object : s_2(__db) {
      public override fun createQuery(): String =
          "DELETE FROM all_tour_spot WHERE stamprally_id = ?"
    }
    this.__preparedStmtOfClear = object : s_2(__db) {
      public override fun createQuery(): String = "DELETE FROM all_tour_spot WHERE spot_key = ?"
    }
    // Takes no argument and empties the whole table.
    this.__preparedStmtOfClearAll = object : s_2(__db) {
      public override fun createQuery(): String = "DELETE FROM all_tour_spot"
    }
  }

  /**
   * The Callable body runs only when it is called, so building the returned value does no database
   * work. o() is reached only if insert returns normally, while k() runs on both paths.
   */
  public override fun saveSpot(allSpot: List<AllSpotRoom>): at.f {
    val _loroCallable: Callable<Unit> = Callable<Unit> {
      __db.c()
      try {
        __insertionAdapterOfAllSpotRoom.insert(allSpot)
        __db.o()
      } finally {
        __db.k()
      }
    }
    return at.f(_loroCallable, 0)
  }

  /**
   * Same sequence as the list overload, applied to a single entity.
   */
  public override fun saveSpot(allSpot: AllSpotRoom): at.f {
    val _loroCallable: Callable<Unit> = Callable<Unit> {
      __db.c()
      try {
        __insertionAdapterOfAllSpotRoom.insert(allSpot)
        __db.o()
      } finally {
        __db.k()
      }
    }
    return at.f(_loroCallable, 0)
  }

  /**
   * The whole list is passed to handleMultiple inside a single c()/o()/k() bracket. An exception
   * from any element skips o() for the entire batch.
   */
  public override fun updateSpot(allSpot: List<AllSpotUpdateRoom>): at.f {
    val _loroCallable: Callable<Unit> = Callable<Unit> {
      __db.c()
      try {
        __updateAdapterOfAllSpotUpdateRoomAsAllSpotRoom.handleMultiple(allSpot)
        __db.o()
      } finally {
        __db.k()
      }
    }
    return at.f(_loroCallable, 0)
  }

  public override fun updateSpotDate(allSpot: AllSpotDateUpdateRoom): at.f {
    val _loroCallable: Callable<Unit> = Callable<Unit> {
      __db.c()
      try {
        __updateAdapterOfAllSpotDateUpdateRoomAsAllSpotRoom.handle(allSpot)
        __db.o()
      } finally {
        __db.k()
      }
    }
    return at.f(_loroCallable, 0)
  }

  public override fun updateSpotPhoto(photoUpdate: AllSpotPhotoUpdateRoom): at.f {
    val _loroCallable: Callable<Unit> = Callable<Unit> {
      __db.c()
      try {
        __updateAdapterOfAllSpotPhotoUpdateRoomAsAllSpotRoom.handle(photoUpdate)
        __db.o()
      } finally {
        __db.k()
      }
    }
    return at.f(_loroCallable, 0)
  }

  /**
   * Same single bracket for the batch as updateSpot, but through the OR REPLACE photo adapter.
   */
  public override fun updateSpotPhotos(photoUpdates: List<AllSpotPhotoUpdateRoom>): at.f {
    val _loroCallable: Callable<Unit> = Callable<Unit> {
      __db.c()
      try {
        __updateAdapterOfAllSpotPhotoUpdateRoomAsAllSpotRoom.handleMultiple(photoUpdates)
        __db.o()
      } finally {
        __db.k()
      }
    }
    return at.f(_loroCallable, 0)
  }

  public override fun clearByTourId(tourId: String): at.f {
    val _loroCallable: Callable<Unit> = Callable<Unit> {
      val _stmt: h_2 = __preparedStmtOfClearByTourId.acquire()
      var _argIndex: Int = 1
      if (tourId == null) {
        _stmt.x(_argIndex)
      } else {
        _stmt.o(_argIndex, tourId)
      }
      // The two nested finally blocks keep the order k() then release(_stmt), and both still run
      // when t() throws.
      try {
        __db.c()
        try {
          _stmt.t()
          __db.o()
        } finally {
          __db.k()
        }
      } finally {
        __preparedStmtOfClearByTourId.release(_stmt)
      }
    }
    return at.f(_loroCallable, 0)
  }

  /**
   * Deletes the row whose spot_key equals key. A key with no matching row deletes nothing.
   */
  public override fun clear(key: String): at.f {
    val _loroCallable: Callable<Unit> = Callable<Unit> {
      val _stmt: h_2 = __preparedStmtOfClear.acquire()
      var _argIndex: Int = 1
      if (key == null) {
        _stmt.x(_argIndex)
      } else {
        _stmt.o(_argIndex, key)
      }
      try {
        __db.c()
        try {
          _stmt.t()
          __db.o()
        } finally {
          __db.k()
        }
      } finally {
        __preparedStmtOfClear.release(_stmt)
      }
    }
    return at.f(_loroCallable, 0)
  }

  public override fun clear(): at.f {
    val _loroCallable: Callable<Unit> = Callable<Unit> {
      val _stmt: h_2 = __preparedStmtOfClearAll.acquire()
      // There is nothing to bind, so the try block starts right after acquire.
      try {
        __db.c()
        try {
          _stmt.t()
          __db.o()
        } finally {
          __db.k()
        }
      } finally {
        __preparedStmtOfClearAll.release(_stmt)
      }
    }
    return at.f(_loroCallable, 0)
  }

  /**
   * Reads all_tour, not all_tour_spot. Each result row starts as an AllTourRoom built from
   * stamprally_id and tour_title, and its spot list comes from the AllSpotFilter fetch.
   */
  public override fun getTourSpot(stampRallyId: String): m_2<List<AllTourSpotRoom>> {
    val _statement: q = q.d(1, "SELECT * FROM all_tour WHERE stamprally_id = ?")
    var _argIndex: Int = 1
    if (stampRallyId == null) {
      _statement.x(_argIndex)
    } else {
      _statement.o(_argIndex, stampRallyId)
    }
    return tl.e_2.q(object : Callable<List<AllTourSpotRoom>> {
      public override fun call(): List<AllTourSpotRoom> {
        // c(), o() and k() wrap the whole read, including the nested relationship query, so both
        // reads fall inside one bracket.
        __db.c()
        try {
          val _cursor: Cursor = pm.b.H(__db, _statement, true)
          try {
            val _cursorIndexOfStampRallyId: Int = r_2.o(_cursor, "stamprally_id")
            val _cursorIndexOfTourTitle: Int = r_2.o(_cursor, "tour_title")
            val _collectionAllSpotFilter: HashMap<String, ArrayList<AllSpotFilter>> =
                HashMap<String, ArrayList<AllSpotFilter>>()
            // First pass: each distinct non-null stamprally_id becomes a map key with an empty
            // list, and rows that repeat an id share one entry. For example, ids A, A, null, B
            // give {A: [], B: []}.
            while (_cursor.moveToNext()) {
              val _tmpKey: String?
              _tmpKey = if (_cursor.isNull(_cursorIndexOfStampRallyId)) null else
                  _cursor.getString(_cursorIndexOfStampRallyId)
              if (_tmpKey != null) {
                if (!_collectionAllSpotFilter.containsKey(_tmpKey)) {
                  _collectionAllSpotFilter.put(_tmpKey, ArrayList<AllSpotFilter>())
                }
              }
            }
            // Moves the cursor before the first row so that the second moveToNext loop starts
            // again at row 0. Without this step the second pass would see no rows.
            _cursor.moveToPosition(-1)
            // This call must run between the two passes. It adds AllSpotFilter items to the lists
            // already in the map, and the second pass hands out those same list objects.
            fetchAllSpotFilterRelationship(_collectionAllSpotFilter)
            val _result: ArrayList<AllTourSpotRoom> = ArrayList<AllTourSpotRoom>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _tmpStampRallyId: String?
              if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
                _tmpStampRallyId = null
              } else {
                _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId)
              }
              val _tmpTourTitle: String?
              if (_cursor.isNull(_cursorIndexOfTourTitle)) {
                _tmpTourTitle = null
              } else {
                _tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle)
              }
              val _tmpAllTour: AllTourRoom = AllTourRoom(_tmpStampRallyId, _tmpTourTitle)
              val _tmpSpot: ArrayList<AllSpotFilter>
              val _tmpKey_1: String?
              _tmpKey_1 = if (_cursor.isNull(_cursorIndexOfStampRallyId)) null else
                  _cursor.getString(_cursorIndexOfStampRallyId)
              // The first pass put every non-null id into the map, so the !! lookup finds a list.
              // Rows with a null id get a new empty list instead. In the A, A, null, B example,
              // both A tours receive the same list object.
              if (_tmpKey_1 != null) {
                _tmpSpot = _collectionAllSpotFilter.get(_tmpKey_1)!!
              } else {
                _tmpSpot = ArrayList<AllSpotFilter>()
              }
              _result.add(AllTourSpotRoom(_tmpAllTour, _tmpSpot))
            }
            // o() is reached only after both passes and the relationship fetch have finished,
            // while k() runs either way.
            __db.o()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          __db.k()
        }
      }

      // Releases the query once this callable is garbage collected.
      fun finalize() {
        _statement.h()
      }
    })
  }

  /**
   * A single pass with no c()/o()/k() bracket, unlike getTourSpot. Columns are looked up by name,
   * so their order in the table does not matter here.
   */
  public override fun getTourSpotBySpotKey(spotKey: String): m_2<List<AllSpotRoom>> {
    val _statement: q = q.d(1, "SELECT * FROM all_tour_spot WHERE spot_key = ?")
    var _argIndex: Int = 1
    if (spotKey == null) {
      _statement.x(_argIndex)
    } else {
      _statement.o(_argIndex, spotKey)
    }
    return tl.e_2.q(object : Callable<List<AllSpotRoom>> {
      public override fun call(): List<AllSpotRoom> {
        val _cursor: Cursor = pm.b.H(__db, _statement, false)
        try {
          val _cursorIndexOfSpotKey: Int = r_2.o(_cursor, "spot_key")
          val _cursorIndexOfSpotName: Int = r_2.o(_cursor, "spot_name")
          val _cursorIndexOfLastModified: Int = r_2.o(_cursor, "last_modified")
          val _cursorIndexOfCenterTimeRange: Int = r_2.o(_cursor,
              "center_time_range")
          val _cursorIndexOfNearInDate: Int = r_2.o(_cursor, "near_in_date")
          val _cursorIndexOfSpotPhoto: Int = r_2.o(_cursor, "spot_photo")
          val _cursorIndexOfTourId: Int = r_2.o(_cursor, "stamprally_id")
          val _result: ArrayList<AllSpotRoom> = ArrayList<AllSpotRoom>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpSpotKey: String?
            if (_cursor.isNull(_cursorIndexOfSpotKey)) {
              _tmpSpotKey = null
            } else {
              _tmpSpotKey = _cursor.getString(_cursorIndexOfSpotKey)
            }
            val _tmpSpotName: String?
            if (_cursor.isNull(_cursorIndexOfSpotName)) {
              _tmpSpotName = null
            } else {
              _tmpSpotName = _cursor.getString(_cursorIndexOfSpotName)
            }
            val _tmpLastModified: String?
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified)
            }
            val _tmpCenterTimeRange: Int?
            if (_cursor.isNull(_cursorIndexOfCenterTimeRange)) {
              _tmpCenterTimeRange = null
            } else {
              _tmpCenterTimeRange = _cursor.getInt(_cursorIndexOfCenterTimeRange)
            }
            val _tmpNearInDate: Long?
            if (_cursor.isNull(_cursorIndexOfNearInDate)) {
              _tmpNearInDate = null
            } else {
              _tmpNearInDate = _cursor.getLong(_cursorIndexOfNearInDate)
            }
            val _tmpSpotPhoto: List<AllSpotPhotoRoom>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfSpotPhoto)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSpotPhoto)
            }
            // A NULL spot_photo makes _tmp null, and the !! then throws a NullPointerException
            // that ends the whole read. Rows stored through this class's insert and photo update
            // always carry a converter string in this column.
            _tmpSpotPhoto = __converters.fromAllSpotPhotoList(_tmp!!)
            val _tmpTourId: String?
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null
            } else {
              _tmpTourId = _cursor.getString(_cursorIndexOfTourId)
            }
            // The arguments follow the AllSpotRoom constructor order: spotKey, spotName,
            // lastModified, centerTimeRange, nearInDate, spotPhoto, tourId.
            _result.add(AllSpotRoom(_tmpSpotKey, _tmpSpotName, _tmpLastModified, _tmpCenterTimeRange,
                _tmpNearInDate, _tmpSpotPhoto, _tmpTourId))
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the query once this callable is garbage collected.
      fun finalize() {
        _statement.h()
      }
    })
  }

  /**
   * Adds entries to the lists already held in _map, keyed by stamprally_id. It never adds or
   * removes keys.
   */
  private fun fetchAllSpotFilterRelationship(_map: HashMap<String, ArrayList<AllSpotFilter>>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty map means no tour row had a non-null id, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for a single IN clause: hand the map over to be fetched in parts.
    if (_map.size > 999) {
      // The callback re-enters this method with each map it is given, so a map of 999 or fewer
      // keys reaches the query path below.
      qm.e_2.v(_map, object : Function1<HashMap<String, ArrayList<AllSpotFilter>>, Unit> {
        public override fun invoke(p1: HashMap<String, ArrayList<AllSpotFilter>>) {
          fetchAllSpotFilterRelationship(p1)
        }
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SELECT lists seven columns in a fixed order, and the loop below reads them by position 0
    // to 6 rather than by name.
    _stringBuilder.append("SELECT `spot_key`,`spot_name`,`last_modified`,`center_time_range`,`near_in_date`,`spot_photo`,`stamprally_id` FROM `AllSpotFilter` WHERE `stamprally_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    rl.a_2.d(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // One argument per key. With keys {A, B}, the statement takes two arguments, bound as 1 =
    // first key and 2 = second key in the key set's iteration order.
    val _argCount: Int = 0 + _inputSize
    val _stmt: q = q.d(_argCount, _sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      if (_item == null) {
        _stmt.x(_argIndex)
      } else {
        _stmt.o(_argIndex, _item)
      }
      _argIndex++
    }
    val _cursor: Cursor = pm.b.H(__db, _stmt, false)
    try {
      val _itemKeyIndex: Int = r_2.n(_cursor, "stamprally_id")
      // A result of -1 ends the method with no lists filled, and the finally block still closes
      // the cursor.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_cursor.moveToNext()) {
        val _tmpKey: String?
        _tmpKey = if (_cursor.isNull(_itemKeyIndex)) null else _cursor.getString(_itemKeyIndex)
        if (_tmpKey != null) {
          // Rows whose stamprally_id is not a key of the map are skipped.
          val _tmpRelation: ArrayList<AllSpotFilter>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            // An AllSpotRoom is built only if at least one of the seven columns is non-null. A row
            // where all seven are NULL still adds AllSpotFilter(null) to the list.
            val _tmpEntity: AllSpotRoom?
            if (!_cursor.isNull(0) || !_cursor.isNull(1) || !_cursor.isNull(2) ||
                !_cursor.isNull(3) || !_cursor.isNull(4) || !_cursor.isNull(5) ||
                !_cursor.isNull(6)) {
              val _tmpSpotKey: String?
              if (_cursor.isNull(0)) {
                _tmpSpotKey = null
              } else {
                _tmpSpotKey = _cursor.getString(0)
              }
              val _tmpSpotName: String?
              if (_cursor.isNull(1)) {
                _tmpSpotName = null
              } else {
                _tmpSpotName = _cursor.getString(1)
              }
              val _tmpLastModified: String?
              if (_cursor.isNull(2)) {
                _tmpLastModified = null
              } else {
                _tmpLastModified = _cursor.getString(2)
              }
              val _tmpCenterTimeRange: Int?
              if (_cursor.isNull(3)) {
                _tmpCenterTimeRange = null
              } else {
                _tmpCenterTimeRange = _cursor.getInt(3)
              }
              val _tmpNearInDate: Long?
              if (_cursor.isNull(4)) {
                _tmpNearInDate = null
              } else {
                _tmpNearInDate = _cursor.getLong(4)
              }
              val _tmpSpotPhoto: List<AllSpotPhotoRoom>
              val _tmp: String?
              if (_cursor.isNull(5)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(5)
              }
              // The same !! as in the direct read applies, so a row with some non-null column and
              // a NULL spot_photo throws here.
              _tmpSpotPhoto = __converters.fromAllSpotPhotoList(_tmp!!)
              val _tmpTourId: String?
              if (_cursor.isNull(6)) {
                _tmpTourId = null
              } else {
                _tmpTourId = _cursor.getString(6)
              }
              _tmpEntity =
                  AllSpotRoom(_tmpSpotKey, _tmpSpotName, _tmpLastModified, _tmpCenterTimeRange,
                  _tmpNearInDate, _tmpSpotPhoto, _tmpTourId)
            } else {
              _tmpEntity = null
            }
            _tmpRelation.add(AllSpotFilter(_tmpEntity))
          }
        }
      }
    } finally {
      _cursor.close()
    }
  }

  public companion object {
    /**
     * Always returns an empty list.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()

    /** The spot-filter relationship fetch for a chunk of keys (SingleMapperFunction kind 7). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun fetchRelationship(dao: AllSpotDao_Impl, map: HashMap<*, *>): Unit =
        dao.fetchAllSpotFilterRelationship(map as HashMap<String, ArrayList<AllSpotFilter>>)
  }
}
