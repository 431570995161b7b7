package com.ixmero.database.dao

import com.ixmero.database.model.tour.DetailRoom
import com.ixmero.database.model.tour.GpsSettingsRoom
import com.ixmero.database.model.tour.LimitedOptionRoom
import com.ixmero.database.model.tour.MapRoom
import com.ixmero.database.model.tour.IxriTraRoom
import com.ixmero.database.model.tour.PrizeRoom
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.database.model.tour.TourSetRoom
import com.ixmero.database.model.tour.WifiRoom
import com.ixmero.database.model.tour.partial.JoinTourUpdateRoom
import com.ixmero.database.model.tour.partial.IxriTraLastUpdateRoom
import completable.CallableCompletable
import cursors.CursorUtil
import dbutil.DbUtil
import java.util.concurrent.Callable
import app.helper.TextBinder
import reactive.Flow
import reactive.SaveResult
import sources.BottomSheetUtils
import sqlite.RoomSqlQuery
import app.text.StringBuilders

// Runs the tour search by stamp rally IDs, reading each row and its nested records from the
// database cursor, and the two transactional update calls for joined tours and photo book
// generated dates.
@Suppress(names = arrayOf("UNCHECKED_CAST"))
class TourDao_Impl(
  private val __db: TourDatabase,
) : TourDao {
  /**
   * Builds "SELECT * FROM tour WHERE stamp_rally_id IN (?, ?, ...)" with one placeholder per entry
   * in names. For example, three names give three placeholders and three bound arguments. An empty
   * list produces zero placeholders.
   */
  override fun searchTourByRange(names: List<String?>): Flow<List<TourRoom>> {
    val _stringBuilder = StringBuilders.newBuilderWith("SELECT * FROM tour WHERE stamp_rally_id IN (")
    val _inputSize = names.size
    TextBinder.appendPlaceholders(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    // The argument count must equal the number of placeholders appended above, because each name
    // is bound to exactly one of them.
    val _statementArgCount = 0 + _inputSize
    val _statement = RoomSqlQuery.acquire(_statementArgCount, _sql)
    // SQLite bind positions start at 1, not 0.
    var _argIndex = 1
    for (_item: String? in names) {
      // A null name is bound as SQL NULL. Under SQL rules, a NULL inside an IN list never compares
      // as true, so a null entry matches no row. Non-null entries still match as usual.
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    // The statement is built and bound once, when the search is requested. The query itself only
    // runs when the callable is invoked, and every invocation reuses the same bound statement.
    return BottomSheetUtils.fromCallable(object : Callable<List<TourRoom>> {
      public override fun call(): List<TourRoom> {
        // The last argument is false, so the query is issued without a cancellation signal.
        val _cursorResult = DbUtil.query(__db, _statement, false)
        try {
          // Every column index is resolved once, before any row is read. If the tour table lacks
          // one of these columns, the call throws here instead of returning partial rows.
          val _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_rally_id")
          val _cursorIndexOfStampPublicId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_public_id")
          val _cursorIndexOfStampCheckCd = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_check_cd")
          val _cursorIndexOfStampCheckCd2 = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_check_cd2")
          val _cursorIndexOfStampIsMaintenance = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_is_maintenance")
          val _cursorIndexOfStampIsRequiredStamp = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_is_required_stamp")
          val _cursorIndexOfStampMustAcquisitionCount = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_must_acquisition_count")
          val _cursorIndexOfStampStatus = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_status")
          val _cursorIndexOfStampImageUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_image_url")
          val _cursorIndexOfStampTitle = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_title")
          val _cursorIndexOfStampAddress = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_address")
          val _cursorIndexOfStampPeriod = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_period")
          val _cursorIndexOfStampOpenStartDt = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_open_start_dt")
          val _cursorIndexOfStampOpenEndDt = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_open_end_dt")
          val _cursorIndexOfStampSpotData = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_spot_data")
          val _cursorIndexOfStampTourType = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_tour_type")
          val _cursorIndexOfStampIsSpotAcquisitionOrder = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_is_spot_acquisition_order")
          val _cursorIndexOfStampIsReleased = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_is_released")
          val _cursorIndexOfStampIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_is_private")
          val _cursorIndexOfStampRallyMode = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_rally_mode")
          val _cursorIndexOfStampImageZipUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_image_zip_url")
          val _cursorIndexOfStampImageUpdateDt = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_image_update_dt")
          val _cursorIndexOfStampBackgroundImageName = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_background_image_name")
          val _cursorIndexOfStampListFontColor = CursorUtil.getColumnIndexOrThrow(_cursorResult, "stamp_list_font_color")
          val _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursorResult, "price")
          val _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursorResult, "tax")
          val _cursorIndexOfIsJoining = CursorUtil.getColumnIndexOrThrow(_cursorResult, "is_joining")
          val _cursorIndexOfIsSuspending = CursorUtil.getColumnIndexOrThrow(_cursorResult, "is_suspending")
          val _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursorResult, "is_purchased")
          val _cursorIndexOfLastUpdateDt = CursorUtil.getColumnIndexOrThrow(_cursorResult, "last_update_dt")
          val _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursorResult, "recommend")
          val _cursorIndexOfSortIdx = CursorUtil.getColumnIndexOrThrow(_cursorResult, "sort_idx")
          val _cursorIndexOfIsLogicalDeleted = CursorUtil.getColumnIndexOrThrow(_cursorResult, "is_logical_deleted")
          val _cursorIndexOfDetailId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_id")
          val _cursorIndexOfDetailSiteUrlName = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_site_url_name")
          val _cursorIndexOfDetailSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_site_url")
          val _cursorIndexOfDetailContactUrlName = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_contact_url_name")
          val _cursorIndexOfDetailContactUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_contact_url")
          val _cursorIndexOfDetailImageUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_image_url")
          val _cursorIndexOfDetailCompany = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_company")
          val _cursorIndexOfDetailTel = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_tel")
          val _cursorIndexOfDetailText = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_text")
          val _cursorIndexOfDetailMovieId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_movie_id")
          val _cursorIndexOfDetailMovieUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_movie_url")
          val _cursorIndexOfDetailMovieAutoplay = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_movie_autoplay")
          val _cursorIndexOfDetailRequiredHour = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_required_hour")
          val _cursorIndexOfDetailRequiredMin = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_required_min")
          val _cursorIndexOfDetailTransportationFlag = CursorUtil.getColumnIndexOrThrow(_cursorResult, "detail_transportation_flag")
          val _cursorIndexOfPrizeId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_id")
          val _cursorIndexOfPrizeAcquisitionMode = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_acquisition_mode")
          val _cursorIndexOfPrizeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_image_url")
          val _cursorIndexOfPrizeExpirationText = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_expiration_text")
          val _cursorIndexOfPrizePlaceNm = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_place_nm")
          val _cursorIndexOfPrizeText = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_text")
          val _cursorIndexOfPrizeTitle = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_title")
          val _cursorIndexOfPrizePasscode = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_passcode")
          val _cursorIndexOfPrizeAcquisitionDt = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_acquisition_dt")
          val _cursorIndexOfPrizeStatus = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_status")
          val _cursorIndexOfPrizePrizeUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_prize_url")
          val _cursorIndexOfPrizePrice = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_price")
          val _cursorIndexOfPrizeTax = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_tax")
          val _cursorIndexOfIsPrizePurchased = CursorUtil.getColumnIndexOrThrow(_cursorResult, "is_prize_purchased")
          val _cursorIndexOfPrizeIsWebview = CursorUtil.getColumnIndexOrThrow(_cursorResult, "prize_is_webview")
          val _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "map_id")
          val _cursorIndexOfMapStatus = CursorUtil.getColumnIndexOrThrow(_cursorResult, "map_status")
          val _cursorIndexOfMapImageUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "map_image_url")
          val _cursorIndexOfLimitedId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "limited_id")
          val _cursorIndexOfLimitedIsOpen = CursorUtil.getColumnIndexOrThrow(_cursorResult, "limited_is_open")
          val _cursorIndexOfLimitedPrice = CursorUtil.getColumnIndexOrThrow(_cursorResult, "limited_price")
          val _cursorIndexOfLimitedTax = CursorUtil.getColumnIndexOrThrow(_cursorResult, "limited_tax")
          val _cursorIndexOfLimitedIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursorResult, "limited_is_purchased")
          val _cursorIndexOfIxritraId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "ixritra_id")
          val _cursorIndexOfIxritraIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursorResult, "ixritra_is_purchased")
          val _cursorIndexOfIxritraPrice = CursorUtil.getColumnIndexOrThrow(_cursorResult, "ixritra_price")
          val _cursorIndexOfIxritraPriceHardCover = CursorUtil.getColumnIndexOrThrow(_cursorResult, "ixritra_price_hard_cover")
          val _cursorIndexOfIxritraShippingCost = CursorUtil.getColumnIndexOrThrow(_cursorResult, "ixritra_shipping_cost")
          val _cursorIndexOfIxritraTax = CursorUtil.getColumnIndexOrThrow(_cursorResult, "ixritra_tax")
          val _cursorIndexOfIxritraMakeInterval = CursorUtil.getColumnIndexOrThrow(_cursorResult, "ixritra_make_interval")
          val _cursorIndexOfIxritraLastGenerated = CursorUtil.getColumnIndexOrThrow(_cursorResult, "ixritra_last_generated")
          val _cursorIndexOfGpsId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "gps_id")
          val _cursorIndexOfGpsIsBackground = CursorUtil.getColumnIndexOrThrow(_cursorResult, "gps_is_background")
          val _cursorIndexOfGpsCalcInterval = CursorUtil.getColumnIndexOrThrow(_cursorResult, "gps_calc_interval")
          val _cursorIndexOfWithtourInfoId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "withtour_info_id")
          val _cursorIndexOfWifiTourText = CursorUtil.getColumnIndexOrThrow(_cursorResult, "wifi_tour_text")
          val _cursorIndexOfWifiSpotText = CursorUtil.getColumnIndexOrThrow(_cursorResult, "wifi_spot_text")
          val _cursorIndexOfWifiLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "wifi_license_url")
          val _cursorIndexOfWifiLicenseUrlLabel = CursorUtil.getColumnIndexOrThrow(_cursorResult, "wifi_license_url_label")
          // The list is presized to the cursor's row count, so adding every row never needs to
          // grow it.
          val _result = ArrayList<TourRoom>(_cursorResult.getCount())
          // Rows are returned in cursor order. The query has no ORDER BY, so the caller must not
          // rely on sort_idx or on the order of the input names.
          while (_cursorResult.moveToNext()) {
            val _item_1: TourRoom
            val _tmpStampRallyId: String?
            if (_cursorResult.isNull(_cursorIndexOfStampRallyId)) {
              _tmpStampRallyId = null
            } else {
              _tmpStampRallyId = _cursorResult.getString(_cursorIndexOfStampRallyId)
            }
            val _tmpStampPublicId: String?
            if (_cursorResult.isNull(_cursorIndexOfStampPublicId)) {
              _tmpStampPublicId = null
            } else {
              _tmpStampPublicId = _cursorResult.getString(_cursorIndexOfStampPublicId)
            }
            val _tmpStampCheckCd: String?
            if (_cursorResult.isNull(_cursorIndexOfStampCheckCd)) {
              _tmpStampCheckCd = null
            } else {
              _tmpStampCheckCd = _cursorResult.getString(_cursorIndexOfStampCheckCd)
            }
            val _tmpStampCheckCd2: String?
            if (_cursorResult.isNull(_cursorIndexOfStampCheckCd2)) {
              _tmpStampCheckCd2 = null
            } else {
              _tmpStampCheckCd2 = _cursorResult.getString(_cursorIndexOfStampCheckCd2)
            }
            val _tmpStampIsMaintenance: Int?
            if (_cursorResult.isNull(_cursorIndexOfStampIsMaintenance)) {
              _tmpStampIsMaintenance = null
            } else {
              _tmpStampIsMaintenance = _cursorResult.getInt(_cursorIndexOfStampIsMaintenance)
            }
            val _tmpStampIsRequiredStamp: Int?
            if (_cursorResult.isNull(_cursorIndexOfStampIsRequiredStamp)) {
              _tmpStampIsRequiredStamp = null
            } else {
              _tmpStampIsRequiredStamp = _cursorResult.getInt(_cursorIndexOfStampIsRequiredStamp)
            }
            val _tmpStampMustAcquisitionCount: Int?
            if (_cursorResult.isNull(_cursorIndexOfStampMustAcquisitionCount)) {
              _tmpStampMustAcquisitionCount = null
            } else {
              _tmpStampMustAcquisitionCount = _cursorResult.getInt(_cursorIndexOfStampMustAcquisitionCount)
            }
            val _tmpStampStatus: Int?
            if (_cursorResult.isNull(_cursorIndexOfStampStatus)) {
              _tmpStampStatus = null
            } else {
              _tmpStampStatus = _cursorResult.getInt(_cursorIndexOfStampStatus)
            }
            val _tmpStampImageUrl: String?
            if (_cursorResult.isNull(_cursorIndexOfStampImageUrl)) {
              _tmpStampImageUrl = null
            } else {
              _tmpStampImageUrl = _cursorResult.getString(_cursorIndexOfStampImageUrl)
            }
            val _tmpStampTitle: String?
            if (_cursorResult.isNull(_cursorIndexOfStampTitle)) {
              _tmpStampTitle = null
            } else {
              _tmpStampTitle = _cursorResult.getString(_cursorIndexOfStampTitle)
            }
            val _tmpStampAddress: String?
            if (_cursorResult.isNull(_cursorIndexOfStampAddress)) {
              _tmpStampAddress = null
            } else {
              _tmpStampAddress = _cursorResult.getString(_cursorIndexOfStampAddress)
            }
            val _tmpStampPeriod: String?
            if (_cursorResult.isNull(_cursorIndexOfStampPeriod)) {
              _tmpStampPeriod = null
            } else {
              _tmpStampPeriod = _cursorResult.getString(_cursorIndexOfStampPeriod)
            }
            val _tmpStampOpenStartDt: String?
            if (_cursorResult.isNull(_cursorIndexOfStampOpenStartDt)) {
              _tmpStampOpenStartDt = null
            } else {
              _tmpStampOpenStartDt = _cursorResult.getString(_cursorIndexOfStampOpenStartDt)
            }
            val _tmpStampOpenEndDt: String?
            if (_cursorResult.isNull(_cursorIndexOfStampOpenEndDt)) {
              _tmpStampOpenEndDt = null
            } else {
              _tmpStampOpenEndDt = _cursorResult.getString(_cursorIndexOfStampOpenEndDt)
            }
            val _tmpStampSpotData: String?
            if (_cursorResult.isNull(_cursorIndexOfStampSpotData)) {
              _tmpStampSpotData = null
            } else {
              _tmpStampSpotData = _cursorResult.getString(_cursorIndexOfStampSpotData)
            }
            // stamp_spot_data is stored as a single string and turned into a list by the
            // converter. The nullable string is passed as-is, so the converter decides what a null
            // column becomes.
            val _tmpStampSpotData_1 = this@TourDao_Impl.__converters.toSpotDataList(_tmpStampSpotData)
            val _tmpStampTourType: String?
            if (_cursorResult.isNull(_cursorIndexOfStampTourType)) {
              _tmpStampTourType = null
            } else {
              _tmpStampTourType = _cursorResult.getString(_cursorIndexOfStampTourType)
            }
            val _tmpStampIsSpotAcquisitionOrder: String?
            if (_cursorResult.isNull(_cursorIndexOfStampIsSpotAcquisitionOrder)) {
              _tmpStampIsSpotAcquisitionOrder = null
            } else {
              _tmpStampIsSpotAcquisitionOrder = _cursorResult.getString(_cursorIndexOfStampIsSpotAcquisitionOrder)
            }
            val _tmpStampIsReleased: Int?
            if (_cursorResult.isNull(_cursorIndexOfStampIsReleased)) {
              _tmpStampIsReleased = null
            } else {
              _tmpStampIsReleased = _cursorResult.getInt(_cursorIndexOfStampIsReleased)
            }
            val _tmpStampIsPrivate: Int?
            if (_cursorResult.isNull(_cursorIndexOfStampIsPrivate)) {
              _tmpStampIsPrivate = null
            } else {
              _tmpStampIsPrivate = _cursorResult.getInt(_cursorIndexOfStampIsPrivate)
            }
            val _tmpStampRallyMode: String?
            if (_cursorResult.isNull(_cursorIndexOfStampRallyMode)) {
              _tmpStampRallyMode = null
            } else {
              _tmpStampRallyMode = _cursorResult.getString(_cursorIndexOfStampRallyMode)
            }
            val _tmpStampImageZipUrl: String?
            if (_cursorResult.isNull(_cursorIndexOfStampImageZipUrl)) {
              _tmpStampImageZipUrl = null
            } else {
              _tmpStampImageZipUrl = _cursorResult.getString(_cursorIndexOfStampImageZipUrl)
            }
            val _tmpStampImageUpdateDt: String?
            if (_cursorResult.isNull(_cursorIndexOfStampImageUpdateDt)) {
              _tmpStampImageUpdateDt = null
            } else {
              _tmpStampImageUpdateDt = _cursorResult.getString(_cursorIndexOfStampImageUpdateDt)
            }
            val _tmpStampBackgroundImageName: String?
            if (_cursorResult.isNull(_cursorIndexOfStampBackgroundImageName)) {
              _tmpStampBackgroundImageName = null
            } else {
              _tmpStampBackgroundImageName = _cursorResult.getString(_cursorIndexOfStampBackgroundImageName)
            }
            val _tmpStampListFontColor: String?
            if (_cursorResult.isNull(_cursorIndexOfStampListFontColor)) {
              _tmpStampListFontColor = null
            } else {
              _tmpStampListFontColor = _cursorResult.getString(_cursorIndexOfStampListFontColor)
            }
            val _tmpPrice: String?
            if (_cursorResult.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null
            } else {
              _tmpPrice = _cursorResult.getString(_cursorIndexOfPrice)
            }
            val _tmpTax: String?
            if (_cursorResult.isNull(_cursorIndexOfTax)) {
              _tmpTax = null
            } else {
              _tmpTax = _cursorResult.getString(_cursorIndexOfTax)
            }
            val _tmpIsJoining: String?
            if (_cursorResult.isNull(_cursorIndexOfIsJoining)) {
              _tmpIsJoining = null
            } else {
              _tmpIsJoining = _cursorResult.getString(_cursorIndexOfIsJoining)
            }
            val _tmpIsSuspending: String?
            if (_cursorResult.isNull(_cursorIndexOfIsSuspending)) {
              _tmpIsSuspending = null
            } else {
              _tmpIsSuspending = _cursorResult.getString(_cursorIndexOfIsSuspending)
            }
            val _tmpIsPurchased: String?
            if (_cursorResult.isNull(_cursorIndexOfIsPurchased)) {
              _tmpIsPurchased = null
            } else {
              _tmpIsPurchased = _cursorResult.getString(_cursorIndexOfIsPurchased)
            }
            val _tmpLastUpdateDt: String?
            if (_cursorResult.isNull(_cursorIndexOfLastUpdateDt)) {
              _tmpLastUpdateDt = null
            } else {
              _tmpLastUpdateDt = _cursorResult.getString(_cursorIndexOfLastUpdateDt)
            }
            val _tmpRecommend: String?
            if (_cursorResult.isNull(_cursorIndexOfRecommend)) {
              _tmpRecommend = null
            } else {
              _tmpRecommend = _cursorResult.getString(_cursorIndexOfRecommend)
            }
            // recommend is stored as one string and expanded into a list of strings by the
            // converter, which also receives the raw nullable value.
            val _tmpRecommend_1: List<String>?
            _tmpRecommend_1 = this@TourDao_Impl.__converters.toRecommendList(_tmpRecommend)
            val _tmpSortIdx: Int?
            if (_cursorResult.isNull(_cursorIndexOfSortIdx)) {
              _tmpSortIdx = null
            } else {
              _tmpSortIdx = _cursorResult.getInt(_cursorIndexOfSortIdx)
            }
            // Unlike every other column, is_logical_deleted is read without a null check into a
            // non-null Boolean. Any non-zero integer becomes true and zero becomes false.
            val _tmpIsLogicalDeleted: Boolean
            val _tmp: Int
            _tmp = _cursorResult.getInt(_cursorIndexOfIsLogicalDeleted)
            _tmpIsLogicalDeleted = _tmp != 0
            // A DetailRoom is built whenever at least one of its fifteen columns is non-null, so a
            // row with only detail_tel set still yields a DetailRoom whose other fields are null.
            // It is null only when every detail column is null. The prize, map, limited option,
            // photo book, GPS and Wi-Fi blocks below follow the same all-null rule over their own
            // columns.
            val _tmpDetail: DetailRoom?
            if (_cursorResult.isNull(_cursorIndexOfDetailId) && _cursorResult.isNull(_cursorIndexOfDetailSiteUrlName) && _cursorResult.isNull(_cursorIndexOfDetailSiteUrl) && _cursorResult.isNull(_cursorIndexOfDetailContactUrlName) && _cursorResult.isNull(_cursorIndexOfDetailContactUrl) && _cursorResult.isNull(_cursorIndexOfDetailImageUrl) && _cursorResult.isNull(_cursorIndexOfDetailCompany) && _cursorResult.isNull(_cursorIndexOfDetailTel) && _cursorResult.isNull(_cursorIndexOfDetailText) && _cursorResult.isNull(_cursorIndexOfDetailMovieId) && _cursorResult.isNull(_cursorIndexOfDetailMovieUrl) && _cursorResult.isNull(_cursorIndexOfDetailMovieAutoplay) && _cursorResult.isNull(_cursorIndexOfDetailRequiredHour) && _cursorResult.isNull(_cursorIndexOfDetailRequiredMin) && _cursorResult.isNull(_cursorIndexOfDetailTransportationFlag)) {
              _tmpDetail = null
            } else {
              val _tmpId: Int?
              if (_cursorResult.isNull(_cursorIndexOfDetailId)) {
                _tmpId = null
              } else {
                _tmpId = _cursorResult.getInt(_cursorIndexOfDetailId)
              }
              val _tmpSiteUrlName: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailSiteUrlName)) {
                _tmpSiteUrlName = null
              } else {
                _tmpSiteUrlName = _cursorResult.getString(_cursorIndexOfDetailSiteUrlName)
              }
              val _tmpSiteUrl: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailSiteUrl)) {
                _tmpSiteUrl = null
              } else {
                _tmpSiteUrl = _cursorResult.getString(_cursorIndexOfDetailSiteUrl)
              }
              val _tmpContactUrlName: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailContactUrlName)) {
                _tmpContactUrlName = null
              } else {
                _tmpContactUrlName = _cursorResult.getString(_cursorIndexOfDetailContactUrlName)
              }
              val _tmpContactUrl: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailContactUrl)) {
                _tmpContactUrl = null
              } else {
                _tmpContactUrl = _cursorResult.getString(_cursorIndexOfDetailContactUrl)
              }
              val _tmpImageUrl: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailImageUrl)) {
                _tmpImageUrl = null
              } else {
                _tmpImageUrl = _cursorResult.getString(_cursorIndexOfDetailImageUrl)
              }
              val _tmpCompany: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailCompany)) {
                _tmpCompany = null
              } else {
                _tmpCompany = _cursorResult.getString(_cursorIndexOfDetailCompany)
              }
              val _tmpTel: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailTel)) {
                _tmpTel = null
              } else {
                _tmpTel = _cursorResult.getString(_cursorIndexOfDetailTel)
              }
              val _tmpText: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailText)) {
                _tmpText = null
              } else {
                _tmpText = _cursorResult.getString(_cursorIndexOfDetailText)
              }
              val _tmpMovieId: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailMovieId)) {
                _tmpMovieId = null
              } else {
                _tmpMovieId = _cursorResult.getString(_cursorIndexOfDetailMovieId)
              }
              val _tmpMovieUrl: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailMovieUrl)) {
                _tmpMovieUrl = null
              } else {
                _tmpMovieUrl = _cursorResult.getString(_cursorIndexOfDetailMovieUrl)
              }
              val _tmpMovieAutoplay: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailMovieAutoplay)) {
                _tmpMovieAutoplay = null
              } else {
                _tmpMovieAutoplay = _cursorResult.getString(_cursorIndexOfDetailMovieAutoplay)
              }
              val _tmpRequiredHour: Int?
              if (_cursorResult.isNull(_cursorIndexOfDetailRequiredHour)) {
                _tmpRequiredHour = null
              } else {
                _tmpRequiredHour = _cursorResult.getInt(_cursorIndexOfDetailRequiredHour)
              }
              val _tmpRequiredMin: Int?
              if (_cursorResult.isNull(_cursorIndexOfDetailRequiredMin)) {
                _tmpRequiredMin = null
              } else {
                _tmpRequiredMin = _cursorResult.getInt(_cursorIndexOfDetailRequiredMin)
              }
              val _tmpTransportationFlag: String?
              if (_cursorResult.isNull(_cursorIndexOfDetailTransportationFlag)) {
                _tmpTransportationFlag = null
              } else {
                _tmpTransportationFlag = _cursorResult.getString(_cursorIndexOfDetailTransportationFlag)
              }
              _tmpDetail = DetailRoom(_tmpId,_tmpSiteUrlName,_tmpSiteUrl,_tmpContactUrlName,_tmpContactUrl,_tmpImageUrl,_tmpCompany,_tmpTel,_tmpText,_tmpMovieId,_tmpMovieUrl,_tmpMovieAutoplay,_tmpRequiredHour,_tmpRequiredMin,_tmpTransportationFlag)
            }
            val _tmpPrize: PrizeRoom?
            if (_cursorResult.isNull(_cursorIndexOfPrizeId) && _cursorResult.isNull(_cursorIndexOfPrizeAcquisitionMode) && _cursorResult.isNull(_cursorIndexOfPrizeImageUrl) && _cursorResult.isNull(_cursorIndexOfPrizeExpirationText) && _cursorResult.isNull(_cursorIndexOfPrizePlaceNm) && _cursorResult.isNull(_cursorIndexOfPrizeText) && _cursorResult.isNull(_cursorIndexOfPrizeTitle) && _cursorResult.isNull(_cursorIndexOfPrizePasscode) && _cursorResult.isNull(_cursorIndexOfPrizeAcquisitionDt) && _cursorResult.isNull(_cursorIndexOfPrizeStatus) && _cursorResult.isNull(_cursorIndexOfPrizePrizeUrl) && _cursorResult.isNull(_cursorIndexOfPrizePrice) && _cursorResult.isNull(_cursorIndexOfPrizeTax) && _cursorResult.isNull(_cursorIndexOfIsPrizePurchased) && _cursorResult.isNull(_cursorIndexOfPrizeIsWebview)) {
              _tmpPrize = null
            } else {
              val _tmpId_1: Int?
              if (_cursorResult.isNull(_cursorIndexOfPrizeId)) {
                _tmpId_1 = null
              } else {
                _tmpId_1 = _cursorResult.getInt(_cursorIndexOfPrizeId)
              }
              val _tmpAcquisitionMode: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizeAcquisitionMode)) {
                _tmpAcquisitionMode = null
              } else {
                _tmpAcquisitionMode = _cursorResult.getString(_cursorIndexOfPrizeAcquisitionMode)
              }
              val _tmpImageUrl_1: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizeImageUrl)) {
                _tmpImageUrl_1 = null
              } else {
                _tmpImageUrl_1 = _cursorResult.getString(_cursorIndexOfPrizeImageUrl)
              }
              val _tmpExpirationText: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizeExpirationText)) {
                _tmpExpirationText = null
              } else {
                _tmpExpirationText = _cursorResult.getString(_cursorIndexOfPrizeExpirationText)
              }
              val _tmpPlaceNm: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizePlaceNm)) {
                _tmpPlaceNm = null
              } else {
                _tmpPlaceNm = _cursorResult.getString(_cursorIndexOfPrizePlaceNm)
              }
              val _tmpText_1: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizeText)) {
                _tmpText_1 = null
              } else {
                _tmpText_1 = _cursorResult.getString(_cursorIndexOfPrizeText)
              }
              val _tmpTitle: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizeTitle)) {
                _tmpTitle = null
              } else {
                _tmpTitle = _cursorResult.getString(_cursorIndexOfPrizeTitle)
              }
              val _tmpPasscode: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizePasscode)) {
                _tmpPasscode = null
              } else {
                _tmpPasscode = _cursorResult.getString(_cursorIndexOfPrizePasscode)
              }
              val _tmpAcquisitionDt: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizeAcquisitionDt)) {
                _tmpAcquisitionDt = null
              } else {
                _tmpAcquisitionDt = _cursorResult.getString(_cursorIndexOfPrizeAcquisitionDt)
              }
              val _tmpStatus: Int?
              if (_cursorResult.isNull(_cursorIndexOfPrizeStatus)) {
                _tmpStatus = null
              } else {
                _tmpStatus = _cursorResult.getInt(_cursorIndexOfPrizeStatus)
              }
              val _tmpPrizeUrl: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizePrizeUrl)) {
                _tmpPrizeUrl = null
              } else {
                _tmpPrizeUrl = _cursorResult.getString(_cursorIndexOfPrizePrizeUrl)
              }
              val _tmpPrice_1: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizePrice)) {
                _tmpPrice_1 = null
              } else {
                _tmpPrice_1 = _cursorResult.getString(_cursorIndexOfPrizePrice)
              }
              val _tmpTax_1: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizeTax)) {
                _tmpTax_1 = null
              } else {
                _tmpTax_1 = _cursorResult.getString(_cursorIndexOfPrizeTax)
              }
              val _tmpIsPurchased_1: String?
              if (_cursorResult.isNull(_cursorIndexOfIsPrizePurchased)) {
                _tmpIsPurchased_1 = null
              } else {
                _tmpIsPurchased_1 = _cursorResult.getString(_cursorIndexOfIsPrizePurchased)
              }
              val _tmpIsWebview: String?
              if (_cursorResult.isNull(_cursorIndexOfPrizeIsWebview)) {
                _tmpIsWebview = null
              } else {
                _tmpIsWebview = _cursorResult.getString(_cursorIndexOfPrizeIsWebview)
              }
              _tmpPrize = PrizeRoom(_tmpId_1,_tmpAcquisitionMode,_tmpImageUrl_1,_tmpExpirationText,_tmpPlaceNm,_tmpText_1,_tmpTitle,_tmpPasscode,_tmpAcquisitionDt,_tmpStatus,_tmpPrizeUrl,_tmpPrice_1,_tmpTax_1,_tmpIsPurchased_1,_tmpIsWebview)
            }
            val _tmpMap: MapRoom?
            if (_cursorResult.isNull(_cursorIndexOfMapId) && _cursorResult.isNull(_cursorIndexOfMapStatus) && _cursorResult.isNull(_cursorIndexOfMapImageUrl)) {
              _tmpMap = null
            } else {
              val _tmpId_2: Int?
              if (_cursorResult.isNull(_cursorIndexOfMapId)) {
                _tmpId_2 = null
              } else {
                _tmpId_2 = _cursorResult.getInt(_cursorIndexOfMapId)
              }
              val _tmpStatus_1: Int?
              if (_cursorResult.isNull(_cursorIndexOfMapStatus)) {
                _tmpStatus_1 = null
              } else {
                _tmpStatus_1 = _cursorResult.getInt(_cursorIndexOfMapStatus)
              }
              val _tmpImageUrl_2: String?
              if (_cursorResult.isNull(_cursorIndexOfMapImageUrl)) {
                _tmpImageUrl_2 = null
              } else {
                _tmpImageUrl_2 = _cursorResult.getString(_cursorIndexOfMapImageUrl)
              }
              _tmpMap = MapRoom(_tmpId_2,_tmpStatus_1,_tmpImageUrl_2)
            }
            val _tmpLimitedOption: LimitedOptionRoom?
            if (_cursorResult.isNull(_cursorIndexOfLimitedId) && _cursorResult.isNull(_cursorIndexOfLimitedIsOpen) && _cursorResult.isNull(_cursorIndexOfLimitedPrice) && _cursorResult.isNull(_cursorIndexOfLimitedTax) && _cursorResult.isNull(_cursorIndexOfLimitedIsPurchased)) {
              _tmpLimitedOption = null
            } else {
              val _tmpId_3: Int?
              if (_cursorResult.isNull(_cursorIndexOfLimitedId)) {
                _tmpId_3 = null
              } else {
                _tmpId_3 = _cursorResult.getInt(_cursorIndexOfLimitedId)
              }
              val _tmpIsOpen: String?
              if (_cursorResult.isNull(_cursorIndexOfLimitedIsOpen)) {
                _tmpIsOpen = null
              } else {
                _tmpIsOpen = _cursorResult.getString(_cursorIndexOfLimitedIsOpen)
              }
              val _tmpPrice_2: String?
              if (_cursorResult.isNull(_cursorIndexOfLimitedPrice)) {
                _tmpPrice_2 = null
              } else {
                _tmpPrice_2 = _cursorResult.getString(_cursorIndexOfLimitedPrice)
              }
              val _tmpTax_2: String?
              if (_cursorResult.isNull(_cursorIndexOfLimitedTax)) {
                _tmpTax_2 = null
              } else {
                _tmpTax_2 = _cursorResult.getString(_cursorIndexOfLimitedTax)
              }
              val _tmpIsPurchased_2: String?
              if (_cursorResult.isNull(_cursorIndexOfLimitedIsPurchased)) {
                _tmpIsPurchased_2 = null
              } else {
                _tmpIsPurchased_2 = _cursorResult.getString(_cursorIndexOfLimitedIsPurchased)
              }
              _tmpLimitedOption = LimitedOptionRoom(_tmpId_3,_tmpIsOpen,_tmpPrice_2,_tmpTax_2,_tmpIsPurchased_2)
            }
            val _tmpIxriTra: IxriTraRoom?
            if (_cursorResult.isNull(_cursorIndexOfIxritraId) && _cursorResult.isNull(_cursorIndexOfIxritraIsPurchased) && _cursorResult.isNull(_cursorIndexOfIxritraPrice) && _cursorResult.isNull(_cursorIndexOfIxritraPriceHardCover) && _cursorResult.isNull(_cursorIndexOfIxritraShippingCost) && _cursorResult.isNull(_cursorIndexOfIxritraTax) && _cursorResult.isNull(_cursorIndexOfIxritraMakeInterval) && _cursorResult.isNull(_cursorIndexOfIxritraLastGenerated)) {
              _tmpIxriTra = null
            } else {
              val _tmpId_4: Int?
              if (_cursorResult.isNull(_cursorIndexOfIxritraId)) {
                _tmpId_4 = null
              } else {
                _tmpId_4 = _cursorResult.getInt(_cursorIndexOfIxritraId)
              }
              val _tmpIsPurchased_3: String?
              if (_cursorResult.isNull(_cursorIndexOfIxritraIsPurchased)) {
                _tmpIsPurchased_3 = null
              } else {
                _tmpIsPurchased_3 = _cursorResult.getString(_cursorIndexOfIxritraIsPurchased)
              }
              val _tmpPrice_3: String?
              if (_cursorResult.isNull(_cursorIndexOfIxritraPrice)) {
                _tmpPrice_3 = null
              } else {
                _tmpPrice_3 = _cursorResult.getString(_cursorIndexOfIxritraPrice)
              }
              val _tmpPriceHardCover: String?
              if (_cursorResult.isNull(_cursorIndexOfIxritraPriceHardCover)) {
                _tmpPriceHardCover = null
              } else {
                _tmpPriceHardCover = _cursorResult.getString(_cursorIndexOfIxritraPriceHardCover)
              }
              val _tmpShippingCost: String?
              if (_cursorResult.isNull(_cursorIndexOfIxritraShippingCost)) {
                _tmpShippingCost = null
              } else {
                _tmpShippingCost = _cursorResult.getString(_cursorIndexOfIxritraShippingCost)
              }
              val _tmpTax_3: String?
              if (_cursorResult.isNull(_cursorIndexOfIxritraTax)) {
                _tmpTax_3 = null
              } else {
                _tmpTax_3 = _cursorResult.getString(_cursorIndexOfIxritraTax)
              }
              val _tmpMakeInterval: String?
              if (_cursorResult.isNull(_cursorIndexOfIxritraMakeInterval)) {
                _tmpMakeInterval = null
              } else {
                _tmpMakeInterval = _cursorResult.getString(_cursorIndexOfIxritraMakeInterval)
              }
              val _tmpLastGenerated: String?
              if (_cursorResult.isNull(_cursorIndexOfIxritraLastGenerated)) {
                _tmpLastGenerated = null
              } else {
                _tmpLastGenerated = _cursorResult.getString(_cursorIndexOfIxritraLastGenerated)
              }
              _tmpIxriTra = IxriTraRoom(_tmpId_4,_tmpIsPurchased_3,_tmpPrice_3,_tmpPriceHardCover,_tmpShippingCost,_tmpTax_3,_tmpMakeInterval,_tmpLastGenerated)
            }
            val _tmpGpsSettings: GpsSettingsRoom?
            if (_cursorResult.isNull(_cursorIndexOfGpsId) && _cursorResult.isNull(_cursorIndexOfGpsIsBackground) && _cursorResult.isNull(_cursorIndexOfGpsCalcInterval)) {
              _tmpGpsSettings = null
            } else {
              val _tmpId_5: Int?
              if (_cursorResult.isNull(_cursorIndexOfGpsId)) {
                _tmpId_5 = null
              } else {
                _tmpId_5 = _cursorResult.getInt(_cursorIndexOfGpsId)
              }
              val _tmpIsBackground: String?
              if (_cursorResult.isNull(_cursorIndexOfGpsIsBackground)) {
                _tmpIsBackground = null
              } else {
                _tmpIsBackground = _cursorResult.getString(_cursorIndexOfGpsIsBackground)
              }
              val _tmpCalcInterval: String?
              if (_cursorResult.isNull(_cursorIndexOfGpsCalcInterval)) {
                _tmpCalcInterval = null
              } else {
                _tmpCalcInterval = _cursorResult.getString(_cursorIndexOfGpsCalcInterval)
              }
              _tmpGpsSettings = GpsSettingsRoom(_tmpId_5,_tmpIsBackground,_tmpCalcInterval)
            }
            // Unlike the other nested records, the tour set depends on the single withtour_info_id
            // column, so it is null exactly when that column is null.
            val _tmpStampRallySet: TourSetRoom?
            if (_cursorResult.isNull(_cursorIndexOfWithtourInfoId)) {
              _tmpStampRallySet = null
            } else {
              val _tmpStampRallyId_1: String?
              if (_cursorResult.isNull(_cursorIndexOfWithtourInfoId)) {
                _tmpStampRallyId_1 = null
              } else {
                _tmpStampRallyId_1 = _cursorResult.getString(_cursorIndexOfWithtourInfoId)
              }
              _tmpStampRallySet = TourSetRoom(_tmpStampRallyId_1)
            }
            val _tmpWifi: WifiRoom?
            if (_cursorResult.isNull(_cursorIndexOfWifiTourText) && _cursorResult.isNull(_cursorIndexOfWifiSpotText) && _cursorResult.isNull(_cursorIndexOfWifiLicenseUrl) && _cursorResult.isNull(_cursorIndexOfWifiLicenseUrlLabel)) {
              _tmpWifi = null
            } else {
              val _tmpTourText: String?
              if (_cursorResult.isNull(_cursorIndexOfWifiTourText)) {
                _tmpTourText = null
              } else {
                _tmpTourText = _cursorResult.getString(_cursorIndexOfWifiTourText)
              }
              val _tmpSpotText: String?
              if (_cursorResult.isNull(_cursorIndexOfWifiSpotText)) {
                _tmpSpotText = null
              } else {
                _tmpSpotText = _cursorResult.getString(_cursorIndexOfWifiSpotText)
              }
              val _tmpLicenseUrl: String?
              if (_cursorResult.isNull(_cursorIndexOfWifiLicenseUrl)) {
                _tmpLicenseUrl = null
              } else {
                _tmpLicenseUrl = _cursorResult.getString(_cursorIndexOfWifiLicenseUrl)
              }
              val _tmpLicenseUrlLabel: String?
              if (_cursorResult.isNull(_cursorIndexOfWifiLicenseUrlLabel)) {
                _tmpLicenseUrlLabel = null
              } else {
                _tmpLicenseUrlLabel = _cursorResult.getString(_cursorIndexOfWifiLicenseUrlLabel)
              }
              _tmpWifi = WifiRoom(_tmpTourText,_tmpSpotText,_tmpLicenseUrl,_tmpLicenseUrlLabel)
            }
            // The TourRoom constructor is positional, so this argument order must match its
            // parameter order exactly. The nested records sit between the stamp fields and price,
            // and between is_purchased and last_update_dt. Reordering the columns or the
            // constructor without updating this call would silently swap fields of the same type.
            _item_1 = TourRoom(_tmpStampRallyId,_tmpStampPublicId,_tmpStampCheckCd,_tmpStampCheckCd2,_tmpStampIsMaintenance,_tmpStampIsRequiredStamp,_tmpStampMustAcquisitionCount,_tmpStampStatus,_tmpStampImageUrl,_tmpStampTitle,_tmpStampAddress,_tmpStampPeriod,_tmpStampOpenStartDt,_tmpStampOpenEndDt,_tmpStampSpotData_1,_tmpStampTourType,_tmpStampIsSpotAcquisitionOrder,_tmpStampIsReleased,_tmpStampIsPrivate,_tmpStampRallyMode,_tmpStampImageZipUrl,_tmpStampImageUpdateDt,_tmpStampBackgroundImageName,_tmpStampListFontColor,_tmpDetail,_tmpPrize,_tmpMap,_tmpPrice,_tmpTax,_tmpIsJoining,_tmpIsSuspending,_tmpIsPurchased,_tmpLimitedOption,_tmpIxriTra,_tmpGpsSettings,_tmpLastUpdateDt,_tmpRecommend_1,_tmpSortIdx,_tmpIsLogicalDeleted,_tmpStampRallySet,_tmpWifi)
            _result.add(_item_1)
          }
          // The list is returned only after every row has been read. If any read throws, no
          // partial list escapes.
          return _result
        } finally {
          // The cursor is closed on every path, including when a column lookup or a converter
          // throws.
          _cursorResult.close()
        }
      }

      // The bound statement is released only when this callable object is finalized, not after
      // each query, because later invocations reuse it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The update runs only when the returned result is subscribed or executed, not when this method
   * is called.
   */
  public override fun updateJoinTour(tour: JoinTourUpdateRoom): SaveResult {
    return CallableCompletable(Callable<Void?> {
      // The update adapter runs inside an explicit transaction, so a failure inside handle leaves
      // the tour row unchanged.
      __db.beginTransaction()
      try {
        __updateAdapterOfJoinTourUpdateRoomAsTourRoom.handle(tour)
        // This line is reached only if handle returns normally. If handle throws, the transaction
        // ends without being marked successful and its changes are rolled back.
        __db.setTransactionSuccessful()
      } finally {
        // endTransaction runs on every path, so the transaction opened above is always closed,
        // whether it commits or rolls back.
        __db.endTransaction()
      }
      // The callable's type is Void, so null is the only value it can return. Completion is
      // signalled by returning normally, and failure by the exception from handle.
      null
    }, 0)
  }

  /**
   * This has the same transactional shape as updateJoinTour, but applies a IxriTraLastUpdateRoom
   * through its own update adapter.
   */
  public override fun updateIxriTraGeneratedDate(tour: IxriTraLastUpdateRoom): SaveResult {
    return CallableCompletable(Callable<Void?> {
      __db.beginTransaction()
      try {
        __updateAdapterOfIxriTraLastUpdateRoomAsTourRoom.handle(tour)
        // Reached only when handle succeeds. Otherwise the update is rolled back when the
        // transaction ends below.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
      null
    }, 0)
  }
}
