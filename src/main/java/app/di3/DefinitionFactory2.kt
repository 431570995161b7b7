/*
 * Acts as one function object that builds a different value for each id from 0 to 28, plus a
 * fallback, with the id fixed at construction and read on every call to invoke. Most branches take
 * p1 as a Scope, pull their constructor arguments out of it by class, and return a new instance.
 * The rest build objects from scratch, read a system property, or point at a file under the app's
 * files directory. Only id 23 reads p2, passing both arguments to mergeTours, which folds cached
 * tour state into a freshly fetched BaseTourEntity. The instance holds no state besides id.
 */
package app.di3

import android.content.Context
import android.content.SharedPreferences
import app.auth.AuthorizationHeader
import app.badge.ContentFetcher
import ixritra.mapping.CartUseCases
import bp.o_2 as ConverterRegistry
import app.coupon.CouponCheckUseCase
import app.coupon.CouponComponent
import app.di2.AppDependencies
import app.headers.Headers
import app.headers.HeadersBuilder
import app.insurance.mapping2.InsuranceSaver
import insurance.usecase.GetAddressUseCase
import insurance.usecase.GetInsurancesUseCase
import insurance.usecase.GetNoticeMattersUseCase
import app.location.mapper.LocationMapper
import app.mapper.EntityMapper
import app.mapper8.IxriTraFactory
import app.mapper8.DetailMappers
import app.mapper8.IxriTraMappers
import app.mapper8.ResponseListMapper
import app.media.MediaStore2
import app.passport.sync.PassportService
import app.zaldebex.PurchaseIxriTraSaver
import app.tour.usecase.GetMultiPrizeUseCase
import app.tour.usecase.GetMultiSubPrizeUseCase
import app.tour.usecase.GetPrizeUseCase
import app.tour.usecase.ReceiptStore
import app.tour.usecase.UpdateSubPrizeUseCase
import app.scope.Scope
import app.search.SearchKeywordRepository
import app.search.mapping.ClearSearchKeywordUseCase
import dialog.BottomSheetUtils
import app.mapper9.ContextProvider
import app.tour.join.AppSharedPreferences
import app.executor.ActionCallback
import app.executor.ErrorHandler
import listeners.ViewUtils
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.google.gson.internal.Excluder
import com.squareup.moshi.d0_2
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as v_2
import java.io.File
import java.io.FileReader
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * Implements a two-argument function type, so it can be stored wherever a (Any, Any) -> Any is
 * expected. The id is a public JvmField with no range check, so any value outside 0 to 28 falls
 * through to the LocationMapper branch.
 */
public class DefinitionFactory2(
    @JvmField
    public val id: Int,
) : (Any, Any) -> Any {
    /**
     * Branches are tested top to bottom and the first equal id wins. Every branch that casts p1 to
     * Scope throws ClassCastException when p1 is anything else, while branches that ignore p1
     * accept any value.
     */
    public override fun invoke(p1: Any, p2: Any): Any = when {
        id == 0 ->
        {
            // Ids 0 through 12 share one shape: resolve the feature's own dependency, then
            // ActionCallback, then ErrorHandler from the same scope, and pass them to the
            // constructor in that order.
            val scope = p1 as Scope
            val dependencies: AppDependencies = scope.get(null, null, AppDependencies::class)
            val callback: ActionCallback = scope.get(null, null, ActionCallback::class)
            // ReceiptStore draws on AppDependencies like the prize use cases in ids 2, 3, 4 and 6;
            // whether they share one instance depends on how the scope registers AppDependencies.
            val receiptStore = ReceiptStore(dependencies, callback, scope.get(null, null, ErrorHandler::class))
            receiptStore
        }
        id == 1 ->
        {
            val scope = p1 as Scope
            val passportService: PassportService = scope.get(null, null,
                    PassportService::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val contentFetcher = ContentFetcher(passportService, callback,
                    scope.get(null, null, ErrorHandler::class))
            contentFetcher
        }
        id == 2 ->
        {
            val scope = p1 as Scope
            val dependencies: AppDependencies = scope.get(null, null,
                    AppDependencies::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val getPrizeUseCase = GetPrizeUseCase(dependencies, callback,
                    scope.get(null, null, ErrorHandler::class))
            getPrizeUseCase
        }
        id == 3 ->
        {
            val scope = p1 as Scope
            val dependencies: AppDependencies = scope.get(null, null,
                    AppDependencies::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val getMultiPrizeUseCase = GetMultiPrizeUseCase(dependencies, callback,
                    scope.get(null, null, ErrorHandler::class))
            getMultiPrizeUseCase
        }
        id == 4 ->
        {
            val scope = p1 as Scope
            val dependencies: AppDependencies = scope.get(null, null,
                    AppDependencies::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val getMultiSubPrizeUseCase = GetMultiSubPrizeUseCase(dependencies, callback,
                    scope.get(null, null, ErrorHandler::class))
            getMultiSubPrizeUseCase
        }
        id == 5 ->
        {
            val scope = p1 as Scope
            val repository: SearchKeywordRepository = scope.get(null, null,
                    SearchKeywordRepository::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val clearSearchKeywordUseCase = ClearSearchKeywordUseCase(repository, callback,
                    scope.get(null, null, ErrorHandler::class))
            clearSearchKeywordUseCase
        }
        id == 6 ->
        {
            val scope = p1 as Scope
            val dependencies: AppDependencies = scope.get(null, null,
                    AppDependencies::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val updateSubPrizeUseCase = UpdateSubPrizeUseCase(dependencies, callback,
                    scope.get(null, null, ErrorHandler::class))
            updateSubPrizeUseCase
        }
        id == 7 ->
        {
            val scope = p1 as Scope
            val couponComponent: CouponComponent = scope.get(null, null,
                    CouponComponent::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val couponCheckUseCase = CouponCheckUseCase(couponComponent, callback,
                    scope.get(null, null, ErrorHandler::class))
            couponCheckUseCase
        }
        id == 8 ->
        {
            val scope = p1 as Scope
            val contextProvider: ContextProvider = scope.get(null, null,
                    ContextProvider::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val mediaStore = MediaStore2(contextProvider, callback,
                    scope.get(null, null, ErrorHandler::class))
            mediaStore
        }
        id == 9 ->
        {
            val scope = p1 as Scope
            // Ids 9, 10 and 11 all build insurance use cases over InsuranceSaver, differing only
            // in the class constructed.
            val insuranceSaver: InsuranceSaver = scope.get(null, null,
                    InsuranceSaver::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val getInsurancesUseCase = GetInsurancesUseCase(insuranceSaver, callback,
                    scope.get(null, null, ErrorHandler::class))
            getInsurancesUseCase
        }
        id == 10 ->
        {
            val scope = p1 as Scope
            val insuranceSaver: InsuranceSaver = scope.get(null, null,
                    InsuranceSaver::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val getNoticeMattersUseCase = GetNoticeMattersUseCase(insuranceSaver, callback,
                    scope.get(null, null, ErrorHandler::class))
            getNoticeMattersUseCase
        }
        id == 11 ->
        {
            val scope = p1 as Scope
            val insuranceSaver: InsuranceSaver = scope.get(null, null,
                    InsuranceSaver::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val getAddressUseCase = GetAddressUseCase(insuranceSaver, callback,
                    scope.get(null, null, ErrorHandler::class))
            getAddressUseCase
        }
        id == 12 ->
        {
            val scope = p1 as Scope
            val cartUseCases: CartUseCases = scope.get(null, null,
                    CartUseCases::class)
            val callback: ActionCallback = scope.get(null, null,
                    ActionCallback::class)
            val purchaseIxriTraSaver = PurchaseIxriTraSaver(cartUseCases, callback,
                    scope.get(null, null, ErrorHandler::class))
            purchaseIxriTraSaver
        }
        id == 13 ->
        {
            // The KotlinJsonAdapterFactory, imported as v_2, is added before the registry is
            // handed to d0_2, so it is already present when d0_2 receives it.
            val registry = ConverterRegistry(1)
            registry.add(v_2())
            d0_2(registry)
        }
        id == 14 ->
        {
            val scope = p1 as Scope
            // Returns the SharedPreferences file named spot_tour_preferences from the scope's
            // Android context, so every call with that name reaches the same stored data.
            BottomSheetUtils.androidContext(scope).getSharedPreferences("spot_tour_preferences",
                    0)
        }
        id == 15 ->
        {
            val scope = p1 as Scope
            // Wraps whatever SharedPreferences the scope resolves. Id 14 is one branch that
            // produces such an object, but which instance arrives here depends on the scope's
            // registrations.
            val preferences: SharedPreferences = scope.get(null, null, SharedPreferences::class)
            AppSharedPreferences(preferences)
        }
        id == 16 ->
        {
            val scope = p1 as Scope
            BottomSheetUtils.androidContext(scope)
        }
        id == 17 ->
        {
            // Reads the stubs.server.base_url system property and returns the built-in default
            // string only when the property is unset.
            System.getProperty("stubs.server.base_url", "https://service.example/console/")
        }
        id == 18 ->
        {
            val builder = HeadersBuilder()
            val authorizationHeader = AuthorizationHeader()
            // Copy the builder's headers into mutable lists before adding to them
            val copiedHeaders = HashMap<String, MutableList<Any>>(builder.headers.size)
            // Each value list is copied into a new ArrayList, so the add below lands in the copy
            // and the lists the builder started with stay unchanged.
            for ((key, value) in builder.headers) {
                copiedHeaders[key] = ArrayList(value)
            }
            builder.headers = copiedHeaders
            // Appends rather than replaces. If the builder already held Authorization entries,
            // e.g. [a], the list becomes [a, authorizationHeader]; if it held none, a new list is
            // created and stored under that key.
            var authorizationHeaders = builder.headers["Authorization"]
            if (authorizationHeaders == null) {
                authorizationHeaders = ArrayList()
                builder.headers["Authorization"] = authorizationHeaders
            }
            authorizationHeaders.add(authorizationHeader)
            // Headers receives the copied map, which also stays assigned to builder.headers.
            Headers(builder.headers)
        }
        id == 19 ->
        {
            val scope = p1 as Scope
            // The reference does not keep the context alive, so holders must check get() for null.
            WeakReference(BottomSheetUtils.androidContext(scope))
        }
        id == 20 ->
        {
            // Only builds the path to String.json inside the files directory of the context held
            // in ViewUtils.contextReference; no file is created here. If the reference is empty or
            // the directory is null, the template writes the word null, giving the relative path
            // null/String.json.
            File("${(ViewUtils.contextReference.get() as Context?)?.getFilesDir()?.getPath()}/String.json")
        }
        id == 21 ->
        {
            // Opens the same String.json path as id 20 for reading; FileReader throws
            // FileNotFoundException right here if the file is absent.
            FileReader(File("${(ViewUtils.contextReference.get() as Context?)?.getFilesDir()?.getPath()}/String.json"))
        }
        id == 22 ->
        {
            val emptyList = Collections.EMPTY_LIST
            // The shrunk Gson constructor with Gson's defaults (no-arg Gson() passes these same values).
            com.google.gson.Gson()
        }
        // p1 is the freshly fetched entity and p2 the cached one. Swapping them would keep the
        // cached tour list and discard the remote one.
        id == 23 -> mergeTours(p1 as BaseTourEntity, p2 as BaseTourEntity)
        id == 24 ->
        {
            // Ids 24 to 28 construct a fresh no-argument mapper on every call, so repeated calls
            // never share an instance.
            IxriTraMappers()
        }
        id == 25 ->
        {
            DetailMappers()
        }
        id == 26 ->
        {
            EntityMapper()
        }
        id == 27 ->
        {
            IxriTraFactory()
        }
        id == 28 ->
        {
            ResponseListMapper()
        }
        else ->
        {
            // Fallback for any id not matched above, including negative values and values above
            // 28.
            LocationMapper()
        }
    }

    // Carries the locally kept state of cached tours over to the freshly fetched ones
    private fun mergeTours(remote: BaseTourEntity, cache: BaseTourEntity): BaseTourEntity {
        val remoteTours = remote.data
        val cachedTours = cache.data
        val recommend = remote.recommend
        // Works on the remote tour objects themselves: each is updated in place and the same
        // object goes into the result, so the passed-in remote entity's tours change too.
        val tours = remoteTours?.map { tour ->
            val cachedTour = cachedTours?.firstOrNull { it.stampRallyId == tour.stampRallyId }
            tour.stampImageUpdateDt = cachedTour?.stampImageUpdateDt
            tour.spotData?.forEach { spot ->
                spot.stampRallyId = tour.stampRallyId
                // Spots are matched by spotKey within the matched cached tour. For example, remote
                // spot A with cached spot A acquired at time X ends up with X, while a spot new to
                // the remote list gets null.
                spot.localAcquisitionDt = cachedTour?.spotData
                        ?.firstOrNull { it.spotKey == spot.spotKey }
                        ?.localAcquisitionDt
            }
            // Computed from the remote data alone: a tour with isReleased 0 is marked deleted, and
            // any other value unmarks it.
            tour.isLogicalDeleted = tour.isReleased == 0
            tour.ixriTra = cachedTour?.ixriTra
            // If the remote tour has no limitedOption, the cached purchase flag is dropped rather
            // than copied.
            tour.limitedOption?.isPurchased = cachedTour?.limitedOption?.isPurchased
            tour
        } ?: emptyList()
        // Every field except the tour list comes from remote, so the cached result, timestamps and
        // other sections never survive the merge.
        return BaseTourEntity(remote.result, tours, remote.lastUpdateDT, recommend,
                remote.insuranceStatusInfo, remote.passportEntity, remote.informationEntity)
    }

}
