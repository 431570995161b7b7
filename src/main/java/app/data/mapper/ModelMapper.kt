/*
 * Converts objects between cache, data, domain, presentation and remote model types, and runs a
 * few dialog and intent actions, all through one function object whose behavior is fixed by the
 * constructor's kind. The caller must pass an origin of the exact type that kind casts to, and
 * must cast the returned Any? back to the expected type. Most kinds copy fields one to one inside
 * run with safe calls, so a null origin yields a new object with every copied field null. Kind 16
 * maps a whole list, and kinds 25 and above act on the origin and return Unit. Several kinds are
 * inverses of each other, such as 0 and 3, 1 and 8, 14 and 24, and 18 and 19.
 */
package app.data.mapper

import android.content.DialogInterface
import android.content.Intent

import com.ixmero.data.component.detail.entity.BaseSetSpotData
import com.ixmero.data.component.detail.entity.PrizeData
import com.ixmero.data.component.detail.entity.TourSetStatusData
import com.ixmero.data.component.location.entity.LocationData
import com.ixmero.data.component.ixritra.entity.all.AllSpotPhotoData
import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourData
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourUpdateData
import com.ixmero.data.component.ixritra.entity.purchase.CouponData
import com.ixmero.data.component.status.entity.GeofenceData
import com.ixmero.data.component.tour.entity.JoinTourData
import com.ixmero.data.component.tour.entity.RangeData
import com.ixmero.data.component.tour.entity.SpotDataData
import com.ixmero.data.component.tour.entity.SuspendTourData
import com.ixmero.domain.component.detail.entity.BaseSetSpotEntity
import com.ixmero.domain.component.detail.entity.JoinTourEntity
import com.ixmero.domain.component.detail.entity.PrizeEntity
import com.ixmero.domain.component.detail.entity.SuspendTourEntity
import com.ixmero.domain.component.detail.entity.TourSetStatusEntity
import com.ixmero.domain.component.purchase.entity.PurchaseHistoryEntity
import com.ixmero.domain.component.purchase.entity.PurchaseRecordEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.tour.entity.RangeEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache
import com.ixmero.local.component.ixritra.model.printing.PrintingTourCache
import com.ixmero.local.component.ixritra.model.printing.PrintingTourUpdateCache
import com.ixmero.local.component.ixritra.model.purchase.CouponCache
import com.ixmero.presentation.component.purchase.model.PurchaseHistoryModel
import com.ixmero.presentation.component.purchase.model.PurchaseRecordModel
import com.ixmero.remote.component.location.response.LocationResponse

// Several mapping and callback lambdas, picked by [kind]; a null source still yields an object with null fields.
class ModelMapper(private val kind: Int) : (Any?) -> Any? {

    /**
     * The when is re-evaluated on every call but kind never changes, so each instance always takes
     * the same branch. A non-null origin of the wrong type throws ClassCastException at the cast
     * rather than returning null.
     */
    override fun invoke(origin: Any?): Any? = when (kind) {
        // Cache-to-data direction for all-spot photos; kind 3 is the reverse copy with the same
        // six fields.
        0 -> (origin as AllSpotPhotoCache?).run {
            AllSpotPhotoData(
                id = this?.id,
                state = this?.state,
                dateTime = this?.dateTime,
                path = this?.path,
                isPrinted = this?.isPrinted,
                nearInDate = this?.nearInDate
            )
        }
        // Data-to-cache copy of a printing photo, the inverse of kind 8; all ten fields carry over
        // unchanged, including page and the edited and cover flags.
        1 -> (origin as PrintingPhotoData?).run {
            PrintingPhotoCache(
                id = this?.id,
                tourId = this?.tourId,
                spotKey = this?.spotKey,
                spotName = this?.spotName,
                dateTime = this?.dateTime,
                path = this?.path,
                state = this?.state,
                page = this?.page,
                isEdited = this?.isEdited,
                isCover = this?.isCover
            )
        }
        // Only the five coupon fields named here reach the cache object; any other property of the
        // source is dropped.
        2 -> (origin as CouponData?).run {
            CouponCache(
                couponType = this?.couponType,
                valueType = this?.valueType,
                value = this?.value,
                label = this?.label,
                limitPrice = this?.limitPrice
            )
        }
        // Reverse of kind 0, so a cache-to-data-to-cache round trip keeps all six fields.
        3 -> (origin as AllSpotPhotoData?).run {
            AllSpotPhotoCache(
                id = this?.id,
                state = this?.state,
                dateTime = this?.dateTime,
                path = this?.path,
                isPrinted = this?.isPrinted,
                nearInDate = this?.nearInDate
            )
        }
        // Cache-to-data copy of a printing tour that keeps canRegenerate; kind 7 is the same
        // conversion without it.
        4 -> (origin as PrintingTourCache?).run {
            PrintingTourData(
                tourId = this?.tourId,
                tourName = this?.tourName,
                canRegenerate = this?.canRegenerate
            )
        }
        // tourId goes through toString, which on a null receiver gives the four-letter string
        // "null". For example, a null origin produces tourId "null", not a null value, so the
        // cache never holds a null tourId from this path.
        5 -> (origin as PrintingTourData?).run {
            PrintingTourCache(
                tourId = this?.tourId.toString(),
                tourName = this?.tourName,
                canRegenerate = this?.canRegenerate
            )
        }
        // The update form carries only the id and the regenerate flag, with no tour name.
        6 -> (origin as PrintingTourUpdateData?).run {
            PrintingTourUpdateCache(
                tourId = this?.tourId,
                canRegenerate = this?.canRegenerate
            )
        }
        // Same input type as kind 4, but canRegenerate is not passed, so the data object gets
        // whatever its constructor defaults to for that field.
        7 -> (origin as PrintingTourCache?).run {
            PrintingTourData(
                tourId = this?.tourId,
                tourName = this?.tourName
            )
        }
        // Inverse of kind 1, turning a cached printing photo back into its data form field for
        // field.
        8 -> (origin as PrintingPhotoCache?).run {
            PrintingPhotoData(
                id = this?.id,
                tourId = this?.tourId,
                spotKey = this?.spotKey,
                spotName = this?.spotName,
                dateTime = this?.dateTime,
                path = this?.path,
                state = this?.state,
                page = this?.page,
                isEdited = this?.isEdited,
                isCover = this?.isCover
            )
        }
        // Domain-to-presentation copy of a purchase history entry. Twenty-six fields pass straight
        // through with no formatting or arithmetic, so prices, tax and quantity reach the model
        // exactly as the entity holds them.
        9 -> (origin as PurchaseHistoryEntity?).run {
            PurchaseHistoryModel(
                stampRallyId = this?.stampRallyId,
                checkCd = this?.checkCd,
                totalPrice = this?.totalPrice,
                purchaseDt = this?.purchaseDt,
                title = this?.title,
                imageUrl = this?.imageUrl,
                type = this?.type,
                tourAddress = this?.tourAddress,
                couponLabel = this?.couponLabel,
                shippingCost = this?.shippingCost,
                optionValue = this?.optionValue,
                taxValue = this?.taxValue,
                price = this?.price,
                tax = this?.tax,
                quantity = this?.quantity,
                period = this?.period,
                userNm1 = this?.userNm1,
                userNm2 = this?.userNm2,
                userKn1 = this?.userKn1,
                userKn2 = this?.userKn2,
                userAddress = this?.userAddress,
                postCd = this?.postCd,
                telephone = this?.telephone,
                orderId = this?.orderId,
                insuranceUrl = this?.insuranceUrl,
                informationId = this?.informationId,
            )
        }
        // Entity-to-model direction of the purchase record; kind 11 converts back, and both keep
        // only orderKey and hasDisplayed.
        10 -> (origin as PurchaseRecordEntity?).run {
            PurchaseRecordModel(
                orderKey = this?.orderKey,
                hasDisplayed = this?.hasDisplayed
            )
        }
        // Model-to-entity direction, the inverse of kind 10.
        11 -> (origin as PurchaseRecordModel?).run {
            PurchaseRecordEntity(
                orderKey = this?.orderKey,
                hasDisplayed = this?.hasDisplayed
            )
        }
        // Remote response to data layer; only the access date and location type survive the
        // mapping.
        12 -> (origin as LocationResponse?).run {
            LocationData(
                accessDate = this?.accessDate,
                locationType = this?.locationType
            )
        }
        // Data-to-domain copy of the base spot result together with its nowDt timestamp.
        13 -> (origin as BaseSetSpotData?).run {
            BaseSetSpotEntity(
                result = this?.result,
                nowDt = this?.nowDt
            )
        }
        // Domain-to-data copy of a spot, the inverse of kind 24, with coordinates, sort index and
        // signal level passed through as is.
        14 -> (origin as SpotDataEntity?).run {
            SpotDataData(
                spotId = this?.spotId,
                spotKey = this?.spotKey,
                latitude = this?.latitude,
                longitude = this?.longitude,
                sortIdx = this?.sortIdx,
                spotName = this?.spotName,
                rssiLvl = this?.rssiLvl,
            )
        }
        // Data-to-domain copy of a geofence. All sixteen fields, including the range, the time
        // window and lastSentDt, pass unchanged with no validation.
        15 -> (origin as GeofenceData?).run {
            GeofenceEntity(
                geofenceId = this?.geofenceId,
                geofenceType = this?.geofenceType,
                stampRallyId = this?.stampRallyId,
                title = this?.title,
                message = this?.message,
                url = this?.url,
                latitude = this?.latitude,
                longitude = this?.longitude,
                range = this?.range,
                fromDt = this?.fromDt,
                toDt = this?.toDt,
                langKey = this?.langKey,
                spotKey = this?.spotKey,
                checkCd = this?.checkCd,
                geofenceInterval = this?.geofenceInterval,
                lastSentDt = this?.lastSentDt,
            )
        }
        // Unlike the other mapping kinds, this one returns a list, and a null origin gives an
        // empty list instead of an object full of nulls. The cast is unchecked, so a list holding
        // other element types only fails once data.from_dt is read, and a null element throws
        // there as well.
        @Suppress("UNCHECKED_CAST")
        16 -> (origin as List<RangeData>?)?.map { data ->
            RangeEntity(
                from_dt = data.from_dt,
                to_dt = data.to_dt
            )
        } ?: emptyList<RangeEntity>()
        // Data-to-domain copy of the prize result, carrying status, pass code, prize link, price
        // and tax, and the purchased flag.
        17 -> (origin as PrizeData?).run {
            PrizeEntity(
                status = this?.status,
                message = this?.message,
                passCode = this?.passCode,
                prizeUrl = this?.prizeUrl,
                isWebView = this?.isWebView,
                acquisitionDt = this?.acquisitionDt,
                price = this?.price,
                tax = this?.tax,
                isPurchased = this?.isPurchased
            )
        }
        // Data-to-entity direction of joining a tour; kind 19 reverses it, with the same four
        // fields in each.
        18 -> (origin as JoinTourData?).run {
            JoinTourEntity(
                stampRallyId = this?.stampRallyId,
                campaignCode = this?.campaignCode,
                accessDt = this?.accessDt,
                isOffline = this?.isOffline
            )
        }
        // Inverse of kind 18.
        19 -> (origin as JoinTourEntity?).run {
            JoinTourData(
                stampRallyId = this?.stampRallyId,
                campaignCode = this?.campaignCode,
                accessDt = this?.accessDt,
                isOffline = this?.isOffline
            )
        }
        // Data-to-entity copy of a tour's suspend state; kind 21 reverses it.
        20 -> (origin as SuspendTourData?).run {
            SuspendTourEntity(
                stampRallyId = this?.stampRallyId,
                isSuspending = this?.isSuspending
            )
        }
        // Inverse of kind 20.
        21 -> (origin as SuspendTourEntity?).run {
            SuspendTourData(
                stampRallyId = this?.stampRallyId,
                isSuspending = this?.isSuspending
            )
        }
        // tour_id is turned into a string, so a null id or a null origin becomes "null" in the
        // data object.
        22 -> (origin as TourSetStatusEntity?).run {
            TourSetStatusData(
                tour_id = this?.tour_id.toString(),
                tour_title = this?.tour_title,
                info_id = this?.info_id,
                status = this?.status
            )
        }
        // Inverse of kind 22, applying the same toString step to tour_id, so a "null" string
        // survives a round trip as "null".
        23 -> (origin as TourSetStatusData?).run {
            TourSetStatusEntity(
                tour_id = this?.tour_id.toString(),
                tour_title = this?.tour_title,
                info_id = this?.info_id,
                status = this?.status
            )
        }
        // Data-to-domain copy of a spot, the reverse of kind 14, so a round trip keeps all seven
        // fields.
        24 -> (origin as SpotDataData?).run {
            SpotDataEntity(
                spotId = this?.spotId,
                spotKey = this?.spotKey,
                latitude = this?.latitude,
                longitude = this?.longitude,
                sortIdx = this?.sortIdx,
                spotName = this?.spotName,
                rssiLvl = this?.rssiLvl,
            )
        }
        // The cast here is to a non-null type, so a null origin throws instead of passing through.
        // The result is whatever dismiss returns, not a mapped object.
        25 -> { (origin as DialogInterface).dismiss() }
        // Does the same as kind 25 and as the else branch, so any kind outside 0 to 28 also
        // dismisses a dialog.
        26 -> { (origin as DialogInterface).dismiss() }
        // The explicit Unit means the caller gets Unit back, not the Intent that putExtra returns;
        // the flag is set on the caller's own Intent object.
        27 -> { (origin as Intent).putExtra("update_tour", true); Unit }
        // Works like kind 27 with a different extra key, and also needs a non-null Intent.
        28 -> { (origin as Intent).putExtra("resume_from_background", true); Unit }
        else -> { (origin as DialogInterface).dismiss() }
    }
}
