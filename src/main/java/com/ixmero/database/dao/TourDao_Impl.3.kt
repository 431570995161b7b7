package com.ixmero.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.ixmero.database.model.tour.DetailRoom
import com.ixmero.database.model.tour.GpsSettingsRoom
import com.ixmero.database.model.tour.LimitedInfoRoom
import com.ixmero.database.model.tour.LimitedOptionRoom
import com.ixmero.database.model.tour.MapRoom
import com.ixmero.database.model.tour.IxriTraRoom
import com.ixmero.database.model.tour.PrizeRoom
import com.ixmero.database.model.tour.RecommendRoom
import com.ixmero.database.model.tour.SpotDataRoom
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.database.model.tour.TourSetRoom
import com.ixmero.database.model.tour.WifiRoom
import com.ixmero.database.model.tour.partial.JoinTourUpdateRoom
import com.ixmero.database.model.tour.partial.IxriTraLastUpdateRoom
import com.ixmero.database.model.tour.partial.StampImageUpdateRoom
import com.ixmero.database.model.tour.partial.SuspendTourUpdateRoom
import com.ixmero.database.model.tour.partial.TourDetailRoom
import com.ixmero.database.model.tour.partial.TourListRoom
import com.ixmero.database.model.tour.partial.TourUpdateRoom

import converter.TypeConverters

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Room implementation of TourDao over a single RoomDatabase. Each adapter owns one prepared
 * statement, and its bind indices must line up with that statement's placeholders.
 */
public class TourDao_Impl(
  `__db`: RoomDatabase,
) : TourDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfTourRoom: EntityInsertionAdapter<TourRoom>

  private val __insertionAdapterOfTourDetailRoomAsTourRoom: EntityInsertionAdapter<TourDetailRoom>

  private val __insertionAdapterOfSpotDataRoom: EntityInsertionAdapter<SpotDataRoom>

  private val __insertionAdapterOfRecommendRoom: EntityInsertionAdapter<RecommendRoom>

  private val __updateAdapterOfTourUpdateRoomAsTourRoom: EntityDeletionOrUpdateAdapter<TourUpdateRoom>

  private val __updateAdapterOfTourListRoomAsTourRoom: EntityDeletionOrUpdateAdapter<TourListRoom>

  private val __updateAdapterOfJoinTourUpdateRoomAsTourRoom: EntityDeletionOrUpdateAdapter<JoinTourUpdateRoom>

  private val __updateAdapterOfSuspendTourUpdateRoomAsTourRoom: EntityDeletionOrUpdateAdapter<SuspendTourUpdateRoom>

  private val __updateAdapterOfIxriTraLastUpdateRoomAsTourRoom:
      EntityDeletionOrUpdateAdapter<IxriTraLastUpdateRoom>

  private val __updateAdapterOfStampImageUpdateRoomAsTourRoom:
      EntityDeletionOrUpdateAdapter<StampImageUpdateRoom>

  private val __preparedStmtOfClearTour: SharedSQLiteStatement

  private val __preparedStmtOfClearTab: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfTourRoom = object : EntityInsertionAdapter<TourRoom>(__db) {
      // Binds a TourRoom into every tour column. The flat fields take 1..33, and the embedded
      // objects follow in fixed blocks: detail 34..48 (15), prize 49..63 (15), map 64..66, limited
      // option 67..71, ixritra 72..79, gps 80..82, tour set 83, wifi 84..87.
      override fun bind(statement: SupportSQLiteStatement, entity: TourRoom) {
        if (entity.stampRallyId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.stampRallyId)
        }
        if (entity.publicId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.publicId)
        }
        if (entity.checkCd == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.checkCd)
        }
        if (entity.checkCd2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.checkCd2)
        }
        if (entity.isMaintenance == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.isMaintenance.toLong())
        }
        if (entity.isRequiredStamp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.isRequiredStamp.toLong())
        }
        if (entity.mustAcquisitionCount == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.mustAcquisitionCount.toLong())
        }
        if (entity.status == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.status.toLong())
        }
        if (entity.imageUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.imageUrl)
        }
        if (entity.title == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.title)
        }
        if (entity.address == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.address)
        }
        if (entity.period == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.period)
        }
        if (entity.openStartDt == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.openStartDt)
        }
        if (entity.openEndDt == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.openEndDt)
        }
        // The spot list is stored as one JSON text column. It is non-null, so the column never
        // receives SQL NULL, and an empty list is written as "[]".
        val _tmp: String = TourDao_Impl.getConverters(this@TourDao_Impl).json.encodeToString(ListSerializer(SpotDataRoom.serializer()),
            entity.spotData)
        statement.bindString(15, _tmp)
        if (entity.tourType == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.tourType)
        }
        if (entity.isSpotAcquisitionOrder == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.isSpotAcquisitionOrder)
        }
        if (entity.isReleased == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, entity.isReleased.toLong())
        }
        if (entity.isPrivate == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, entity.isPrivate.toLong())
        }
        if (entity.stampRallyMode == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.stampRallyMode)
        }
        if (entity.stampImageZipUrl == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, entity.stampImageZipUrl)
        }
        if (entity.stampImageUpdateDt == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.stampImageUpdateDt)
        }
        if (entity.stampBackgroundImageName == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, entity.stampBackgroundImageName)
        }
        if (entity.stampListFontColor == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, entity.stampListFontColor)
        }
        if (entity.price == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, entity.price)
        }
        if (entity.tax == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, entity.tax)
        }
        if (entity.isJoining == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, entity.isJoining)
        }
        if (entity.isSuspending == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, entity.isSuspending)
        }
        if (entity.isPurchased == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, entity.isPurchased)
        }
        if (entity.lastUpdateDt == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, entity.lastUpdateDt)
        }
        // With the nullable serializer, a null recommend list is encoded as the JSON literal
        // "null". The column therefore always holds text and is never SQL NULL.
        val _tmp_1: String = TourDao_Impl.getConverters(this@TourDao_Impl).json.encodeToString(ListSerializer(RecommendRoom.serializer()).nullable,
            entity.recommend)
        statement.bindString(31, _tmp_1)
        if (entity.sortIdx == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, entity.sortIdx.toLong())
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        val _tmp_2: Int = if (entity.isLogicalDeleted)
            1
        else
            0
        statement.bindLong(33, _tmp_2.toLong())
        // A null embedded object binds NULL to each of its columns. On disk this cannot be told
        // apart from an object whose fields are all null.
        val _tmpDetail: DetailRoom? = entity.detail
        if (_tmpDetail != null) {
          if (_tmpDetail.id == null) {
            statement.bindNull(34)
          } else {
            statement.bindLong(34, _tmpDetail.id.toLong())
          }
          if (_tmpDetail.siteUrlName == null) {
            statement.bindNull(35)
          } else {
            statement.bindString(35, _tmpDetail.siteUrlName)
          }
          if (_tmpDetail.siteUrl == null) {
            statement.bindNull(36)
          } else {
            statement.bindString(36, _tmpDetail.siteUrl)
          }
          if (_tmpDetail.contactUrlName == null) {
            statement.bindNull(37)
          } else {
            statement.bindString(37, _tmpDetail.contactUrlName)
          }
          if (_tmpDetail.contactUrl == null) {
            statement.bindNull(38)
          } else {
            statement.bindString(38, _tmpDetail.contactUrl)
          }
          if (_tmpDetail.imageUrl == null) {
            statement.bindNull(39)
          } else {
            statement.bindString(39, _tmpDetail.imageUrl)
          }
          if (_tmpDetail.company == null) {
            statement.bindNull(40)
          } else {
            statement.bindString(40, _tmpDetail.company)
          }
          if (_tmpDetail.tel == null) {
            statement.bindNull(41)
          } else {
            statement.bindString(41, _tmpDetail.tel)
          }
          if (_tmpDetail.text == null) {
            statement.bindNull(42)
          } else {
            statement.bindString(42, _tmpDetail.text)
          }
          if (_tmpDetail.movieId == null) {
            statement.bindNull(43)
          } else {
            statement.bindString(43, _tmpDetail.movieId)
          }
          if (_tmpDetail.movieUrl == null) {
            statement.bindNull(44)
          } else {
            statement.bindString(44, _tmpDetail.movieUrl)
          }
          if (_tmpDetail.movieAutoPlay == null) {
            statement.bindNull(45)
          } else {
            statement.bindString(45, _tmpDetail.movieAutoPlay)
          }
          if (_tmpDetail.requiredHour == null) {
            statement.bindNull(46)
          } else {
            statement.bindLong(46, _tmpDetail.requiredHour.toLong())
          }
          if (_tmpDetail.requiredMin == null) {
            statement.bindNull(47)
          } else {
            statement.bindLong(47, _tmpDetail.requiredMin.toLong())
          }
          if (_tmpDetail.transportationFlag == null) {
            statement.bindNull(48)
          } else {
            statement.bindString(48, _tmpDetail.transportationFlag)
          }
        } else {
          // There are 15 NULLs, one per detail column from 34 to 48. The count must match the
          // non-null branch, or later indices fall out of step.
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
        }
        val _tmpPrize: PrizeRoom? = entity.prize
        if (_tmpPrize != null) {
          if (_tmpPrize.id == null) {
            statement.bindNull(49)
          } else {
            statement.bindLong(49, _tmpPrize.id.toLong())
          }
          if (_tmpPrize.acquisitionMode == null) {
            statement.bindNull(50)
          } else {
            statement.bindString(50, _tmpPrize.acquisitionMode)
          }
          if (_tmpPrize.imageUrl == null) {
            statement.bindNull(51)
          } else {
            statement.bindString(51, _tmpPrize.imageUrl)
          }
          if (_tmpPrize.expirationText == null) {
            statement.bindNull(52)
          } else {
            statement.bindString(52, _tmpPrize.expirationText)
          }
          if (_tmpPrize.placeNm == null) {
            statement.bindNull(53)
          } else {
            statement.bindString(53, _tmpPrize.placeNm)
          }
          if (_tmpPrize.text == null) {
            statement.bindNull(54)
          } else {
            statement.bindString(54, _tmpPrize.text)
          }
          if (_tmpPrize.title == null) {
            statement.bindNull(55)
          } else {
            statement.bindString(55, _tmpPrize.title)
          }
          if (_tmpPrize.passcode == null) {
            statement.bindNull(56)
          } else {
            statement.bindString(56, _tmpPrize.passcode)
          }
          if (_tmpPrize.acquisitionDt == null) {
            statement.bindNull(57)
          } else {
            statement.bindString(57, _tmpPrize.acquisitionDt)
          }
          if (_tmpPrize.status == null) {
            statement.bindNull(58)
          } else {
            statement.bindLong(58, _tmpPrize.status.toLong())
          }
          if (_tmpPrize.prizeUrl == null) {
            statement.bindNull(59)
          } else {
            statement.bindString(59, _tmpPrize.prizeUrl)
          }
          if (_tmpPrize.price == null) {
            statement.bindNull(60)
          } else {
            statement.bindString(60, _tmpPrize.price)
          }
          if (_tmpPrize.tax == null) {
            statement.bindNull(61)
          } else {
            statement.bindString(61, _tmpPrize.tax)
          }
          if (_tmpPrize.isPurchased == null) {
            statement.bindNull(62)
          } else {
            statement.bindString(62, _tmpPrize.isPurchased)
          }
          if (_tmpPrize.isWebView == null) {
            statement.bindNull(63)
          } else {
            statement.bindString(63, _tmpPrize.isWebView)
          }
        } else {
          // There are 15 NULLs, covering prize columns 49..63.
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
          statement.bindNull(56)
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
          statement.bindNull(62)
          statement.bindNull(63)
        }
        val _tmpMap: MapRoom? = entity.map
        if (_tmpMap != null) {
          if (_tmpMap.id == null) {
            statement.bindNull(64)
          } else {
            statement.bindLong(64, _tmpMap.id.toLong())
          }
          if (_tmpMap.mapStatus == null) {
            statement.bindNull(65)
          } else {
            statement.bindLong(65, _tmpMap.mapStatus.toLong())
          }
          if (_tmpMap.imageUrl == null) {
            statement.bindNull(66)
          } else {
            statement.bindString(66, _tmpMap.imageUrl)
          }
        } else {
          // This nulls the three map columns 64..66.
          statement.bindNull(64)
          statement.bindNull(65)
          statement.bindNull(66)
        }
        val _tmpLimitedOption: LimitedOptionRoom? = entity.limitedOption
        if (_tmpLimitedOption != null) {
          if (_tmpLimitedOption.id == null) {
            statement.bindNull(67)
          } else {
            statement.bindLong(67, _tmpLimitedOption.id.toLong())
          }
          if (_tmpLimitedOption.isOpen == null) {
            statement.bindNull(68)
          } else {
            statement.bindString(68, _tmpLimitedOption.isOpen)
          }
          if (_tmpLimitedOption.price == null) {
            statement.bindNull(69)
          } else {
            statement.bindString(69, _tmpLimitedOption.price)
          }
          if (_tmpLimitedOption.tax == null) {
            statement.bindNull(70)
          } else {
            statement.bindString(70, _tmpLimitedOption.tax)
          }
          if (_tmpLimitedOption.isPurchased == null) {
            statement.bindNull(71)
          } else {
            statement.bindString(71, _tmpLimitedOption.isPurchased)
          }
        } else {
          // This nulls the five limited option columns 67..71.
          statement.bindNull(67)
          statement.bindNull(68)
          statement.bindNull(69)
          statement.bindNull(70)
          statement.bindNull(71)
        }
        val _tmpIxriTra: IxriTraRoom? = entity.ixriTra
        if (_tmpIxriTra != null) {
          if (_tmpIxriTra.id == null) {
            statement.bindNull(72)
          } else {
            statement.bindLong(72, _tmpIxriTra.id.toLong())
          }
          if (_tmpIxriTra.isPurchased == null) {
            statement.bindNull(73)
          } else {
            statement.bindString(73, _tmpIxriTra.isPurchased)
          }
          if (_tmpIxriTra.price == null) {
            statement.bindNull(74)
          } else {
            statement.bindString(74, _tmpIxriTra.price)
          }
          if (_tmpIxriTra.priceHardcover == null) {
            statement.bindNull(75)
          } else {
            statement.bindString(75, _tmpIxriTra.priceHardcover)
          }
          if (_tmpIxriTra.shippingCost == null) {
            statement.bindNull(76)
          } else {
            statement.bindString(76, _tmpIxriTra.shippingCost)
          }
          if (_tmpIxriTra.tax == null) {
            statement.bindNull(77)
          } else {
            statement.bindString(77, _tmpIxriTra.tax)
          }
          if (_tmpIxriTra.makeInterval == null) {
            statement.bindNull(78)
          } else {
            statement.bindString(78, _tmpIxriTra.makeInterval)
          }
          if (_tmpIxriTra.lastGeneratedDate == null) {
            statement.bindNull(79)
          } else {
            statement.bindString(79, _tmpIxriTra.lastGeneratedDate)
          }
        } else {
          // This nulls the eight ixritra columns 72..79.
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
          statement.bindNull(75)
          statement.bindNull(76)
          statement.bindNull(77)
          statement.bindNull(78)
          statement.bindNull(79)
        }
        val _tmpGpsSettings: GpsSettingsRoom? = entity.gpsSettings
        if (_tmpGpsSettings != null) {
          if (_tmpGpsSettings.id == null) {
            statement.bindNull(80)
          } else {
            statement.bindLong(80, _tmpGpsSettings.id.toLong())
          }
          if (_tmpGpsSettings.isBackground == null) {
            statement.bindNull(81)
          } else {
            statement.bindString(81, _tmpGpsSettings.isBackground)
          }
          if (_tmpGpsSettings.calcInterval == null) {
            statement.bindNull(82)
          } else {
            statement.bindString(82, _tmpGpsSettings.calcInterval)
          }
        } else {
          // This nulls the three gps columns 80..82.
          statement.bindNull(80)
          statement.bindNull(81)
          statement.bindNull(82)
        }
        val _tmpTourSet: TourSetRoom? = entity.tourSet
        if (_tmpTourSet != null) {
          if (_tmpTourSet.withtour_info_id == null) {
            statement.bindNull(83)
          } else {
            statement.bindString(83, _tmpTourSet.withtour_info_id)
          }
        } else {
          // The tour set contributes only `withtour_info_id`, so a null tour set and a null id
          // bind the same value.
          statement.bindNull(83)
        }
        val _tmpWifi: WifiRoom? = entity.wifi
        if (_tmpWifi != null) {
          if (_tmpWifi.tourText == null) {
            statement.bindNull(84)
          } else {
            statement.bindString(84, _tmpWifi.tourText)
          }
          if (_tmpWifi.spotText == null) {
            statement.bindNull(85)
          } else {
            statement.bindString(85, _tmpWifi.spotText)
          }
          if (_tmpWifi.licenseUrl == null) {
            statement.bindNull(86)
          } else {
            statement.bindString(86, _tmpWifi.licenseUrl)
          }
          if (_tmpWifi.licenseUrlLabel == null) {
            statement.bindNull(87)
          } else {
            statement.bindString(87, _tmpWifi.licenseUrlLabel)
          }
        } else {
          // This nulls the four wifi columns 84..87, the last placeholders of the insert.
          statement.bindNull(84)
          statement.bindNull(85)
          statement.bindNull(86)
          statement.bindNull(87)
        }
      }

      // There are 87 columns and 87 placeholders, and the Nth `?` takes the value bound at index N
      // in bind. Adding, removing or reordering a column here requires the same change in bind, or
      // every later value lands in the wrong column. OR REPLACE means that a row with the same
      // primary or unique key is deleted and then rewritten in full.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tour` (`stamp_rally_id`,`stamp_public_id`,`stamp_check_cd`,`stamp_check_cd2`,`stamp_is_maintenance`,`stamp_is_required_stamp`,`stamp_must_acquisition_count`,`stamp_status`,`stamp_image_url`,`stamp_title`,`stamp_address`,`stamp_period`,`stamp_open_start_dt`,`stamp_open_end_dt`,`stamp_spot_data`,`stamp_tour_type`,`stamp_is_spot_acquisition_order`,`stamp_is_released`,`stamp_is_private`,`stamp_rally_mode`,`stamp_image_zip_url`,`stamp_image_update_dt`,`stamp_background_image_name`,`stamp_list_font_color`,`price`,`tax`,`is_joining`,`is_suspending`,`is_purchased`,`last_update_dt`,`recommend`,`sort_idx`,`is_logical_deleted`,`detail_id`,`detail_site_url_name`,`detail_site_url`,`detail_contact_url_name`,`detail_contact_url`,`detail_image_url`,`detail_company`,`detail_tel`,`detail_text`,`detail_movie_id`,`detail_movie_url`,`detail_movie_autoplay`,`detail_required_hour`,`detail_required_min`,`detail_transportation_flag`,`prize_id`,`prize_acquisition_mode`,`prize_image_url`,`prize_expiration_text`,`prize_place_nm`,`prize_text`,`prize_title`,`prize_passcode`,`prize_acquisition_dt`,`prize_status`,`prize_prize_url`,`prize_price`,`prize_tax`,`is_prize_purchased`,`prize_is_webview`,`map_id`,`map_status`,`map_image_url`,`limited_id`,`limited_is_open`,`limited_price`,`limited_tax`,`limited_is_purchased`,`ixritra_id`,`ixritra_is_purchased`,`ixritra_price`,`ixritra_price_hard_cover`,`ixritra_shipping_cost`,`ixritra_tax`,`ixritra_make_interval`,`ixritra_last_generated`,`gps_id`,`gps_is_background`,`gps_calc_interval`,`withtour_info_id`,`wifi_tour_text`,`wifi_spot_text`,`wifi_license_url`,`wifi_license_url_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }
    this.__insertionAdapterOfTourDetailRoomAsTourRoom = object :
        EntityInsertionAdapter<TourDetailRoom>(__db) {
      // Binds a TourDetailRoom into the full tour row, skipping `stamp_image_update_dt`. From
      // `stamp_background_image_name` onward each index is one lower than in the TourRoom binder:
      // for example, detail starts at 33 instead of 34, and wifi ends at 86 instead of 87. The 86
      // indices must stay in step with the column list in createQuery.
      override fun bind(statement: SupportSQLiteStatement, entity: TourDetailRoom) {
        if (entity.stampRallyId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.stampRallyId)
        }
        if (entity.publicId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.publicId)
        }
        if (entity.checkCd == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.checkCd)
        }
        if (entity.checkCd2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.checkCd2)
        }
        if (entity.isMaintenance == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.isMaintenance.toLong())
        }
        if (entity.isRequiredStamp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.isRequiredStamp.toLong())
        }
        if (entity.mustAcquisitionCount == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.mustAcquisitionCount.toLong())
        }
        if (entity.status == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.status.toLong())
        }
        if (entity.imageUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.imageUrl)
        }
        if (entity.title == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.title)
        }
        if (entity.address == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.address)
        }
        if (entity.period == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.period)
        }
        if (entity.openStartDt == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.openStartDt)
        }
        if (entity.openEndDt == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.openEndDt)
        }
        val _tmp: String = TourDao_Impl.getConverters(this@TourDao_Impl).json.encodeToString(ListSerializer(SpotDataRoom.serializer()),
            entity.spotData)
        statement.bindString(15, _tmp)
        if (entity.tourType == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.tourType)
        }
        if (entity.isSpotAcquisitionOrder == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.isSpotAcquisitionOrder)
        }
        if (entity.isReleased == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, entity.isReleased.toLong())
        }
        if (entity.isPrivate == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, entity.isPrivate.toLong())
        }
        if (entity.stampRallyMode == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.stampRallyMode)
        }
        if (entity.stampImageZipUrl == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, entity.stampImageZipUrl)
        }
        if (entity.stampBackgroundImageName == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.stampBackgroundImageName)
        }
        if (entity.stampListFontColor == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, entity.stampListFontColor)
        }
        if (entity.price == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, entity.price)
        }
        if (entity.tax == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, entity.tax)
        }
        if (entity.isJoining == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, entity.isJoining)
        }
        if (entity.isSuspending == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, entity.isSuspending)
        }
        if (entity.isPurchased == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, entity.isPurchased)
        }
        if (entity.lastUpdateDt == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, entity.lastUpdateDt)
        }
        val _tmp_1: String = TourDao_Impl.getConverters(this@TourDao_Impl).json.encodeToString(ListSerializer(RecommendRoom.serializer()).nullable,
            entity.recommend)
        statement.bindString(30, _tmp_1)
        if (entity.sortIdx == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, entity.sortIdx.toLong())
        }
        val _tmp_2: Int = if (entity.isLogicalDeleted)
            1
        else
            0
        statement.bindLong(32, _tmp_2.toLong())
        val _tmpDetail: DetailRoom? = entity.detail
        if (_tmpDetail != null) {
          if (_tmpDetail.id == null) {
            statement.bindNull(33)
          } else {
            statement.bindLong(33, _tmpDetail.id.toLong())
          }
          if (_tmpDetail.siteUrlName == null) {
            statement.bindNull(34)
          } else {
            statement.bindString(34, _tmpDetail.siteUrlName)
          }
          if (_tmpDetail.siteUrl == null) {
            statement.bindNull(35)
          } else {
            statement.bindString(35, _tmpDetail.siteUrl)
          }
          if (_tmpDetail.contactUrlName == null) {
            statement.bindNull(36)
          } else {
            statement.bindString(36, _tmpDetail.contactUrlName)
          }
          if (_tmpDetail.contactUrl == null) {
            statement.bindNull(37)
          } else {
            statement.bindString(37, _tmpDetail.contactUrl)
          }
          if (_tmpDetail.imageUrl == null) {
            statement.bindNull(38)
          } else {
            statement.bindString(38, _tmpDetail.imageUrl)
          }
          if (_tmpDetail.company == null) {
            statement.bindNull(39)
          } else {
            statement.bindString(39, _tmpDetail.company)
          }
          if (_tmpDetail.tel == null) {
            statement.bindNull(40)
          } else {
            statement.bindString(40, _tmpDetail.tel)
          }
          if (_tmpDetail.text == null) {
            statement.bindNull(41)
          } else {
            statement.bindString(41, _tmpDetail.text)
          }
          if (_tmpDetail.movieId == null) {
            statement.bindNull(42)
          } else {
            statement.bindString(42, _tmpDetail.movieId)
          }
          if (_tmpDetail.movieUrl == null) {
            statement.bindNull(43)
          } else {
            statement.bindString(43, _tmpDetail.movieUrl)
          }
          if (_tmpDetail.movieAutoPlay == null) {
            statement.bindNull(44)
          } else {
            statement.bindString(44, _tmpDetail.movieAutoPlay)
          }
          if (_tmpDetail.requiredHour == null) {
            statement.bindNull(45)
          } else {
            statement.bindLong(45, _tmpDetail.requiredHour.toLong())
          }
          if (_tmpDetail.requiredMin == null) {
            statement.bindNull(46)
          } else {
            statement.bindLong(46, _tmpDetail.requiredMin.toLong())
          }
          if (_tmpDetail.transportationFlag == null) {
            statement.bindNull(47)
          } else {
            statement.bindString(47, _tmpDetail.transportationFlag)
          }
        } else {
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
        }
        val _tmpPrize: PrizeRoom? = entity.prize
        if (_tmpPrize != null) {
          if (_tmpPrize.id == null) {
            statement.bindNull(48)
          } else {
            statement.bindLong(48, _tmpPrize.id.toLong())
          }
          if (_tmpPrize.acquisitionMode == null) {
            statement.bindNull(49)
          } else {
            statement.bindString(49, _tmpPrize.acquisitionMode)
          }
          if (_tmpPrize.imageUrl == null) {
            statement.bindNull(50)
          } else {
            statement.bindString(50, _tmpPrize.imageUrl)
          }
          if (_tmpPrize.expirationText == null) {
            statement.bindNull(51)
          } else {
            statement.bindString(51, _tmpPrize.expirationText)
          }
          if (_tmpPrize.placeNm == null) {
            statement.bindNull(52)
          } else {
            statement.bindString(52, _tmpPrize.placeNm)
          }
          if (_tmpPrize.text == null) {
            statement.bindNull(53)
          } else {
            statement.bindString(53, _tmpPrize.text)
          }
          if (_tmpPrize.title == null) {
            statement.bindNull(54)
          } else {
            statement.bindString(54, _tmpPrize.title)
          }
          if (_tmpPrize.passcode == null) {
            statement.bindNull(55)
          } else {
            statement.bindString(55, _tmpPrize.passcode)
          }
          if (_tmpPrize.acquisitionDt == null) {
            statement.bindNull(56)
          } else {
            statement.bindString(56, _tmpPrize.acquisitionDt)
          }
          if (_tmpPrize.status == null) {
            statement.bindNull(57)
          } else {
            statement.bindLong(57, _tmpPrize.status.toLong())
          }
          if (_tmpPrize.prizeUrl == null) {
            statement.bindNull(58)
          } else {
            statement.bindString(58, _tmpPrize.prizeUrl)
          }
          if (_tmpPrize.price == null) {
            statement.bindNull(59)
          } else {
            statement.bindString(59, _tmpPrize.price)
          }
          if (_tmpPrize.tax == null) {
            statement.bindNull(60)
          } else {
            statement.bindString(60, _tmpPrize.tax)
          }
          if (_tmpPrize.isPurchased == null) {
            statement.bindNull(61)
          } else {
            statement.bindString(61, _tmpPrize.isPurchased)
          }
          if (_tmpPrize.isWebView == null) {
            statement.bindNull(62)
          } else {
            statement.bindString(62, _tmpPrize.isWebView)
          }
        } else {
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
          statement.bindNull(56)
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
          statement.bindNull(62)
        }
        val _tmpMap: MapRoom? = entity.map
        if (_tmpMap != null) {
          if (_tmpMap.id == null) {
            statement.bindNull(63)
          } else {
            statement.bindLong(63, _tmpMap.id.toLong())
          }
          if (_tmpMap.mapStatus == null) {
            statement.bindNull(64)
          } else {
            statement.bindLong(64, _tmpMap.mapStatus.toLong())
          }
          if (_tmpMap.imageUrl == null) {
            statement.bindNull(65)
          } else {
            statement.bindString(65, _tmpMap.imageUrl)
          }
        } else {
          statement.bindNull(63)
          statement.bindNull(64)
          statement.bindNull(65)
        }
        val _tmpLimitedOption: LimitedOptionRoom? = entity.limitedOption
        if (_tmpLimitedOption != null) {
          if (_tmpLimitedOption.id == null) {
            statement.bindNull(66)
          } else {
            statement.bindLong(66, _tmpLimitedOption.id.toLong())
          }
          if (_tmpLimitedOption.isOpen == null) {
            statement.bindNull(67)
          } else {
            statement.bindString(67, _tmpLimitedOption.isOpen)
          }
          if (_tmpLimitedOption.price == null) {
            statement.bindNull(68)
          } else {
            statement.bindString(68, _tmpLimitedOption.price)
          }
          if (_tmpLimitedOption.tax == null) {
            statement.bindNull(69)
          } else {
            statement.bindString(69, _tmpLimitedOption.tax)
          }
          if (_tmpLimitedOption.isPurchased == null) {
            statement.bindNull(70)
          } else {
            statement.bindString(70, _tmpLimitedOption.isPurchased)
          }
        } else {
          statement.bindNull(66)
          statement.bindNull(67)
          statement.bindNull(68)
          statement.bindNull(69)
          statement.bindNull(70)
        }
        val _tmpIxriTra: IxriTraRoom? = entity.ixriTra
        if (_tmpIxriTra != null) {
          if (_tmpIxriTra.id == null) {
            statement.bindNull(71)
          } else {
            statement.bindLong(71, _tmpIxriTra.id.toLong())
          }
          if (_tmpIxriTra.isPurchased == null) {
            statement.bindNull(72)
          } else {
            statement.bindString(72, _tmpIxriTra.isPurchased)
          }
          if (_tmpIxriTra.price == null) {
            statement.bindNull(73)
          } else {
            statement.bindString(73, _tmpIxriTra.price)
          }
          if (_tmpIxriTra.priceHardcover == null) {
            statement.bindNull(74)
          } else {
            statement.bindString(74, _tmpIxriTra.priceHardcover)
          }
          if (_tmpIxriTra.shippingCost == null) {
            statement.bindNull(75)
          } else {
            statement.bindString(75, _tmpIxriTra.shippingCost)
          }
          if (_tmpIxriTra.tax == null) {
            statement.bindNull(76)
          } else {
            statement.bindString(76, _tmpIxriTra.tax)
          }
          if (_tmpIxriTra.makeInterval == null) {
            statement.bindNull(77)
          } else {
            statement.bindString(77, _tmpIxriTra.makeInterval)
          }
          if (_tmpIxriTra.lastGeneratedDate == null) {
            statement.bindNull(78)
          } else {
            statement.bindString(78, _tmpIxriTra.lastGeneratedDate)
          }
        } else {
          statement.bindNull(71)
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
          statement.bindNull(75)
          statement.bindNull(76)
          statement.bindNull(77)
          statement.bindNull(78)
        }
        val _tmpGpsSettings: GpsSettingsRoom? = entity.gpsSettings
        if (_tmpGpsSettings != null) {
          if (_tmpGpsSettings.id == null) {
            statement.bindNull(79)
          } else {
            statement.bindLong(79, _tmpGpsSettings.id.toLong())
          }
          if (_tmpGpsSettings.isBackground == null) {
            statement.bindNull(80)
          } else {
            statement.bindString(80, _tmpGpsSettings.isBackground)
          }
          if (_tmpGpsSettings.calcInterval == null) {
            statement.bindNull(81)
          } else {
            statement.bindString(81, _tmpGpsSettings.calcInterval)
          }
        } else {
          statement.bindNull(79)
          statement.bindNull(80)
          statement.bindNull(81)
        }
        val _tmpTourSet: TourSetRoom? = entity.tourSet
        if (_tmpTourSet != null) {
          if (_tmpTourSet.withtour_info_id == null) {
            statement.bindNull(82)
          } else {
            statement.bindString(82, _tmpTourSet.withtour_info_id)
          }
        } else {
          statement.bindNull(82)
        }
        val _tmpWifi: WifiRoom? = entity.wifi
        if (_tmpWifi != null) {
          if (_tmpWifi.tourText == null) {
            statement.bindNull(83)
          } else {
            statement.bindString(83, _tmpWifi.tourText)
          }
          if (_tmpWifi.spotText == null) {
            statement.bindNull(84)
          } else {
            statement.bindString(84, _tmpWifi.spotText)
          }
          if (_tmpWifi.licenseUrl == null) {
            statement.bindNull(85)
          } else {
            statement.bindString(85, _tmpWifi.licenseUrl)
          }
          if (_tmpWifi.licenseUrlLabel == null) {
            statement.bindNull(86)
          } else {
            statement.bindString(86, _tmpWifi.licenseUrlLabel)
          }
        } else {
          statement.bindNull(83)
          statement.bindNull(84)
          statement.bindNull(85)
          statement.bindNull(86)
        }
      }

      // This column list has 86 entries and omits `stamp_image_update_dt`, so every index after
      // `stamp_rally_mode`'s neighbour `stamp_image_zip_url` (21) is one lower than in the
      // TourRoom adapter. OR REPLACE deletes the existing row before inserting, so a row written
      // through this adapter loses any stored `stamp_image_update_dt` and gets the column's
      // default instead.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tour` (`stamp_rally_id`,`stamp_public_id`,`stamp_check_cd`,`stamp_check_cd2`,`stamp_is_maintenance`,`stamp_is_required_stamp`,`stamp_must_acquisition_count`,`stamp_status`,`stamp_image_url`,`stamp_title`,`stamp_address`,`stamp_period`,`stamp_open_start_dt`,`stamp_open_end_dt`,`stamp_spot_data`,`stamp_tour_type`,`stamp_is_spot_acquisition_order`,`stamp_is_released`,`stamp_is_private`,`stamp_rally_mode`,`stamp_image_zip_url`,`stamp_background_image_name`,`stamp_list_font_color`,`price`,`tax`,`is_joining`,`is_suspending`,`is_purchased`,`last_update_dt`,`recommend`,`sort_idx`,`is_logical_deleted`,`detail_id`,`detail_site_url_name`,`detail_site_url`,`detail_contact_url_name`,`detail_contact_url`,`detail_image_url`,`detail_company`,`detail_tel`,`detail_text`,`detail_movie_id`,`detail_movie_url`,`detail_movie_autoplay`,`detail_required_hour`,`detail_required_min`,`detail_transportation_flag`,`prize_id`,`prize_acquisition_mode`,`prize_image_url`,`prize_expiration_text`,`prize_place_nm`,`prize_text`,`prize_title`,`prize_passcode`,`prize_acquisition_dt`,`prize_status`,`prize_prize_url`,`prize_price`,`prize_tax`,`is_prize_purchased`,`prize_is_webview`,`map_id`,`map_status`,`map_image_url`,`limited_id`,`limited_is_open`,`limited_price`,`limited_tax`,`limited_is_purchased`,`ixritra_id`,`ixritra_is_purchased`,`ixritra_price`,`ixritra_price_hard_cover`,`ixritra_shipping_cost`,`ixritra_tax`,`ixritra_make_interval`,`ixritra_last_generated`,`gps_id`,`gps_is_background`,`gps_calc_interval`,`withtour_info_id`,`wifi_tour_text`,`wifi_spot_text`,`wifi_license_url`,`wifi_license_url_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }
    this.__insertionAdapterOfSpotDataRoom = object : EntityInsertionAdapter<SpotDataRoom>(__db) {
      // Binds one spot row across 49 columns. `id` goes to `prim_spot_id` unconditionally, so two
      // spots with the same id replace each other under OR REPLACE.
      override fun bind(statement: SupportSQLiteStatement, entity: SpotDataRoom) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.spotId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.spotId)
        }
        if (entity.nearPushRange == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.nearPushRange.toLong())
        }
        if (entity.latitude == null) {
          statement.bindNull(4)
        } else {
          // Latitude and longitude (16) are bound as REAL, while the other numeric fields are
          // bound as integers.
          statement.bindDouble(4, entity.latitude)
        }
        if (entity.movieId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.movieId)
        }
        if (entity.intentName == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.intentName)
        }
        if (entity.fromTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.fromTime)
        }
        if (entity.sortIdx == null) {
          statement.bindNull(8)
        } else {
          // `sortIdx` here is text, unlike the tour's integer `sort_idx`. Values in this column
          // therefore sort as strings.
          statement.bindString(8, entity.sortIdx)
        }
        if (entity.mustAcquisitionNum == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.mustAcquisitionNum.toLong())
        }
        if (entity.isRequired == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.isRequired.toLong())
        }
        if (entity.company == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.company)
        }
        if (entity.tel == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.tel)
        }
        if (entity.spotName == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.spotName)
        }
        if (entity.stampRange == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, entity.stampRange.toLong())
        }
        if (entity.rssiLvl == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, entity.rssiLvl.toLong())
        }
        if (entity.longitude == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, entity.longitude)
        }
        if (entity.stampImageComplete == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.stampImageComplete)
        }
        if (entity.address == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, entity.address)
        }
        if (entity.intentUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.intentUrl)
        }
        if (entity.isPrizeSpot == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, entity.isPrizeSpot.toLong())
        }
        if (entity.imageUrl == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, entity.imageUrl)
        }
        if (entity.stampImageBefore == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.stampImageBefore)
        }
        if (entity.movieUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, entity.movieUrl)
        }
        if (entity.acquisitionDt == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, entity.acquisitionDt)
        }
        if (entity.localAcquisitionDt == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, entity.localAcquisitionDt)
        }
        if (entity.spotPublicId == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, entity.spotPublicId)
        }
        if (entity.siteUrlName == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, entity.siteUrlName)
        }
        if (entity.spotText == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, entity.spotText)
        }
        if (entity.siteUrl == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, entity.siteUrl)
        }
        if (entity.spotKey == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, entity.spotKey)
        }
        if (entity.toTime == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, entity.toTime)
        }
        if (entity.stampImage == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, entity.stampImage)
        }
        if (entity.nearinRange == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, entity.nearinRange.toLong())
        }
        if (entity.movieAutoPlay == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, entity.movieAutoPlay)
        }
        if (entity.qrPassword == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, entity.qrPassword)
        }
        if (entity.qrDialog == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, entity.qrDialog.toLong())
        }
        if (entity.tourId == null) {
          statement.bindNull(37)
        } else {
          statement.bindString(37, entity.tourId)
        }
        if (entity.wifiSsid == null) {
          statement.bindNull(38)
        } else {
          statement.bindString(38, entity.wifiSsid)
        }
        if (entity.fromDate == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, entity.fromDate)
        }
        if (entity.toDate == null) {
          statement.bindNull(40)
        } else {
          statement.bindString(40, entity.toDate)
        }
        if (entity.stampImagePhotoFrame == null) {
          statement.bindNull(41)
        } else {
          statement.bindString(41, entity.stampImagePhotoFrame)
        }
        if (entity.stampPhotoframeCopyright == null) {
          statement.bindNull(42)
        } else {
          statement.bindString(42, entity.stampPhotoframeCopyright)
        }
        // When limited info is present, its id is always bound as an integer at 43. When limited
        // info is absent, all seven columns 43..49 become NULL.
        val _tmpLimitedInfo: LimitedInfoRoom? = entity.limitedInfo
        if (_tmpLimitedInfo != null) {
          statement.bindLong(43, _tmpLimitedInfo.id.toLong())
          if (_tmpLimitedInfo.title == null) {
            statement.bindNull(44)
          } else {
            statement.bindString(44, _tmpLimitedInfo.title)
          }
          if (_tmpLimitedInfo.imageUrl == null) {
            statement.bindNull(45)
          } else {
            statement.bindString(45, _tmpLimitedInfo.imageUrl)
          }
          if (_tmpLimitedInfo.text == null) {
            statement.bindNull(46)
          } else {
            statement.bindString(46, _tmpLimitedInfo.text)
          }
          if (_tmpLimitedInfo.movieUrl == null) {
            statement.bindNull(47)
          } else {
            statement.bindString(47, _tmpLimitedInfo.movieUrl)
          }
          if (_tmpLimitedInfo.movieId == null) {
            statement.bindNull(48)
          } else {
            statement.bindString(48, _tmpLimitedInfo.movieId)
          }
          if (_tmpLimitedInfo.movieAutoPlay == null) {
            statement.bindNull(49)
          } else {
            statement.bindString(49, _tmpLimitedInfo.movieAutoPlay)
          }
        } else {
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
        }
      }

      // There are 49 columns and 49 placeholders, matching the bind indices above one for one.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `spot_data` (`prim_spot_id`,`spot_id`,`spot_near_push_range`,`spot_latitude`,`spot_movie_id`,`spot_intent_name`,`spot_from_time`,`spot_sort_idx`,`spot_must_acquisition_num`,`spot_is_required`,`spot_company`,`spot_tel`,`spot_name`,`spot_stamp_range`,`spot_rssi_lvl`,`spot_longitude`,`spot_stamp_image_complete`,`spot_address`,`spot_intent_url`,`spot_is_prize_spot`,`spot_image_url`,`spot_stamp_image_before`,`spot_movie_url`,`spot_acquisition_dt`,`spot_local_acquisition_dt`,`spot_public_id`,`spot_site_url_name`,`spot_text`,`spot_site_url`,`spot_key`,`spot_to_time`,`spot_stamp_image`,`spot_near_in_range`,`spot_movie_autoplay`,`spot_qr_password`,`qr_dialog`,`tour_id`,`wifi_ssid`,`from_dt`,`to_dt`,`stamp_image_photoframe`,`stamp_photoframe_copyright`,`limited_info_id`,`limited_info_title`,`limited_info_image_url`,`limited_info_text`,`limited_info_movie_url`,`limited_info_movie_id`,`limited_info_movie_autoplay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }
    // Binds one recommend row. `keyId` is the table key, and `id` is stored separately as
    // `recommend_id`.
    this.__insertionAdapterOfRecommendRoom = object : EntityInsertionAdapter<RecommendRoom>(__db) {
      public override fun bind(statement: SupportSQLiteStatement, entity: RecommendRoom) {
        // A key of 0 is turned into NULL by the query so that a new key is generated.
        statement.bindLong(1, entity.keyId.toLong())
        // `recommend_id` is not the key, so rows with equal ids can coexist when their key ids
        // differ.
        statement.bindLong(2, entity.id.toLong())
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.name)
        }
      }

      // nullif turns a bound key of 0 into NULL, which lets SQLite assign the next rowid. A
      // nonzero key, under OR REPLACE, overwrites the row with that key.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recommend` (`key_id`,`recommend_id`,`recommend_name`) VALUES (nullif(?, 0),?,?)"
    }
    this.__updateAdapterOfTourUpdateRoomAsTourRoom = object :
        EntityDeletionOrUpdateAdapter<TourUpdateRoom>(__db) {
      // Binds all updatable tour fields in the same order as the TourDetailRoom insert through
      // index 31. The update then omits `is_logical_deleted`, so detail starts at 32 and wifi ends
      // at 85.
      override fun bind(statement: SupportSQLiteStatement, entity: TourUpdateRoom) {
        if (entity.stampRallyId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.stampRallyId)
        }
        if (entity.publicId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.publicId)
        }
        if (entity.checkCd == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.checkCd)
        }
        if (entity.checkCd2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.checkCd2)
        }
        if (entity.isMaintenance == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.isMaintenance.toLong())
        }
        if (entity.isRequiredStamp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.isRequiredStamp.toLong())
        }
        if (entity.mustAcquisitionCount == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.mustAcquisitionCount.toLong())
        }
        if (entity.status == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.status.toLong())
        }
        if (entity.imageUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.imageUrl)
        }
        if (entity.title == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.title)
        }
        if (entity.address == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.address)
        }
        if (entity.period == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.period)
        }
        if (entity.openStartDt == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.openStartDt)
        }
        if (entity.openEndDt == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.openEndDt)
        }
        val _tmp: String = TourDao_Impl.getConverters(this@TourDao_Impl).json.encodeToString(ListSerializer(SpotDataRoom.serializer()),
            entity.spotData)
        statement.bindString(15, _tmp)
        if (entity.tourType == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.tourType)
        }
        if (entity.isSpotAcquisitionOrder == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.isSpotAcquisitionOrder)
        }
        if (entity.isReleased == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, entity.isReleased.toLong())
        }
        if (entity.isPrivate == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, entity.isPrivate.toLong())
        }
        if (entity.stampRallyMode == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.stampRallyMode)
        }
        if (entity.stampImageZipUrl == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, entity.stampImageZipUrl)
        }
        if (entity.stampBackgroundImageName == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.stampBackgroundImageName)
        }
        if (entity.stampListFontColor == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, entity.stampListFontColor)
        }
        if (entity.price == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, entity.price)
        }
        if (entity.tax == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, entity.tax)
        }
        if (entity.isJoining == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, entity.isJoining)
        }
        if (entity.isSuspending == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, entity.isSuspending)
        }
        if (entity.isPurchased == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, entity.isPurchased)
        }
        if (entity.lastUpdateDt == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, entity.lastUpdateDt)
        }
        val _tmp_1: String = TourDao_Impl.getConverters(this@TourDao_Impl).json.encodeToString(ListSerializer(RecommendRoom.serializer()).nullable,
            entity.recommend)
        // A null recommend list is written as the text "null" rather than SQL NULL.
        statement.bindString(30, _tmp_1)
        if (entity.sortIdx == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, entity.sortIdx.toLong())
        }
        val _tmpDetail: DetailRoom? = entity.detail
        if (_tmpDetail != null) {
          if (_tmpDetail.id == null) {
            statement.bindNull(32)
          } else {
            statement.bindLong(32, _tmpDetail.id.toLong())
          }
          if (_tmpDetail.siteUrlName == null) {
            statement.bindNull(33)
          } else {
            statement.bindString(33, _tmpDetail.siteUrlName)
          }
          if (_tmpDetail.siteUrl == null) {
            statement.bindNull(34)
          } else {
            statement.bindString(34, _tmpDetail.siteUrl)
          }
          if (_tmpDetail.contactUrlName == null) {
            statement.bindNull(35)
          } else {
            statement.bindString(35, _tmpDetail.contactUrlName)
          }
          if (_tmpDetail.contactUrl == null) {
            statement.bindNull(36)
          } else {
            statement.bindString(36, _tmpDetail.contactUrl)
          }
          if (_tmpDetail.imageUrl == null) {
            statement.bindNull(37)
          } else {
            statement.bindString(37, _tmpDetail.imageUrl)
          }
          if (_tmpDetail.company == null) {
            statement.bindNull(38)
          } else {
            statement.bindString(38, _tmpDetail.company)
          }
          if (_tmpDetail.tel == null) {
            statement.bindNull(39)
          } else {
            statement.bindString(39, _tmpDetail.tel)
          }
          if (_tmpDetail.text == null) {
            statement.bindNull(40)
          } else {
            statement.bindString(40, _tmpDetail.text)
          }
          if (_tmpDetail.movieId == null) {
            statement.bindNull(41)
          } else {
            statement.bindString(41, _tmpDetail.movieId)
          }
          if (_tmpDetail.movieUrl == null) {
            statement.bindNull(42)
          } else {
            statement.bindString(42, _tmpDetail.movieUrl)
          }
          if (_tmpDetail.movieAutoPlay == null) {
            statement.bindNull(43)
          } else {
            statement.bindString(43, _tmpDetail.movieAutoPlay)
          }
          if (_tmpDetail.requiredHour == null) {
            statement.bindNull(44)
          } else {
            statement.bindLong(44, _tmpDetail.requiredHour.toLong())
          }
          if (_tmpDetail.requiredMin == null) {
            statement.bindNull(45)
          } else {
            statement.bindLong(45, _tmpDetail.requiredMin.toLong())
          }
          if (_tmpDetail.transportationFlag == null) {
            statement.bindNull(46)
          } else {
            statement.bindString(46, _tmpDetail.transportationFlag)
          }
        } else {
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
        }
        val _tmpPrize: PrizeRoom? = entity.prize
        if (_tmpPrize != null) {
          if (_tmpPrize.id == null) {
            statement.bindNull(47)
          } else {
            statement.bindLong(47, _tmpPrize.id.toLong())
          }
          if (_tmpPrize.acquisitionMode == null) {
            statement.bindNull(48)
          } else {
            statement.bindString(48, _tmpPrize.acquisitionMode)
          }
          if (_tmpPrize.imageUrl == null) {
            statement.bindNull(49)
          } else {
            statement.bindString(49, _tmpPrize.imageUrl)
          }
          if (_tmpPrize.expirationText == null) {
            statement.bindNull(50)
          } else {
            statement.bindString(50, _tmpPrize.expirationText)
          }
          if (_tmpPrize.placeNm == null) {
            statement.bindNull(51)
          } else {
            statement.bindString(51, _tmpPrize.placeNm)
          }
          if (_tmpPrize.text == null) {
            statement.bindNull(52)
          } else {
            statement.bindString(52, _tmpPrize.text)
          }
          if (_tmpPrize.title == null) {
            statement.bindNull(53)
          } else {
            statement.bindString(53, _tmpPrize.title)
          }
          if (_tmpPrize.passcode == null) {
            statement.bindNull(54)
          } else {
            statement.bindString(54, _tmpPrize.passcode)
          }
          if (_tmpPrize.acquisitionDt == null) {
            statement.bindNull(55)
          } else {
            statement.bindString(55, _tmpPrize.acquisitionDt)
          }
          if (_tmpPrize.status == null) {
            statement.bindNull(56)
          } else {
            statement.bindLong(56, _tmpPrize.status.toLong())
          }
          if (_tmpPrize.prizeUrl == null) {
            statement.bindNull(57)
          } else {
            statement.bindString(57, _tmpPrize.prizeUrl)
          }
          if (_tmpPrize.price == null) {
            statement.bindNull(58)
          } else {
            statement.bindString(58, _tmpPrize.price)
          }
          if (_tmpPrize.tax == null) {
            statement.bindNull(59)
          } else {
            statement.bindString(59, _tmpPrize.tax)
          }
          if (_tmpPrize.isPurchased == null) {
            statement.bindNull(60)
          } else {
            statement.bindString(60, _tmpPrize.isPurchased)
          }
          if (_tmpPrize.isWebView == null) {
            statement.bindNull(61)
          } else {
            statement.bindString(61, _tmpPrize.isWebView)
          }
        } else {
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
          statement.bindNull(56)
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
        }
        val _tmpMap: MapRoom? = entity.map
        if (_tmpMap != null) {
          if (_tmpMap.id == null) {
            statement.bindNull(62)
          } else {
            statement.bindLong(62, _tmpMap.id.toLong())
          }
          if (_tmpMap.mapStatus == null) {
            statement.bindNull(63)
          } else {
            statement.bindLong(63, _tmpMap.mapStatus.toLong())
          }
          if (_tmpMap.imageUrl == null) {
            statement.bindNull(64)
          } else {
            statement.bindString(64, _tmpMap.imageUrl)
          }
        } else {
          statement.bindNull(62)
          statement.bindNull(63)
          statement.bindNull(64)
        }
        val _tmpLimitedOption: LimitedOptionRoom? = entity.limitedOption
        if (_tmpLimitedOption != null) {
          if (_tmpLimitedOption.id == null) {
            statement.bindNull(65)
          } else {
            statement.bindLong(65, _tmpLimitedOption.id.toLong())
          }
          if (_tmpLimitedOption.isOpen == null) {
            statement.bindNull(66)
          } else {
            statement.bindString(66, _tmpLimitedOption.isOpen)
          }
          if (_tmpLimitedOption.price == null) {
            statement.bindNull(67)
          } else {
            statement.bindString(67, _tmpLimitedOption.price)
          }
          if (_tmpLimitedOption.tax == null) {
            statement.bindNull(68)
          } else {
            statement.bindString(68, _tmpLimitedOption.tax)
          }
          if (_tmpLimitedOption.isPurchased == null) {
            statement.bindNull(69)
          } else {
            statement.bindString(69, _tmpLimitedOption.isPurchased)
          }
        } else {
          statement.bindNull(65)
          statement.bindNull(66)
          statement.bindNull(67)
          statement.bindNull(68)
          statement.bindNull(69)
        }
        val _tmpIxriTra: IxriTraRoom? = entity.ixriTra
        if (_tmpIxriTra != null) {
          if (_tmpIxriTra.id == null) {
            statement.bindNull(70)
          } else {
            statement.bindLong(70, _tmpIxriTra.id.toLong())
          }
          if (_tmpIxriTra.isPurchased == null) {
            statement.bindNull(71)
          } else {
            statement.bindString(71, _tmpIxriTra.isPurchased)
          }
          if (_tmpIxriTra.price == null) {
            statement.bindNull(72)
          } else {
            statement.bindString(72, _tmpIxriTra.price)
          }
          if (_tmpIxriTra.priceHardcover == null) {
            statement.bindNull(73)
          } else {
            statement.bindString(73, _tmpIxriTra.priceHardcover)
          }
          if (_tmpIxriTra.shippingCost == null) {
            statement.bindNull(74)
          } else {
            statement.bindString(74, _tmpIxriTra.shippingCost)
          }
          if (_tmpIxriTra.tax == null) {
            statement.bindNull(75)
          } else {
            statement.bindString(75, _tmpIxriTra.tax)
          }
          if (_tmpIxriTra.makeInterval == null) {
            statement.bindNull(76)
          } else {
            statement.bindString(76, _tmpIxriTra.makeInterval)
          }
          if (_tmpIxriTra.lastGeneratedDate == null) {
            statement.bindNull(77)
          } else {
            statement.bindString(77, _tmpIxriTra.lastGeneratedDate)
          }
        } else {
          statement.bindNull(70)
          statement.bindNull(71)
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
          statement.bindNull(75)
          statement.bindNull(76)
          statement.bindNull(77)
        }
        val _tmpGpsSettings: GpsSettingsRoom? = entity.gpsSettings
        if (_tmpGpsSettings != null) {
          if (_tmpGpsSettings.id == null) {
            statement.bindNull(78)
          } else {
            statement.bindLong(78, _tmpGpsSettings.id.toLong())
          }
          if (_tmpGpsSettings.isBackground == null) {
            statement.bindNull(79)
          } else {
            statement.bindString(79, _tmpGpsSettings.isBackground)
          }
          if (_tmpGpsSettings.calcInterval == null) {
            statement.bindNull(80)
          } else {
            statement.bindString(80, _tmpGpsSettings.calcInterval)
          }
        } else {
          statement.bindNull(78)
          statement.bindNull(79)
          statement.bindNull(80)
        }
        val _tmpTourSet: TourSetRoom? = entity.tourSet
        if (_tmpTourSet != null) {
          if (_tmpTourSet.withtour_info_id == null) {
            statement.bindNull(81)
          } else {
            statement.bindString(81, _tmpTourSet.withtour_info_id)
          }
        } else {
          statement.bindNull(81)
        }
        val _tmpWifi: WifiRoom? = entity.wifi
        if (_tmpWifi != null) {
          if (_tmpWifi.tourText == null) {
            statement.bindNull(82)
          } else {
            statement.bindString(82, _tmpWifi.tourText)
          }
          if (_tmpWifi.spotText == null) {
            statement.bindNull(83)
          } else {
            statement.bindString(83, _tmpWifi.spotText)
          }
          if (_tmpWifi.licenseUrl == null) {
            statement.bindNull(84)
          } else {
            statement.bindString(84, _tmpWifi.licenseUrl)
          }
          if (_tmpWifi.licenseUrlLabel == null) {
            statement.bindNull(85)
          } else {
            statement.bindString(85, _tmpWifi.licenseUrlLabel)
          }
        } else {
          statement.bindNull(82)
          statement.bindNull(83)
          statement.bindNull(84)
          statement.bindNull(85)
        }
        // Key for the WHERE clause
        if (entity.stampRallyId == null) {
          // Index 86 is the WHERE key. A null id matches no row, because `= NULL` is never true,
          // so the update then changes nothing.
          statement.bindNull(86)
        } else {
          statement.bindString(86, entity.stampRallyId)
        }
      }

      // The statement has 86 placeholders: 85 SET columns plus the WHERE key. Setting
      // `stamp_rally_id` to the same value it is matched on leaves the key unchanged. The row's
      // `stamp_image_update_dt` and `is_logical_deleted` keep their stored values because this
      // statement never names them. Under OR REPLACE, a uniqueness conflict caused by the new
      // values deletes the conflicting row instead of failing.
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `tour` SET `stamp_rally_id` = ?,`stamp_public_id` = ?,`stamp_check_cd` = ?,`stamp_check_cd2` = ?,`stamp_is_maintenance` = ?,`stamp_is_required_stamp` = ?,`stamp_must_acquisition_count` = ?,`stamp_status` = ?,`stamp_image_url` = ?,`stamp_title` = ?,`stamp_address` = ?,`stamp_period` = ?,`stamp_open_start_dt` = ?,`stamp_open_end_dt` = ?,`stamp_spot_data` = ?,`stamp_tour_type` = ?,`stamp_is_spot_acquisition_order` = ?,`stamp_is_released` = ?,`stamp_is_private` = ?,`stamp_rally_mode` = ?,`stamp_image_zip_url` = ?,`stamp_background_image_name` = ?,`stamp_list_font_color` = ?,`price` = ?,`tax` = ?,`is_joining` = ?,`is_suspending` = ?,`is_purchased` = ?,`last_update_dt` = ?,`recommend` = ?,`sort_idx` = ?,`detail_id` = ?,`detail_site_url_name` = ?,`detail_site_url` = ?,`detail_contact_url_name` = ?,`detail_contact_url` = ?,`detail_image_url` = ?,`detail_company` = ?,`detail_tel` = ?,`detail_text` = ?,`detail_movie_id` = ?,`detail_movie_url` = ?,`detail_movie_autoplay` = ?,`detail_required_hour` = ?,`detail_required_min` = ?,`detail_transportation_flag` = ?,`prize_id` = ?,`prize_acquisition_mode` = ?,`prize_image_url` = ?,`prize_expiration_text` = ?,`prize_place_nm` = ?,`prize_text` = ?,`prize_title` = ?,`prize_passcode` = ?,`prize_acquisition_dt` = ?,`prize_status` = ?,`prize_prize_url` = ?,`prize_price` = ?,`prize_tax` = ?,`is_prize_purchased` = ?,`prize_is_webview` = ?,`map_id` = ?,`map_status` = ?,`map_image_url` = ?,`limited_id` = ?,`limited_is_open` = ?,`limited_price` = ?,`limited_tax` = ?,`limited_is_purchased` = ?,`ixritra_id` = ?,`ixritra_is_purchased` = ?,`ixritra_price` = ?,`ixritra_price_hard_cover` = ?,`ixritra_shipping_cost` = ?,`ixritra_tax` = ?,`ixritra_make_interval` = ?,`ixritra_last_generated` = ?,`gps_id` = ?,`gps_is_background` = ?,`gps_calc_interval` = ?,`withtour_info_id` = ?,`wifi_tour_text` = ?,`wifi_spot_text` = ?,`wifi_license_url` = ?,`wifi_license_url_label` = ? WHERE `stamp_rally_id` = ?"
    }
    this.__updateAdapterOfTourListRoomAsTourRoom = object : EntityDeletionOrUpdateAdapter<TourListRoom>(__db) {
      // Binds only the fields that a list refresh carries. The numbering is compact: spot data is
      // at 13, the recommend JSON at 18, prize at 19..33 and limited option at 34..38, with the
      // key for the WHERE clause last at 39.
      override fun bind(statement: SupportSQLiteStatement, entity: TourListRoom) {
        if (entity.stampRallyId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.stampRallyId)
        }
        if (entity.publicId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.publicId)
        }
        if (entity.checkCd == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.checkCd)
        }
        if (entity.checkCd2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.checkCd2)
        }
        if (entity.isMaintenance == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.isMaintenance.toLong())
        }
        if (entity.status == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.status.toLong())
        }
        if (entity.imageUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.imageUrl)
        }
        if (entity.title == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.title)
        }
        if (entity.address == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.address)
        }
        if (entity.period == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.period)
        }
        if (entity.openStartDt == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.openStartDt)
        }
        if (entity.openEndDt == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.openEndDt)
        }
        // The spot list is re-encoded to JSON in full, replacing the stored list.
        val _tmp: String = TourDao_Impl.getConverters(this@TourDao_Impl).json.encodeToString(ListSerializer(SpotDataRoom.serializer()),
            entity.spotData)
        statement.bindString(13, _tmp)
        if (entity.tourType == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.tourType)
        }
        if (entity.isReleased == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, entity.isReleased.toLong())
        }
        if (entity.isPrivate == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, entity.isPrivate.toLong())
        }
        if (entity.sortIdx == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, entity.sortIdx.toLong())
        }
        val _tmp_1: String = TourDao_Impl.getConverters(this@TourDao_Impl).json.encodeToString(ListSerializer(RecommendRoom.serializer()).nullable,
            entity.recommend)
        // The recommend list is stored in JSON form at 18, after `sort_idx`. This matches the SET
        // order in createQuery, not the insert order.
        statement.bindString(18, _tmp_1)
        val _tmpPrize: PrizeRoom? = entity.prize
        if (_tmpPrize != null) {
          if (_tmpPrize.id == null) {
            statement.bindNull(19)
          } else {
            statement.bindLong(19, _tmpPrize.id.toLong())
          }
          if (_tmpPrize.acquisitionMode == null) {
            statement.bindNull(20)
          } else {
            statement.bindString(20, _tmpPrize.acquisitionMode)
          }
          if (_tmpPrize.imageUrl == null) {
            statement.bindNull(21)
          } else {
            statement.bindString(21, _tmpPrize.imageUrl)
          }
          if (_tmpPrize.expirationText == null) {
            statement.bindNull(22)
          } else {
            statement.bindString(22, _tmpPrize.expirationText)
          }
          if (_tmpPrize.placeNm == null) {
            statement.bindNull(23)
          } else {
            statement.bindString(23, _tmpPrize.placeNm)
          }
          if (_tmpPrize.text == null) {
            statement.bindNull(24)
          } else {
            statement.bindString(24, _tmpPrize.text)
          }
          if (_tmpPrize.title == null) {
            statement.bindNull(25)
          } else {
            statement.bindString(25, _tmpPrize.title)
          }
          if (_tmpPrize.passcode == null) {
            statement.bindNull(26)
          } else {
            statement.bindString(26, _tmpPrize.passcode)
          }
          if (_tmpPrize.acquisitionDt == null) {
            statement.bindNull(27)
          } else {
            statement.bindString(27, _tmpPrize.acquisitionDt)
          }
          if (_tmpPrize.status == null) {
            statement.bindNull(28)
          } else {
            statement.bindLong(28, _tmpPrize.status.toLong())
          }
          if (_tmpPrize.prizeUrl == null) {
            statement.bindNull(29)
          } else {
            statement.bindString(29, _tmpPrize.prizeUrl)
          }
          if (_tmpPrize.price == null) {
            statement.bindNull(30)
          } else {
            statement.bindString(30, _tmpPrize.price)
          }
          if (_tmpPrize.tax == null) {
            statement.bindNull(31)
          } else {
            statement.bindString(31, _tmpPrize.tax)
          }
          if (_tmpPrize.isPurchased == null) {
            statement.bindNull(32)
          } else {
            statement.bindString(32, _tmpPrize.isPurchased)
          }
          if (_tmpPrize.isWebView == null) {
            statement.bindNull(33)
          } else {
            statement.bindString(33, _tmpPrize.isWebView)
          }
        } else {
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
        }
        val _tmpLimitedOption: LimitedOptionRoom? = entity.limitedOption
        if (_tmpLimitedOption != null) {
          if (_tmpLimitedOption.id == null) {
            statement.bindNull(34)
          } else {
            statement.bindLong(34, _tmpLimitedOption.id.toLong())
          }
          if (_tmpLimitedOption.isOpen == null) {
            statement.bindNull(35)
          } else {
            statement.bindString(35, _tmpLimitedOption.isOpen)
          }
          if (_tmpLimitedOption.price == null) {
            statement.bindNull(36)
          } else {
            statement.bindString(36, _tmpLimitedOption.price)
          }
          if (_tmpLimitedOption.tax == null) {
            statement.bindNull(37)
          } else {
            statement.bindString(37, _tmpLimitedOption.tax)
          }
          if (_tmpLimitedOption.isPurchased == null) {
            statement.bindNull(38)
          } else {
            statement.bindString(38, _tmpLimitedOption.isPurchased)
          }
        } else {
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
        }
        // Key for the WHERE clause
        if (entity.stampRallyId == null) {
          // Index 39 is the WHERE key. A null id updates nothing.
          statement.bindNull(39)
        } else {
          statement.bindString(39, entity.stampRallyId)
        }
      }

      // This statement touches only 38 listed columns plus the key (39 placeholders). Join,
      // suspend, purchase, detail, map, ixritra, gps, wifi and logical-delete columns are left
      // as stored, so a list refresh does not overwrite the user's local state in those fields.
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `tour` SET `stamp_rally_id` = ?,`stamp_public_id` = ?,`stamp_check_cd` = ?,`stamp_check_cd2` = ?,`stamp_is_maintenance` = ?,`stamp_status` = ?,`stamp_image_url` = ?,`stamp_title` = ?,`stamp_address` = ?,`stamp_period` = ?,`stamp_open_start_dt` = ?,`stamp_open_end_dt` = ?,`stamp_spot_data` = ?,`stamp_tour_type` = ?,`stamp_is_released` = ?,`stamp_is_private` = ?,`sort_idx` = ?,`recommend` = ?,`prize_id` = ?,`prize_acquisition_mode` = ?,`prize_image_url` = ?,`prize_expiration_text` = ?,`prize_place_nm` = ?,`prize_text` = ?,`prize_title` = ?,`prize_passcode` = ?,`prize_acquisition_dt` = ?,`prize_status` = ?,`prize_prize_url` = ?,`prize_price` = ?,`prize_tax` = ?,`is_prize_purchased` = ?,`prize_is_webview` = ?,`limited_id` = ?,`limited_is_open` = ?,`limited_price` = ?,`limited_tax` = ?,`limited_is_purchased` = ? WHERE `stamp_rally_id` = ?"
    }
    this.__updateAdapterOfJoinTourUpdateRoomAsTourRoom = object :
        EntityDeletionOrUpdateAdapter<JoinTourUpdateRoom>(__db) {
      // Updates only `is_joining`. The id is bound twice, once as the SET value (1) and once as
      // the WHERE key (3), so the key never changes.
      override fun bind(statement: SupportSQLiteStatement, entity: JoinTourUpdateRoom) {
        if (entity.stampRallyId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.stampRallyId)
        }
        if (entity.isJoining == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.isJoining)
        }
        if (entity.stampRallyId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.stampRallyId)
        }
      }

      // OR ABORT makes a constraint failure undo this statement and raise an error, rather than
      // deleting another row as the REPLACE updates do.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `tour` SET `stamp_rally_id` = ?,`is_joining` = ? WHERE `stamp_rally_id` = ?"
    }
    this.__updateAdapterOfSuspendTourUpdateRoomAsTourRoom = object :
        EntityDeletionOrUpdateAdapter<SuspendTourUpdateRoom>(__db) {
      // Updates only `is_suspending`. The id is bound at 1 and 3, so the key stays the same.
      override fun bind(statement: SupportSQLiteStatement, entity: SuspendTourUpdateRoom) {
        if (entity.stampRallyId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.stampRallyId)
        }
        if (entity.isSuspending == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.isSuspending)
        }
        if (entity.stampRallyId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.stampRallyId)
        }
      }

      public override fun createQuery(): String =
          "UPDATE OR ABORT `tour` SET `stamp_rally_id` = ?,`is_suspending` = ? WHERE `stamp_rally_id` = ?"
    }
    this.__updateAdapterOfIxriTraLastUpdateRoomAsTourRoom = object :
        EntityDeletionOrUpdateAdapter<IxriTraLastUpdateRoom>(__db) {
      // Updates only `ixritra_last_generated`. The other ixritra columns keep their stored
      // values.
      override fun bind(statement: SupportSQLiteStatement, entity: IxriTraLastUpdateRoom) {
        if (entity.stampRallyId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.stampRallyId)
        }
        if (entity.lastGeneratedDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.lastGeneratedDate)
        }
        if (entity.stampRallyId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.stampRallyId)
        }
      }

      public override fun createQuery(): String =
          "UPDATE OR ABORT `tour` SET `stamp_rally_id` = ?,`ixritra_last_generated` = ? WHERE `stamp_rally_id` = ?"
    }
    this.__updateAdapterOfStampImageUpdateRoomAsTourRoom = object :
        EntityDeletionOrUpdateAdapter<StampImageUpdateRoom>(__db) {
      // Updates only `stamp_image_update_dt`. This is the only shown path besides the TourRoom
      // insert that writes this column.
      override fun bind(statement: SupportSQLiteStatement, entity: StampImageUpdateRoom) {
        if (entity.stampRallyId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.stampRallyId)
        }
        if (entity.stampImageUpdateDt == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.stampImageUpdateDt)
        }
        if (entity.stampRallyId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.stampRallyId)
        }
      }

      public override fun createQuery(): String =
          "UPDATE OR ABORT `tour` SET `stamp_rally_id` = ?,`stamp_image_update_dt` = ? WHERE `stamp_rally_id` = ?"
    }
    // The statement is shared and reused across calls. It removes every tour row, with no filter.
    this.__preparedStmtOfClearTour = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM tour"
        return _query
      }
    }
    // This removes every row in `recommend`. Rows cleared this way leave the JSON copies inside
    // `tour.recommend` untouched.
    this.__preparedStmtOfClearTab = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM recommend"
        return _query
      }
    }
  }
}
