/*
 * Converts one object into another model type, with the conversion chosen by the integer fixed at
 * construction. EntityConverter is itself a function from Any? to Any?, so an instance can be
 * passed wherever a one-argument mapper is expected, and MapperRegistry keeps several instances
 * with different type numbers. Most branches cast the argument to a source type and copy its
 * fields one by one into a target type. A few branches instead act on the argument: they dismiss a
 * dialog, set an intent extra or register Koin definitions, and return Unit. The result is
 * untyped, so each caller must cast it to the type its branch produces.
 */
package app.mapping5

import android.content.DialogInterface
import android.content.Intent

import app.executor.ActionCallback as AppInitializer
import app.executor.ErrorHandler
import json.JsonConverter

import com.ixmero.data.component.coupon.entity.CouponData
import com.ixmero.data.component.location.entity.GpsLogData
import com.ixmero.data.component.tour.entity.DetailData
import com.ixmero.data.component.tour.entity.GpsSettingsData
import com.ixmero.data.component.tour.entity.LimitedInfoData
import com.ixmero.data.component.tour.entity.LimitedOptionData
import com.ixmero.data.component.tour.entity.MapData
import com.ixmero.data.component.tour.entity.IxriTraData
import com.ixmero.data.component.tour.entity.PrizeData
import com.ixmero.data.component.tour.entity.WifiData
import com.ixmero.data.component.wifi.entity.WifiInfoData
import com.ixmero.domain.component.coupon.entity.CouponEntity
import com.ixmero.domain.component.stamp.entity.SpotEntity
import com.ixmero.local.component.location.model.GpsLogCache
import com.ixmero.local.component.tour.model.DetailCache
import com.ixmero.local.component.tour.model.GpsSettingsCache
import com.ixmero.local.component.tour.model.LimitedInfoCache
import com.ixmero.local.component.tour.model.LimitedOptionCache
import com.ixmero.local.component.tour.model.MapCache
import com.ixmero.local.component.tour.model.IxriTraCache
import com.ixmero.local.component.tour.model.PrizeCache
import com.ixmero.local.component.tour.model.WifiCache
import com.ixmero.presentation.component.coupon.model.CouponModel
import com.ixmero.presentation.component.detail.model.PrizeModel
import com.ixmero.presentation.component.stamp.model.SpotModel
import com.ixmero.remote.component.wifi.response.WifiInfoResponse
import com.ixmero.spottour.ui.home.model.tour.Prize
import com.ixmero.spottour.ui.tour.model.Spot

import org.koin.core.module.Module

// Converts between cache, data, domain and presentation models; [type] selects the conversion.
open class EntityConverter(val type: Int) : (Any?) -> Any? {

    /**
     * Dispatches on type, and each branch casts param, so an argument of the wrong class throws
     * ClassCastException. With a nullable cast (as X?), a null param still yields a target object
     * with every field null, because each read goes through ?.; for example, type 4 with null
     * returns MapData(null, null).
     */
    override fun invoke(param: Any?): Any? = when (type) {
        0 -> {
            val item = param as PrizeCache?
            PrizeData(item?.acquisitionMode,
                item?.imageUrl,
                item?.expirationText,
                item?.placeNm,
                item?.text,
                item?.title,
                item?.passcode,
                item?.acquisitionDt,
                item?.status,
                item?.prizeUrl,
                item?.price,
                item?.tax,
                item?.isPurchased,
                item?.isWebView)
        }
        1 -> {
            val item = param as LimitedOptionCache?
            LimitedOptionData(item?.isOpen, item?.price, item?.tax, item?.isPurchased)
        }
        2 -> {
            val item = param as GpsSettingsCache?
            GpsSettingsData(item?.isBackground, item?.calcInterval)
        }
        3 -> {
            val item = param as DetailCache?
            DetailData(siteUrlName = item?.siteUrlName,
                siteUrl = item?.siteUrl,
                contactUrlName = item?.contactUrlName,
                contactUrl = item?.contactUrl,
                imageUrl = item?.imageUrl,
                company = item?.company,
                tel = item?.tel,
                text = item?.text,
                movieId = item?.movieId,
                movieUrl = item?.movieUrl,
                movieAutoPlay = item?.movieAutoPlay,
                requiredHour = item?.requiredHour,
                requiredMin = item?.requiredMin,
                transportationFlag = item?.transportationFlag)
        }
        4 -> {
            val item = param as MapCache?
            MapData(item?.mapStatus, item?.imageUrl)
        }
        5 -> {
            val item = param as IxriTraCache?
            IxriTraData(item?.isPurchased,
                item?.price,
                item?.priceHardcover,
                item?.shippingCost,
                item?.tax,
                item?.makeInterval,
                item?.lastGeneratedDate)
        }
        6 -> {
            // This cast is non-nullable, so unlike the other copy branches a null param throws
            // instead of producing an all-null LimitedInfoData.
            val item = param as LimitedInfoCache
            LimitedInfoData(item.title,
                item.imageUrl,
                item.text,
                item.movieUrl,
                item.movieId,
                item.movieAutoPlay)
        }
        7 -> {
            val item = param as WifiCache?
            WifiData(item?.tourText,
                item?.spotText,
                item?.licenseUrl,
                item?.licenseUrlLabel)
        }
        8 -> {
            // Types 8 to 10 are the reverse copies of types 0 to 2, from data back to cache, with
            // the same field order; a field added to one direction needs the matching change in
            // its counterpart branch to survive a round trip.
            val item = param as PrizeData?
            PrizeCache(item?.acquisitionMode,
                item?.imageUrl,
                item?.expirationText,
                item?.placeNm,
                item?.text,
                item?.title,
                item?.passcode,
                item?.acquisitionDt,
                item?.status,
                item?.prizeUrl,
                item?.price,
                item?.tax,
                item?.isPurchased,
                item?.isWebView)
        }
        9 -> {
            val item = param as LimitedOptionData?
            LimitedOptionCache(item?.isOpen, item?.price, item?.tax, item?.isPurchased)
        }
        10 -> {
            val item = param as GpsSettingsData?
            GpsSettingsCache(isBackground = item?.isBackground, calcInterval = item?.calcInterval)
        }
        11 -> {
            // Parses a JSON value into CouponData, falling back to an empty one on any failure.
            try {
                // fromJsonValue reads an already-parsed value such as maps, lists, strings and
                // numbers rather than JSON text. A null result trips the !! and is caught below
                // just like a parse error, so this branch returns a CouponData in every case.
                JsonConverter.moshi.adapter(CouponData::class.java).fromJsonValue(param)!!
            } catch (e: Exception) {
                CouponData()
            }
        }
        12 -> {
            val item = param as WifiInfoResponse?
            WifiInfoData(item?.licenseType,
                item?.licenseBody,
                item?.licenseUrl,
                item?.licenseUrlLabel,
                item?.apiUrl,
                item?.loCd,
                item?.loPassword,
                item?.apiKey)
        }
        13 -> {
            // These arguments are positional, so they depend on SpotEntity's constructor order;
            // case 14 passes the same Spot fields in a different order to SpotModel.
            val item = param as Spot?
            SpotEntity(item?.spotKey,
                item?.accessDt,
                item?.stampRallyId,
                item?.spotId,
                item?.entityNumber,
                item?.latitude,
                item?.longitude,
                item?.qrValue,
                item?.wifiSSID,
                item?.isOffline,
                item?.isAcquired,
                item?.isSent)
        }
        14 -> {
            val item = param as Spot?
            SpotModel(item?.accessDt,
                item?.stampRallyId,
                item?.spotKey,
                item?.spotId,
                item?.entityNumber,
                item?.latitude,
                item?.longitude,
                item?.qrValue,
                item?.wifiSSID,
                item?.isOffline,
                item?.isSent,
                item?.isAcquired)
        }
        15 -> {
            // Named arguments make this branch independent of Spot's parameter order, so it
            // carries back each of the twelve values case 14 copied out of a Spot.
            val item = param as SpotModel?
            Spot(accessDt = item?.accessDt,
                stampRallyId = item?.stampRallyId,
                spotKey = item?.spotKey,
                spotId = item?.spotId,
                entityNumber = item?.entityNumber,
                latitude = item?.latitude,
                longitude = item?.longitude,
                qrValue = item?.qrValue,
                wifiSSID = item?.wifiSSID,
                isOffline = item?.isOffline,
                isSent = item?.isSent,
                isAcquired = item?.isAcquired)
        }
        16 -> {
            // Only these eight values are passed to Prize; nothing else is read from the
            // PrizeModel.
            val item = param as PrizeModel?
            Prize(passCode = item?.passCode,
                acquisitionDt = item?.acquisitionDt,
                status = item?.status,
                isWebView = item?.isWebView,
                prizeUrl = item?.prizeUrl,
                price = item?.price,
                tax = item?.tax,
                isPurchased = item?.isPurchased)
        }
        17 -> {
            val item = param as GpsLogCache?
            GpsLogData(item?.accessDate,
                item?.latitude,
                item?.longitude,
                item?.isBackground,
                item?.isOffline,
                item?.isStart)
        }
        18 -> {
            val item = param as GpsLogData?
            GpsLogCache(item?.accessDate,
                item?.latitude,
                item?.longitude,
                item?.isBackground,
                item?.isOffline,
                item?.isStart)
        }
        // dismiss() returns Unit, which becomes the branch result; cases 22 and 23 do the same.
        19 -> {
            (param as DialogInterface).dismiss()
        }
        20 -> {
            (param as Intent).putExtra("update_tour", true)
            // putExtra returns the Intent, so Unit is returned explicitly to match the other
            // action branches.
            Unit
        }
        21 -> {
            // The cast only checks that param is a Throwable, throwing ClassCastException
            // otherwise; the branch then returns Unit without using it.
            param as Throwable
            Unit
        }
        22 -> {
            (param as DialogInterface).dismiss()
        }
        23 -> {
            (param as DialogInterface).dismiss()
        }
        // Each call returns a new iterator; a Sequence that can be iterated only once throws on
        // the second call.
        24 -> (param as Sequence<*>).iterator()
        25 -> param
        // Returns true only for null; any non-null value, including false or an empty collection,
        // gives false.
        26 -> param == null
        27 -> {
            (param as Module).run {
                // Koin single definitions: the module keeps one instance each of the
                // ActionCallback imported as AppInitializer and of ErrorHandler, built by these
                // lambdas when first requested.
                single { AppInitializer() }
                single { ErrorHandler() }
            }
            Unit
        }
        28 -> {
            val item = param as CouponModel?
            CouponEntity(item?.couponType,
                item?.valueType,
                item?.value,
                item?.label,
                item?.limitPrice)
        }
        else -> {
            // Every type not matched above lands here, not just 29, so an unexpected type number
            // tries to cast param to CouponEntity.
            val item = param as CouponEntity?
            CouponModel(item?.couponType,
                item?.valueType,
                item?.value,
                item?.label,
                item?.limitPrice)
        }
    }
}
