package com.ixmero.database.dao

import android.database.Cursor
import app.helper.TextBinder
import app.text.StringBuilders
import completable.CallableCompletable
import sqlite.SqliteStatement
import converters.TypeConverters
import com.ixmero.database.model.tour.LimitedInfoRoom
import com.ixmero.database.model.tour.RecommendRoom
import com.ixmero.database.model.tour.SpotDataRoom
import java.util.Collections
import java.util.concurrent.Callable
import cursors.CursorUtil.getColumnIndexOrThrow
import dbutil.DbUtil
import reactive.Flow
import reactive.SaveResult
import rxutil.BottomSheetUtils
import persistence.DatabaseHandle
import persistence.EmptyResultException
import persistence.EntityInsertionAdapter
import persistence.Database
import persistence.RoomSqlQuery
import persistence.SharedSqlStatement

@Suppress("UNCHECKED_CAST")
class TourDao_Impl(
    __db: Database
) : TourDao {
    private val __db: Database

    private val __insertionAdapterOfTourRoom: EntityInsertionAdapter<*>

    private val __insertionAdapterOfTourDetailRoomAsTourRoom: EntityInsertionAdapter<*>

    private val __insertionAdapterOfSpotDataRoom: EntityInsertionAdapter<*>

    private val __insertionAdapterOfRecommendRoom: EntityInsertionAdapter<*>

    private val __updateAdapterOfTourUpdateRoomAsTourRoom: DatabaseHandle<*>

    private val __updateAdapterOfTourListRoomAsTourRoom: DatabaseHandle<*>

    private val __updateAdapterOfJoinTourUpdateRoomAsTourRoom: DatabaseHandle<*>

    private val __updateAdapterOfSuspendTourUpdateRoomAsTourRoom: DatabaseHandle<*>

    private val __updateAdapterOfIxriTraLastUpdateRoomAsTourRoom: DatabaseHandle<*>

    private val __updateAdapterOfStampImageUpdateRoomAsTourRoom: DatabaseHandle<*>

    private val __converters: TypeConverters = TypeConverters()

    private val __preparedStmtOfClearTour: SharedSqlStatement

    private val __preparedStmtOfClearTab: SharedSqlStatement

    init {
        this.__db = __db
    }

    override fun clearTab():SaveResult<Void?> {
        return CallableCompletable(object : Callable<Void?> {
            override fun call(): Void? {
                // The shared statement is acquired before the transaction and released in the
                // outer finally, so it returns to the pool even when the delete throws.
                val _stmt: SqliteStatement = __preparedStmtOfClearTab.acquire()


                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the delete back.
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __preparedStmtOfClearTab.release(_stmt)
                }
                return null
            }
        }, 0)
    }

    override fun clearTour():SaveResult<Void?> {
        return CallableCompletable(object : Callable<Void?> {
            override fun call(): Void? {
                // Same pattern as clearTab: acquire, run inside a transaction, and always release
                // the shared statement.
                val _stmt: SqliteStatement = __preparedStmtOfClearTour.acquire()


                try {
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        // Marking success only after the delete means a failed delete is rolled
                        // back by endTransaction.
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __preparedStmtOfClearTour.release(_stmt)
                }
                return null
            }
        }, 0)
    }

    override fun deleteTours(ids: List<String>):SaveResult<Void?> {
        return CallableCompletable(object : Callable<Void?> {
            override fun call(): Void? {
                // The statement is built per call because the placeholder count depends on the
                // list size; for three ids the SQL becomes "DELETE FROM tour WHERE stamp_rally_id
                // IN (?,?,?)".
                val _stringBuilder: StringBuilder = StringBuilders.create("DELETE FROM tour WHERE stamp_rally_id IN (")
                TextBinder.appendPlaceholders(ids.size, _stringBuilder)
                _stringBuilder.append(")")
                val _sql: String = _stringBuilder.toString()
                val _stmt: SqliteStatement = __db.compileStatement(_sql)
                // SQLite bind indexes start at 1, not 0.
                var _argIndex: Int = 1
                // Items are typed nullable so that a null id is bound as NULL; such an entry
                // matches no row, since IN never equals NULL.
                for (_item: String? in ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindString(_argIndex, _item)
                    }
                    _argIndex++
                }

                // The delete runs inside a transaction so it is applied whole or not at all.
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
                return null
            }
        }, 0)
    }

    override fun getSpot(key: String?): Flow<SpotDataRoom> {
        // The key is bound once, here, when the Flow is built, so every later run of the query
        // uses this same key.
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, "SELECT * FROM spot_data WHERE spot_key = ?")
        var _argIndex: Int = 1
        // A null key is bound as SQL NULL, and "spot_key = NULL" is never true, so a null key
        // always ends in EmptyResultException.
        if (key == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, key)
        }

        return BottomSheetUtils.fromCallable(object : Callable<SpotDataRoom> {
            override fun call(): SpotDataRoom? {

                // The cursor is closed in the finally below, whether the row maps cleanly or an
                // exception is thrown.
                val _cursor: Cursor = DbUtil.query(__db, _statement!!, false)

                try {
                    val _cursorIndexOfPrimSpotId: Int = getColumnIndexOrThrow(_cursor, "prim_spot_id")
                    val _cursorIndexOfSpotId: Int = getColumnIndexOrThrow(_cursor, "spot_id")
                    val _cursorIndexOfSpotNearPushRange: Int =
                        getColumnIndexOrThrow(_cursor, "spot_near_push_range")
                    val _cursorIndexOfSpotLatitude: Int = getColumnIndexOrThrow(_cursor, "spot_latitude")
                    val _cursorIndexOfSpotMovieId: Int = getColumnIndexOrThrow(_cursor, "spot_movie_id")
                    val _cursorIndexOfSpotIntentName: Int = getColumnIndexOrThrow(_cursor, "spot_intent_name")
                    val _cursorIndexOfSpotFromTime: Int = getColumnIndexOrThrow(_cursor, "spot_from_time")
                    val _cursorIndexOfSpotSortIdx: Int = getColumnIndexOrThrow(_cursor, "spot_sort_idx")
                    val _cursorIndexOfSpotMustAcquisitionNum: Int =
                        getColumnIndexOrThrow(_cursor, "spot_must_acquisition_num")
                    val _cursorIndexOfSpotIsRequired: Int = getColumnIndexOrThrow(_cursor, "spot_is_required")
                    val _cursorIndexOfSpotCompany: Int = getColumnIndexOrThrow(_cursor, "spot_company")
                    val _cursorIndexOfSpotTel: Int = getColumnIndexOrThrow(_cursor, "spot_tel")
                    val _cursorIndexOfSpotName: Int = getColumnIndexOrThrow(_cursor, "spot_name")
                    val _cursorIndexOfSpotStampRange: Int = getColumnIndexOrThrow(_cursor, "spot_stamp_range")
                    val _cursorIndexOfSpotRssiLvl: Int = getColumnIndexOrThrow(_cursor, "spot_rssi_lvl")
                    val _cursorIndexOfSpotLongitude: Int = getColumnIndexOrThrow(_cursor, "spot_longitude")
                    val _cursorIndexOfSpotStampImageComplete: Int =
                        getColumnIndexOrThrow(_cursor, "spot_stamp_image_complete")
                    val _cursorIndexOfSpotAddress: Int = getColumnIndexOrThrow(_cursor, "spot_address")
                    val _cursorIndexOfSpotIntentUrl: Int = getColumnIndexOrThrow(_cursor, "spot_intent_url")
                    val _cursorIndexOfSpotIsPrizeSpot: Int = getColumnIndexOrThrow(_cursor, "spot_is_prize_spot")
                    val _cursorIndexOfSpotImageUrl: Int = getColumnIndexOrThrow(_cursor, "spot_image_url")
                    val _cursorIndexOfSpotStampImageBefore: Int =
                        getColumnIndexOrThrow(_cursor, "spot_stamp_image_before")
                    val _cursorIndexOfSpotMovieUrl: Int = getColumnIndexOrThrow(_cursor, "spot_movie_url")
                    val _cursorIndexOfSpotAcquisitionDt: Int = getColumnIndexOrThrow(_cursor, "spot_acquisition_dt")
                    val _cursorIndexOfSpotLocalAcquisitionDt: Int =
                        getColumnIndexOrThrow(_cursor, "spot_local_acquisition_dt")
                    val _cursorIndexOfSpotPublicId: Int = getColumnIndexOrThrow(_cursor, "spot_public_id")
                    val _cursorIndexOfSpotSiteUrlName: Int = getColumnIndexOrThrow(_cursor, "spot_site_url_name")
                    val _cursorIndexOfSpotText: Int = getColumnIndexOrThrow(_cursor, "spot_text")
                    val _cursorIndexOfSpotSiteUrl: Int = getColumnIndexOrThrow(_cursor, "spot_site_url")
                    val _cursorIndexOfSpotKey: Int = getColumnIndexOrThrow(_cursor, "spot_key")
                    val _cursorIndexOfSpotToTime: Int = getColumnIndexOrThrow(_cursor, "spot_to_time")
                    val _cursorIndexOfSpotStampImage: Int = getColumnIndexOrThrow(_cursor, "spot_stamp_image")
                    val _cursorIndexOfSpotNearInRange: Int = getColumnIndexOrThrow(_cursor, "spot_near_in_range")
                    val _cursorIndexOfSpotMovieAutoplay: Int = getColumnIndexOrThrow(_cursor, "spot_movie_autoplay")
                    val _cursorIndexOfSpotQrPassword: Int = getColumnIndexOrThrow(_cursor, "spot_qr_password")
                    val _cursorIndexOfQrDialog: Int = getColumnIndexOrThrow(_cursor, "qr_dialog")
                    val _cursorIndexOfTourId: Int = getColumnIndexOrThrow(_cursor, "tour_id")
                    val _cursorIndexOfWifiSsid: Int = getColumnIndexOrThrow(_cursor, "wifi_ssid")
                    val _cursorIndexOfFromDt: Int = getColumnIndexOrThrow(_cursor, "from_dt")
                    val _cursorIndexOfToDt: Int = getColumnIndexOrThrow(_cursor, "to_dt")
                    val _cursorIndexOfStampImagePhotoframe: Int =
                        getColumnIndexOrThrow(_cursor, "stamp_image_photoframe")
                    val _cursorIndexOfStampPhotoframeCopyright: Int =
                        getColumnIndexOrThrow(_cursor, "stamp_photoframe_copyright")
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "limited_info_id")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "limited_info_title")
                    val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "limited_info_image_url")
                    val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "limited_info_text")
                    val _cursorIndexOfMovieUrl: Int = getColumnIndexOrThrow(_cursor, "limited_info_movie_url")
                    val _cursorIndexOfMovieId: Int = getColumnIndexOrThrow(_cursor, "limited_info_movie_id")
                    val _cursorIndexOfMovieAutoplay: Int =
                        getColumnIndexOrThrow(_cursor, "limited_info_movie_autoplay")
                    val _result: SpotDataRoom?
                    if (_cursor.moveToFirst()) {
                        var _tmpPrimSpotId: Int
                        // prim_spot_id is read as a plain Int with no null check, so a null there
                        // becomes 0.
                        _tmpPrimSpotId = _cursor.getInt(_cursorIndexOfPrimSpotId)
                        val _tmpSpotId: String?
                        if (_cursor.isNull(_cursorIndexOfSpotId)) {
                            _tmpSpotId = null
                        } else {
                            _tmpSpotId = _cursor.getString(_cursorIndexOfSpotId)
                        }
                        val _tmpSpotNearPushRange: Int?
                        if (_cursor.isNull(_cursorIndexOfSpotNearPushRange)) {
                            _tmpSpotNearPushRange = null
                        } else {
                            _tmpSpotNearPushRange = _cursor.getInt(_cursorIndexOfSpotNearPushRange)
                        }
                        val _tmpSpotLatitude: Double?
                        if (_cursor.isNull(_cursorIndexOfSpotLatitude)) {
                            _tmpSpotLatitude = null
                        } else {
                            _tmpSpotLatitude = _cursor.getDouble(_cursorIndexOfSpotLatitude)
                        }
                        val _tmpSpotMovieId: String?
                        if (_cursor.isNull(_cursorIndexOfSpotMovieId)) {
                            _tmpSpotMovieId = null
                        } else {
                            _tmpSpotMovieId = _cursor.getString(_cursorIndexOfSpotMovieId)
                        }
                        val _tmpSpotIntentName: String?
                        if (_cursor.isNull(_cursorIndexOfSpotIntentName)) {
                            _tmpSpotIntentName = null
                        } else {
                            _tmpSpotIntentName = _cursor.getString(_cursorIndexOfSpotIntentName)
                        }
                        val _tmpSpotFromTime: String?
                        if (_cursor.isNull(_cursorIndexOfSpotFromTime)) {
                            _tmpSpotFromTime = null
                        } else {
                            _tmpSpotFromTime = _cursor.getString(_cursorIndexOfSpotFromTime)
                        }
                        val _tmpSpotSortIdx: String?
                        if (_cursor.isNull(_cursorIndexOfSpotSortIdx)) {
                            _tmpSpotSortIdx = null
                        } else {
                            _tmpSpotSortIdx = _cursor.getString(_cursorIndexOfSpotSortIdx)
                        }
                        val _tmpSpotMustAcquisitionNum: Int?
                        if (_cursor.isNull(_cursorIndexOfSpotMustAcquisitionNum)) {
                            _tmpSpotMustAcquisitionNum = null
                        } else {
                            _tmpSpotMustAcquisitionNum =
                                _cursor.getInt(_cursorIndexOfSpotMustAcquisitionNum)
                        }
                        val _tmpSpotIsRequired: Int?
                        if (_cursor.isNull(_cursorIndexOfSpotIsRequired)) {
                            _tmpSpotIsRequired = null
                        } else {
                            _tmpSpotIsRequired = _cursor.getInt(_cursorIndexOfSpotIsRequired)
                        }
                        val _tmpSpotCompany: String?
                        if (_cursor.isNull(_cursorIndexOfSpotCompany)) {
                            _tmpSpotCompany = null
                        } else {
                            _tmpSpotCompany = _cursor.getString(_cursorIndexOfSpotCompany)
                        }
                        val _tmpSpotTel: String?
                        if (_cursor.isNull(_cursorIndexOfSpotTel)) {
                            _tmpSpotTel = null
                        } else {
                            _tmpSpotTel = _cursor.getString(_cursorIndexOfSpotTel)
                        }
                        val _tmpSpotName: String?
                        if (_cursor.isNull(_cursorIndexOfSpotName)) {
                            _tmpSpotName = null
                        } else {
                            _tmpSpotName = _cursor.getString(_cursorIndexOfSpotName)
                        }
                        val _tmpSpotStampRange: Int?
                        if (_cursor.isNull(_cursorIndexOfSpotStampRange)) {
                            _tmpSpotStampRange = null
                        } else {
                            _tmpSpotStampRange = _cursor.getInt(_cursorIndexOfSpotStampRange)
                        }
                        val _tmpSpotRssiLvl: Int?
                        if (_cursor.isNull(_cursorIndexOfSpotRssiLvl)) {
                            _tmpSpotRssiLvl = null
                        } else {
                            _tmpSpotRssiLvl = _cursor.getInt(_cursorIndexOfSpotRssiLvl)
                        }
                        val _tmpSpotLongitude: Double?
                        if (_cursor.isNull(_cursorIndexOfSpotLongitude)) {
                            _tmpSpotLongitude = null
                        } else {
                            _tmpSpotLongitude = _cursor.getDouble(_cursorIndexOfSpotLongitude)
                        }
                        val _tmpSpotStampImageComplete: String?
                        if (_cursor.isNull(_cursorIndexOfSpotStampImageComplete)) {
                            _tmpSpotStampImageComplete = null
                        } else {
                            _tmpSpotStampImageComplete =
                                _cursor.getString(_cursorIndexOfSpotStampImageComplete)
                        }
                        val _tmpSpotAddress: String?
                        if (_cursor.isNull(_cursorIndexOfSpotAddress)) {
                            _tmpSpotAddress = null
                        } else {
                            _tmpSpotAddress = _cursor.getString(_cursorIndexOfSpotAddress)
                        }
                        val _tmpSpotIntentUrl: String?
                        if (_cursor.isNull(_cursorIndexOfSpotIntentUrl)) {
                            _tmpSpotIntentUrl = null
                        } else {
                            _tmpSpotIntentUrl = _cursor.getString(_cursorIndexOfSpotIntentUrl)
                        }
                        val _tmpSpotIsPrizeSpot: Int?
                        if (_cursor.isNull(_cursorIndexOfSpotIsPrizeSpot)) {
                            _tmpSpotIsPrizeSpot = null
                        } else {
                            _tmpSpotIsPrizeSpot = _cursor.getInt(_cursorIndexOfSpotIsPrizeSpot)
                        }
                        val _tmpSpotImageUrl: String?
                        if (_cursor.isNull(_cursorIndexOfSpotImageUrl)) {
                            _tmpSpotImageUrl = null
                        } else {
                            _tmpSpotImageUrl = _cursor.getString(_cursorIndexOfSpotImageUrl)
                        }
                        val _tmpSpotStampImageBefore: String?
                        if (_cursor.isNull(_cursorIndexOfSpotStampImageBefore)) {
                            _tmpSpotStampImageBefore = null
                        } else {
                            _tmpSpotStampImageBefore =
                                _cursor.getString(_cursorIndexOfSpotStampImageBefore)
                        }
                        val _tmpSpotMovieUrl: String?
                        if (_cursor.isNull(_cursorIndexOfSpotMovieUrl)) {
                            _tmpSpotMovieUrl = null
                        } else {
                            _tmpSpotMovieUrl = _cursor.getString(_cursorIndexOfSpotMovieUrl)
                        }
                        val _tmpSpotAcquisitionDt: String?
                        if (_cursor.isNull(_cursorIndexOfSpotAcquisitionDt)) {
                            _tmpSpotAcquisitionDt = null
                        } else {
                            _tmpSpotAcquisitionDt = _cursor.getString(_cursorIndexOfSpotAcquisitionDt)
                        }
                        val _tmpSpotLocalAcquisitionDt: String?
                        if (_cursor.isNull(_cursorIndexOfSpotLocalAcquisitionDt)) {
                            _tmpSpotLocalAcquisitionDt = null
                        } else {
                            _tmpSpotLocalAcquisitionDt =
                                _cursor.getString(_cursorIndexOfSpotLocalAcquisitionDt)
                        }
                        val _tmpSpotPublicId: String?
                        if (_cursor.isNull(_cursorIndexOfSpotPublicId)) {
                            _tmpSpotPublicId = null
                        } else {
                            _tmpSpotPublicId = _cursor.getString(_cursorIndexOfSpotPublicId)
                        }
                        val _tmpSpotSiteUrlName: String?
                        if (_cursor.isNull(_cursorIndexOfSpotSiteUrlName)) {
                            _tmpSpotSiteUrlName = null
                        } else {
                            _tmpSpotSiteUrlName = _cursor.getString(_cursorIndexOfSpotSiteUrlName)
                        }
                        val _tmpSpotText: String?
                        if (_cursor.isNull(_cursorIndexOfSpotText)) {
                            _tmpSpotText = null
                        } else {
                            _tmpSpotText = _cursor.getString(_cursorIndexOfSpotText)
                        }
                        val _tmpSpotSiteUrl: String?
                        if (_cursor.isNull(_cursorIndexOfSpotSiteUrl)) {
                            _tmpSpotSiteUrl = null
                        } else {
                            _tmpSpotSiteUrl = _cursor.getString(_cursorIndexOfSpotSiteUrl)
                        }
                        val _tmpSpotKey: String?
                        if (_cursor.isNull(_cursorIndexOfSpotKey)) {
                            _tmpSpotKey = null
                        } else {
                            _tmpSpotKey = _cursor.getString(_cursorIndexOfSpotKey)
                        }
                        val _tmpSpotToTime: String?
                        if (_cursor.isNull(_cursorIndexOfSpotToTime)) {
                            _tmpSpotToTime = null
                        } else {
                            _tmpSpotToTime = _cursor.getString(_cursorIndexOfSpotToTime)
                        }
                        val _tmpSpotStampImage: String?
                        if (_cursor.isNull(_cursorIndexOfSpotStampImage)) {
                            _tmpSpotStampImage = null
                        } else {
                            _tmpSpotStampImage = _cursor.getString(_cursorIndexOfSpotStampImage)
                        }
                        val _tmpSpotNearInRange: Int?
                        if (_cursor.isNull(_cursorIndexOfSpotNearInRange)) {
                            _tmpSpotNearInRange = null
                        } else {
                            _tmpSpotNearInRange = _cursor.getInt(_cursorIndexOfSpotNearInRange)
                        }
                        val _tmpSpotMovieAutoplay: String?
                        if (_cursor.isNull(_cursorIndexOfSpotMovieAutoplay)) {
                            _tmpSpotMovieAutoplay = null
                        } else {
                            _tmpSpotMovieAutoplay = _cursor.getString(_cursorIndexOfSpotMovieAutoplay)
                        }
                        val _tmpSpotQrPassword: String?
                        if (_cursor.isNull(_cursorIndexOfSpotQrPassword)) {
                            _tmpSpotQrPassword = null
                        } else {
                            _tmpSpotQrPassword = _cursor.getString(_cursorIndexOfSpotQrPassword)
                        }
                        val _tmpQrDialog: Int?
                        if (_cursor.isNull(_cursorIndexOfQrDialog)) {
                            _tmpQrDialog = null
                        } else {
                            _tmpQrDialog = _cursor.getInt(_cursorIndexOfQrDialog)
                        }
                        val _tmpTourId: String?
                        if (_cursor.isNull(_cursorIndexOfTourId)) {
                            _tmpTourId = null
                        } else {
                            _tmpTourId = _cursor.getString(_cursorIndexOfTourId)
                        }
                        val _tmpWifiSsid: String?
                        if (_cursor.isNull(_cursorIndexOfWifiSsid)) {
                            _tmpWifiSsid = null
                        } else {
                            _tmpWifiSsid = _cursor.getString(_cursorIndexOfWifiSsid)
                        }
                        val _tmpFromDt: String?
                        if (_cursor.isNull(_cursorIndexOfFromDt)) {
                            _tmpFromDt = null
                        } else {
                            _tmpFromDt = _cursor.getString(_cursorIndexOfFromDt)
                        }
                        val _tmpToDt: String?
                        if (_cursor.isNull(_cursorIndexOfToDt)) {
                            _tmpToDt = null
                        } else {
                            _tmpToDt = _cursor.getString(_cursorIndexOfToDt)
                        }
                        val _tmpStampImagePhotoframe: String?
                        if (_cursor.isNull(_cursorIndexOfStampImagePhotoframe)) {
                            _tmpStampImagePhotoframe = null
                        } else {
                            _tmpStampImagePhotoframe =
                                _cursor.getString(_cursorIndexOfStampImagePhotoframe)
                        }
                        val _tmpStampPhotoframeCopyright: String?
                        if (_cursor.isNull(_cursorIndexOfStampPhotoframeCopyright)) {
                            _tmpStampPhotoframeCopyright = null
                        } else {
                            _tmpStampPhotoframeCopyright =
                                _cursor.getString(_cursorIndexOfStampPhotoframeCopyright)
                        }
                        // The embedded limited info is absent only when all of its columns are null
                        val _limitedInfoRoom: LimitedInfoRoom?
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(
                                _cursorIndexOfImageUrl
                            ) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(
                                _cursorIndexOfMovieUrl
                            ) && _cursor.isNull(_cursorIndexOfMovieId) && _cursor.isNull(
                                _cursorIndexOfMovieAutoplay
                            )
                        ) {
                            _limitedInfoRoom = null
                        } else {
                            // The id is read without a null check, since this branch runs whenever
                            // at least one embedded column is non-null.
                            val _tmpId: Int = _cursor.getInt(_cursorIndexOfId)
                            val _tmpTitle: String?
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                            }
                            val _tmpImageUrl: String?
                            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                                _tmpImageUrl = null
                            } else {
                                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                            }
                            val _tmpText: String?
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText)
                            }
                            val _tmpMovieUrl: String?
                            if (_cursor.isNull(_cursorIndexOfMovieUrl)) {
                                _tmpMovieUrl = null
                            } else {
                                _tmpMovieUrl = _cursor.getString(_cursorIndexOfMovieUrl)
                            }
                            val _tmpMovieId: String?
                            if (_cursor.isNull(_cursorIndexOfMovieId)) {
                                _tmpMovieId = null
                            } else {
                                _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId)
                            }
                            val _tmpMovieAutoplay: String?
                            if (_cursor.isNull(_cursorIndexOfMovieAutoplay)) {
                                _tmpMovieAutoplay = null
                            } else {
                                _tmpMovieAutoplay = _cursor.getString(_cursorIndexOfMovieAutoplay)
                            }
                            _limitedInfoRoom = LimitedInfoRoom(
                                _tmpId,
                                _tmpTitle,
                                _tmpImageUrl,
                                _tmpText,
                                _tmpMovieUrl,
                                _tmpMovieId,
                                _tmpMovieAutoplay
                            )
                        }
                        _result = SpotDataRoom(
                            _tmpPrimSpotId,
                            _tmpSpotId,
                            _tmpSpotNearPushRange,
                            _tmpSpotLatitude,
                            _tmpSpotMovieId,
                            _tmpSpotIntentName,
                            _tmpSpotFromTime,
                            _tmpSpotSortIdx,
                            _tmpSpotMustAcquisitionNum,
                            _tmpSpotIsRequired,
                            _tmpSpotCompany,
                            _tmpSpotTel,
                            _tmpSpotName,
                            _tmpSpotStampRange,
                            _tmpSpotRssiLvl,
                            _tmpSpotLongitude,
                            _tmpSpotStampImageComplete,
                            _tmpSpotAddress,
                            _tmpSpotIntentUrl,
                            _tmpSpotIsPrizeSpot,
                            _tmpSpotImageUrl,
                            _tmpSpotStampImageBefore,
                            _tmpSpotMovieUrl,
                            _tmpSpotAcquisitionDt,
                            _tmpSpotLocalAcquisitionDt,
                            _tmpSpotPublicId,
                            _tmpSpotSiteUrlName,
                            _tmpSpotText,
                            _tmpSpotSiteUrl,
                            _limitedInfoRoom,
                            _tmpSpotKey,
                            _tmpSpotToTime,
                            _tmpSpotStampImage,
                            _tmpSpotNearInRange,
                            _tmpSpotMovieAutoplay,
                            _tmpSpotQrPassword,
                            _tmpQrDialog,
                            _tmpTourId,
                            _tmpWifiSsid,
                            _tmpFromDt,
                            _tmpToDt,
                            _tmpStampImagePhotoframe,
                            _tmpStampPhotoframeCopyright
                        )
                    } else {
                        _result = null
                    }
                    // A missing row is reported as an error, never as a null item, so subscribers
                    // of this Flow get EmptyResultException when no spot has the given key.
                    if ((_result == null)) {
                        throw EmptyResultException("Query returned empty result set: " + _statement.getSql())
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The query object is shared by every run of this callable, so it is released only
            // when the callable itself is finalized, not after each call.
            fun finalize() {
                _statement.release()
            }
        })
    }

    override fun getTabs(): Flow<List<RecommendRoom>> {
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(0, "SELECT * FROM recommend")

        return BottomSheetUtils.fromCallable(object : Callable<List<RecommendRoom>> {
            override fun call(): List<RecommendRoom> {

                // The cursor is closed in the finally below, on success and on failure alike.
                val _cursor: Cursor = DbUtil.query(__db, _statement!!, false)

                try {
                    val _cursorIndexOfKeyId: Int = getColumnIndexOrThrow(_cursor, "key_id")
                    val _cursorIndexOfRecommendId: Int = getColumnIndexOrThrow(_cursor, "recommend_id")
                    val _cursorIndexOfRecommendName: Int = getColumnIndexOrThrow(_cursor, "recommend_name")
                    // The list is sized to the row count up front; an empty table gives an empty
                    // list, never null.
                    val _result: MutableList<RecommendRoom> = ArrayList<RecommendRoom>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: RecommendRoom
                        val _tmpKeyId: Int
                        // key_id and recommend_id are read without null checks, so a null in
                        // either becomes 0.
                        _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId)
                        val _tmpRecommendId: Int
                        _tmpRecommendId = _cursor.getInt(_cursorIndexOfRecommendId)
                        val _tmpRecommendName: String?
                        if (_cursor.isNull(_cursorIndexOfRecommendName)) {
                            _tmpRecommendName = null
                        } else {
                            _tmpRecommendName = _cursor.getString(_cursorIndexOfRecommendName)
                        }
                        _item = RecommendRoom(_tmpKeyId, _tmpRecommendId, _tmpRecommendName)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The query is kept for the life of the callable so repeated emissions reuse the same
            // bound statement; it is released only on finalization.
            fun finalize() {
                _statement.release()
            }
        })
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            // No type converters need to be registered for this DAO.
            return Collections.emptyList()
        }
    }
}
