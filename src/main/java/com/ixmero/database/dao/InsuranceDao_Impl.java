/*
 * Stores insurance purchases and accompanying-person records in two SQLite tables, insurance and
 * accompany_room, and reads them back as InsuranceRoom and AccompanyRoom objects. The constructor
 * builds two insert adapters and seven shared statements once, and the write methods reuse them,
 * each inside its own transaction on the one RoomDatabase. No write method touches the database
 * when it is called: each puts its work in a Callable handed to at.f together with 0. Each read
 * method binds its arguments at once but puts the cursor-to-object loop in a Callable handed to
 * e_2.q, so the query itself runs only when that Callable's call() runs.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import y4.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixmero.database.model.insurance.AccompanyRoom;
import com.ixmero.database.model.insurance.InsuranceRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import rs.a_2;
import rs.m_2;

import tl.e_2;

/**
 * Maps every column by hand, so three things must agree: the column order in each insert SQL, the
 * bind indexes, and the argument order passed to the InsuranceRoom and AccompanyRoom constructors
 * in the read loops. Nearly all of these values are Strings, so swapping two of them still
 * compiles and only shows up as wrong data.
 */
public final class InsuranceDao_Impl implements InsuranceDao {
    /**
     * The one database behind every transaction, shared statement, insert adapter and query in
     * this class; the adapters and statements are built against it in the constructor.
     */
    private final RoomDatabase __db;
    /**
     * Writes accompany_room rows with INSERT OR REPLACE; only saveAccompanies uses it.
     */
    private final EntityInsertionAdapter<AccompanyRoom> __insertionAdapterOfAccompanyRoom;
    /**
     * Writes insurance rows with INSERT OR REPLACE; both saveInsurance overloads use it, one for a
     * single row and one for a list.
     */
    private final EntityInsertionAdapter<InsuranceRoom> __insertionAdapterOfInsuranceRoom;
    /**
     * Each of these seven shared statements backs exactly one method with the matching name and is
     * acquired and released around every call of that method. Because each one is a field,
     * repeated calls on this instance share it instead of building a new statement each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    private final SharedSQLiteStatement __preparedStmtOfClearAllAccompanies;
    private final SharedSQLiteStatement __preparedStmtOfClearPaidData;
    private final SharedSQLiteStatement __preparedStmtOfClearUnpaidInsurance;
    private final SharedSQLiteStatement __preparedStmtOfRemoveInsurance;
    private final SharedSQLiteStatement __preparedStmtOfUpdatePaymentStatus;

    /**
     * Reports no converter classes because the only non-text field, the payment status Boolean, is
     * turned into 1, 0 or NULL inline in the bind code and back in the read loops. The returned
     * list is immutable, so adding to it throws UnsupportedOperationException.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Only creates the adapter and statement objects and ties each one to __db; no SQL runs here.
     * The SQL text of each object comes from its createQuery override, and each object lives as
     * long as this DAO.
     */
    public InsuranceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInsuranceRoom = new EntityInsertionAdapter<InsuranceRoom>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a uniqueness conflict in SQLite deletes the old row and
                // writes the new one, so saving a record again overwrites all 31 columns instead
                // of failing. The first placeholder is wrapped in nullif(?, 0), so a purchaseId of
                // 0 is written as NULL and any other value as it is, for example 0 becomes NULL
                // while 12 stays 12.
                return "INSERT OR REPLACE INTO `insurance` (`purchase_id`,`user_nm1`,`user_nm2`,`user_kn1`,`user_kn2`,`gender`,`birthday`,`post_cd`,`state`,`city`,`address1`,`address2`,`tel`,`destination`,`purpose`,`return_dt`,`type`,`price`,`tax`,`quantity`,`total_price`,`start_dt`,`end_dt`,`information_id`,`policy_no`,`insured`,`accompany`,`order_id`,`payment_status`,`insurance_id`,`withtour`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InsuranceRoom value) {
                // The purchase id is bound as a long with no null check; a value of 0 becomes NULL
                // through the nullif in the SQL.
                statement.bindLong(1, value.getPurchaseId());
                // Every text field below follows one rule: null binds SQL NULL, anything else
                // binds the text. The explicit bindNull branch is needed because the Android
                // SQLite layer rejects a null passed to bindString. An empty string is therefore
                // stored as '' and stays distinct from NULL, which the order_id filters in
                // clearPaidData and clearUnpaidInsurance rely on.
                if (value.getUserNm1() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUserNm1());
                }
                if (value.getUserNm2() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUserNm2());
                }
                if (value.getUserKn1() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUserKn1());
                }
                if (value.getUserKn2() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUserKn2());
                }
                if (value.getGender() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getGender());
                }
                if (value.getBirthday() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getBirthday());
                }
                if (value.getPostCd() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPostCd());
                }
                if (value.getState() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getState());
                }
                if (value.getCity() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCity());
                }
                if (value.getAddress1() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getAddress1());
                }
                if (value.getAddress2() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getAddress2());
                }
                if (value.getTel() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getTel());
                }
                if (value.getDestination() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getDestination());
                }
                if (value.getPurpose() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getPurpose());
                }
                if (value.getReturnDt() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getReturnDt());
                }
                if (value.getType() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getType());
                }
                if (value.getPrice() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getPrice());
                }
                if (value.getTax() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getTax());
                }
                if (value.getQuantity() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getQuantity());
                }
                if (value.getTotalPrice() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getTotalPrice());
                }
                if (value.getStartDt() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getStartDt());
                }
                if (value.getEndDt() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getEndDt());
                }
                if (value.getInformationId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getInformationId());
                }
                if (value.getPolicyNo() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getPolicyNo());
                }
                if (value.getInsured() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getInsured());
                }
                if (value.getAccompany() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getAccompany());
                }
                // order_id is the column that removeInsurance, updatePaymentStatus,
                // getInsurance(orderId), clearPaidData and clearUnpaidInsurance all filter on, so
                // its bind index must stay in step with the order_id position in the column list.
                if (value.getOrderId() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getOrderId());
                }
                // Converts the Boolean to an integer: TRUE becomes 1, FALSE becomes 0 and null
                // becomes SQL NULL. These match the payment_status = 1 written by
                // updatePaymentStatus and the payment_status = 0 test in clearUnpaidInsurance; a
                // row saved with a null status matches neither test.
                Integer _tmp = value.getPaymentStatus() == null ? null : Integer.valueOf(value.getPaymentStatus().booleanValue() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp.intValue());
                }
                if (value.getInsuranceId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getInsuranceId());
                }
                if (value.getWithtour() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.getWithtour());
                }
            }
        };
        this.__insertionAdapterOfAccompanyRoom = new EntityInsertionAdapter<AccompanyRoom>(__db) {
            @Override
            public String createQuery() {
                // Uses the same replace-on-conflict insert for accompany_room, with 13 columns.
                // accompany_id also goes through nullif, so an accompanyId of 0 is written as NULL
                // and any other value unchanged.
                return "INSERT OR REPLACE INTO `accompany_room` (`accompany_id`,`user_nm1`,`user_nm2`,`user_kn1`,`user_kn2`,`gender`,`birthday`,`post_cd`,`state`,`city`,`address1`,`address2`,`tel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AccompanyRoom value) {
                // The accompany id is bound without a null check, and the nullif in the SQL turns
                // 0 into NULL; the twelve text fields after it use the same null-or-text rule as
                // the insurance adapter.
                statement.bindLong(1, value.getAccompanyId());
                if (value.getUserNm1() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUserNm1());
                }
                if (value.getUserNm2() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUserNm2());
                }
                if (value.getUserKn1() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUserKn1());
                }
                if (value.getUserKn2() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUserKn2());
                }
                if (value.getGender() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getGender());
                }
                if (value.getBirthday() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getBirthday());
                }
                if (value.getPostCd() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPostCd());
                }
                if (value.getState() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getState());
                }
                if (value.getCity() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCity());
                }
                if (value.getAddress1() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getAddress1());
                }
                if (value.getAddress2() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getAddress2());
                }
                if (value.getTel() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getTel());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes by exact equality on start_dt as stored. A null startDate binds NULL,
                // and start_dt = NULL is never true in SQL, so that call deletes nothing.
                return "DELETE FROM insurance WHERE start_dt = ?";
            }
        };
        this.__preparedStmtOfUpdatePaymentStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the flag to 1 on every row that carries this order id, not only the first,
                // and the read loops turn it into Boolean true. If no row has the id, the update
                // changes nothing and raises no error.
                return "UPDATE insurance SET payment_status = 1 WHERE order_id=?";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every insurance row unconditionally; accompany_room is left as it is.
                return "DELETE FROM insurance";
            }
        };
        this.__preparedStmtOfRemoveInsurance = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every insurance row that shares the order id; a NULL argument matches no
                // row.
                return "DELETE FROM insurance WHERE order_id = ?";
            }
        };
        this.__preparedStmtOfClearPaidData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches only rows whose order_id is exactly the empty text ''; rows with a NULL
                // order_id are kept, because NULL = '' is not true in SQL.
                return "DELETE FROM insurance WHERE order_id = ''";
            }
        };
        this.__preparedStmtOfClearUnpaidInsurance = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Traced per row as (order_id, payment_status): ('A', 0) is deleted; ('A', 1) is
                // kept; ('A', NULL) is kept because NULL = 0 is not true; ('', 0) is kept; (NULL,
                // 0) is kept because NULL != '' is not true either.
                return "DELETE FROM insurance WHERE order_id != '' AND payment_status = 0";
            }
        };
        this.__preparedStmtOfClearAllAccompanies = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every accompany_room row; insurance rows are not touched.
                return "DELETE FROM accompany_room";
            }
        };
    }

    /**
     * The insert runs inside a transaction. If it throws, setTransactionSuccessful is skipped and
     * endTransaction in the finally block rolls the change back, and the exception leaves call().
     * The Callable returns null only because its type is Void.
     */
    @Override
    public at.f saveInsurance(final InsuranceRoom subscriber) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                // The order begin, insert, mark successful, end is required: endTransaction
                // commits only if setTransactionSuccessful ran first, and running it in finally
                // means the transaction is closed on every path.
                InsuranceDao_Impl.this.__db.beginTransaction();
                try {
                    InsuranceDao_Impl.this.__insertionAdapterOfInsuranceRoom.insert(subscriber);
                    InsuranceDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    InsuranceDao_Impl.this.__db.endTransaction();
                }
            }
        }, 0);
    }

    /**
     * Inserts the whole list in one transaction, so if any element fails, the rows already
     * inserted by this call are rolled back with it. An empty list commits a transaction that
     * writes nothing.
     */
    @Override
    public at.f saveInsurance(final List<InsuranceRoom> subscribers) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                InsuranceDao_Impl.this.__db.beginTransaction();
                try {
                    InsuranceDao_Impl.this.__insertionAdapterOfInsuranceRoom.insert(subscribers);
                    InsuranceDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    InsuranceDao_Impl.this.__db.endTransaction();
                }
            }
        }, 0);
    }

    /**
     * Acquires the shared delete statement, binds the order id (null binds NULL and deletes
     * nothing), runs it inside a transaction and then releases the statement. The number of
     * deleted rows returned by executeUpdateDelete is thrown away.
     */
    @Override
    public at.f removeInsurance(final String orderId) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                // Binding happens before the try blocks open; the acquired statement is given back
                // to the shared holder only in the outer finally.
                SupportSQLiteStatement _stmt = InsuranceDao_Impl.this.__preparedStmtOfRemoveInsurance.acquire();
                String str = orderId;
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                // The nested finally blocks close in a fixed order: the inner one ends the
                // transaction, then the outer one releases the statement, so the statement goes
                // back for reuse even when executeUpdateDelete throws.
                try {
                    InsuranceDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        InsuranceDao_Impl.this.__db.setTransactionSuccessful();
                    } finally {
                        InsuranceDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    InsuranceDao_Impl.this.__preparedStmtOfRemoveInsurance.release(_stmt);
                }
                return null;
            }
        }, 0);
    }

    /**
     * Follows the same acquire, bind, transactional execute and release sequence as
     * removeInsurance, marking every row of the order as paid. The affected row count is
     * discarded, so the caller cannot tell whether any row matched.
     */
    @Override
    public at.f updatePaymentStatus(final String orderId) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                SupportSQLiteStatement _stmt = InsuranceDao_Impl.this.__preparedStmtOfUpdatePaymentStatus.acquire();
                String str = orderId;
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                try {
                    InsuranceDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        InsuranceDao_Impl.this.__db.setTransactionSuccessful();
                    } finally {
                        InsuranceDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    InsuranceDao_Impl.this.__preparedStmtOfUpdatePaymentStatus.release(_stmt);
                }
                return null;
            }
        }, 0);
    }

    /**
     * Deletes the rows whose start_dt equals the argument, using the same acquire, bind,
     * transaction and release sequence; a null startDate matches no row.
     */
    @Override
    public at.f clear(final String startDate) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                SupportSQLiteStatement _stmt = InsuranceDao_Impl.this.__preparedStmtOfClear.acquire();
                String str = startDate;
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                try {
                    InsuranceDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        InsuranceDao_Impl.this.__db.setTransactionSuccessful();
                    } finally {
                        InsuranceDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    InsuranceDao_Impl.this.__preparedStmtOfClear.release(_stmt);
                }
                return null;
            }
        }, 0);
    }

    /**
     * Has no argument, so nothing is bound between acquire and the transaction; the sequence is
     * otherwise the same as the bound deletes.
     */
    @Override
    public at.f clearAll() {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                SupportSQLiteStatement _stmt = InsuranceDao_Impl.this.__preparedStmtOfClearAll.acquire();
                try {
                    InsuranceDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        InsuranceDao_Impl.this.__db.setTransactionSuccessful();
                    } finally {
                        InsuranceDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    InsuranceDao_Impl.this.__preparedStmtOfClearAll.release(_stmt);
                }
                return null;
            }
        }, 0);
    }

    /**
     * Runs the fixed delete of rows whose order_id is exactly '' inside a transaction and releases
     * the statement afterwards, even if the delete throws.
     */
    @Override
    public at.f clearPaidData() {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                SupportSQLiteStatement _stmt = InsuranceDao_Impl.this.__preparedStmtOfClearPaidData.acquire();
                try {
                    InsuranceDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        InsuranceDao_Impl.this.__db.setTransactionSuccessful();
                    } finally {
                        InsuranceDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    InsuranceDao_Impl.this.__preparedStmtOfClearPaidData.release(_stmt);
                }
                return null;
            }
        }, 0);
    }

    /**
     * Runs the fixed delete of rows that have a non-empty order id and a payment status of 0, with
     * the same transaction and release handling as the other deletes.
     */
    @Override
    public at.f clearUnpaidInsurance() {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                SupportSQLiteStatement _stmt = InsuranceDao_Impl.this.__preparedStmtOfClearUnpaidInsurance.acquire();
                try {
                    InsuranceDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        InsuranceDao_Impl.this.__db.setTransactionSuccessful();
                    } finally {
                        InsuranceDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    InsuranceDao_Impl.this.__preparedStmtOfClearUnpaidInsurance.release(_stmt);
                }
                return null;
            }
        }, 0);
    }

    /**
     * Inserts or replaces the whole list in one transaction, so a failure on any element rolls
     * back the whole call. Rows already in accompany_room that are not in the list stay; removing
     * them takes a separate clearAllAccompanies call.
     */
    @Override
    public at.f saveAccompanies(final List<AccompanyRoom> accompanies) {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                InsuranceDao_Impl.this.__db.beginTransaction();
                try {
                    InsuranceDao_Impl.this.__insertionAdapterOfAccompanyRoom.insert(accompanies);
                    InsuranceDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    InsuranceDao_Impl.this.__db.endTransaction();
                }
            }
        }, 0);
    }

    /**
     * Empties accompany_room inside a transaction and releases the shared statement in finally,
     * even if the delete throws.
     */
    @Override
    public at.f clearAllAccompanies() {
        return new at.f(new Callable<Void>() {
            @Override
            public Void call() {
                SupportSQLiteStatement _stmt = InsuranceDao_Impl.this.__preparedStmtOfClearAllAccompanies.acquire();
                try {
                    InsuranceDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        InsuranceDao_Impl.this.__db.setTransactionSuccessful();
                    } finally {
                        InsuranceDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    InsuranceDao_Impl.this.__preparedStmtOfClearAllAccompanies.release(_stmt);
                }
                return null;
            }
        }, 0);
    }

    /**
     * Builds a query with no arguments and wraps the read loop in a Callable handed to e_2.q. The
     * query runs only when call() runs, and each run re-reads the table. In ascending order SQLite
     * sorts NULL start_dt values before every other value.
     */
    @Override
    public m_2 getInsurance() {
        // pooled query taking the number of bound arguments and the SQL
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(0, "SELECT * FROM insurance ORDER BY start_dt ASC");
        return e_2.q(new Callable<List<InsuranceRoom>>() {
            @Override
            public List<InsuranceRoom> call() {
                String _tmpOrderId;
                // Passes false as DBUtil's copy flag, so the loop reads the returned cursor
                // directly.
                Cursor _cursor = DBUtil.query(InsuranceDao_Impl.this.__db, _statement, false);
                try {
                    // Looks each column up by name once, before the loop, so the SELECT * column
                    // order does not matter. getColumnIndexOrThrow throws IllegalArgumentException
                    // if a name is missing from the result, so a renamed column fails here instead
                    // of yielding misplaced values.
                    int _cursorIndexOfPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_id");
                    int _cursorIndexOfUserNm1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nm1");
                    int _cursorIndexOfUserNm2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nm2");
                    int _cursorIndexOfUserKn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kn1");
                    int _cursorIndexOfUserKn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kn2");
                    int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    int _cursorIndexOfPostCd = CursorUtil.getColumnIndexOrThrow(_cursor, "post_cd");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
                    int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
                    int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
                    int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
                    int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
                    int _cursorIndexOfReturnDt = CursorUtil.getColumnIndexOrThrow(_cursor, "return_dt");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
                    int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
                    int _cursorIndexOfStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_dt");
                    int _cursorIndexOfEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_dt");
                    int _cursorIndexOfInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "information_id");
                    int _cursorIndexOfPolicyNo = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_no");
                    int _cursorIndexOfInsured = CursorUtil.getColumnIndexOrThrow(_cursor, "insured");
                    int _cursorIndexOfAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "accompany");
                    int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
                    int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance_id");
                    int _cursorIndexOfWithtour = CursorUtil.getColumnIndexOrThrow(_cursor, "withtour");
                    // Presizes the list to the cursor's row count so it never has to grow while
                    // rows are added; an empty table gives an empty list, not null.
                    List<InsuranceRoom> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // purchase_id is read with getInt without the NULL check the other columns
                        // get.
                        int _tmpPurchaseId = _cursor.getInt(_cursorIndexOfPurchaseId);
                        // Each text column maps NULL to null and anything else to its string, the
                        // reverse of the bind rule in the insert adapter.
                        String _tmpUserNm1 = _cursor.isNull(_cursorIndexOfUserNm1) ? null : _cursor.getString(_cursorIndexOfUserNm1);
                        String _tmpUserNm2 = _cursor.isNull(_cursorIndexOfUserNm2) ? null : _cursor.getString(_cursorIndexOfUserNm2);
                        String _tmpUserKn1 = _cursor.isNull(_cursorIndexOfUserKn1) ? null : _cursor.getString(_cursorIndexOfUserKn1);
                        String _tmpUserKn2 = _cursor.isNull(_cursorIndexOfUserKn2) ? null : _cursor.getString(_cursorIndexOfUserKn2);
                        String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
                        String _tmpBirthday = _cursor.isNull(_cursorIndexOfBirthday) ? null : _cursor.getString(_cursorIndexOfBirthday);
                        String _tmpPostCd = _cursor.isNull(_cursorIndexOfPostCd) ? null : _cursor.getString(_cursorIndexOfPostCd);
                        String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                        String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
                        String _tmpAddress1 = _cursor.isNull(_cursorIndexOfAddress1) ? null : _cursor.getString(_cursorIndexOfAddress1);
                        String _tmpAddress2 = _cursor.isNull(_cursorIndexOfAddress2) ? null : _cursor.getString(_cursorIndexOfAddress2);
                        String _tmpTel = _cursor.isNull(_cursorIndexOfTel) ? null : _cursor.getString(_cursorIndexOfTel);
                        String _tmpDestination = _cursor.isNull(_cursorIndexOfDestination) ? null : _cursor.getString(_cursorIndexOfDestination);
                        String _tmpPurpose = _cursor.isNull(_cursorIndexOfPurpose) ? null : _cursor.getString(_cursorIndexOfPurpose);
                        String _tmpReturnDt = _cursor.isNull(_cursorIndexOfReturnDt) ? null : _cursor.getString(_cursorIndexOfReturnDt);
                        String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        String _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice);
                        String _tmpTax = _cursor.isNull(_cursorIndexOfTax) ? null : _cursor.getString(_cursorIndexOfTax);
                        String _tmpQuantity = _cursor.isNull(_cursorIndexOfQuantity) ? null : _cursor.getString(_cursorIndexOfQuantity);
                        String _tmpTotalPrice = _cursor.isNull(_cursorIndexOfTotalPrice) ? null : _cursor.getString(_cursorIndexOfTotalPrice);
                        String _tmpStartDt = _cursor.isNull(_cursorIndexOfStartDt) ? null : _cursor.getString(_cursorIndexOfStartDt);
                        String _tmpEndDt = _cursor.isNull(_cursorIndexOfEndDt) ? null : _cursor.getString(_cursorIndexOfEndDt);
                        String _tmpInformationId = _cursor.isNull(_cursorIndexOfInformationId) ? null : _cursor.getString(_cursorIndexOfInformationId);
                        String _tmpPolicyNo = _cursor.isNull(_cursorIndexOfPolicyNo) ? null : _cursor.getString(_cursorIndexOfPolicyNo);
                        String _tmpInsured = _cursor.isNull(_cursorIndexOfInsured) ? null : _cursor.getString(_cursorIndexOfInsured);
                        String _tmpAccompany = _cursor.isNull(_cursorIndexOfAccompany) ? null : _cursor.getString(_cursorIndexOfAccompany);
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null;
                        } else {
                            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        }
                        // Turns payment_status back into a Boolean: NULL becomes null, 0 becomes
                        // false and any other integer becomes true, for example 2 becomes true. A
                        // saved TRUE therefore goes 1 to true, and a saved null comes back as
                        // null.
                        Integer _tmp = _cursor.isNull(_cursorIndexOfPaymentStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPaymentStatus));
                        Boolean _tmpPaymentStatus = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        String _tmpInsuranceId = _cursor.isNull(_cursorIndexOfInsuranceId) ? null : _cursor.getString(_cursorIndexOfInsuranceId);
                        String _tmpWithtour = _cursor.isNull(_cursorIndexOfWithtour) ? null : _cursor.getString(_cursorIndexOfWithtour);
                        // Passes the 31 values in the order the InsuranceRoom constructor declares
                        // them; this must follow the same field order as the insert adapter or
                        // values land in the wrong fields.
                        _result.add(new InsuranceRoom(_tmpPurchaseId, _tmpUserNm1, _tmpUserNm2, _tmpUserKn1, _tmpUserKn2, _tmpGender, _tmpBirthday, _tmpPostCd, _tmpState, _tmpCity, _tmpAddress1, _tmpAddress2, _tmpTel, _tmpDestination, _tmpPurpose, _tmpReturnDt, _tmpType, _tmpPrice, _tmpTax, _tmpQuantity, _tmpTotalPrice, _tmpStartDt, _tmpEndDt, _tmpInformationId, _tmpPolicyNo, _tmpInsured, _tmpAccompany, _tmpOrderId, _tmpPaymentStatus, _tmpInsuranceId, _tmpWithtour));
                    }
                    return _result;
                } finally {
                    // Closes the cursor in finally, so it is released even when a column lookup or
                    // the constructor throws.
                    _cursor.close();
                }
            }

            // finalize runs only when the garbage collector reclaims this Callable, so the query
            // object stays held as long as the Callable is reachable. It is not released inside
            // call(), so repeated calls reuse the same query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Binds the order id now, when the method is called, not when call() runs, so every later run
     * uses this value. A null id binds NULL, order_id = NULL matches no row, and call() then
     * returns an empty list.
     */
    @Override
    public m_2 getInsurance(String orderId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(1, "SELECT * FROM insurance WHERE order_id =?");
        if (orderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderId);
        }
        return e_2.q(new Callable<List<InsuranceRoom>>() {
            @Override
            public List<InsuranceRoom> call() {
                String _tmpOrderId;
                // Reads this query's cursor directly, like the unfiltered query; the loop below
                // repeats that method's column-to-field mapping exactly, so any column change must
                // be made in both loops and in the insert adapter.
                Cursor _cursor = DBUtil.query(InsuranceDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_id");
                    int _cursorIndexOfUserNm1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nm1");
                    int _cursorIndexOfUserNm2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nm2");
                    int _cursorIndexOfUserKn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kn1");
                    int _cursorIndexOfUserKn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kn2");
                    int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    int _cursorIndexOfPostCd = CursorUtil.getColumnIndexOrThrow(_cursor, "post_cd");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
                    int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
                    int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
                    int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
                    int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
                    int _cursorIndexOfReturnDt = CursorUtil.getColumnIndexOrThrow(_cursor, "return_dt");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
                    int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
                    int _cursorIndexOfStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_dt");
                    int _cursorIndexOfEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_dt");
                    int _cursorIndexOfInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "information_id");
                    int _cursorIndexOfPolicyNo = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_no");
                    int _cursorIndexOfInsured = CursorUtil.getColumnIndexOrThrow(_cursor, "insured");
                    int _cursorIndexOfAccompany = CursorUtil.getColumnIndexOrThrow(_cursor, "accompany");
                    int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
                    int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance_id");
                    int _cursorIndexOfWithtour = CursorUtil.getColumnIndexOrThrow(_cursor, "withtour");
                    // Presized to the number of rows that share the order id; several rows can
                    // match because nothing here limits an order id to one row.
                    List<InsuranceRoom> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpPurchaseId = _cursor.getInt(_cursorIndexOfPurchaseId);
                        String _tmpUserNm1 = _cursor.isNull(_cursorIndexOfUserNm1) ? null : _cursor.getString(_cursorIndexOfUserNm1);
                        String _tmpUserNm2 = _cursor.isNull(_cursorIndexOfUserNm2) ? null : _cursor.getString(_cursorIndexOfUserNm2);
                        String _tmpUserKn1 = _cursor.isNull(_cursorIndexOfUserKn1) ? null : _cursor.getString(_cursorIndexOfUserKn1);
                        String _tmpUserKn2 = _cursor.isNull(_cursorIndexOfUserKn2) ? null : _cursor.getString(_cursorIndexOfUserKn2);
                        String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
                        String _tmpBirthday = _cursor.isNull(_cursorIndexOfBirthday) ? null : _cursor.getString(_cursorIndexOfBirthday);
                        String _tmpPostCd = _cursor.isNull(_cursorIndexOfPostCd) ? null : _cursor.getString(_cursorIndexOfPostCd);
                        String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                        String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
                        String _tmpAddress1 = _cursor.isNull(_cursorIndexOfAddress1) ? null : _cursor.getString(_cursorIndexOfAddress1);
                        String _tmpAddress2 = _cursor.isNull(_cursorIndexOfAddress2) ? null : _cursor.getString(_cursorIndexOfAddress2);
                        String _tmpTel = _cursor.isNull(_cursorIndexOfTel) ? null : _cursor.getString(_cursorIndexOfTel);
                        String _tmpDestination = _cursor.isNull(_cursorIndexOfDestination) ? null : _cursor.getString(_cursorIndexOfDestination);
                        String _tmpPurpose = _cursor.isNull(_cursorIndexOfPurpose) ? null : _cursor.getString(_cursorIndexOfPurpose);
                        String _tmpReturnDt = _cursor.isNull(_cursorIndexOfReturnDt) ? null : _cursor.getString(_cursorIndexOfReturnDt);
                        String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        String _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice);
                        String _tmpTax = _cursor.isNull(_cursorIndexOfTax) ? null : _cursor.getString(_cursorIndexOfTax);
                        String _tmpQuantity = _cursor.isNull(_cursorIndexOfQuantity) ? null : _cursor.getString(_cursorIndexOfQuantity);
                        String _tmpTotalPrice = _cursor.isNull(_cursorIndexOfTotalPrice) ? null : _cursor.getString(_cursorIndexOfTotalPrice);
                        String _tmpStartDt = _cursor.isNull(_cursorIndexOfStartDt) ? null : _cursor.getString(_cursorIndexOfStartDt);
                        String _tmpEndDt = _cursor.isNull(_cursorIndexOfEndDt) ? null : _cursor.getString(_cursorIndexOfEndDt);
                        String _tmpInformationId = _cursor.isNull(_cursorIndexOfInformationId) ? null : _cursor.getString(_cursorIndexOfInformationId);
                        String _tmpPolicyNo = _cursor.isNull(_cursorIndexOfPolicyNo) ? null : _cursor.getString(_cursorIndexOfPolicyNo);
                        String _tmpInsured = _cursor.isNull(_cursorIndexOfInsured) ? null : _cursor.getString(_cursorIndexOfInsured);
                        String _tmpAccompany = _cursor.isNull(_cursorIndexOfAccompany) ? null : _cursor.getString(_cursorIndexOfAccompany);
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null;
                        } else {
                            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        }
                        // Uses the same payment_status conversion as the unfiltered read: NULL
                        // becomes null, 0 becomes false and any other integer becomes true.
                        Integer _tmp = _cursor.isNull(_cursorIndexOfPaymentStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPaymentStatus));
                        Boolean _tmpPaymentStatus = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        String _tmpInsuranceId = _cursor.isNull(_cursorIndexOfInsuranceId) ? null : _cursor.getString(_cursorIndexOfInsuranceId);
                        String _tmpWithtour = _cursor.isNull(_cursorIndexOfWithtour) ? null : _cursor.getString(_cursorIndexOfWithtour);
                        _result.add(new InsuranceRoom(_tmpPurchaseId, _tmpUserNm1, _tmpUserNm2, _tmpUserKn1, _tmpUserKn2, _tmpGender, _tmpBirthday, _tmpPostCd, _tmpState, _tmpCity, _tmpAddress1, _tmpAddress2, _tmpTel, _tmpDestination, _tmpPurpose, _tmpReturnDt, _tmpType, _tmpPrice, _tmpTax, _tmpQuantity, _tmpTotalPrice, _tmpStartDt, _tmpEndDt, _tmpInformationId, _tmpPolicyNo, _tmpInsured, _tmpAccompany, _tmpOrderId, _tmpPaymentStatus, _tmpInsuranceId, _tmpWithtour));
                    }
                    return _result;
                } finally {
                    // Closes the cursor in finally so a failure partway through the rows does not
                    // leave it open.
                    _cursor.close();
                }
            }

            // Releases the bound query only when the garbage collector reclaims this Callable;
            // until then every run of call() re-executes it with the order id bound at call time.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Builds a query with no arguments and no ORDER BY, so SQL does not fix the order of the
     * returned rows; callers that need an order must sort the list themselves.
     */
    @Override
    public m_2 getAccompanies() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(0, "SELECT * FROM accompany_room ");
        return e_2.q(new Callable<List<AccompanyRoom>>() {
            @Override
            public List<AccompanyRoom> call() {
                // These locals are declared outside the loop and reassigned for every row. Each
                // if/else below assigns every one of them on both branches, so no value carries
                // over from the previous row.
                String _tmpUserNm1;
                String _tmpUserNm2;
                String _tmpUserKn1;
                String _tmpUserKn2;
                String _tmpGender;
                String _tmpBirthday;
                String _tmpPostCd;
                String _tmpState;
                String _tmpCity;
                String _tmpAddress1;
                String _tmpAddress2;
                String _tmpTel;
                // Passes false as DBUtil's copy flag, as the insurance reads do, and reads the
                // cursor directly.
                Cursor _cursor = DBUtil.query(InsuranceDao_Impl.this.__db, _statement, false);
                try {
                    // Looks up the thirteen accompany_room columns by name once; a missing column
                    // throws IllegalArgumentException before any row is read.
                    int _cursorIndexOfAccompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "accompany_id");
                    int _cursorIndexOfUserNm1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nm1");
                    int _cursorIndexOfUserNm2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nm2");
                    int _cursorIndexOfUserKn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kn1");
                    int _cursorIndexOfUserKn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kn2");
                    int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    int _cursorIndexOfPostCd = CursorUtil.getColumnIndexOrThrow(_cursor, "post_cd");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
                    int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
                    int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    List<AccompanyRoom> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // accompany_id is read with getInt and no NULL check, matching how the id
                        // is bound without one.
                        int _tmpAccompanyId = _cursor.getInt(_cursorIndexOfAccompanyId);
                        // Each text column maps NULL to null and anything else to its string, the
                        // reverse of the accompany insert adapter's bind rule.
                        if (_cursor.isNull(_cursorIndexOfUserNm1)) {
                            _tmpUserNm1 = null;
                        } else {
                            String _tmpUserNm12 = _cursor.getString(_cursorIndexOfUserNm1);
                            _tmpUserNm1 = _tmpUserNm12;
                        }
                        if (_cursor.isNull(_cursorIndexOfUserNm2)) {
                            _tmpUserNm2 = null;
                        } else {
                            String _tmpUserNm22 = _cursor.getString(_cursorIndexOfUserNm2);
                            _tmpUserNm2 = _tmpUserNm22;
                        }
                        if (_cursor.isNull(_cursorIndexOfUserKn1)) {
                            _tmpUserKn1 = null;
                        } else {
                            String _tmpUserKn12 = _cursor.getString(_cursorIndexOfUserKn1);
                            _tmpUserKn1 = _tmpUserKn12;
                        }
                        if (_cursor.isNull(_cursorIndexOfUserKn2)) {
                            _tmpUserKn2 = null;
                        } else {
                            String _tmpUserKn22 = _cursor.getString(_cursorIndexOfUserKn2);
                            _tmpUserKn2 = _tmpUserKn22;
                        }
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            String _tmpGender2 = _cursor.getString(_cursorIndexOfGender);
                            _tmpGender = _tmpGender2;
                        }
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmpBirthday = null;
                        } else {
                            String _tmpBirthday2 = _cursor.getString(_cursorIndexOfBirthday);
                            _tmpBirthday = _tmpBirthday2;
                        }
                        if (_cursor.isNull(_cursorIndexOfPostCd)) {
                            _tmpPostCd = null;
                        } else {
                            String _tmpPostCd2 = _cursor.getString(_cursorIndexOfPostCd);
                            _tmpPostCd = _tmpPostCd2;
                        }
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            String _tmpState2 = _cursor.getString(_cursorIndexOfState);
                            _tmpState = _tmpState2;
                        }
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            String _tmpCity2 = _cursor.getString(_cursorIndexOfCity);
                            _tmpCity = _tmpCity2;
                        }
                        if (_cursor.isNull(_cursorIndexOfAddress1)) {
                            _tmpAddress1 = null;
                        } else {
                            String _tmpAddress12 = _cursor.getString(_cursorIndexOfAddress1);
                            _tmpAddress1 = _tmpAddress12;
                        }
                        if (_cursor.isNull(_cursorIndexOfAddress2)) {
                            _tmpAddress2 = null;
                        } else {
                            String _tmpAddress22 = _cursor.getString(_cursorIndexOfAddress2);
                            _tmpAddress2 = _tmpAddress22;
                        }
                        if (_cursor.isNull(_cursorIndexOfTel)) {
                            _tmpTel = null;
                        } else {
                            String _tmpTel2 = _cursor.getString(_cursorIndexOfTel);
                            _tmpTel = _tmpTel2;
                        }
                        // Passes the 13 values in constructor order, which must follow the column
                        // order of the accompany insert adapter; all but the id are Strings, so a
                        // swap would still compile.
                        _result.add(new AccompanyRoom(_tmpAccompanyId, _tmpUserNm1, _tmpUserNm2, _tmpUserKn1, _tmpUserKn2, _tmpGender, _tmpBirthday, _tmpPostCd, _tmpState, _tmpCity, _tmpAddress1, _tmpAddress2, _tmpTel));
                    }
                    return _result;
                } finally {
                    // Closes the cursor on every path, including a failed lookup or construction.
                    _cursor.close();
                }
            }

            // Releases the query only when the garbage collector reclaims this Callable; the same
            // unbound query serves every run of call() until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
