/*
 * Wraps a single lookup in the global Koin container as a no-argument function: the index passed
 * at construction picks which registered type invoke() resolves and returns. Each call fetches
 * again through GlobalContext, so the container must already be started, and the result is
 * whatever Koin holds for that type at that moment.
 */
package app.binding

import android.content.Context
import android.content.SharedPreferences
import app.action.SpotFetcher
import app.action.ToursFetcher
import app.geofence2.GeofenceUseCase
import app.stamp.usecase.SaveStampsUseCase
import app.tour.join.AppSharedPreferences
import app.tour.mapping.TourEntityMapper
import ba.GeofenceRepository as ImageCache
import ba.GeofenceLogRepository as ImageDecoder
import ba.GeofenceEventRepository as ImageTransformer
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import sdk.LanradorSdk
import language.LanguageManager
import app.manager.SizeManager

/**
 * Index values 0 to 18 each name one type in invoke(); any other value, such as 19 or -1, falls to
 * the else branch.
 */
class DependencyProvider(owner: KoinComponent, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Several indices resolve the same type: 0, 6, 7 and 13 all return LanguageManager, and 12 and
     * 18 both return ImageCache.
     */
    override fun invoke(): Any? = when (index) {
        0 -> GlobalContext.get().get<LanguageManager>()
        1 -> GlobalContext.get().get<SizeManager>()
        2 -> GlobalContext.get().get<Context>()
        3 -> GlobalContext.get().get<LanradorSdk>()
        4 -> GlobalContext.get().get<AppSharedPreferences>()
        5 -> GlobalContext.get().get<AppSharedPreferences>()
        6 -> GlobalContext.get().get<LanguageManager>()
        7 -> GlobalContext.get().get<LanguageManager>()
        8 -> GlobalContext.get().get<SaveStampsUseCase>()
        9 -> GlobalContext.get().get<TourEntityMapper>()
        10 -> GlobalContext.get().get<ToursFetcher>()
        11 -> GlobalContext.get().get<SpotFetcher>()
        12 -> GlobalContext.get().get<ImageCache>()
        13 -> GlobalContext.get().get<LanguageManager>()
        14 -> GlobalContext.get().get<ImageTransformer>()
        15 -> GlobalContext.get().get<ImageDecoder>()
        16 -> GlobalContext.get().get<GeofenceUseCase>()
        17 -> GlobalContext.get().get<SharedPreferences>()
        18 -> GlobalContext.get().get<ImageCache>()
        else -> GlobalContext.get().get<ImageDecoder>()
    }

}
