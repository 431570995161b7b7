/*
 * Keeps rows of the SQLite `stamp` table in step with SpotRoom objects, and reads them back. The
 * constructor builds one helper per SQL statement: an insert-or-replace of all twelve columns, a
 * full-row update and a two-column update keyed by spot_key, and three deletes. Each write method
 * returns an object wrapping a Callable. That Callable puts its database work between __db.c() and
 * __db.k(), and calls __db.o() only after the work returns without throwing. The two read methods
 * bind their query in the method body, then turn cursor rows into SpotRoom objects inside a
 * Callable, storing the two Boolean flags as integers. Every helper and method shares the single
 * __db passed to the constructor.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.h_2;

import com.ixmero.database.model.stamp.SpotRoom;
import com.ixmero.database.model.stamp.partial.SpotSentUpdateRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pm.b;

import rs.a_2;
import rs.m_2;

import p5.r_2;

import y4.d_2;
import y4.e_2;
import y4.f;
import y4.p_2;
import y4.q;
import y4.s_2;

/**
 * Every field is final and set once in the constructor, so an instance holds no state beyond __db
 * and the helpers built from it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StampDao_Impl implements StampDao {
    // Shared by every helper built in the constructor and by every write and read method; it is
    // the only outside state this class holds.
    private final p_2 __db;

    // Used by both saveStamp and saveStamps, so the column list and bind order below apply to
    // single and batch saves alike.
    private final f __insertionAdapterOfSpotRoom;

    // Used by updateStamp and updateStamps; it rewrites every column of the row whose spot_key
    // matches.
    private final e_2 __updateAdapterOfSpotRoom;

    // Typed on SpotSentUpdateRoom rather than SpotRoom, and used only by updateStampsSentStatus to
    // change is_sent without touching the other columns.
    private final e_2 __updateAdapterOfSpotSentUpdateRoomAsSpotRoom;

    // Holds the delete-by-stamprally_id statement; clearStampByTourId acquires it for each call
    // and releases it in a finally block.
    private final s_2 __preparedStmtOfClearStampByTourId;

    private final s_2 __preparedStmtOfClearStamp;

    private final s_2 __preparedStmtOfClear;

    // No SQL runs here; each anonymous subclass only supplies its statement text through
    // createQuery and, for the adapters, a bind method that fills that statement's parameters.
    public StampDao_Impl(p_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpotRoom = new f<SpotRoom>(__db) {
            @Override
            public String createQuery() {
                // SQLite's OR REPLACE rule: if the new row breaks a UNIQUE or PRIMARY KEY
                // constraint, the conflicting existing row is deleted before the insert, so saving
                // the same key twice leaves one row rather than failing.
                return "INSERT OR REPLACE INTO `stamp` (`spot_key`,`access_dt`,`stamprally_id`,`spot_id`,`entity_number`,`latitude`,`longitude`,`qr_value`,`wifi_ssid`,`is_offline`,`is_acquired`,`is_sent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(h_2 stmt, SpotRoom value) {
                // Each nullable value follows the same pattern: a null getter result takes the x
                // call at its position, and any other value is passed to o, z or K at that same
                // position.
                if (value.getSpotKey() == null) {
                    stmt.x(1);
                } else {
                    stmt.o(1, value.getSpotKey());
                }
                if (value.getAccessDt() == null) {
                    stmt.x(2);
                } else {
                    stmt.o(2, value.getAccessDt());
                }
                if (value.getStampRallyId() == null) {
                    stmt.x(3);
                } else {
                    stmt.o(3, value.getStampRallyId());
                }
                if (value.getSpotId() == null) {
                    stmt.x(4);
                } else {
                    stmt.o(4, value.getSpotId());
                }
                if (value.getEntityNumber() == null) {
                    stmt.x(5);
                } else {
                    stmt.o(5, value.getEntityNumber());
                }
                if (value.getLatitude() == null) {
                    stmt.x(6);
                } else {
                    // Latitude and longitude are the only values passed through z; getStamp and
                    // getStamps read these two columns back with getDouble.
                    stmt.z(6, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.x(7);
                } else {
                    stmt.z(7, value.getLongitude());
                }
                if (value.getQrValue() == null) {
                    stmt.x(8);
                } else {
                    stmt.o(8, value.getQrValue());
                }
                if (value.getWifiSSID() == null) {
                    stmt.x(9);
                } else {
                    stmt.o(9, value.getWifiSSID());
                }
                // The isOffline value goes through o, the same call the text columns use, and the
                // read methods take it back with getString, so it moves as a String, unlike the
                // two flags below.
                if (value.isOffline() == null) {
                    stmt.x(10);
                } else {
                    stmt.o(10, value.isOffline());
                }
                // Boolean flags are turned into integers before binding: TRUE becomes 1, FALSE
                // becomes 0, and null stays null and takes the x path. The read methods undo this
                // with a non-zero test.
                final Integer _tmp;
                if (value.isAcquired() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isAcquired() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.x(11);
                } else {
                    stmt.K(11, _tmp);
                }
                final Integer _tmp_1;
                if (value.isSent() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isSent() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.x(12);
                } else {
                    stmt.K(12, _tmp_1);
                }
            }
        };
        this.__updateAdapterOfSpotRoom = new e_2<SpotRoom>(__db) {
            @Override
            public String createQuery() {
                // Only the row whose spot_key equals the last parameter changes; if no row has
                // that key, nothing is written. Because of OR REPLACE, new values that collide
                // with another row's unique constraint cause that other row to be deleted.
                return "UPDATE OR REPLACE `stamp` SET `spot_key` = ?,`access_dt` = ?,`stamprally_id` = ?,`spot_id` = ?,`entity_number` = ?,`latitude` = ?,`longitude` = ?,`qr_value` = ?,`wifi_ssid` = ?,`is_offline` = ?,`is_acquired` = ?,`is_sent` = ? WHERE `spot_key` = ?";
            }

            @Override
            public void bind(h_2 stmt, SpotRoom value) {
                if (value.getSpotKey() == null) {
                    stmt.x(1);
                } else {
                    stmt.o(1, value.getSpotKey());
                }
                if (value.getAccessDt() == null) {
                    stmt.x(2);
                } else {
                    stmt.o(2, value.getAccessDt());
                }
                if (value.getStampRallyId() == null) {
                    stmt.x(3);
                } else {
                    stmt.o(3, value.getStampRallyId());
                }
                if (value.getSpotId() == null) {
                    stmt.x(4);
                } else {
                    stmt.o(4, value.getSpotId());
                }
                if (value.getEntityNumber() == null) {
                    stmt.x(5);
                } else {
                    stmt.o(5, value.getEntityNumber());
                }
                if (value.getLatitude() == null) {
                    stmt.x(6);
                } else {
                    stmt.z(6, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.x(7);
                } else {
                    stmt.z(7, value.getLongitude());
                }
                if (value.getQrValue() == null) {
                    stmt.x(8);
                } else {
                    stmt.o(8, value.getQrValue());
                }
                if (value.getWifiSSID() == null) {
                    stmt.x(9);
                } else {
                    stmt.o(9, value.getWifiSSID());
                }
                if (value.isOffline() == null) {
                    stmt.x(10);
                } else {
                    stmt.o(10, value.isOffline());
                }
                final Integer _tmp;
                if (value.isAcquired() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isAcquired() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.x(11);
                } else {
                    stmt.K(11, _tmp);
                }
                final Integer _tmp_1;
                if (value.isSent() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isSent() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.x(12);
                } else {
                    stmt.K(12, _tmp_1);
                }
                // The 13th parameter feeds the WHERE clause and uses the same key as position 1.
                // For key "k1" the statement sets spot_key to "k1" where spot_key is "k1", so the
                // key itself never changes through this adapter.
                if (value.getSpotKey() == null) {
                    stmt.x(13);
                } else {
                    stmt.o(13, value.getSpotKey());
                }
            }
        };
        this.__updateAdapterOfSpotSentUpdateRoomAsSpotRoom = new e_2<SpotSentUpdateRoom>(__db) {
            @Override
            public String createQuery() {
                // Only spot_key and is_sent are written; access_dt, the coordinates, the flags
                // other than is_sent, and the rest keep their stored values.
                return "UPDATE OR REPLACE `stamp` SET `spot_key` = ?,`is_sent` = ? WHERE `spot_key` = ?";
            }

            @Override
            public void bind(h_2 stmt, SpotSentUpdateRoom value) {
                if (value.getSpotKey() == null) {
                    stmt.x(1);
                } else {
                    stmt.o(1, value.getSpotKey());
                }
                // Same Boolean-to-integer mapping as the full adapters: TRUE becomes 1, FALSE
                // becomes 0, and null takes the x path at position 2.
                final Integer _tmp;
                if (value.isSent() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isSent() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.x(2);
                } else {
                    stmt.K(2, _tmp);
                }
                if (value.getSpotKey() == null) {
                    stmt.x(3);
                } else {
                    stmt.o(3, value.getSpotKey());
                }
            }
        };
        this.__preparedStmtOfClearStampByTourId = new s_2(__db) {
            @Override
            public String createQuery() {
                // Removes every stamp whose stamprally_id matches; clearStampByTourId passes its
                // tourId argument as this value.
                final String _query = "DELETE FROM stamp WHERE stamprally_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClearStamp = new s_2(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM stamp WHERE spot_key = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClear = new s_2(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it empties the whole stamp table.
                final String _query = "DELETE FROM stamp";
                return _query;
            }
        };
    }

    // Returns Collections.emptyList(), which cannot be modified, so a caller that tries to add to
    // it gets an exception.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public a_2 saveStamp(final SpotRoom spot) {
        // No database call is made in this method body; all of it sits in call(). __db.o() is
        // reached only if insert returns normally, while __db.k() in finally runs on both the
        // normal and the throwing path. The Callable returns null because its type is Void.
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                __db.c();
                try {
                    __insertionAdapterOfSpotRoom.insert(spot);
                    __db.o();
                    return null;
                } finally {
                    __db.k();
                }
            }
        }, 0);
    }

    @Override
    public a_2 saveStamps(final List<SpotRoom> spots) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                __db.c();
                try {
                    // The whole list goes to a single insert call inside one c()/o()/k() bracket,
                    // so if insert throws partway through, o() is skipped for the batch as a
                    // whole, not per item.
                    __insertionAdapterOfSpotRoom.insert(spots);
                    __db.o();
                    return null;
                } finally {
                    __db.k();
                }
            }
        }, 0);
    }

    @Override
    public a_2 updateStamp(final SpotRoom spot) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                __db.c();
                try {
                    // handle takes one SpotRoom and runs the full-row UPDATE keyed by its
                    // spot_key; a spot whose key matches no row leaves the table unchanged.
                    __updateAdapterOfSpotRoom.handle(spot);
                    __db.o();
                    return null;
                } finally {
                    __db.k();
                }
            }
        }, 0);
    }

    @Override
    public a_2 updateStamps(final List<SpotRoom> spots) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                __db.c();
                try {
                    // handleMultiple receives the entire list, and every item shares the same
                    // c()/o()/k() bracket.
                    __updateAdapterOfSpotRoom.handleMultiple(spots);
                    __db.o();
                    return null;
                } finally {
                    __db.k();
                }
            }
        }, 0);
    }

    @Override
    public a_2 updateStampsSentStatus(final List<SpotSentUpdateRoom> spot) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                __db.c();
                try {
                    // Uses the two-column adapter, so each listed key changes only its is_sent
                    // column.
                    __updateAdapterOfSpotSentUpdateRoomAsSpotRoom.handleMultiple(spot);
                    __db.o();
                    return null;
                } finally {
                    __db.k();
                }
            }
        }, 0);
    }

    @Override
    public a_2 clearStampByTourId(final String tourId) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement is acquired before the argument is bound, and the outer finally
                // hands it back through release even if binding is followed by a throw from t() or
                // k().
                final h_2 _stmt = __preparedStmtOfClearStampByTourId.acquire();
                // The delete has a single placeholder, so the only argument goes at index 1.
                int _argIndex = 1;
                if (tourId == null) {
                    _stmt.x(_argIndex);
                } else {
                    _stmt.o(_argIndex, tourId);
                }
                try {
                    __db.c();
                    try {
                        // The inner finally calls k() before the outer finally releases the
                        // statement, so release always comes after the c()/k() bracket has closed.
                        _stmt.t();
                        __db.o();
                        return null;
                    } finally {
                        __db.k();
                    }
                } finally {
                    __preparedStmtOfClearStampByTourId.release(_stmt);
                }
            }
        }, 0);
    }

    @Override
    public a_2 clearStamp(final String spotKey) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                // Same acquire, bind, run, release order as clearStampByTourId, but the spotKey
                // argument is matched against spot_key.
                final h_2 _stmt = __preparedStmtOfClearStamp.acquire();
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
                    __preparedStmtOfClearStamp.release(_stmt);
                }
            }
        }, 0);
    }

    @Override
    public a_2 clear() {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                // No argument is bound because the DELETE has no placeholder; the nested finally
                // blocks still keep the same k()-then-release order.
                final h_2 _stmt = __preparedStmtOfClear.acquire();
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
    public m_2 getStamp(final String spotKey) {
        // The query is built and its argument bound once, in the method body. The Callable
        // captures that one statement, so each call() of the same Callable repeats the same lookup
        // for the same spotKey.
        final String _sql = "SELECT * FROM stamp WHERE spot_key = ?";
        final q _statement = q.d(1, _sql);
        int _argIndex = 1;
        if (spotKey == null) {
            _statement.x(_argIndex);
        } else {
            _statement.o(_argIndex, spotKey);
        }
        return tl.e_2.q(new Callable<SpotRoom>() {
            @Override
            public SpotRoom call() {
                // The cursor is closed in the finally block below, whether mapping succeeds or
                // throws.
                final Cursor _cursor = b.H(__db, _statement, false);
                try {
                    // These column indexes are computed once, before any row is read, and only the
                    // first row below uses them.
                    final int _cursorIndexOfSpotKey = r_2.o(_cursor, "spot_key");
                    final int _cursorIndexOfAccessDt = r_2.o(_cursor, "access_dt");
                    final int _cursorIndexOfStampRallyId = r_2.o(_cursor, "stamprally_id");
                    final int _cursorIndexOfSpotId = r_2.o(_cursor, "spot_id");
                    final int _cursorIndexOfEntityNumber = r_2.o(_cursor, "entity_number");
                    final int _cursorIndexOfLatitude = r_2.o(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = r_2.o(_cursor, "longitude");
                    final int _cursorIndexOfQrValue = r_2.o(_cursor, "qr_value");
                    final int _cursorIndexOfWifiSSID = r_2.o(_cursor, "wifi_ssid");
                    final int _cursorIndexOfIsOffline = r_2.o(_cursor, "is_offline");
                    final int _cursorIndexOfIsAcquired = r_2.o(_cursor, "is_acquired");
                    final int _cursorIndexOfIsSent = r_2.o(_cursor, "is_sent");
                    final SpotRoom _result;
                    // moveToFirst reads just the first matching row; if several rows share the
                    // key, the later ones are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpSpotKey;
                        if (_cursor.isNull(_cursorIndexOfSpotKey)) {
                            _tmpSpotKey = null;
                        } else {
                            _tmpSpotKey = _cursor.getString(_cursorIndexOfSpotKey);
                        }
                        final String _tmpAccessDt;
                        if (_cursor.isNull(_cursorIndexOfAccessDt)) {
                            _tmpAccessDt = null;
                        } else {
                            _tmpAccessDt = _cursor.getString(_cursorIndexOfAccessDt);
                        }
                        final String _tmpStampRallyId;
                        if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
                            _tmpStampRallyId = null;
                        } else {
                            _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
                        }
                        final String _tmpSpotId;
                        if (_cursor.isNull(_cursorIndexOfSpotId)) {
                            _tmpSpotId = null;
                        } else {
                            _tmpSpotId = _cursor.getString(_cursorIndexOfSpotId);
                        }
                        final String _tmpEntityNumber;
                        if (_cursor.isNull(_cursorIndexOfEntityNumber)) {
                            _tmpEntityNumber = null;
                        } else {
                            _tmpEntityNumber = _cursor.getString(_cursorIndexOfEntityNumber);
                        }
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final String _tmpQrValue;
                        if (_cursor.isNull(_cursorIndexOfQrValue)) {
                            _tmpQrValue = null;
                        } else {
                            _tmpQrValue = _cursor.getString(_cursorIndexOfQrValue);
                        }
                        final String _tmpWifiSSID;
                        if (_cursor.isNull(_cursorIndexOfWifiSSID)) {
                            _tmpWifiSSID = null;
                        } else {
                            _tmpWifiSSID = _cursor.getString(_cursorIndexOfWifiSSID);
                        }
                        // is_offline is read with getString, matching how it was bound, so the
                        // SpotRoom receives it as a String.
                        final String _tmpIsOffline;
                        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
                            _tmpIsOffline = null;
                        } else {
                            _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
                        }
                        final Boolean _tmpIsAcquired;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsAcquired)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsAcquired);
                        }
                        if (_tmp == null) {
                            _tmpIsAcquired = null;
                        } else {
                            // Any non-zero stored integer maps to true: 1 gives true, 0 gives
                            // false, and 5 also gives true. A NULL column gives null rather than
                            // false.
                            _tmpIsAcquired = _tmp != 0;
                        }
                        final Boolean _tmpIsSent;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsSent)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSent);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsSent = null;
                        } else {
                            _tmpIsSent = _tmp_1 != 0;
                        }
                        _result = new SpotRoom(_tmpSpotKey,_tmpAccessDt,_tmpStampRallyId,_tmpSpotId,_tmpEntityNumber,_tmpLatitude,_tmpLongitude,_tmpQrValue,_tmpWifiSSID,_tmpIsOffline,_tmpIsAcquired,_tmpIsSent);
                    } else {
                        _result = null;
                    }
                    // The SpotRoom constructor cannot yield null, so _result is null only when no
                    // row matched. That case throws d_2, with a message starting "Query returned
                    // empty result set: ", instead of returning null.
                    if (_result != null) {
                        return _result;
                    } else {
                        throw new d_2("Query returned empty result set: ".concat(_statement.a()));
                    }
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
    public m_2 getStamps() {
        // Selects only rows whose is_sent equals 0, which is what a FALSE flag is bound as. A row
        // whose is_sent column holds NULL does not match, because a comparison with NULL in SQL is
        // never true.
        final String _sql = "SELECT * FROM stamp WHERE is_sent = 0";
        // The first argument is 0 here and 1 in getStamp, matching the number of placeholders in
        // each SQL text; no value is bound for this query.
        final q _statement = q.d(0, _sql);
        return tl.e_2.q(new Callable<List<SpotRoom>>() {
            @Override
            public List<SpotRoom> call() {
                final Cursor _cursor = b.H(__db, _statement, false);
                try {
                    final int _cursorIndexOfSpotKey = r_2.o(_cursor, "spot_key");
                    final int _cursorIndexOfAccessDt = r_2.o(_cursor, "access_dt");
                    final int _cursorIndexOfStampRallyId = r_2.o(_cursor, "stamprally_id");
                    final int _cursorIndexOfSpotId = r_2.o(_cursor, "spot_id");
                    final int _cursorIndexOfEntityNumber = r_2.o(_cursor, "entity_number");
                    final int _cursorIndexOfLatitude = r_2.o(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = r_2.o(_cursor, "longitude");
                    final int _cursorIndexOfQrValue = r_2.o(_cursor, "qr_value");
                    final int _cursorIndexOfWifiSSID = r_2.o(_cursor, "wifi_ssid");
                    final int _cursorIndexOfIsOffline = r_2.o(_cursor, "is_offline");
                    final int _cursorIndexOfIsAcquired = r_2.o(_cursor, "is_acquired");
                    final int _cursorIndexOfIsSent = r_2.o(_cursor, "is_sent");
                    // The list starts with a capacity equal to the row count. With no unsent rows
                    // the result is an empty list, not an exception as in getStamp.
                    final List<SpotRoom> _result = new ArrayList<SpotRoom>(_cursor.getCount());
                    // The cursor begins before the first row, so moveToNext visits each row once,
                    // and the loop ends after the last row.
                    while(_cursor.moveToNext()) {
                        final SpotRoom _item;
                        final String _tmpSpotKey;
                        if (_cursor.isNull(_cursorIndexOfSpotKey)) {
                            _tmpSpotKey = null;
                        } else {
                            _tmpSpotKey = _cursor.getString(_cursorIndexOfSpotKey);
                        }
                        final String _tmpAccessDt;
                        if (_cursor.isNull(_cursorIndexOfAccessDt)) {
                            _tmpAccessDt = null;
                        } else {
                            _tmpAccessDt = _cursor.getString(_cursorIndexOfAccessDt);
                        }
                        final String _tmpStampRallyId;
                        if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
                            _tmpStampRallyId = null;
                        } else {
                            _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
                        }
                        final String _tmpSpotId;
                        if (_cursor.isNull(_cursorIndexOfSpotId)) {
                            _tmpSpotId = null;
                        } else {
                            _tmpSpotId = _cursor.getString(_cursorIndexOfSpotId);
                        }
                        final String _tmpEntityNumber;
                        if (_cursor.isNull(_cursorIndexOfEntityNumber)) {
                            _tmpEntityNumber = null;
                        } else {
                            _tmpEntityNumber = _cursor.getString(_cursorIndexOfEntityNumber);
                        }
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final String _tmpQrValue;
                        if (_cursor.isNull(_cursorIndexOfQrValue)) {
                            _tmpQrValue = null;
                        } else {
                            _tmpQrValue = _cursor.getString(_cursorIndexOfQrValue);
                        }
                        final String _tmpWifiSSID;
                        if (_cursor.isNull(_cursorIndexOfWifiSSID)) {
                            _tmpWifiSSID = null;
                        } else {
                            _tmpWifiSSID = _cursor.getString(_cursorIndexOfWifiSSID);
                        }
                        final String _tmpIsOffline;
                        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
                            _tmpIsOffline = null;
                        } else {
                            _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
                        }
                        final Boolean _tmpIsAcquired;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsAcquired)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsAcquired);
                        }
                        if (_tmp == null) {
                            _tmpIsAcquired = null;
                        } else {
                            _tmpIsAcquired = _tmp != 0;
                        }
                        final Boolean _tmpIsSent;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsSent)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSent);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsSent = null;
                        } else {
                            _tmpIsSent = _tmp_1 != 0;
                        }
                        // Each row builds a new SpotRoom, with its constructor arguments in the
                        // same column order as the INSERT statement.
                        _item = new SpotRoom(_tmpSpotKey,_tmpAccessDt,_tmpStampRallyId,_tmpSpotId,_tmpEntityNumber,_tmpLatitude,_tmpLongitude,_tmpQrValue,_tmpWifiSSID,_tmpIsOffline,_tmpIsAcquired,_tmpIsSent);
                        _result.add(_item);
                    }
                    return _result;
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
}
