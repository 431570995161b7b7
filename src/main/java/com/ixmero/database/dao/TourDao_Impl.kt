package com.ixmero.database.dao

import android.database.Cursor
import completable.CallableCompletable
import converters.TypeConverters
import com.ixmero.database.model.tour.JoinTourUpdateRoom
import com.ixmero.database.model.tour.LimitedInfoRoom
import com.ixmero.database.model.tour.IxriTraLastUpdateRoom
import com.ixmero.database.model.tour.RecommendRoom
import com.ixmero.database.model.tour.SpotDataRoom
import com.ixmero.database.model.tour.StampImageUpdateRoom
import com.ixmero.database.model.tour.SuspendTourUpdateRoom
import com.ixmero.database.model.tour.TourDetailRoom
import com.ixmero.database.model.tour.TourListRoom
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.database.model.tour.TourUpdateRoom
import java.util.concurrent.Callable
import cursorutil.CursorUtil
import dbutil.DbUtil
import reactive.Flow
import reactive.SaveResult
import utils.BottomSheetUtils
import room.Database
import room.EntityDeleteOrUpdateAdapter
import room.EntityInsertionAdapter
import room.RoomSqlQuery
import room.SharedSqlStatement

public class TourDao_Impl : TourDao {
  /**
   * A single converter instance is shared by all queries in this DAO.
   */
  private val __converters: TypeConverters = TypeConverters()

  private val __db: Database

  private val __insertionAdapterOfTourRoom: EntityInsertionAdapter<TourRoom>

  /**
   * TourDetailRoom is written into the tour table through its own adapter, separate from the
   * adapter used for full TourRoom rows.
   */
  private val __insertionAdapterOfTourDetailRoomAsTourRoom: EntityInsertionAdapter<TourDetailRoom>

  private val __insertionAdapterOfSpotDataRoom: EntityInsertionAdapter<SpotDataRoom>

  private val __insertionAdapterOfRecommendRoom: EntityInsertionAdapter<RecommendRoom>

  /**
   * Each partial-update type below writes only its own subset of tour columns onto the existing
   * tour row. The other columns of that row are left as they are.
   */
  private val __updateAdapterOfTourUpdateRoomAsTourRoom: EntityDeleteOrUpdateAdapter<TourUpdateRoom>

  private val __updateAdapterOfTourListRoomAsTourRoom: EntityDeleteOrUpdateAdapter<TourListRoom>

  private val __updateAdapterOfJoinTourUpdateRoomAsTourRoom:
      EntityDeleteOrUpdateAdapter<JoinTourUpdateRoom>

  private val __updateAdapterOfSuspendTourUpdateRoomAsTourRoom:
      EntityDeleteOrUpdateAdapter<SuspendTourUpdateRoom>

  private val __updateAdapterOfIxriTraLastUpdateRoomAsTourRoom:
      EntityDeleteOrUpdateAdapter<IxriTraLastUpdateRoom>

  private val __updateAdapterOfStampImageUpdateRoomAsTourRoom:
      EntityDeleteOrUpdateAdapter<StampImageUpdateRoom>

  /**
   * The clear statements are held as shared prepared statements, so each one is built once and
   * then reused across calls.
   */
  private val __preparedStmtOfClearTour: SharedSqlStatement

  private val __preparedStmtOfClearTab: SharedSqlStatement

  public override fun getSpots(): Flow<List<SpotDataRoom>> {
    // Every column of spot_data is selected, so the index lookups below must match the table's
    // column names exactly.
    val _sql: String = "SELECT * FROM spot_data"
    // The query has no bind arguments, so zero is passed as the argument count.
    val _statement: RoomSqlQuery = RoomSqlQuery.acquire(0, _sql)
    return BottomSheetUtils.fromCallable(object : Callable<List<SpotDataRoom>> {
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
  public override fun saveTours(tour: List<TourRoom>): SaveResult =
      CallableCompletable(object : Callable<Unit> {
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
}
