/*
 * Converts objects between the app's layers (presentation models, domain entities, data objects,
 * local caches and remote responses), or hands an input to a view-model helper, through one
 * ActionCallback whose behaviour is fixed by an integer mode. Each mode casts the untyped input to
 * one expected type and either copies its fields into a new counterpart or returns a helper's
 * result. The only state is the mode, so one instance always performs the same branch. Callers
 * must pair each mode with the input type that branch casts to, because a mismatch throws at the
 * cast instead of returning null.
 */
package app.tour.mapper2

import com.ixmero.data.component.location.entity.GpsLogData
import com.ixmero.data.component.ixritra.entity.photobookstatus.IxriTraStatusData
import com.ixmero.data.component.ixritra.entity.user.UserIxriTraData
import com.ixmero.data.component.stamp.entity.SpotData
import com.ixmero.data.component.stamp.entity.SpotSentUpdateData
import com.ixmero.domain.component.location.entity.GpsLogEntity
import com.ixmero.domain.component.tour.entity.AdEntity
import com.ixmero.domain.component.tour.entity.DetailEntity
import com.ixmero.domain.component.tour.entity.GpsSettingsEntity
import com.ixmero.domain.component.tour.entity.LimitedInfoEntity
import com.ixmero.domain.component.tour.entity.LimitedOptionEntity
import com.ixmero.domain.component.tour.entity.MapEntity
import com.ixmero.domain.component.tour.entity.IxriTraEntity
import com.ixmero.domain.component.tour.entity.PrizeEntity
import com.ixmero.domain.component.tour.entity.RecommendEntity
import com.ixmero.domain.component.tour.entity.WifiEntity
import com.ixmero.local.component.stamp.model.SpotCache
import com.ixmero.local.component.stamp.model.SpotSentUpdateCache
import com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel
import com.ixmero.presentation.component.tour.model.AdModel
import com.ixmero.presentation.component.tour.model.DetailModel
import com.ixmero.presentation.component.tour.model.GpsSettingsModel
import com.ixmero.presentation.component.tour.model.LimitedInfoModel
import com.ixmero.presentation.component.tour.model.LimitedOptionModel
import com.ixmero.presentation.component.tour.model.MapModel
import com.ixmero.presentation.component.tour.model.IxriTraModel
import com.ixmero.presentation.component.tour.model.PrizeModel
import com.ixmero.presentation.component.tour.model.RecommendModel
import com.ixmero.presentation.component.tour.model.WifiModel
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.remote.component.ixritra.response.BaseIxriTraTransferStatusResponse
import com.ixmero.remote.component.ixritra.response.IxriTraStatusResponse
import com.ixmero.remote.component.ixritra.response.UserIxriTraResponse
import callback.ActionCallback

/**
 * The mode is set once in the constructor and never changes, so a caller needing two different
 * conversions needs two instances; modes 0 to 28 select named branches, and every other value,
 * negatives included, reaches the else branch.
 */
class ModelConverter(val mode: Int) : ActionCallback {

    /**
     * Because invoke is an operator, callers can write converter(x). Most branches use nullable
     * casts and safe calls, so a null input yields a target object whose fields are all null;
     * modes 17, 19 and 24 to 28 use non-null casts and throw on null.
     */
    override operator fun invoke(input: Any?): Any? {
        return when (mode) {
            // A null input, or one whose is_hidden is null, still produces is_hidden 0, because of
            // the elvis default; every other field stays null in that case. The index argument is
            // passed by name, while the rest are positional and must follow AdModel's parameter
            // order.
            0 -> {
                // AdEntity -> AdModel
                input as AdEntity?
                AdModel(
                    input?.id,
                    input?.image_url,
                    input?.title,
                    input?.text,
                    input?.stamprally_id,
                    input?.url,
                    input?.interval,
                    input?.is_hidden ?: 0,
                    input?.last_sent_dt,
                    input?.clicked_dt,
                    input?.checkck_cd,
                    index = input?.index
                )
            }
            // All fourteen prize fields are copied positionally in the same order as the reverse
            // conversion in mode 11, so a change to either constructor's parameter order needs
            // both branches checked.
            1 -> {
                // PrizeModel -> PrizeEntity
                input as PrizeModel?
                PrizeEntity(
                    input?.acquisitionMode,
                    input?.imageUrl,
                    input?.expirationText,
                    input?.placeNm,
                    input?.text,
                    input?.title,
                    input?.passcode,
                    input?.acquisitionDt,
                    input?.status,
                    input?.prizeUrl,
                    input?.price,
                    input?.tax,
                    input?.isPurchased,
                    input?.isWebView
                )
            }
            // Mirrors mode 12 field for field.
            2 -> {
                // LimitedOptionModel -> LimitedOptionEntity
                input as LimitedOptionModel?
                LimitedOptionEntity(
                    input?.isOpen,
                    input?.price,
                    input?.tax,
                    input?.isPurchased
                )
            }
            // Positional here, unlike mode 13, which names its arguments; reordering
            // GpsSettingsEntity's parameters would silently swap isBackground and calcInterval
            // only in this direction.
            3 -> {
                // GpsSettingsModel -> GpsSettingsEntity
                input as GpsSettingsModel?
                GpsSettingsEntity(
                    input?.isBackground,
                    input?.calcInterval
                )
            }
            // Only eleven values are passed, so requiredHour, requiredMin and transportationFlag,
            // which mode 14 copies into DetailModel, take whatever DetailEntity's constructor
            // gives them when converting back this way.
            4 -> {
                // DetailModel -> DetailEntity
                input as DetailModel?
                DetailEntity(
                    input?.siteUrlName,
                    input?.siteUrl,
                    input?.contactUrlName,
                    input?.contactUrl,
                    input?.imageUrl,
                    input?.company,
                    input?.tel,
                    input?.text,
                    input?.movieId,
                    input?.movieUrl,
                    input?.movieAutoPlay
                )
            }
            // Inverse of mode 9. Both directions copy just mapStatus and imageUrl.
            5 -> {
                // MapModel -> MapEntity
                input as MapModel?
                MapEntity(
                    input?.mapStatus,
                    input?.imageUrl
                )
            }
            // The seven purchase and pricing fields are copied positionally, matching mode 15 in
            // order.
            6 -> {
                // IxriTraModel -> IxriTraEntity
                input as IxriTraModel?
                IxriTraEntity(
                    input?.isPurchased,
                    input?.price,
                    input?.priceHardcover,
                    input?.shippingCost,
                    input?.tax,
                    input?.makeInterval,
                    input?.lastGeneratedDate
                )
            }
            // Inverse of mode 16.
            7 -> {
                // RecommendModel -> RecommendEntity
                input as RecommendModel?
                RecommendEntity(
                    input?.id,
                    input?.name
                )
            }
            // Tolerates a null input by producing an entity with null fields, whereas the reverse
            // mode 17 does not.
            8 -> {
                // LimitedInfoModel -> LimitedInfoEntity
                input as LimitedInfoModel?
                LimitedInfoEntity(
                    input?.title,
                    input?.imageUrl,
                    input?.text,
                    input?.movieUrl,
                    input?.movieId,
                    input?.movieAutoPlay
                )
            }
            // Inverse of mode 5.
            9 -> {
                // MapEntity -> MapModel
                input as MapEntity?
                MapModel(
                    input?.mapStatus,
                    input?.imageUrl
                )
            }
            // Inverse of mode 18. All four text and license fields are copied.
            10 -> {
                // WifiModel -> WifiEntity
                input as WifiModel?
                WifiEntity(
                    input?.tourText,
                    input?.spotText,
                    input?.licenseUrl,
                    input?.licenseUrlLabel
                )
            }
            // Inverse of mode 1.
            11 -> {
                // PrizeEntity -> PrizeModel
                input as PrizeEntity?
                PrizeModel(
                    input?.acquisitionMode,
                    input?.imageUrl,
                    input?.expirationText,
                    input?.placeNm,
                    input?.text,
                    input?.title,
                    input?.passcode,
                    input?.acquisitionDt,
                    input?.status,
                    input?.prizeUrl,
                    input?.price,
                    input?.tax,
                    input?.isPurchased,
                    input?.isWebView
                )
            }
            // Inverse of mode 2.
            12 -> {
                // LimitedOptionEntity -> LimitedOptionModel
                input as LimitedOptionEntity?
                LimitedOptionModel(
                    input?.isOpen,
                    input?.price,
                    input?.tax,
                    input?.isPurchased
                )
            }
            // Named arguments make this branch independent of GpsSettingsModel's parameter order.
            13 -> {
                // GpsSettingsEntity -> GpsSettingsModel
                input as GpsSettingsEntity?
                GpsSettingsModel(
                    isBackground = input?.isBackground,
                    calcInterval = input?.calcInterval
                )
            }
            // Carries three more fields than mode 4 sends back: requiredHour, requiredMin and
            // transportationFlag.
            14 -> {
                // DetailEntity -> DetailModel
                input as DetailEntity?
                DetailModel(
                    input?.siteUrlName,
                    input?.siteUrl,
                    input?.contactUrlName,
                    input?.contactUrl,
                    input?.imageUrl,
                    input?.company,
                    input?.tel,
                    input?.text,
                    input?.movieId,
                    input?.movieUrl,
                    input?.movieAutoPlay,
                    input?.requiredHour,
                    input?.requiredMin,
                    input?.transportationFlag
                )
            }
            // Inverse of mode 6.
            15 -> {
                // IxriTraEntity -> IxriTraModel
                input as IxriTraEntity?
                IxriTraModel(
                    input?.isPurchased,
                    input?.price,
                    input?.priceHardcover,
                    input?.shippingCost,
                    input?.tax,
                    input?.makeInterval,
                    input?.lastGeneratedDate
                )
            }
            // Inverse of mode 7.
            16 -> {
                // RecommendEntity -> RecommendModel
                input as RecommendEntity?
                RecommendModel(
                    input?.id,
                    input?.name
                )
            }
            // Unlike mode 8, the cast is non-null, so a null input throws here instead of
            // producing an empty model.
            17 -> {
                // LimitedInfoEntity -> LimitedInfoModel
                input as LimitedInfoEntity
                // Named arguments are used, so the order of LimitedInfoModel's parameters does not
                // matter.
                LimitedInfoModel(
                    title = input.title,
                    imageUrl = input.imageUrl,
                    text = input.text,
                    movieUrl = input.movieUrl,
                    movieId = input.movieId,
                    movieAutoPlay = input.movieAutoPlay
                )
            }
            18 -> {
                // WifiEntity -> WifiModel
                input as WifiEntity?
                WifiModel(
                    input?.tourText,
                    input?.spotText,
                    input?.licenseUrl,
                    input?.licenseUrlLabel
                )
            }
            // A null response throws at the non-null cast. Only idx, notice and noticeBody are
            // carried into the data object.
            19 -> {
                // IxriTraStatusResponse -> IxriTraStatusData
                input as IxriTraStatusResponse
                // The trailing comma after the last argument is allowed Kotlin syntax and adds no
                // parameter.
                IxriTraStatusData(
                    input.idx,
                    input.notice,
                    input.noticeBody,
                )
            }
            // Copies the eight page fields from the remote response into the data object. A null
            // response yields a data object with every field null.
            20 -> {
                // UserIxriTraResponse -> UserIxriTraData
                input as UserIxriTraResponse?
                UserIxriTraData(
                    input?.spotKey,
                    input?.bookType,
                    input?.fileName,
                    input?.fileDate,
                    input?.picText,
                    input?.locationType,
                    input?.pageNum,
                    input?.userEdited,
                )
            }
            //SpotCache <-> SpotData
            21 -> {
                // SpotCache -> SpotData
                input as SpotCache?
                SpotData(
                    input?.spotKey,
                    input?.accessDt,
                    input?.stampRallyId,
                    input?.spotId,
                    input?.entityNumber,
                    input?.latitude,
                    input?.longitude,
                    input?.qrValue,
                    input?.isOffline,
                    input?.wifiSSID,
                    input?.isAcquired,
                    input?.isSent
                )
            }
            // Inverse of mode 21, but wifiSSID and isOffline are passed in the opposite positional
            // order from that branch. Any reordering must follow the target constructor's declared
            // parameter order.
            22 -> {
                // SpotData -> SpotCache
                input as SpotData?
                SpotCache(
                    input?.spotKey,
                    input?.accessDt,
                    input?.stampRallyId,
                    input?.spotId,
                    input?.entityNumber,
                    input?.latitude,
                    input?.longitude,
                    input?.qrValue,
                    input?.wifiSSID,
                    input?.isOffline,
                    input?.isAcquired,
                    input?.isSent
                )
            }
            // Only spotKey and isSent are carried into the cache object. There is no reverse
            // branch for this pair.
            23 -> {
                // SpotSentUpdateData -> SpotSentUpdateCache
                input as SpotSentUpdateData?
                SpotSentUpdateCache(
                    input?.spotKey,
                    input?.isSent
                )
            }
            // This branch does not convert. It returns whatever
            // SharedIxriTraViewModel.isCoverPhoto returns for the model, and a null input throws
            // at the cast.
            24 -> {
                SharedIxriTraViewModel.isCoverPhoto(input as UserIxriTraModel)
            }
            // Also delegates rather than converting. The result is whatever validatePrintingTour
            // returns for the list, and a null list throws at the cast.
            25 -> {
                // The list's element type is unchecked at runtime because of erasure. A list
                // holding other element types passes this cast and fails only when an element is
                // used as a UserIxriTraModel.
                SharedIxriTraViewModel.validatePrintingTour(input as List<UserIxriTraModel?>)
            }
            // Routes an error from sending ads to TourViewModel.onSendAdsError. The callback
            // returns whatever that handler returns, and a null input throws.
            26 -> {
                TourViewModel.onSendAdsError(input as Throwable)
            }
            // Same pattern as mode 26, but the throwable goes to onSaveClickError.
            27 -> {
                TourViewModel.onSaveClickError(input as Throwable)
            }
            // Unwraps the nested status value from the response: a response whose status object
            // holds a value returns that value, and a response with a null status object returns
            // null.
            28 -> {
                // The cast is non-null, so a null response throws here rather than yielding null.
                val response = input as BaseIxriTraTransferStatusResponse
                response.status?.status
            }
            //GpsLogData -> GpsLogEntity
            else ->{
                // Reached for any mode outside 0 to 28, so a typo such as 29 or -1 silently runs
                // the GPS log conversion. Its cast then fails unless the input really is a
                // GpsLogData or null.
                input as GpsLogData?
                GpsLogEntity(
                    input?.accessDate,
                    input?.latitude,
                    input?.longitude,
                    input?.isBackground,
                    input?.isOffline,
                    input?.isStart
                )
            }
        }
    }

}
