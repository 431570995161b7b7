/*
 * Wraps many unrelated small functions in one function object, and an integer fixed at
 * construction picks which one runs. Some branches are UI callbacks: they dismiss a dialog or set
 * a boolean extra on an Intent. Most copy fields between parallel classes of different layers,
 * such as response, data, entity, cache and model classes. One branch registers singleton
 * definitions on a Koin module. Each call casts its untyped argument to the type its branch
 * expects, so every caller must pair a branch number with a matching input or the cast throws. No
 * state is kept between calls except the immutable branch value.
 */
package app.mapping

import android.content.Context
import android.content.SharedPreferences
import app.di3.DefinitionFactory2
import app.tour.join.AppSharedPreferences
import com.ixmero.data.component.coupon.entity.CouponData
import com.ixmero.data.component.notification.entity.AppStatusData
import com.ixmero.data.component.notification.entity.NotificationData
import com.ixmero.data.component.purchase.entity.PurchaseHistoryData
import com.ixmero.data.component.purchase.entity.PurchaseRecordData
import com.ixmero.data.component.status.entity.GeofenceData
import com.ixmero.data.component.status.entity.GpsSettingsStatusData
import com.ixmero.data.component.status.entity.InformationConditionData
import com.ixmero.data.component.status.entity.LocalPushStatusData
import com.ixmero.data.component.status.entity.StatusData
import com.ixmero.data.component.status.entity.UserData
import com.ixmero.domain.component.search.entity.SearchKeywordEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.status.entity.GpsSettingsStatusEntity
import com.ixmero.domain.component.status.entity.InformationConditionEntity
import com.ixmero.domain.component.status.entity.LocalPushStatusEntity
import com.ixmero.domain.component.status.entity.StatusEntity
import com.ixmero.domain.component.status.entity.UserEntity
import com.ixmero.local.component.ixritra.model.purchase.CouponCache
import com.ixmero.local.component.purchase.model.PurchaseHistoryCache
import com.ixmero.local.component.purchase.model.PurchaseRecordCache
import com.ixmero.presentation.component.coupon.model.CouponModel
import com.ixmero.presentation.component.search.model.SearchKeywordModel
import com.ixmero.remote.component.notification.response.AppStatusResponse
import com.ixmero.remote.component.notification.response.NotificationResponse
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import java.io.File
import java.io.FileReader
import java.lang.ref.WeakReference

/**
 * Dispatches to one of several mapping and callback functions, chosen by [branch].
 */
class SwitchDispatcher(val branch: Int) : (Any?) -> Any? {
    /**
     * The only unchecked casts are in branch 25, where each DefinitionFactory2 instance is cast to
     * a generic Koin Definition type, but the suppression covers the whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Every listed branch returns from inside its own block. Any branch value not listed,
        // including negatives and values above 28, falls to the else block and is treated as a
        // dialog to dismiss.
        when (branch) {
            // Branches 0, 26, 27 and the else block all run this same dismiss step.
            0 -> {
                // The cast is to a non-null type, so a null input, or one that is not a
                // DialogInterface, throws before dismiss runs.
                val dialogInterface = input as android.content.DialogInterface
                dialogInterface.dismiss()
                // Unit is returned only to satisfy the (Any?) -> Any? signature, so callers of
                // these callback branches get no value.
                return Unit
            }
            // The Intent is changed in place, so the caller must go on using the same instance it
            // passed in for the extra to take effect.
            1 -> {
                val intent = input as android.content.Intent
                // Sets the boolean extra force_scan_geofence to true, and any earlier value under
                // that key is overwritten.
                intent.putExtra("force_scan_geofence", true)
                return Unit
            }
            // Works like branch 1 but under the key resume_from_background, so the two branches
            // can be applied to one Intent without clashing.
            2 -> {
                val intent = input as android.content.Intent
                intent.putExtra("resume_from_background", true)
                return Unit
            }
            // Branches 3 and 4 copy the same five coupon fields in opposite directions, passed by
            // position. Both constructors must keep these parameters in this order, or same-typed
            // values such as value and limitPrice would swap silently. A null input builds an
            // object from five nulls rather than returning null.
            3 -> {
                val coupon = input as com.ixmero.spottour.ui.payment.model.Coupon?
                return CouponModel(
                    coupon?.couponType,
                    coupon?.valueType,
                    coupon?.value,
                    coupon?.label,
                    coupon?.limitPrice
                )
            }
            // This is the inverse of branch 3, from CouponModel back to the payment screen's
            // Coupon, using the same five fields in the same order.
            4 -> {
                val couponModel = input as CouponModel?
                return com.ixmero.spottour.ui.payment.model.Coupon(
                    couponModel?.couponType,
                    couponModel?.valueType,
                    couponModel?.value,
                    couponModel?.label,
                    couponModel?.limitPrice
                )
            }
            // Copies eight status fields by position. Branch 16 reads the same field names from
            // AppStatusResponse into AppStatusData, so the three classes must keep matching
            // parameter orders.
            5 -> {
                val statusData = input as StatusData?
                return StatusEntity(
                    statusData?.updateStatus,
                    statusData?.newestAppVersion,
                    statusData?.title,
                    statusData?.message,
                    statusData?.url,
                    statusData?.jumpBtnText,
                    statusData?.cancelBtnText,
                    statusData?.nowDt
                )
            }
            // Makes a full copy of all eighteen fields, including pushed and sent. Branch 17
            // instead leaves those two flags to the constructor defaults, so choosing 6 or 17
            // decides whether they survive the mapping.
            6 -> {
                val geofenceData = input as GeofenceData?
                return GeofenceEntity(
                    geofenceData?.geofenceId,
                    geofenceData?.geofenceType,
                    geofenceData?.stampRallyId,
                    geofenceData?.title,
                    geofenceData?.message,
                    geofenceData?.url,
                    geofenceData?.latitude,
                    geofenceData?.longitude,
                    geofenceData?.range,
                    geofenceData?.fromDt,
                    geofenceData?.toDt,
                    geofenceData?.pushed,
                    geofenceData?.sent,
                    geofenceData?.langKey,
                    geofenceData?.spotKey,
                    geofenceData?.checkCd,
                    geofenceData?.geofenceInterval,
                    geofenceData?.lastSentDt
                )
            }
            // This is the full inverse of branch 6, from entity to data, carrying over pushed and
            // sent like that branch.
            7 -> {
                val geofenceEntity = input as GeofenceEntity?
                return GeofenceData(
                    geofenceEntity?.geofenceId,
                    geofenceEntity?.geofenceType,
                    geofenceEntity?.stampRallyId,
                    geofenceEntity?.title,
                    geofenceEntity?.message,
                    geofenceEntity?.url,
                    geofenceEntity?.latitude,
                    geofenceEntity?.longitude,
                    geofenceEntity?.range,
                    geofenceEntity?.fromDt,
                    geofenceEntity?.toDt,
                    geofenceEntity?.pushed,
                    geofenceEntity?.sent,
                    geofenceEntity?.langKey,
                    geofenceEntity?.spotKey,
                    geofenceEntity?.checkCd,
                    geofenceEntity?.geofenceInterval,
                    geofenceEntity?.lastSentDt
                )
            }
            // Branches 8 and 12 are inverses between the entity and data forms of the information
            // condition, each copying timing and force in that order.
            8 -> {
                val informationConditionEntity = input as InformationConditionEntity?
                return InformationConditionData(
                    informationConditionEntity?.timing,
                    informationConditionEntity?.force
                )
            }
            // Copies uuid, stampRallyId and resetDt by position. This class offers only the
            // data-to-entity direction for users.
            9 -> {
                val userData = input as UserData?
                return UserEntity(
                    userData?.uuid,
                    userData?.stampRallyUserId,
                    userData?.resetDt
                )
            }
            // Copies the six local push flags by position. Their names differ only in the numeric
            // prefix and suffix, so any reordering of either constructor would silently move a
            // flag onto the wrong condition.
            10 -> {
                val localPushStatusData = input as LocalPushStatusData?
                return LocalPushStatusEntity(
                    localPushStatusData?.no1AppStart24hOver,
                    localPushStatusData?.no2JoinStampLimit1w,
                    localPushStatusData?.no3JoinStampLimit24h,
                    localPushStatusData?.no5AppStart24hOverNoJoin,
                    localPushStatusData?.no6NearSpot,
                    localPushStatusData?.no7NotPrize
                )
            }
            // Copies isBackground and the three interval and count settings in constructor order.
            // A null input yields an entity built from four nulls.
            11 -> {
                val gpsSettingsStatusData = input as GpsSettingsStatusData?
                return GpsSettingsStatusEntity(
                    gpsSettingsStatusData?.isBackground,
                    gpsSettingsStatusData?.calcInterval,
                    gpsSettingsStatusData?.sendInterval,
                    gpsSettingsStatusData?.sendMaxCount
                )
            }
            // This is the inverse of branch 8, from data to entity.
            12 -> {
                val informationConditionData = input as InformationConditionData?
                return InformationConditionEntity(
                    informationConditionData?.timing,
                    informationConditionData?.force
                )
            }
            // Branches 13 and 14 map a search keyword between the domain entity and the
            // presentation model, copying id and keyword.
            13 -> {
                val searchKeywordEntity = input as SearchKeywordEntity?
                return SearchKeywordModel(
                    searchKeywordEntity?.id,
                    searchKeywordEntity?.keyword
                )
            }
            // This is the inverse of branch 13, from presentation model back to domain entity.
            14 -> {
                val searchKeywordModel = input as SearchKeywordModel?
                return SearchKeywordEntity(
                    searchKeywordModel?.id,
                    searchKeywordModel?.keyword
                )
            }
            // Builds NotificationData from a remote response using thirteen positional arguments.
            // The response's properties are read in the order NotificationData's constructor
            // expects, not in the response's own declaration order.
            15 -> {
                val notificationResponse = input as NotificationResponse?
                return NotificationData(
                    notificationResponse?.informationId,
                    notificationResponse?.publicInformationId,
                    notificationResponse?.stampRallyId,
                    notificationResponse?.checkCd,
                    notificationResponse?.richTextUrl,
                    notificationResponse?.title,
                    notificationResponse?.message,
                    notificationResponse?.releaseDt,
                    notificationResponse?.newUpdateDt,
                    notificationResponse?.isDel,
                    notificationResponse?.isRichText,
                    notificationResponse?.richTextUrl,
                    notificationResponse?.richTextType
                )
            }
            // Maps the remote app status response to its data form with the same eight-field order
            // that branch 5 uses for StatusData.
            16 -> {
                val appStatusResponse = input as AppStatusResponse?
                return AppStatusData(
                    appStatusResponse?.updateStatus,
                    appStatusResponse?.newestAppVersion,
                    appStatusResponse?.title,
                    appStatusResponse?.message,
                    appStatusResponse?.url,
                    appStatusResponse?.jumpBtnText,
                    appStatusResponse?.cancelBtnText,
                    appStatusResponse?.nowDt
                )
            }
            // Passes the first eleven fields by position and the last five by name, so the two
            // flags between them are skipped. For example, an input with pushed set to true still
            // produces an entity whose pushed flag is the constructor default.
            17 -> {
                // A null input still produces an entity, built from nulls plus the constructor
                // defaults for the skipped flags.
                val geofenceData = input as GeofenceData?
                // pushed and sent keep their default values
                return GeofenceEntity(
                    geofenceData?.geofenceId,
                    geofenceData?.geofenceType,
                    geofenceData?.stampRallyId,
                    geofenceData?.title,
                    geofenceData?.message,
                    geofenceData?.url,
                    geofenceData?.latitude,
                    geofenceData?.longitude,
                    geofenceData?.range,
                    geofenceData?.fromDt,
                    geofenceData?.toDt,
                    langKey = geofenceData?.langKey,
                    spotKey = geofenceData?.spotKey,
                    checkCd = geofenceData?.checkCd,
                    geofenceInterval = geofenceData?.geofenceInterval,
                    lastSentDt = geofenceData?.lastSentDt
                )
            }
            // This mirrors branch 17 from entity to data. The named arguments after toDt are what
            // let the constructor defaults apply to the two flags.
            18 -> {
                val geofenceEntity = input as GeofenceEntity?
                // pushed and sent keep their default values
                return GeofenceData(
                    geofenceEntity?.geofenceId,
                    geofenceEntity?.geofenceType,
                    geofenceEntity?.stampRallyId,
                    geofenceEntity?.title,
                    geofenceEntity?.message,
                    geofenceEntity?.url,
                    geofenceEntity?.latitude,
                    geofenceEntity?.longitude,
                    geofenceEntity?.range,
                    geofenceEntity?.fromDt,
                    geofenceEntity?.toDt,
                    langKey = geofenceEntity?.langKey,
                    spotKey = geofenceEntity?.spotKey,
                    checkCd = geofenceEntity?.checkCd,
                    geofenceInterval = geofenceEntity?.geofenceInterval,
                    lastSentDt = geofenceEntity?.lastSentDt
                )
            }
            // Copies all twenty-six purchase history fields from the local cache to the data layer
            // by position. Adjacent pairs such as userNm1 and userNm2, or price and tax, would
            // swap without any error if either constructor's order changed while their types
            // matched.
            19 -> {
                val purchaseHistoryCache = input as PurchaseHistoryCache?
                return PurchaseHistoryData(
                    purchaseHistoryCache?.stampRallyId,
                    purchaseHistoryCache?.checkCd,
                    purchaseHistoryCache?.totalPrice,
                    purchaseHistoryCache?.purchaseDt,
                    purchaseHistoryCache?.title,
                    purchaseHistoryCache?.imageUrl,
                    purchaseHistoryCache?.type,
                    purchaseHistoryCache?.tourAddress,
                    purchaseHistoryCache?.couponLabel,
                    purchaseHistoryCache?.shippingCost,
                    purchaseHistoryCache?.optionValue,
                    purchaseHistoryCache?.taxValue,
                    purchaseHistoryCache?.price,
                    purchaseHistoryCache?.tax,
                    purchaseHistoryCache?.quantity,
                    purchaseHistoryCache?.period,
                    purchaseHistoryCache?.userNm1,
                    purchaseHistoryCache?.userNm2,
                    purchaseHistoryCache?.userKn1,
                    purchaseHistoryCache?.userKn2,
                    purchaseHistoryCache?.userAddress,
                    purchaseHistoryCache?.postCd,
                    purchaseHistoryCache?.telephone,
                    purchaseHistoryCache?.orderId,
                    purchaseHistoryCache?.insuranceUrl,
                    purchaseHistoryCache?.informationId
                )
            }
            // This is the exact inverse of branch 19, listing the same twenty-six fields in the
            // same order, so both constructors must stay aligned with each other.
            20 -> {
                val purchaseData = input as PurchaseHistoryData?
                return PurchaseHistoryCache(
                    purchaseData?.stampRallyId,
                    purchaseData?.checkCd,
                    purchaseData?.totalPrice,
                    purchaseData?.purchaseDt,
                    purchaseData?.title,
                    purchaseData?.imageUrl,
                    purchaseData?.type,
                    purchaseData?.tourAddress,
                    purchaseData?.couponLabel,
                    purchaseData?.shippingCost,
                    purchaseData?.optionValue,
                    purchaseData?.taxValue,
                    purchaseData?.price,
                    purchaseData?.tax,
                    purchaseData?.quantity,
                    purchaseData?.period,
                    purchaseData?.userNm1,
                    purchaseData?.userNm2,
                    purchaseData?.userKn1,
                    purchaseData?.userKn2,
                    purchaseData?.userAddress,
                    purchaseData?.postCd,
                    purchaseData?.telephone,
                    purchaseData?.orderId,
                    purchaseData?.insuranceUrl,
                    purchaseData?.informationId
                )
            }
            // Copies the five coupon fields from the cache class to the data class by position,
            // the same field set branches 3 and 4 use.
            21 -> {
                val couponCache = input as CouponCache?
                return CouponData(
                    couponCache?.couponType,
                    couponCache?.valueType,
                    couponCache?.value,
                    couponCache?.label,
                    couponCache?.limitPrice
                )
            }
            // Named arguments make this call independent of CouponCache's parameter order, unlike
            // the positional call in branch 21.
            22 -> {
                val couponData = input as CouponData?
                // the first constructor parameter keeps its default value
                return CouponCache(
                    couponType = couponData?.couponType,
                    valueType = couponData?.valueType,
                    value = couponData?.value,
                    label = couponData?.label,
                    limitPrice = couponData?.limitPrice
                )
            }
            // Branches 23 and 24 are inverses between the data and cache forms of a purchase
            // record, copying orderKey and hasDisplayed.
            23 -> {
                val purchaseRecordData = input as PurchaseRecordData?
                return PurchaseRecordCache(
                    purchaseRecordData?.orderKey,
                    purchaseRecordData?.hasDisplayed
                )
            }
            // This is the inverse of branch 23, from cache back to data.
            24 -> {
                val purchaseRecordCache = input as PurchaseRecordCache?
                return PurchaseRecordData(
                    purchaseRecordCache?.orderKey,
                    purchaseRecordCache?.hasDisplayed
                )
            }
            // The input must be a Koin Module, and a null input fails this non-null cast. Ten
            // singletons are registered, each backed by a DefinitionFactory2 whose numbers 13 to
            // 22 are each used once. Koin's single creates each instance at most once per
            // container and then reuses it.
            25 -> {
                // Registers the shared singletons of the module
                val moduleBuilder = input as Module
                // Qualified by name, so consumers must ask for SharedPreferences with the
                // shared_preferences qualifier to resolve this definition.
                moduleBuilder.single(
                    named("shared_preferences"),
                    definition = DefinitionFactory2(14) as Definition<SharedPreferences>
                )
                // This is the only definition registered without a qualifier, so it resolves by
                // the AppSharedPreferences type alone.
                moduleBuilder.single(
                    definition = DefinitionFactory2(15) as Definition<AppSharedPreferences>
                )
                // The qualifier is needed because a Context is looked up by this name rather than
                // by type alone.
                moduleBuilder.single(
                    named("application_context"),
                    definition = DefinitionFactory2(16) as Definition<Context>
                )
                // A plain String needs a qualifier to be told apart, so the base URL is only found
                // under the name base_url.
                moduleBuilder.single(
                    named("base_url"),
                    definition = DefinitionFactory2(17) as Definition<String>
                )
                // The Glide RequestManager is registered under the glide qualifier and is shared
                // by every consumer that asks for that name.
                moduleBuilder.single(
                    named("glide"),
                    definition = DefinitionFactory2(18) as Definition<RequestManager>
                )
                // Typed with a star projection, so consumers get a WeakReference whose referent
                // type is unchecked and may be cleared once it is collected.
                moduleBuilder.single(
                    named("application"),
                    definition = DefinitionFactory2(19) as Definition<WeakReference<*>>
                )
                // A File is registered under the file qualifier, and a FileReader under stream
                // just after it.
                moduleBuilder.single(
                    named("file"),
                    definition = DefinitionFactory2(20) as Definition<File>
                )
                // The FileReader is a singleton, so every consumer that resolves stream shares one
                // reader instance and its read position.
                moduleBuilder.single(
                    named("stream"),
                    definition = DefinitionFactory2(21) as Definition<FileReader>
                )
                // Gson and Moshi instances are registered under the bgson and bmoshi names, so
                // consumers must use those names to resolve them.
                moduleBuilder.single(
                    named("bgson"),
                    definition = DefinitionFactory2(22) as Definition<Gson>
                )
                // Uses factory number 13, the one value out of sequence in this block.
                moduleBuilder.single(
                    named("bmoshi"),
                    definition = DefinitionFactory2(13) as Definition<Moshi>
                )
                // Registration has side effects on the module only, and no value is returned.
                return Unit
            }
            // Behaves the same as branch 0.
            26 -> {
                val dialogInterface = input as android.content.DialogInterface
                dialogInterface.dismiss()
                return Unit
            }
            // Behaves the same as branch 0.
            27 -> {
                val dialogInterface = input as android.content.DialogInterface
                dialogInterface.dismiss()
                return Unit
            }
            // The cast still checks the input type, so an input that is not an
            // OnBackPressedCallback throws a ClassCastException. Nothing else is done with the
            // callback.
            28 -> {
                val callback = input as androidx.activity.OnBackPressedCallback
                return Unit
            }
            else -> {
                // Because this is the fallback, an unexpected branch value passed with a
                // non-dialog input throws here instead of being ignored.
                val dialogInterface = input as android.content.DialogInterface
                dialogInterface.dismiss()
                return Unit
            }
        }
    }
}
