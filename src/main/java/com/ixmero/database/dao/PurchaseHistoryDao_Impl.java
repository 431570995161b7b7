/*
 * Maps rows of the purchase_history table to PurchaseHistoryRoom objects and back again. The
 * constructor builds one upsertion adapter from two statements: an INSERT over all 26 columns and
 * an UPDATE keyed by order_id. Each statement has its own bind method, and both copy the entity's
 * 26 string getters into numbered parameters in the same column order. getPurchaseHistories wraps
 * a reused SELECT * query in a Callable that BottomSheetUtils.createFlow turns into the returned
 * Flow, and each run of that Callable reads the whole table into a fresh list.
 * updatePurchaseHistory places the adapter's upsert inside a transaction in a Callable handed to
 * CallableCompletable, so nothing is written until that Callable runs. The single Database handle
 * is shared by the adapter, the read query and the write transaction.
 */
package com.ixmero.database.dao;

import android.database.Cursor;

import c5.SqliteStatement;

import com.ixmero.database.model.purchase.PurchaseHistoryRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import at.CallableCompletable;

import p5.CursorUtil;

import pm.DbUtil;

import rs.Flow;
import rs.SaveResult;

import tl.BottomSheetUtils;

import y4.Database;
import y4.DatabaseHandle;
import y4.EntityInsertionAdapter;
import y4.RoomSqlQuery;
import y4.UpsertionAdapter;

public final class PurchaseHistoryDao_Impl implements PurchaseHistoryDao {

    /**
     * Database handle shared by both statement adapters, the read query and the write transaction;
     * it is set once in the constructor and never replaced.
     */
    private final Database __db;
    /**
     * Pairs the INSERT adapter with the UPDATE adapter built in the constructor;
     * updatePurchaseHistory is its only user in this class.
     */
    private final UpsertionAdapter<PurchaseHistoryRoom> __upsertionAdapterOfPurchaseHistoryRoom;

    /**
     * Returns an empty list because every column is bound with bindString and read with getString,
     * so no type converter takes part in mapping PurchaseHistoryRoom.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Stores the database first, then builds both statement adapters against that same database,
     * so reads and writes go through one handle.
     */
    public PurchaseHistoryDao_Impl(Database database) {
        this.__db = database;
        // The first argument is the INSERT adapter and the second is the UPDATE adapter; both bind
        // the same 26 fields in the same order, and the update adds a 27th parameter for its WHERE
        // key.
        this.__upsertionAdapterOfPurchaseHistoryRoom = new UpsertionAdapter<PurchaseHistoryRoom>(new EntityInsertionAdapter<PurchaseHistoryRoom>(database) {
            // Copies the 26 fields into the INSERT's 1-based parameters, where position n matches
            // the n-th column named in createQuery. Each field is checked for null first, so a
            // missing value is stored as SQL NULL instead of being passed to bindString; for
            // example, an entity with orderId null and a title set binds NULL at 1 and the title
            // at 6.
            @Override
            public void bind(SqliteStatement sqliteStatement, PurchaseHistoryRoom purchaseHistoryRoom) {
                if (purchaseHistoryRoom.getOrderId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, purchaseHistoryRoom.getOrderId());
                }
                if (purchaseHistoryRoom.getStampRallyId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, purchaseHistoryRoom.getStampRallyId());
                }
                if (purchaseHistoryRoom.getCheckCd() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, purchaseHistoryRoom.getCheckCd());
                }
                // Prices, tax, quantity and the other amounts are bound as strings like every
                // other field, so they are stored exactly as the entity holds them, with no
                // numeric conversion.
                if (purchaseHistoryRoom.getTotalPrice() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, purchaseHistoryRoom.getTotalPrice());
                }
                if (purchaseHistoryRoom.getPurchaseDt() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, purchaseHistoryRoom.getPurchaseDt());
                }
                if (purchaseHistoryRoom.getTitle() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, purchaseHistoryRoom.getTitle());
                }
                if (purchaseHistoryRoom.getImageUrl() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, purchaseHistoryRoom.getImageUrl());
                }
                // The tour address field goes to the column named address, not to user_address,
                // which is filled at slot 24.
                if (purchaseHistoryRoom.getTourAddress() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, purchaseHistoryRoom.getTourAddress());
                }
                if (purchaseHistoryRoom.getType() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, purchaseHistoryRoom.getType());
                }
                if (purchaseHistoryRoom.getCouponLabel() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, purchaseHistoryRoom.getCouponLabel());
                }
                if (purchaseHistoryRoom.getShippingCost() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, purchaseHistoryRoom.getShippingCost());
                }
                if (purchaseHistoryRoom.getOptionValue() == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, purchaseHistoryRoom.getOptionValue());
                }
                if (purchaseHistoryRoom.getTaxValue() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, purchaseHistoryRoom.getTaxValue());
                }
                if (purchaseHistoryRoom.getPrice() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, purchaseHistoryRoom.getPrice());
                }
                if (purchaseHistoryRoom.getTax() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, purchaseHistoryRoom.getTax());
                }
                if (purchaseHistoryRoom.getQuantity() == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, purchaseHistoryRoom.getQuantity());
                }
                if (purchaseHistoryRoom.getPeriod() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, purchaseHistoryRoom.getPeriod());
                }
                if (purchaseHistoryRoom.getUserNm1() == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, purchaseHistoryRoom.getUserNm1());
                }
                if (purchaseHistoryRoom.getUserNm2() == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, purchaseHistoryRoom.getUserNm2());
                }
                if (purchaseHistoryRoom.getUserKn1() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, purchaseHistoryRoom.getUserKn1());
                }
                if (purchaseHistoryRoom.getUserKn2() == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindString(21, purchaseHistoryRoom.getUserKn2());
                }
                if (purchaseHistoryRoom.getPostCd() == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindString(22, purchaseHistoryRoom.getPostCd());
                }
                // The telephone field is stored in the column named tel.
                if (purchaseHistoryRoom.getTelephone() == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindString(23, purchaseHistoryRoom.getTelephone());
                }
                if (purchaseHistoryRoom.getUserAddress() == null) {
                    sqliteStatement.bindNull(24);
                } else {
                    sqliteStatement.bindString(24, purchaseHistoryRoom.getUserAddress());
                }
                if (purchaseHistoryRoom.getInsuranceUrl() == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, purchaseHistoryRoom.getInsuranceUrl());
                }
                // Slot 26 is the last placeholder of the INSERT; adding a field means adding a
                // column name, a question mark and a bind step here, all at matching positions.
                if (purchaseHistoryRoom.getInformationId() == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindString(26, purchaseHistoryRoom.getInformationId());
                }
            }

            // The column list and its 26 placeholders must stay in the same order as the bind
            // steps above. Because every slot takes a string, a swapped pair would store values in
            // the wrong columns with no type mismatch to reveal it.
            @Override
            public String createQuery() {
                return "INSERT INTO `purchase_history` (`order_id`,`stamprally_id`,`check_cd`,`total_price`,`purchase_dt`,`title`,`image_url`,`address`,`type`,`coupon_label`,`shipping_cost`,`option_value`,`tax_value`,`price`,`tax`,`quantity`,`period`,`user_nm1`,`user_nm2`,`user_kn1`,`user_kn2`,`post_cd`,`tel`,`user_address`,`insurance_url`,`information_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }, new DatabaseHandle<PurchaseHistoryRoom>(database) {
            // Binds the same 26 values as the INSERT at positions 1 to 26 for the SET clause, then
            // binds the order id a second time at 27 for the WHERE clause.
            @Override
            public void bind(SqliteStatement sqliteStatement, PurchaseHistoryRoom purchaseHistoryRoom) {
                if (purchaseHistoryRoom.getOrderId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, purchaseHistoryRoom.getOrderId());
                }
                if (purchaseHistoryRoom.getStampRallyId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, purchaseHistoryRoom.getStampRallyId());
                }
                if (purchaseHistoryRoom.getCheckCd() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, purchaseHistoryRoom.getCheckCd());
                }
                if (purchaseHistoryRoom.getTotalPrice() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, purchaseHistoryRoom.getTotalPrice());
                }
                if (purchaseHistoryRoom.getPurchaseDt() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, purchaseHistoryRoom.getPurchaseDt());
                }
                if (purchaseHistoryRoom.getTitle() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, purchaseHistoryRoom.getTitle());
                }
                if (purchaseHistoryRoom.getImageUrl() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, purchaseHistoryRoom.getImageUrl());
                }
                if (purchaseHistoryRoom.getTourAddress() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, purchaseHistoryRoom.getTourAddress());
                }
                if (purchaseHistoryRoom.getType() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, purchaseHistoryRoom.getType());
                }
                if (purchaseHistoryRoom.getCouponLabel() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, purchaseHistoryRoom.getCouponLabel());
                }
                if (purchaseHistoryRoom.getShippingCost() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, purchaseHistoryRoom.getShippingCost());
                }
                if (purchaseHistoryRoom.getOptionValue() == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, purchaseHistoryRoom.getOptionValue());
                }
                if (purchaseHistoryRoom.getTaxValue() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, purchaseHistoryRoom.getTaxValue());
                }
                if (purchaseHistoryRoom.getPrice() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, purchaseHistoryRoom.getPrice());
                }
                if (purchaseHistoryRoom.getTax() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, purchaseHistoryRoom.getTax());
                }
                if (purchaseHistoryRoom.getQuantity() == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, purchaseHistoryRoom.getQuantity());
                }
                if (purchaseHistoryRoom.getPeriod() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, purchaseHistoryRoom.getPeriod());
                }
                if (purchaseHistoryRoom.getUserNm1() == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, purchaseHistoryRoom.getUserNm1());
                }
                if (purchaseHistoryRoom.getUserNm2() == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, purchaseHistoryRoom.getUserNm2());
                }
                if (purchaseHistoryRoom.getUserKn1() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, purchaseHistoryRoom.getUserKn1());
                }
                if (purchaseHistoryRoom.getUserKn2() == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindString(21, purchaseHistoryRoom.getUserKn2());
                }
                if (purchaseHistoryRoom.getPostCd() == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindString(22, purchaseHistoryRoom.getPostCd());
                }
                if (purchaseHistoryRoom.getTelephone() == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindString(23, purchaseHistoryRoom.getTelephone());
                }
                if (purchaseHistoryRoom.getUserAddress() == null) {
                    sqliteStatement.bindNull(24);
                } else {
                    sqliteStatement.bindString(24, purchaseHistoryRoom.getUserAddress());
                }
                if (purchaseHistoryRoom.getInsuranceUrl() == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, purchaseHistoryRoom.getInsuranceUrl());
                }
                if (purchaseHistoryRoom.getInformationId() == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindString(26, purchaseHistoryRoom.getInformationId());
                }
                // Slot 27 fills WHERE order_id = ?, so the updated row is the one whose key equals
                // the entity's orderId. Since slot 1 writes that same value back into order_id,
                // the key itself never changes through this statement. If orderId is null, the
                // WHERE compares against NULL, which in SQL matches no row.
                if (purchaseHistoryRoom.getOrderId() == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, purchaseHistoryRoom.getOrderId());
                }
            }

            // SET lists the columns in the same order as the INSERT, so the two bind methods share
            // slot numbers 1 to 26.
            @Override
            public String createQuery() {
                return "UPDATE `purchase_history` SET `order_id` = ?,`stamprally_id` = ?,`check_cd` = ?,`total_price` = ?,`purchase_dt` = ?,`title` = ?,`image_url` = ?,`address` = ?,`type` = ?,`coupon_label` = ?,`shipping_cost` = ?,`option_value` = ?,`tax_value` = ?,`price` = ?,`tax` = ?,`quantity` = ?,`period` = ?,`user_nm1` = ?,`user_nm2` = ?,`user_kn1` = ?,`user_kn2` = ?,`post_cd` = ?,`tel` = ?,`user_address` = ?,`insurance_url` = ?,`information_id` = ? WHERE `order_id` = ?";
            }
        });
    }

    /**
     * Returns a Flow built from a Callable that reads every row; the list holds one entity per row
     * in the order the cursor yields them, and an empty table gives an empty list. The query is
     * acquired once here and reused by every run of the Callable.
     */
    @Override
    public Flow<List<PurchaseHistoryRoom>> getPurchaseHistories() {
        // Acquired with 0 bind arguments because the SELECT has no placeholders, and captured by
        // the Callable below so that every run uses this same query object.
        final RoomSqlQuery acquire = RoomSqlQuery.acquire(0, "SELECT * FROM purchase_history");
        return BottomSheetUtils.createFlow(new Callable<List<PurchaseHistoryRoom>>() {
            // Releases the query only when the Callable itself is finalized, not after each run,
            // because call uses the same query object every time it executes.
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<PurchaseHistoryRoom> call() {
                String informationId;
                // The cursor is opened outside the try, so if the query itself fails there is
                // nothing to close; once it is open, the finally below closes it on both return
                // and exception.
                Cursor cursor = DbUtil.query(PurchaseHistoryDao_Impl.this.__db, acquire, false);
                try {
                    // Each column position is resolved by name once, before the loop, so the
                    // per-row reads below use plain indexes and do not depend on the order in
                    // which SELECT * returns columns.
                    int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
                    int stampRallyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stamprally_id");
                    int checkCdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "check_cd");
                    int totalPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_price");
                    int purchaseDtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchase_dt");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
                    int tourAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int couponLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coupon_label");
                    int shippingCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shipping_cost");
                    int optionValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "option_value");
                    int taxValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tax_value");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int taxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tax");
                    int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                    int periodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "period");
                    int userNm1Index = CursorUtil.getColumnIndexOrThrow(cursor, "user_nm1");
                    int userNm2Index = CursorUtil.getColumnIndexOrThrow(cursor, "user_nm2");
                    int userKn1Index = CursorUtil.getColumnIndexOrThrow(cursor, "user_kn1");
                    int userKn2Index = CursorUtil.getColumnIndexOrThrow(cursor, "user_kn2");
                    int postCdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_cd");
                    int telephoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
                    int userAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_address");
                    int insuranceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insurance_url");
                    int informationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "information_id");
                    // The list is sized to the row count up front, so adding every row never needs
                    // to grow it.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each column is tested with isNull before getString, so a SQL NULL
                        // becomes a Java null in the entity; the same pattern holds for all 26
                        // columns.
                        String orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                        String stampRallyId = cursor.isNull(stampRallyIdIndex) ? null : cursor.getString(stampRallyIdIndex);
                        String checkCd = cursor.isNull(checkCdIndex) ? null : cursor.getString(checkCdIndex);
                        String totalPrice = cursor.isNull(totalPriceIndex) ? null : cursor.getString(totalPriceIndex);
                        String purchaseDt = cursor.isNull(purchaseDtIndex) ? null : cursor.getString(purchaseDtIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        String tourAddress = cursor.isNull(tourAddressIndex) ? null : cursor.getString(tourAddressIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String couponLabel = cursor.isNull(couponLabelIndex) ? null : cursor.getString(couponLabelIndex);
                        String shippingCost = cursor.isNull(shippingCostIndex) ? null : cursor.getString(shippingCostIndex);
                        String optionValue = cursor.isNull(optionValueIndex) ? null : cursor.getString(optionValueIndex);
                        String taxValue = cursor.isNull(taxValueIndex) ? null : cursor.getString(taxValueIndex);
                        String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                        String tax = cursor.isNull(taxIndex) ? null : cursor.getString(taxIndex);
                        String quantity = cursor.isNull(quantityIndex) ? null : cursor.getString(quantityIndex);
                        String period = cursor.isNull(periodIndex) ? null : cursor.getString(periodIndex);
                        String userNm1 = cursor.isNull(userNm1Index) ? null : cursor.getString(userNm1Index);
                        String userNm2 = cursor.isNull(userNm2Index) ? null : cursor.getString(userNm2Index);
                        String userKn1 = cursor.isNull(userKn1Index) ? null : cursor.getString(userKn1Index);
                        String userKn2 = cursor.isNull(userKn2Index) ? null : cursor.getString(userKn2Index);
                        String postCd = cursor.isNull(postCdIndex) ? null : cursor.getString(postCdIndex);
                        String telephone = cursor.isNull(telephoneIndex) ? null : cursor.getString(telephoneIndex);
                        String userAddress = cursor.isNull(userAddressIndex) ? null : cursor.getString(userAddressIndex);
                        String insuranceUrl = cursor.isNull(insuranceUrlIndex) ? null : cursor.getString(insuranceUrlIndex);
                        // informationId gets the same null check written as an if statement. It is
                        // declared before the try and assigned on every row, so it never carries a
                        // value over from an earlier row.
                        if (cursor.isNull(informationIdIndex)) {
                            informationId = null;
                        } else {
                            informationId = cursor.getString(informationIdIndex);
                        }
                        // Constructor arguments follow the same 26-field order as the INSERT, with
                        // tourAddress taken from the address column and telephone from tel.
                        arrayList.add(new PurchaseHistoryRoom(orderId, stampRallyId, checkCd, totalPrice, purchaseDt, title, imageUrl, tourAddress, type, couponLabel, shippingCost, optionValue, taxValue, price, tax, quantity, period, userNm1, userNm2, userKn1, userKn2, postCd, telephone, userAddress, insuranceUrl, informationId));
                    }
                    // A new list is built on each run, so a caller holding an earlier result does
                    // not see it change on a later read.
                    return arrayList;
                } finally {
                    // Closing here runs both on a normal return and when mapping a row throws.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Builds a CallableCompletable around the write instead of writing now; the transaction and
     * the upsert run only when the Callable is called. The whole list goes through one
     * transaction, so the rows are marked successful together or, if upsert throws, not at all.
     */
    @Override
    public SaveResult updatePurchaseHistory(List<PurchaseHistoryRoom> histories) {
        return new CallableCompletable(new Callable<Void>() {
            @Override
            public Void call() {
                // The transaction opens before the upsert so that all entries of histories are
                // written as one unit.
                PurchaseHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    PurchaseHistoryDao_Impl.this.__upsertionAdapterOfPurchaseHistoryRoom.upsert(histories);
                    // Reached only when upsert returns normally. If it throws, this line is
                    // skipped, the finally ends the transaction without the success mark, and the
                    // exception propagates out of call.
                    PurchaseHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Runs on both paths, so the transaction is closed whether or not it was
                    // marked successful.
                    PurchaseHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, 0);
    }
}
