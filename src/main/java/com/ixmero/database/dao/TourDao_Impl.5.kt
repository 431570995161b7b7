package com.ixmero.database.dao

import android.database.Cursor
import com.ixmero.database.model.tour.DetailRoom
import com.ixmero.database.model.tour.GpsSettingsRoom
import com.ixmero.database.model.tour.LimitedOptionRoom
import com.ixmero.database.model.tour.MapRoom
import com.ixmero.database.model.tour.IxriTraRoom
import com.ixmero.database.model.tour.PrizeRoom
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.database.model.tour.TourSetRoom
import com.ixmero.database.model.tour.WifiRoom
import reactive.AsyncResult
import roomasync.RoomAsync
import roomcursor.CursorUtil.getColumnIndexOrThrow
import roomdb.DbUtil.query
import roomquery.RoomSqlQuery
import java.util.concurrent.Callable

class TourDao_Impl : TourDao {

    // Reads every tour row with the given stamp rally id and assembles the embedded detail,
    // prize, map, limited option, photo book, GPS, tour set and Wi-Fi parts of each one.
    override fun getTour(stampRallyId: String?): AsyncResult<List<TourRoom>> {
        // The statement holds exactly one bind argument, the ? in the WHERE clause, which matches
        // the count of 1 passed to acquire.
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, "SELECT * FROM tour WHERE stamp_rally_id = ?")
        // Bind positions in SQLite start at 1, not 0.
        var _argIndex: Int = 1
        // A null id is bound as SQL NULL. In SQL, `stamp_rally_id = NULL` is never true, so a null
        // argument returns an empty list rather than the rows whose stamp_rally_id is NULL.
        if (stampRallyId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, stampRallyId)
        }

        // The binding happens now on the caller's thread, but the query runs only when the
        // returned AsyncResult invokes this callable. Each call to call() reruns the query with
        // the same bound statement.
        return RoomAsync.fromCallable(object : Callable<List<TourRoom>> {
            override fun call(): List<TourRoom> {
                // The false argument is passed through to DbUtil.query unchanged. The cursor must
                // be closed by this method, which the finally block below does.
                val _cursor: Cursor = query(__db, _statement, false)
                // Every column lookup and row read sits inside this try, so a missing column or a
                // converter exception still closes the cursor.
                try {
                    // Column indexes are looked up once per query, not once per row.
                    // getColumnIndexOrThrow fails the whole query if the table lacks any of these
                    // names, so renaming a column in the schema without updating these strings
                    // breaks every read.
                    val _cursorIndexOfStampRallyId = getColumnIndexOrThrow(_cursor,
                        "stamp_rally_id")
                    val _cursorIndexOfStampPublicId = getColumnIndexOrThrow(_cursor,
                        "stamp_public_id")
                    val _cursorIndexOfStampCheckCd = getColumnIndexOrThrow(_cursor,
                        "stamp_check_cd")
                    val _cursorIndexOfStampCheckCd2 = getColumnIndexOrThrow(_cursor,
                        "stamp_check_cd2")
                    val _cursorIndexOfStampIsMaintenance = getColumnIndexOrThrow(_cursor,
                        "stamp_is_maintenance")
                    val _cursorIndexOfStampIsRequiredStamp = getColumnIndexOrThrow(_cursor,
                        "stamp_is_required_stamp")
                    val _cursorIndexOfStampMustAcquisitionCount = getColumnIndexOrThrow(_cursor,
                        "stamp_must_acquisition_count")
                    val _cursorIndexOfStampStatus = getColumnIndexOrThrow(_cursor, "stamp_status")
                    val _cursorIndexOfStampImageUrl = getColumnIndexOrThrow(_cursor,
                        "stamp_image_url")
                    val _cursorIndexOfStampTitle = getColumnIndexOrThrow(_cursor, "stamp_title")
                    val _cursorIndexOfStampAddress = getColumnIndexOrThrow(_cursor,
                        "stamp_address")
                    val _cursorIndexOfStampPeriod = getColumnIndexOrThrow(_cursor, "stamp_period")
                    val _cursorIndexOfStampOpenStartDt = getColumnIndexOrThrow(_cursor,
                        "stamp_open_start_dt")
                    val _cursorIndexOfStampOpenEndDt = getColumnIndexOrThrow(_cursor,
                        "stamp_open_end_dt")
                    val _cursorIndexOfStampSpotData = getColumnIndexOrThrow(_cursor,
                        "stamp_spot_data")
                    val _cursorIndexOfStampTourType = getColumnIndexOrThrow(_cursor,
                        "stamp_tour_type")
                    val _cursorIndexOfStampIsSpotAcquisitionOrder = getColumnIndexOrThrow(_cursor,
                        "stamp_is_spot_acquisition_order")
                    val _cursorIndexOfStampIsReleased = getColumnIndexOrThrow(_cursor,
                        "stamp_is_released")
                    val _cursorIndexOfStampIsPrivate = getColumnIndexOrThrow(_cursor,
                        "stamp_is_private")
                    val _cursorIndexOfStampRallyMode = getColumnIndexOrThrow(_cursor,
                        "stamp_rally_mode")
                    val _cursorIndexOfStampImageZipUrl = getColumnIndexOrThrow(_cursor,
                        "stamp_image_zip_url")
                    val _cursorIndexOfStampImageUpdateDt = getColumnIndexOrThrow(_cursor,
                        "stamp_image_update_dt")
                    val _cursorIndexOfStampBackgroundImageName = getColumnIndexOrThrow(_cursor,
                        "stamp_background_image_name")
                    val _cursorIndexOfStampListFontColor = getColumnIndexOrThrow(_cursor,
                        "stamp_list_font_color")
                    // Price, tax and the is_* purchase flags in this block are read as strings,
                    // not numbers or booleans. They reach TourRoom as the text stored in the row.
                    val _cursorIndexOfPrice = getColumnIndexOrThrow(_cursor, "price")
                    val _cursorIndexOfTax = getColumnIndexOrThrow(_cursor, "tax")
                    val _cursorIndexOfIsJoining = getColumnIndexOrThrow(_cursor, "is_joining")
                    val _cursorIndexOfIsSuspending = getColumnIndexOrThrow(_cursor, "is_suspending")
                    val _cursorIndexOfIsPurchased = getColumnIndexOrThrow(_cursor, "is_purchased")
                    val _cursorIndexOfLastUpdateDt = getColumnIndexOrThrow(_cursor,
                        "last_update_dt")
                    val _cursorIndexOfRecommend = getColumnIndexOrThrow(_cursor, "recommend")
                    val _cursorIndexOfSortIdx = getColumnIndexOrThrow(_cursor, "sort_idx")
                    val _cursorIndexOfIsLogicalDeleted = getColumnIndexOrThrow(_cursor,
                        "is_logical_deleted")
                    val _cursorIndexOfDetailId = getColumnIndexOrThrow(_cursor, "detail_id")
                    val _cursorIndexOfDetailSiteUrlName = getColumnIndexOrThrow(_cursor,
                        "detail_site_url_name")
                    val _cursorIndexOfDetailSiteUrl = getColumnIndexOrThrow(_cursor,
                        "detail_site_url")
                    val _cursorIndexOfDetailContactUrlName = getColumnIndexOrThrow(_cursor,
                        "detail_contact_url_name")
                    val _cursorIndexOfDetailContactUrl = getColumnIndexOrThrow(_cursor,
                        "detail_contact_url")
                    val _cursorIndexOfDetailImageUrl = getColumnIndexOrThrow(_cursor,
                        "detail_image_url")
                    val _cursorIndexOfDetailCompany = getColumnIndexOrThrow(_cursor,
                        "detail_company")
                    val _cursorIndexOfDetailTel = getColumnIndexOrThrow(_cursor, "detail_tel")
                    val _cursorIndexOfDetailText = getColumnIndexOrThrow(_cursor, "detail_text")
                    val _cursorIndexOfDetailMovieId = getColumnIndexOrThrow(_cursor,
                        "detail_movie_id")
                    val _cursorIndexOfDetailMovieUrl = getColumnIndexOrThrow(_cursor,
                        "detail_movie_url")
                    val _cursorIndexOfDetailMovieAutoplay = getColumnIndexOrThrow(_cursor,
                        "detail_movie_autoplay")
                    val _cursorIndexOfDetailRequiredHour = getColumnIndexOrThrow(_cursor,
                        "detail_required_hour")
                    val _cursorIndexOfDetailRequiredMin = getColumnIndexOrThrow(_cursor,
                        "detail_required_min")
                    val _cursorIndexOfDetailTransportationFlag = getColumnIndexOrThrow(_cursor,
                        "detail_transportation_flag")
                    // Prize columns are looked up here even for rows that turn out to have no
                    // prize, because the indexes are shared by all rows.
                    val _cursorIndexOfPrizeId = getColumnIndexOrThrow(_cursor, "prize_id")
                    val _cursorIndexOfPrizeAcquisitionMode = getColumnIndexOrThrow(_cursor,
                        "prize_acquisition_mode")
                    val _cursorIndexOfPrizeImageUrl = getColumnIndexOrThrow(_cursor,
                        "prize_image_url")
                    val _cursorIndexOfPrizeExpirationText = getColumnIndexOrThrow(_cursor,
                        "prize_expiration_text")
                    val _cursorIndexOfPrizePlaceNm = getColumnIndexOrThrow(_cursor,
                        "prize_place_nm")
                    val _cursorIndexOfPrizeText = getColumnIndexOrThrow(_cursor, "prize_text")
                    val _cursorIndexOfPrizeTitle = getColumnIndexOrThrow(_cursor, "prize_title")
                    val _cursorIndexOfPrizePasscode = getColumnIndexOrThrow(_cursor,
                        "prize_passcode")
                    val _cursorIndexOfPrizeAcquisitionDt = getColumnIndexOrThrow(_cursor,
                        "prize_acquisition_dt")
                    val _cursorIndexOfPrizeStatus = getColumnIndexOrThrow(_cursor, "prize_status")
                    val _cursorIndexOfPrizePrizeUrl = getColumnIndexOrThrow(_cursor,
                        "prize_prize_url")
                    val _cursorIndexOfPrizePrice = getColumnIndexOrThrow(_cursor, "prize_price")
                    val _cursorIndexOfPrizeTax = getColumnIndexOrThrow(_cursor, "prize_tax")
                    val _cursorIndexOfIsPrizePurchased = getColumnIndexOrThrow(_cursor,
                        "is_prize_purchased")
                    val _cursorIndexOfPrizeIsWebview = getColumnIndexOrThrow(_cursor,
                        "prize_is_webview")
                    val _cursorIndexOfMapId = getColumnIndexOrThrow(_cursor, "map_id")
                    val _cursorIndexOfMapStatus = getColumnIndexOrThrow(_cursor, "map_status")
                    val _cursorIndexOfMapImageUrl = getColumnIndexOrThrow(_cursor, "map_image_url")
                    val _cursorIndexOfLimitedId = getColumnIndexOrThrow(_cursor, "limited_id")
                    val _cursorIndexOfLimitedIsOpen = getColumnIndexOrThrow(_cursor,
                        "limited_is_open")
                    val _cursorIndexOfLimitedPrice = getColumnIndexOrThrow(_cursor, "limited_price")
                    val _cursorIndexOfLimitedTax = getColumnIndexOrThrow(_cursor, "limited_tax")
                    val _cursorIndexOfLimitedIsPurchased =
                        getColumnIndexOrThrow(_cursor, "limited_is_purchased")
                    val _cursorIndexOfIxritraId = getColumnIndexOrThrow(_cursor, "ixritra_id")
                    val _cursorIndexOfIxritraIsPurchased =
                        getColumnIndexOrThrow(_cursor, "ixritra_is_purchased")
                    val _cursorIndexOfIxritraPrice = getColumnIndexOrThrow(_cursor,
                        "ixritra_price")
                    val _cursorIndexOfIxritraPriceHardCover =
                        getColumnIndexOrThrow(_cursor, "ixritra_price_hard_cover")
                    val _cursorIndexOfIxritraShippingCost =
                        getColumnIndexOrThrow(_cursor, "ixritra_shipping_cost")
                    val _cursorIndexOfIxritraTax = getColumnIndexOrThrow(_cursor, "ixritra_tax")
                    val _cursorIndexOfIxritraMakeInterval =
                        getColumnIndexOrThrow(_cursor, "ixritra_make_interval")
                    val _cursorIndexOfIxritraLastGenerated =
                        getColumnIndexOrThrow(_cursor, "ixritra_last_generated")
                    val _cursorIndexOfGpsId = getColumnIndexOrThrow(_cursor, "gps_id")
                    val _cursorIndexOfGpsIsBackground =
                        getColumnIndexOrThrow(_cursor, "gps_is_background")
                    val _cursorIndexOfGpsCalcInterval =
                        getColumnIndexOrThrow(_cursor, "gps_calc_interval")
                    // withtour_info_id is the only column that decides whether a tour set exists.
                    val _cursorIndexOfWithtourInfoId =
                        getColumnIndexOrThrow(_cursor, "withtour_info_id")
                    val _cursorIndexOfWifiTourText = getColumnIndexOrThrow(_cursor, "wifi_tour_text")
                    val _cursorIndexOfWifiSpotText = getColumnIndexOrThrow(_cursor, "wifi_spot_text")
                    val _cursorIndexOfWifiLicenseUrl =
                        getColumnIndexOrThrow(_cursor, "wifi_license_url")
                    val _cursorIndexOfWifiLicenseUrlLabel =
                        getColumnIndexOrThrow(_cursor, "wifi_license_url_label")
                    // The list is presized to the cursor's row count, so it holds one TourRoom per
                    // matching row, in cursor order. The query has no ORDER BY, so that order is
                    // whatever SQLite returns.
                    val _result: MutableList<TourRoom> = ArrayList(_cursor.getCount())
                    // moveToNext starts before the first row. An empty result skips the loop and
                    // returns an empty list, never null.
                    while (_cursor.moveToNext()) {
                        val _item: TourRoom
                        // Each nullable column goes through isNull before getString or getInt.
                        // That keeps SQL NULL as Kotlin null rather than an empty string or 0.
                        val _tmpStampRallyId: String?
                        if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
                            _tmpStampRallyId = null
                        } else {
                            _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId)
                        }
                        val _tmpStampPublicId: String?
                        if (_cursor.isNull(_cursorIndexOfStampPublicId)) {
                            _tmpStampPublicId = null
                        } else {
                            _tmpStampPublicId = _cursor.getString(_cursorIndexOfStampPublicId)
                        }
                        val _tmpStampCheckCd: String?
                        if (_cursor.isNull(_cursorIndexOfStampCheckCd)) {
                            _tmpStampCheckCd = null
                        } else {
                            _tmpStampCheckCd = _cursor.getString(_cursorIndexOfStampCheckCd)
                        }
                        val _tmpStampCheckCd2: String?
                        if (_cursor.isNull(_cursorIndexOfStampCheckCd2)) {
                            _tmpStampCheckCd2 = null
                        } else {
                            _tmpStampCheckCd2 = _cursor.getString(_cursorIndexOfStampCheckCd2)
                        }
                        // Flags such as stamp_is_maintenance are read as nullable Int, so null, 0
                        // and 1 stay distinct.
                        val _tmpStampIsMaintenance: Int?
                        if (_cursor.isNull(_cursorIndexOfStampIsMaintenance)) {
                            _tmpStampIsMaintenance = null
                        } else {
                            _tmpStampIsMaintenance = _cursor.getInt(_cursorIndexOfStampIsMaintenance)
                        }
                        val _tmpStampIsRequiredStamp: Int?
                        if (_cursor.isNull(_cursorIndexOfStampIsRequiredStamp)) {
                            _tmpStampIsRequiredStamp = null
                        } else {
                            _tmpStampIsRequiredStamp =
                                _cursor.getInt(_cursorIndexOfStampIsRequiredStamp)
                        }
                        val _tmpStampMustAcquisitionCount: Int?
                        if (_cursor.isNull(_cursorIndexOfStampMustAcquisitionCount)) {
                            _tmpStampMustAcquisitionCount = null
                        } else {
                            _tmpStampMustAcquisitionCount =
                                _cursor.getInt(_cursorIndexOfStampMustAcquisitionCount)
                        }
                        val _tmpStampStatus: Int?
                        if (_cursor.isNull(_cursorIndexOfStampStatus)) {
                            _tmpStampStatus = null
                        } else {
                            _tmpStampStatus = _cursor.getInt(_cursorIndexOfStampStatus)
                        }
                        val _tmpStampImageUrl: String?
                        if (_cursor.isNull(_cursorIndexOfStampImageUrl)) {
                            _tmpStampImageUrl = null
                        } else {
                            _tmpStampImageUrl = _cursor.getString(_cursorIndexOfStampImageUrl)
                        }
                        val _tmpStampTitle: String?
                        if (_cursor.isNull(_cursorIndexOfStampTitle)) {
                            _tmpStampTitle = null
                        } else {
                            _tmpStampTitle = _cursor.getString(_cursorIndexOfStampTitle)
                        }
                        val _tmpStampAddress: String?
                        if (_cursor.isNull(_cursorIndexOfStampAddress)) {
                            _tmpStampAddress = null
                        } else {
                            _tmpStampAddress = _cursor.getString(_cursorIndexOfStampAddress)
                        }
                        val _tmpStampPeriod: String?
                        if (_cursor.isNull(_cursorIndexOfStampPeriod)) {
                            _tmpStampPeriod = null
                        } else {
                            _tmpStampPeriod = _cursor.getString(_cursorIndexOfStampPeriod)
                        }
                        val _tmpStampOpenStartDt: String?
                        if (_cursor.isNull(_cursorIndexOfStampOpenStartDt)) {
                            _tmpStampOpenStartDt = null
                        } else {
                            _tmpStampOpenStartDt = _cursor.getString(_cursorIndexOfStampOpenStartDt)
                        }
                        val _tmpStampOpenEndDt: String?
                        if (_cursor.isNull(_cursorIndexOfStampOpenEndDt)) {
                            _tmpStampOpenEndDt = null
                        } else {
                            _tmpStampOpenEndDt = _cursor.getString(_cursorIndexOfStampOpenEndDt)
                        }
                        // stamp_spot_data is kept as one text column. The raw string, or null, is
                        // read first and then handed to the converter instead of being stored
                        // directly.
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfStampSpotData)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStampSpotData)
                        }
                        // The spot data list comes from __converters.toSpotDataList. Whatever that
                        // converter returns for a null input is what reaches TourRoom for rows
                        // with no spot data.
                        val _tmpStampSpotData =
                            __converters.toSpotDataList(_tmp)
                        val _tmpStampTourType: String?
                        if (_cursor.isNull(_cursorIndexOfStampTourType)) {
                            _tmpStampTourType = null
                        } else {
                            _tmpStampTourType = _cursor.getString(_cursorIndexOfStampTourType)
                        }
                        // stamp_is_spot_acquisition_order is read as text even though its name
                        // reads like a flag. The stored string is passed on as is.
                        val _tmpStampIsSpotAcquisitionOrder: String?
                        if (_cursor.isNull(_cursorIndexOfStampIsSpotAcquisitionOrder)) {
                            _tmpStampIsSpotAcquisitionOrder = null
                        } else {
                            _tmpStampIsSpotAcquisitionOrder =
                                _cursor.getString(_cursorIndexOfStampIsSpotAcquisitionOrder)
                        }
                        val _tmpStampIsReleased: Int?
                        if (_cursor.isNull(_cursorIndexOfStampIsReleased)) {
                            _tmpStampIsReleased = null
                        } else {
                            _tmpStampIsReleased = _cursor.getInt(_cursorIndexOfStampIsReleased)
                        }
                        val _tmpStampIsPrivate: Int?
                        if (_cursor.isNull(_cursorIndexOfStampIsPrivate)) {
                            _tmpStampIsPrivate = null
                        } else {
                            _tmpStampIsPrivate = _cursor.getInt(_cursorIndexOfStampIsPrivate)
                        }
                        val _tmpStampRallyMode: String?
                        if (_cursor.isNull(_cursorIndexOfStampRallyMode)) {
                            _tmpStampRallyMode = null
                        } else {
                            _tmpStampRallyMode = _cursor.getString(_cursorIndexOfStampRallyMode)
                        }
                        val _tmpStampImageZipUrl: String?
                        if (_cursor.isNull(_cursorIndexOfStampImageZipUrl)) {
                            _tmpStampImageZipUrl = null
                        } else {
                            _tmpStampImageZipUrl = _cursor.getString(_cursorIndexOfStampImageZipUrl)
                        }
                        val _tmpStampImageUpdateDt: String?
                        if (_cursor.isNull(_cursorIndexOfStampImageUpdateDt)) {
                            _tmpStampImageUpdateDt = null
                        } else {
                            _tmpStampImageUpdateDt =
                                _cursor.getString(_cursorIndexOfStampImageUpdateDt)
                        }
                        val _tmpStampBackgroundImageName: String?
                        if (_cursor.isNull(_cursorIndexOfStampBackgroundImageName)) {
                            _tmpStampBackgroundImageName = null
                        } else {
                            _tmpStampBackgroundImageName =
                                _cursor.getString(_cursorIndexOfStampBackgroundImageName)
                        }
                        val _tmpStampListFontColor: String?
                        if (_cursor.isNull(_cursorIndexOfStampListFontColor)) {
                            _tmpStampListFontColor = null
                        } else {
                            _tmpStampListFontColor = _cursor.getString(_cursorIndexOfStampListFontColor)
                        }
                        val _tmpPrice: String?
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice)
                        }
                        val _tmpTax: String?
                        if (_cursor.isNull(_cursorIndexOfTax)) {
                            _tmpTax = null
                        } else {
                            _tmpTax = _cursor.getString(_cursorIndexOfTax)
                        }
                        val _tmpIsJoining: String?
                        if (_cursor.isNull(_cursorIndexOfIsJoining)) {
                            _tmpIsJoining = null
                        } else {
                            _tmpIsJoining = _cursor.getString(_cursorIndexOfIsJoining)
                        }
                        val _tmpIsSuspending: String?
                        if (_cursor.isNull(_cursorIndexOfIsSuspending)) {
                            _tmpIsSuspending = null
                        } else {
                            _tmpIsSuspending = _cursor.getString(_cursorIndexOfIsSuspending)
                        }
                        val _tmpIsPurchased: String?
                        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                            _tmpIsPurchased = null
                        } else {
                            _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased)
                        }
                        val _tmpLastUpdateDt: String?
                        if (_cursor.isNull(_cursorIndexOfLastUpdateDt)) {
                            _tmpLastUpdateDt = null
                        } else {
                            _tmpLastUpdateDt = _cursor.getString(_cursorIndexOfLastUpdateDt)
                        }
                        // The recommend column is also stored as text and read raw before
                        // conversion, in the same way as the spot data.
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfRecommend)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfRecommend)
                        }
                        // The recommend list is decoded by __converters.toRecommendList from the
                        // raw text. A NULL column passes null into the converter.
                        val _tmpRecommend = __converters.toRecommendList(_tmp_1)
                        // sort_idx is kept nullable. A row without a sort index passes null, not
                        // 0.
                        val _tmpSortIdx: Int?
                        if (_cursor.isNull(_cursorIndexOfSortIdx)) {
                            _tmpSortIdx = null
                        } else {
                            _tmpSortIdx = _cursor.getInt(_cursorIndexOfSortIdx)
                        }
                        // is_logical_deleted is the one column read without an isNull check, so it
                        // maps to a non-null Boolean. If the column is SQL NULL, getInt gives 0 on
                        // Android's SQLite cursor, which reads as false here.
                        val _tmpIsLogicalDeleted: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLogicalDeleted)
                        // Any non-zero integer counts as deleted. For example, 1 and 2 both become
                        // true and 0 becomes false.
                        _tmpIsLogicalDeleted = _tmp_2 != 0
                        // An embedded DetailRoom is null only when all fifteen detail_* columns
                        // are NULL at once. If even one detail column holds a value, a DetailRoom
                        // is built and every other field may still be null. Callers that test
                        // detail for null are therefore testing "no detail data at all", not "no
                        // detail id".
                        val _tmpDetail: DetailRoom?
                        if (
                            _cursor.isNull(_cursorIndexOfDetailId) &&
                                            _cursor.isNull(_cursorIndexOfDetailSiteUrlName) &&
                                            _cursor.isNull(_cursorIndexOfDetailSiteUrl) &&
                                            _cursor.isNull(_cursorIndexOfDetailContactUrlName) &&
                                            _cursor.isNull(_cursorIndexOfDetailContactUrl) &&
                                            _cursor.isNull(_cursorIndexOfDetailImageUrl) &&
                                            _cursor.isNull(_cursorIndexOfDetailCompany) &&
                                            _cursor.isNull(_cursorIndexOfDetailTel) &&
                                            _cursor.isNull(_cursorIndexOfDetailText) &&
                                            _cursor.isNull(_cursorIndexOfDetailMovieId) &&
                                            _cursor.isNull(_cursorIndexOfDetailMovieUrl) &&
                                            _cursor.isNull(_cursorIndexOfDetailMovieAutoplay) &&
                                            _cursor.isNull(_cursorIndexOfDetailRequiredHour) &&
                                            _cursor.isNull(_cursorIndexOfDetailRequiredMin) &&
                                            _cursor.isNull(_cursorIndexOfDetailTransportationFlag)
                        ) {
                            _tmpDetail = null
                        } else {
                            // Inside this branch, individual detail fields may still be null. Only
                            // the group as a whole is known to have at least one value.
                            val _tmpDetailId: Int?
                            if (_cursor.isNull(_cursorIndexOfDetailId)) {
                                _tmpDetailId = null
                            } else {
                                // detail_id is read as Int, while detail_movie_id below is read as
                                // String.
                                _tmpDetailId = _cursor.getInt(_cursorIndexOfDetailId)
                            }
                            val _tmpDetailSiteUrlName: String?
                            if (_cursor.isNull(_cursorIndexOfDetailSiteUrlName)) {
                                _tmpDetailSiteUrlName = null
                            } else {
                                _tmpDetailSiteUrlName =
                                    _cursor.getString(_cursorIndexOfDetailSiteUrlName)
                            }
                            val _tmpDetailSiteUrl: String?
                            if (_cursor.isNull(_cursorIndexOfDetailSiteUrl)) {
                                _tmpDetailSiteUrl = null
                            } else {
                                _tmpDetailSiteUrl = _cursor.getString(_cursorIndexOfDetailSiteUrl)
                            }
                            val _tmpDetailContactUrlName: String?
                            if (_cursor.isNull(_cursorIndexOfDetailContactUrlName)) {
                                _tmpDetailContactUrlName = null
                            } else {
                                _tmpDetailContactUrlName =
                                    _cursor.getString(_cursorIndexOfDetailContactUrlName)
                            }
                            val _tmpDetailContactUrl: String?
                            if (_cursor.isNull(_cursorIndexOfDetailContactUrl)) {
                                _tmpDetailContactUrl = null
                            } else {
                                _tmpDetailContactUrl =
                                    _cursor.getString(_cursorIndexOfDetailContactUrl)
                            }
                            val _tmpDetailImageUrl: String?
                            if (_cursor.isNull(_cursorIndexOfDetailImageUrl)) {
                                _tmpDetailImageUrl = null
                            } else {
                                _tmpDetailImageUrl = _cursor.getString(_cursorIndexOfDetailImageUrl)
                            }
                            val _tmpDetailCompany: String?
                            if (_cursor.isNull(_cursorIndexOfDetailCompany)) {
                                _tmpDetailCompany = null
                            } else {
                                _tmpDetailCompany = _cursor.getString(_cursorIndexOfDetailCompany)
                            }
                            val _tmpDetailTel: String?
                            if (_cursor.isNull(_cursorIndexOfDetailTel)) {
                                _tmpDetailTel = null
                            } else {
                                _tmpDetailTel = _cursor.getString(_cursorIndexOfDetailTel)
                            }
                            val _tmpDetailText: String?
                            if (_cursor.isNull(_cursorIndexOfDetailText)) {
                                _tmpDetailText = null
                            } else {
                                _tmpDetailText = _cursor.getString(_cursorIndexOfDetailText)
                            }
                            val _tmpDetailMovieId: String?
                            if (_cursor.isNull(_cursorIndexOfDetailMovieId)) {
                                _tmpDetailMovieId = null
                            } else {
                                _tmpDetailMovieId = _cursor.getString(_cursorIndexOfDetailMovieId)
                            }
                            val _tmpDetailMovieUrl: String?
                            if (_cursor.isNull(_cursorIndexOfDetailMovieUrl)) {
                                _tmpDetailMovieUrl = null
                            } else {
                                _tmpDetailMovieUrl = _cursor.getString(_cursorIndexOfDetailMovieUrl)
                            }
                            val _tmpDetailMovieAutoplay: String?
                            if (_cursor.isNull(_cursorIndexOfDetailMovieAutoplay)) {
                                _tmpDetailMovieAutoplay = null
                            } else {
                                _tmpDetailMovieAutoplay =
                                    _cursor.getString(_cursorIndexOfDetailMovieAutoplay)
                            }
                            val _tmpDetailRequiredHour: Int?
                            if (_cursor.isNull(_cursorIndexOfDetailRequiredHour)) {
                                _tmpDetailRequiredHour = null
                            } else {
                                _tmpDetailRequiredHour =
                                    _cursor.getInt(_cursorIndexOfDetailRequiredHour)
                            }
                            val _tmpDetailRequiredMin: Int?
                            if (_cursor.isNull(_cursorIndexOfDetailRequiredMin)) {
                                _tmpDetailRequiredMin = null
                            } else {
                                _tmpDetailRequiredMin = _cursor.getInt(_cursorIndexOfDetailRequiredMin)
                            }
                            val _tmpDetailTransportationFlag: String?
                            if (_cursor.isNull(_cursorIndexOfDetailTransportationFlag)) {
                                _tmpDetailTransportationFlag = null
                            } else {
                                _tmpDetailTransportationFlag =
                                    _cursor.getString(_cursorIndexOfDetailTransportationFlag)
                            }
                            // The DetailRoom arguments follow the constructor's positional order.
                            // Reordering the columns here silently swaps fields of the same type.
                            _tmpDetail =
                                DetailRoom(_tmpDetailId, _tmpDetailSiteUrlName, _tmpDetailSiteUrl,
                                    _tmpDetailContactUrlName, _tmpDetailContactUrl,
                                    _tmpDetailImageUrl, _tmpDetailCompany, _tmpDetailTel,
                                    _tmpDetailText, _tmpDetailMovieId, _tmpDetailMovieUrl,
                                    _tmpDetailMovieAutoplay, _tmpDetailRequiredHour,
                                    _tmpDetailRequiredMin, _tmpDetailTransportationFlag)
                        }
                        // PrizeRoom follows the all-null rule over its fifteen columns. The group
                        // includes is_prize_purchased, which does not carry the prize_ prefix.
                        // Leaving that column out of this check would build a PrizeRoom for rows
                        // whose only prize data is that flag.
                        val _tmpPrize: PrizeRoom?
                        if (
                            _cursor.isNull(_cursorIndexOfPrizeId) &&
                                            _cursor.isNull(_cursorIndexOfPrizeAcquisitionMode) &&
                                            _cursor.isNull(_cursorIndexOfPrizeImageUrl) &&
                                            _cursor.isNull(_cursorIndexOfPrizeExpirationText) &&
                                            _cursor.isNull(_cursorIndexOfPrizePlaceNm) &&
                                            _cursor.isNull(_cursorIndexOfPrizeText) &&
                                            _cursor.isNull(_cursorIndexOfPrizeTitle) &&
                                            _cursor.isNull(_cursorIndexOfPrizePasscode) &&
                                            _cursor.isNull(_cursorIndexOfPrizeAcquisitionDt) &&
                                            _cursor.isNull(_cursorIndexOfPrizeStatus) &&
                                            _cursor.isNull(_cursorIndexOfPrizePrizeUrl) &&
                                            _cursor.isNull(_cursorIndexOfPrizePrice) &&
                                            _cursor.isNull(_cursorIndexOfPrizeTax) &&
                                            _cursor.isNull(_cursorIndexOfIsPrizePurchased) &&
                                            _cursor.isNull(_cursorIndexOfPrizeIsWebview)
                        ) {
                            _tmpPrize = null
                        } else {
                            val _tmpPrizeId: Int?
                            if (_cursor.isNull(_cursorIndexOfPrizeId)) {
                                _tmpPrizeId = null
                            } else {
                                _tmpPrizeId = _cursor.getInt(_cursorIndexOfPrizeId)
                            }
                            val _tmpPrizeAcquisitionMode: String?
                            if (_cursor.isNull(_cursorIndexOfPrizeAcquisitionMode)) {
                                _tmpPrizeAcquisitionMode = null
                            } else {
                                _tmpPrizeAcquisitionMode =
                                    _cursor.getString(_cursorIndexOfPrizeAcquisitionMode)
                            }
                            val _tmpPrizeImageUrl: String?
                            if (_cursor.isNull(_cursorIndexOfPrizeImageUrl)) {
                                _tmpPrizeImageUrl = null
                            } else {
                                _tmpPrizeImageUrl = _cursor.getString(_cursorIndexOfPrizeImageUrl)
                            }
                            val _tmpPrizeExpirationText: String?
                            if (_cursor.isNull(_cursorIndexOfPrizeExpirationText)) {
                                _tmpPrizeExpirationText = null
                            } else {
                                _tmpPrizeExpirationText =
                                    _cursor.getString(_cursorIndexOfPrizeExpirationText)
                            }
                            val _tmpPrizePlaceNm: String?
                            if (_cursor.isNull(_cursorIndexOfPrizePlaceNm)) {
                                _tmpPrizePlaceNm = null
                            } else {
                                _tmpPrizePlaceNm = _cursor.getString(_cursorIndexOfPrizePlaceNm)
                            }
                            val _tmpPrizeText: String?
                            if (_cursor.isNull(_cursorIndexOfPrizeText)) {
                                _tmpPrizeText = null
                            } else {
                                _tmpPrizeText = _cursor.getString(_cursorIndexOfPrizeText)
                            }
                            val _tmpPrizeTitle: String?
                            if (_cursor.isNull(_cursorIndexOfPrizeTitle)) {
                                _tmpPrizeTitle = null
                            } else {
                                _tmpPrizeTitle = _cursor.getString(_cursorIndexOfPrizeTitle)
                            }
                            val _tmpPrizePasscode: String?
                            if (_cursor.isNull(_cursorIndexOfPrizePasscode)) {
                                _tmpPrizePasscode = null
                            } else {
                                _tmpPrizePasscode = _cursor.getString(_cursorIndexOfPrizePasscode)
                            }
                            val _tmpPrizeAcquisitionDt: String?
                            if (_cursor.isNull(_cursorIndexOfPrizeAcquisitionDt)) {
                                _tmpPrizeAcquisitionDt = null
                            } else {
                                _tmpPrizeAcquisitionDt = _cursor.getString(_cursorIndexOfPrizeAcquisitionDt)
                            }
                            val _tmpPrizeStatus: Int?
                            if (_cursor.isNull(_cursorIndexOfPrizeStatus)) {
                                _tmpPrizeStatus = null
                            } else {
                                _tmpPrizeStatus = _cursor.getInt(_cursorIndexOfPrizeStatus)
                            }
                            val _tmpPrizePrizeUrl: String?
                            if (_cursor.isNull(_cursorIndexOfPrizePrizeUrl)) {
                                _tmpPrizePrizeUrl = null
                            } else {
                                _tmpPrizePrizeUrl = _cursor.getString(_cursorIndexOfPrizePrizeUrl)
                            }
                            val _tmpPrizePrice: String?
                            if (_cursor.isNull(_cursorIndexOfPrizePrice)) {
                                _tmpPrizePrice = null
                            } else {
                                _tmpPrizePrice = _cursor.getString(_cursorIndexOfPrizePrice)
                            }
                            val _tmpPrizeTax: String?
                            if (_cursor.isNull(_cursorIndexOfPrizeTax)) {
                                _tmpPrizeTax = null
                            } else {
                                _tmpPrizeTax = _cursor.getString(_cursorIndexOfPrizeTax)
                            }
                            val _tmpIsPrizePurchased: String?
                            if (_cursor.isNull(_cursorIndexOfIsPrizePurchased)) {
                                _tmpIsPrizePurchased = null
                            } else {
                                _tmpIsPrizePurchased = _cursor.getString(_cursorIndexOfIsPrizePurchased)
                            }
                            val _tmpPrizeIsWebview: String?
                            if (_cursor.isNull(_cursorIndexOfPrizeIsWebview)) {
                                _tmpPrizeIsWebview = null
                            } else {
                                _tmpPrizeIsWebview = _cursor.getString(_cursorIndexOfPrizeIsWebview)
                            }
                            // The argument order must match the PrizeRoom constructor. Several
                            // neighbours share the String? type, so a swap would still compile.
                            _tmpPrize =
                                PrizeRoom(_tmpPrizeId, _tmpPrizeAcquisitionMode, _tmpPrizeImageUrl,
                                    _tmpPrizeExpirationText, _tmpPrizePlaceNm, _tmpPrizeText,
                                    _tmpPrizeTitle, _tmpPrizePasscode, _tmpPrizeAcquisitionDt,
                                    _tmpPrizeStatus, _tmpPrizePrizeUrl, _tmpPrizePrice, _tmpPrizeTax,
                                    _tmpIsPrizePurchased, _tmpPrizeIsWebview)
                        }
                        // MapRoom is null only when map_id, map_status and map_image_url are all
                        // NULL. A row with just an image url still yields a MapRoom whose id and
                        // status are null.
                        val _tmpMap: MapRoom?
                        if (_cursor.isNull(_cursorIndexOfMapId) &&
                                            _cursor.isNull(_cursorIndexOfMapStatus) &&
                                            _cursor.isNull(_cursorIndexOfMapImageUrl)
                        ) {
                            _tmpMap = null
                        } else {
                            val _tmpMapId: Int?
                            if (_cursor.isNull(_cursorIndexOfMapId)) {
                                _tmpMapId = null
                            } else {
                                _tmpMapId = _cursor.getInt(_cursorIndexOfMapId)
                            }
                            val _tmpMapStatus: Int?
                            if (_cursor.isNull(_cursorIndexOfMapStatus)) {
                                _tmpMapStatus = null
                            } else {
                                _tmpMapStatus = _cursor.getInt(_cursorIndexOfMapStatus)
                            }
                            val _tmpMapImageUrl: String?
                            if (_cursor.isNull(_cursorIndexOfMapImageUrl)) {
                                _tmpMapImageUrl = null
                            } else {
                                _tmpMapImageUrl = _cursor.getString(_cursorIndexOfMapImageUrl)
                            }
                            // MapRoom receives id, status and image url in that positional order.
                            _tmpMap = MapRoom(_tmpMapId, _tmpMapStatus, _tmpMapImageUrl)
                        }
                        // LimitedOptionRoom is null only when all five limited_* columns are NULL.
                        val _tmpLimited: LimitedOptionRoom?
                        if (
                            _cursor.isNull(_cursorIndexOfLimitedId) &&
                                            _cursor.isNull(_cursorIndexOfLimitedIsOpen) &&
                                            _cursor.isNull(_cursorIndexOfLimitedPrice) &&
                                            _cursor.isNull(_cursorIndexOfLimitedTax) &&
                                            _cursor.isNull(_cursorIndexOfLimitedIsPurchased)
                        ) {
                            _tmpLimited = null
                        } else {
                            val _tmpLimitedId: Int?
                            if (_cursor.isNull(_cursorIndexOfLimitedId)) {
                                _tmpLimitedId = null
                            } else {
                                _tmpLimitedId = _cursor.getInt(_cursorIndexOfLimitedId)
                            }
                            val _tmpLimitedIsOpen: String?
                            if (_cursor.isNull(_cursorIndexOfLimitedIsOpen)) {
                                _tmpLimitedIsOpen = null
                            } else {
                                _tmpLimitedIsOpen = _cursor.getString(_cursorIndexOfLimitedIsOpen)
                            }
                            val _tmpLimitedPrice: String?
                            if (_cursor.isNull(_cursorIndexOfLimitedPrice)) {
                                _tmpLimitedPrice = null
                            } else {
                                _tmpLimitedPrice = _cursor.getString(_cursorIndexOfLimitedPrice)
                            }
                            val _tmpLimitedTax: String?
                            if (_cursor.isNull(_cursorIndexOfLimitedTax)) {
                                _tmpLimitedTax = null
                            } else {
                                _tmpLimitedTax = _cursor.getString(_cursorIndexOfLimitedTax)
                            }
                            val _tmpLimitedIsPurchased: String?
                            if (_cursor.isNull(_cursorIndexOfLimitedIsPurchased)) {
                                _tmpLimitedIsPurchased = null
                            } else {
                                _tmpLimitedIsPurchased = _cursor.getString(_cursorIndexOfLimitedIsPurchased)
                            }
                            // LimitedOptionRoom receives id, is_open, price, tax and is_purchased
                            // in that positional order.
                            _tmpLimited =
                                LimitedOptionRoom(_tmpLimitedId, _tmpLimitedIsOpen, _tmpLimitedPrice,
                                    _tmpLimitedTax, _tmpLimitedIsPurchased)
                        }
                        // IxriTraRoom is null only when all eight ixritra_* columns are NULL.
                        // A single non-null price therefore produces a photo book with a null id.
                        val _tmpIxritra: IxriTraRoom?
                        if (
                            _cursor.isNull(_cursorIndexOfIxritraId) &&
                                            _cursor.isNull(_cursorIndexOfIxritraIsPurchased) &&
                                            _cursor.isNull(_cursorIndexOfIxritraPrice) &&
                                            _cursor.isNull(_cursorIndexOfIxritraPriceHardCover) &&
                                            _cursor.isNull(_cursorIndexOfIxritraShippingCost) &&
                                            _cursor.isNull(_cursorIndexOfIxritraTax) &&
                                            _cursor.isNull(_cursorIndexOfIxritraMakeInterval) &&
                                            _cursor.isNull(_cursorIndexOfIxritraLastGenerated)
                        ) {
                            _tmpIxritra = null
                        } else {
                            val _tmpIxritraId: Int?
                            if (_cursor.isNull(_cursorIndexOfIxritraId)) {
                                _tmpIxritraId = null
                            } else {
                                _tmpIxritraId = _cursor.getInt(_cursorIndexOfIxritraId)
                            }
                            val _tmpIxritraIsPurchased: String?
                            if (_cursor.isNull(_cursorIndexOfIxritraIsPurchased)) {
                                _tmpIxritraIsPurchased = null
                            } else {
                                _tmpIxritraIsPurchased =
                                    _cursor.getString(_cursorIndexOfIxritraIsPurchased)
                            }
                            val _tmpIxritraPrice: String?
                            if (_cursor.isNull(_cursorIndexOfIxritraPrice)) {
                                _tmpIxritraPrice = null
                            } else {
                                _tmpIxritraPrice = _cursor.getString(_cursorIndexOfIxritraPrice)
                            }
                            val _tmpIxritraPriceHardCover: String?
                            if (_cursor.isNull(_cursorIndexOfIxritraPriceHardCover)) {
                                _tmpIxritraPriceHardCover = null
                            } else {
                                _tmpIxritraPriceHardCover =
                                    _cursor.getString(_cursorIndexOfIxritraPriceHardCover)
                            }
                            val _tmpIxritraShippingCost: String?
                            if (_cursor.isNull(_cursorIndexOfIxritraShippingCost)) {
                                _tmpIxritraShippingCost = null
                            } else {
                                _tmpIxritraShippingCost =
                                    _cursor.getString(_cursorIndexOfIxritraShippingCost)
                            }
                            val _tmpIxritraTax: String?
                            if (_cursor.isNull(_cursorIndexOfIxritraTax)) {
                                _tmpIxritraTax = null
                            } else {
                                _tmpIxritraTax = _cursor.getString(_cursorIndexOfIxritraTax)
                            }
                            val _tmpIxritraMakeInterval: String?
                            if (_cursor.isNull(_cursorIndexOfIxritraMakeInterval)) {
                                _tmpIxritraMakeInterval = null
                            } else {
                                _tmpIxritraMakeInterval =
                                    _cursor.getString(_cursorIndexOfIxritraMakeInterval)
                            }
                            val _tmpIxritraLastGenerated: String?
                            if (_cursor.isNull(_cursorIndexOfIxritraLastGenerated)) {
                                _tmpIxritraLastGenerated = null
                            } else {
                                _tmpIxritraLastGenerated =
                                    _cursor.getString(_cursorIndexOfIxritraLastGenerated)
                            }
                            // IxriTraRoom receives eight positional arguments, seven of them
                            // String?. Keep this order in step with the constructor.
                            _tmpIxritra =
                                IxriTraRoom(_tmpIxritraId, _tmpIxritraIsPurchased,
                                    _tmpIxritraPrice, _tmpIxritraPriceHardCover,
                                    _tmpIxritraShippingCost, _tmpIxritraTax,
                                    _tmpIxritraMakeInterval, _tmpIxritraLastGenerated)
                        }
                        // GpsSettingsRoom is null only when gps_id, gps_is_background and
                        // gps_calc_interval are all NULL.
                        val _tmpGps: GpsSettingsRoom?
                        if (
                            _cursor.isNull(_cursorIndexOfGpsId) &&
                                            _cursor.isNull(_cursorIndexOfGpsIsBackground) &&
                                            _cursor.isNull(_cursorIndexOfGpsCalcInterval)
                        ) {
                            _tmpGps = null
                        } else {
                            val _tmpGpsId: Int?
                            if (_cursor.isNull(_cursorIndexOfGpsId)) {
                                _tmpGpsId = null
                            } else {
                                _tmpGpsId = _cursor.getInt(_cursorIndexOfGpsId)
                            }
                            val _tmpGpsIsBackground: String?
                            if (_cursor.isNull(_cursorIndexOfGpsIsBackground)) {
                                _tmpGpsIsBackground = null
                            } else {
                                _tmpGpsIsBackground = _cursor.getString(_cursorIndexOfGpsIsBackground)
                            }
                            val _tmpGpsCalcInterval: String?
                            if (_cursor.isNull(_cursorIndexOfGpsCalcInterval)) {
                                _tmpGpsCalcInterval = null
                            } else {
                                _tmpGpsCalcInterval = _cursor.getString(_cursorIndexOfGpsCalcInterval)
                            }
                            // GpsSettingsRoom receives id, is_background and calc_interval. The
                            // last two are text values.
                            _tmpGps =
                                GpsSettingsRoom(_tmpGpsId, _tmpGpsIsBackground, _tmpGpsCalcInterval)
                        }
                        // TourSetRoom is built from withtour_info_id alone, so this tour set is
                        // null exactly when that one column is SQL NULL. The other embedded parts
                        // use a different rule: they become null only when every column in their
                        // group is NULL.
                        val _tmpWithTourSet: TourSetRoom?
                        if (!_cursor.isNull(_cursorIndexOfWithtourInfoId)) {
                            // This is reached only when withtour_info_id is non-null, so the else
                            // branch below always runs and the value handed to TourSetRoom is
                            // never null here.
                            val _tmpWithtourInfoId: String?
                            if (_cursor.isNull(_cursorIndexOfWithtourInfoId)) {
                                _tmpWithtourInfoId = null
                            } else {
                                _tmpWithtourInfoId =
                                    _cursor.getString(_cursorIndexOfWithtourInfoId)
                            }
                            _tmpWithTourSet = TourSetRoom(_tmpWithtourInfoId)
                        } else {
                            _tmpWithTourSet = null
                        }
                        // The Wi-Fi group has no id column. WifiRoom is null only when all four
                        // wifi_* text and url columns are NULL, so any one label is enough to
                        // produce a WifiRoom.
                        val _tmpWifi: WifiRoom?
                        if (
                            _cursor.isNull(_cursorIndexOfWifiTourText) &&
                                            _cursor.isNull(_cursorIndexOfWifiSpotText) &&
                                            _cursor.isNull(_cursorIndexOfWifiLicenseUrl) &&
                                            _cursor.isNull(_cursorIndexOfWifiLicenseUrlLabel)
                        ) {
                            _tmpWifi = null
                        } else {
                            val _tmpWifiTourText: String?
                            if (_cursor.isNull(_cursorIndexOfWifiTourText)) {
                                _tmpWifiTourText = null
                            } else {
                                _tmpWifiTourText = _cursor.getString(_cursorIndexOfWifiTourText)
                            }
                            val _tmpWifiSpotText: String?
                            if (_cursor.isNull(_cursorIndexOfWifiSpotText)) {
                                _tmpWifiSpotText = null
                            } else {
                                _tmpWifiSpotText = _cursor.getString(_cursorIndexOfWifiSpotText)
                            }
                            val _tmpWifiLicenseUrl: String?
                            if (_cursor.isNull(_cursorIndexOfWifiLicenseUrl)) {
                                _tmpWifiLicenseUrl = null
                            } else {
                                _tmpWifiLicenseUrl = _cursor.getString(_cursorIndexOfWifiLicenseUrl)
                            }
                            val _tmpWifiLicenseUrlLabel: String?
                            if (_cursor.isNull(_cursorIndexOfWifiLicenseUrlLabel)) {
                                _tmpWifiLicenseUrlLabel = null
                            } else {
                                _tmpWifiLicenseUrlLabel =
                                    _cursor.getString(_cursorIndexOfWifiLicenseUrlLabel)
                            }
                            // WifiRoom receives tour text, spot text, license url and label in
                            // that order. All four are String?, so the compiler cannot catch a
                            // swap.
                            _tmpWifi =
                                WifiRoom(_tmpWifiTourText, _tmpWifiSpotText, _tmpWifiLicenseUrl,
                                    _tmpWifiLicenseUrlLabel)
                        }
                        // The TourRoom arguments are positional and mix flat columns with the
                        // embedded groups. The price through is_purchased fields sit between map
                        // and limited option, and last_update_dt comes after gps, so this order
                        // does not follow the column lookup order above.
                        _item =
                            TourRoom(_tmpStampRallyId, _tmpStampPublicId, _tmpStampCheckCd,
                                _tmpStampCheckCd2, _tmpStampIsMaintenance, _tmpStampIsRequiredStamp,
                                _tmpStampMustAcquisitionCount, _tmpStampStatus, _tmpStampImageUrl,
                                _tmpStampTitle, _tmpStampAddress, _tmpStampPeriod,
                                _tmpStampOpenStartDt, _tmpStampOpenEndDt, _tmpStampSpotData,
                                _tmpStampTourType, _tmpStampIsSpotAcquisitionOrder,
                                _tmpStampIsReleased, _tmpStampIsPrivate, _tmpStampRallyMode,
                                _tmpStampImageZipUrl, _tmpStampImageUpdateDt,
                                _tmpStampBackgroundImageName, _tmpStampListFontColor,
                                _tmpDetail, _tmpPrize, _tmpMap, _tmpPrice,
                                _tmpTax, _tmpIsJoining, _tmpIsSuspending, _tmpIsPurchased,
                                _tmpLimited, _tmpIxritra, _tmpGps,
                                _tmpLastUpdateDt, _tmpRecommend, _tmpSortIdx, _tmpIsLogicalDeleted,
                                _tmpWithTourSet, _tmpWifi)
                        // Each row yields exactly one TourRoom, even when every embedded group
                        // came out null.
                        _result.add(_item)
                    }
                    // The list is returned before finally runs, so the cursor is closed after the
                    // list is complete and the list itself does not depend on the cursor.
                    return _result
                } finally {
                    // Closing here frees the cursor on both a normal return and an exception. The
                    // statement itself is not released in this block.
                    _cursor.close()
                }
            }

            // The bound statement is released only when this callable object is finalized. That is
            // why one AsyncResult can run call() more than once with the same statement.
            protected fun finalize() {
                // After release, the statement must not be used again. It is tied to the lifetime
                // of this callable, not to a single query run.
                _statement.release()
            }
        })
    }

}
