/*
 * Implements ActionCallback as one class whose constructor index picks a single behavior, so an
 * instance runs the same action on every invoke call because caseIndex is a val. Indexes 0–14 and
 * 26–28 copy fields between data, domain, cache, remote and presentation types. Indexes 15–18 and
 * 23–25 dismiss a DialogInterface, and 19–22 pass the input to GeofenceStatusViewModel functions.
 * Any other index converts an AllSpotPhotoModel. The input arrives untyped and each branch casts
 * it itself, so a value of the wrong type throws ClassCastException when invoke runs, not at
 * compile time.
 */
package app.converter

import android.content.DialogInterface

import app.geofence.presentation.GeofenceStatusViewModel

import com.ixmero.data.component.passport.entity.BadgeData
import com.ixmero.data.component.passport.entity.CityData
import com.ixmero.data.component.search.entity.SearchKeywordData
import com.ixmero.data.component.search.entity.SearchResultData
import com.ixmero.data.component.wifi.entity.WifiConfigData
import com.ixmero.data.component.wifi.entity.WifiInfoData
import com.ixmero.domain.component.coupon.entity.CouponEntity
import com.ixmero.domain.component.geofence.entity.BaseGeofenceEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.status.entity.GpsSettingsStatusEntity
import com.ixmero.domain.component.status.entity.InformationConditionEntity
import com.ixmero.domain.component.status.entity.LocalPushStatusEntity
import com.ixmero.domain.component.status.entity.StatusEntity
import com.ixmero.domain.component.status.entity.UserEntity
import com.ixmero.domain.component.wifi.entity.WifiConfigEntity
import com.ixmero.domain.component.wifi.entity.WifiInfoEntity
import com.ixmero.local.component.search.model.SearchKeywordCache
import com.ixmero.local.component.search.model.SearchResultCache
import com.ixmero.presentation.component.coupon.model.CouponModel
import com.ixmero.presentation.component.ixritra.model.all.AllSpotPhotoModel
import com.ixmero.presentation.component.ixritra.model.photobookstatus.IxriTraStatusModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel
import com.ixmero.presentation.component.status.model.GeofenceModel
import com.ixmero.presentation.component.status.model.GpsSettingsStatusModel
import com.ixmero.presentation.component.status.model.InformationConditionModel
import com.ixmero.presentation.component.status.model.LocalPushStatusModel
import com.ixmero.presentation.component.status.model.StatusModel
import com.ixmero.presentation.component.status.model.UserModel
import com.ixmero.remote.component.location.response.BadgeResponse
import com.ixmero.remote.component.location.response.CityResponse
import com.ixmero.spottour.ui.ixritra.model.AllSpotPhoto
import com.ixmero.spottour.ui.ixritra.model.IxriTraStatus
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto

import callback.ActionCallback

// caseIndex selects which conversion or dialog action this callback performs
class EntityMapper(val caseIndex: Int) : ActionCallback {
    /**
     * The result is a converted object, the Unit from dismiss, or whatever the
     * GeofenceStatusViewModel call returns, so callers must know which caseIndex they built with
     * before casting it. Most conversion branches cast to a nullable type and use safe calls. A
     * null input there produces a target whose copied fields are null instead of throwing, with
     * case 1 as the exception.
     */
    override fun invoke(input: Any?): Any? {
        return when(caseIndex) {
            // Entity to data: the four Wi-Fi fields are copied in the same order, so a null entity
            // gives a WifiConfigData holding four nulls.
            0 -> (input as WifiConfigEntity?).let { WifiConfigData(it?.ssid, it?.identity, it?.password, it?.domain) }
            // This is the reverse of case 0, except that ssid falls back to an empty string when
            // the data or its ssid is null. For example, data with a null ssid and a set password
            // becomes an entity with ssid "" and that same password, while identity and domain may
            // stay null.
            1 -> (input as WifiConfigData?).let { WifiConfigEntity(it?.ssid ?: "", it?.identity, it?.password, it?.domain) }
            2 -> (input as WifiInfoData?).let {
                // Wi-Fi info converts only from data to entity here, with the eight license and
                // API fields passed positionally.
                WifiInfoEntity(it?.licenseType, it?.licenseBody, it?.licenseUrl, it?.licenseUrlLabel, it?.apiUrl, it?.loCd, it?.loPassword, it?.apiKey)
            }
            // Cache to data for a search keyword; case 4 is its inverse, so running 3 and then 4
            // keeps id and keyword unchanged.
            3 ->{
                (input as SearchKeywordCache?).let {
                    SearchKeywordData(it?.id, it?.keyword)
                }
            }
            4 -> (input as SearchKeywordData?).let {
                SearchKeywordCache(it?.id, it?.keyword)
            }
            // Search results convert only from cache to data. The nine fields, coordinates
            // included, are positional, so their order must match the SearchResultData
            // constructor.
            5 -> (input as SearchResultCache?).let {
                SearchResultData(it?.id, it?.image, it?.status, it?.title, it?.location, it?.startDate, it?.endDate, it?.lat, it?.long)
            }
            6 -> (input as CouponEntity?).let {
                // Coupons convert only from domain entity to presentation model, five fields each.
                CouponModel(it?.couponType, it?.valueType, it?.value, it?.label, it?.limitPrice)
            }
            7 -> (input as StatusEntity?).let {
                StatusModel(it?.updateStatus, it?.newestAppVersion, it?.title, it?.message, it?.url, it?.jumpBtnText, it?.cancelBtnText, it?.nowDt)
            }
            8 -> (input as UserEntity?).let {
                UserModel(it?.uuid, it?.stampRallyUserId, it?.resetDt)
            }
            9 -> (input as LocalPushStatusEntity?).let {
                LocalPushStatusModel(it?.no1AppStart24hOver, it?.no2JoinStampLimit1w, it?.no3JoinStampLimit24h, it?.no5AppStart24hOverNoJoin, it?.no6NearSpot, it?.no7NotPrize)
            }
            10 -> (input as GpsSettingsStatusEntity?).let {
                GpsSettingsStatusModel(it?.isBackground, it?.calcInterval, it?.sendInterval, it?.sendMaxCount)
            }
            11 -> (input as InformationConditionEntity?).let {
                InformationConditionModel(it?.timing, it?.force)
            }
            12 -> (input as GeofenceEntity?).let {
                // Sixteen fields are passed positionally across two lines, so a field added to
                // GeofenceModel must be inserted at the matching position here.
                GeofenceModel(it?.geofenceId, it?.geofenceType, it?.stampRallyId, it?.title, it?.message, it?.url, it?.latitude, it?.longitude, it?.range,
                    it?.fromDt, it?.toDt, it?.langKey, it?.spotKey, it?.checkCd, it?.geofenceInterval, it?.lastSentDt)
            }
            13 -> (input as BadgeResponse?).let {
                // The remote response's snake_case fields map onto BadgeData in the same order,
                // with no renaming or conversion of values.
                BadgeData(it?.acquisition_dt, it?.badge_file, it?.badge_id, it?.city_cd, it?.country_cd, it?.is_new_acquisition, it?.popup_guide, it?.sort_idx, it?.state_cd)
            }
            14 -> (input as CityResponse?).let {
                CityData(it?.city_cd, it?.city_nm, it?.staytime)
            }
            // Dialog branches cast without a question mark, so a null input throws. The value
            // returned is the Unit from dismiss.
            15, 16 -> (input as DialogInterface).dismiss()
            17, 18 -> (input as DialogInterface).dismiss()
            // Cases 19 to 22 cast non-null and return the GeofenceStatusViewModel result
            // unchanged.
            19 -> GeofenceStatusViewModel.ignoreSentGeofence(input as BaseGeofenceEntity)
            20 -> GeofenceStatusViewModel.ignoreSendError(input as Throwable)
            // Because of type erasure, the cast to List<*> checks only that the input is a List
            // and does not verify its elements.
            21 -> GeofenceStatusViewModel.listAsFlow(input as List<*>)
            22 -> GeofenceStatusViewModel.isUnsent(input as GeofenceEntity)
            23 -> (input as DialogInterface).dismiss()
            24, 25 -> (input as DialogInterface).dismiss()
            // Unlike the other model conversions, this cast is non-null, so a null input throws
            // instead of producing an empty IxriTraStatus.
            26 -> (input as IxriTraStatusModel).let {
                IxriTraStatus(it.idx, it.notice, it.noticeBody)
            }
            // Cases 27 and 28 are inverses over the same ten fields in the same order, so
            // converting a PrintingPhoto to a model and back keeps every field value.
            27 -> (input as PrintingPhotoModel?).let {
                PrintingPhoto(it?.id, it?.tourId, it?.spotKey, it?.spotName, it?.path, it?.dateTime, it?.state, it?.page, it?.isEdited, it?.isCover)
            }
            28 -> (input as PrintingPhoto?).let {
                PrintingPhotoModel(it?.id, it?.tourId, it?.spotKey, it?.spotName, it?.path, it?.dateTime, it?.state, it?.page, it?.isEdited, it?.isCover)
            }
            else -> (input as AllSpotPhotoModel?).let {
                // This branch catches every caseIndex not listed above, including negatives and
                // values above 28. An unexpected index therefore runs this conversion and throws
                // ClassCastException if the input is not an AllSpotPhotoModel.
                AllSpotPhoto(it?.id, it?.state, it?.dateTime, it?.path, it?.isPrinted, it?.nearInDate)
            }

        }
    }
}
