/*
 * Builds one of many objects from two untyped arguments, with the integer kind fixed at
 * construction choosing the branch. In kinds 0 to 26 the first argument is cast to KoinScope and
 * the second to DefinitionParameters. Each constructor argument then comes from a separate s.get()
 * call, typed by the matching constructor parameter. Kinds 27 and 28 and the fallback pass the raw
 * arguments on to outside functions, so their argument types differ from the scope branches. The
 * constructor branches create a new object on every call.
 */
package app.definitions

import app.agreement.mapper.AgreementMapper
import app.defaults.DefaultMapper
import app.geofence.RequestBundle
import app.product.ProductHolder as GeofenceCombiner
import app.holder.ServiceClientHolder
import app.holder.ServiceHolder
import app.insurance.InsuranceMapper
import app.dispatch3.ListMappers
import app.location.mapper.LocationMapper
import app.location.mapper.MapperHolder
import app.mappers.EntityUpdateAdapter
import app.coupon.GetAccompaniesUseCase
import app.mappers.GetInsuranceDateUseCase
import app.mappers.GetInsuranceUseCase
import app.mapper8.SpotMappers
import app.passport.sync.PassportService
import app.mapper4.StatusMapper
import app.tour.SettingsStore
import com.ixmero.database.di.languageDao
import com.ixmero.database.di.spotTourDatabase
import com.ixmero.domain.component.detail.entity.BasePrizeEntity
import com.ixmero.domain.component.detail.entity.MultiSubPrizeEntity
import detail.viewmodel.TourDetailViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import app.scope.KoinScope
import app.ixritra.IxritraApi
import ixritra.mapping.BookUseCases
import ixritra.mapping.CartUseCases
import ixritra.mapping.ConfigProvider
import ixritra.mapping.ImageUseCases
import ixritra.mapping.OrderUseCases
import ixritra.mapping.ProductUseCases
import ixritra.mapping.SpotUseCases
import ixritra.mapping.TourUseCases

// Builds the dependency definition selected by [kind].
class DefinitionFactory(private val kind: Int) : Function2<Any?, Any?, Any> {
    /**
     * Both casts run before any s.get() call, so an argument of the wrong type throws
     * ClassCastException before anything is built. Arguments are never checked against kind, so
     * the caller must pair each kind with matching arguments.
     */
    override fun invoke(a: Any?, b: Any?): Any = when (kind) {
        // One s.get() per constructor parameter, in parameter order; kind 0 makes two calls, and
        // kinds 8, 9, 12 and 16 make three.
        0 -> { val s = a as KoinScope; val p = b as DefinitionParameters; TourUseCases(s.get(), s.get()) }
        1 -> { val s = a as KoinScope; val p = b as DefinitionParameters; SpotUseCases(s.get()) }
        // Kinds with an empty constructor, such as this one and kinds 7, 14 and 18 to 26, still
        // cast both arguments but call nothing on the scope.
        2 -> { val s = a as KoinScope; val p = b as DefinitionParameters; ListMappers() }
        3 -> { val s = a as KoinScope; val p = b as DefinitionParameters; OrderUseCases(s.get(), s.get()) }
        4 -> { val s = a as KoinScope; val p = b as DefinitionParameters; ProductUseCases(s.get(), s.get()) }
        5 -> { val s = a as KoinScope; val p = b as DefinitionParameters; ImageUseCases(s.get()) }
        6 -> { val s = a as KoinScope; val p = b as DefinitionParameters; BookUseCases(s.get()) }
        7 -> { val s = a as KoinScope; val p = b as DefinitionParameters; InsuranceMapper() }
        8 -> { val s = a as KoinScope; val p = b as DefinitionParameters; PassportService(s.get(), s.get(), s.get()) }
        9 -> { val s = a as KoinScope; val p = b as DefinitionParameters; ConfigProvider(s.get(), s.get(), s.get()) }
        10 -> { val s = a as KoinScope; val p = b as DefinitionParameters; CartUseCases(s.get()) }
        11 -> { val s = a as KoinScope; val p = b as DefinitionParameters; IxritraApi(s.get(), s.get()) }
        12 -> { val s = a as KoinScope; val p = b as DefinitionParameters; ServiceClientHolder(s.get(), s.get(), s.get()) }
        13 -> { val s = a as KoinScope; val p = b as DefinitionParameters; ServiceHolder(s.get(), s.get()) }
        14 -> { val s = a as KoinScope; val p = b as DefinitionParameters; DefaultMapper() }
        // GeofenceCombiner is an import alias for app.product.ProductHolder, so kind 15 builds a
        // ProductHolder.
        15 -> { val s = a as KoinScope; val p = b as DefinitionParameters; GeofenceCombiner(s.get(), s.get()) }
        16 -> { val s = a as KoinScope; val p = b as DefinitionParameters; RequestBundle(s.get(), s.get(), s.get()) }
        17 -> { val s = a as KoinScope; val p = b as DefinitionParameters; SettingsStore(s.get()) }
        18 -> { val s = a as KoinScope; val p = b as DefinitionParameters; GetInsuranceDateUseCase() }
        19 -> { val s = a as KoinScope; val p = b as DefinitionParameters; AgreementMapper() }
        20 -> { val s = a as KoinScope; val p = b as DefinitionParameters; StatusMapper() }
        21 -> { val s = a as KoinScope; val p = b as DefinitionParameters; MapperHolder() }
        22 -> { val s = a as KoinScope; val p = b as DefinitionParameters; LocationMapper() }
        23 -> { val s = a as KoinScope; val p = b as DefinitionParameters; GetInsuranceUseCase() }
        24 -> { val s = a as KoinScope; val p = b as DefinitionParameters; SpotMappers() }
        25 -> { val s = a as KoinScope; val p = b as DefinitionParameters; EntityUpdateAdapter() }
        26 -> { val s = a as KoinScope; val p = b as DefinitionParameters; GetAccompaniesUseCase() }
        // Here the arguments must be a MultiSubPrizeEntity then a BasePrizeEntity; swapping them
        // fails the first cast.
        27 -> TourDetailViewModel.mergePrizeDetail(a as MultiSubPrizeEntity, b as BasePrizeEntity)
        // Scope and parameters pass through unchanged to spotTourDatabase. Any kind outside 0 to
        // 28, negative numbers included, falls to the languageDao branch below.
        28 -> spotTourDatabase(a as KoinScope, b as DefinitionParameters)
        else -> languageDao(a as KoinScope, b as DefinitionParameters)
    }
}
