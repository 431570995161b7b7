/*
 * Turns an integer kind into one constructor call, so a single definition class can serve many
 * registrations. Invoke reads kind, resolves one domain dependency plus the shared ActionCallback
 * and ErrorHandler from the given Scope, and returns the new object typed only as Any. Kind is
 * fixed when the instance is created, and nothing here checks it against the type the definition
 * is registered under, so the two must be kept in step by whoever registers it. Kinds 0 through 28
 * have their own branches; every other value, including negatives, falls to the else branch.
 */
package app.di3

import app.action.TourInserter as SaveTourAction
import app.action.StampRallyFetcher
import app.action.TourByPublicIdFetcher

import app.ixritra.IxritraApi

import app.cache.action.ClearSpotCache
import app.cache.clear.ClearByIdTask
import app.cache.clear2.ClearAllUseCase
import app.cache.clear2.ClearByIdUseCase
import app.cache.clear2.ClearByListUseCase
import app.cache.clear2.ClearBySpotKeyUseCase
import app.cache.clear2.ClearByTourIdUseCase

import app.executor.ActionCallback
import app.executor.ErrorHandler

import app.gallery.save.GalleryPhotoSaver
import app.gallery.usecase.GalleryPhotoUpdater

import app.briritra.GetPrintingIxriTraUseCase
import app.briritra.PrintIxriTraAction
import app.briritra.PurchaseIxriTraAction
import app.zaldebex.PrintingIxriTraSaver
import app.midarex.CheckIxriTraStatusUseCase

import app.gardelor.ProductCache
import app.gardelor.ProductRemover
import app.gardelor.ProductSync
import app.gardelor.ProductUploader
import app.printing.sync.ProductSaver

import app.stamp.usecase.ClearStampByTourIdUseCase
import app.stamp.usecase.ClearStampUseCase

import app.store.clear.PassportClearAction

import app.tour.TourRepository

import gallery.photos.GalleryPhotosSource
import gallery.photos.TourGalleryPhotosSource

import printing.PrintingPhotoLoader
import printing.PrintingPhotosLoader
import printing.PrintingTourLoader

import ixritra.mapping.BookUseCases
import ixritra.mapping.CartUseCases
import ixritra.mapping.ConfigProvider
import ixritra.mapping.ImageUseCases
import ixritra.mapping.OrderUseCases
import ixritra.mapping.ProductUseCases

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory definition that builds the use case selected by kind from the scope's dependencies.
class IxritraModule(private val kind: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Each branch calls get three times in argument order: the branch's own dependency, then
     * ActionCallback, then ErrorHandler. If the scope cannot supply any of them, the get call
     * throws before the constructor runs, so nothing is built. Every call builds a fresh instance.
     */
    override fun invoke(scope: Scope, args: ParametersHolder): Any =
            when (kind) {
                // Kinds 0 and 1 are the only ones built on OrderUseCases.
                0 -> ClearAllUseCase(scope.get<OrderUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                1 -> PrintingTourLoader(scope.get<OrderUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                // TourRepository is used by kinds 2, 14 and 26.
                2 -> StampRallyFetcher(scope.get<TourRepository>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                // ProductUseCases is used by more kinds than any other dependency: 3, 11, 12, 13,
                // 15, 16 and 18 through 22.
                3 -> ProductSaver(scope.get<ProductUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                // ImageUseCases is used by kinds 4, 5, 7, 8 and 9.
                4 -> PrintingIxriTraSaver(scope.get<ImageUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                5 -> ClearSpotCache(scope.get<ImageUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                // Kind 6 is the only one built on CartUseCases.
                6 -> PurchaseIxriTraAction(scope.get<CartUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                7 -> PassportClearAction(scope.get<ImageUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                8 -> PrintIxriTraAction(scope.get<ImageUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                9 -> GetPrintingIxriTraUseCase(scope.get<ImageUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                // Kind 10 is the only one built on ConfigProvider.
                10 -> CheckIxriTraStatusUseCase(scope.get<ConfigProvider>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                11 -> PrintingPhotoLoader(scope.get<ProductUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                12 -> PrintingPhotosLoader(scope.get<ProductUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                13 -> ProductCache(scope.get<ProductUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                14 -> TourByPublicIdFetcher(scope.get<TourRepository>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                15 -> ProductRemover(scope.get<ProductUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                16 -> ProductSync(scope.get<ProductUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                // Kinds 17 and 28 take IxritraApi itself rather than a use-case bundle.
                17 -> ClearStampByTourIdUseCase(scope.get<IxritraApi>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                18 -> ProductUploader(scope.get<ProductUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                19 -> ClearBySpotKeyUseCase(scope.get<ProductUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                20 -> ClearByIdUseCase(scope.get<ProductUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                21 -> ClearByListUseCase(scope.get<ProductUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                22 -> ClearByTourIdUseCase(scope.get<ProductUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                // BookUseCases is used by kinds 23, 24, 25 and 27, and by the else fallback.
                23 -> ClearByIdTask(scope.get<BookUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                24 -> GalleryPhotosSource(scope.get<BookUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                25 -> TourGalleryPhotosSource(scope.get<BookUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                // SaveTourAction is the import alias for TourInserter, so this branch builds a
                // TourInserter.
                26 -> SaveTourAction(scope.get<TourRepository>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                27 -> GalleryPhotoSaver(scope.get<BookUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                // Kind 28 is the last explicit case. A kind such as 29 or -1 does not fail here;
                // it reaches else and builds a GalleryPhotoUpdater.
                28 -> ClearStampUseCase(scope.get<IxritraApi>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
                else -> GalleryPhotoUpdater(scope.get<BookUseCases>(),
                        scope.get<ActionCallback>(), scope.get<ErrorHandler>())
            }
}
