/*
 * Builds one service instance per call, picking the class by the index fixed when the factory is
 * created. The class is a function of a Koin Scope and ParametersHolder, which is the same shape
 * as a Koin definition lambda. Each call looks up constructor arguments from the scope and ignores
 * the parameters.
 */
package app.di3

import app.action.AppLinkInfoFetcher
import app.action.ClickSaver
import app.action.StayTimeFetcher
import app.action.TourIdFetcher
import app.action.TourRangeSearcher
import app.auth.AuthRepository
import app.source2.GetInterruptedUseCase
import app.agreement2.AccountStore
import app.badge.BadgeFetcher
import app.badge.PassportFetcher
import location.ConnectivityMonitor
import app.device.DeviceCache
import app.device.DeviceMonitor
import app.device.DeviceSettings
import location.DeviceStore
import app.purchase.GetPurchaseHistoriesUseCase
import app.search.mapping.LibraryRepository
import app.search.mapping.SaveSearchKeywordAction
import app.source.DataLoadSource
import app.source.DownloadPolicy
import app.source.DownloadQueue
import app.tour.usecase.JoinTourUseCase
import app.tour.usecase.SetSpotUseCase
import app.tour.usecase.SetStepsDistanceUseCase
import app.tour.usecase.SetUserSpotDistanceUseCase
import app.tour.usecase.SuspendTourUseCase
import app.data2.ColorStore
import domain.FontStore
import domain.LayoutStore
import domain.ThemeStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * index ごとに Koin の factory 定義を切り替える。
 * 各サービスは scope から解決した3つの依存で生成する。
 */
internal class ServiceFactory(private val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each scope.get() takes its type from the constructor parameter it fills, so the three
     * lookups can fetch different types. Koin throws at call time if the scope has no definition
     * for one of them. Nothing passed in params at injection time reaches any constructor. For
     * example, index 6 builds DownloadQueue.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
         // The link between number and class exists only in this ordering. Renumbering or
         // inserting a case changes which service every later index builds.
         0 -> ClickSaver(scope.get(), scope.get(), scope.get())
         1 -> TourIdFetcher(scope.get(), scope.get(), scope.get())
         2 -> StayTimeFetcher(scope.get(), scope.get(), scope.get())
         3 -> GetInterruptedUseCase(scope.get(), scope.get(), scope.get())
         4 -> AppLinkInfoFetcher(scope.get(), scope.get(), scope.get())
         5 -> TourRangeSearcher(scope.get(), scope.get(), scope.get())
         6 -> DownloadQueue(scope.get(), scope.get(), scope.get())
         7 -> DataLoadSource(scope.get(), scope.get(), scope.get())
         8 -> DownloadPolicy(scope.get(), scope.get(), scope.get())
         9 -> PassportFetcher(scope.get(), scope.get(), scope.get())
         10 -> GetPurchaseHistoriesUseCase(scope.get(), scope.get(), scope.get())
         11 -> LibraryRepository(scope.get(), scope.get(), scope.get())
         12 -> ThemeStore(scope.get(), scope.get(), scope.get())
         13 -> ColorStore(scope.get(), scope.get(), scope.get())
         14 -> FontStore(scope.get(), scope.get(), scope.get())
         15 -> LayoutStore(scope.get(), scope.get(), scope.get())
         16 -> AccountStore(scope.get(), scope.get(), scope.get())
         17 -> AuthRepository(scope.get(), scope.get(), scope.get())
         18 -> ConnectivityMonitor(scope.get(), scope.get(), scope.get())
         19 -> DeviceMonitor(scope.get(), scope.get(), scope.get())
         20 -> BadgeFetcher(scope.get(), scope.get(), scope.get())
         21 -> DeviceSettings(scope.get(), scope.get(), scope.get())
         22 -> DeviceCache(scope.get(), scope.get(), scope.get())
         23 -> SaveSearchKeywordAction(scope.get(), scope.get(), scope.get())
         24 -> DeviceStore(scope.get(), scope.get(), scope.get())
         25 -> SetSpotUseCase(scope.get(), scope.get(), scope.get())
         26 -> SetUserSpotDistanceUseCase(scope.get(), scope.get(), scope.get())
         27 -> SetStepsDistanceUseCase(scope.get(), scope.get(), scope.get())
         // Index 28 is the last explicit case. Any other value, including negatives and values of
         // 29 or more, goes to the else branch and builds SuspendTourUseCase, so a wrong index
         // produces that class instead of an error.
         28 -> JoinTourUseCase(scope.get(), scope.get(), scope.get())
        else -> SuspendTourUseCase(scope.get(), scope.get(), scope.get())
    }
}
