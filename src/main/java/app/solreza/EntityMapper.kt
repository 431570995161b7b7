/*
 * Converts one untyped argument according to an integer code fixed at construction, so an instance
 * can be passed wherever a function from Any? to Any? is expected. Most codes copy fields one to
 * one between data, entity and model classes, usually with a matching reverse code. A few codes
 * run an action instead: dismissing a dialog, creating a file's parent folders or printing a
 * throwable. Every branch casts its argument to the type its code expects, so an argument of
 * another type throws ClassCastException. Action-only codes return Unit, and any code outside 0 to
 * 28 falls through to the insurance mapping.
 */
package app.solreza

import android.content.DialogInterface
import com.ixmero.data.component.insurance.entity.InsuranceData
import com.ixmero.data.component.order.entity.OrderData
import com.ixmero.data.component.tour.entity.AdData
import com.ixmero.data.component.tour.entity.DetailData
import com.ixmero.data.component.tour.entity.GpsSettingsData
import com.ixmero.data.component.tour.entity.LimitedInfoData
import com.ixmero.data.component.tour.entity.LimitedOptionData
import com.ixmero.data.component.tour.entity.MapData
import com.ixmero.data.component.tour.entity.IxriTraData
import com.ixmero.data.component.tour.entity.PrizeData
import com.ixmero.data.component.tour.entity.RecommendData
import com.ixmero.data.component.tour.entity.WifiData
import com.ixmero.domain.component.agreement.entity.AgreementEntity
import com.ixmero.domain.component.insurance.entity.InsuranceEntity
import com.ixmero.domain.component.stamp.entity.SpotEntity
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
import com.ixmero.presentation.component.agreement.model.AgreementModel
import com.ixmero.presentation.component.stamp.model.SpotModel
import com.ixmero.remote.component.order.response.OrderResponse
import gi.FileEntry

/**
 * The code is chosen once per instance, so each mapping direction needs its own instance, for
 * example EntityMapper(3) for ad data to ad entity and EntityMapper(14) for the reverse.
 */
class EntityMapper(private val type: Int) : (Any?) -> Any? {

    /**
     * Branches that return leave at once; branches that only act fall out of the when and reach
     * the final return of Unit.
     */
    override fun invoke(it: Any?): Any? {
        // Pairs that convert in opposite directions are 3/14, 4/16, 5/17, 6/10, 7/15, 8/18, 9/19,
        // 11/20, 12/21, 13/22 and 27/28, while 23 and 24 have no reverse here.
        when (type) {
            0 -> {
                // Closes the dialog and returns Unit rather than the dialog.
                val dialog = it as DialogInterface
                dialog.dismiss()
            }
            1 -> {
                val dir = it as FileEntry
                // parentFile is null for a path with no parent part, and in that case no folder is
                // created.
                val parent = dir.file.parentFile
                if (parent != null && parent.exists().not()) {
                    // The Boolean from mkdirs is not checked, and the same entry is returned, so
                    // it can be handed on to the next step.
                    parent.mkdirs()
                }
                return dir
            }
            2 -> {
                val fileEntry = it as FileEntry
                // Returns a Boolean, the negation of directory.isDirectory, rather than a mapped
                // object.
                return fileEntry.directory.isDirectory.not()
            }
            3 -> {
                // The nullable cast lets a null argument through, so null yields an AdEntity whose
                // fields are all null, not a null result; the same holds for every branch that
                // casts to a nullable type.
                val adData = it as AdData?
                return AdEntity(
                    adData?.ad_id,
                    adData?.image_url,
                    adData?.title,
                    adData?.text,
                    adData?.stamprally_id,
                    adData?.url,
                    adData?.interval,
                    adData?.last_sent_dt,
                    adData?.is_hidden,
                    adData?.clicked_dt,
                    adData?.checkck_cd,
                    adData?.action_type,
                    adData?.index
                )
            }
            4 -> {
                // Domain prize to data layer; code 16 performs the reverse copy with the same
                // fourteen fields in the same order.
                val prizeEntity = it as PrizeEntity?
                return PrizeData(
                    prizeEntity?.acquisitionMode,
                    prizeEntity?.imageUrl,
                    prizeEntity?.expirationText,
                    prizeEntity?.placeNm,
                    prizeEntity?.text,
                    prizeEntity?.title,
                    prizeEntity?.passcode,
                    prizeEntity?.acquisitionDt,
                    prizeEntity?.status,
                    prizeEntity?.prizeUrl,
                    prizeEntity?.price,
                    prizeEntity?.tax,
                    prizeEntity?.isPurchased,
                    prizeEntity?.isWebView
                )
            }
            5 -> {
                // Copies the open flag, price, tax and purchase flag; code 17 converts back.
                val entity = it as LimitedOptionEntity?
                return LimitedOptionData(
                    entity?.isOpen,
                    entity?.price,
                    entity?.tax,
                    entity?.isPurchased
                )
            }
            6 -> {
                // Entity to data for GPS settings; code 10 is the reverse, data to entity.
                val entity = it as GpsSettingsEntity?
                return GpsSettingsData(
                    entity?.isBackground,
                    entity?.calcInterval
                )
            }
            7 -> {
                // Copies fourteen detail fields, including movie and required-time values, into
                // the data class; code 15 converts back.
                val detailEntity = it as DetailEntity?
                return DetailData(
                    detailEntity?.siteUrlName,
                    detailEntity?.siteUrl,
                    detailEntity?.contactUrlName,
                    detailEntity?.contactUrl,
                    detailEntity?.imageUrl,
                    detailEntity?.company,
                    detailEntity?.tel,
                    detailEntity?.text,
                    detailEntity?.movieId,
                    detailEntity?.movieUrl,
                    detailEntity?.movieAutoPlay,
                    detailEntity?.requiredHour,
                    detailEntity?.requiredMin,
                    detailEntity?.transportationFlag
                )
            }
            8 -> {
                // Copies only map status and image URL; code 18 converts back.
                val mapEntity = it as MapEntity?
                return MapData(
                    mapEntity?.mapStatus,
                    mapEntity?.imageUrl
                )
            }
            9 -> {
                // Copies purchase, pricing, interval and last-generated values; code 19 converts
                // back.
                val entity = it as IxriTraEntity?
                return IxriTraData(
                    entity?.isPurchased,
                    entity?.price,
                    entity?.priceHardcover,
                    entity?.shippingCost,
                    entity?.tax,
                    entity?.makeInterval,
                    entity?.lastGeneratedDate
                )
            }
            10 -> {
                // Reverse of code 6: reads GpsSettingsData and builds GpsSettingsEntity.
                val entity = it as GpsSettingsData?
                return GpsSettingsEntity(
                    entity?.isBackground,
                    entity?.calcInterval
                )
            }
            11 -> {
                // Copies id and name only; code 20 converts back.
                val recommendEntity = it as RecommendEntity?
                return RecommendData(
                    recommendEntity?.id,
                    recommendEntity?.name
                )
            }
            12 -> {
                // Unlike most branches, this cast is to a non-null type, so a null argument throws
                // instead of producing an object with null fields.
                val entity = it as LimitedInfoEntity
                return LimitedInfoData(
                    entity.title,
                    entity.imageUrl,
                    entity.text,
                    entity.movieUrl,
                    entity.movieId,
                    entity.movieAutoPlay
                )
            }
            13 -> {
                // Copies the tour and spot texts and the license URL and label; code 22 converts
                // back.
                val entity = it as WifiEntity?
                return WifiData(
                    entity?.tourText,
                    entity?.spotText,
                    entity?.licenseUrl,
                    entity?.licenseUrlLabel
                )
            }
            14 -> {
                // The entity's id is mapped onto the data class's ad identifier position.
                val adEntity = it as AdEntity?
                return AdData(
                    adEntity?.id,
                    adEntity?.image_url,
                    adEntity?.title,
                    adEntity?.text,
                    adEntity?.stamprally_id,
                    adEntity?.url,
                    adEntity?.interval,
                    adEntity?.is_hidden ?: 0,
                    adEntity?.last_sent_dt,
                    adEntity?.clicked_dt,
                    adEntity?.checkck_cd,
                    adEntity?.action_type,
                    adEntity?.index
                )
            }
            15 -> {
                // Reverse of code 7, with the same field order.
                val detailData = it as DetailData?
                return DetailEntity(
                    detailData?.siteUrlName,
                    detailData?.siteUrl,
                    detailData?.contactUrlName,
                    detailData?.contactUrl,
                    detailData?.imageUrl,
                    detailData?.company,
                    detailData?.tel,
                    detailData?.text,
                    detailData?.movieId,
                    detailData?.movieUrl,
                    detailData?.movieAutoPlay,
                    detailData?.requiredHour,
                    detailData?.requiredMin,
                    detailData?.transportationFlag
                )
            }
            16 -> {
                // Reverse of code 4, with the same field order.
                val prizeData = it as PrizeData?
                return PrizeEntity(
                    prizeData?.acquisitionMode,
                    prizeData?.imageUrl,
                    prizeData?.expirationText,
                    prizeData?.placeNm,
                    prizeData?.text,
                    prizeData?.title,
                    prizeData?.passcode,
                    prizeData?.acquisitionDt,
                    prizeData?.status,
                    prizeData?.prizeUrl,
                    prizeData?.price,
                    prizeData?.tax,
                    prizeData?.isPurchased,
                    prizeData?.isWebView
                )
            }
            17 -> {
                // Reverse of code 5.
                val entity = it as LimitedOptionData?
                return LimitedOptionEntity(
                    entity?.isOpen,
                    entity?.price,
                    entity?.tax,
                    entity?.isPurchased
                )
            }
            18 -> {
                // Reverse of code 8.
                val mapData = it as MapData?
                return MapEntity(
                    mapData?.mapStatus,
                    mapData?.imageUrl
                )
            }
            19 -> {
                // Reverse of code 9.
                val entity = it as IxriTraData?
                return IxriTraEntity(
                    entity?.isPurchased,
                    entity?.price,
                    entity?.priceHardcover,
                    entity?.shippingCost,
                    entity?.tax,
                    entity?.makeInterval,
                    entity?.lastGeneratedDate
                )
            }
            20 -> {
                // Reverse of code 11.
                val recommendData = it as RecommendData?
                return RecommendEntity(
                    recommendData?.id,
                    recommendData?.name
                )
            }
            21 -> {
                // Non-null cast, as in code 12, so null input throws.
                val entity = it as LimitedInfoData
                return LimitedInfoEntity(
                    entity.title,
                    entity.imageUrl,
                    entity.text,
                    entity.movieUrl,
                    entity.movieId,
                    entity.movieAutoPlay
                )
            }
            22 -> {
                // Reverse of code 13.
                val wifiData = it as WifiData?
                return WifiEntity(
                    wifiData?.tourText,
                    wifiData?.spotText,
                    wifiData?.licenseUrl,
                    wifiData?.licenseUrlLabel
                )
            }
            23 -> {
                // Maps a domain agreement into the presentation model, carrying title, message and
                // approval button text.
                val entity = it as AgreementEntity?
                return AgreementModel(
                    entity?.title,
                    entity?.message,
                    entity?.approvalBtnText
                )
            }
            24 -> {
                // Keeps only the order id from the response; a null response gives OrderData with
                // a null id.
                val entity = it as OrderResponse?
                return OrderData(
                    entity?.orderId
                )
            }
            25 -> {
                val throwable = it as Throwable
                // Prints the message with no trailing newline; a throwable without a message
                // prints the text null. Returns Unit.
                System.out.print(throwable.message)
            }
            26 -> {
                val throwable = it as Throwable
                // Prints the throwable's string form, usually its class name followed by its
                // message, with no newline. Returns Unit.
                System.out.print(throwable)
            }
            27 -> {
                // The positional order here differs from code 28: spotKey is third here but first
                // there, and isSent and isAcquired swap places.
                val entity = it as SpotEntity?
                return SpotModel(
                    entity?.accessDt,
                    entity?.stampRallyId,
                    entity?.spotKey,
                    entity?.spotId,
                    entity?.entityNumber,
                    entity?.latitude,
                    entity?.longitude,
                    entity?.qrValue,
                    entity?.wifiSSID,
                    entity?.isOffline,
                    entity?.isSent,
                    entity?.isAcquired ?: false
                )
            }
            28 -> {
                // Reverse of code 27; the arguments follow SpotEntity's order, starting with
                // spotKey.
                val model = it as SpotModel?
                return SpotEntity(
                    model?.spotKey,
                    model?.accessDt,
                    model?.stampRallyId,
                    model?.spotId,
                    model?.entityNumber,
                    model?.latitude,
                    model?.longitude,
                    model?.qrValue,
                    model?.wifiSSID,
                    model?.isOffline,
                    model?.isAcquired,
                    model?.isSent
                )
            }
            else -> {
                // Reached for every code not listed above, including negatives and values from 29
                // upward; for example, EntityMapper(29) and EntityMapper(-1) both land here.
                val insuranceData = it as InsuranceData?
                return InsuranceEntity(
                    null,
                    insuranceData?.userNm1,
                    insuranceData?.userNm2,
                    insuranceData?.userKn1,
                    insuranceData?.userKn2,
                    insuranceData?.gender,
                    insuranceData?.birthday,
                    insuranceData?.postCd,
                    insuranceData?.state,
                    insuranceData?.city,
                    insuranceData?.address1,
                    insuranceData?.address2,
                    insuranceData?.tel,
                    insuranceData?.destination,
                    insuranceData?.purpose,
                    insuranceData?.returnDt,
                    insuranceData?.type,
                    insuranceData?.price,
                    insuranceData?.tax,
                    insuranceData?.quantity,
                    insuranceData?.totalPrice,
                    insuranceData?.startDt,
                    insuranceData?.endDt,
                    insuranceData?.informationId,
                    insuranceData?.policyNo,
                    insuranceData?.insured,
                    insuranceData?.accompany,
                    insuranceData?.orderId,
                    insuranceData?.paymentStatus,
                    insuranceData?.insuranceId,
                    insuranceData?.withtour
                )
            }
        }
        // Reached only by codes 0, 25 and 26, whose branches run an action without returning a
        // value.
        return Unit
    }

}
