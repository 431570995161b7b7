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
import java.util.concurrent.Callable
import converter.Converters
import cursorutil.CursorUtil
import dbutil.DbUtil
import flow.Flow
import roomdb.RoomDatabase
import roomdb.RoomSqlQuery
import uiutils.BottomSheetUtils

/**
 * Maps rows of the tour table, including its prefixed embedded column groups, into TourRoom
 * objects, and exposes a query as a Flow.
 */
public class TourDao_Impl(
  __db: RoomDatabase,
) : TourDao {
    private val __db: RoomDatabase

    /**
     * A single Converters instance serves every row, turning the stored spot data and recommend
     * text into their object forms.
     */
    private val __converters: Converters = Converters()

    init {
        this.__db = __db
    }

    /**
     * Emits every tour whose stamp_check_cd2 equals the argument. A null argument is bound as SQL
     * NULL, and "= NULL" never matches in SQL, so a null code always gives an empty list.
     */
    public override fun searchTourByCode2(stampCheckCd2: String?): Flow<List<TourRoom>> {
        val _sql: String = "SELECT * FROM tour WHERE stamp_check_cd2 = ?"
        // The statement has exactly one placeholder, so the count passed here is 1 and the only
        // bind index used is 1.
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, _sql)
        var _argIndex: Int = 1
        if (stampCheckCd2 == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, stampCheckCd2)
        }
        // The query runs inside the Callable each time the flow produces a value, not when this
        // method returns. Binding happens once, here, so every run uses the same argument.
        return BottomSheetUtils.createFlow(object : Callable<List<TourRoom>> {
            public override fun call(): List<TourRoom> {
                // The final false argument is passed through to DbUtil.query unchanged for each
                // run.
                val _cursor: Cursor = DbUtil.query(__db, _statement, false)
                // The try/finally closes the cursor even when reading a column or building an
                // object throws, so a failed mapping does not leak the cursor.
                try {
                    // Indexes are looked up by name once per query rather than per row. A change
                    // in column order in the table therefore needs no change here, but renaming a
                    // column does.
                    val _cursorIndexOfStampRallyId: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_rally_id")
                    val _cursorIndexOfStampPublicId: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_public_id")
                    val _cursorIndexOfStampCheckCd: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_check_cd")
                    val _cursorIndexOfStampCheckCd2: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_check_cd2")
                    val _cursorIndexOfStampIsMaintenance: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_is_maintenance")
                    val _cursorIndexOfStampIsRequiredStamp: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_is_required_stamp")
                    val _cursorIndexOfStampMustAcquisitionCount: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_must_acquisition_count")
                    val _cursorIndexOfStampStatus: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_status")
                    val _cursorIndexOfStampImageUrl: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_image_url")
                    val _cursorIndexOfStampTitle: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_title")
                    val _cursorIndexOfStampAddress: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_address")
                    val _cursorIndexOfStampPeriod: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_period")
                    val _cursorIndexOfStampOpenStartDt: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_open_start_dt")
                    val _cursorIndexOfStampOpenEndDt: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_open_end_dt")
                    val _cursorIndexOfStampSpotData: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_spot_data")
                    val _cursorIndexOfStampTourType: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_tour_type")
                    val _cursorIndexOfStampIsSpotAcquisitionOrder: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_is_spot_acquisition_order")
                    val _cursorIndexOfStampIsReleased: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_is_released")
                    val _cursorIndexOfStampIsPrivate: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_is_private")
                    val _cursorIndexOfStampRallyMode: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_rally_mode")
                    val _cursorIndexOfStampImageZipUrl: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_image_zip_url")
                    val _cursorIndexOfStampImageUpdateDt: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_image_update_dt")
                    val _cursorIndexOfStampBackgroundImageName: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_background_image_name")
                    val _cursorIndexOfStampListFontColor: Int =
                            CursorUtil.columnIndex(_cursor, "stamp_list_font_color")
                    // Columns without a group prefix belong directly to TourRoom, between the
                    // stamp_ and detail_ groups.
                    val _cursorIndexOfPrice: Int = CursorUtil.columnIndex(_cursor, "price")
                    val _cursorIndexOfTax: Int = CursorUtil.columnIndex(_cursor, "tax")
                    val _cursorIndexOfIsJoining: Int = CursorUtil.columnIndex(_cursor, "is_joining")
                    val _cursorIndexOfIsSuspending: Int =
                            CursorUtil.columnIndex(_cursor, "is_suspending")
                    val _cursorIndexOfIsPurchased: Int =
                            CursorUtil.columnIndex(_cursor, "is_purchased")
                    val _cursorIndexOfLastUpdateDt: Int =
                            CursorUtil.columnIndex(_cursor, "last_update_dt")
                    val _cursorIndexOfRecommend: Int = CursorUtil.columnIndex(_cursor, "recommend")
                    val _cursorIndexOfSortIdx: Int = CursorUtil.columnIndex(_cursor, "sort_idx")
                    val _cursorIndexOfIsLogicalDeleted: Int =
                            CursorUtil.columnIndex(_cursor, "is_logical_deleted")
                    // From here the columns belong to embedded groups, each with its own prefix:
                    // detail_, prize_, map_, limited_, ixritra_, gps_, withtour_ and wifi_.
                    // Suffixes such as _1 and _2 only keep the Kotlin names apart where two groups
                    // share a field name.
                    val _cursorIndexOfId: Int = CursorUtil.columnIndex(_cursor, "detail_id")
                    val _cursorIndexOfSiteUrlName: Int =
                            CursorUtil.columnIndex(_cursor, "detail_site_url_name")
                    val _cursorIndexOfSiteUrl: Int = CursorUtil.columnIndex(_cursor, "detail_site_url")
                    val _cursorIndexOfContactUrlName: Int =
                            CursorUtil.columnIndex(_cursor, "detail_contact_url_name")
                    val _cursorIndexOfContactUrl: Int =
                            CursorUtil.columnIndex(_cursor, "detail_contact_url")
                    val _cursorIndexOfImageUrl: Int = CursorUtil.columnIndex(_cursor, "detail_image_url")
                    val _cursorIndexOfCompany: Int = CursorUtil.columnIndex(_cursor, "detail_company")
                    val _cursorIndexOfTel: Int = CursorUtil.columnIndex(_cursor, "detail_tel")
                    val _cursorIndexOfText: Int = CursorUtil.columnIndex(_cursor, "detail_text")
                    val _cursorIndexOfMovieId: Int = CursorUtil.columnIndex(_cursor, "detail_movie_id")
                    val _cursorIndexOfMovieUrl: Int =
                            CursorUtil.columnIndex(_cursor, "detail_movie_url")
                    val _cursorIndexOfMovieAutoplay: Int =
                            CursorUtil.columnIndex(_cursor, "detail_movie_autoplay")
                    val _cursorIndexOfRequiredHour: Int =
                            CursorUtil.columnIndex(_cursor, "detail_required_hour")
                    val _cursorIndexOfRequiredMin: Int =
                            CursorUtil.columnIndex(_cursor, "detail_required_min")
                    val _cursorIndexOfTransportationFlag: Int =
                            CursorUtil.columnIndex(_cursor, "detail_transportation_flag")
                    val _cursorIndexOfId_1: Int = CursorUtil.columnIndex(_cursor, "prize_id")
                    val _cursorIndexOfAcquisitionMode: Int =
                            CursorUtil.columnIndex(_cursor, "prize_acquisition_mode")
                    val _cursorIndexOfImageUrl_1: Int = CursorUtil.columnIndex(_cursor, "prize_image_url")
                    val _cursorIndexOfExpirationText: Int =
                            CursorUtil.columnIndex(_cursor, "prize_expiration_text")
                    val _cursorIndexOfPlaceNm: Int = CursorUtil.columnIndex(_cursor, "prize_place_nm")
                    val _cursorIndexOfText_1: Int = CursorUtil.columnIndex(_cursor, "prize_text")
                    val _cursorIndexOfTitle: Int = CursorUtil.columnIndex(_cursor, "prize_title")
                    val _cursorIndexOfPasscode: Int = CursorUtil.columnIndex(_cursor, "prize_passcode")
                    val _cursorIndexOfAcquisitionDt: Int =
                            CursorUtil.columnIndex(_cursor, "prize_acquisition_dt")
                    val _cursorIndexOfStatus: Int = CursorUtil.columnIndex(_cursor, "prize_status")
                    val _cursorIndexOfPrizeUrl: Int = CursorUtil.columnIndex(_cursor, "prize_prize_url")
                    val _cursorIndexOfPrice_1: Int = CursorUtil.columnIndex(_cursor, "prize_price")
                    val _cursorIndexOfTax_1: Int = CursorUtil.columnIndex(_cursor, "prize_tax")
                    // This prize column uses the name is_prize_purchased rather than the prize_
                    // prefix, so it must be looked up under this exact name.
                    val _cursorIndexOfIsPurchased_1: Int =
                            CursorUtil.columnIndex(_cursor, "is_prize_purchased")
                    val _cursorIndexOfIsWebview: Int =
                            CursorUtil.columnIndex(_cursor, "prize_is_webview")
                    val _cursorIndexOfId_2: Int = CursorUtil.columnIndex(_cursor, "map_id")
                    val _cursorIndexOfStatus_1: Int = CursorUtil.columnIndex(_cursor, "map_status")
                    val _cursorIndexOfImageUrl_2: Int = CursorUtil.columnIndex(_cursor, "map_image_url")
                    val _cursorIndexOfId_3: Int = CursorUtil.columnIndex(_cursor, "limited_id")
                    val _cursorIndexOfIsOpen: Int = CursorUtil.columnIndex(_cursor, "limited_is_open")
                    val _cursorIndexOfPrice_2: Int = CursorUtil.columnIndex(_cursor, "limited_price")
                    val _cursorIndexOfTax_2: Int = CursorUtil.columnIndex(_cursor, "limited_tax")
                    val _cursorIndexOfIsPurchased_2: Int =
                            CursorUtil.columnIndex(_cursor, "limited_is_purchased")
                    val _cursorIndexOfId_4: Int = CursorUtil.columnIndex(_cursor, "ixritra_id")
                    val _cursorIndexOfIsPurchased_3: Int =
                            CursorUtil.columnIndex(_cursor, "ixritra_is_purchased")
                    val _cursorIndexOfPrice_3: Int = CursorUtil.columnIndex(_cursor, "ixritra_price")
                    val _cursorIndexOfPriceHardCover: Int =
                            CursorUtil.columnIndex(_cursor, "ixritra_price_hard_cover")
                    val _cursorIndexOfShippingCost: Int =
                            CursorUtil.columnIndex(_cursor, "ixritra_shipping_cost")
                    val _cursorIndexOfTax_3: Int = CursorUtil.columnIndex(_cursor, "ixritra_tax")
                    val _cursorIndexOfMakeInterval: Int =
                            CursorUtil.columnIndex(_cursor, "ixritra_make_interval")
                    val _cursorIndexOfLastGenerated: Int =
                            CursorUtil.columnIndex(_cursor, "ixritra_last_generated")
                    val _cursorIndexOfId_5: Int = CursorUtil.columnIndex(_cursor, "gps_id")
                    val _cursorIndexOfIsBackground: Int =
                            CursorUtil.columnIndex(_cursor, "gps_is_background")
                    val _cursorIndexOfCalcInterval: Int =
                            CursorUtil.columnIndex(_cursor, "gps_calc_interval")
                    val _cursorIndexOfWithtourInfoId: Int =
                            CursorUtil.columnIndex(_cursor, "withtour_info_id")
                    val _cursorIndexOfWifiTourText: Int =
                            CursorUtil.columnIndex(_cursor, "wifi_tour_text")
                    val _cursorIndexOfWifiSpotText: Int =
                            CursorUtil.columnIndex(_cursor, "wifi_spot_text")
                    val _cursorIndexOfWifiLicenseUrl: Int =
                            CursorUtil.columnIndex(_cursor, "wifi_license_url")
                    val _cursorIndexOfWifiLicenseUrlLabel: Int =
                            CursorUtil.columnIndex(_cursor, "wifi_license_url_label")
                    // The capacity equals the row count, so the list never grows while it is
                    // filled. With no matching rows the result is an empty list, never null.
                    val _result: MutableList<TourRoom> = ArrayList<TourRoom>(_cursor.getCount())
                    // Rows are read in the order the cursor returns them. The SQL has no ORDER BY,
                    // so callers should not rely on any particular order.
                    while (_cursor.moveToNext()) {
                        val _item: TourRoom
                        // Each nullable column is checked with isNull before reading, so a NULL in
                        // the table becomes a Kotlin null instead of a default such as 0 or an
                        // empty string.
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
                        val _tmpStampSpotData: String?
                        if (_cursor.isNull(_cursorIndexOfStampSpotData)) {
                            _tmpStampSpotData = null
                        } else {
                            _tmpStampSpotData = _cursor.getString(_cursorIndexOfStampSpotData)
                        }
                        // The raw text is handed to fromSpotData, including when it is null.
                        // TourRoom receives the converted value, not the stored string.
                        val _tmpStampSpotData_1 =
                                __converters.fromSpotData(_tmpStampSpotData)
                        val _tmpStampTourType: String?
                        if (_cursor.isNull(_cursorIndexOfStampTourType)) {
                            _tmpStampTourType = null
                        } else {
                            _tmpStampTourType = _cursor.getString(_cursorIndexOfStampTourType)
                        }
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
                            _tmpStampImageUpdateDt = _cursor.getString(_cursorIndexOfStampImageUpdateDt)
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
                        val _tmpRecommend: String?
                        if (_cursor.isNull(_cursorIndexOfRecommend)) {
                            _tmpRecommend = null
                        } else {
                            _tmpRecommend = _cursor.getString(_cursorIndexOfRecommend)
                        }
                        // As with the spot data, the stored recommend text becomes a nullable list
                        // of nullable strings, and a null column is also passed to the converter.
                        val _tmpRecommend_1: List<String?>? =
                                __converters.fromRecommend(_tmpRecommend)
                        val _tmpSortIdx: Int?
                        if (_cursor.isNull(_cursorIndexOfSortIdx)) {
                            _tmpSortIdx = null
                        } else {
                            _tmpSortIdx = _cursor.getInt(_cursorIndexOfSortIdx)
                        }
                        // This is the only top-level field read without an isNull check. It
                        // becomes a non-null Boolean: any nonzero stored value is true and 0 is
                        // false.
                        val _tmpIsLogicalDeleted: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfIsLogicalDeleted)
                        _tmpIsLogicalDeleted = _tmp != 0
                        // An embedded object is left null only when all of its columns are null.
                        val _tmp_1: DetailRoom?
                        if (
                                !(_cursor.isNull(_cursorIndexOfId) &&
                                        _cursor.isNull(_cursorIndexOfSiteUrlName) &&
                                        _cursor.isNull(_cursorIndexOfSiteUrl) &&
                                        _cursor.isNull(_cursorIndexOfContactUrlName) &&
                                        _cursor.isNull(_cursorIndexOfContactUrl) &&
                                        _cursor.isNull(_cursorIndexOfImageUrl) &&
                                        _cursor.isNull(_cursorIndexOfCompany) &&
                                        _cursor.isNull(_cursorIndexOfTel) &&
                                        _cursor.isNull(_cursorIndexOfText) &&
                                        _cursor.isNull(_cursorIndexOfMovieId) &&
                                        _cursor.isNull(_cursorIndexOfMovieUrl) &&
                                        _cursor.isNull(_cursorIndexOfMovieAutoplay) &&
                                        _cursor.isNull(_cursorIndexOfRequiredHour) &&
                                        _cursor.isNull(_cursorIndexOfRequiredMin) &&
                                        _cursor.isNull(_cursorIndexOfTransportationFlag))
                        ) {
                            val _tmpId: Int?
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId)
                            }
                            val _tmpSiteUrlName: String?
                            if (_cursor.isNull(_cursorIndexOfSiteUrlName)) {
                                _tmpSiteUrlName = null
                            } else {
                                _tmpSiteUrlName = _cursor.getString(_cursorIndexOfSiteUrlName)
                            }
                            val _tmpSiteUrl: String?
                            if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
                                _tmpSiteUrl = null
                            } else {
                                _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl)
                            }
                            val _tmpContactUrlName: String?
                            if (_cursor.isNull(_cursorIndexOfContactUrlName)) {
                                _tmpContactUrlName = null
                            } else {
                                _tmpContactUrlName = _cursor.getString(_cursorIndexOfContactUrlName)
                            }
                            val _tmpContactUrl: String?
                            if (_cursor.isNull(_cursorIndexOfContactUrl)) {
                                _tmpContactUrl = null
                            } else {
                                _tmpContactUrl = _cursor.getString(_cursorIndexOfContactUrl)
                            }
                            val _tmpImageUrl_1: String?
                            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                                _tmpImageUrl_1 = null
                            } else {
                                _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl)
                            }
                            val _tmpCompany: String?
                            if (_cursor.isNull(_cursorIndexOfCompany)) {
                                _tmpCompany = null
                            } else {
                                _tmpCompany = _cursor.getString(_cursorIndexOfCompany)
                            }
                            val _tmpTel: String?
                            if (_cursor.isNull(_cursorIndexOfTel)) {
                                _tmpTel = null
                            } else {
                                _tmpTel = _cursor.getString(_cursorIndexOfTel)
                            }
                            val _tmpText: String?
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText)
                            }
                            val _tmpMovieId: String?
                            if (_cursor.isNull(_cursorIndexOfMovieId)) {
                                _tmpMovieId = null
                            } else {
                                _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId)
                            }
                            val _tmpMovieUrl: String?
                            if (_cursor.isNull(_cursorIndexOfMovieUrl)) {
                                _tmpMovieUrl = null
                            } else {
                                _tmpMovieUrl = _cursor.getString(_cursorIndexOfMovieUrl)
                            }
                            val _tmpMovieAutoplay: String?
                            if (_cursor.isNull(_cursorIndexOfMovieAutoplay)) {
                                _tmpMovieAutoplay = null
                            } else {
                                _tmpMovieAutoplay = _cursor.getString(_cursorIndexOfMovieAutoplay)
                            }
                            val _tmpRequiredHour: Int?
                            if (_cursor.isNull(_cursorIndexOfRequiredHour)) {
                                _tmpRequiredHour = null
                            } else {
                                _tmpRequiredHour = _cursor.getInt(_cursorIndexOfRequiredHour)
                            }
                            val _tmpRequiredMin: Int?
                            if (_cursor.isNull(_cursorIndexOfRequiredMin)) {
                                _tmpRequiredMin = null
                            } else {
                                _tmpRequiredMin = _cursor.getInt(_cursorIndexOfRequiredMin)
                            }
                            val _tmpTransportationFlag: String?
                            if (_cursor.isNull(_cursorIndexOfTransportationFlag)) {
                                _tmpTransportationFlag = null
                            } else {
                                _tmpTransportationFlag = _cursor.getString(_cursorIndexOfTransportationFlag)
                            }
                            _tmp_1 =
                                    DetailRoom(_tmpId,_tmpSiteUrlName,_tmpSiteUrl,_tmpContactUrlName,_tmpContactUrl,_tmpImageUrl_1,_tmpCompany,_tmpTel,_tmpText,_tmpMovieId,_tmpMovieUrl,_tmpMovieAutoplay,_tmpRequiredHour,_tmpRequiredMin,_tmpTransportationFlag)
                        } else {
                            _tmp_1 = null
                        }
                        // The same all-null rule applies to the prize group, across all fifteen of
                        // its columns, including is_prize_purchased.
                        val _tmp_2: PrizeRoom?
                        if (
                                !(_cursor.isNull(_cursorIndexOfId_1) &&
                                        _cursor.isNull(_cursorIndexOfAcquisitionMode) &&
                                        _cursor.isNull(_cursorIndexOfImageUrl_1) &&
                                        _cursor.isNull(_cursorIndexOfExpirationText) &&
                                        _cursor.isNull(_cursorIndexOfPlaceNm) &&
                                        _cursor.isNull(_cursorIndexOfText_1) &&
                                        _cursor.isNull(_cursorIndexOfTitle) &&
                                        _cursor.isNull(_cursorIndexOfPasscode) &&
                                        _cursor.isNull(_cursorIndexOfAcquisitionDt) &&
                                        _cursor.isNull(_cursorIndexOfStatus) &&
                                        _cursor.isNull(_cursorIndexOfPrizeUrl) &&
                                        _cursor.isNull(_cursorIndexOfPrice_1) &&
                                        _cursor.isNull(_cursorIndexOfTax_1) &&
                                        _cursor.isNull(_cursorIndexOfIsPurchased_1) &&
                                        _cursor.isNull(_cursorIndexOfIsWebview))
                        ) {
                            val _tmpId_1: Int?
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null
                            } else {
                                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1)
                            }
                            val _tmpAcquisitionMode: String?
                            if (_cursor.isNull(_cursorIndexOfAcquisitionMode)) {
                                _tmpAcquisitionMode = null
                            } else {
                                _tmpAcquisitionMode = _cursor.getString(_cursorIndexOfAcquisitionMode)
                            }
                            val _tmpImageUrl_2: String?
                            if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
                                _tmpImageUrl_2 = null
                            } else {
                                _tmpImageUrl_2 = _cursor.getString(_cursorIndexOfImageUrl_1)
                            }
                            val _tmpExpirationText: String?
                            if (_cursor.isNull(_cursorIndexOfExpirationText)) {
                                _tmpExpirationText = null
                            } else {
                                _tmpExpirationText = _cursor.getString(_cursorIndexOfExpirationText)
                            }
                            val _tmpPlaceNm: String?
                            if (_cursor.isNull(_cursorIndexOfPlaceNm)) {
                                _tmpPlaceNm = null
                            } else {
                                _tmpPlaceNm = _cursor.getString(_cursorIndexOfPlaceNm)
                            }
                            val _tmpText_1: String?
                            if (_cursor.isNull(_cursorIndexOfText_1)) {
                                _tmpText_1 = null
                            } else {
                                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1)
                            }
                            val _tmpTitle: String?
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                            }
                            val _tmpPasscode: String?
                            if (_cursor.isNull(_cursorIndexOfPasscode)) {
                                _tmpPasscode = null
                            } else {
                                _tmpPasscode = _cursor.getString(_cursorIndexOfPasscode)
                            }
                            val _tmpAcquisitionDt: String?
                            if (_cursor.isNull(_cursorIndexOfAcquisitionDt)) {
                                _tmpAcquisitionDt = null
                            } else {
                                _tmpAcquisitionDt = _cursor.getString(_cursorIndexOfAcquisitionDt)
                            }
                            val _tmpStatus: Int?
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null
                            } else {
                                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                            }
                            val _tmpPrizeUrl: String?
                            if (_cursor.isNull(_cursorIndexOfPrizeUrl)) {
                                _tmpPrizeUrl = null
                            } else {
                                _tmpPrizeUrl = _cursor.getString(_cursorIndexOfPrizeUrl)
                            }
                            val _tmpPrice_1: String?
                            if (_cursor.isNull(_cursorIndexOfPrice_1)) {
                                _tmpPrice_1 = null
                            } else {
                                _tmpPrice_1 = _cursor.getString(_cursorIndexOfPrice_1)
                            }
                            val _tmpTax_1: String?
                            if (_cursor.isNull(_cursorIndexOfTax_1)) {
                                _tmpTax_1 = null
                            } else {
                                _tmpTax_1 = _cursor.getString(_cursorIndexOfTax_1)
                            }
                            val _tmpIsPurchased_1: String?
                            if (_cursor.isNull(_cursorIndexOfIsPurchased_1)) {
                                _tmpIsPurchased_1 = null
                            } else {
                                _tmpIsPurchased_1 = _cursor.getString(_cursorIndexOfIsPurchased_1)
                            }
                            val _tmpIsWebview: String?
                            if (_cursor.isNull(_cursorIndexOfIsWebview)) {
                                _tmpIsWebview = null
                            } else {
                                _tmpIsWebview = _cursor.getString(_cursorIndexOfIsWebview)
                            }
                            _tmp_2 =
                                    PrizeRoom(_tmpId_1,_tmpAcquisitionMode,_tmpImageUrl_2,_tmpExpirationText,_tmpPlaceNm,_tmpText_1,_tmpTitle,_tmpPasscode,_tmpAcquisitionDt,_tmpStatus,_tmpPrizeUrl,_tmpPrice_1,_tmpTax_1,_tmpIsPurchased_1,_tmpIsWebview)
                        } else {
                            _tmp_2 = null
                        }
                        // The map group stays null only when map_id, map_status and map_image_url
                        // are all null. A single non-null column creates a MapRoom with the other
                        // two fields null.
                        val _tmp_3: MapRoom?
                        if (
                                !(_cursor.isNull(_cursorIndexOfId_2) &&
                                        _cursor.isNull(_cursorIndexOfStatus_1) &&
                                        _cursor.isNull(_cursorIndexOfImageUrl_2))
                        ) {
                            val _tmpId_2: Int?
                            if (_cursor.isNull(_cursorIndexOfId_2)) {
                                _tmpId_2 = null
                            } else {
                                _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2)
                            }
                            val _tmpStatus_1: Int?
                            if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                                _tmpStatus_1 = null
                            } else {
                                _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus_1)
                            }
                            val _tmpImageUrl_3: String?
                            if (_cursor.isNull(_cursorIndexOfImageUrl_2)) {
                                _tmpImageUrl_3 = null
                            } else {
                                _tmpImageUrl_3 = _cursor.getString(_cursorIndexOfImageUrl_2)
                            }
                            _tmp_3 = MapRoom(_tmpId_2,_tmpStatus_1,_tmpImageUrl_3)
                        } else {
                            _tmp_3 = null
                        }
                        // The limited option group follows the same rule across its five limited_
                        // columns.
                        val _tmp_4: LimitedOptionRoom?
                        if (
                                !(_cursor.isNull(_cursorIndexOfId_3) &&
                                        _cursor.isNull(_cursorIndexOfIsOpen) &&
                                        _cursor.isNull(_cursorIndexOfPrice_2) &&
                                        _cursor.isNull(_cursorIndexOfTax_2) &&
                                        _cursor.isNull(_cursorIndexOfIsPurchased_2))
                        ) {
                            val _tmpId_3: Int?
                            if (_cursor.isNull(_cursorIndexOfId_3)) {
                                _tmpId_3 = null
                            } else {
                                _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3)
                            }
                            val _tmpIsOpen: String?
                            if (_cursor.isNull(_cursorIndexOfIsOpen)) {
                                _tmpIsOpen = null
                            } else {
                                _tmpIsOpen = _cursor.getString(_cursorIndexOfIsOpen)
                            }
                            val _tmpPrice_2: String?
                            if (_cursor.isNull(_cursorIndexOfPrice_2)) {
                                _tmpPrice_2 = null
                            } else {
                                _tmpPrice_2 = _cursor.getString(_cursorIndexOfPrice_2)
                            }
                            val _tmpTax_2: String?
                            if (_cursor.isNull(_cursorIndexOfTax_2)) {
                                _tmpTax_2 = null
                            } else {
                                _tmpTax_2 = _cursor.getString(_cursorIndexOfTax_2)
                            }
                            val _tmpIsPurchased_2: String?
                            if (_cursor.isNull(_cursorIndexOfIsPurchased_2)) {
                                _tmpIsPurchased_2 = null
                            } else {
                                _tmpIsPurchased_2 = _cursor.getString(_cursorIndexOfIsPurchased_2)
                            }
                            _tmp_4 =
                                    LimitedOptionRoom(_tmpId_3,_tmpIsOpen,_tmpPrice_2,_tmpTax_2,_tmpIsPurchased_2)
                        } else {
                            _tmp_4 = null
                        }
                        // The photo book group follows the same rule across its eight ixritra_
                        // columns.
                        val _tmp_5: IxriTraRoom?
                        if (
                                !(_cursor.isNull(_cursorIndexOfId_4) &&
                                        _cursor.isNull(_cursorIndexOfIsPurchased_3) &&
                                        _cursor.isNull(_cursorIndexOfPrice_3) &&
                                        _cursor.isNull(_cursorIndexOfPriceHardCover) &&
                                        _cursor.isNull(_cursorIndexOfShippingCost) &&
                                        _cursor.isNull(_cursorIndexOfTax_3) &&
                                        _cursor.isNull(_cursorIndexOfMakeInterval) &&
                                        _cursor.isNull(_cursorIndexOfLastGenerated))
                        ) {
                            val _tmpId_4: Int?
                            if (_cursor.isNull(_cursorIndexOfId_4)) {
                                _tmpId_4 = null
                            } else {
                                _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4)
                            }
                            val _tmpIsPurchased_3: String?
                            if (_cursor.isNull(_cursorIndexOfIsPurchased_3)) {
                                _tmpIsPurchased_3 = null
                            } else {
                                _tmpIsPurchased_3 = _cursor.getString(_cursorIndexOfIsPurchased_3)
                            }
                            val _tmpPrice_3: String?
                            if (_cursor.isNull(_cursorIndexOfPrice_3)) {
                                _tmpPrice_3 = null
                            } else {
                                _tmpPrice_3 = _cursor.getString(_cursorIndexOfPrice_3)
                            }
                            val _tmpPriceHardCover: String?
                            if (_cursor.isNull(_cursorIndexOfPriceHardCover)) {
                                _tmpPriceHardCover = null
                            } else {
                                _tmpPriceHardCover = _cursor.getString(_cursorIndexOfPriceHardCover)
                            }
                            val _tmpShippingCost: String?
                            if (_cursor.isNull(_cursorIndexOfShippingCost)) {
                                _tmpShippingCost = null
                            } else {
                                _tmpShippingCost = _cursor.getString(_cursorIndexOfShippingCost)
                            }
                            val _tmpTax_3: String?
                            if (_cursor.isNull(_cursorIndexOfTax_3)) {
                                _tmpTax_3 = null
                            } else {
                                _tmpTax_3 = _cursor.getString(_cursorIndexOfTax_3)
                            }
                            val _tmpMakeInterval: String?
                            if (_cursor.isNull(_cursorIndexOfMakeInterval)) {
                                _tmpMakeInterval = null
                            } else {
                                _tmpMakeInterval = _cursor.getString(_cursorIndexOfMakeInterval)
                            }
                            val _tmpLastGenerated: String?
                            if (_cursor.isNull(_cursorIndexOfLastGenerated)) {
                                _tmpLastGenerated = null
                            } else {
                                _tmpLastGenerated = _cursor.getString(_cursorIndexOfLastGenerated)
                            }
                            _tmp_5 =
                                    IxriTraRoom(_tmpId_4,_tmpIsPurchased_3,_tmpPrice_3,_tmpPriceHardCover,_tmpShippingCost,_tmpTax_3,_tmpMakeInterval,_tmpLastGenerated)
                        } else {
                            _tmp_5 = null
                        }
                        // The test is written the other way round from the other groups, but the
                        // result is the same: GpsSettingsRoom is null only when all three gps_
                        // columns are null.
                        val _tmp_6: GpsSettingsRoom?
                        if (_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsBackground) && _cursor.isNull(_cursorIndexOfCalcInterval)) {
                            _tmp_6 = null
                        } else {
                            val _tmpId_5: Int?
                            if (_cursor.isNull(_cursorIndexOfId_5)) {
                                _tmpId_5 = null
                            } else {
                                _tmpId_5 = _cursor.getInt(_cursorIndexOfId_5)
                            }
                            val _tmpIsBackground: String?
                            if (_cursor.isNull(_cursorIndexOfIsBackground)) {
                                _tmpIsBackground = null
                            } else {
                                _tmpIsBackground = _cursor.getString(_cursorIndexOfIsBackground)
                            }
                            val _tmpCalcInterval: String?
                            if (_cursor.isNull(_cursorIndexOfCalcInterval)) {
                                _tmpCalcInterval = null
                            } else {
                                _tmpCalcInterval = _cursor.getString(_cursorIndexOfCalcInterval)
                            }
                            _tmp_6 = GpsSettingsRoom(_tmpId_5,_tmpIsBackground,_tmpCalcInterval)
                        }
                        // This group has a single column, so its null check is the whole all-null
                        // test. The inner isNull check that follows can therefore never take its
                        // null branch.
                        val _tmp_7: TourSetRoom?
                        if (!_cursor.isNull(_cursorIndexOfWithtourInfoId)) {
                            val _tmpWithtourInfoId: String?
                            if (_cursor.isNull(_cursorIndexOfWithtourInfoId)) {
                                _tmpWithtourInfoId = null
                            } else {
                                _tmpWithtourInfoId = _cursor.getString(_cursorIndexOfWithtourInfoId)
                            }
                            _tmp_7 = TourSetRoom(_tmpWithtourInfoId)
                        } else {
                            _tmp_7 = null
                        }
                        // The Wi-Fi group follows the same rule across its four wifi_ columns.
                        val _tmp_8: WifiRoom?
                        if (
                                !(_cursor.isNull(_cursorIndexOfWifiTourText) &&
                                        _cursor.isNull(_cursorIndexOfWifiSpotText) &&
                                        _cursor.isNull(_cursorIndexOfWifiLicenseUrl) &&
                                        _cursor.isNull(_cursorIndexOfWifiLicenseUrlLabel))
                        ) {
                            val _tmpTourText: String?
                            if (_cursor.isNull(_cursorIndexOfWifiTourText)) {
                                _tmpTourText = null
                            } else {
                                _tmpTourText = _cursor.getString(_cursorIndexOfWifiTourText)
                            }
                            val _tmpSpotText: String?
                            if (_cursor.isNull(_cursorIndexOfWifiSpotText)) {
                                _tmpSpotText = null
                            } else {
                                _tmpSpotText = _cursor.getString(_cursorIndexOfWifiSpotText)
                            }
                            val _tmpLicenseUrl: String?
                            if (_cursor.isNull(_cursorIndexOfWifiLicenseUrl)) {
                                _tmpLicenseUrl = null
                            } else {
                                _tmpLicenseUrl = _cursor.getString(_cursorIndexOfWifiLicenseUrl)
                            }
                            val _tmpLicenseUrlLabel: String?
                            if (_cursor.isNull(_cursorIndexOfWifiLicenseUrlLabel)) {
                                _tmpLicenseUrlLabel = null
                            } else {
                                _tmpLicenseUrlLabel = _cursor.getString(_cursorIndexOfWifiLicenseUrlLabel)
                            }
                            _tmp_8 = WifiRoom(_tmpTourText,_tmpSpotText,_tmpLicenseUrl,_tmpLicenseUrlLabel)
                        } else {
                            _tmp_8 = null
                        }
                        // The arguments are positional, and the order mixes plain and embedded
                        // fields: the detail, prize and map groups come after the stamp fields,
                        // and the others come after is_purchased. A change to TourRoom's
                        // constructor order must be mirrored here exactly.
                        _item =
                                TourRoom(_tmpStampRallyId,_tmpStampPublicId,_tmpStampCheckCd,_tmpStampCheckCd2,_tmpStampIsMaintenance,_tmpStampIsRequiredStamp,_tmpStampMustAcquisitionCount,_tmpStampStatus,_tmpStampImageUrl,_tmpStampTitle,_tmpStampAddress,_tmpStampPeriod,_tmpStampOpenStartDt,_tmpStampOpenEndDt,_tmpStampSpotData_1,_tmpStampTourType,_tmpStampIsSpotAcquisitionOrder,_tmpStampIsReleased,_tmpStampIsPrivate,_tmpStampRallyMode,_tmpStampImageZipUrl,_tmpStampImageUpdateDt,_tmpStampBackgroundImageName,_tmpStampListFontColor,_tmp_1,_tmp_2,_tmp_3,_tmpPrice,_tmpTax,_tmpIsJoining,_tmpIsSuspending,_tmpIsPurchased,_tmp_4,_tmp_5,_tmp_6,_tmpLastUpdateDt,_tmpRecommend_1,_tmpSortIdx,_tmpIsLogicalDeleted,_tmp_7,_tmp_8)
                        _result.add(_item)
                    }
                    // The result is returned before the finally block closes the cursor. Every
                    // value has already been copied into objects, so closing it does not affect
                    // the returned list.
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Releases the shared query once this callable is collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }
}
