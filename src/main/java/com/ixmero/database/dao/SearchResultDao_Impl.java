/*
 * Stores and reads rows of the search_result table, whose nine columns are id, image, status,
 * title, location, start_date, end_date, lat and lng. Saving fills an INSERT OR REPLACE
 * statement's placeholders from a SearchResultRoom, clearing runs a DELETE with no WHERE clause,
 * and reading walks a cursor over a SELECT ordered by id, rebuilding one object per row. Each
 * public operation only builds a Callable and hands it on; the database work happens when that
 * Callable's call runs. The write paths run __db.c() first, __db.o() only after the work succeeds,
 * and __db.k() in a finally block. All of them share the single __db given to the constructor.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.h_2;

import com.ixmero.database.model.search.SearchResultRoom;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchResultDao_Impl implements SearchResultDao {
    // Shared by every operation; the insertion adapter and the clear statement are built on this
    // same instance.
    private final p_2 __db;

    // Built once in the constructor and reused by both saveResult and saveResults.
    private final f __insertionAdapterOfSearchResultRoom;

    private final s_2 __preparedStmtOfClear;

    public SearchResultDao_Impl(final p_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchResultRoom = new f<SearchResultRoom>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing row on a uniqueness
                // constraint replaces it instead of failing, so saving the same result again does
                // not throw.
                return "INSERT OR REPLACE INTO `search_result` (`id`,`image`,`status`,`title`,`location`,`start_date`,`end_date`,`lat`,`lng`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(h_2 stmt, SearchResultRoom value) {
                // Placeholders are numbered from 1 in the column order of the query above. A null
                // field goes to x. Non-null values use K for the Integer fields id and status, o
                // for the String fields, and z for the Double fields lat and lng. Reordering the
                // query's columns requires renumbering every call here.
                if (value.getId() == null) {
                    stmt.x(1);
                } else {
                    stmt.K(1, value.getId());
                }

                if (value.getImage() == null) {
                    stmt.x(2);
                } else {
                    stmt.o(2, value.getImage());
                }

                if (value.getStatus() == null) {
                    stmt.x(3);
                } else {
                    stmt.K(3, value.getStatus());
                }

                if (value.getTitle() == null) {
                    stmt.x(4);
                } else {
                    stmt.o(4, value.getTitle());
                }

                if (value.getLocation() == null) {
                    stmt.x(5);
                } else {
                    stmt.o(5, value.getLocation());
                }

                if (value.getStartDate() == null) {
                    stmt.x(6);
                } else {
                    stmt.o(6, value.getStartDate());
                }

                if (value.getEndDate() == null) {
                    stmt.x(7);
                } else {
                    stmt.o(7, value.getEndDate());
                }

                if (value.getLat() == null) {
                    stmt.x(8);
                } else {
                    stmt.z(8, value.getLat());
                }

                if (value.getLng() == null) {
                    stmt.x(9);
                } else {
                    stmt.z(9, value.getLng());
                }
            }
        };
        this.__preparedStmtOfClear = new s_2(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause every row is removed, so the table is empty after a
                // successful run.
                final String _query = "DELETE FROM search_result";
                return _query;
            }
        };
    }

    // No extra type converters are needed for these column types, so an immutable empty list is
    // returned.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public a_2 saveResult(final SearchResultRoom keyword) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // c runs before the insert, and o runs only if insert returns normally. If insert
                // throws, o is skipped but k still runs from the finally block.
                __db.c();
                try {
                    __insertionAdapterOfSearchResultRoom.insert(keyword);
                    __db.o();
                    return null;
                } finally {
                    __db.k();
                }
            }
        }, 0);
    }

    @Override
    public a_2 saveResults(final List<SearchResultRoom> keyword) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.c();
                try {
                    // The whole list goes through one insert call inside a single c/o/k bracket.
                    // An exception partway through therefore skips o for the whole batch, not just
                    // the failing element.
                    __insertionAdapterOfSearchResultRoom.insert(keyword);
                    __db.o();
                    return null;
                } finally {
                    __db.k();
                }
            }
        }, 0);
    }

    @Override
    public a_2 clear() {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before c and released in the outer finally, after the
                // inner finally has run k. It is returned even when c or t throws.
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
    public m_2 getResults() {
        // ORDER BY id returns rows in ascending id order, not the order they were saved.
        final String _sql = "SELECT * FROM search_result ORDER BY id";
        final q _statement = q.d(0, _sql);
        return e_2.q(new Callable<List<SearchResultRoom>>() {
            @Override
            public List<SearchResultRoom> call() throws Exception {
                final Cursor _cursor = b.H(__db, _statement, false);
                try {
                    // Column indexes are looked up by name once, before the loop. The positions
                    // returned by SELECT * therefore need not match the insert's column order.
                    final int _cursorIndexOfId = r_2.o(_cursor, "id");
                    final int _cursorIndexOfImage = r_2.o(_cursor, "image");
                    final int _cursorIndexOfStatus = r_2.o(_cursor, "status");
                    final int _cursorIndexOfTitle = r_2.o(_cursor, "title");
                    final int _cursorIndexOfLocation = r_2.o(_cursor, "location");
                    final int _cursorIndexOfStartDate = r_2.o(_cursor, "start_date");
                    final int _cursorIndexOfEndDate = r_2.o(_cursor, "end_date");
                    final int _cursorIndexOfLat = r_2.o(_cursor, "lat");
                    final int _cursorIndexOfLng = r_2.o(_cursor, "lng");
                    // The capacity is sized to the cursor's row count. An empty table yields an
                    // empty list, not null.
                    final List<SearchResultRoom> _result = new ArrayList<SearchResultRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SearchResultRoom _item;
                        final Integer _tmpId;
                        // Each column is checked with isNull first, because getInt and getDouble
                        // would turn a stored null into 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final Integer _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpEndDate;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        final Double _tmpLat;
                        if (_cursor.isNull(_cursorIndexOfLat)) {
                            _tmpLat = null;
                        } else {
                            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                        }
                        final Double _tmpLng;
                        if (_cursor.isNull(_cursorIndexOfLng)) {
                            _tmpLng = null;
                        } else {
                            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                        }
                        // The arguments follow the same column order as the insert. Any of the
                        // nine may be null, because each was read through an isNull check.
                        _item = new SearchResultRoom(_tmpId,_tmpImage,_tmpStatus,_tmpTitle,_tmpLocation,_tmpStartDate,_tmpEndDate,_tmpLat,_tmpLng);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even if a getter or the
                    // SearchResultRoom constructor throws partway through.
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
