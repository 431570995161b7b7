/*
 * Adapts one captured object to a single-argument function, choosing what it does by caseIndex,
 * which is fixed when the instance is built, so an instance always runs the same branch. Each
 * branch casts target and input to the types it expects, then acts on them. Most branches convert
 * a list or response into another layer's type using a mapper held on target. Others start or
 * finish an activity, configure Koin, or resolve a zip entry to a file. A mismatched target or
 * input makes the cast throw, and branches that only cause side effects return Unit.
 */
package app.mapper2

import android.content.DialogInterface
import android.content.Intent
import com.ixmero.data.component.agreement.entity.AgreementData
import com.ixmero.data.component.coupon.entity.BaseCouponData
import com.ixmero.data.component.language.entity.BaseLanguageData
import com.ixmero.data.component.language.entity.LanguageData
import com.ixmero.data.component.notification.entity.NotificationData
import com.ixmero.data.component.passport.entity.BadgeData
import com.ixmero.data.component.passport.entity.StayTimeData
import com.ixmero.data.component.notification.entity.AppStatusData
import com.ixmero.data.component.notification.entity.BaseNotificationData
import com.ixmero.data.component.order.entity.BaseOrderData
import com.ixmero.data.component.order.entity.OrderData
import com.ixmero.data.component.passport.entity.BadgeImageData
import com.ixmero.data.component.passport.entity.BasePassportData
import com.ixmero.data.component.passport.entity.DataData
import com.ixmero.data.component.ixritra.entity.purchase.PurchaseIxriTraData
import com.ixmero.database.dao.AllSpotDao_Impl
import com.ixmero.database.dao.PrintingPhotoDao_Impl
import com.ixmero.domain.component.coupon.entity.BaseCouponEntity
import com.ixmero.domain.component.coupon.entity.CouponEntity
import com.ixmero.local.component.agreement.model.AgreementCache
import com.ixmero.local.component.passport.model.PassportCache
import com.ixmero.local.component.ixritra.model.purchase.PurchaseIxriTraCache
import com.ixmero.remote.component.language.response.BaseLanguageResponse
import com.ixmero.remote.component.location.response.BasePassportResponse
import com.ixmero.remote.component.notification.response.BaseNotificationResponse
import com.ixmero.remote.component.order.response.BaseOrderResponse
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.camera.CameraActivity
import com.ixmero.spottour.ui.menus.about.activity.OssLicenseActivity
import com.ixmero.spottour.ui.menus.about.activity.OssLicenseDetailActivity
import com.ixmero.spottour.ui.menus.about.model.OssLicense
import callback.ActionCallback as ItemCallback
import app.converter.pair.ConverterPairHolder
import app.converter.pair.SingleConverterHolder
import app.coupon.CouponComponent
import app.data.mapper.PhotoMappers
import app.data.mapper.TourPhotoMappers
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import holders.KeyValuePair
import holders.PrimaryPair
import holders.TypedPair
import app.insurance.InsuranceMapper
import app.language.LanguageComponent
import app.local.mapper.PhotoMapperHolder
import ixritra.mapping.CartUseCases.Cache as PurchaseHistoryMapperHolder
import app.local.mapper.TourMappersHolder
import app.order.OrderService
import app.passport.PassportMapperSet
import app.cache2.PassportLocalSource
import app.registry2.ServiceHolder
import app.result.ResultPair
import app.session.Session2
import app.tour.TourMapperHolder
import app.tour.TourMapperHolder2
import app.zip.ZipEntryFile
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.loadKoinModules
import org.koin.core.logger.Level
import org.koin.core.module.Module
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.ZipEntry

/**
 * target is the object a branch reads its mapper, activity or directory from, and caseIndex
 * selects the branch; any index outside 0..28, negative ones included, falls to the
 * passport-response branch.
 */
class SingleMapperFunction(
    val target: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * The result type depends on the branch: a mapped List, a single converted object, a
     * ZipEntryFile, whatever fetchRelationship returns, or Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // A null input list yields an empty list instead of null, and each element goes
                // through photoItemMapper in order.
                val mapper = target as PrintingTourPhotoMapper
                (input as List<*>?)?.map(mapper.photoItemMapper) ?: emptyList<Any>()
            }

            1 -> {
                val source = target as PassportLocalSource
                val caches = input as List<*>
                // source.config is read again for every element, and each cache becomes one
                // BasePassportData. A null badgeImage still produces a BadgeImageData whose two
                // fields are null.
                caches.map { cache ->
                    val mapperSet = source.config
                    val typed = cache as PassportCache
                    // The two list mappers' results are cast to MutableList, and only that outer
                    // type is checked at runtime, because the element type is erased.
                    BasePassportData(
                        BadgeImageData(
                            typed.badgeImage?.zipFileUpdateDt,
                            typed.badgeImage?.zipFileUrl,
                        ),
                        DataData(
                            mapperSet.stateListMapper.invoke(typed.data?.staytime) as MutableList<StayTimeData>,
                            typed.data?.total_staytime,
                            mapperSet.stateCacheListMapper.invoke(typed.data?.badge) as MutableList<BadgeData>,
                        ),
                        typed.nowDt,
                        typed.result,
                        typed.is_new_acquisition,
                    )
                }
            }

            2 -> {
                // The input must be non-null. The nested coupon data goes through couponMapper,
                // while result and nowDt are copied unchanged.
                val data = input as BaseCouponData
                val component = target as CouponComponent
                BaseCouponEntity(
                    data.result,
                    component.mapper.couponMapper.invoke(data.data) as CouponEntity,
                    data.nowDt,
                )
            }

            3 -> {
                val holder = target as TourMapperHolder
                // Unlike cases 0, 9, 10, 15 and 24, a null input here throws on the cast instead
                // of giving an empty list.
                val list = input as List<*>
                list.map(holder.mapper.mode)
            }

            4 -> {
                val holder = target as TourMapperHolder2
                val list = input as List<*>
                list.map(holder.mapper.mode)
            }

            5 -> {
                // The language list mapper may return null, and that is passed on as the nullable
                // data field.
                val response = input as BaseLanguageResponse
                val component = target as LanguageComponent
                BaseLanguageData(response.result, component.mapper.languageMapper.invoke(response.data) as List<LanguageData>?)
            }

            6 -> {
                val activity = target as OssLicenseActivity
                val license = input as OssLicense
                // The selected license travels to the detail screen as the "oss_license" extra.
                val intent = Intent(activity, OssLicenseDetailActivity::class.java)
                    .putExtra("oss_license", license)
                activity.startActivity(intent)
                // Passing zero for both animation resources shows the detail screen with no
                // transition animation.
                activity.overridePendingTransition(0, 0)
                Unit
            }

            7 -> {
                val dao = target as AllSpotDao_Impl
                // Delegates to the DAO's static relationship loader, passing the DAO and the key
                // map.
                AllSpotDao_Impl.fetchRelationship(dao, input as HashMap<*, *>)
            }

            8 -> {
                val dao = target as PrintingPhotoDao_Impl
                PrintingPhotoDao_Impl.fetchRelationship(dao, input as HashMap<*, *>)
            }

            9 -> {
                // A null input list becomes an empty list, and the other elements each go through
                // photoListMapper.
                val mapper = target as PhotoMappers
                (input as List<*>?)?.map(mapper.photoListMapper) ?: emptyList<Any?>()
            }

            10 -> {
                val mapper = target as TourPhotoMappers
                (input as List<*>?)?.map(mapper.photoMapper) ?: emptyList<Any?>()
            }

            11 -> {
                val holder = target as TourMappersHolder
                val list = input as List<*>
                list.map(holder.mapper.mode)
            }

            12 -> {
                // A null list throws here, and each element is mapped by photoMapper.
                val holder = target as PhotoMapperHolder
                val list = input as List<*>
                list.map(holder.mapper.photoMapper)
            }

            13 -> {
                val caches = input as List<*>
                caches.map { cache ->
                    target as PurchaseHistoryMapperHolder
                    // Each cache field is copied one-to-one into PurchaseIxriTraData by name, with
                    // no conversion.
                    val typed = cache as PurchaseIxriTraCache
                    PurchaseIxriTraData(
                        orderID = typed.orderID,
                        orderKey = typed.orderKey,
                        country = typed.country,
                        orderDateTime = typed.orderDateTime,
                        lastName = typed.lastName,
                        firstName = typed.firstName,
                        lastNameKana = typed.lastNameKana,
                        firstNameKana = typed.firstNameKana,
                        shippingMethod = typed.shippingMethod,
                        postalCode = typed.postalCode,
                        name = typed.name,
                        address = typed.address,
                        phoneNumber = typed.phoneNumber,
                        printType = typed.printType,
                        printCount = typed.printCount,
                        buildingName = typed.buildingName,
                        houseNumber = typed.houseNumber,
                    )
                }
            }

            14 -> {
                val application = target as GenericApplication
                val koinApplication = input as KoinApplication
                // The logger and Android context are set on the Koin application before its
                // modules are loaded.
                koinApplication.androidLogger(Level.INFO)
                koinApplication.androidContext(application)
                // Added to the Koin instance that is already registered globally
                val modules = ArrayList<Module>()
                modules.addAll(commonModules)
                modules.add(serviceModule)
                modules.add(di.injector)
                modules.add(storageModule)
                modules.add(repositoryModule)
                modules.add(useCaseModule)
                // The plus operator returns a new list with viewModelModule last, so it is loaded
                // after the other modules.
                loadKoinModules(modules + viewModelModule)
                Unit
            }

            15 -> {
                // A null input yields an empty list, and each element is mapped by primaryStore.
                val holder = target as ServiceHolder
                (input as List<*>?)?.map(holder.primaryStore) ?: emptyList<Any?>()
            }

            // The callback is run for its effect only; whatever it returns is dropped and Unit is
            // returned.
            16 -> {
                (target as ItemCallback).invoke(input)
                Unit
            }

            17 -> {
                val response = input as BaseNotificationResponse
                // The settings object supplies both mappers: one for the notification list and one
                // for the app status. result, nowDt and lastUpdateDt are copied as they are.
                val mapper = (target as Session2).settings
                BaseNotificationData(
                    response.result,
                    response.nowDt,
                    mapper.componentFactory.invoke(response.data) as List<NotificationData>?,
                    mapper.secondaryStore.invoke(response.appStatus) as AppStatusData,
                    response.lastUpdateDt,
                )
            }

            18 -> {
                val entry = input as ZipEntry
                val parentDir = target as File
                val parentPath = parentDir.absolutePath
                // The path is built by joining the directory and the raw entry name, so a name
                // containing ".." segments can point elsewhere until it is canonicalized.
                val file = File("$parentPath${File.separator}${entry.name}")
                val canonicalParent = parentDir.canonicalPath
                val canonicalFile = file.canonicalPath
                // For example, with parent /d/out, the entry "a/b.png" resolves to /d/out/a/b.png
                // and passes, while "../x" resolves to /d/x and throws. Appending the separator
                // stops a sibling such as /d/outside from matching the /d/out prefix.
                if (canonicalFile != canonicalParent &&
                    !canonicalFile.startsWith(canonicalParent + File.separator)
                ) {
                    throw SecurityException("Zip entry is outside of the target directory: ${entry.name}")
                }
                // Only the entry is paired with its resolved file; nothing is written to disk in
                // this branch.
                ZipEntryFile(entry, file)
            }

            19 -> {
                // Each element of the non-null list is converted by the secondary's toDataMapper.
                val primary = target as PrimaryPair
                (input as List<*>).map(primary.secondary.toDataMapper)
            }

            20 -> {
                val keyValue = target as KeyValuePair
                (input as List<*>).map(keyValue.value.toDataMapper)
            }

            21 -> {
                val typed = target as TypedPair
                val list = input as List<*>
                list.map(typed.second.toDataMapper)
            }

            22 -> {
                val response = input as BaseOrderResponse
                val service = target as OrderService
                // The response data goes through orderMapper and must come back as an OrderData.
                // result is copied unchanged.
                BaseOrderData(response.result, service.mapper.orderMapper.invoke(response.data) as OrderData)
            }

            23 -> {
                val dialogInterface = input as DialogInterface
                val activity = (target as CameraActivity).activity
                // Finishes the activity exposed by the CameraActivity target.
                activity.finish()
                Unit
            }

            24 -> {
                // toCollection gives a mutable ArrayList for both a mapped list and a null input,
                // which becomes an empty ArrayList.
                val handler = target as InsuranceMapper
                (input as List<*>?)?.map(handler.mapper)
                    ?.toCollection(ArrayList())
                    ?: ArrayList<Any?>()
            }

            25 -> {
                val agreement = input as AgreementCache
                target as ResultPair
                // The title, message and approval button text are copied straight from the cache.
                AgreementData(agreement.title, agreement.message, agreement.approvalBtnText)
            }

            26 -> {
                // This ServiceHolder comes from app.holder, not the app.registry2 one used in case
                // 15, and its client supplies secondConverter.
                val converterHolder = (target as app.holder.ServiceHolder).client
                (input as List<*>).map(converterHolder.secondConverter)
            }

            27 -> {
                val converterHolder = target as ConverterPairHolder
                (input as List<*>).map(converterHolder.secondConverter)
            }

            28 -> {
                // Each element of the non-null list is converted by the holder's single converter.
                val converterHolder = target as SingleConverterHolder
                (input as List<*>).map(converterHolder.converter)
            }

            else -> {
                // Same shape as case 1, but it builds one BasePassportData from a remote response
                // instead of a list of caches, using the set's own stateListConverter and
                // stateMapper.
                val response = input as BasePassportResponse
                val mapperSet = target as PassportMapperSet
                val mapper = mapperSet
                BasePassportData(
                    BadgeImageData(
                        response.badgeImage?.zipFileUpdateDt,
                        response.badgeImage?.zipFileUrl,
                    ),
                    DataData(
                        mapper.stateListConverter.invoke(response.data?.staytime) as MutableList<StayTimeData>,
                        response.data?.total_staytime,
                        mapper.stateMapper.invoke(response.data?.badge) as MutableList<BadgeData>,
                    ),
                    response.nowDt,
                    response.result,
                    response.is_new_acquisition,
                )
            }
        }
    }
}
