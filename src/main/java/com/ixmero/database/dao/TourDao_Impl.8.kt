package com.ixmero.database.dao

import android.database.Cursor

import com.ixmero.database.model.tour.DetailRoom
import com.ixmero.database.model.tour.GpsSettingsRoom
import com.ixmero.database.model.tour.LimitedOptionRoom
import com.ixmero.database.model.tour.MapRoom
import com.ixmero.database.model.tour.IxriTraRoom
import com.ixmero.database.model.tour.PrizeRoom
import com.ixmero.database.model.tour.RecommendRoom
import com.ixmero.database.model.tour.SpotDataRoom
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.database.model.tour.TourSetRoom
import com.ixmero.database.model.tour.WifiRoom
import com.ixmero.database.model.tour.partial.TourDetailRoom

import java.util.concurrent.Callable

import p5.CursorUtil

import pm.DBUtil

import rs.Completable
import rs.Single

import y4.RoomSQLiteQuery

import tl.RxRoom

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class TourDao_Impl : TourDao {
  override fun saveSpots(spots: Iterable<SpotDataRoom>): Completable = at.f(object :
      Callable<Void?> {
    override fun call(): Void? {
      // The spots are inserted in one transaction, so a failure part way rolls back every row of
      // this call and the Completable fails.
      __db.beginTransaction()
      try {
        __insertionAdapterOfSpotDataRoom.insert(spots)
        // Without this mark, endTransaction rolls back, so it must come after every insert has
        // succeeded.
        __db.setTransactionSuccessful()
      } finally {
        // This sits in finally so the transaction is closed even when an insert throws. A failed
        // insert is rolled back rather than left open.
        __db.endTransaction()
      }
      return null
    }
  }, 0)

  /**
   * This follows the same all-or-nothing transaction pattern as saveSpots, applied to the
   * recommend rows.
   */
  override fun saveTab(tab: List<RecommendRoom>): Completable = at.f(object :
      Callable<Void?> {
    override fun call(): Void? {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRecommendRoom.insert(tab)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
      return null
    }
  }, 0)

  /**
   * A single TourDetailRoom is written through the adapter that maps it onto the tour table,
   * inside its own transaction.
   */
  override fun saveTour(tour: TourDetailRoom): Completable = at.f(object :
      Callable<Void?> {
    override fun call(): Void? {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTourDetailRoomAsTourRoom.insert(tour)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
      return null
    }
  }, 0)

  /**
   * This returns every tour row whose stamp_check_cd equals the code. No match gives an empty
   * list, not an error.
   */
  override fun searchTourByCode(code: String?): Single<List<TourRoom>> {
    // The statement and its argument are built once, outside the Callable. Every subscription to
    // the returned Single reruns the query with the same bound code.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.d(1, "SELECT * FROM tour WHERE stamp_check_cd = ?")
    var _argIndex: Int = 1
    // A null code is bound as SQL NULL. In SQLite, "= NULL" matches no row, so a null code always
    // yields an empty list.
    if (code == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, code)
    }
    return RxRoom.createSingle(object : Callable<List<TourRoom>>
        {
      override fun call(): List<TourRoom> {
        // The query runs inside call(), so it runs on each subscription rather than when
        // searchTourByCode is called.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          // Each column is looked up by name, and a missing name throws. Renaming a column in the
          // schema without changing these strings fails at read time.
          val _cursorIndexOfStampRallyId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_rally_id")
          val _cursorIndexOfStampPublicId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_public_id")
          val _cursorIndexOfStampCheckCd: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_check_cd")
          val _cursorIndexOfStampCheckCd2: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_check_cd2")
          val _cursorIndexOfStampIsMaintenance: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_is_maintenance")
          val _cursorIndexOfStampIsRequiredStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_is_required_stamp")
          val _cursorIndexOfStampMustAcquisitionCount: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_must_acquisition_count")
          val _cursorIndexOfStampStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_status")
          val _cursorIndexOfStampImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_image_url")
          val _cursorIndexOfStampTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_title")
          val _cursorIndexOfStampAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_address")
          val _cursorIndexOfStampPeriod: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_period")
          val _cursorIndexOfStampOpenStartDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_open_start_dt")
          val _cursorIndexOfStampOpenEndDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_open_end_dt")
          val _cursorIndexOfStampSpotData: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_spot_data")
          val _cursorIndexOfStampTourType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_tour_type")
          val _cursorIndexOfStampIsSpotAcquisitionOrder: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_spot_acquisition_order")
          val _cursorIndexOfStampIsReleased: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_is_released")
          val _cursorIndexOfStampIsPrivate: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_is_private")
          val _cursorIndexOfStampRallyMode: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_rally_mode")
          val _cursorIndexOfStampImageZipUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_image_zip_url")
          val _cursorIndexOfStampImageUpdateDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_image_update_dt")
          val _cursorIndexOfStampBackgroundImageName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_background_image_name")
          val _cursorIndexOfStampListFontColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_list_font_color")
          val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tax")
          val _cursorIndexOfIsJoining: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joining")
          val _cursorIndexOfIsSuspending: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "is_suspending")
          val _cursorIndexOfIsPurchased: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "is_purchased")
          val _cursorIndexOfLastUpdateDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "last_update_dt")
          val _cursorIndexOfRecommend: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend")
          val _cursorIndexOfSortIdx: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_idx")
          val _cursorIndexOfIsLogicalDeleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "is_logical_deleted")
          // From here on, the columns of each embedded object carry a prefix, such as detail_,
          // prize_, map_, limited_, ixritra_, gps_, withtour_ and wifi_. The plain names map to
          // TourRoom's own fields.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_id")
          val _cursorIndexOfSiteUrlName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_site_url_name")
          val _cursorIndexOfSiteUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_site_url")
          val _cursorIndexOfContactUrlName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_contact_url_name")
          val _cursorIndexOfContactUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_contact_url")
          val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_image_url")
          val _cursorIndexOfCompany: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_company")
          val _cursorIndexOfTel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_tel")
          val _cursorIndexOfText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_text")
          val _cursorIndexOfMovieId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_movie_id")
          val _cursorIndexOfMovieUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_movie_url")
          val _cursorIndexOfMovieAutoplay: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_movie_autoplay")
          val _cursorIndexOfRequiredHour: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_required_hour")
          val _cursorIndexOfRequiredMin: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_required_min")
          val _cursorIndexOfTransportationFlag: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_transportation_flag")
          val _cursorIndexOfId_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_id")
          val _cursorIndexOfAcquisitionMode: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "prize_acquisition_mode")
          val _cursorIndexOfImageUrl_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "prize_image_url")
          val _cursorIndexOfExpirationText: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "prize_expiration_text")
          val _cursorIndexOfPlaceNm: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "prize_place_nm")
          val _cursorIndexOfText_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_text")
          val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_title")
          val _cursorIndexOfPasscode: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "prize_passcode")
          val _cursorIndexOfAcquisitionDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "prize_acquisition_dt")
          val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_status")
          val _cursorIndexOfPrizeUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "prize_prize_url")
          val _cursorIndexOfPrice_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_price")
          val _cursorIndexOfTax_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_tax")
          // This purchase column is named is_prize_purchased, not prize_is_purchased, so it breaks
          // the prefix pattern of the other prize columns.
          val _cursorIndexOfIsPurchased_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "is_prize_purchased")
          val _cursorIndexOfIsWebview: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "prize_is_webview")
          val _cursorIndexOfId_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id")
          val _cursorIndexOfStatus_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_status")
          val _cursorIndexOfImageUrl_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "map_image_url")
          val _cursorIndexOfId_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_id")
          val _cursorIndexOfIsOpen: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "limited_is_open")
          val _cursorIndexOfPrice_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "limited_price")
          val _cursorIndexOfTax_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_tax")
          val _cursorIndexOfIsPurchased_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "limited_is_purchased")
          val _cursorIndexOfId_4: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_id")
          val _cursorIndexOfIsPurchased_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_is_purchased")
          val _cursorIndexOfPrice_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_price")
          val _cursorIndexOfPriceHardCover: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_price_hard_cover")
          val _cursorIndexOfShippingCost: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_shipping_cost")
          val _cursorIndexOfTax_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_tax")
          val _cursorIndexOfMakeInterval: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_make_interval")
          val _cursorIndexOfLastGenerated: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_last_generated")
          val _cursorIndexOfId_5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_id")
          val _cursorIndexOfIsBackground: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "gps_is_background")
          val _cursorIndexOfCalcInterval: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "gps_calc_interval")
          val _cursorIndexOfInfoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "withtour_info_id")
          val _cursorIndexOfTourText: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "wifi_tour_text")
          val _cursorIndexOfSpotText: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "wifi_spot_text")
          val _cursorIndexOfLicenseUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "wifi_license_url")
          val _cursorIndexOfLicenseUrlLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "wifi_license_url_label")
          // The list is sized to the row count up front, so adding rows never grows it.
          val _result: MutableList<TourRoom> = ArrayList<TourRoom>(_cursor.getCount())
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
            val _tmpStampSpotData: String?
            if (_cursor.isNull(_cursorIndexOfStampSpotData)) {
              _tmpStampSpotData = null
            } else {
              _tmpStampSpotData = _cursor.getString(_cursorIndexOfStampSpotData)
            }
            // The spot data is stored as one text column and turned into a list by the converter.
            // A null column is passed through to the converter as null.
            val _tmpStampSpotData_1: List<SpotDataRoom>?
            _tmpStampSpotData_1 = __converters.toSpotDataList(_tmpStampSpotData)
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
              _tmpStampBackgroundImageName = _cursor.getString(_cursorIndexOfStampBackgroundImageName)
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
            // The recommend list is also stored as text and rebuilt by the converter, the same way
            // as the spot data.
            val _tmpRecommend_1: List<RecommendRoom>?
            _tmpRecommend_1 = __converters.toRecommendList(_tmpRecommend)
            val _tmpSortIdx: Int?
            if (_cursor.isNull(_cursorIndexOfSortIdx)) {
              _tmpSortIdx = null
            } else {
              _tmpSortIdx = _cursor.getInt(_cursorIndexOfSortIdx)
            }
            // This is the only field read without a null check, because it is a non-null Boolean.
            val _tmpIsLogicalDeleted: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsLogicalDeleted)
            // Any nonzero value counts as deleted. For example, 1 or 2 gives true and 0 gives
            // false.
            _tmpIsLogicalDeleted = _tmp != 0
            // An embedded object stays null when all of its columns are null.
            val _tmpDetail: DetailRoom?
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSiteUrlName) &&
                _cursor.isNull(_cursorIndexOfSiteUrl) &&
                _cursor.isNull(_cursorIndexOfContactUrlName) &&
                _cursor.isNull(_cursorIndexOfContactUrl) && _cursor.isNull(_cursorIndexOfImageUrl) &&
                _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfTel) &&
                _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMovieId) &&
                _cursor.isNull(_cursorIndexOfMovieUrl) &&
                _cursor.isNull(_cursorIndexOfMovieAutoplay) &&
                _cursor.isNull(_cursorIndexOfRequiredHour) &&
                _cursor.isNull(_cursorIndexOfRequiredMin) &&
                _cursor.isNull(_cursorIndexOfTransportationFlag))) {
              // A DetailRoom is built as soon as any one detail_ column is non-null. For example,
              // a row with only detail_tel set gives a DetailRoom with that number and null in the
              // other 14 fields.
              val _tmpId_1: Int?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_1 = null
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId)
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
              _tmpDetail = DetailRoom(_tmpId_1,_tmpSiteUrlName,_tmpSiteUrl,_tmpContactUrlName,_tmpContactUrl,_tmpImageUrl_1,_tmpCompany,_tmpTel,_tmpText,_tmpMovieId,_tmpMovieUrl,_tmpMovieAutoplay,_tmpRequiredHour,_tmpRequiredMin,_tmpTransportationFlag)
            } else {
              _tmpDetail = null
            }
            // The prize follows the same rule: all 15 prize columns null gives a null prize, and
            // one non-null column builds a PrizeRoom.
            val _tmpPrize: PrizeRoom?
            if (!(_cursor.isNull(_cursorIndexOfId_1) &&
                _cursor.isNull(_cursorIndexOfAcquisitionMode) &&
                _cursor.isNull(_cursorIndexOfImageUrl_1) &&
                _cursor.isNull(_cursorIndexOfExpirationText) &&
                _cursor.isNull(_cursorIndexOfPlaceNm) && _cursor.isNull(_cursorIndexOfText_1) &&
                _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPasscode) &&
                _cursor.isNull(_cursorIndexOfAcquisitionDt) && _cursor.isNull(_cursorIndexOfStatus)
                && _cursor.isNull(_cursorIndexOfPrizeUrl) && _cursor.isNull(_cursorIndexOfPrice_1) &&
                _cursor.isNull(_cursorIndexOfTax_1) && _cursor.isNull(_cursorIndexOfIsPurchased_1) &&
                _cursor.isNull(_cursorIndexOfIsWebview))) {
              val _tmpId_3: Int?
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_3 = null
              } else {
                _tmpId_3 = _cursor.getInt(_cursorIndexOfId_1)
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
              val _tmpTitle_1: String?
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle_1 = null
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle)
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
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus_1 = null
              } else {
                _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus)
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
              _tmpPrize = PrizeRoom(_tmpId_3,_tmpAcquisitionMode,_tmpImageUrl_2,_tmpExpirationText,_tmpPlaceNm,_tmpText_1,_tmpTitle_1,_tmpPasscode,_tmpAcquisitionDt,_tmpStatus_1,_tmpPrizeUrl,_tmpPrice_1,_tmpTax_1,_tmpIsPurchased_1,_tmpIsWebview)
            } else {
              _tmpPrize = null
            }
            // The test is written the other way round here, but the rule is the same: all three
            // map columns null gives a null map.
            val _tmpMap: MapRoom?
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfStatus_1) &&
                _cursor.isNull(_cursorIndexOfImageUrl_2)) {
              _tmpMap = null
            } else {
              val _tmpId_5: Int?
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_5 = null
              } else {
                _tmpId_5 = _cursor.getInt(_cursorIndexOfId_2)
              }
              val _tmpStatus_2: Int?
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus_2 = null
              } else {
                _tmpStatus_2 = _cursor.getInt(_cursorIndexOfStatus_1)
              }
              val _tmpImageUrl_3: String?
              if (_cursor.isNull(_cursorIndexOfImageUrl_2)) {
                _tmpImageUrl_3 = null
              } else {
                _tmpImageUrl_3 = _cursor.getString(_cursorIndexOfImageUrl_2)
              }
              _tmpMap = MapRoom(_tmpId_5,_tmpStatus_2,_tmpImageUrl_3)
            }
            // The limited option is null only when all five limited_ columns are null.
            val _tmpLimitedOption: LimitedOptionRoom?
            if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfIsOpen) &&
                _cursor.isNull(_cursorIndexOfPrice_2) && _cursor.isNull(_cursorIndexOfTax_2) &&
                _cursor.isNull(_cursorIndexOfIsPurchased_2))) {
              val _tmpId_6: Int?
              if (_cursor.isNull(_cursorIndexOfId_3)) {
                _tmpId_6 = null
              } else {
                _tmpId_6 = _cursor.getInt(_cursorIndexOfId_3)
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
              _tmpLimitedOption = LimitedOptionRoom(_tmpId_6,_tmpIsOpen,_tmpPrice_2,_tmpTax_2,_tmpIsPurchased_2)
            } else {
              _tmpLimitedOption = null
            }
            // The photo book is null only when all eight ixritra_ columns are null.
            val _tmpIxriTra: IxriTraRoom?
            if (!(_cursor.isNull(_cursorIndexOfId_4) &&
                _cursor.isNull(_cursorIndexOfIsPurchased_3) && _cursor.isNull(_cursorIndexOfPrice_3)
                && _cursor.isNull(_cursorIndexOfPriceHardCover) &&
                _cursor.isNull(_cursorIndexOfShippingCost) && _cursor.isNull(_cursorIndexOfTax_3) &&
                _cursor.isNull(_cursorIndexOfMakeInterval) &&
                _cursor.isNull(_cursorIndexOfLastGenerated))) {
              val _tmpId_8: Int?
              if (_cursor.isNull(_cursorIndexOfId_4)) {
                _tmpId_8 = null
              } else {
                _tmpId_8 = _cursor.getInt(_cursorIndexOfId_4)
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
              val _tmpTax_4: String?
              if (_cursor.isNull(_cursorIndexOfTax_3)) {
                _tmpTax_4 = null
              } else {
                _tmpTax_4 = _cursor.getString(_cursorIndexOfTax_3)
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
              _tmpIxriTra = IxriTraRoom(_tmpId_8,_tmpIsPurchased_3,_tmpPrice_3,_tmpPriceHardCover,_tmpShippingCost,_tmpTax_4,_tmpMakeInterval,_tmpLastGenerated)
            } else {
              _tmpIxriTra = null
            }
            // The GPS settings are null only when gps_id, gps_is_background and gps_calc_interval
            // are all null.
            val _tmpGpsSettings: GpsSettingsRoom?
            if (!(_cursor.isNull(_cursorIndexOfId_5) &&
                _cursor.isNull(_cursorIndexOfIsBackground) &&
                _cursor.isNull(_cursorIndexOfCalcInterval))) {
              val _tmpId_10: Int?
              if (_cursor.isNull(_cursorIndexOfId_5)) {
                _tmpId_10 = null
              } else {
                _tmpId_10 = _cursor.getInt(_cursorIndexOfId_5)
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
              _tmpGpsSettings = GpsSettingsRoom(_tmpId_10,_tmpIsBackground,_tmpCalcInterval)
            } else {
              _tmpGpsSettings = null
            }
            // The set info has a single column, so it exists exactly when withtour_info_id is
            // non-null.
            val _tmpSetInfo: TourSetRoom?
            val _tmpInfoId: String?
            if (!_cursor.isNull(_cursorIndexOfInfoId)) {
              if (_cursor.isNull(_cursorIndexOfInfoId)) {
                _tmpInfoId = null
              } else {
                _tmpInfoId = _cursor.getString(_cursorIndexOfInfoId)
              }
              _tmpSetInfo = TourSetRoom(_tmpInfoId)
            } else {
              _tmpSetInfo = null
            }
            // The Wi-Fi object is null only when all four wifi_ columns are null.
            val _tmpWifiPresetFormat: WifiRoom?
            val _tmpTourText: String?
            if (!(_cursor.isNull(_cursorIndexOfTourText) &&
                _cursor.isNull(_cursorIndexOfSpotText) && _cursor.isNull(_cursorIndexOfLicenseUrl) &&
                _cursor.isNull(_cursorIndexOfLicenseUrlLabel))) {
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
              _tmpWifiPresetFormat = WifiRoom(_tmpTourText,_tmpSpotText,_tmpLicenseUrl,_tmpLicenseUrlLabel)
            } else {
              _tmpWifiPresetFormat = null
            }
            // The arguments are passed by position, so their order must match the TourRoom
            // constructor. The embedded objects sit between the stamp fields and price, and
            // setInfo and wifi come last.
            _item = TourRoom(_tmpStampRallyId,_tmpStampPublicId,_tmpStampCheckCd,_tmpStampCheckCd2,_tmpStampIsMaintenance,_tmpStampIsRequiredStamp,_tmpStampMustAcquisitionCount,_tmpStampStatus,_tmpStampImageUrl,_tmpStampTitle,_tmpStampAddress,_tmpStampPeriod,_tmpStampOpenStartDt,_tmpStampOpenEndDt,_tmpStampSpotData_1,_tmpStampTourType,_tmpStampIsSpotAcquisitionOrder,_tmpStampIsReleased,_tmpStampIsPrivate,_tmpStampRallyMode,_tmpStampImageZipUrl,_tmpStampImageUpdateDt,_tmpStampBackgroundImageName,_tmpStampListFontColor,_tmpDetail,_tmpPrize,_tmpMap,_tmpPrice,_tmpTax,_tmpIsJoining,_tmpIsSuspending,_tmpIsPurchased,_tmpLimitedOption,_tmpIxriTra,_tmpGpsSettings,_tmpLastUpdateDt,_tmpRecommend_1,_tmpSortIdx,_tmpIsLogicalDeleted,_tmpSetInfo,_tmpWifiPresetFormat)
            _result.add(_item)
          }
          // The list is complete and holds rows in the order the cursor returned them. The query
          // has no ORDER BY, so that order is not fixed.
          return _result
        } finally {
          // The cursor is closed whether mapping finishes or throws, so a bad row does not leak
          // it.
          _cursor.close()
        }
      }

      // The statement is released only when this Callable is garbage collected, not after each
      // query. This keeps it reusable for repeated subscriptions.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

}
