/*
 * Converts values between room rows, cache objects, data objects, domain entities, presentation
 * models and remote responses, and can also tag an Intent or fill a Koin module, all through one
 * function object whose behaviour is fixed by the integer it is built with. Each call to invoke
 * casts its untyped input to the type the chosen branch expects and returns a freshly built
 * object, or Unit for the two branches that work by side effect. Many branches come in opposite
 * pairs, such as 11 and 12 or 17 and 18, so a value can be mapped one way and back again. The
 * instance holds no state besides the id, so one instance can be reused for any number of calls.
 */
package app.mapper5

import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.agreement.ui.AgreementViewModel
import providers.CacheHolder
import app.cache.entity.GeofenceCache
import app.cache.entity.InformationConditionCache
import app.cache.entity.InterruptInformationCache
import app.coupon.callback.CouponCheckViewModel
import app.data.ConverterWrapper
import app.detail.presentation.BaseJoinTourStatusMapper
import app.di.qualifier.DefaultQualifier
import app.di.qualifier.FirstPageQualifier
import app.di.qualifier.SecondPageQualifier
import app.dispatch2.SearchKeywordStateViewModel
import app.dispatch2.SearchKeywordViewModel
import app.geofence.presentation.GeofenceStatusViewModel
import gps.GpsViewModel
import insurance.mapper.InsuranceMapper
import app.insurance.viewmodel.InsuranceViewModel
import app.language.presentation.LanguageViewModel
import app.language.mapping.LanguageMappers
import app.mapper.order.CouponMappers
import app.mapper.order.OrderMappers
import app.mapper2.AllSpotMappers
import app.mapper2.CompositeAdapter
import app.mapper2.EmptyAdapter
import app.mapper2.ListMapper
import app.mapper2.ListMappers
import app.mapper2.NoOpMappers
import app.mapper2.IxriTraMapper
import app.mapper2.IxriTraStatusMappers
import app.mapper2.PlatformHelper
import app.mapper2.PrintingTourPhotoMapper
import app.mapper2.SpotMappers
import app.mapper2.SupplementaryMappers
import app.mapping2.TypeListMapper
import app.menu.MenuViewModel
import notification.viewmodel.NotificationViewModel
import app.notification.entity.AppStatusEntity
import app.notification.entity.NotificationEntity
import offline.OfflineSyncViewModel
import app.order.OrderViewModel
import app.passport.mapping.PassportEntityMapper
import app.ixritra.IxriTraSyncViewModel
import app.ixritra.IxriTraViewModel
import app.ixritra.IxriTraViewModel2
import app.ixritra.IxriTraViewModel3
import app.ixritra.PrintingPhotoViewModel
import app.mapping6.PreferenceSource
import app.purchase.mapper.PurchaseRecordMapper as AppStatusUseCase
import app.purchase.PurchaseHistoryMapper
import purchase.viewmodel.PurchaseHistoryViewModel
import purchase.viewmodel.PurchaseRecordViewModel
import app.registry.ComponentHolder
import app.registry.ProfileInstallerCallback
import app.setting.SettingViewModel
import app.spot.SpotViewModel
import app.status2.StatusMapper
import detail.viewmodel.TourDetailViewModel
import app.tour.mapper2.LocalPushUseCase
import app.wifi.viewmodel.WifiViewModel
import com.ixmero.data.component.insurance.entity.InsuranceData
import com.ixmero.data.component.notification.entity.AppStatusData
import com.ixmero.data.component.notification.entity.NotificationData
import com.ixmero.data.component.status.entity.GeofenceData
import com.ixmero.data.component.status.entity.GpsSettingsStatusData
import com.ixmero.data.component.status.entity.InformationConditionData
import com.ixmero.data.component.status.entity.InterruptedInformationData
import com.ixmero.data.component.status.entity.LocalPushStatusData
import com.ixmero.data.component.status.entity.StatusData
import com.ixmero.data.component.status.entity.UserData
import com.ixmero.database.mapper.TourRoomMapper
import com.ixmero.database.mapper.TourSetStatusRoomMapper
import com.ixmero.database.mapper.TourStatusRoomMapper
import com.ixmero.database.mapper.WifiConfigRoomMapper
import com.ixmero.database.model.detail.JoinTourRoom
import com.ixmero.database.model.detail.SuspendTourRoom
import com.ixmero.database.model.tour.LimitedInfoRoom
import com.ixmero.database.model.tour.IxriTraRoom
import com.ixmero.database.model.tour.TourSetStatusRoom
import com.ixmero.database.model.tour.WifiRoom
import com.ixmero.database.model.wifi.WifiConfigRoom
import com.ixmero.domain.component.language.entity.LanguageCodeEntity
import com.ixmero.domain.component.language.entity.LanguageEntity
import com.ixmero.local.component.detail.model.JoinTourCache
import com.ixmero.local.component.detail.model.SuspendTourCache
import com.ixmero.local.component.insurance.model.InsuranceCache
import com.ixmero.local.component.tour.model.TourSetStatusCache
import com.ixmero.local.component.wifi.model.WifiConfigCache
import com.ixmero.presentation.component.language.model.LanguageCodeModel
import com.ixmero.presentation.component.language.model.LanguageModel
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.remote.component.status.response.GeofenceResponse
import com.ixmero.remote.component.status.response.GpsSettingsStatusResponse
import com.ixmero.remote.component.status.response.InformationConditionResponse
import com.ixmero.remote.component.status.response.LocalPushStatusResponse
import com.ixmero.remote.component.status.response.StatusResponse
import com.ixmero.remote.component.status.response.UserResponse
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * Implements the function type (Any?) -> Any?, so an instance can be passed wherever such a lambda
 * is expected and called as mapper(input). mapperId is read on every call and never checked, so
 * any value outside 0 to 28 selects the GeofenceResponse branch at the end.
 */
class ModelMapper(val mapperId: Int) : (Any?) -> Any? {
    /**
     * The result is typed Any?, so callers cast it back themselves, for example
     * ModelMapper(25)(response) as UserData. Every branch casts input with as, so a value of
     * another type throws ClassCastException; branches that cast to a non-null type also fail at
     * runtime when input is null.
     */
    override fun invoke(input: Any?): Any? {
        // Branches 0 to 10 hand the cast input to a room mapper object and return its result
        // unchanged; the other branches build the target here field by field, so a field added to
        // one type of a pair is carried over only if both branches of that pair name it.
        return when (mapperId) {
            // TourRoomMapper: IxriTra / LimitedInfo / Wifi
            0 -> TourRoomMapper.toIxriTraCache(input as IxriTraRoom)
            // Like branch 0, these casts take non-null types, so a null row fails before the
            // mapper is reached.
            1 -> TourRoomMapper.toLimitedInfoCache(input as LimitedInfoRoom)
            2 -> TourRoomMapper.toWifiCache(input as WifiRoom)

            // TourSetStatusRoomMapper
            3 -> TourSetStatusRoomMapper.toTourSetStatusCache(input as TourSetStatusRoom)
            // Reverse of branch 3, turning the cache back into a room row.
            4 -> TourSetStatusRoomMapper.toTourSetStatusRoom(input as TourSetStatusCache)

            // TourStatusRoomMapper
            5 -> TourStatusRoomMapper.toJoinTourCache(input as JoinTourRoom)
            // Together with branch 5 above, ids 5 and 7 turn a room row into a cache and ids 6 and
            // 8 turn a cache back into a row, first for the join types and then for the suspend
            // types.
            6 -> TourStatusRoomMapper.toJoinTourRoom(input as JoinTourCache)
            7 -> TourStatusRoomMapper.toSuspendTourCache(input as SuspendTourRoom)
            8 -> TourStatusRoomMapper.toSuspendTourRoom(input as SuspendTourCache)

            // WifiConfigRoomMapper
            9 -> WifiConfigRoomMapper.toWifiConfigCache(input as WifiConfigRoom)
            // Reverse of branch 9, so mapping with 9 and then 10 goes from room row to cache and
            // back.
            10 -> WifiConfigRoomMapper.toWifiConfigRoom(input as WifiConfigCache)

            // InsuranceCache → InsuranceData（11）
            11 -> {
                // Non-null cast: unlike the nullable branches further down, a null InsuranceCache
                // is not turned into an object of nulls but fails here.
                val c = input as InsuranceCache
                // Copies thirty-one fields by name, one to one; named arguments keep the copy
                // right even if the constructor's parameter order changes, but a field added to
                // InsuranceData is not carried over unless it is named here.
                InsuranceData(
                    purchaseId = c.purchaseId, userNm1 = c.userNm1, userNm2 = c.userNm2,
                    userKn1 = c.userKn1, userKn2 = c.userKn2, gender = c.gender,
                    birthday = c.birthday, postCd = c.postCd, state = c.state,
                    city = c.city, address1 = c.address1, address2 = c.address2,
                    tel = c.tel, destination = c.destination, purpose = c.purpose,
                    returnDt = c.returnDt, type = c.type, price = c.price,
                    tax = c.tax, quantity = c.quantity, totalPrice = c.totalPrice,
                    startDt = c.startDt, endDt = c.endDt, informationId = c.informationId,
                    policyNo = c.policyNo, insured = c.insured, accompany = c.accompany,
                    orderId = c.orderId, paymentStatus = c.paymentStatus,
                    insuranceId = c.insuranceId, withtour = c.withtour
                )
            }
            // InsuranceData → InsuranceCache（12）
            12 -> {
                // Mirror of branch 11 over the same thirty-one names, so mapping with 11 and then
                // 12 gives back an InsuranceCache whose listed fields all equal the starting ones.
                val d = input as InsuranceData
                InsuranceCache(
                    purchaseId = d.purchaseId, userNm1 = d.userNm1, userNm2 = d.userNm2,
                    userKn1 = d.userKn1, userKn2 = d.userKn2, gender = d.gender,
                    birthday = d.birthday, postCd = d.postCd, state = d.state,
                    city = d.city, address1 = d.address1, address2 = d.address2,
                    tel = d.tel, destination = d.destination, purpose = d.purpose,
                    returnDt = d.returnDt, type = d.type, price = d.price,
                    tax = d.tax, quantity = d.quantity, totalPrice = d.totalPrice,
                    startDt = d.startDt, endDt = d.endDt, informationId = d.informationId,
                    policyNo = d.policyNo, insured = d.insured, accompany = d.accompany,
                    orderId = d.orderId, paymentStatus = d.paymentStatus,
                    insuranceId = d.insuranceId, withtour = d.withtour
                )
            }

            // Intent にツアー更新フラグを設定（13）
            13 -> {
                // The Intent is changed in place, so the caller's own reference carries the flag
                // afterwards.
                val intent = input as Intent
                // Writes a boolean extra under the key update_tour; the reader must use the same
                // key, and putExtra replaces any earlier value stored under it.
                intent.putExtra("update_tour", true)
                // Returns Unit rather than the Intent, so the value of invoke carries nothing
                // here; the only effect is the mutation above.
                Unit
            }

            // NotificationData → NotificationEntity（14）
            // 5 番目の引数にも richTextUrl を渡している
            14 -> {
                // Nullable cast: a null input yields a NotificationEntity whose every argument is
                // null instead of throwing. Arguments are positional, so their order must match
                // the constructor's parameter order exactly; two arguments of the same type
                // swapped by mistake would still compile.
                val d = input as NotificationData?
                NotificationEntity(
                    d?.informationId,
                    d?.publicInformationId,
                    d?.stampRallyId,
                    d?.checkCd,
                    d?.richTextUrl,
                    d?.title,
                    d?.message,
                    d?.releaseDt,
                    d?.newUpdateDt,
                    d?.isDel,
                    d?.isRichText,
                    d?.richTextUrl,
                    d?.richTextType,
                    d?.isRead
                )
            }
            // AppStatusData → AppStatusEntity（15）
            15 -> {
                // A null input gives an AppStatusEntity with all eight fields null; these are the
                // same eight names that branch 24 copies into StatusData.
                val d = input as AppStatusData?
                AppStatusEntity(
                    updateStatus = d?.updateStatus,
                    newestAppVersion = d?.newestAppVersion,
                    title = d?.title,
                    message = d?.message,
                    url = d?.url,
                    jumpBtnText = d?.jumpBtnText,
                    cancelBtnText = d?.cancelBtnText,
                    nowDt = d?.nowDt
                )
            }

            // NotificationEntity → NotificationData（16）
            // 5 番目の引数にも richTextUrl を渡している
            16 -> {
                // Reverse of branch 14 with the same positional order, so the same parameter-order
                // rule holds for NotificationData's constructor.
                val e = input as NotificationEntity?
                NotificationData(
                    e?.informationId,
                    e?.publicInformationId,
                    e?.stampRallyId,
                    e?.checkCd,
                    e?.richTextUrl,
                    e?.title,
                    e?.message,
                    e?.releaseDt,
                    e?.newUpdateDt,
                    e?.isDel,
                    e?.isRichText,
                    e?.richTextUrl,
                    e?.richTextType,
                    e?.isRead
                )
            }
            // GeofenceCache → GeofenceData（17）
            17 -> {
                // Copies eighteen geofence fields by name, and a null input produces a
                // GeofenceData of nulls. Unlike the final branch, this one also carries pushed,
                // sent, geofenceInterval and lastSentDt.
                val c = input as GeofenceCache?
                GeofenceData(
                    geofenceId = c?.geofenceId,
                    geofenceType = c?.geofenceType,
                    stampRallyId = c?.stampRallyId,
                    title = c?.title,
                    message = c?.message,
                    url = c?.url,
                    latitude = c?.latitude,
                    longitude = c?.longitude,
                    range = c?.range,
                    fromDt = c?.fromDt,
                    toDt = c?.toDt,
                    pushed = c?.pushed,
                    sent = c?.sent,
                    langKey = c?.langKey,
                    spotKey = c?.spotKey,
                    checkCd = c?.checkCd,
                    geofenceInterval = c?.geofenceInterval,
                    lastSentDt = c?.lastSentDt
                )
            }
            // GeofenceData → GeofenceCache（18）
            18 -> {
                // Exact reverse of branch 17 over the same eighteen names, so mapping with 17 and
                // then 18 reproduces every listed field.
                val d = input as GeofenceData?
                GeofenceCache(
                    geofenceId = d?.geofenceId,
                    geofenceType = d?.geofenceType,
                    stampRallyId = d?.stampRallyId,
                    title = d?.title,
                    message = d?.message,
                    url = d?.url,
                    latitude = d?.latitude,
                    longitude = d?.longitude,
                    range = d?.range,
                    fromDt = d?.fromDt,
                    toDt = d?.toDt,
                    pushed = d?.pushed,
                    sent = d?.sent,
                    langKey = d?.langKey,
                    spotKey = d?.spotKey,
                    checkCd = d?.checkCd,
                    geofenceInterval = d?.geofenceInterval,
                    lastSentDt = d?.lastSentDt
                )
            }

            // InterruptInformationCache → InterruptedInformationData（19）
            19 -> {
                // informationId falls back to "" when the input or its id is null, while the other
                // fields stay nullable, and a new condition object is always built. For example,
                // ModelMapper(19)(null) returns data with informationId "" and a condition of
                // InformationConditionData(timing = null, force = null) rather than a null
                // condition.
                val c = input as InterruptInformationCache?
                InterruptedInformationData(
                    informationId = c?.informationId ?: "",
                    title = c?.title,
                    message = c?.message,
                    releaseDt = c?.releaseDt,
                    isDel = c?.isDel,
                    informationPublicId = c?.informationPublicId,
                    isRichText = c?.isRichText,
                    richTextUrl = c?.richTextUrl,
                    richTextType = c?.richTextType,
                    stampRallyId = c?.stampRallyId,
                    condition = InformationConditionData(
                        timing = c?.condition?.timing,
                        force = c?.condition?.force
                    )
                )
            }
            // InterruptedInformationData → InterruptInformationCache（20）
            20 -> {
                // Reverse of branch 19 with the same rules: the id falls back to "", and a fresh
                // InformationConditionCache is always built, so a null condition on the input
                // comes back as an object whose timing and force are null.
                val d = input as InterruptedInformationData?
                InterruptInformationCache(
                    informationId = d?.informationId ?: "",
                    title = d?.title,
                    message = d?.message,
                    releaseDt = d?.releaseDt,
                    isDel = d?.isDel,
                    informationPublicId = d?.informationPublicId,
                    isRichText = d?.isRichText,
                    richTextUrl = d?.richTextUrl,
                    richTextType = d?.richTextType,
                    stampRallyId = d?.stampRallyId,
                    condition = InformationConditionCache(
                        timing = d?.condition?.timing,
                        force = d?.condition?.force
                    )
                )
            }

            // LanguageCodeEntity → LanguageCodeModel（21）
            21 -> {
                // Passes ios and then android by position; a null entity yields a model with both
                // codes null.
                val e = input as LanguageCodeEntity?
                LanguageCodeModel(e?.ios, e?.android)
            }
            // List<LanguageModel> → List<LanguageEntity>（22）
            22 -> {
                // Because of type erasure, the runtime check covers only List; a list holding
                // other element types fails later, when map reads an item as LanguageModel.
                val list = input as List<LanguageModel>
                // map returns a new list of the same size and order, so an empty list gives an
                // empty list, and the source list is left as it was.
                list.map { item ->
                    LanguageEntity(
                        langId = item.langId,
                        langName = item.langName,
                        langResource = item.langResource,
                        updateDt = item.updateDt
                    )
                }
            }

            // Koin モジュール定義（23）
            23 -> {
                // Adds definitions to the given Koin module in place and returns Unit; nothing is
                // built here, because each lambda runs only when Koin is asked for that type.
                val mod = input as Module

                // factory builds a new instance on every request. Each get() inside a lambda
                // resolves one constructor parameter by its declared type at request time, so the
                // order of these lines does not matter, but every requested type must be
                // registered in a loaded module or resolution throws.
                mod.factory { ProfileInstallerCallback(get()) }
                mod.factory { ComponentHolder() }
                mod.factory { LocalPushUseCase() }
                mod.factory { LanguageMappers() }
                mod.factory { PurchaseHistoryMapper() }
                mod.factory { PreferenceSource() }
                mod.factory { CacheHolder() }
                mod.factory { StatusMapper() }
                mod.factory { BaseJoinTourStatusMapper() }
                mod.factory { ConverterWrapper() }
                mod.factory { CouponMappers() }
                mod.factory { InsuranceMapper() }
                mod.factory { PlatformHelper() }
                mod.factory { SpotMappers() }
                mod.factory { AllSpotMappers() }
                mod.factory { CompositeAdapter() }
                mod.factory { SupplementaryMappers() }
                mod.factory { PrintingTourPhotoMapper() }
                mod.factory { ListMappers() }
                mod.factory { IxriTraStatusMappers() }
                mod.factory { ListMapper() }
                mod.factory { NoOpMappers() }
                mod.factory { PassportEntityMapper() }
                mod.factory { EmptyAdapter() }
                mod.factory { TypeListMapper() }
                mod.factory { IxriTraMapper() }
                // The three qualifier types are registered as plain factories too, so each request
                // gets a new instance, as with the mappers above.
                mod.factory { SecondPageQualifier() }
                mod.factory { DefaultQualifier() }
                mod.factory { FirstPageQualifier() }
                mod.factory { AppStatusUseCase() }
                mod.factory { OrderMappers() }
                // The get() calls fill the constructor's parameters in order, so adding or
                // removing a parameter of TourViewModel means editing this line to match.
                mod.factory { TourViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                mod.factory { SearchKeywordViewModel(get(), get(), get(), get()) }
                mod.factory { LanguageViewModel(get(), get(), get(), get()) }
                mod.factory { PurchaseHistoryViewModel(get(), get()) }
                mod.factory { NotificationViewModel(get(), get(), get(), get(), get(), get()) }
                mod.factory { AgreementViewModel(get(), get()) }
                mod.factory { GeofenceStatusViewModel(get(), get(), get(), get(), get(), get()) }
                mod.factory { GpsViewModel(get(), get()) }
                mod.factory { WifiViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
                // Same rule as for TourViewModel: the long run of get() calls has to stay in step
                // with the constructor, and each argument type must be resolvable from the
                // container.
                mod.factory { TourDetailViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                mod.factory { CouponCheckViewModel(get(), get()) }
                mod.factory { OrderViewModel(get(), get(), get(), get(), get(), get()) }
                // Built with no arguments, so it needs nothing from the container.
                mod.factory { InsuranceViewModel() }
                // Resolved like the others; with this many get() calls, one constructor parameter
                // whose type has no definition makes the whole request fail.
                mod.factory { IxriTraViewModel3(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                mod.factory { PrintingPhotoViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                mod.factory { IxriTraViewModel() }
                mod.factory { IxriTraViewModel2(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                mod.factory { IxriTraSyncViewModel(get(), get(), get(), get()) }
                mod.factory { OfflineSyncViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                mod.factory { SettingViewModel() }
                mod.factory { SpotViewModel() }
                mod.factory { SearchKeywordStateViewModel() }
                mod.factory { MenuViewModel() }

                // singleton
                mod.single { SharedIxriTraViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                // Back to factory. SharedIxriTraViewModel just above and SharedPreferences below
                // are the only single definitions here, so each of them is created once, on first
                // request, and the same instance goes to everyone who asks afterwards.
                mod.factory { PurchaseRecordViewModel(get(), get(), get()) }
                // The explicit type argument registers the instance as SharedPreferences, so get()
                // calls for that type receive it. androidContext() runs only when the instance is
                // first requested, and it requires the Koin application to have been started with
                // an Android context.
                mod.single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
                // Unit signals that this branch acts only through the module it was given.
                Unit
            }

            // StatusResponse → StatusData（24）
            24 -> {
                // Copies the same eight status fields as branch 15; a null response gives
                // StatusData with all fields null.
                val r = input as StatusResponse?
                StatusData(
                    updateStatus = r?.updateStatus,
                    newestAppVersion = r?.newestAppVersion,
                    title = r?.title,
                    message = r?.message,
                    url = r?.url,
                    jumpBtnText = r?.jumpBtnText,
                    cancelBtnText = r?.cancelBtnText,
                    nowDt = r?.nowDt
                )
            }
            // UserResponse → UserData（25）
            25 -> {
                // Three fields copied by name with no defaulting, so a missing uuid stays null.
                val r = input as UserResponse?
                UserData(
                    uuid = r?.uuid,
                    stampRallyUserId = r?.stampRallyUserId,
                    resetDt = r?.resetDt
                )
            }
            // LocalPushStatusResponse → LocalPushStatusData（26）
            26 -> {
                // Copies the six flags by name; a null response gives all six as null.
                val r = input as LocalPushStatusResponse?
                LocalPushStatusData(
                    no1AppStart24hOver = r?.no1AppStart24hOver,
                    no2JoinStampLimit1w = r?.no2JoinStampLimit1w,
                    no3JoinStampLimit24h = r?.no3JoinStampLimit24h,
                    no5AppStart24hOverNoJoin = r?.no5AppStart24hOverNoJoin,
                    no6NearSpot = r?.no6NearSpot,
                    no7NotPrize = r?.no7NotPrize
                )
            }
            // GpsSettingsStatusResponse → GpsSettingsStatusData（27）
            27 -> {
                // The four settings pass through unchanged, with no unit conversion or range
                // check, so a zero or negative interval reaches GpsSettingsStatusData just as it
                // was received.
                val r = input as GpsSettingsStatusResponse?
                GpsSettingsStatusData(
                    isBackground = r?.isBackground,
                    calcInterval = r?.calcInterval,
                    sendInterval = r?.sendInterval,
                    sendMaxCount = r?.sendMaxCount
                )
            }
            // InformationConditionResponse → InformationConditionData（28）
            28 -> {
                // These are the same two fields as the nested condition that branches 19 and 20
                // build.
                val r = input as InformationConditionResponse?
                InformationConditionData(
                    timing = r?.timing,
                    force = r?.force
                )
            }

            // GeofenceResponse → GeofenceData（デフォルト）
            else -> {
                // Reached for every id not listed above, for example 29 or -1, so a mapper built
                // with such an id fails this cast unless input is a GeofenceResponse or null.
                // Fourteen fields are named here; pushed, sent, geofenceInterval and lastSentDt
                // are not passed.
                val r = input as GeofenceResponse?
                GeofenceData(
                    geofenceId = r?.geofenceId,
                    geofenceType = r?.geofenceType,
                    stampRallyId = r?.stampRallyId,
                    title = r?.title,
                    message = r?.message,
                    url = r?.url,
                    latitude = r?.latitude,
                    longitude = r?.longitude,
                    range = r?.range,
                    fromDt = r?.fromDt,
                    toDt = r?.toDt,
                    langKey = r?.langKey,
                    spotKey = r?.spotKey,
                    checkCd = r?.checkCd
                )
            }
        }
    }
}
