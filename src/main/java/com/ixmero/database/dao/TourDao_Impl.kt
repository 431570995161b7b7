package com.ixmero.database.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import at.f
import com.ixmero.database.model.tour.DetailRoom
import com.ixmero.database.model.tour.GpsSettingsRoom
import com.ixmero.database.model.tour.IxriTraRoom
import com.ixmero.database.model.tour.LimitedInfoRoom
import com.ixmero.database.model.tour.LimitedOptionRoom
import com.ixmero.database.model.tour.MapRoom
import com.ixmero.database.model.tour.PrizeRoom
import com.ixmero.database.model.tour.RecommendRoom
import com.ixmero.database.model.tour.SpotDataRoom
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.database.model.tour.TourSetRoom
import com.ixmero.database.model.tour.WifiRoom
import com.ixmero.database.model.tour.partial.IxriTraLastUpdateRoom
import com.ixmero.database.model.tour.partial.JoinTourUpdateRoom
import com.ixmero.database.model.tour.partial.StampImageUpdateRoom
import com.ixmero.database.model.tour.partial.SuspendTourUpdateRoom
import com.ixmero.database.model.tour.partial.TourDetailRoom
import com.ixmero.database.model.tour.partial.TourListRoom
import com.ixmero.database.model.tour.partial.TourUpdateRoom
import converter.Converters
import java.util.concurrent.Callable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import p5.CursorUtil
import pm.DbUtil
import at.f as a_2
import rs.m_2
import tl.e_2
import y4.EmptyResultSetException
import y4.RoomSqlQuery

/**
 * Room implementation of TourDao over a single RoomDatabase. Each adapter owns one prepared
 * statement, and its bind indices must line up with that statement's placeholders.
 */
public class TourDao_Impl(
  `__db`: RoomDatabase,
) : TourDao {
  private val __db: RoomDatabase

  private val __converters: Converters = Converters()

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
        val _tmp: String = __converters.json.encodeToString(ListSerializer(SpotDataRoom.serializer()).nullable,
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
        val _tmp_1: String = __converters.json.encodeToString(ListSerializer(RecommendRoom.serializer()).nullable,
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
        val _tmp: String = __converters.json.encodeToString(ListSerializer(SpotDataRoom.serializer()).nullable,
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
        val _tmp_1: String = __converters.json.encodeToString(ListSerializer(RecommendRoom.serializer()).nullable,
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
          statement.bindString(38, entity.wifiSsid!!)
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
        val _tmp: String = __converters.json.encodeToString(ListSerializer(SpotDataRoom.serializer()).nullable,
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
        val _tmp_1: String = __converters.json.encodeToString(ListSerializer(RecommendRoom.serializer()).nullable,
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
        val _tmp: String = __converters.json.encodeToString(ListSerializer(SpotDataRoom.serializer()).nullable,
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
        val _tmp_1: String = __converters.json.encodeToString(ListSerializer(RecommendRoom.serializer()).nullable,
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

  public override fun getSpots(): m_2<List<SpotDataRoom>> {
    // Every column of spot_data is selected, so the index lookups below must match the table's
    // column names exactly.
    val _sql: String = "SELECT * FROM spot_data"
    // The query has no bind arguments, so zero is passed as the argument count.
    val _statement: RoomSqlQuery = RoomSqlQuery.acquire(0, _sql)
    return e_2.q(object : Callable<List<SpotDataRoom>> {
      public override fun call(): List<SpotDataRoom> {
        // Each call opens a new cursor on the shared statement. The false argument is passed
        // through to DbUtil.query for every run, and the cursor is closed in the finally block
        // even when a column lookup throws.
        val _cursor: Cursor = DbUtil.query(__db, _statement, false)
        try {
          // All column indices are resolved once per query, before any row is read. If a named
          // column is missing from spot_data, getColumnIndexOrThrow throws here, the whole list
          // fails, and no partial result is returned.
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
          val _cursorIndexOfSpotLocalAcquisitionDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_local_acquisition_dt")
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
          val _cursorIndexOfStampPhotoframeCopyright: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_photoframe_copyright")
          val _cursorIndexOfLimitedInfoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_id")
          val _cursorIndexOfLimitedInfoTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_title")
          val _cursorIndexOfLimitedInfoImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_image_url")
          val _cursorIndexOfLimitedInfoText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_text")
          val _cursorIndexOfLimitedInfoMovieUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_movie_url")
          val _cursorIndexOfLimitedInfoMovieId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_movie_id")
          val _cursorIndexOfLimitedInfoMovieAutoplay: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_movie_autoplay")
          // The list is presized to the cursor's row count, so an empty table yields an empty
          // list, never null.
          val _result: MutableList<SpotDataRoom> = ArrayList<SpotDataRoom>(_cursor.getCount())
          // Rows come back in whatever order SQLite returns them, because the query has no ORDER
          // BY. Callers needing spot_sort_idx order must sort the list themselves.
          while (_cursor.moveToNext()) {
            val _item: SpotDataRoom
            val _tmpPrimSpotId: Int
            // prim_spot_id is the only spot column read without a null check. It is always mapped
            // to a non-nullable Int.
            _tmpPrimSpotId = _cursor.getInt(_cursorIndexOfPrimSpotId)
            // Every other column follows one rule: SQL NULL maps to Kotlin null, and any stored
            // value is read with the getter that matches the declared field type.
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
            // Latitude and longitude are read as Double, so a missing coordinate stays null rather
            // than becoming 0.0.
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
            // spot_movie_autoplay is stored and read as text, not as an integer flag, while
            // qr_dialog below is read as Int.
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
            val _tmpLimitedInfo: LimitedInfoRoom?
            // The embedded limited info is absent only when all of its columns are null.
            val _tmp: Boolean
            // This nested check decides whether the embedded LimitedInfoRoom exists. The first
            // non-null column ends the check and sets the flag to false, so later columns are not
            // tested. The innermost branch only tests the last column once all earlier ones are
            // known to be null.
            if (_cursor.isNull(_cursorIndexOfLimitedInfoId)) {
              if (_cursor.isNull(_cursorIndexOfLimitedInfoTitle)) {
                if (_cursor.isNull(_cursorIndexOfLimitedInfoImageUrl)) {
                  if (_cursor.isNull(_cursorIndexOfLimitedInfoText)) {
                    if (_cursor.isNull(_cursorIndexOfLimitedInfoMovieUrl)) {
                      if (_cursor.isNull(_cursorIndexOfLimitedInfoMovieId)) {
                        _tmp = _cursor.isNull(_cursorIndexOfLimitedInfoMovieAutoplay)
                      } else {
                        _tmp = false
                      }
                    } else {
                      _tmp = false
                    }
                  } else {
                    _tmp = false
                  }
                } else {
                  _tmp = false
                }
              } else {
                _tmp = false
              }
            } else {
              _tmp = false
            }
            // When every limited-info column is null, the spot carries no LimitedInfoRoom at all.
            // A single non-null column, even only the autoplay flag, is enough to build the
            // object.
            if (_tmp) {
              _tmpLimitedInfo = null
            } else {
              val _tmpId: Int
              // The id is read as a plain Int, not an Int?, so the constructed LimitedInfoRoom
              // always gets a non-nullable id whenever any limited-info column is present.
              _tmpId = _cursor.getInt(_cursorIndexOfLimitedInfoId)
              val _tmpTitle: String?
              if (_cursor.isNull(_cursorIndexOfLimitedInfoTitle)) {
                _tmpTitle = null
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLimitedInfoTitle)
              }
              val _tmpImageUrl: String?
              if (_cursor.isNull(_cursorIndexOfLimitedInfoImageUrl)) {
                _tmpImageUrl = null
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfLimitedInfoImageUrl)
              }
              val _tmpText: String?
              if (_cursor.isNull(_cursorIndexOfLimitedInfoText)) {
                _tmpText = null
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfLimitedInfoText)
              }
              val _tmpMovieUrl: String?
              if (_cursor.isNull(_cursorIndexOfLimitedInfoMovieUrl)) {
                _tmpMovieUrl = null
              } else {
                _tmpMovieUrl = _cursor.getString(_cursorIndexOfLimitedInfoMovieUrl)
              }
              val _tmpMovieId: String?
              if (_cursor.isNull(_cursorIndexOfLimitedInfoMovieId)) {
                _tmpMovieId = null
              } else {
                _tmpMovieId = _cursor.getString(_cursorIndexOfLimitedInfoMovieId)
              }
              val _tmpMovieAutoplay: String?
              if (_cursor.isNull(_cursorIndexOfLimitedInfoMovieAutoplay)) {
                _tmpMovieAutoplay = null
              } else {
                _tmpMovieAutoplay = _cursor.getString(_cursorIndexOfLimitedInfoMovieAutoplay)
              }
              _tmpLimitedInfo =
                  LimitedInfoRoom(_tmpId,_tmpTitle,_tmpImageUrl,_tmpText,_tmpMovieUrl,_tmpMovieId,_tmpMovieAutoplay)
            }
            // The constructor takes its arguments in declaration order, not column order. The
            // embedded limited info sits between spot_site_url and spot_key, so any field added to
            // SpotDataRoom must be placed in the matching position here.
            _item =
                SpotDataRoom(_tmpPrimSpotId,_tmpSpotId,_tmpSpotNearPushRange,_tmpSpotLatitude,_tmpSpotMovieId,_tmpSpotIntentName,_tmpSpotFromTime,_tmpSpotSortIdx,_tmpSpotMustAcquisitionNum,_tmpSpotIsRequired,_tmpSpotCompany,_tmpSpotTel,_tmpSpotName,_tmpSpotStampRange,_tmpSpotRssiLvl,_tmpSpotLongitude,_tmpSpotStampImageComplete,_tmpSpotAddress,_tmpSpotIntentUrl,_tmpSpotIsPrizeSpot,_tmpSpotImageUrl,_tmpSpotStampImageBefore,_tmpSpotMovieUrl,_tmpSpotAcquisitionDt,_tmpSpotLocalAcquisitionDt,_tmpSpotPublicId,_tmpSpotSiteUrlName,_tmpSpotText,_tmpSpotSiteUrl,_tmpLimitedInfo,_tmpSpotKey,_tmpSpotToTime,_tmpSpotStampImage,_tmpSpotNearInRange,_tmpSpotMovieAutoplay,_tmpSpotQrPassword,_tmpQrDialog,_tmpTourId,_tmpWifiSsid,_tmpFromDt,_tmpToDt,_tmpStampImagePhotoframe,_tmpStampPhotoframeCopyright)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The acquired query is released only when this callable object is finalized, not after each
      // call. Because of this, the same statement can be reused on every run of call(), for
      // example each time the Flow is collected again.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * All tours in the list are inserted inside one transaction. A failure on any row rolls back the
   * whole batch, so the table never keeps only part of the list.
   */
  public override fun saveTours(tour: List<TourRoom>): a_2 =
      f(object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Conflict handling for existing tour rows is decided by the insertion adapter, not here.
        // An empty list still opens and commits an empty transaction.
        __insertionAdapterOfTourRoom.insert(tour)
        // The transaction is marked successful only after every insert returns. If insert throws,
        // this line is skipped, and endTransaction then rolls back the batch.
        __db.setTransactionSuccessful()
      } finally {
        // endTransaction runs in finally so the transaction is always closed, whether the insert
        // succeeded or threw.
        __db.endTransaction()
      }
    }
  }, 0)

    /**
     * Builds one IN query for the whole key list and returns rows whose spot_key matches any of
     * the keys, each with its embedded limited info when present.
     */
    override fun getSpots(spotKeys: List<String>): m_2<List<SpotDataRoom>> {
        val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM spot_data WHERE spot_key IN (")
        val _inputSize: Int = spotKeys.size
        // Appends one "?" per key so that placeholders and bound values line up. For example,
        // three keys give "IN (?,?,?)" with arguments 1 to 3. An empty list gives "IN ()", which
        // SQLite accepts and which matches no row.
        rl.a_2.d(_inputSize, _stringBuilder)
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
        return e_2.q(object : Callable<List<SpotDataRoom>> {
            override fun call(): List<SpotDataRoom> {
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
                    val _result: MutableList<SpotDataRoom> = ArrayList<SpotDataRoom>(_cursor.getCount())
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
                                    text = _tmpText, movieUrl = _tmpMovieUrl, movieId = _tmpMovieId, movieAutoPlay =
                                    _tmpMovieAutoplay)
                        }
                        // Named arguments map each column to its field, so the order of the column
                        // lookups above does not have to follow the constructor's parameter order.
                        _item_1 = SpotDataRoom(id = _tmpPrimSpotId, spotId = _tmpSpotId, nearPushRange =
                                _tmpSpotNearPushRange, latitude = _tmpSpotLatitude, movieId = _tmpSpotMovieId,
                                intentName = _tmpSpotIntentName, fromTime = _tmpSpotFromTime, sortIdx = _tmpSpotSortIdx,
                                mustAcquisitionNum = _tmpSpotMustAcquisitionNum, isRequired = _tmpSpotIsRequired,
                                company = _tmpSpotCompany, tel = _tmpSpotTel, spotName = _tmpSpotName, stampRange =
                                _tmpSpotStampRange, rssiLvl = _tmpSpotRssiLvl, longitude = _tmpSpotLongitude,
                                stampImageComplete = _tmpSpotStampImageComplete, address = _tmpSpotAddress, intentUrl =
                                _tmpSpotIntentUrl, isPrizeSpot = _tmpSpotIsPrizeSpot, imageUrl = _tmpSpotImageUrl,
                                stampImageBefore = _tmpSpotStampImageBefore, movieUrl = _tmpSpotMovieUrl,
                                acquisitionDt = _tmpSpotAcquisitionDt, localAcquisitionDt = _tmpSpotLocalAcquisitionDt,
                                spotPublicId = _tmpSpotPublicId, siteUrlName = _tmpSpotSiteUrlName, spotText = _tmpSpotText,
                                siteUrl = _tmpSpotSiteUrl, limitedInfo = _tmpLimitedInfo, spotKey = _tmpSpotKey, toTime =
                                _tmpSpotToTime, stampImage = _tmpSpotStampImage, nearinRange = _tmpSpotNearInRange,
                                movieAutoPlay = _tmpSpotMovieAutoplay, qrPassword = _tmpSpotQrPassword, qrDialog =
                                _tmpQrDialog, tourId = _tmpTourId, wifiSsid = _tmpWifiSsid, fromDate = _tmpFromDt, toDate =
                                _tmpToDt, stampImagePhotoFrame = _tmpStampImagePhotoframe, stampPhotoframeCopyright =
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
    override fun saveTours(vararg tours: TourRoom): a_2 {
        return f(object : Callable<Void?> {
            override fun call(): Void? {
                // The transaction has to begin before the insert. Otherwise each row would be
                // committed on its own, and a failure partway through would leave part of the
                // batch stored.
                __db.beginTransaction()
                try {
                    // The vararg is spread back into the adapter, which receives the same array.
                    // With zero tours nothing is inserted and an empty transaction is committed.
                    __insertionAdapterOfTourRoom.insert(tours)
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


    override fun clearTab(): a_2 {
        return f(object : Callable<Void?> {
            override fun call(): Void? {
                // The shared statement is acquired before the transaction and released in the
                // outer finally, so it returns to the pool even when the delete throws.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfClearTab.acquire()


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

    override fun clearTour(): a_2 {
        return f(object : Callable<Void?> {
            override fun call(): Void? {
                // Same pattern as clearTab: acquire, run inside a transaction, and always release
                // the shared statement.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfClearTour.acquire()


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

    override fun deleteTours(ids: List<String>): a_2 {
        return f(object : Callable<Void?> {
            override fun call(): Void? {
                // The statement is built per call because the placeholder count depends on the
                // list size; for three ids the SQL becomes "DELETE FROM tour WHERE stamp_rally_id
                // IN (?,?,?)".
                val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM tour WHERE stamp_rally_id IN (")
                rl.a_2.d(ids.size, _stringBuilder)
                _stringBuilder.append(")")
                val _sql: String = _stringBuilder.toString()
                val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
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

    override fun getSpot(key: String): m_2<SpotDataRoom?> {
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

        return e_2.q(object : Callable<SpotDataRoom> {
            override fun call(): SpotDataRoom? {

                // The cursor is closed in the finally below, whether the row maps cleanly or an
                // exception is thrown.
                val _cursor: Cursor = DbUtil.query(__db, _statement!!, false)

                try {
                    val _cursorIndexOfPrimSpotId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prim_spot_id")
                    val _cursorIndexOfSpotId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_id")
                    val _cursorIndexOfSpotNearPushRange: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "spot_near_push_range")
                    val _cursorIndexOfSpotLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_latitude")
                    val _cursorIndexOfSpotMovieId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_movie_id")
                    val _cursorIndexOfSpotIntentName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_intent_name")
                    val _cursorIndexOfSpotFromTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_from_time")
                    val _cursorIndexOfSpotSortIdx: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_sort_idx")
                    val _cursorIndexOfSpotMustAcquisitionNum: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "spot_must_acquisition_num")
                    val _cursorIndexOfSpotIsRequired: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_is_required")
                    val _cursorIndexOfSpotCompany: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_company")
                    val _cursorIndexOfSpotTel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_tel")
                    val _cursorIndexOfSpotName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_name")
                    val _cursorIndexOfSpotStampRange: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_stamp_range")
                    val _cursorIndexOfSpotRssiLvl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_rssi_lvl")
                    val _cursorIndexOfSpotLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_longitude")
                    val _cursorIndexOfSpotStampImageComplete: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "spot_stamp_image_complete")
                    val _cursorIndexOfSpotAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_address")
                    val _cursorIndexOfSpotIntentUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_intent_url")
                    val _cursorIndexOfSpotIsPrizeSpot: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_is_prize_spot")
                    val _cursorIndexOfSpotImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_image_url")
                    val _cursorIndexOfSpotStampImageBefore: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "spot_stamp_image_before")
                    val _cursorIndexOfSpotMovieUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_movie_url")
                    val _cursorIndexOfSpotAcquisitionDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_acquisition_dt")
                    val _cursorIndexOfSpotLocalAcquisitionDt: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "spot_local_acquisition_dt")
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
                    val _cursorIndexOfStampImagePhotoframe: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_photoframe")
                    val _cursorIndexOfStampPhotoframeCopyright: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_photoframe_copyright")
                    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_id")
                    val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_title")
                    val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_image_url")
                    val _cursorIndexOfText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_text")
                    val _cursorIndexOfMovieUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_movie_url")
                    val _cursorIndexOfMovieId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_movie_id")
                    val _cursorIndexOfMovieAutoplay: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "limited_info_movie_autoplay")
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
                        throw EmptyResultSetException("Query returned empty result set: " + _statement.sql)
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

    override fun getTabs(): m_2<List<RecommendRoom>> {
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(0, "SELECT * FROM recommend")

        return e_2.q(object : Callable<List<RecommendRoom>> {
            override fun call(): List<RecommendRoom> {

                // The cursor is closed in the finally below, on success and on failure alike.
                val _cursor: Cursor = DbUtil.query(__db, _statement!!, false)

                try {
                    val _cursorIndexOfKeyId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id")
                    val _cursorIndexOfRecommendId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend_id")
                    val _cursorIndexOfRecommendName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend_name")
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


    // Reads every tour row with the given stamp rally id and assembles the embedded detail,
    // prize, map, limited option, photo book, GPS, tour set and Wi-Fi parts of each one.
    override fun getTour(stampRallyId: String): m_2<List<TourRoomWithSpots>?> {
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
        return e_2.q(object : Callable<List<TourRoom>> {
            override fun call(): List<TourRoom> {
                // The false argument is passed through to DbUtil.query unchanged. The cursor must
                // be closed by this method, which the finally block below does.
                val _cursor: Cursor = DbUtil.query(__db, _statement, false)
                // Every column lookup and row read sits inside this try, so a missing column or a
                // converter exception still closes the cursor.
                try {
                    // Column indexes are looked up once per query, not once per row.
                    // getColumnIndexOrThrow fails the whole query if the table lacks any of these
                    // names, so renaming a column in the schema without updating these strings
                    // breaks every read.
                    val _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_rally_id")
                    val _cursorIndexOfStampPublicId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_public_id")
                    val _cursorIndexOfStampCheckCd = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_check_cd")
                    val _cursorIndexOfStampCheckCd2 = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_check_cd2")
                    val _cursorIndexOfStampIsMaintenance = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_is_maintenance")
                    val _cursorIndexOfStampIsRequiredStamp = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_is_required_stamp")
                    val _cursorIndexOfStampMustAcquisitionCount = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_must_acquisition_count")
                    val _cursorIndexOfStampStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_status")
                    val _cursorIndexOfStampImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_image_url")
                    val _cursorIndexOfStampTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_title")
                    val _cursorIndexOfStampAddress = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_address")
                    val _cursorIndexOfStampPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_period")
                    val _cursorIndexOfStampOpenStartDt = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_open_start_dt")
                    val _cursorIndexOfStampOpenEndDt = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_open_end_dt")
                    val _cursorIndexOfStampSpotData = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_spot_data")
                    val _cursorIndexOfStampTourType = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_tour_type")
                    val _cursorIndexOfStampIsSpotAcquisitionOrder = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_is_spot_acquisition_order")
                    val _cursorIndexOfStampIsReleased = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_is_released")
                    val _cursorIndexOfStampIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_is_private")
                    val _cursorIndexOfStampRallyMode = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_rally_mode")
                    val _cursorIndexOfStampImageZipUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_image_zip_url")
                    val _cursorIndexOfStampImageUpdateDt = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_image_update_dt")
                    val _cursorIndexOfStampBackgroundImageName = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_background_image_name")
                    val _cursorIndexOfStampListFontColor = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "stamp_list_font_color")
                    // Price, tax and the is_* purchase flags in this block are read as strings,
                    // not numbers or booleans. They reach TourRoom as the text stored in the row.
                    val _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
                    val _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax")
                    val _cursorIndexOfIsJoining = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joining")
                    val _cursorIndexOfIsSuspending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_suspending")
                    val _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased")
                    val _cursorIndexOfLastUpdateDt = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "last_update_dt")
                    val _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend")
                    val _cursorIndexOfSortIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_idx")
                    val _cursorIndexOfIsLogicalDeleted = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "is_logical_deleted")
                    val _cursorIndexOfDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_id")
                    val _cursorIndexOfDetailSiteUrlName = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_site_url_name")
                    val _cursorIndexOfDetailSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_site_url")
                    val _cursorIndexOfDetailContactUrlName = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_contact_url_name")
                    val _cursorIndexOfDetailContactUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_contact_url")
                    val _cursorIndexOfDetailImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_image_url")
                    val _cursorIndexOfDetailCompany = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_company")
                    val _cursorIndexOfDetailTel = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_tel")
                    val _cursorIndexOfDetailText = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_text")
                    val _cursorIndexOfDetailMovieId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_movie_id")
                    val _cursorIndexOfDetailMovieUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_movie_url")
                    val _cursorIndexOfDetailMovieAutoplay = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_movie_autoplay")
                    val _cursorIndexOfDetailRequiredHour = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_required_hour")
                    val _cursorIndexOfDetailRequiredMin = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_required_min")
                    val _cursorIndexOfDetailTransportationFlag = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "detail_transportation_flag")
                    // Prize columns are looked up here even for rows that turn out to have no
                    // prize, because the indexes are shared by all rows.
                    val _cursorIndexOfPrizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_id")
                    val _cursorIndexOfPrizeAcquisitionMode = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "prize_acquisition_mode")
                    val _cursorIndexOfPrizeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "prize_image_url")
                    val _cursorIndexOfPrizeExpirationText = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "prize_expiration_text")
                    val _cursorIndexOfPrizePlaceNm = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "prize_place_nm")
                    val _cursorIndexOfPrizeText = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_text")
                    val _cursorIndexOfPrizeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_title")
                    val _cursorIndexOfPrizePasscode = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "prize_passcode")
                    val _cursorIndexOfPrizeAcquisitionDt = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "prize_acquisition_dt")
                    val _cursorIndexOfPrizeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_status")
                    val _cursorIndexOfPrizePrizeUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "prize_prize_url")
                    val _cursorIndexOfPrizePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_price")
                    val _cursorIndexOfPrizeTax = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_tax")
                    val _cursorIndexOfIsPrizePurchased = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "is_prize_purchased")
                    val _cursorIndexOfPrizeIsWebview = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "prize_is_webview")
                    val _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id")
                    val _cursorIndexOfMapStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "map_status")
                    val _cursorIndexOfMapImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "map_image_url")
                    val _cursorIndexOfLimitedId = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_id")
                    val _cursorIndexOfLimitedIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "limited_is_open")
                    val _cursorIndexOfLimitedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_price")
                    val _cursorIndexOfLimitedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_tax")
                    val _cursorIndexOfLimitedIsPurchased =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "limited_is_purchased")
                    val _cursorIndexOfIxritraId = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_id")
                    val _cursorIndexOfIxritraIsPurchased =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_is_purchased")
                    val _cursorIndexOfIxritraPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "ixritra_price")
                    val _cursorIndexOfIxritraPriceHardCover =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_price_hard_cover")
                    val _cursorIndexOfIxritraShippingCost =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_shipping_cost")
                    val _cursorIndexOfIxritraTax = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_tax")
                    val _cursorIndexOfIxritraMakeInterval =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_make_interval")
                    val _cursorIndexOfIxritraLastGenerated =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_last_generated")
                    val _cursorIndexOfGpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_id")
                    val _cursorIndexOfGpsIsBackground =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "gps_is_background")
                    val _cursorIndexOfGpsCalcInterval =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "gps_calc_interval")
                    // withtour_info_id is the only column that decides whether a tour set exists.
                    val _cursorIndexOfWithtourInfoId =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "withtour_info_id")
                    val _cursorIndexOfWifiTourText = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_tour_text")
                    val _cursorIndexOfWifiSpotText = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_spot_text")
                    val _cursorIndexOfWifiLicenseUrl =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_license_url")
                    val _cursorIndexOfWifiLicenseUrlLabel =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_license_url_label")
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


  override fun getTourByPublicId(publicId: String): m_2<List<TourRoomWithSpots>?> {
    // The statement is built once per call to getTourByPublicId and takes one argument at index 1.
    // The same statement is reused every time the callable below runs.
    val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, "SELECT * FROM tour WHERE stamp_public_id = ?")
    var _argIndex: Int = 1
    // A null publicId takes a separate path from a non-null one, so the parameter may be passed as
    // null.
    if (publicId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, publicId)
    }
    // The query does not run here. It runs each time call() is invoked, so every result reflects
    // the table at that moment.
    return e_2.q(object : Callable<List<TourRoom>> {
      public override fun call(): List<TourRoom> {
        val _cursor: Cursor = DbUtil.query(__db, _statement, false)
        try {
          // Column indices are resolved once, before the row loop, so each row does no name
          // lookups.
          val _cursorIndexOfStampRallyId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_rally_id")
          val _cursorIndexOfStampPublicId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_public_id")
          val _cursorIndexOfStampCheckCd: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_check_cd")
          val _cursorIndexOfStampCheckCd2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_check_cd2")
          val _cursorIndexOfStampIsMaintenance: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_maintenance")
          val _cursorIndexOfStampIsRequiredStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_required_stamp")
          val _cursorIndexOfStampMustAcquisitionCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_must_acquisition_count")
          val _cursorIndexOfStampStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_status")
          val _cursorIndexOfStampImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_url")
          val _cursorIndexOfStampTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_title")
          val _cursorIndexOfStampAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_address")
          val _cursorIndexOfStampPeriod: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_period")
          val _cursorIndexOfStampOpenStartDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_open_start_dt")
          val _cursorIndexOfStampOpenEndDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_open_end_dt")
          val _cursorIndexOfStampSpotData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_spot_data")
          val _cursorIndexOfStampTourType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_tour_type")
          val _cursorIndexOfStampIsSpotAcquisitionOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_spot_acquisition_order")
          val _cursorIndexOfStampIsReleased: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_released")
          val _cursorIndexOfStampIsPrivate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_private")
          val _cursorIndexOfStampRallyMode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_rally_mode")
          val _cursorIndexOfStampImageZipUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_zip_url")
          val _cursorIndexOfStampImageUpdateDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_update_dt")
          val _cursorIndexOfStampBackgroundImageName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_background_image_name")
          val _cursorIndexOfStampListFontColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_list_font_color")
          val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tax")
          val _cursorIndexOfIsJoining: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joining")
          val _cursorIndexOfIsSuspending: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_suspending")
          val _cursorIndexOfIsPurchased: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased")
          val _cursorIndexOfLastUpdateDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_dt")
          val _cursorIndexOfRecommend: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend")
          val _cursorIndexOfSortIdx: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_idx")
          val _cursorIndexOfIsLogicalDeleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logical_deleted")
          val _cursorIndexOfDetailId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_id")
          val _cursorIndexOfDetailSiteUrlName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_site_url_name")
          val _cursorIndexOfDetailSiteUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_site_url")
          val _cursorIndexOfDetailContactUrlName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_contact_url_name")
          val _cursorIndexOfDetailContactUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_contact_url")
          val _cursorIndexOfDetailImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_image_url")
          val _cursorIndexOfDetailCompany: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_company")
          val _cursorIndexOfDetailTel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_tel")
          val _cursorIndexOfDetailText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_text")
          val _cursorIndexOfDetailMovieId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_movie_id")
          val _cursorIndexOfDetailMovieUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_movie_url")
          val _cursorIndexOfDetailMovieAutoplay: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_movie_autoplay")
          val _cursorIndexOfDetailRequiredHour: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_required_hour")
          val _cursorIndexOfDetailRequiredMin: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_required_min")
          val _cursorIndexOfDetailTransportationFlag: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_transportation_flag")
          val _cursorIndexOfPrizeId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_id")
          val _cursorIndexOfPrizeAcquisitionMode: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "prize_acquisition_mode")
          val _cursorIndexOfPrizeImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_image_url")
          val _cursorIndexOfPrizeExpirationText: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "prize_expiration_text")
          val _cursorIndexOfPrizePlaceNm: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_place_nm")
          val _cursorIndexOfPrizeText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_text")
          val _cursorIndexOfPrizeTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_title")
          val _cursorIndexOfPrizePasscode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_passcode")
          val _cursorIndexOfPrizeAcquisitionDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "prize_acquisition_dt")
          val _cursorIndexOfPrizeStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_status")
          val _cursorIndexOfPrizePrizeUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_prize_url")
          val _cursorIndexOfPrizePrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_price")
          val _cursorIndexOfPrizeTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_tax")
          val _cursorIndexOfIsPrizePurchased: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prize_purchased")
          val _cursorIndexOfPrizeIsWebview: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_is_webview")
          val _cursorIndexOfMapId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id")
          val _cursorIndexOfMapStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_status")
          val _cursorIndexOfMapImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_image_url")
          val _cursorIndexOfLimitedId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_id")
          val _cursorIndexOfLimitedIsOpen: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_is_open")
          val _cursorIndexOfLimitedPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_price")
          val _cursorIndexOfLimitedTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_tax")
          val _cursorIndexOfLimitedIsPurchased: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_is_purchased")
          val _cursorIndexOfIxritraId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_id")
          val _cursorIndexOfIxritraIsPurchased: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_is_purchased")
          val _cursorIndexOfIxritraPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_price")
          val _cursorIndexOfIxritraPriceHardCover: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_price_hard_cover")
          val _cursorIndexOfIxritraShippingCost: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_shipping_cost")
          val _cursorIndexOfIxritraTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_tax")
          val _cursorIndexOfIxritraMakeInterval: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_make_interval")
          val _cursorIndexOfIxritraLastGenerated: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_last_generated")
          val _cursorIndexOfGpsId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_id")
          val _cursorIndexOfGpsIsBackground: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_is_background")
          val _cursorIndexOfGpsCalcInterval: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_calc_interval")
          val _cursorIndexOfWithtourInfoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "withtour_info_id")
          val _cursorIndexOfWifiTourText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_tour_text")
          val _cursorIndexOfWifiSpotText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_spot_text")
          val _cursorIndexOfWifiLicenseUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_license_url")
          val _cursorIndexOfWifiLicenseUrlLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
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
            val _tmpStampSpotData = __converters.toSpotDataList(_tmp)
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
            val _tmpRecommend = __converters.toRecommendList(_tmp_1)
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
        _statement.release()
      }
    })
  }

  /**
   * Returns every row of the tour table with no filter or order, so rows flagged as logically
   * deleted are included and list order is whatever the query yields.
   */
  override fun getToursWithSpots(): m_2<List<TourRoomWithSpots>?> {
    // The 0 passed with the SQL matches the query having no bound arguments; adding a "?"
    // placeholder means this count and the bindings must change with it.
    val _statement: RoomSqlQuery = RoomSqlQuery.acquire(0, "SELECT * FROM tour")
    // This single statement is shared by every run of call() for this returned value, so it is
    // never rebound or rebuilt between runs.
    return e_2.q(object : Callable<List<TourRoom>> {
      override fun call(): List<TourRoom> {
        // Reads all tour rows inside one transaction.
        __db.beginTransaction()
        try {
          // The cursor is opened after the transaction begins so that the whole read, including
          // the row count, comes from one consistent view of the table.
          val _cursor: Cursor = DbUtil.query(__db, _statement, false)
          try {
            // Column positions are looked up once by name before the loop rather than per row.
            // Each name must match a column of the tour table exactly, including the prefix of its
            // embedded group.
            val _cursorIndexOfStampRallyId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_rally_id")
            val _cursorIndexOfStampPublicId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_public_id")
            val _cursorIndexOfStampCheckCd: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_check_cd")
            val _cursorIndexOfStampCheckCd2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_check_cd2")
            val _cursorIndexOfStampIsMaintenance: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "stamp_is_maintenance")
            val _cursorIndexOfStampIsRequiredStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "stamp_is_required_stamp")
            val _cursorIndexOfStampMustAcquisitionCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "stamp_must_acquisition_count")
            val _cursorIndexOfStampStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_status")
            val _cursorIndexOfStampImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_url")
            val _cursorIndexOfStampTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_title")
            val _cursorIndexOfStampAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_address")
            val _cursorIndexOfStampPeriod: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_period")
            val _cursorIndexOfStampOpenStartDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "stamp_open_start_dt")
            val _cursorIndexOfStampOpenEndDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_open_end_dt")
            val _cursorIndexOfStampSpotData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_spot_data")
            val _cursorIndexOfStampTourType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_tour_type")
            val _cursorIndexOfStampIsSpotAcquisitionOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "stamp_is_spot_acquisition_order")
            val _cursorIndexOfStampIsReleased: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_released")
            val _cursorIndexOfStampIsPrivate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_private")
            val _cursorIndexOfStampRallyMode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_rally_mode")
            val _cursorIndexOfStampImageZipUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_zip_url")
            val _cursorIndexOfStampImageUpdateDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "stamp_image_update_dt")
            val _cursorIndexOfStampBackgroundImageName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "stamp_background_image_name")
            val _cursorIndexOfStampListFontColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "stamp_list_font_color")
            val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tax")
            val _cursorIndexOfIsJoining: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joining")
            val _cursorIndexOfIsSuspending: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_suspending")
            val _cursorIndexOfIsPurchased: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased")
            val _cursorIndexOfLastUpdateDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_dt")
            val _cursorIndexOfRecommend: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend")
            val _cursorIndexOfSortIdx: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_idx")
            val _cursorIndexOfIsLogicalDeleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logical_deleted")
            // The detail_ columns from here to detail_transportation_flag form one group, and all
            // of them are tested below to decide whether a DetailRoom is built.
            val _cursorIndexOfDetailId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_id")
            val _cursorIndexOfDetailSiteUrlName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_site_url_name")
            val _cursorIndexOfDetailSiteUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_site_url")
            val _cursorIndexOfDetailContactUrlName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "detail_contact_url_name")
            val _cursorIndexOfDetailContactUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_contact_url")
            val _cursorIndexOfDetailImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_image_url")
            val _cursorIndexOfDetailCompany: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_company")
            val _cursorIndexOfDetailTel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_tel")
            val _cursorIndexOfDetailText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_text")
            val _cursorIndexOfDetailMovieId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_movie_id")
            val _cursorIndexOfDetailMovieUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_movie_url")
            val _cursorIndexOfDetailMovieAutoplay: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "detail_movie_autoplay")
            val _cursorIndexOfDetailRequiredHour: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "detail_required_hour")
            val _cursorIndexOfDetailRequiredMin: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_required_min")
            val _cursorIndexOfDetailTransportationFlag: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "detail_transportation_flag")
            // The prize group has 15 columns. is_prize_purchased has no prize_ prefix but still
            // belongs to this group and must stay in both the null test and the PrizeRoom
            // arguments.
            val _cursorIndexOfPrizeId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_id")
            val _cursorIndexOfPrizeAcquisitionMode: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "prize_acquisition_mode")
            val _cursorIndexOfPrizeImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_image_url")
            val _cursorIndexOfPrizeExpirationText: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "prize_expiration_text")
            val _cursorIndexOfPrizePlaceNm: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_place_nm")
            val _cursorIndexOfPrizeText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_text")
            val _cursorIndexOfPrizeTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_title")
            val _cursorIndexOfPrizePasscode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_passcode")
            val _cursorIndexOfPrizeAcquisitionDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "prize_acquisition_dt")
            val _cursorIndexOfPrizeStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_status")
            val _cursorIndexOfPrizePrizeUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_prize_url")
            val _cursorIndexOfPrizePrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_price")
            val _cursorIndexOfPrizeTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_tax")
            val _cursorIndexOfIsPrizePurchased: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prize_purchased")
            val _cursorIndexOfPrizeIsWebview: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_is_webview")
            val _cursorIndexOfMapId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id")
            val _cursorIndexOfMapStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_status")
            val _cursorIndexOfMapImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_image_url")
            val _cursorIndexOfLimitedId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_id")
            val _cursorIndexOfLimitedIsOpen: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_is_open")
            val _cursorIndexOfLimitedPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_price")
            val _cursorIndexOfLimitedTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_tax")
            val _cursorIndexOfLimitedIsPurchased: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "limited_is_purchased")
            val _cursorIndexOfIxritraId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_id")
            val _cursorIndexOfIxritraIsPurchased: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "ixritra_is_purchased")
            val _cursorIndexOfIxritraPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_price")
            val _cursorIndexOfIxritraPriceHardCover: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "ixritra_price_hard_cover")
            val _cursorIndexOfIxritraShippingCost: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "ixritra_shipping_cost")
            val _cursorIndexOfIxritraTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_tax")
            val _cursorIndexOfIxritraMakeInterval: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "ixritra_make_interval")
            val _cursorIndexOfIxritraLastGenerated: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "ixritra_last_generated")
            val _cursorIndexOfGpsId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_id")
            val _cursorIndexOfGpsIsBackground: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_is_background")
            val _cursorIndexOfGpsCalcInterval: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_calc_interval")
            // withtour_info_id is the only column behind TourSetRoom, so that object depends on
            // this one value alone.
            val _cursorIndexOfWithtourInfoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "withtour_info_id")
            val _cursorIndexOfWifiTourText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_tour_text")
            val _cursorIndexOfWifiSpotText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_spot_text")
            val _cursorIndexOfWifiLicenseUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_license_url")
            val _cursorIndexOfWifiLicenseUrlLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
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
              val _tmpStamp_spot_data = __converters.toSpotDataList(_tmp)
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
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed before the transaction is ended because the inner finally
            // completes first. Both run on success and on failure.
            _cursor.close()
          }
        } finally {
          __db.endTransaction()
        }
      }

      // The statement is released only when this callable is finalized, so its lifetime follows
      // the callable's and not any single run of call().
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  override fun saveSpots(spots: Iterable<SpotDataRoom>): a_2 = f(object :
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
  override fun saveTab(tab: List<RecommendRoom>): a_2 = f(object :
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
  override fun saveTour(tour: TourDetailRoom): a_2 = f(object :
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
  override fun searchTourByCode(code: String): m_2<List<TourRoom>> {
    // The statement and its argument are built once, outside the Callable. Every subscription to
    // the returned Single reruns the query with the same bound code.
    val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, "SELECT * FROM tour WHERE stamp_check_cd = ?")
    var _argIndex: Int = 1
    // A null code is bound as SQL NULL. In SQLite, "= NULL" matches no row, so a null code always
    // yields an empty list.
    if (code == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, code)
    }
    return e_2.q(object : Callable<List<TourRoom>>
        {
      override fun call(): List<TourRoom> {
        // The query runs inside call(), so it runs on each subscription rather than when
        // searchTourByCode is called.
        val _cursor: Cursor = DbUtil.query(__db, _statement, false)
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


    /**
     * Emits every tour whose stamp_check_cd2 equals the argument. A null argument is bound as SQL
     * NULL, and "= NULL" never matches in SQL, so a null code always gives an empty list.
     */
    public override fun searchTourByCode2(stampCheckCd2: String): m_2<List<TourRoom>> {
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
        return e_2.q(object : Callable<List<TourRoom>> {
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
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_rally_id")
                    val _cursorIndexOfStampPublicId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_public_id")
                    val _cursorIndexOfStampCheckCd: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_check_cd")
                    val _cursorIndexOfStampCheckCd2: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_check_cd2")
                    val _cursorIndexOfStampIsMaintenance: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_maintenance")
                    val _cursorIndexOfStampIsRequiredStamp: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_required_stamp")
                    val _cursorIndexOfStampMustAcquisitionCount: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_must_acquisition_count")
                    val _cursorIndexOfStampStatus: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_status")
                    val _cursorIndexOfStampImageUrl: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_url")
                    val _cursorIndexOfStampTitle: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_title")
                    val _cursorIndexOfStampAddress: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_address")
                    val _cursorIndexOfStampPeriod: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_period")
                    val _cursorIndexOfStampOpenStartDt: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_open_start_dt")
                    val _cursorIndexOfStampOpenEndDt: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_open_end_dt")
                    val _cursorIndexOfStampSpotData: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_spot_data")
                    val _cursorIndexOfStampTourType: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_tour_type")
                    val _cursorIndexOfStampIsSpotAcquisitionOrder: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_spot_acquisition_order")
                    val _cursorIndexOfStampIsReleased: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_released")
                    val _cursorIndexOfStampIsPrivate: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_private")
                    val _cursorIndexOfStampRallyMode: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_rally_mode")
                    val _cursorIndexOfStampImageZipUrl: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_zip_url")
                    val _cursorIndexOfStampImageUpdateDt: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_update_dt")
                    val _cursorIndexOfStampBackgroundImageName: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_background_image_name")
                    val _cursorIndexOfStampListFontColor: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_list_font_color")
                    // Columns without a group prefix belong directly to TourRoom, between the
                    // stamp_ and detail_ groups.
                    val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
                    val _cursorIndexOfTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tax")
                    val _cursorIndexOfIsJoining: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joining")
                    val _cursorIndexOfIsSuspending: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "is_suspending")
                    val _cursorIndexOfIsPurchased: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased")
                    val _cursorIndexOfLastUpdateDt: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_dt")
                    val _cursorIndexOfRecommend: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend")
                    val _cursorIndexOfSortIdx: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_idx")
                    val _cursorIndexOfIsLogicalDeleted: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "is_logical_deleted")
                    // From here the columns belong to embedded groups, each with its own prefix:
                    // detail_, prize_, map_, limited_, ixritra_, gps_, withtour_ and wifi_.
                    // Suffixes such as _1 and _2 only keep the Kotlin names apart where two groups
                    // share a field name.
                    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_id")
                    val _cursorIndexOfSiteUrlName: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "detail_site_url_name")
                    val _cursorIndexOfSiteUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_site_url")
                    val _cursorIndexOfContactUrlName: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "detail_contact_url_name")
                    val _cursorIndexOfContactUrl: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "detail_contact_url")
                    val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_image_url")
                    val _cursorIndexOfCompany: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_company")
                    val _cursorIndexOfTel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_tel")
                    val _cursorIndexOfText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_text")
                    val _cursorIndexOfMovieId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_movie_id")
                    val _cursorIndexOfMovieUrl: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "detail_movie_url")
                    val _cursorIndexOfMovieAutoplay: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "detail_movie_autoplay")
                    val _cursorIndexOfRequiredHour: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "detail_required_hour")
                    val _cursorIndexOfRequiredMin: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "detail_required_min")
                    val _cursorIndexOfTransportationFlag: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "detail_transportation_flag")
                    val _cursorIndexOfId_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_id")
                    val _cursorIndexOfAcquisitionMode: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "prize_acquisition_mode")
                    val _cursorIndexOfImageUrl_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_image_url")
                    val _cursorIndexOfExpirationText: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "prize_expiration_text")
                    val _cursorIndexOfPlaceNm: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_place_nm")
                    val _cursorIndexOfText_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_text")
                    val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_title")
                    val _cursorIndexOfPasscode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_passcode")
                    val _cursorIndexOfAcquisitionDt: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "prize_acquisition_dt")
                    val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_status")
                    val _cursorIndexOfPrizeUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_prize_url")
                    val _cursorIndexOfPrice_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_price")
                    val _cursorIndexOfTax_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_tax")
                    // This prize column uses the name is_prize_purchased rather than the prize_
                    // prefix, so it must be looked up under this exact name.
                    val _cursorIndexOfIsPurchased_1: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "is_prize_purchased")
                    val _cursorIndexOfIsWebview: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "prize_is_webview")
                    val _cursorIndexOfId_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id")
                    val _cursorIndexOfStatus_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_status")
                    val _cursorIndexOfImageUrl_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_image_url")
                    val _cursorIndexOfId_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_id")
                    val _cursorIndexOfIsOpen: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_is_open")
                    val _cursorIndexOfPrice_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_price")
                    val _cursorIndexOfTax_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_tax")
                    val _cursorIndexOfIsPurchased_2: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "limited_is_purchased")
                    val _cursorIndexOfId_4: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_id")
                    val _cursorIndexOfIsPurchased_3: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_is_purchased")
                    val _cursorIndexOfPrice_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_price")
                    val _cursorIndexOfPriceHardCover: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_price_hard_cover")
                    val _cursorIndexOfShippingCost: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_shipping_cost")
                    val _cursorIndexOfTax_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_tax")
                    val _cursorIndexOfMakeInterval: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_make_interval")
                    val _cursorIndexOfLastGenerated: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_last_generated")
                    val _cursorIndexOfId_5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_id")
                    val _cursorIndexOfIsBackground: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "gps_is_background")
                    val _cursorIndexOfCalcInterval: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "gps_calc_interval")
                    val _cursorIndexOfWithtourInfoId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "withtour_info_id")
                    val _cursorIndexOfWifiTourText: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_tour_text")
                    val _cursorIndexOfWifiSpotText: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_spot_text")
                    val _cursorIndexOfWifiLicenseUrl: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_license_url")
                    val _cursorIndexOfWifiLicenseUrlLabel: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_license_url_label")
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
                                __converters.toSpotDataList(_tmpStampSpotData)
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
                        val _tmpRecommend_1: List<RecommendRoom>? =
                                __converters.toRecommendList(_tmpRecommend)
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

  // Tours whose stamp title or detail text contains the keyword.
  public override fun searchTourByKeyword(keyword: String): m_2<List<TourRoom>> {
    // The keyword goes into two placeholders, one per LIKE, so it is bound twice. SQLite's LIKE
    // ignores ASCII case by default, so "park" also matches "Central Park". A '%' or '_' inside
    // the keyword acts as a wildcard, since nothing escapes it. If a bound value is SQL NULL, '%'
    // || NULL is NULL, and neither LIKE can be true.
    val _sql: String = "SELECT * FROM tour WHERE stamp_title LIKE '%' || ? || '%' OR detail_text LIKE '%' || ? || '%'"
    // The 2 must equal the number of '?' placeholders in _sql. Adding a third condition means
    // raising it and adding another bind block.
    val _statement: RoomSqlQuery = RoomSqlQuery.acquire(2, _sql)
    // Placeholder indexes start at 1, not 0.
    var _argIndex: Int = 1
    if (keyword == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, keyword)
    }
    // The second placeholder takes the same keyword. It must follow the same null rule as the
    // first, or the two halves of the OR would search for different things.
    _argIndex = 2
    if (keyword == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, keyword)
    }
    // The query is not run here. It runs only when the returned wrapper invokes call(), and it can
    // run again on each invocation.
    return e_2.q(object : Callable<List<TourRoom>> {
      public override fun call(): List<TourRoom> {
        // The cursor is opened inside call(), so each run gets a fresh cursor that the finally
        // block below closes.
        val _cursor: Cursor = DbUtil.query(__db, _statement, false)
        try {
          // Column positions are looked up by name once per query, not once per row. Every name
          // here must match a column in the tour table, including its prefix, such as stamp_,
          // detail_ or prize_.
          val _cursorIndexOfRallyId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_rally_id")
          val _cursorIndexOfPublicId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_public_id")
          val _cursorIndexOfCheckCd: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_check_cd")
          val _cursorIndexOfCheckCd2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_check_cd2")
          val _cursorIndexOfIsMaintenance: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_maintenance")
          val _cursorIndexOfIsRequiredStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_required_stamp")
          val _cursorIndexOfMustAcquisitionCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_must_acquisition_count")
          val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_status")
          val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_url")
          val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_title")
          val _cursorIndexOfAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_address")
          val _cursorIndexOfPeriod: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_period")
          val _cursorIndexOfOpenStartDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_open_start_dt")
          val _cursorIndexOfOpenEndDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_open_end_dt")
          val _cursorIndexOfSpots: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_spot_data")
          val _cursorIndexOfTourType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_tour_type")
          val _cursorIndexOfIsSpotAcquisitonOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_is_spot_acquisition_order")
          val _cursorIndexOfIsReleased: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_released")
          val _cursorIndexOfIsPrivate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_is_private")
          val _cursorIndexOfRallyMode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_rally_mode")
          val _cursorIndexOfImageZipUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_zip_url")
          val _cursorIndexOfImageUpdateDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_update_dt")
          val _cursorIndexOfBackgroundImageName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "stamp_background_image_name")
          val _cursorIndexOfListFontColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_list_font_color")
          val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tax")
          val _cursorIndexOfIsJoining: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joining")
          val _cursorIndexOfIsSuspending: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_suspending")
          val _cursorIndexOfIsPurchased: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased")
          val _cursorIndexOfLastUpdateDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_dt")
          val _cursorIndexOfRecommend: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend")
          val _cursorIndexOfSortIdx: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_idx")
          val _cursorIndexOfIsLogicalDeleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logical_deleted")
          // From here on, the "_1", "_2" suffixes tell apart columns of different embedded groups
          // that share a field name. For example, _cursorIndexOfImageUrl_1 is detail_image_url and
          // _cursorIndexOfImageUrl_2 is prize_image_url.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_id")
          val _cursorIndexOfSiteUrlName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_site_url_name")
          val _cursorIndexOfSiteUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_site_url")
          val _cursorIndexOfContactUrlName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_contact_url_name")
          val _cursorIndexOfContactUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_contact_url")
          val _cursorIndexOfImageUrl_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_image_url")
          val _cursorIndexOfCompany: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_company")
          val _cursorIndexOfTel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_tel")
          val _cursorIndexOfText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_text")
          val _cursorIndexOfMovieId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_movie_id")
          val _cursorIndexOfMovieUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_movie_url")
          val _cursorIndexOfMovieAutoplay: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_movie_autoplay")
          val _cursorIndexOfRequiredHour: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_required_hour")
          val _cursorIndexOfRequiredMin: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_required_min")
          val _cursorIndexOfTransportationFlag: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "detail_transportation_flag")
          val _cursorIndexOfId_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_id")
          val _cursorIndexOfAcquisitionMode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_acquisition_mode")
          val _cursorIndexOfImageUrl_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_image_url")
          val _cursorIndexOfExpirationText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_expiration_text")
          val _cursorIndexOfPlaceNm: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_place_nm")
          val _cursorIndexOfText_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_text")
          val _cursorIndexOfTitle_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_title")
          val _cursorIndexOfPasscode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_passcode")
          val _cursorIndexOfAcquisitionDt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_acquisition_dt")
          val _cursorIndexOfStatus_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_status")
          val _cursorIndexOfPrizeUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_prize_url")
          val _cursorIndexOfPrice_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_price")
          val _cursorIndexOfTax_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_tax")
          // This column is named is_prize_purchased, not prize_is_purchased, so it breaks the
          // prefix pattern of the other prize columns.
          val _cursorIndexOfIsPurchased_1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prize_purchased")
          val _cursorIndexOfIsWebview: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_is_webview")
          val _cursorIndexOfId_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id")
          val _cursorIndexOfStatus_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_status")
          val _cursorIndexOfImageUrl_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "map_image_url")
          val _cursorIndexOfId_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_id")
          val _cursorIndexOfIsOpen: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_is_open")
          val _cursorIndexOfPrice_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_price")
          val _cursorIndexOfTax_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_tax")
          val _cursorIndexOfIsPurchased_2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_is_purchased")
          val _cursorIndexOfId_4: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_id")
          val _cursorIndexOfIsPurchased_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_is_purchased")
          val _cursorIndexOfPrice_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_price")
          val _cursorIndexOfPriceHardCover: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "ixritra_price_hard_cover")
          val _cursorIndexOfShippingCost: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_shipping_cost")
          val _cursorIndexOfTax_3: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_tax")
          val _cursorIndexOfMakeInterval: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_make_interval")
          val _cursorIndexOfLastGenerated: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ixritra_last_generated")
          val _cursorIndexOfId_5: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_id")
          val _cursorIndexOfIsBackground: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_is_background")
          val _cursorIndexOfCalcInterval: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_calc_interval")
          // The TourSetRoom group has a single column and no prefix of its own beyond
          // withtour_info_.
          val _cursorIndexOfWithtourInfoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "withtour_info_id")
          val _cursorIndexOfTourText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_tour_text")
          val _cursorIndexOfSpotText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_spot_text")
          val _cursorIndexOfLicenseUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_license_url")
          val _cursorIndexOfLicenseUrlLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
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
            val _tmp = __converters.toSpotDataList(_tmpSpots)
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
        _statement.release()
      }
    })
  }


  /**
   * Builds "SELECT * FROM tour WHERE stamp_rally_id IN (?, ?, ...)" with one placeholder per entry
   * in names. For example, three names give three placeholders and three bound arguments. An empty
   * list produces zero placeholders.
   */
  override fun searchTourByRange(names: List<String>): m_2<List<TourRoom>> {
    val _stringBuilder = StringBuilder("SELECT * FROM tour WHERE stamp_rally_id IN (")
    val _inputSize = names.size
    rl.a_2.d(_inputSize, _stringBuilder)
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
    return e_2.q(object : Callable<List<TourRoom>> {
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
            val _tmpRecommend_1: List<RecommendRoom>?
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
  public override fun updateJoinTour(tour: JoinTourUpdateRoom): a_2 {
    return f(Callable<Void?> {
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
  public override fun updateIxriTraGeneratedDate(tour: IxriTraLastUpdateRoom): a_2 {
    return f(Callable<Void?> {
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

  public override fun updateStampImage(tour: StampImageUpdateRoom): a_2 {
    return f(Callable<Void?> {
      __db.beginTransaction()
      try {
        __updateAdapterOfStampImageUpdateRoomAsTourRoom.handle(tour)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
      null
    }, 0)
  }

  public override fun updateSuspendTour(tour: SuspendTourUpdateRoom): a_2 {
    return f(Callable<Void?> {
      __db.beginTransaction()
      try {
        __updateAdapterOfSuspendTourUpdateRoomAsTourRoom.handle(tour)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
      null
    }, 0)
  }

  public override fun updateTour(tour: TourUpdateRoom): a_2 {
    return f(Callable<Void?> {
      __db.beginTransaction()
      try {
        __updateAdapterOfTourUpdateRoomAsTourRoom.handle(tour)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
      null
    }, 0)
  }

  public override fun updateTourList(tour: List<TourListRoom>): a_2 {
    return f(Callable<Void?> {
      __db.beginTransaction()
      try {
        __updateAdapterOfTourListRoomAsTourRoom.handleMultiple(tour)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
      null
    }, 0)
  }
}
