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
import p5.r_2
import pm.b
import rs.m_2
import tl.e_2
import y4.q
import java.util.concurrent.Callable

/**
 * Maps tour rows to TourRoom objects. Nested groups (detail, prize, map and others) are rebuilt
 * from prefixed columns of the same row. No joins are used.
 */
public class TourDao_Impl : TourDao {

  // Tours whose stamp title or detail text contains the keyword.
  public override fun searchTourByKeyword(keyword: String?): m_2<List<TourRoom>> {
    // The keyword goes into two placeholders, one per LIKE, so it is bound twice. SQLite's LIKE
    // ignores ASCII case by default, so "park" also matches "Central Park". A '%' or '_' inside
    // the keyword acts as a wildcard, since nothing escapes it. If a bound value is SQL NULL, '%'
    // || NULL is NULL, and neither LIKE can be true.
    val _sql: String = "SELECT * FROM tour WHERE stamp_title LIKE '%' || ? || '%' OR detail_text LIKE '%' || ? || '%'"
    // The 2 must equal the number of '?' placeholders in _sql. Adding a third condition means
    // raising it and adding another bind block.
    val _statement: q = q.d(2, _sql)
    // Placeholder indexes start at 1, not 0.
    var _argIndex: Int = 1
    if (keyword == null) {
      _statement.x(_argIndex)
    } else {
      _statement.o(_argIndex, keyword)
    }
    // The second placeholder takes the same keyword. It must follow the same null rule as the
    // first, or the two halves of the OR would search for different things.
    _argIndex = 2
    if (keyword == null) {
      _statement.x(_argIndex)
    } else {
      _statement.o(_argIndex, keyword)
    }
    // The query is not run here. It runs only when the returned wrapper invokes call(), and it can
    // run again on each invocation.
    return e_2.q(object : Callable<List<TourRoom>> {
      public override fun call(): List<TourRoom> {
        // The cursor is opened inside call(), so each run gets a fresh cursor that the finally
        // block below closes.
        val _cursor: Cursor = b.H(__db, _statement, false)
        try {
          // Column positions are looked up by name once per query, not once per row. Every name
          // here must match a column in the tour table, including its prefix, such as stamp_,
          // detail_ or prize_.
          val _cursorIndexOfRallyId: Int = r_2.o(_cursor, "stamp_rally_id")
          val _cursorIndexOfPublicId: Int = r_2.o(_cursor, "stamp_public_id")
          val _cursorIndexOfCheckCd: Int = r_2.o(_cursor, "stamp_check_cd")
          val _cursorIndexOfCheckCd2: Int = r_2.o(_cursor, "stamp_check_cd2")
          val _cursorIndexOfIsMaintenance: Int = r_2.o(_cursor, "stamp_is_maintenance")
          val _cursorIndexOfIsRequiredStamp: Int = r_2.o(_cursor, "stamp_is_required_stamp")
          val _cursorIndexOfMustAcquisitionCount: Int = r_2.o(_cursor,
              "stamp_must_acquisition_count")
          val _cursorIndexOfStatus: Int = r_2.o(_cursor, "stamp_status")
          val _cursorIndexOfImageUrl: Int = r_2.o(_cursor, "stamp_image_url")
          val _cursorIndexOfTitle: Int = r_2.o(_cursor, "stamp_title")
          val _cursorIndexOfAddress: Int = r_2.o(_cursor, "stamp_address")
          val _cursorIndexOfPeriod: Int = r_2.o(_cursor, "stamp_period")
          val _cursorIndexOfOpenStartDt: Int = r_2.o(_cursor, "stamp_open_start_dt")
          val _cursorIndexOfOpenEndDt: Int = r_2.o(_cursor, "stamp_open_end_dt")
          val _cursorIndexOfSpots: Int = r_2.o(_cursor, "stamp_spot_data")
          val _cursorIndexOfTourType: Int = r_2.o(_cursor, "stamp_tour_type")
          val _cursorIndexOfIsSpotAcquisitonOrder: Int = r_2.o(_cursor,
              "stamp_is_spot_acquisition_order")
          val _cursorIndexOfIsReleased: Int = r_2.o(_cursor, "stamp_is_released")
          val _cursorIndexOfIsPrivate: Int = r_2.o(_cursor, "stamp_is_private")
          val _cursorIndexOfRallyMode: Int = r_2.o(_cursor, "stamp_rally_mode")
          val _cursorIndexOfImageZipUrl: Int = r_2.o(_cursor, "stamp_image_zip_url")
          val _cursorIndexOfImageUpdateDt: Int = r_2.o(_cursor, "stamp_image_update_dt")
          val _cursorIndexOfBackgroundImageName: Int = r_2.o(_cursor,
              "stamp_background_image_name")
          val _cursorIndexOfListFontColor: Int = r_2.o(_cursor, "stamp_list_font_color")
          val _cursorIndexOfPrice: Int = r_2.o(_cursor, "price")
          val _cursorIndexOfTax: Int = r_2.o(_cursor, "tax")
          val _cursorIndexOfIsJoining: Int = r_2.o(_cursor, "is_joining")
          val _cursorIndexOfIsSuspending: Int = r_2.o(_cursor, "is_suspending")
          val _cursorIndexOfIsPurchased: Int = r_2.o(_cursor, "is_purchased")
          val _cursorIndexOfLastUpdateDt: Int = r_2.o(_cursor, "last_update_dt")
          val _cursorIndexOfRecommend: Int = r_2.o(_cursor, "recommend")
          val _cursorIndexOfSortIdx: Int = r_2.o(_cursor, "sort_idx")
          val _cursorIndexOfIsLogicalDeleted: Int = r_2.o(_cursor, "is_logical_deleted")
          // From here on, the "_1", "_2" suffixes tell apart columns of different embedded groups
          // that share a field name. For example, _cursorIndexOfImageUrl_1 is detail_image_url and
          // _cursorIndexOfImageUrl_2 is prize_image_url.
          val _cursorIndexOfId: Int = r_2.o(_cursor, "detail_id")
          val _cursorIndexOfSiteUrlName: Int = r_2.o(_cursor, "detail_site_url_name")
          val _cursorIndexOfSiteUrl: Int = r_2.o(_cursor, "detail_site_url")
          val _cursorIndexOfContactUrlName: Int = r_2.o(_cursor, "detail_contact_url_name")
          val _cursorIndexOfContactUrl: Int = r_2.o(_cursor, "detail_contact_url")
          val _cursorIndexOfImageUrl_1: Int = r_2.o(_cursor, "detail_image_url")
          val _cursorIndexOfCompany: Int = r_2.o(_cursor, "detail_company")
          val _cursorIndexOfTel: Int = r_2.o(_cursor, "detail_tel")
          val _cursorIndexOfText: Int = r_2.o(_cursor, "detail_text")
          val _cursorIndexOfMovieId: Int = r_2.o(_cursor, "detail_movie_id")
          val _cursorIndexOfMovieUrl: Int = r_2.o(_cursor, "detail_movie_url")
          val _cursorIndexOfMovieAutoplay: Int = r_2.o(_cursor, "detail_movie_autoplay")
          val _cursorIndexOfRequiredHour: Int = r_2.o(_cursor, "detail_required_hour")
          val _cursorIndexOfRequiredMin: Int = r_2.o(_cursor, "detail_required_min")
          val _cursorIndexOfTransportationFlag: Int = r_2.o(_cursor,
              "detail_transportation_flag")
          val _cursorIndexOfId_1: Int = r_2.o(_cursor, "prize_id")
          val _cursorIndexOfAcquisitionMode: Int = r_2.o(_cursor, "prize_acquisition_mode")
          val _cursorIndexOfImageUrl_2: Int = r_2.o(_cursor, "prize_image_url")
          val _cursorIndexOfExpirationText: Int = r_2.o(_cursor, "prize_expiration_text")
          val _cursorIndexOfPlaceNm: Int = r_2.o(_cursor, "prize_place_nm")
          val _cursorIndexOfText_1: Int = r_2.o(_cursor, "prize_text")
          val _cursorIndexOfTitle_1: Int = r_2.o(_cursor, "prize_title")
          val _cursorIndexOfPasscode: Int = r_2.o(_cursor, "prize_passcode")
          val _cursorIndexOfAcquisitionDt: Int = r_2.o(_cursor, "prize_acquisition_dt")
          val _cursorIndexOfStatus_1: Int = r_2.o(_cursor, "prize_status")
          val _cursorIndexOfPrizeUrl: Int = r_2.o(_cursor, "prize_prize_url")
          val _cursorIndexOfPrice_1: Int = r_2.o(_cursor, "prize_price")
          val _cursorIndexOfTax_1: Int = r_2.o(_cursor, "prize_tax")
          // This column is named is_prize_purchased, not prize_is_purchased, so it breaks the
          // prefix pattern of the other prize columns.
          val _cursorIndexOfIsPurchased_1: Int = r_2.o(_cursor, "is_prize_purchased")
          val _cursorIndexOfIsWebview: Int = r_2.o(_cursor, "prize_is_webview")
          val _cursorIndexOfId_2: Int = r_2.o(_cursor, "map_id")
          val _cursorIndexOfStatus_2: Int = r_2.o(_cursor, "map_status")
          val _cursorIndexOfImageUrl_3: Int = r_2.o(_cursor, "map_image_url")
          val _cursorIndexOfId_3: Int = r_2.o(_cursor, "limited_id")
          val _cursorIndexOfIsOpen: Int = r_2.o(_cursor, "limited_is_open")
          val _cursorIndexOfPrice_2: Int = r_2.o(_cursor, "limited_price")
          val _cursorIndexOfTax_2: Int = r_2.o(_cursor, "limited_tax")
          val _cursorIndexOfIsPurchased_2: Int = r_2.o(_cursor, "limited_is_purchased")
          val _cursorIndexOfId_4: Int = r_2.o(_cursor, "ixritra_id")
          val _cursorIndexOfIsPurchased_3: Int = r_2.o(_cursor, "ixritra_is_purchased")
          val _cursorIndexOfPrice_3: Int = r_2.o(_cursor, "ixritra_price")
          val _cursorIndexOfPriceHardCover: Int = r_2.o(_cursor,
              "ixritra_price_hard_cover")
          val _cursorIndexOfShippingCost: Int = r_2.o(_cursor, "ixritra_shipping_cost")
          val _cursorIndexOfTax_3: Int = r_2.o(_cursor, "ixritra_tax")
          val _cursorIndexOfMakeInterval: Int = r_2.o(_cursor, "ixritra_make_interval")
          val _cursorIndexOfLastGenerated: Int = r_2.o(_cursor, "ixritra_last_generated")
          val _cursorIndexOfId_5: Int = r_2.o(_cursor, "gps_id")
          val _cursorIndexOfIsBackground: Int = r_2.o(_cursor, "gps_is_background")
          val _cursorIndexOfCalcInterval: Int = r_2.o(_cursor, "gps_calc_interval")
          // The TourSetRoom group has a single column and no prefix of its own beyond
          // withtour_info_.
          val _cursorIndexOfWithtourInfoId: Int = r_2.o(_cursor, "withtour_info_id")
          val _cursorIndexOfTourText: Int = r_2.o(_cursor, "wifi_tour_text")
          val _cursorIndexOfSpotText: Int = r_2.o(_cursor, "wifi_spot_text")
          val _cursorIndexOfLicenseUrl: Int = r_2.o(_cursor, "wifi_license_url")
          val _cursorIndexOfLicenseUrlLabel: Int = r_2.o(_cursor,
              "wifi_license_url_label")
          // The list is presized to the row count, so adding rows never triggers a resize.
          val _result: MutableList<TourRoom> = ArrayList<TourRoom>(_cursor.getCount())
          // moveToNext returns false at once on an empty result, so the loop body never runs and
          // an empty list is returned.
          while (_cursor.moveToNext()) {
            val _item: TourRoom
            // Each nullable column is checked with isNull before it is read. Without this check, a
            // SQL NULL would come back as 0 or a default value instead of null.
            val _tmpRallyId: String?
            if (_cursor.isNull(_cursorIndexOfRallyId)) {
              _tmpRallyId = null
            } else {
              _tmpRallyId = _cursor.getString(_cursorIndexOfRallyId)
            }
            val _tmpPublicId: String?
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId)
            }
            val _tmpCheckCd: String?
            if (_cursor.isNull(_cursorIndexOfCheckCd)) {
              _tmpCheckCd = null
            } else {
              _tmpCheckCd = _cursor.getString(_cursorIndexOfCheckCd)
            }
            val _tmpCheckCd2: String?
            if (_cursor.isNull(_cursorIndexOfCheckCd2)) {
              _tmpCheckCd2 = null
            } else {
              _tmpCheckCd2 = _cursor.getString(_cursorIndexOfCheckCd2)
            }
            val _tmpIsMaintenance: Int?
            if (_cursor.isNull(_cursorIndexOfIsMaintenance)) {
              _tmpIsMaintenance = null
            } else {
              _tmpIsMaintenance = _cursor.getInt(_cursorIndexOfIsMaintenance)
            }
            val _tmpIsRequiredStamp: Int?
            if (_cursor.isNull(_cursorIndexOfIsRequiredStamp)) {
              _tmpIsRequiredStamp = null
            } else {
              _tmpIsRequiredStamp = _cursor.getInt(_cursorIndexOfIsRequiredStamp)
            }
            val _tmpMustAcquisitionCount: Int?
            if (_cursor.isNull(_cursorIndexOfMustAcquisitionCount)) {
              _tmpMustAcquisitionCount = null
            } else {
              _tmpMustAcquisitionCount = _cursor.getInt(_cursorIndexOfMustAcquisitionCount)
            }
            val _tmpStatus: Int?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            }
            val _tmpImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            val _tmpPeriod: String?
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod)
            }
            val _tmpOpenStartDt: String?
            if (_cursor.isNull(_cursorIndexOfOpenStartDt)) {
              _tmpOpenStartDt = null
            } else {
              _tmpOpenStartDt = _cursor.getString(_cursorIndexOfOpenStartDt)
            }
            val _tmpOpenEndDt: String?
            if (_cursor.isNull(_cursorIndexOfOpenEndDt)) {
              _tmpOpenEndDt = null
            } else {
              _tmpOpenEndDt = _cursor.getString(_cursorIndexOfOpenEndDt)
            }
            val _tmpSpots: String?
            if (_cursor.isNull(_cursorIndexOfSpots)) {
              _tmpSpots = null
            } else {
              _tmpSpots = _cursor.getString(_cursorIndexOfSpots)
            }
            // The converter always gets the raw string, including null. How it handles a null or
            // malformed value decides what the spots list holds.
            val _tmp = __converters.toSpotList(_tmpSpots)
            val _tmpTourType: String?
            if (_cursor.isNull(_cursorIndexOfTourType)) {
              _tmpTourType = null
            } else {
              _tmpTourType = _cursor.getString(_cursorIndexOfTourType)
            }
            // Despite the "Is" prefix, this column is read as a String. A type change here must
            // match the TourRoom constructor parameter.
            val _tmpIsSpotAcquisitonOrder: String?
            if (_cursor.isNull(_cursorIndexOfIsSpotAcquisitonOrder)) {
              _tmpIsSpotAcquisitonOrder = null
            } else {
              _tmpIsSpotAcquisitonOrder = _cursor.getString(_cursorIndexOfIsSpotAcquisitonOrder)
            }
            val _tmpIsReleased: Int?
            if (_cursor.isNull(_cursorIndexOfIsReleased)) {
              _tmpIsReleased = null
            } else {
              _tmpIsReleased = _cursor.getInt(_cursorIndexOfIsReleased)
            }
            val _tmpIsPrivate: Int?
            if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
              _tmpIsPrivate = null
            } else {
              _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate)
            }
            val _tmpRallyMode: String?
            if (_cursor.isNull(_cursorIndexOfRallyMode)) {
              _tmpRallyMode = null
            } else {
              _tmpRallyMode = _cursor.getString(_cursorIndexOfRallyMode)
            }
            val _tmpImageZipUrl: String?
            if (_cursor.isNull(_cursorIndexOfImageZipUrl)) {
              _tmpImageZipUrl = null
            } else {
              _tmpImageZipUrl = _cursor.getString(_cursorIndexOfImageZipUrl)
            }
            val _tmpImageUpdateDt: String?
            if (_cursor.isNull(_cursorIndexOfImageUpdateDt)) {
              _tmpImageUpdateDt = null
            } else {
              _tmpImageUpdateDt = _cursor.getString(_cursorIndexOfImageUpdateDt)
            }
            val _tmpBackgroundImageName: String?
            if (_cursor.isNull(_cursorIndexOfBackgroundImageName)) {
              _tmpBackgroundImageName = null
            } else {
              _tmpBackgroundImageName = _cursor.getString(_cursorIndexOfBackgroundImageName)
            }
            val _tmpListFontColor: String?
            if (_cursor.isNull(_cursorIndexOfListFontColor)) {
              _tmpListFontColor = null
            } else {
              _tmpListFontColor = _cursor.getString(_cursorIndexOfListFontColor)
            }
            // Price, tax and the purchase and joining flags are stored and read as text, not
            // numbers. Any arithmetic on them needs parsing later.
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
            // The recommend list is converted just like the spots list. The raw string, null
            // included, is passed through.
            val _tmp_1 = __converters.toRecommendList(_tmpRecommend)
            val _tmpSortIdx: Int?
            if (_cursor.isNull(_cursorIndexOfSortIdx)) {
              _tmpSortIdx = null
            } else {
              _tmpSortIdx = _cursor.getInt(_cursorIndexOfSortIdx)
            }
            // is_logical_deleted is the only column read without an isNull check. Any nonzero
            // value maps to true and 0 maps to false.
            val _tmpIsLogicalDeleted: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLogicalDeleted)
            _tmpIsLogicalDeleted = _tmp_2 != 0
            // An embedded group is built only if at least one of its columns is non-null. If all
            // fifteen detail columns are NULL, the field is null. If any single column, say
            // detail_tel, has a value, you get a DetailRoom with the other fields null. Adding a
            // column to DetailRoom means adding it to this all-null check too.
            val _tmpDetail: DetailRoom?
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSiteUrlName) && _cursor.isNull(_cursorIndexOfSiteUrl) && _cursor.isNull(_cursorIndexOfContactUrlName) && _cursor.isNull(_cursorIndexOfContactUrl) && _cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfTel) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMovieId) && _cursor.isNull(_cursorIndexOfMovieUrl) && _cursor.isNull(_cursorIndexOfMovieAutoplay) && _cursor.isNull(_cursorIndexOfRequiredHour) && _cursor.isNull(_cursorIndexOfRequiredMin) && _cursor.isNull(_cursorIndexOfTransportationFlag))) {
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
              if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
                _tmpImageUrl_1 = null
              } else {
                _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl_1)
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
              // Arguments are positional, so their order must match the DetailRoom constructor
              // parameter order exactly. A swap between two String fields would compile and
              // silently mix up the data.
              _tmpDetail = DetailRoom(_tmpId,_tmpSiteUrlName,_tmpSiteUrl,_tmpContactUrlName,_tmpContactUrl,_tmpImageUrl_1,_tmpCompany,_tmpTel,_tmpText,_tmpMovieId,_tmpMovieUrl,_tmpMovieAutoplay,_tmpRequiredHour,_tmpRequiredMin,_tmpTransportationFlag)
            } else {
              _tmpDetail = null
            }
            // Same all-null rule as the detail group, applied to the fifteen prize columns.
            val _tmpPrize: PrizeRoom?
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAcquisitionMode) && _cursor.isNull(_cursorIndexOfImageUrl_2) && _cursor.isNull(_cursorIndexOfExpirationText) && _cursor.isNull(_cursorIndexOfPlaceNm) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfPasscode) && _cursor.isNull(_cursorIndexOfAcquisitionDt) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfPrizeUrl) && _cursor.isNull(_cursorIndexOfPrice_1) && _cursor.isNull(_cursorIndexOfTax_1) && _cursor.isNull(_cursorIndexOfIsPurchased_1) && _cursor.isNull(_cursorIndexOfIsWebview))) {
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
              if (_cursor.isNull(_cursorIndexOfImageUrl_2)) {
                _tmpImageUrl_2 = null
              } else {
                _tmpImageUrl_2 = _cursor.getString(_cursorIndexOfImageUrl_2)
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
              val _tmpTitle_1: String?
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1)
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
              val _tmpStatus_1: Int?
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus_1 = null
              } else {
                _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus_1)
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
              // Positional, like DetailRoom. The order must follow the PrizeRoom constructor.
              _tmpPrize = PrizeRoom(_tmpId_1,_tmpAcquisitionMode,_tmpImageUrl_2,_tmpExpirationText,_tmpPlaceNm,_tmpText_1,_tmpTitle_1,_tmpPasscode,_tmpAcquisitionDt,_tmpStatus_1,_tmpPrizeUrl,_tmpPrice_1,_tmpTax_1,_tmpIsPurchased_1,_tmpIsWebview)
            } else {
              _tmpPrize = null
            }
            // MapRoom is null only when map_id, map_status and map_image_url are all NULL.
            val _tmpMap: MapRoom?
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfImageUrl_3))) {
              val _tmpId_2: Int?
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2)
              }
              val _tmpStatus_2: Int?
              if (_cursor.isNull(_cursorIndexOfStatus_2)) {
                _tmpStatus_2 = null
              } else {
                _tmpStatus_2 = _cursor.getInt(_cursorIndexOfStatus_2)
              }
              val _tmpImageUrl_3: String?
              if (_cursor.isNull(_cursorIndexOfImageUrl_3)) {
                _tmpImageUrl_3 = null
              } else {
                _tmpImageUrl_3 = _cursor.getString(_cursorIndexOfImageUrl_3)
              }
              _tmpMap = MapRoom(_tmpId_2,_tmpStatus_2,_tmpImageUrl_3)
            } else {
              _tmpMap = null
            }
            // LimitedOptionRoom is null only when all five limited_ columns are NULL.
            val _tmpMLimitedOption: LimitedOptionRoom?
            if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfIsOpen) && _cursor.isNull(_cursorIndexOfPrice_2) && _cursor.isNull(_cursorIndexOfTax_2) && _cursor.isNull(_cursorIndexOfIsPurchased_2))) {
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
              _tmpMLimitedOption = LimitedOptionRoom(_tmpId_3,_tmpIsOpen,_tmpPrice_2,_tmpTax_2,_tmpIsPurchased_2)
            } else {
              _tmpMLimitedOption = null
            }
            // IxriTraRoom is null only when all eight ixritra_ columns are NULL.
            val _tmpIxriTra: IxriTraRoom?
            if (!(_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfIsPurchased_3) && _cursor.isNull(_cursorIndexOfPrice_3) && _cursor.isNull(_cursorIndexOfPriceHardCover) && _cursor.isNull(_cursorIndexOfShippingCost) && _cursor.isNull(_cursorIndexOfTax_3) && _cursor.isNull(_cursorIndexOfMakeInterval) && _cursor.isNull(_cursorIndexOfLastGenerated))) {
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
              _tmpIxriTra = IxriTraRoom(_tmpId_4,_tmpIsPurchased_3,_tmpPrice_3,_tmpPriceHardCover,_tmpShippingCost,_tmpTax_3,_tmpMakeInterval,_tmpLastGenerated)
            } else {
              _tmpIxriTra = null
            }
            // GpsSettingsRoom is null only when all three gps_ columns are NULL.
            val _tmpGpsSettings: GpsSettingsRoom?
            if (!(_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsBackground) && _cursor.isNull(_cursorIndexOfCalcInterval))) {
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
              _tmpGpsSettings = GpsSettingsRoom(_tmpId_5,_tmpIsBackground,_tmpCalcInterval)
            } else {
              _tmpGpsSettings = null
            }
            // TourSetRoom depends on withtour_info_id alone. A non-null id is the only way this
            // group is built.
            val _tmpWithtourInfo: TourSetRoom?
            if (!_cursor.isNull(_cursorIndexOfWithtourInfoId)) {
              val _tmpWithtourInfoId: String?
              if (_cursor.isNull(_cursorIndexOfWithtourInfoId)) {
                _tmpWithtourInfoId = null
              } else {
                _tmpWithtourInfoId = _cursor.getString(_cursorIndexOfWithtourInfoId)
              }
              _tmpWithtourInfo = TourSetRoom(_tmpWithtourInfoId)
            } else {
              _tmpWithtourInfo = null
            }
            // WifiRoom has no id column. It exists as soon as any one of its four text or URL
            // columns is non-null.
            val _tmpWifiInfo: WifiRoom?
            if (!(_cursor.isNull(_cursorIndexOfTourText) && _cursor.isNull(_cursorIndexOfSpotText) && _cursor.isNull(_cursorIndexOfLicenseUrl) && _cursor.isNull(_cursorIndexOfLicenseUrlLabel))) {
              val _tmpTourText: String?
              if (_cursor.isNull(_cursorIndexOfTourText)) {
                _tmpTourText = null
              } else {
                _tmpTourText = _cursor.getString(_cursorIndexOfTourText)
              }
              val _tmpSpotText: String?
              if (_cursor.isNull(_cursorIndexOfSpotText)) {
                _tmpSpotText = null
              } else {
                _tmpSpotText = _cursor.getString(_cursorIndexOfSpotText)
              }
              val _tmpLicenseUrl: String?
              if (_cursor.isNull(_cursorIndexOfLicenseUrl)) {
                _tmpLicenseUrl = null
              } else {
                _tmpLicenseUrl = _cursor.getString(_cursorIndexOfLicenseUrl)
              }
              val _tmpLicenseUrlLabel: String?
              if (_cursor.isNull(_cursorIndexOfLicenseUrlLabel)) {
                _tmpLicenseUrlLabel = null
              } else {
                _tmpLicenseUrlLabel = _cursor.getString(_cursorIndexOfLicenseUrlLabel)
              }
              _tmpWifiInfo = WifiRoom(_tmpTourText,_tmpSpotText,_tmpLicenseUrl,_tmpLicenseUrlLabel)
            } else {
              _tmpWifiInfo = null
            }
            // The constructor order is not the order the columns were read. The nested groups
            // (detail, prize, map) sit between list_font_color and price. The limited option,
            // ixritra and GPS groups come before last_update_dt, and sort_idx and the
            // logical-delete flag come after the recommend list. Since many of these parameters
            // share a type, a misplaced argument compiles and stores the wrong value. Always check
            // against the TourRoom constructor.
            _item = TourRoom(_tmpRallyId,_tmpPublicId,_tmpCheckCd,_tmpCheckCd2,_tmpIsMaintenance,_tmpIsRequiredStamp,_tmpMustAcquisitionCount,_tmpStatus,_tmpImageUrl,_tmpTitle,_tmpAddress,_tmpPeriod,_tmpOpenStartDt,_tmpOpenEndDt,_tmp,_tmpTourType,_tmpIsSpotAcquisitonOrder,_tmpIsReleased,_tmpIsPrivate,_tmpRallyMode,_tmpImageZipUrl,_tmpImageUpdateDt,_tmpBackgroundImageName,_tmpListFontColor,_tmpDetail,_tmpPrize,_tmpMap,_tmpPrice,_tmpTax,_tmpIsJoining,_tmpIsSuspending,_tmpIsPurchased,_tmpMLimitedOption,_tmpIxriTra,_tmpGpsSettings,_tmpLastUpdateDt,_tmp_1,_tmpSortIdx,_tmpIsLogicalDeleted,_tmpWithtourInfo,_tmpWifiInfo)
            _result.add(_item)
          }
          // The list is returned before the finally block runs, and the cursor is closed after its
          // data has been copied into the objects.
          return _result
        } finally {
          _cursor.close()
        }
      }

      // This runs only when the garbage collector finalizes the Callable, so the statement is
      // released at an unpredictable time. It is never released after each call().
      public fun finalize() {
        _statement.h()
      }
    })
  }

}
