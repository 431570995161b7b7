/*
 * Converts one model type into another through a single ActionCallback, where the integer kind
 * fixed at construction picks the conversion. Kinds 0 to 10 build data-layer tour objects from
 * remote responses. Kinds 12 to 20 move notification, city and badge objects between layers. Kinds
 * 21 to 28 and the else branch copy tour data to and from cache objects, while 11, 15 and 16 take
 * a DialogInterface and return Done. Callers keep one instance per conversion and must pass invoke
 * an argument of the class that kind expects, or the cast throws ClassCastException.
 */
package mapper

import app.notification.entity.AppStatusEntity
import app.notification.entity.NotificationEntity
import com.ixmero.data.component.passport.entity.BadgeData
import com.ixmero.data.component.passport.entity.CityData
import com.ixmero.data.component.tour.entity.AdData
import com.ixmero.data.component.tour.entity.DetailData
import com.ixmero.data.component.tour.entity.GpsSettingsData
import com.ixmero.data.component.tour.entity.LimitedInfoData
import com.ixmero.data.component.tour.entity.LimitedOptionData
import com.ixmero.data.component.tour.entity.MapData
import com.ixmero.data.component.tour.entity.IxriTraData
import com.ixmero.data.component.tour.entity.PrizeData
import com.ixmero.data.component.tour.entity.RecommendData
import com.ixmero.data.component.tour.entity.TourSetData
import com.ixmero.data.component.tour.entity.WifiData
import com.ixmero.domain.component.passport.entity.BadgeEntity
import com.ixmero.domain.component.passport.entity.CityEntity
import com.ixmero.local.component.tour.model.AdCache
import com.ixmero.local.component.tour.model.DetailCache
import com.ixmero.local.component.tour.model.LimitedInfoCache
import com.ixmero.local.component.tour.model.MapCache
import com.ixmero.local.component.tour.model.IxriTraCache
import com.ixmero.local.component.tour.model.RecommendCache
import com.ixmero.local.component.tour.model.WifiCache
import com.ixmero.presentation.component.notification.model.AppStatusModel
import com.ixmero.presentation.component.notification.model.NotificationModel
import com.ixmero.remote.component.tour.response.AdResponse
import com.ixmero.remote.component.tour.response.DetailResponse
import com.ixmero.remote.component.tour.response.GpsSettingsResponse
import com.ixmero.remote.component.tour.response.LimitedInfoResponse
import com.ixmero.remote.component.tour.response.LimitedOptionResponse
import com.ixmero.remote.component.tour.response.MapResponse
import com.ixmero.remote.component.tour.response.IxriTraResponse
import com.ixmero.remote.component.tour.response.PrizeResponse
import com.ixmero.remote.component.tour.response.RecommendResponse
import com.ixmero.remote.component.tour.response.TourSetResponse
import com.ixmero.remote.component.tour.response.WifiResponse
import callback.ActionCallback
import util.EmptyAnnotations
import json.JsonConverter
import result.Done
import android.content.DialogInterface

// Converts its argument into another model; kind selects the conversion.
class FactoryBuilder(val kind: Int) : ActionCallback {
    /**
     * Most branches cast p1 to a nullable type and read every field with ?., so a null argument
     * still produces a target object whose fields are all null rather than null itself; for
     * example, kind 4 given null returns MapData(null, null).
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as PrizeResponse?).let {
            PrizeData(it?.acquisitionMode, it?.imageUrl, it?.expirationText, it?.placeNm, it?.text, it?.title, it?.passcode, it?.acquisitionDt, it?.status)
        }
        1 -> (p1 as LimitedOptionResponse?).let {
            LimitedOptionData(it?.isOpen, it?.price, it?.tax, it?.isPurchased)
        }
        2 -> (p1 as GpsSettingsResponse?).let {
            GpsSettingsData(it?.isBackground, it?.calcInterval)
        }
        3 -> (p1 as DetailResponse?).let {
            DetailData(it?.siteUrlName, it?.siteUrl, it?.contactUrlName, it?.contactUrl, it?.imageUrl, it?.company, it?.tel, it?.text, it?.movieId, it?.movieUrl, it?.movieAutoPlay, it?.requiredHour, it?.requiredMin, it?.transportationFlag)
        }
        4 -> (p1 as MapResponse?).let {
            MapData(it?.mapStatus, it?.imageUrl)
        }
        5 -> (p1 as IxriTraResponse?).let {
            IxriTraData(it?.isPurchased, it?.price, it?.priceHardcover, it?.shippingCost, it?.tax, it?.makeInterval)
        }
        6 -> (p1 as RecommendResponse?).let {
            RecommendData(it?.id, it?.name)
        }
        // Parses a JSON value; yields null when parsing fails.
        7 -> try {
            // p1 is not cast here: Moshi's fromJsonValue reads a JSON-shaped value such as a Map
            // into LimitedInfoResponse, and a null result fails at !! and is caught like any
            // adapter error.
            JsonConverter.moshi.adapter<LimitedInfoResponse>(LimitedInfoResponse::class.java, EmptyAnnotations.INSTANCE, null).fromJsonValue(p1)!!.let {
                LimitedInfoData(it.title, it.imageUrl, it.text, it.movieUrl, it.movieId, it.movieAutoPlay)
            }
        } catch (e: Exception) {
            null
        }
        8 -> (p1 as TourSetResponse?).let {
            TourSetData(it?.withtour_info_id)
        }
        9 -> (p1 as WifiResponse?).let {
            WifiData(it?.tourText, it?.spotText, it?.licenseUrl, it?.licenseUrlLabel)
        }
        10 -> (p1 as AdResponse?).let {
            // The two positional slots after interval get 0 and an empty string, the positions the
            // else branch fills from is_hidden and last_sent_dt; check_cd and index are passed by
            // name.
            AdData(it?.id, it?.image_url, it?.title, it?.text, it?.stamprally_id, it?.url, it?.interval, 0, "", checkck_cd = it?.check_cd, index = it?.index)
        }
        // The dialog is only cast, not used; the non-null cast throws on null, and the Done
        // singleton is returned.
        11 -> (p1 as DialogInterface).let {
            Done.INSTANCE
        }
        12 -> (p1 as NotificationEntity?).let {
            NotificationModel(it?.informationId, it?.publicInformationId, it?.stampRallyId, it?.checkCd, it?.richTextUrl, it?.title, it?.message, it?.releaseDt, it?.newUpdateDt, it?.isDel, it?.isRichText, it?.richTextUrl, it?.richTextType, it?.isRead)
        }
        13 -> (p1 as AppStatusEntity?).let {
            AppStatusModel(it?.updateStatus, it?.newestAppVersion, it?.title, it?.message, it?.url, it?.jumpBtnText, it?.cancelBtnText, it?.nowDt)
        }
        14 -> (p1 as NotificationModel?).let {
            // newUpdateDt is not copied back: the entity always receives null in that position, so
            // a round trip through kinds 12 and 14 drops it.
            NotificationEntity(it?.informationId, it?.publicInformationId, it?.stampRallyId, it?.checkCd, it?.richTextUrl, it?.title, it?.message, it?.releaseDt, null, it?.isDel, it?.isRichText, it?.richTextUrl, it?.richTextType, it?.isRead)
        }
        15 -> (p1 as DialogInterface).let {
            // dismiss runs inside apply, so the dialog is closed before Done.INSTANCE is returned;
            // kind 16 behaves identically.
            Done.INSTANCE.apply { it.dismiss() }
        }
        16 -> (p1 as DialogInterface).let {
            Done.INSTANCE.apply { it.dismiss() }
        }
        17 -> (p1 as CityEntity?).let {
            CityData(it?.city_cd, it?.city_nm, it?.staytime)
        }
        // Kinds 18 and 20 mirror each other over the same nine badge fields, as kinds 17 and 19 do
        // over three city fields.
        18 -> (p1 as BadgeData?).let {
            BadgeEntity(it?.acquisition_dt, it?.badge_file, it?.badge_id, it?.city_cd, it?.country_cd, it?.is_new_acquisition, it?.popup_guide, it?.sort_idx, it?.state_cd)
        }
        19 -> (p1 as CityData?).let {
            CityEntity(it?.city_cd, it?.city_nm, it?.staytime)
        }
        20 -> (p1 as BadgeEntity?).let {
            BadgeData(it?.acquisition_dt, it?.badge_file, it?.badge_id, it?.city_cd, it?.country_cd, it?.is_new_acquisition, it?.popup_guide, it?.sort_idx, it?.state_cd)
        }
        21 -> (p1 as DetailData?).let {
            DetailCache(it?.siteUrlName, it?.siteUrl, it?.contactUrlName, it?.contactUrl, it?.imageUrl, it?.company, it?.tel, it?.text, it?.movieId, it?.movieUrl, it?.movieAutoPlay, it?.requiredHour, it?.requiredMin, it?.transportationFlag)
        }
        22 -> (p1 as MapData?).let {
            MapCache(it?.mapStatus, it?.imageUrl)
        }
        23 -> (p1 as IxriTraData?).let {
            // Kind 5 builds IxriTraData from six response values, while this cache copy also
            // carries lastGeneratedDate from the data object.
            IxriTraCache(it?.isPurchased, it?.price, it?.priceHardcover, it?.shippingCost, it?.tax, it?.makeInterval, it?.lastGeneratedDate)
        }
        24 -> (p1 as RecommendData?).let {
            RecommendCache(it?.id, it?.name)
        }
        // Unlike its neighbours this cast is non-null, so a null argument throws instead of
        // producing an empty LimitedInfoCache; fields are passed by name.
        25 -> (p1 as LimitedInfoData).let {
            LimitedInfoCache(title = it.title, imageUrl = it.imageUrl, text = it.text, movieUrl = it.movieUrl, movieId = it.movieId, movieAutoPlay = it.movieAutoPlay)
        }
        26 -> (p1 as WifiData?).let {
            WifiCache(it?.tourText, it?.spotText, it?.licenseUrl, it?.licenseUrlLabel)
        }
        27 -> (p1 as AdData?).let {
            AdCache(it?.ad_id, it?.image_url, it?.title, it?.text, it?.stamprally_id, it?.url, it?.is_hidden, it?.last_sent_dt, it?.clicked_dt, it?.checkck_cd, it?.interval, it?.action_type, it?.index)
        }
        // Reverse of kind 24, copying id and name from the cache back into RecommendData.
        28 -> (p1 as RecommendCache?).let {
            RecommendData(it?.id, it?.name)
        }
        else -> (p1 as AdCache?).let {
            // Every kind outside 0 to 28, negatives included, lands here; is_hidden defaults to 0
            // when the cache or its is_hidden is null, so an AdCache with is_hidden null yields 0
            // and one with 1 yields 1.
            AdData(it?.ad_id, it?.image_url, it?.title, it?.text, it?.stamprally_id, it?.url, it?.interval, if (it != null && it.is_hidden != null) it.is_hidden ?: 0 else 0, it?.last_sent_dt, it?.clicked_dt, it?.checkck_cd, it?.action_type, it?.index)
        }
    }
}
