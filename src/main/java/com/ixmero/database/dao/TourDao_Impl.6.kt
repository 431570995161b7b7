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

import converter.TypeConverters

import java.util.concurrent.Callable

import p5.r_2

import pm.b

import rs.m_2
import tl.e_2
import y4.q

/**
 * Maps tour rows into TourRoom objects. Each query's columns are looked up by name, so the SELECT
 * can return columns in any order.
 */
@Suppress("UNCHECKED_CAST")
class TourDao_Impl(
  __db: TourDatabase,
) : TourDao {
  private val __db: TourDatabase

  private val __converters: TypeConverters = TypeConverters()

  /**
   * The constructor argument is stored once and used for every query. The type converters are
   * created per DAO instance, not shared.
   */
  init {
    this.__db = __db
  }

  override fun getTourByPublicId(publicId: String?): m_2<List<TourRoom>> {
    // The statement is built once per call to getTourByPublicId and takes one argument at index 1.
    // The same statement is reused every time the callable below runs.
    val _statement: q = q.d(1, "SELECT * FROM tour WHERE stamp_public_id = ?")
    var _argIndex: Int = 1
    // A null publicId takes a separate path from a non-null one, so the parameter may be passed as
    // null.
    if (publicId == null) {
      _statement.x(_argIndex)
    } else {
      _statement.o(_argIndex, publicId)
    }
    // The query does not run here. It runs each time call() is invoked, so every result reflects
    // the table at that moment.
    return e_2.q(object : Callable<List<TourRoom>> {
      public override fun call(): List<TourRoom> {
        val _cursor: Cursor = b.H(__db, _statement, false)
        try {
          // Column indices are resolved once, before the row loop, so each row does no name
          // lookups.
          val _cursorIndexOfStampRallyId: Int = r_2.o(_cursor, "stamp_rally_id")
          val _cursorIndexOfStampPublicId: Int = r_2.o(_cursor, "stamp_public_id")
          val _cursorIndexOfStampCheckCd: Int = r_2.o(_cursor, "stamp_check_cd")
          val _cursorIndexOfStampCheckCd2: Int = r_2.o(_cursor, "stamp_check_cd2")
          val _cursorIndexOfStampIsMaintenance: Int = r_2.o(_cursor, "stamp_is_maintenance")
          val _cursorIndexOfStampIsRequiredStamp: Int = r_2.o(_cursor, "stamp_is_required_stamp")
          val _cursorIndexOfStampMustAcquisitionCount: Int = r_2.o(_cursor, "stamp_must_acquisition_count")
          val _cursorIndexOfStampStatus: Int = r_2.o(_cursor, "stamp_status")
          val _cursorIndexOfStampImageUrl: Int = r_2.o(_cursor, "stamp_image_url")
          val _cursorIndexOfStampTitle: Int = r_2.o(_cursor, "stamp_title")
          val _cursorIndexOfStampAddress: Int = r_2.o(_cursor, "stamp_address")
          val _cursorIndexOfStampPeriod: Int = r_2.o(_cursor, "stamp_period")
          val _cursorIndexOfStampOpenStartDt: Int = r_2.o(_cursor, "stamp_open_start_dt")
          val _cursorIndexOfStampOpenEndDt: Int = r_2.o(_cursor, "stamp_open_end_dt")
          val _cursorIndexOfStampSpotData: Int = r_2.o(_cursor, "stamp_spot_data")
          val _cursorIndexOfStampTourType: Int = r_2.o(_cursor, "stamp_tour_type")
          val _cursorIndexOfStampIsSpotAcquisitionOrder: Int = r_2.o(_cursor, "stamp_is_spot_acquisition_order")
          val _cursorIndexOfStampIsReleased: Int = r_2.o(_cursor, "stamp_is_released")
          val _cursorIndexOfStampIsPrivate: Int = r_2.o(_cursor, "stamp_is_private")
          val _cursorIndexOfStampRallyMode: Int = r_2.o(_cursor, "stamp_rally_mode")
          val _cursorIndexOfStampImageZipUrl: Int = r_2.o(_cursor, "stamp_image_zip_url")
          val _cursorIndexOfStampImageUpdateDt: Int = r_2.o(_cursor, "stamp_image_update_dt")
          val _cursorIndexOfStampBackgroundImageName: Int = r_2.o(_cursor,
              "stamp_background_image_name")
          val _cursorIndexOfStampListFontColor: Int = r_2.o(_cursor, "stamp_list_font_color")
          val _cursorIndexOfPrice: Int = r_2.o(_cursor, "price")
          val _cursorIndexOfTax: Int = r_2.o(_cursor, "tax")
          val _cursorIndexOfIsJoining: Int = r_2.o(_cursor, "is_joining")
          val _cursorIndexOfIsSuspending: Int = r_2.o(_cursor, "is_suspending")
          val _cursorIndexOfIsPurchased: Int = r_2.o(_cursor, "is_purchased")
          val _cursorIndexOfLastUpdateDt: Int = r_2.o(_cursor, "last_update_dt")
          val _cursorIndexOfRecommend: Int = r_2.o(_cursor, "recommend")
          val _cursorIndexOfSortIdx: Int = r_2.o(_cursor, "sort_idx")
          val _cursorIndexOfIsLogicalDeleted: Int = r_2.o(_cursor, "is_logical_deleted")
          val _cursorIndexOfDetailId: Int = r_2.o(_cursor, "detail_id")
          val _cursorIndexOfDetailSiteUrlName: Int = r_2.o(_cursor, "detail_site_url_name")
          val _cursorIndexOfDetailSiteUrl: Int = r_2.o(_cursor, "detail_site_url")
          val _cursorIndexOfDetailContactUrlName: Int = r_2.o(_cursor,
              "detail_contact_url_name")
          val _cursorIndexOfDetailContactUrl: Int = r_2.o(_cursor, "detail_contact_url")
          val _cursorIndexOfDetailImageUrl: Int = r_2.o(_cursor, "detail_image_url")
          val _cursorIndexOfDetailCompany: Int = r_2.o(_cursor, "detail_company")
          val _cursorIndexOfDetailTel: Int = r_2.o(_cursor, "detail_tel")
          val _cursorIndexOfDetailText: Int = r_2.o(_cursor, "detail_text")
          val _cursorIndexOfDetailMovieId: Int = r_2.o(_cursor, "detail_movie_id")
          val _cursorIndexOfDetailMovieUrl: Int = r_2.o(_cursor, "detail_movie_url")
          val _cursorIndexOfDetailMovieAutoplay: Int = r_2.o(_cursor,
              "detail_movie_autoplay")
          val _cursorIndexOfDetailRequiredHour: Int = r_2.o(_cursor,
              "detail_required_hour")
          val _cursorIndexOfDetailRequiredMin: Int = r_2.o(_cursor, "detail_required_min")
          val _cursorIndexOfDetailTransportationFlag: Int = r_2.o(_cursor,
              "detail_transportation_flag")
          val _cursorIndexOfPrizeId: Int = r_2.o(_cursor, "prize_id")
          val _cursorIndexOfPrizeAcquisitionMode: Int = r_2.o(_cursor,
              "prize_acquisition_mode")
          val _cursorIndexOfPrizeImageUrl: Int = r_2.o(_cursor, "prize_image_url")
          val _cursorIndexOfPrizeExpirationText: Int = r_2.o(_cursor,
              "prize_expiration_text")
          val _cursorIndexOfPrizePlaceNm: Int = r_2.o(_cursor, "prize_place_nm")
          val _cursorIndexOfPrizeText: Int = r_2.o(_cursor, "prize_text")
          val _cursorIndexOfPrizeTitle: Int = r_2.o(_cursor, "prize_title")
          val _cursorIndexOfPrizePasscode: Int = r_2.o(_cursor, "prize_passcode")
          val _cursorIndexOfPrizeAcquisitionDt: Int = r_2.o(_cursor,
              "prize_acquisition_dt")
          val _cursorIndexOfPrizeStatus: Int = r_2.o(_cursor, "prize_status")
          val _cursorIndexOfPrizePrizeUrl: Int = r_2.o(_cursor, "prize_prize_url")
          val _cursorIndexOfPrizePrice: Int = r_2.o(_cursor, "prize_price")
          val _cursorIndexOfPrizeTax: Int = r_2.o(_cursor, "prize_tax")
          val _cursorIndexOfIsPrizePurchased: Int = r_2.o(_cursor, "is_prize_purchased")
          val _cursorIndexOfPrizeIsWebview: Int = r_2.o(_cursor, "prize_is_webview")
          val _cursorIndexOfMapId: Int = r_2.o(_cursor, "map_id")
          val _cursorIndexOfMapStatus: Int = r_2.o(_cursor, "map_status")
          val _cursorIndexOfMapImageUrl: Int = r_2.o(_cursor, "map_image_url")
          val _cursorIndexOfLimitedId: Int = r_2.o(_cursor, "limited_id")
          val _cursorIndexOfLimitedIsOpen: Int = r_2.o(_cursor, "limited_is_open")
          val _cursorIndexOfLimitedPrice: Int = r_2.o(_cursor, "limited_price")
          val _cursorIndexOfLimitedTax: Int = r_2.o(_cursor, "limited_tax")
          val _cursorIndexOfLimitedIsPurchased: Int = r_2.o(_cursor, "limited_is_purchased")
          val _cursorIndexOfIxritraId: Int = r_2.o(_cursor, "ixritra_id")
          val _cursorIndexOfIxritraIsPurchased: Int = r_2.o(_cursor,
              "ixritra_is_purchased")
          val _cursorIndexOfIxritraPrice: Int = r_2.o(_cursor, "ixritra_price")
          val _cursorIndexOfIxritraPriceHardCover: Int = r_2.o(_cursor,
              "ixritra_price_hard_cover")
          val _cursorIndexOfIxritraShippingCost: Int = r_2.o(_cursor,
              "ixritra_shipping_cost")
          val _cursorIndexOfIxritraTax: Int = r_2.o(_cursor, "ixritra_tax")
          val _cursorIndexOfIxritraMakeInterval: Int = r_2.o(_cursor,
              "ixritra_make_interval")
          val _cursorIndexOfIxritraLastGenerated: Int = r_2.o(_cursor,
              "ixritra_last_generated")
          val _cursorIndexOfGpsId: Int = r_2.o(_cursor, "gps_id")
          val _cursorIndexOfGpsIsBackground: Int = r_2.o(_cursor, "gps_is_background")
          val _cursorIndexOfGpsCalcInterval: Int = r_2.o(_cursor, "gps_calc_interval")
          val _cursorIndexOfWithtourInfoId: Int = r_2.o(_cursor, "withtour_info_id")
          val _cursorIndexOfWifiTourText: Int = r_2.o(_cursor, "wifi_tour_text")
          val _cursorIndexOfWifiSpotText: Int = r_2.o(_cursor, "wifi_spot_text")
          val _cursorIndexOfWifiLicenseUrl: Int = r_2.o(_cursor, "wifi_license_url")
          val _cursorIndexOfWifiLicenseUrlLabel: Int = r_2.o(_cursor,
              "wifi_license_url_label")
          // The list is sized to the row count up front. An empty result returns an empty list,
          // never null.
          val _result: MutableList<TourRoom> = ArrayList<TourRoom>(_cursor.getCount())
          // Rows are added in cursor order. The SQL has no ORDER BY, so callers should not rely on
          // any particular order.
          while (_cursor.moveToNext()) {
            val _item: TourRoom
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
            // Flag-like stamp columns such as is_maintenance are kept as nullable Int. NULL stays
            // distinct from 0.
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
              _tmpStampIsRequiredStamp = _cursor.getInt(_cursorIndexOfStampIsRequiredStamp)
            }
            val _tmpStampMustAcquisitionCount: Int?
            if (_cursor.isNull(_cursorIndexOfStampMustAcquisitionCount)) {
              _tmpStampMustAcquisitionCount = null
            } else {
              _tmpStampMustAcquisitionCount = _cursor.getInt(_cursorIndexOfStampMustAcquisitionCount)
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
            // stamp_spot_data is stored as text and turned into a list by the converter. The raw
            // value, which may be null, is passed through unchanged.
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfStampSpotData)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStampSpotData)
            }
            // The converter runs for every row, including rows where the column is NULL.
            val _tmpStampSpotData = __converters.parseSpotDataList(_tmp)
            val _tmpStampTourType: String?
            if (_cursor.isNull(_cursorIndexOfStampTourType)) {
              _tmpStampTourType = null
            } else {
              _tmpStampTourType = _cursor.getString(_cursorIndexOfStampTourType)
            }
            // stamp_is_spot_acquisition_order is read as text, not as an integer, unlike the other
            // stamp flags.
            val _tmpStampIsSpotAcquisitionOrder: String?
            if (_cursor.isNull(_cursorIndexOfStampIsSpotAcquisitionOrder)) {
              _tmpStampIsSpotAcquisitionOrder = null
            } else {
              _tmpStampIsSpotAcquisitionOrder = _cursor.getString(_cursorIndexOfStampIsSpotAcquisitionOrder)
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
              _tmpStampBackgroundImageName = _cursor.getString(_cursorIndexOfStampBackgroundImageName)
            }
            val _tmpStampListFontColor: String?
            if (_cursor.isNull(_cursorIndexOfStampListFontColor)) {
              _tmpStampListFontColor = null
            } else {
              _tmpStampListFontColor = _cursor.getString(_cursorIndexOfStampListFontColor)
            }
            // price, tax and the purchase and joining flags are read as nullable strings. Their
            // numeric or boolean meaning is left to whoever consumes TourRoom.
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
            // recommend is also stored as text and is parsed into an id list by the converter.
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfRecommend)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRecommend)
            }
            val _tmpRecommend = __converters.parseIdList(_tmp_1)
            // sort_idx stays null when the column is NULL, so a missing index is distinct from 0.
            val _tmpSortIdx: Int?
            if (_cursor.isNull(_cursorIndexOfSortIdx)) {
              _tmpSortIdx = null
            } else {
              _tmpSortIdx = _cursor.getInt(_cursorIndexOfSortIdx)
            }
            // is_logical_deleted is read without a NULL check. SQLite cursors return 0 for a NULL
            // integer, so a NULL here reads as false.
            val _tmpIsLogicalDeleted: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLogicalDeleted)
            // Any nonzero value counts as deleted. For example, 1 and 2 both give true, and only 0
            // gives false.
            _tmpIsLogicalDeleted = _tmp_2 != 0
            // Each embedded group below is null only when every one of its columns is NULL. If
            // even one column is set, the object is built, and its other fields stay null.
            val _tmpDetail: DetailRoom?
            if (_cursor.isNull(_cursorIndexOfDetailId) && _cursor.isNull(_cursorIndexOfDetailSiteUrlName) &&
                _cursor.isNull(_cursorIndexOfDetailSiteUrl) && _cursor.isNull(_cursorIndexOfDetailContactUrlName) &&
                _cursor.isNull(_cursorIndexOfDetailContactUrl) && _cursor.isNull(_cursorIndexOfDetailImageUrl) &&
                _cursor.isNull(_cursorIndexOfDetailCompany) && _cursor.isNull(_cursorIndexOfDetailTel) &&
                _cursor.isNull(_cursorIndexOfDetailText) && _cursor.isNull(_cursorIndexOfDetailMovieId) &&
                _cursor.isNull(_cursorIndexOfDetailMovieUrl) && _cursor.isNull(_cursorIndexOfDetailMovieAutoplay) &&
                _cursor.isNull(_cursorIndexOfDetailRequiredHour) && _cursor.isNull(_cursorIndexOfDetailRequiredMin) &&
                _cursor.isNull(_cursorIndexOfDetailTransportationFlag)) {
              _tmpDetail = null
            } else {
              val _tmpDetailId: Int?
              if (_cursor.isNull(_cursorIndexOfDetailId)) {
                _tmpDetailId = null
              } else {
                _tmpDetailId = _cursor.getInt(_cursorIndexOfDetailId)
              }
              val _tmpDetailSiteUrlName: String?
              if (_cursor.isNull(_cursorIndexOfDetailSiteUrlName)) {
                _tmpDetailSiteUrlName = null
              } else {
                _tmpDetailSiteUrlName = _cursor.getString(_cursorIndexOfDetailSiteUrlName)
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
                _tmpDetailContactUrlName = _cursor.getString(_cursorIndexOfDetailContactUrlName)
              }
              val _tmpDetailContactUrl: String?
              if (_cursor.isNull(_cursorIndexOfDetailContactUrl)) {
                _tmpDetailContactUrl = null
              } else {
                _tmpDetailContactUrl = _cursor.getString(_cursorIndexOfDetailContactUrl)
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
                _tmpDetailMovieAutoplay = _cursor.getString(_cursorIndexOfDetailMovieAutoplay)
              }
              // Required hour and minute are separate nullable ints. One can be set without the
              // other, for example 2 and null.
              val _tmpDetailRequiredHour: Int?
              if (_cursor.isNull(_cursorIndexOfDetailRequiredHour)) {
                _tmpDetailRequiredHour = null
              } else {
                _tmpDetailRequiredHour = _cursor.getInt(_cursorIndexOfDetailRequiredHour)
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
                _tmpDetailTransportationFlag = _cursor.getString(_cursorIndexOfDetailTransportationFlag)
              }
              _tmpDetail =
                  DetailRoom(_tmpDetailId,_tmpDetailSiteUrlName,_tmpDetailSiteUrl,_tmpDetailContactUrlName,_tmpDetailContactUrl,_tmpDetailImageUrl,_tmpDetailCompany,_tmpDetailTel,_tmpDetailText,_tmpDetailMovieId,_tmpDetailMovieUrl,_tmpDetailMovieAutoplay,_tmpDetailRequiredHour,_tmpDetailRequiredMin,_tmpDetailTransportationFlag)

            }
            // The prize group covers fifteen columns, and is_prize_purchased belongs to it despite
            // its name.
            val _tmpPrize: PrizeRoom?
            if (_cursor.isNull(_cursorIndexOfPrizeId) && _cursor.isNull(_cursorIndexOfPrizeAcquisitionMode) &&
                _cursor.isNull(_cursorIndexOfPrizeImageUrl) && _cursor.isNull(_cursorIndexOfPrizeExpirationText) &&
                _cursor.isNull(_cursorIndexOfPrizePlaceNm) && _cursor.isNull(_cursorIndexOfPrizeText) &&
                _cursor.isNull(_cursorIndexOfPrizeTitle) && _cursor.isNull(_cursorIndexOfPrizePasscode) &&
                _cursor.isNull(_cursorIndexOfPrizeAcquisitionDt) && _cursor.isNull(_cursorIndexOfPrizeStatus) &&
                _cursor.isNull(_cursorIndexOfPrizePrizeUrl) && _cursor.isNull(_cursorIndexOfPrizePrice) &&
                _cursor.isNull(_cursorIndexOfPrizeTax) && _cursor.isNull(_cursorIndexOfIsPrizePurchased) &&
                _cursor.isNull(_cursorIndexOfPrizeIsWebview)) {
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
                _tmpPrizeAcquisitionMode = _cursor.getString(_cursorIndexOfPrizeAcquisitionMode)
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
                _tmpPrizeExpirationText = _cursor.getString(_cursorIndexOfPrizeExpirationText)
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
              _tmpPrize =
                  PrizeRoom(_tmpPrizeId,_tmpPrizeAcquisitionMode,_tmpPrizeImageUrl,_tmpPrizeExpirationText,_tmpPrizePlaceNm,_tmpPrizeText,_tmpPrizeTitle,_tmpPrizePasscode,_tmpPrizeAcquisitionDt,_tmpPrizeStatus,_tmpPrizePrizeUrl,_tmpPrizePrice,_tmpPrizeTax,_tmpIsPrizePurchased,_tmpPrizeIsWebview)

            }
            // The map group has three columns, and all three must be NULL for the map to be null.
            val _tmpMap: MapRoom?
            if (_cursor.isNull(_cursorIndexOfMapId) && _cursor.isNull(_cursorIndexOfMapStatus) &&
                _cursor.isNull(_cursorIndexOfMapImageUrl)) {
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
              _tmpMap = MapRoom(_tmpMapId,_tmpMapStatus,_tmpMapImageUrl)

            }
            // The limited option is null only when its id, open flag, price, tax and purchase flag
            // are all NULL.
            val _tmpLimited: LimitedOptionRoom?
            if (_cursor.isNull(_cursorIndexOfLimitedId) && _cursor.isNull(_cursorIndexOfLimitedIsOpen) &&
                _cursor.isNull(_cursorIndexOfLimitedPrice) && _cursor.isNull(_cursorIndexOfLimitedTax) &&
                _cursor.isNull(_cursorIndexOfLimitedIsPurchased)) {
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
              _tmpLimited =
                  LimitedOptionRoom(_tmpLimitedId,_tmpLimitedIsOpen,_tmpLimitedPrice,_tmpLimitedTax,_tmpLimitedIsPurchased)

            }
            // The ixritra group spans eight columns, from ixritra_id through
            // ixritra_last_generated.
            val _tmpIxritra: IxriTraRoom?
            if (_cursor.isNull(_cursorIndexOfIxritraId) && _cursor.isNull(_cursorIndexOfIxritraIsPurchased) &&
                _cursor.isNull(_cursorIndexOfIxritraPrice) && _cursor.isNull(_cursorIndexOfIxritraPriceHardCover) &&
                _cursor.isNull(_cursorIndexOfIxritraShippingCost) && _cursor.isNull(_cursorIndexOfIxritraTax) &&
                _cursor.isNull(_cursorIndexOfIxritraMakeInterval) &&
                _cursor.isNull(_cursorIndexOfIxritraLastGenerated)) {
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
                _tmpIxritraIsPurchased = _cursor.getString(_cursorIndexOfIxritraIsPurchased)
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
                _tmpIxritraPriceHardCover = _cursor.getString(_cursorIndexOfIxritraPriceHardCover)
              }
              val _tmpIxritraShippingCost: String?
              if (_cursor.isNull(_cursorIndexOfIxritraShippingCost)) {
                _tmpIxritraShippingCost = null
              } else {
                _tmpIxritraShippingCost = _cursor.getString(_cursorIndexOfIxritraShippingCost)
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
                _tmpIxritraMakeInterval = _cursor.getString(_cursorIndexOfIxritraMakeInterval)
              }
              val _tmpIxritraLastGenerated: String?
              if (_cursor.isNull(_cursorIndexOfIxritraLastGenerated)) {
                _tmpIxritraLastGenerated = null
              } else {
                _tmpIxritraLastGenerated = _cursor.getString(_cursorIndexOfIxritraLastGenerated)
              }
              _tmpIxritra =
                  IxriTraRoom(_tmpIxritraId,_tmpIxritraIsPurchased,_tmpIxritraPrice,_tmpIxritraPriceHardCover,_tmpIxritraShippingCost,_tmpIxritraTax,_tmpIxritraMakeInterval,_tmpIxritraLastGenerated)

            }
            // GPS settings are null only when gps_id, gps_is_background and gps_calc_interval are
            // all NULL.
            val _tmpGpsSettings: GpsSettingsRoom?
            if (_cursor.isNull(_cursorIndexOfGpsId) && _cursor.isNull(_cursorIndexOfGpsIsBackground) &&
                _cursor.isNull(_cursorIndexOfGpsCalcInterval)) {
              _tmpGpsSettings = null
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
              _tmpGpsSettings = GpsSettingsRoom(_tmpGpsId,_tmpGpsIsBackground,_tmpGpsCalcInterval)

            }
            // Only this group is keyed on a single column. A row with a NULL withtour_info_id gets
            // a null withtour, whatever else the row holds.
            val _tmpWithtour: TourSetRoom?
            if (!(_cursor.isNull(_cursorIndexOfWithtourInfoId))) {
              // Inside this branch the column is already known to be non-null, so the string read
              // always takes the getString path.
              val _tmpWithtourInfoId: String?
              if (_cursor.isNull(_cursorIndexOfWithtourInfoId)) {
                _tmpWithtourInfoId = null
              } else {
                _tmpWithtourInfoId = _cursor.getString(_cursorIndexOfWithtourInfoId)
              }
              _tmpWithtour = TourSetRoom(_tmpWithtourInfoId)

            } else {
              _tmpWithtour = null
            }
            // The Wi-Fi group has no id column. Any one of its four text columns being set is
            // enough to create a WifiRoom.
            val _tmpWifi: WifiRoom?
            if (_cursor.isNull(_cursorIndexOfWifiTourText) && _cursor.isNull(_cursorIndexOfWifiSpotText) &&
                _cursor.isNull(_cursorIndexOfWifiLicenseUrl) && _cursor.isNull(_cursorIndexOfWifiLicenseUrlLabel)) {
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
                _tmpWifiLicenseUrlLabel = _cursor.getString(_cursorIndexOfWifiLicenseUrlLabel)
              }
              _tmpWifi =
                  WifiRoom(_tmpWifiTourText,_tmpWifiSpotText,_tmpWifiLicenseUrl,_tmpWifiLicenseUrlLabel)

            }
            // Arguments follow TourRoom's constructor order, not the column order. For example,
            // detail, prize and map come before price, and last_update_dt comes after gps
            // settings. Keep this list in step with the constructor whenever fields are added.
            _item =
                TourRoom(_tmpStampRallyId,_tmpStampPublicId,_tmpStampCheckCd,_tmpStampCheckCd2,_tmpStampIsMaintenance,_tmpStampIsRequiredStamp,_tmpStampMustAcquisitionCount,_tmpStampStatus,_tmpStampImageUrl,_tmpStampTitle,_tmpStampAddress,_tmpStampPeriod,_tmpStampOpenStartDt,_tmpStampOpenEndDt,_tmpStampSpotData,_tmpStampTourType,_tmpStampIsSpotAcquisitionOrder,_tmpStampIsReleased,_tmpStampIsPrivate,_tmpStampRallyMode,_tmpStampImageZipUrl,_tmpStampImageUpdateDt,_tmpStampBackgroundImageName,_tmpStampListFontColor,_tmpDetail,_tmpPrize,_tmpMap,_tmpPrice,_tmpTax,_tmpIsJoining,_tmpIsSuspending,_tmpIsPurchased,_tmpLimited,_tmpIxritra,_tmpGpsSettings,_tmpLastUpdateDt,_tmpRecommend,_tmpSortIdx,_tmpIsLogicalDeleted,_tmpWithtour,_tmpWifi)

            _result.add(_item)
          }
          // Returning inside try still runs the finally block, so the cursor is closed before the
          // list reaches the caller.
          return _result
        } finally {
          // The cursor is closed in finally, so it is released even when a read or a converter
          // throws partway through the rows.
          _cursor.close()
        }
      }

      // Hands the query back once the callable itself is collected.
      public fun finalize() {
        // The callable's finalizer is the only place the statement is handed back. A callable that
        // stays reachable keeps its statement.
        _statement.h()
      }
    })
  }
}
