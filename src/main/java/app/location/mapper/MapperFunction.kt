/*
 * Turns one value into another, or runs one small callback, chosen by the caseIndex fixed at
 * construction. Cases 0 to 5 copy fields from one layer's entity or response type into another
 * layer's type, and cases 6 to 16 act on a dialog or an Intent and return Unit. Case 17 and every
 * other index hand the value to a Room mapper object. Because the index never changes, each
 * instance accepts only the one input type its case casts to, and any other type fails at that
 * cast with ClassCastException.
 */
package app.location.mapper

import android.content.DialogInterface
import android.content.Intent
import app.cache.entity.GeofenceCache
import com.ixmero.data.component.location.entity.GpsLogData
import com.ixmero.data.component.location.entity.LocationData
import com.ixmero.data.component.purchase.entity.PurchaseHistoryData
import com.ixmero.database.mapper.AllSpotPhotoUpdateRoomMapper
import com.ixmero.database.mapper.AllSpotRoomMapper
import com.ixmero.database.mapper.AllSpotUpdateRoomMapper
import com.ixmero.database.mapper.AllTourRoomMapper
import com.ixmero.database.mapper.AllTourSpotRoomMapper
import com.ixmero.database.mapper.GalleryPhotoRoomMapper
import com.ixmero.database.mapper.GeofenceRoomMapper
import com.ixmero.database.model.ixritra.all.AllSpotPhotoRoom
import com.ixmero.database.model.ixritra.all.AllTourRoom
import com.ixmero.database.model.ixritra.gallery.GalleryPhotoRoom
import com.ixmero.database.model.status.GeofenceRoom
import com.ixmero.domain.component.insurance.entity.InsuranceEntity
import com.ixmero.domain.component.location.entity.GpsLogEntity
import com.ixmero.domain.component.location.entity.LocationEntity
import com.ixmero.domain.component.wifi.entity.WifiConfigEntity
import com.ixmero.domain.component.wifi.entity.WifiInfoEntity
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache
import com.ixmero.local.component.ixritra.model.all.AllSpotUpdateCache
import com.ixmero.local.component.ixritra.model.all.AllTourCache
import com.ixmero.local.component.ixritra.model.gallery.GalleryPhotoCache
import com.ixmero.presentation.component.insurance.model.InsuranceModel
import com.ixmero.presentation.component.wifi.model.WifiConfigModel
import com.ixmero.presentation.component.wifi.model.WifiInfoModel
import com.ixmero.remote.component.purchase.response.PurchaseHistoryResponse
import com.ixmero.spottour.ui.tour.activity.CourseActivity
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity

/** Shared function object; the behaviour is selected by [caseIndex]. */
class MapperFunction(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Returns the converted object for cases 0 to 5 and for 17 onward, and Unit for cases 6 to 16.
     */
    override fun invoke(value: Any?): Any? {
        // The else branch takes every index not listed, such as -1 or 99, and treats the input as
        // a GeofenceCache.
        return when (caseIndex) {
            0 -> {
                // The cast is to a nullable type, so a null input gives a GpsLogData with all six
                // fields null instead of throwing.
                val entity = value as GpsLogEntity?
                GpsLogData(
                    entity?.accessDate,
                    entity?.latitude,
                    entity?.longitude,
                    entity?.isBackground,
                    entity?.isOffline,
                    entity?.isStart
                )
            }
            1 -> {
                // Only accessDate and locationType are carried over into the LocationEntity.
                val data = value as LocationData?
                LocationEntity(data?.accessDate, data?.locationType)
            }
            2 -> {
                // All 30 arguments are positional, so reordering them here changes which
                // InsuranceModel parameter receives each value; a null entity gives all nulls.
                val entity = value as InsuranceEntity?
                InsuranceModel(
                    entity?.accompany,
                    entity?.address1,
                    entity?.address2,
                    entity?.birthday,
                    entity?.city,
                    entity?.destination,
                    entity?.endDt,
                    entity?.gender,
                    entity?.informationId,
                    entity?.insured,
                    entity?.postCd,
                    entity?.price,
                    entity?.purpose,
                    entity?.quantity,
                    entity?.returnDt,
                    entity?.startDt,
                    entity?.state,
                    entity?.tax,
                    entity?.tel,
                    entity?.totalPrice,
                    entity?.type,
                    entity?.userKn1,
                    entity?.userKn2,
                    entity?.userNm1,
                    entity?.userNm2,
                    entity?.policyNo,
                    entity?.orderId,
                    entity?.paymentStatus,
                    entity?.insuranceId,
                    entity?.withtour
                )
            }
            3 -> {
                // Only ssid gets a fallback: a null entity or a null ssid becomes "", while
                // identity, password and domain stay null.
                val entity = value as WifiConfigEntity?
                WifiConfigModel(
                    entity?.ssid ?: "",
                    entity?.identity,
                    entity?.password,
                    entity?.domain
                )
            }
            4 -> {
                // The eight fields are copied unchanged and in positional order; a null entity
                // yields a WifiInfoModel of nulls.
                val entity = value as WifiInfoEntity?
                WifiInfoModel(
                    entity?.licenseType,
                    entity?.licenseBody,
                    entity?.licenseUrl,
                    entity?.licenseUrlLabel,
                    entity?.apiUrl,
                    entity?.loCd,
                    entity?.loPassword,
                    entity?.apiKey
                )
            }
            5 -> {
                // The 26 fields are passed positionally into PurchaseHistoryData; a null response
                // gives every field null.
                val response = value as PurchaseHistoryResponse?
                PurchaseHistoryData(
                    response?.stampRallyId,
                    response?.checkCd,
                    response?.totalPrice,
                    response?.purchaseDt,
                    response?.title,
                    response?.imageUrl,
                    response?.type,
                    response?.tourAddress,
                    response?.couponLabel,
                    response?.shippingCost,
                    response?.optionValue,
                    response?.taxValue,
                    response?.price,
                    response?.tax,
                    response?.quantity,
                    response?.period,
                    response?.userNm1,
                    response?.userNm2,
                    response?.userKn1,
                    response?.userKn2,
                    response?.userAddress,
                    response?.postCd,
                    response?.telephone,
                    response?.orderId,
                    response?.insuranceUrl,
                    response?.informationId
                )
            }
            // Dialog callbacks: read the owning activity's static field, then dismiss
            6 -> {
                // The static field is read and its value discarded, so dismissing the dialog is
                // the only effect; a null value fails the non-null cast.
                CourseActivity.defaultResultCode
                (value as DialogInterface).dismiss()
                // Unit is returned explicitly so every callback case yields the same result
                // whatever the last statement evaluates to.
                Unit
            }
            7 -> {
                // Cases 7 and 8 have identical bodies.
                DetailActivity.zeroCode
                (value as DialogInterface).dismiss()
                Unit
            }
            8 -> {
                // This body is the same as case 7: it reads DetailActivity.zeroCode and dismisses
                // the dialog.
                DetailActivity.zeroCode
                (value as DialogInterface).dismiss()
                Unit
            }
            9 -> {
                // Only the type is checked: null or a String pass, while any other value throws
                // ClassCastException; nothing else happens.
                value as String?
                Unit
            }
            10 -> {
                // Cases 10 to 13 and case 16 all share this body: they read
                // TourActivity.DEFAULT_ZERO, then dismiss the dialog.
                TourActivity.DEFAULT_ZERO
                (value as DialogInterface).dismiss()
                Unit
            }
            11 -> {
                TourActivity.DEFAULT_ZERO
                (value as DialogInterface).dismiss()
                Unit
            }
            12 -> {
                TourActivity.DEFAULT_ZERO
                (value as DialogInterface).dismiss()
                Unit
            }
            13 -> {
                TourActivity.DEFAULT_ZERO
                (value as DialogInterface).dismiss()
                Unit
            }
            14 -> {
                // Cases 14 and 15 differ only in the boolean stored under "scan_boost". The Intent
                // passed in is changed in place, and Unit is returned instead of the Intent, so
                // the caller must keep its own reference to it.
                TourActivity.DEFAULT_ZERO
                (value as Intent).putExtra("scan_boost", false)
                Unit
            }
            15 -> {
                TourActivity.DEFAULT_ZERO
                (value as Intent).putExtra("scan_boost", true)
                Unit
            }
            16 -> {
                TourActivity.DEFAULT_ZERO
                (value as DialogInterface).dismiss()
                Unit
            }
            // From this case on, the casts are to non-null types, so a null input fails at the
            // cast; the result is whatever the mapper returns.
            17 -> AllSpotPhotoUpdateRoomMapper.mapFromRoom(value as AllSpotPhotoRoom)
            18 -> AllSpotPhotoUpdateRoomMapper.mapFromCache(value as AllSpotPhotoCache)
            // Cases 17, 19 and 25 all accept an AllSpotPhotoRoom, but each sends it through a
            // different mapper method, so the index alone decides the output type.
            19 -> AllSpotRoomMapper.mapFromRoom(value as AllSpotPhotoRoom)
            20 -> AllSpotRoomMapper.mapFromCache(value as AllSpotPhotoCache)
            21 -> AllSpotUpdateRoomMapper.mapFromCache(value as AllSpotUpdateCache)
            22 -> AllTourRoomMapper.mapFromRoom(value as AllTourRoom)
            23 -> AllTourRoomMapper.mapFromCache(value as AllTourCache)
            // Cases 22 and 24 both take an AllTourRoom, the first through AllTourRoomMapper and
            // this one through AllTourSpotRoomMapper.
            24 -> AllTourSpotRoomMapper.mapFromTourRoom(value as AllTourRoom)
            25 -> AllTourSpotRoomMapper.mapFromSpotRoom(value as AllSpotPhotoRoom)
            26 -> GalleryPhotoRoomMapper.mapFromRoom(value as GalleryPhotoRoom)
            27 -> GalleryPhotoRoomMapper.mapFromCache(value as GalleryPhotoCache)
            // This is the last explicit index; the else branch below handles a GeofenceCache.
            28 -> GeofenceRoomMapper.mapFromRoom(value as GeofenceRoom)
            else -> GeofenceRoomMapper.mapFromCache(value as GeofenceCache)
        }
    }
}
