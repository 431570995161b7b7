package com.ixmero.database.dao

import android.database.Cursor
import async.CallableCompletable
import com.ixmero.database.model.tour.LimitedInfoRoom
import com.ixmero.database.model.tour.SpotDataRoom
import com.ixmero.database.model.tour.TourRoom
import cursor.CursorUtil
import app.data.mapper.DbUtil
import java.util.concurrent.Callable
import reactive.Flow
import reactive.SaveResult
import app.helper.TextBinder
import storage.RoomSqlQuery
import app.text.StringBuilders
import ui.BottomSheetUtils

class TourDao_Impl : TourDao {

    /**
     * Builds one IN query for the whole key list and returns rows whose spot_key matches any of
     * the keys, each with its embedded limited info when present.
     */
    override fun getSpots(spotKeys: List<String?>): Flow<List<SpotDataRoom?>?> {
        val _stringBuilder: StringBuilder = StringBuilders.newBuilder("SELECT * FROM spot_data WHERE spot_key IN (")
        val _inputSize: Int = spotKeys.size
        // Appends one "?" per key so that placeholders and bound values line up. For example,
        // three keys give "IN (?,?,?)" with arguments 1 to 3. An empty list gives "IN ()", which
        // SQLite accepts and which matches no row.
        TextBinder.appendPlaceholders(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The query has no fixed arguments, so the argument count is exactly the number of keys.
        // It must stay equal to the number of placeholders added above.
        val _argCount: Int = 0 + _inputSize
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(_argCount, _sql)
        // Bind indexes start at 1, not 0, following SQLite's parameter numbering.
        var _argIndex: Int = 1
        for (_item: String? in spotKeys) {
            // A null key is bound as SQL NULL. Under SQL rules, NULL IN (...) never compares
            // equal, so a null key matches no row instead of matching rows whose spot_key is null.
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // Values are bound now, while the query itself runs only when the callable is invoked. The
        // statement is therefore captured and must not be released before the call.
        return BottomSheetUtils.fromCallable(object : Callable<List<SpotDataRoom?>?> {
            override fun call(): List<SpotDataRoom?>? {
                // The query runs on the thread that invokes the callable.
                val _cursor: Cursor = DbUtil.query(__db, _statement, false)
                try {
                    // Column indexes are looked up once per query, not once per row. Each lookup
                    // throws if the column is absent, so renaming a column in the entity without
                    // updating these names fails on the first read instead of giving wrong data.
                    val _cursorIndexOfPrimSpotId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prim_spot_id")
                    val _cursorIndexOfSpotId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_id")
                    val _cursorIndexOfSpotNearPushRange: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_near_push_range")
                    val _cursorIndexOfSpotLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_latitude")
                    val _cursorIndexOfSpotMovieId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_movie_id")
                    val _cursorIndexOfSpotIntentName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_intent_name")
                    val _cursorIndexOfSpotFromTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_from_time")
                    val _cursorIndexOfSpotSortIdx: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_sort_idx")
                    val _cursorIndexOfSpotMustAcquisitionNum: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_must_acquisition_num")
                    val _cursorIndexOfSpotIsRequired: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_is_required")
                    val _cursorIndexOfSpotCompany: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_company")
                    val _cursorIndexOfSpotTel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_tel")
                    val _cursorIndexOfSpotName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_name")
                    val _cursorIndexOfSpotStampRange: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_stamp_range")
                    val _cursorIndexOfSpotRssiLvl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_rssi_lvl")
                    val _cursorIndexOfSpotLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_longitude")
                    val _cursorIndexOfSpotStampImageComplete: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_stamp_image_complete")
                    val _cursorIndexOfSpotAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_address")
                    val _cursorIndexOfSpotIntentUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_intent_url")
                    val _cursorIndexOfSpotIsPrizeSpot: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_is_prize_spot")
                    val _cursorIndexOfSpotImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_image_url")
                    val _cursorIndexOfSpotStampImageBefore: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_stamp_image_before")
                    val _cursorIndexOfSpotMovieUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_movie_url")
                    val _cursorIndexOfSpotAcquisitionDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_acquisition_dt")
                    val _cursorIndexOfSpotLocalAcquisitionDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "spot_local_acquisition_dt")
                    val _cursorIndexOfSpotPublicId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_public_id")
                    val _cursorIndexOfSpotSiteUrlName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_site_url_name")
                    val _cursorIndexOfSpotText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_text")
                    val _cursorIndexOfSpotSiteUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_site_url")
                    val _cursorIndexOfSpotKey: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_key")
                    val _cursorIndexOfSpotToTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_to_time")
                    val _cursorIndexOfSpotStampImage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_stamp_image")
                    val _cursorIndexOfSpotNearInRange: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_near_in_range")
                    val _cursorIndexOfSpotMovieAutoplay: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_movie_autoplay")
                    val _cursorIndexOfSpotQrPassword: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_qr_password")
                    val _cursorIndexOfQrDialog: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_dialog")
                    val _cursorIndexOfTourId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id")
                    val _cursorIndexOfWifiSsid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_ssid")
                    val _cursorIndexOfFromDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "from_dt")
                    val _cursorIndexOfToDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "to_dt")
                    val _cursorIndexOfStampImagePhotoframe: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_photoframe")
                    val _cursorIndexOfStampPhotoframeCopyright: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "stamp_photoframe_copyright")
                    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_id")
                    val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_title")
                    val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_image_url")
                    val _cursorIndexOfText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_text")
                    val _cursorIndexOfMovieUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_movie_url")
                    val _cursorIndexOfMovieId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_movie_id")
                    val _cursorIndexOfMovieAutoplay: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_movie_autoplay")
                    // Sized from the row count so the list does not grow while rows are added. An
                    // empty result gives an empty list, never null.
                    val _result: MutableList<SpotDataRoom?> = ArrayList<SpotDataRoom?>(_cursor.getCount())
                    // Rows keep the cursor's order. The query has no ORDER BY, so callers should
                    // not depend on the order of the input keys.
                    while (_cursor.moveToNext()) {
                        val _item_1: SpotDataRoom?
                        val _tmpPrimSpotId: Int
                        // prim_spot_id is read without a null check because the field is a
                        // non-null Int. Every other spot column is nullable and goes through
                        // isNull first, because reading a NULL with getInt or getDouble would
                        // return a number rather than null.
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
                            _tmpSpotMustAcquisitionNum = _cursor.getInt(_cursorIndexOfSpotMustAcquisitionNum)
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
                            _tmpSpotStampImageComplete = _cursor.getString(_cursorIndexOfSpotStampImageComplete)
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
                            _tmpSpotStampImageBefore = _cursor.getString(_cursorIndexOfSpotStampImageBefore)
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
                            _tmpSpotLocalAcquisitionDt = _cursor.getString(_cursorIndexOfSpotLocalAcquisitionDt)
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
                        // The limited info variable is declared here but assigned only after every
                        // spot column has been read, in the all-null check below.
                        val _tmpLimitedInfo: LimitedInfoRoom?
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
                            _tmpStampImagePhotoframe = _cursor.getString(_cursorIndexOfStampImagePhotoframe)
                        }
                        val _tmpStampPhotoframeCopyright: String?
                        if (_cursor.isNull(_cursorIndexOfStampPhotoframeCopyright)) {
                            _tmpStampPhotoframeCopyright = null
                        } else {
                            _tmpStampPhotoframeCopyright = _cursor.getString(_cursorIndexOfStampPhotoframeCopyright)
                        }
                        // The embedded limited info is absent when all of its columns are null
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfImageUrl)
                                && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMovieUrl)
                                && _cursor.isNull(_cursorIndexOfMovieId) && _cursor.isNull(_cursorIndexOfMovieAutoplay)) {
                            _tmpLimitedInfo = null
                        } else {
                            val _tmpId: Int
                            // Here the id is read without an isNull check because LimitedInfoRoom
                            // takes a non-null Int. This branch is only reached when at least one
                            // of the seven columns is non-null.
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            var _tmpTitle: String?
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                            }
                            var _tmpImageUrl: String?
                            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                                _tmpImageUrl = null
                            } else {
                                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                            }
                            var _tmpText: String?
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText)
                            }
                            var _tmpMovieUrl: String?
                            if (_cursor.isNull(_cursorIndexOfMovieUrl)) {
                                _tmpMovieUrl = null
                            } else {
                                _tmpMovieUrl = _cursor.getString(_cursorIndexOfMovieUrl)
                            }
                            var _tmpMovieId: String?
                            if (_cursor.isNull(_cursorIndexOfMovieId)) {
                                _tmpMovieId = null
                            } else {
                                _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId)
                            }
                            var _tmpMovieAutoplay: String?
                            if (_cursor.isNull(_cursorIndexOfMovieAutoplay)) {
                                _tmpMovieAutoplay = null
                            } else {
                                _tmpMovieAutoplay = _cursor.getString(_cursorIndexOfMovieAutoplay)
                            }
                            _tmpLimitedInfo = LimitedInfoRoom(id = _tmpId, title = _tmpTitle, imageUrl = _tmpImageUrl,
                                    text = _tmpText, movieUrl = _tmpMovieUrl, movieId = _tmpMovieId, movieAutoplay =
                                    _tmpMovieAutoplay)
                        }
                        // Named arguments map each column to its field, so the order of the column
                        // lookups above does not have to follow the constructor's parameter order.
                        _item_1 = SpotDataRoom(primSpotId = _tmpPrimSpotId, id = _tmpSpotId, nearPushRange =
                                _tmpSpotNearPushRange, latitude = _tmpSpotLatitude, movieId = _tmpSpotMovieId,
                                intentName = _tmpSpotIntentName, fromTime = _tmpSpotFromTime, sortIdx = _tmpSpotSortIdx,
                                mustAcquisitionNum = _tmpSpotMustAcquisitionNum, isRequired = _tmpSpotIsRequired,
                                company = _tmpSpotCompany, tel = _tmpSpotTel, name = _tmpSpotName, stampRange =
                                _tmpSpotStampRange, rssiLvl = _tmpSpotRssiLvl, longitude = _tmpSpotLongitude,
                                stampImageComplete = _tmpSpotStampImageComplete, address = _tmpSpotAddress, intentUrl =
                                _tmpSpotIntentUrl, isPrizeSpot = _tmpSpotIsPrizeSpot, imageUrl = _tmpSpotImageUrl,
                                stampImageBefore = _tmpSpotStampImageBefore, movieUrl = _tmpSpotMovieUrl,
                                acquisitionDt = _tmpSpotAcquisitionDt, localAcquisitionDt = _tmpSpotLocalAcquisitionDt,
                                publicId = _tmpSpotPublicId, siteUrlName = _tmpSpotSiteUrlName, text = _tmpSpotText,
                                siteUrl = _tmpSpotSiteUrl, limitedInfo = _tmpLimitedInfo, key = _tmpSpotKey, toTime =
                                _tmpSpotToTime, stampImage = _tmpSpotStampImage, nearInRange = _tmpSpotNearInRange,
                                movieAutoplay = _tmpSpotMovieAutoplay, qrPassword = _tmpSpotQrPassword, qrDialog =
                                _tmpQrDialog, tourId = _tmpTourId, wifiSsid = _tmpWifiSsid, fromDt = _tmpFromDt, toDt =
                                _tmpToDt, stampImagePhotoframe = _tmpStampImagePhotoframe, stampPhotoframeCopyright =
                                _tmpStampPhotoframeCopyright)
                        _result.add(_item_1)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The bound statement is released only when this callable object is finalized, not
            // after each call. That lets the same bound statement be queried again if the callable
            // runs more than once.
            fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Inserts all given tours in a single transaction, so either every insert takes effect or none
     * does.
     */
    override fun saveTours(vararg tours: TourRoom?): SaveResult {
        return CallableCompletable(object : Callable<Void?> {
            override fun call(): Void? {
                // The transaction has to begin before the insert. Otherwise each row would be
                // committed on its own, and a failure partway through would leave part of the
                // batch stored.
                __db.beginTransaction()
                try {
                    // The vararg is spread back into the adapter, which receives the same array.
                    // With zero tours nothing is inserted and an empty transaction is committed.
                    __insertionAdapterOfTourRoom.insert(*tours)
                    // This is reached only if every insert returned without throwing. If an
                    // exception escapes first, the transaction is never marked successful.
                    __db.setTransactionSuccessful()
                    return null
                } finally {
                    // Ending the transaction commits it only if it was marked successful;
                    // otherwise every insert in it is rolled back. Running this in finally means
                    // the transaction is always ended, even when the insert throws. The exception
                    // still reaches the caller.
                    __db.endTransaction()
                }
            }
        }, 0)
    }

}
