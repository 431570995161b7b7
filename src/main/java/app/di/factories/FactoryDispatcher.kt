/*
 * Builds one object per call for a Koin definition, with the integer kind fixed at construction
 * choosing which class invoke constructs. Constructor arguments are fetched from the passed scope,
 * each resolved by the type its constructor parameter expects. One dispatcher instance therefore
 * serves one definition, and every call to invoke constructs a fresh object rather than returning
 * an earlier one.
 */
package app.di.factories

import app.di4.AppComponents
import app.config.ConfigRepository
import app.data.mapper.AllSpotMappers
import app.data.mapper.PhotoMappers
import app.data.mapper.SpotCacheMappers
import app.data.mapper.SpotPhotoMappers
import app.data.mapper.TourMappers
import app.data.mapper.TourSpotMappers
import holders.KeyValuePair
import holders.PrimaryPair
import holders.TypedPair
import geofence.InterruptionStore
import app.pair2.ItemPair
import app.language.LanguageRepository
import app.mapping.lists.ListMappers
import app.mapping.sources.MapperSources
import app.pair.DependencyPair
import app.cache2.PassportLocalSource
import app.prize.mapper.MultiPrizeRepository
import app.printing.PrintingStore as PurchaseDataSource
import app.tour.local.TourStore as ServiceRemoteSource
import app.service.ServicePair
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ixritra.mapper.ClearCacheStore
import ixritra.mapping.BookUseCases.Repository as GalleryPhotoRepository
import ixritra.mapper.IxriTraRemoteModule
import ixritra.mapper.PrintingPhotoStore
import ixritra.mapper.PrintingTourStore
import ixritra.mapper.SpotComponents

// Koin factory definitions, picked by [kind].
class FactoryDispatcher(val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each scope.get() takes its type from the matching constructor parameter, so resolution
     * follows the constructor's parameter order; if a required type is not available in the scope,
     * the call throws instead of returning.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> ServicePair(scope.get(), scope.get())
        1 -> ItemPair(scope.get(), scope.get())
        2 -> PrimaryPair(scope.get(), scope.get())
        3 -> ixritra.mapper.TourComponents(scope.get(), scope.get())
        // Kinds 4, 9, 15, 21 and 24 to 28, plus the else branch, construct with no arguments and
        // never query the scope.
        4 -> SpotCacheMappers()
        5 -> SpotComponents(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        6 -> PrintingTourStore(scope.get(), scope.get())
        7 -> PrintingPhotoStore(scope.get(), scope.get(), scope.get())
        // GalleryPhotoRepository is the import alias of ixritra.mapping.BookUseCases.Repository.
        8 -> GalleryPhotoRepository(scope.get())
        9 -> ConfigRepository()
        10 -> ClearCacheStore(scope.get())
        11 -> DependencyPair(scope.get(), scope.get())
        12 -> PassportLocalSource(scope.get(), scope.get())
        13 -> IxriTraRemoteModule(scope.get(), scope.get())
        14 -> AppComponents(scope.get(), scope.get(), scope.get())
        15 -> SpotPhotoMappers()
        16 -> MultiPrizeRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        17 -> LanguageRepository(scope.get(), scope.get())
        18 -> MapperSources(scope.get(), scope.get())
        19 -> TypedPair(scope.get(), scope.get())
        20 -> KeyValuePair(scope.get(), scope.get())
        // ServiceRemoteSource is the import alias of app.tour.local.TourStore, so kind 21 builds a
        // TourStore.
        21 -> ServiceRemoteSource()
        22 -> InterruptionStore(scope.get(), scope.get(), scope.get())
        23 -> app.registry.MapperRegistry(scope.get(), scope.get())
        24 -> ListMappers()
        // PurchaseDataSource is the import alias of app.printing.PrintingStore.
        25 -> PurchaseDataSource()
        26 -> PhotoMappers()
        27 -> TourMappers()
        // Kind 28 is the last explicit case; any kind above 28 or below 0 falls through to the
        // else branch and yields AllSpotMappers without any error.
        28 -> TourSpotMappers()
        else -> AllSpotMappers()
    }
}
