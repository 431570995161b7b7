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
import p5.r_2
import pm.b
import rs.m_2
import tl.e_2
import y4.q

public class TourDao_Impl : TourDao {

  /**
   * Returns every row of the tour table with no filter or order, so rows flagged as logically
   * deleted are included and list order is whatever the query yields.
   */
  override fun getToursWithSpots(): m_2<List<TourRoom>> {
    // The 0 passed with the SQL matches the query having no bound arguments; adding a "?"
    // placeholder means this count and the bindings must change with it.
    val _statement: q = q.d(0, "SELECT * FROM tour")
    // This single statement is shared by every run of call() for this returned value, so it is
    // never rebound or rebuilt between runs.
    return e_2.q(object : Callable<List<TourRoom>> {
      override fun call(): List<TourRoom> {
        // Reads all tour rows inside one transaction.
        __db.c()
        try {
          // The cursor is opened after the transaction begins so that the whole read, including
          // the row count, comes from one consistent view of the table.
          val _cursor: Cursor = b.H(__db, _statement, false)
          try {
            // Column positions are looked up once by name before the loop rather than per row.
            // Each name must match a column of the tour table exactly, including the prefix of its
            // embedded group.
            val _cursorIndexOfStampRallyId: Int = r_2.o(_cursor, "stamp_rally_id")
            val _cursorIndexOfStampPublicId: Int = r_2.o(_cursor, "stamp_public_id")
            val _cursorIndexOfStampCheckCd: Int = r_2.o(_cursor, "stamp_check_cd")
            val _cursorIndexOfStampCheckCd2: Int = r_2.o(_cursor, "stamp_check_cd2")
            val _cursorIndexOfStampIsMaintenance: Int = r_2.o(_cursor,
                "stamp_is_maintenance")
            val _cursorIndexOfStampIsRequiredStamp: Int = r_2.o(_cursor,
                "stamp_is_required_stamp")
            val _cursorIndexOfStampMustAcquisitionCount: Int = r_2.o(_cursor,
                "stamp_must_acquisition_count")
            val _cursorIndexOfStampStatus: Int = r_2.o(_cursor, "stamp_status")
            val _cursorIndexOfStampImageUrl: Int = r_2.o(_cursor, "stamp_image_url")
            val _cursorIndexOfStampTitle: Int = r_2.o(_cursor, "stamp_title")
            val _cursorIndexOfStampAddress: Int = r_2.o(_cursor, "stamp_address")
            val _cursorIndexOfStampPeriod: Int = r_2.o(_cursor, "stamp_period")
            val _cursorIndexOfStampOpenStartDt: Int = r_2.o(_cursor,
                "stamp_open_start_dt")
            val _cursorIndexOfStampOpenEndDt: Int = r_2.o(_cursor, "stamp_open_end_dt")
            val _cursorIndexOfStampSpotData: Int = r_2.o(_cursor, "stamp_spot_data")
            val _cursorIndexOfStampTourType: Int = r_2.o(_cursor, "stamp_tour_type")
            val _cursorIndexOfStampIsSpotAcquisitionOrder: Int = r_2.o(_cursor,
                "stamp_is_spot_acquisition_order")
            val _cursorIndexOfStampIsReleased: Int = r_2.o(_cursor, "stamp_is_released")
            val _cursorIndexOfStampIsPrivate: Int = r_2.o(_cursor, "stamp_is_private")
            val _cursorIndexOfStampRallyMode: Int = r_2.o(_cursor, "stamp_rally_mode")
            val _cursorIndexOfStampImageZipUrl: Int = r_2.o(_cursor, "stamp_image_zip_url")
            val _cursorIndexOfStampImageUpdateDt: Int = r_2.o(_cursor,
                "stamp_image_update_dt")
            val _cursorIndexOfStampBackgroundImageName: Int = r_2.o(_cursor,
                "stamp_background_image_name")
            val _cursorIndexOfStampListFontColor: Int = r_2.o(_cursor,
                "stamp_list_font_color")
            val _cursorIndexOfPrice: Int = r_2.o(_cursor, "price")
            val _cursorIndexOfTax: Int = r_2.o(_cursor, "tax")
            val _cursorIndexOfIsJoining: Int = r_2.o(_cursor, "is_joining")
            val _cursorIndexOfIsSuspending: Int = r_2.o(_cursor, "is_suspending")
            val _cursorIndexOfIsPurchased: Int = r_2.o(_cursor, "is_purchased")
            val _cursorIndexOfLastUpdateDt: Int = r_2.o(_cursor, "last_update_dt")
            val _cursorIndexOfRecommend: Int = r_2.o(_cursor, "recommend")
            val _cursorIndexOfSortIdx: Int = r_2.o(_cursor, "sort_idx")
            val _cursorIndexOfIsLogicalDeleted: Int = r_2.o(_cursor, "is_logical_deleted")
            // The detail_ columns from here to detail_transportation_flag form one group, and all
            // of them are tested below to decide whether a DetailRoom is built.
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
            // The prize group has 15 columns. is_prize_purchased has no prize_ prefix but still
            // belongs to this group and must stay in both the null test and the PrizeRoom
            // arguments.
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
            val _cursorIndexOfLimitedIsPurchased: Int = r_2.o(_cursor,
                "limited_is_purchased")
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
            // withtour_info_id is the only column behind TourSetRoom, so that object depends on
            // this one value alone.
            val _cursorIndexOfWithtourInfoId: Int = r_2.o(_cursor, "withtour_info_id")
            val _cursorIndexOfWifiTourText: Int = r_2.o(_cursor, "wifi_tour_text")
            val _cursorIndexOfWifiSpotText: Int = r_2.o(_cursor, "wifi_spot_text")
            val _cursorIndexOfWifiLicenseUrl: Int = r_2.o(_cursor, "wifi_license_url")
            val _cursorIndexOfWifiLicenseUrlLabel: Int = r_2.o(_cursor,
                "wifi_license_url_label")
            // The list is pre-sized to the cursor's row count. An empty table yields an empty
            // list, never null.
            val _result: MutableList<TourRoom> = ArrayList<TourRoom>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: TourRoom
              val _tmpStamp_rally_id: String?
              if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
                _tmpStamp_rally_id = null
              } else {
                _tmpStamp_rally_id = _cursor.getString(_cursorIndexOfStampRallyId)
              }
              val _tmpStamp_public_id: String?
              if (_cursor.isNull(_cursorIndexOfStampPublicId)) {
                _tmpStamp_public_id = null
              } else {
                _tmpStamp_public_id = _cursor.getString(_cursorIndexOfStampPublicId)
              }
              val _tmpStamp_check_cd: String?
              if (_cursor.isNull(_cursorIndexOfStampCheckCd)) {
                _tmpStamp_check_cd = null
              } else {
                _tmpStamp_check_cd = _cursor.getString(_cursorIndexOfStampCheckCd)
              }
              val _tmpStamp_check_cd2: String?
              if (_cursor.isNull(_cursorIndexOfStampCheckCd2)) {
                _tmpStamp_check_cd2 = null
              } else {
                _tmpStamp_check_cd2 = _cursor.getString(_cursorIndexOfStampCheckCd2)
              }
              val _tmpStamp_is_maintenance: Int?
              if (_cursor.isNull(_cursorIndexOfStampIsMaintenance)) {
                _tmpStamp_is_maintenance = null
              } else {
                _tmpStamp_is_maintenance = _cursor.getInt(_cursorIndexOfStampIsMaintenance)
              }
              val _tmpStamp_is_required_stamp: Int?
              if (_cursor.isNull(_cursorIndexOfStampIsRequiredStamp)) {
                _tmpStamp_is_required_stamp = null
              } else {
                _tmpStamp_is_required_stamp = _cursor.getInt(_cursorIndexOfStampIsRequiredStamp)
              }
              val _tmpStamp_must_acquisition_count: Int?
              if (_cursor.isNull(_cursorIndexOfStampMustAcquisitionCount)) {
                _tmpStamp_must_acquisition_count = null
              } else {
                _tmpStamp_must_acquisition_count = _cursor.getInt(_cursorIndexOfStampMustAcquisitionCount)
              }
              val _tmpStamp_status: Int?
              if (_cursor.isNull(_cursorIndexOfStampStatus)) {
                _tmpStamp_status = null
              } else {
                _tmpStamp_status = _cursor.getInt(_cursorIndexOfStampStatus)
              }
              val _tmpStamp_image_url: String?
              if (_cursor.isNull(_cursorIndexOfStampImageUrl)) {
                _tmpStamp_image_url = null
              } else {
                _tmpStamp_image_url = _cursor.getString(_cursorIndexOfStampImageUrl)
              }
              val _tmpStamp_title: String?
              if (_cursor.isNull(_cursorIndexOfStampTitle)) {
                _tmpStamp_title = null
              } else {
                _tmpStamp_title = _cursor.getString(_cursorIndexOfStampTitle)
              }
              val _tmpStamp_address: String?
              if (_cursor.isNull(_cursorIndexOfStampAddress)) {
                _tmpStamp_address = null
              } else {
                _tmpStamp_address = _cursor.getString(_cursorIndexOfStampAddress)
              }
              val _tmpStamp_period: String?
              if (_cursor.isNull(_cursorIndexOfStampPeriod)) {
                _tmpStamp_period = null
              } else {
                _tmpStamp_period = _cursor.getString(_cursorIndexOfStampPeriod)
              }
              val _tmpStamp_open_start_dt: String?
              if (_cursor.isNull(_cursorIndexOfStampOpenStartDt)) {
                _tmpStamp_open_start_dt = null
              } else {
                _tmpStamp_open_start_dt = _cursor.getString(_cursorIndexOfStampOpenStartDt)
              }
              val _tmpStamp_open_end_dt: String?
              if (_cursor.isNull(_cursorIndexOfStampOpenEndDt)) {
                _tmpStamp_open_end_dt = null
              } else {
                _tmpStamp_open_end_dt = _cursor.getString(_cursorIndexOfStampOpenEndDt)
              }
              // The spot data is read as raw text, possibly null, and handed whole to toSpotList.
              // How null or malformed text is treated is decided there, not here.
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfStampSpotData)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfStampSpotData)
              }
              val _tmpStamp_spot_data = __converters.toSpotList(_tmp)
              val _tmpStamp_tour_type: String?
              if (_cursor.isNull(_cursorIndexOfStampTourType)) {
                _tmpStamp_tour_type = null
              } else {
                _tmpStamp_tour_type = _cursor.getString(_cursorIndexOfStampTourType)
              }
              val _tmpStamp_is_spot_acquisition_order: String?
              if (_cursor.isNull(_cursorIndexOfStampIsSpotAcquisitionOrder)) {
                _tmpStamp_is_spot_acquisition_order = null
              } else {
                _tmpStamp_is_spot_acquisition_order = _cursor.getString(_cursorIndexOfStampIsSpotAcquisitionOrder)
              }
              val _tmpStamp_is_released: Int?
              if (_cursor.isNull(_cursorIndexOfStampIsReleased)) {
                _tmpStamp_is_released = null
              } else {
                _tmpStamp_is_released = _cursor.getInt(_cursorIndexOfStampIsReleased)
              }
              val _tmpStamp_is_private: Int?
              if (_cursor.isNull(_cursorIndexOfStampIsPrivate)) {
                _tmpStamp_is_private = null
              } else {
                _tmpStamp_is_private = _cursor.getInt(_cursorIndexOfStampIsPrivate)
              }
              val _tmpStamp_rally_mode: String?
              if (_cursor.isNull(_cursorIndexOfStampRallyMode)) {
                _tmpStamp_rally_mode = null
              } else {
                _tmpStamp_rally_mode = _cursor.getString(_cursorIndexOfStampRallyMode)
              }
              val _tmpStamp_image_zip_url: String?
              if (_cursor.isNull(_cursorIndexOfStampImageZipUrl)) {
                _tmpStamp_image_zip_url = null
              } else {
                _tmpStamp_image_zip_url = _cursor.getString(_cursorIndexOfStampImageZipUrl)
              }
              val _tmpStamp_image_update_dt: String?
              if (_cursor.isNull(_cursorIndexOfStampImageUpdateDt)) {
                _tmpStamp_image_update_dt = null
              } else {
                _tmpStamp_image_update_dt = _cursor.getString(_cursorIndexOfStampImageUpdateDt)
              }
              val _tmpStamp_background_image_name: String?
              if (_cursor.isNull(_cursorIndexOfStampBackgroundImageName)) {
                _tmpStamp_background_image_name = null
              } else {
                _tmpStamp_background_image_name = _cursor.getString(_cursorIndexOfStampBackgroundImageName)
              }
              val _tmpStamp_list_font_color: String?
              if (_cursor.isNull(_cursorIndexOfStampListFontColor)) {
                _tmpStamp_list_font_color = null
              } else {
                _tmpStamp_list_font_color = _cursor.getString(_cursorIndexOfStampListFontColor)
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
              val _tmpIs_joining: String?
              if (_cursor.isNull(_cursorIndexOfIsJoining)) {
                _tmpIs_joining = null
              } else {
                _tmpIs_joining = _cursor.getString(_cursorIndexOfIsJoining)
              }
              val _tmpIs_suspending: String?
              if (_cursor.isNull(_cursorIndexOfIsSuspending)) {
                _tmpIs_suspending = null
              } else {
                _tmpIs_suspending = _cursor.getString(_cursorIndexOfIsSuspending)
              }
              val _tmpIs_purchased: String?
              if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                _tmpIs_purchased = null
              } else {
                _tmpIs_purchased = _cursor.getString(_cursorIndexOfIsPurchased)
              }
              val _tmpLast_update_dt: String?
              if (_cursor.isNull(_cursorIndexOfLastUpdateDt)) {
                _tmpLast_update_dt = null
              } else {
                _tmpLast_update_dt = _cursor.getString(_cursorIndexOfLastUpdateDt)
              }
              // The recommend column, like the spot data, is stored as text and converted to a
              // list by toRecommendList, which also receives null unchanged.
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfRecommend)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfRecommend)
              }
              val _tmpRecommend = __converters.toRecommendList(_tmp_1)
              val _tmpSort_idx: Int?
              if (_cursor.isNull(_cursorIndexOfSortIdx)) {
                _tmpSort_idx = null
              } else {
                _tmpSort_idx = _cursor.getInt(_cursorIndexOfSortIdx)
              }
              // Unlike every other column, this one has no null check and always yields a non-null
              // Boolean. Any nonzero integer counts as true, for example 2 gives true and 0 gives
              // false.
              val _tmpIs_logical_deleted: Boolean
              _tmpIs_logical_deleted = _cursor.getInt(_cursorIndexOfIsLogicalDeleted) != 0
              // Each embedded object stays null when all of its columns are null.
              val _tmpDetail: DetailRoom?
              if (_cursor.isNull(_cursorIndexOfDetailId) && _cursor.isNull(_cursorIndexOfDetailSiteUrlName) && _cursor.isNull(_cursorIndexOfDetailSiteUrl) && _cursor.isNull(_cursorIndexOfDetailContactUrlName) && _cursor.isNull(_cursorIndexOfDetailContactUrl) && _cursor.isNull(_cursorIndexOfDetailImageUrl) && _cursor.isNull(_cursorIndexOfDetailCompany) && _cursor.isNull(_cursorIndexOfDetailTel) && _cursor.isNull(_cursorIndexOfDetailText) && _cursor.isNull(_cursorIndexOfDetailMovieId) && _cursor.isNull(_cursorIndexOfDetailMovieUrl) && _cursor.isNull(_cursorIndexOfDetailMovieAutoplay) && _cursor.isNull(_cursorIndexOfDetailRequiredHour) && _cursor.isNull(_cursorIndexOfDetailRequiredMin) && _cursor.isNull(_cursorIndexOfDetailTransportationFlag)) {
                _tmpDetail = null
              } else {
                val _tmpId: Int?
                if (_cursor.isNull(_cursorIndexOfDetailId)) {
                  _tmpId = null
                } else {
                  _tmpId = _cursor.getInt(_cursorIndexOfDetailId)
                }
                val _tmpSite_url_name: String?
                if (_cursor.isNull(_cursorIndexOfDetailSiteUrlName)) {
                  _tmpSite_url_name = null
                } else {
                  _tmpSite_url_name = _cursor.getString(_cursorIndexOfDetailSiteUrlName)
                }
                val _tmpSite_url: String?
                if (_cursor.isNull(_cursorIndexOfDetailSiteUrl)) {
                  _tmpSite_url = null
                } else {
                  _tmpSite_url = _cursor.getString(_cursorIndexOfDetailSiteUrl)
                }
                val _tmpContact_url_name: String?
                if (_cursor.isNull(_cursorIndexOfDetailContactUrlName)) {
                  _tmpContact_url_name = null
                } else {
                  _tmpContact_url_name = _cursor.getString(_cursorIndexOfDetailContactUrlName)
                }
                val _tmpContact_url: String?
                if (_cursor.isNull(_cursorIndexOfDetailContactUrl)) {
                  _tmpContact_url = null
                } else {
                  _tmpContact_url = _cursor.getString(_cursorIndexOfDetailContactUrl)
                }
                val _tmpImage_url: String?
                if (_cursor.isNull(_cursorIndexOfDetailImageUrl)) {
                  _tmpImage_url = null
                } else {
                  _tmpImage_url = _cursor.getString(_cursorIndexOfDetailImageUrl)
                }
                val _tmpCompany: String?
                if (_cursor.isNull(_cursorIndexOfDetailCompany)) {
                  _tmpCompany = null
                } else {
                  _tmpCompany = _cursor.getString(_cursorIndexOfDetailCompany)
                }
                val _tmpTel: String?
                if (_cursor.isNull(_cursorIndexOfDetailTel)) {
                  _tmpTel = null
                } else {
                  _tmpTel = _cursor.getString(_cursorIndexOfDetailTel)
                }
                val _tmpText: String?
                if (_cursor.isNull(_cursorIndexOfDetailText)) {
                  _tmpText = null
                } else {
                  _tmpText = _cursor.getString(_cursorIndexOfDetailText)
                }
                val _tmpMovie_id: String?
                if (_cursor.isNull(_cursorIndexOfDetailMovieId)) {
                  _tmpMovie_id = null
                } else {
                  _tmpMovie_id = _cursor.getString(_cursorIndexOfDetailMovieId)
                }
                val _tmpMovie_url: String?
                if (_cursor.isNull(_cursorIndexOfDetailMovieUrl)) {
                  _tmpMovie_url = null
                } else {
                  _tmpMovie_url = _cursor.getString(_cursorIndexOfDetailMovieUrl)
                }
                val _tmpMovie_autoplay: String?
                if (_cursor.isNull(_cursorIndexOfDetailMovieAutoplay)) {
                  _tmpMovie_autoplay = null
                } else {
                  _tmpMovie_autoplay = _cursor.getString(_cursorIndexOfDetailMovieAutoplay)
                }
                val _tmpRequired_hour: Int?
                if (_cursor.isNull(_cursorIndexOfDetailRequiredHour)) {
                  _tmpRequired_hour = null
                } else {
                  _tmpRequired_hour = _cursor.getInt(_cursorIndexOfDetailRequiredHour)
                }
                val _tmpRequired_min: Int?
                if (_cursor.isNull(_cursorIndexOfDetailRequiredMin)) {
                  _tmpRequired_min = null
                } else {
                  _tmpRequired_min = _cursor.getInt(_cursorIndexOfDetailRequiredMin)
                }
                val _tmpTransportation_flag: String?
                if (_cursor.isNull(_cursorIndexOfDetailTransportationFlag)) {
                  _tmpTransportation_flag = null
                } else {
                  _tmpTransportation_flag = _cursor.getString(_cursorIndexOfDetailTransportationFlag)
                }
                // Arguments are positional, so this order must match the DetailRoom constructor.
                // Reordering the constructor's parameters without changing this line would
                // silently swap values of the same type.
                _tmpDetail = DetailRoom(_tmpId,_tmpSite_url_name,_tmpSite_url,_tmpContact_url_name,_tmpContact_url,_tmpImage_url,_tmpCompany,_tmpTel,_tmpText,_tmpMovie_id,_tmpMovie_url,_tmpMovie_autoplay,_tmpRequired_hour,_tmpRequired_min,_tmpTransportation_flag)
              }
              val _tmpPrize: PrizeRoom?
              if (_cursor.isNull(_cursorIndexOfPrizeId) && _cursor.isNull(_cursorIndexOfPrizeAcquisitionMode) && _cursor.isNull(_cursorIndexOfPrizeImageUrl) && _cursor.isNull(_cursorIndexOfPrizeExpirationText) && _cursor.isNull(_cursorIndexOfPrizePlaceNm) && _cursor.isNull(_cursorIndexOfPrizeText) && _cursor.isNull(_cursorIndexOfPrizeTitle) && _cursor.isNull(_cursorIndexOfPrizePasscode) && _cursor.isNull(_cursorIndexOfPrizeAcquisitionDt) && _cursor.isNull(_cursorIndexOfPrizeStatus) && _cursor.isNull(_cursorIndexOfPrizePrizeUrl) && _cursor.isNull(_cursorIndexOfPrizePrice) && _cursor.isNull(_cursorIndexOfPrizeTax) && _cursor.isNull(_cursorIndexOfIsPrizePurchased) && _cursor.isNull(_cursorIndexOfPrizeIsWebview)) {
                _tmpPrize = null
              } else {
                val _tmpF_id: Int?
                if (_cursor.isNull(_cursorIndexOfPrizeId)) {
                  _tmpF_id = null
                } else {
                  _tmpF_id = _cursor.getInt(_cursorIndexOfPrizeId)
                }
                val _tmpAcquisition_mode: String?
                if (_cursor.isNull(_cursorIndexOfPrizeAcquisitionMode)) {
                  _tmpAcquisition_mode = null
                } else {
                  _tmpAcquisition_mode = _cursor.getString(_cursorIndexOfPrizeAcquisitionMode)
                }
                val _tmpF_image_url: String?
                if (_cursor.isNull(_cursorIndexOfPrizeImageUrl)) {
                  _tmpF_image_url = null
                } else {
                  _tmpF_image_url = _cursor.getString(_cursorIndexOfPrizeImageUrl)
                }
                val _tmpExpiration_text: String?
                if (_cursor.isNull(_cursorIndexOfPrizeExpirationText)) {
                  _tmpExpiration_text = null
                } else {
                  _tmpExpiration_text = _cursor.getString(_cursorIndexOfPrizeExpirationText)
                }
                val _tmpPlace_nm: String?
                if (_cursor.isNull(_cursorIndexOfPrizePlaceNm)) {
                  _tmpPlace_nm = null
                } else {
                  _tmpPlace_nm = _cursor.getString(_cursorIndexOfPrizePlaceNm)
                }
                val _tmpF_text: String?
                if (_cursor.isNull(_cursorIndexOfPrizeText)) {
                  _tmpF_text = null
                } else {
                  _tmpF_text = _cursor.getString(_cursorIndexOfPrizeText)
                }
                val _tmpF_title: String?
                if (_cursor.isNull(_cursorIndexOfPrizeTitle)) {
                  _tmpF_title = null
                } else {
                  _tmpF_title = _cursor.getString(_cursorIndexOfPrizeTitle)
                }
                val _tmpPasscode: String?
                if (_cursor.isNull(_cursorIndexOfPrizePasscode)) {
                  _tmpPasscode = null
                } else {
                  _tmpPasscode = _cursor.getString(_cursorIndexOfPrizePasscode)
                }
                val _tmpAcquisition_dt: String?
                if (_cursor.isNull(_cursorIndexOfPrizeAcquisitionDt)) {
                  _tmpAcquisition_dt = null
                } else {
                  _tmpAcquisition_dt = _cursor.getString(_cursorIndexOfPrizeAcquisitionDt)
                }
                val _tmpF_status: Int?
                if (_cursor.isNull(_cursorIndexOfPrizeStatus)) {
                  _tmpF_status = null
                } else {
                  _tmpF_status = _cursor.getInt(_cursorIndexOfPrizeStatus)
                }
                val _tmpPrize_url: String?
                if (_cursor.isNull(_cursorIndexOfPrizePrizeUrl)) {
                  _tmpPrize_url = null
                } else {
                  _tmpPrize_url = _cursor.getString(_cursorIndexOfPrizePrizeUrl)
                }
                val _tmpF_price: String?
                if (_cursor.isNull(_cursorIndexOfPrizePrice)) {
                  _tmpF_price = null
                } else {
                  _tmpF_price = _cursor.getString(_cursorIndexOfPrizePrice)
                }
                val _tmpF_tax: String?
                if (_cursor.isNull(_cursorIndexOfPrizeTax)) {
                  _tmpF_tax = null
                } else {
                  _tmpF_tax = _cursor.getString(_cursorIndexOfPrizeTax)
                }
                val _tmpIs_purchased_1: String?
                if (_cursor.isNull(_cursorIndexOfIsPrizePurchased)) {
                  _tmpIs_purchased_1 = null
                } else {
                  _tmpIs_purchased_1 = _cursor.getString(_cursorIndexOfIsPrizePurchased)
                }
                val _tmpIs_webview: String?
                if (_cursor.isNull(_cursorIndexOfPrizeIsWebview)) {
                  _tmpIs_webview = null
                } else {
                  _tmpIs_webview = _cursor.getString(_cursorIndexOfPrizeIsWebview)
                }
                // Positional arguments must follow the PrizeRoom constructor order. Several
                // neighbouring parameters are all String?, so a swap would not fail to compile.
                _tmpPrize = PrizeRoom(_tmpF_id,_tmpAcquisition_mode,_tmpF_image_url,_tmpExpiration_text,_tmpPlace_nm,_tmpF_text,_tmpF_title,_tmpPasscode,_tmpAcquisition_dt,_tmpF_status,_tmpPrize_url,_tmpF_price,_tmpF_tax,_tmpIs_purchased_1,_tmpIs_webview)
              }
              val _tmpMap: MapRoom?
              if (_cursor.isNull(_cursorIndexOfMapId) && _cursor.isNull(_cursorIndexOfMapStatus) && _cursor.isNull(_cursorIndexOfMapImageUrl)) {
                _tmpMap = null
              } else {
                val _tmpF_id_1: Int?
                if (_cursor.isNull(_cursorIndexOfMapId)) {
                  _tmpF_id_1 = null
                } else {
                  _tmpF_id_1 = _cursor.getInt(_cursorIndexOfMapId)
                }
                val _tmpMap_status: Int?
                if (_cursor.isNull(_cursorIndexOfMapStatus)) {
                  _tmpMap_status = null
                } else {
                  _tmpMap_status = _cursor.getInt(_cursorIndexOfMapStatus)
                }
                val _tmpMap_image_url: String?
                if (_cursor.isNull(_cursorIndexOfMapImageUrl)) {
                  _tmpMap_image_url = null
                } else {
                  _tmpMap_image_url = _cursor.getString(_cursorIndexOfMapImageUrl)
                }
                _tmpMap = MapRoom(_tmpF_id_1,_tmpMap_status,_tmpMap_image_url)
              }
              val _tmpLimited_option: LimitedOptionRoom?
              if (_cursor.isNull(_cursorIndexOfLimitedId) && _cursor.isNull(_cursorIndexOfLimitedIsOpen) && _cursor.isNull(_cursorIndexOfLimitedPrice) && _cursor.isNull(_cursorIndexOfLimitedTax) && _cursor.isNull(_cursorIndexOfLimitedIsPurchased)) {
                _tmpLimited_option = null
              } else {
                val _tmpF_id_2: Int?
                if (_cursor.isNull(_cursorIndexOfLimitedId)) {
                  _tmpF_id_2 = null
                } else {
                  _tmpF_id_2 = _cursor.getInt(_cursorIndexOfLimitedId)
                }
                val _tmpIs_open: String?
                if (_cursor.isNull(_cursorIndexOfLimitedIsOpen)) {
                  _tmpIs_open = null
                } else {
                  _tmpIs_open = _cursor.getString(_cursorIndexOfLimitedIsOpen)
                }
                val _tmpF_price_1: String?
                if (_cursor.isNull(_cursorIndexOfLimitedPrice)) {
                  _tmpF_price_1 = null
                } else {
                  _tmpF_price_1 = _cursor.getString(_cursorIndexOfLimitedPrice)
                }
                val _tmpF_tax_1: String?
                if (_cursor.isNull(_cursorIndexOfLimitedTax)) {
                  _tmpF_tax_1 = null
                } else {
                  _tmpF_tax_1 = _cursor.getString(_cursorIndexOfLimitedTax)
                }
                val _tmpIs_purchased_2: String?
                if (_cursor.isNull(_cursorIndexOfLimitedIsPurchased)) {
                  _tmpIs_purchased_2 = null
                } else {
                  _tmpIs_purchased_2 = _cursor.getString(_cursorIndexOfLimitedIsPurchased)
                }
                _tmpLimited_option = LimitedOptionRoom(_tmpF_id_2,_tmpIs_open,_tmpF_price_1,_tmpF_tax_1,_tmpIs_purchased_2)
              }
              val _tmpPhoto_book: IxriTraRoom?
              if (_cursor.isNull(_cursorIndexOfIxritraId) && _cursor.isNull(_cursorIndexOfIxritraIsPurchased) && _cursor.isNull(_cursorIndexOfIxritraPrice) && _cursor.isNull(_cursorIndexOfIxritraPriceHardCover) && _cursor.isNull(_cursorIndexOfIxritraShippingCost) && _cursor.isNull(_cursorIndexOfIxritraTax) && _cursor.isNull(_cursorIndexOfIxritraMakeInterval) && _cursor.isNull(_cursorIndexOfIxritraLastGenerated)) {
                _tmpPhoto_book = null
              } else {
                val _tmpF_id_3: Int?
                if (_cursor.isNull(_cursorIndexOfIxritraId)) {
                  _tmpF_id_3 = null
                } else {
                  _tmpF_id_3 = _cursor.getInt(_cursorIndexOfIxritraId)
                }
                val _tmpIs_purchase: String?
                if (_cursor.isNull(_cursorIndexOfIxritraIsPurchased)) {
                  _tmpIs_purchase = null
                } else {
                  _tmpIs_purchase = _cursor.getString(_cursorIndexOfIxritraIsPurchased)
                }
                val _tmpF_price_2: String?
                if (_cursor.isNull(_cursorIndexOfIxritraPrice)) {
                  _tmpF_price_2 = null
                } else {
                  _tmpF_price_2 = _cursor.getString(_cursorIndexOfIxritraPrice)
                }
                val _tmpPrice_hard_cover: String?
                if (_cursor.isNull(_cursorIndexOfIxritraPriceHardCover)) {
                  _tmpPrice_hard_cover = null
                } else {
                  _tmpPrice_hard_cover = _cursor.getString(_cursorIndexOfIxritraPriceHardCover)
                }
                val _tmpShipping_cost: String?
                if (_cursor.isNull(_cursorIndexOfIxritraShippingCost)) {
                  _tmpShipping_cost = null
                } else {
                  _tmpShipping_cost = _cursor.getString(_cursorIndexOfIxritraShippingCost)
                }
                val _tmpF_tax_2: String?
                if (_cursor.isNull(_cursorIndexOfIxritraTax)) {
                  _tmpF_tax_2 = null
                } else {
                  _tmpF_tax_2 = _cursor.getString(_cursorIndexOfIxritraTax)
                }
                val _tmpMake_interval: String?
                if (_cursor.isNull(_cursorIndexOfIxritraMakeInterval)) {
                  _tmpMake_interval = null
                } else {
                  _tmpMake_interval = _cursor.getString(_cursorIndexOfIxritraMakeInterval)
                }
                val _tmpLast_generated: String?
                if (_cursor.isNull(_cursorIndexOfIxritraLastGenerated)) {
                  _tmpLast_generated = null
                } else {
                  _tmpLast_generated = _cursor.getString(_cursorIndexOfIxritraLastGenerated)
                }
                _tmpPhoto_book = IxriTraRoom(_tmpF_id_3,_tmpIs_purchase,_tmpF_price_2,_tmpPrice_hard_cover,_tmpShipping_cost,_tmpF_tax_2,_tmpMake_interval,_tmpLast_generated)
              }
              val _tmpGps_settings: GpsSettingsRoom?
              if (_cursor.isNull(_cursorIndexOfGpsId) && _cursor.isNull(_cursorIndexOfGpsIsBackground) && _cursor.isNull(_cursorIndexOfGpsCalcInterval)) {
                _tmpGps_settings = null
              } else {
                val _tmpF_id_4: Int?
                if (_cursor.isNull(_cursorIndexOfGpsId)) {
                  _tmpF_id_4 = null
                } else {
                  _tmpF_id_4 = _cursor.getInt(_cursorIndexOfGpsId)
                }
                val _tmpIs_background: String?
                if (_cursor.isNull(_cursorIndexOfGpsIsBackground)) {
                  _tmpIs_background = null
                } else {
                  _tmpIs_background = _cursor.getString(_cursorIndexOfGpsIsBackground)
                }
                val _tmpCalc_interval: String?
                if (_cursor.isNull(_cursorIndexOfGpsCalcInterval)) {
                  _tmpCalc_interval = null
                } else {
                  _tmpCalc_interval = _cursor.getString(_cursorIndexOfGpsCalcInterval)
                }
                _tmpGps_settings = GpsSettingsRoom(_tmpF_id_4,_tmpIs_background,_tmpCalc_interval)
              }
              val _tmpWithtour_set: TourSetRoom?
              if (!(_cursor.isNull(_cursorIndexOfWithtourInfoId))) {
                val _tmpInfo_id: String?
                if (_cursor.isNull(_cursorIndexOfWithtourInfoId)) {
                  _tmpInfo_id = null
                } else {
                  _tmpInfo_id = _cursor.getString(_cursorIndexOfWithtourInfoId)
                }
                _tmpWithtour_set = TourSetRoom(_tmpInfo_id)
              } else {
                _tmpWithtour_set = null
              }
              val _tmpWifi_info: WifiRoom?
              if (_cursor.isNull(_cursorIndexOfWifiTourText) && _cursor.isNull(_cursorIndexOfWifiSpotText) && _cursor.isNull(_cursorIndexOfWifiLicenseUrl) && _cursor.isNull(_cursorIndexOfWifiLicenseUrlLabel)) {
                _tmpWifi_info = null
              } else {
                val _tmpTour_text: String?
                if (_cursor.isNull(_cursorIndexOfWifiTourText)) {
                  _tmpTour_text = null
                } else {
                  _tmpTour_text = _cursor.getString(_cursorIndexOfWifiTourText)
                }
                val _tmpSpot_text: String?
                if (_cursor.isNull(_cursorIndexOfWifiSpotText)) {
                  _tmpSpot_text = null
                } else {
                  _tmpSpot_text = _cursor.getString(_cursorIndexOfWifiSpotText)
                }
                val _tmpLicense_url: String?
                if (_cursor.isNull(_cursorIndexOfWifiLicenseUrl)) {
                  _tmpLicense_url = null
                } else {
                  _tmpLicense_url = _cursor.getString(_cursorIndexOfWifiLicenseUrl)
                }
                val _tmpLicense_url_label: String?
                if (_cursor.isNull(_cursorIndexOfWifiLicenseUrlLabel)) {
                  _tmpLicense_url_label = null
                } else {
                  _tmpLicense_url_label = _cursor.getString(_cursorIndexOfWifiLicenseUrlLabel)
                }
                _tmpWifi_info = WifiRoom(_tmpTour_text,_tmpSpot_text,_tmpLicense_url,_tmpLicense_url_label)
              }
              // TourRoom takes 41 positional arguments in which the embedded objects are
              // interleaved with plain columns: detail, prize and map come before price and tax,
              // and last_update_dt comes after gps settings. Each value must stay at its declared
              // position.
              _item = TourRoom(_tmpStamp_rally_id,_tmpStamp_public_id,_tmpStamp_check_cd,_tmpStamp_check_cd2,_tmpStamp_is_maintenance,_tmpStamp_is_required_stamp,_tmpStamp_must_acquisition_count,_tmpStamp_status,_tmpStamp_image_url,_tmpStamp_title,_tmpStamp_address,_tmpStamp_period,_tmpStamp_open_start_dt,_tmpStamp_open_end_dt,_tmpStamp_spot_data,_tmpStamp_tour_type,_tmpStamp_is_spot_acquisition_order,_tmpStamp_is_released,_tmpStamp_is_private,_tmpStamp_rally_mode,_tmpStamp_image_zip_url,_tmpStamp_image_update_dt,_tmpStamp_background_image_name,_tmpStamp_list_font_color,_tmpDetail,_tmpPrize,_tmpMap,_tmpPrice,_tmpTax,_tmpIs_joining,_tmpIs_suspending,_tmpIs_purchased,_tmpLimited_option,_tmpPhoto_book,_tmpGps_settings,_tmpLast_update_dt,_tmpRecommend,_tmpSort_idx,_tmpIs_logical_deleted,_tmpWithtour_set,_tmpWifi_info)
              _result.add(_item)
            }
            // This is called only after every row has been mapped. If any read or conversion
            // throws, it is skipped, while the finally blocks still close the cursor and then call
            // k().
            __db.o()
            return _result
          } finally {
            // The cursor is closed before the transaction is ended because the inner finally
            // completes first. Both run on success and on failure.
            _cursor.close()
          }
        } finally {
          __db.k()
        }
      }

      // The statement is released only when this callable is finalized, so its lifetime follows
      // the callable's and not any single run of call().
      protected fun finalize() {
        _statement.h()
      }
    })
  }
}
