/*
 * Declares a Koin module that wires a lazily built chain: an x_2 is configured with three 5-second
 * values and a list of shared singletons, a p0_2 is assembled from that x_2, a base URL string and
 * the d0_2 instance, and API is obtained from p0_2. Repositories are factories resolved from the
 * same graph. Below the module, two mappers turn a nullable UserIxriTraModel plus a book id into
 * printing and gallery models, and a comparator orders dialogs by priority.
 */
package app.di

import app.logging2.parseTokyoTimestamp
import app.scheduling.AnalyticsTracker
import app.scheduling.ClockProvider
import app.scheduling.Dispatcher
import app.scheduling.ErrorReporter
import app.scheduling.SessionStore
import bp.o_2
import com.ixmero.domain.component.ixritra.entity.gallery.GalleryPhotoEntity
import com.ixmero.network.service.API
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel
import com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel
import app.dialog.DialogRequest as Dialog
import com.squareup.moshi.d0_2
import di.TokenProvider
import hx.p0_2
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import ps.c_2
import qv.r_2
import qv.w_2
import qv.x_2
import app.repository.AuthRepository
import app.repository.CartRepository
import app.repository.CouponRepository
import app.repository.EventRepository
import app.repository.FavoriteRepository
import app.repository.HistoryRepository
import app.repository.ImageRepository
import app.repository.LoginRepository
import app.repository.MemberRepository
import app.repository.NoticeRepository
import app.repository.OrderRepository
import app.repository.PhotoBookApi
import app.repository.PhotoRepository
import app.repository.ProfileRepository
import app.repository.ShopRepository
import app.repository.TicketRepository
import java.util.concurrent.TimeUnit

/**
 * Koin resolves definitions only when they are first requested, so dw.b and SessionStore can be
 * declared after the x_2 definition that uses them; each single is created once per started Koin
 * context.
 */
val serviceModule = module {
    single<ClockProvider> { ClockProvider() }
    single<AnalyticsTracker> { AnalyticsTracker() }
    single<ErrorReporter> { ErrorReporter() }
    single<Dispatcher> { Dispatcher() }

    // HTTP client
    single<x_2> {
        x_2(
            w_2().apply {
                // v, w and x each get a separate call with the same arguments, so all three stay
                // at 5 seconds unless each line is edited.
                v = rv.b.b("timeout", 5L, TimeUnit.SECONDS)
                w = rv.b.b("timeout", 5L, TimeUnit.SECONDS)
                x = rv.b.b("timeout", 5L, TimeUnit.SECONDS)
                // Appended in this order, SessionStore, ClockProvider and AnalyticsTracker must
                // all be r_2 subtypes, and they are the same instances that every other consumer
                // of those types receives.
                c.addAll(
                    listOf<r_2>(
                        get<SessionStore>(),
                        get<ClockProvider>(),
                        get<AnalyticsTracker>(),
                    )
                )
                c.add(get<dw.b>())
            },
        )
    }

    // Moshi & Retrofit
    single<d0_2> {
        // Built once and shared, this is the same d0_2 that the p0_2 definition below wraps in
        // jx.a_2.
        d0_2(
            o_2(1).apply {
                a(c_2())
            }
        )
    }
    single<p0_2> {
        // The builder takes the shared x_2 as field a and the base URL through e, and f() then
        // produces the single p0_2 that API is created from.
        x5.i_2(6).apply {
            a = get<x_2>()
            // Needs a String registered under the qualifier base_url in a loaded module, otherwise
            // Koin throws when p0_2 is first resolved.
            e(get<String>(qualifier("base_url")))
            (c as ArrayList<Any>).add(jx.a_2(get<d0_2>()))
            (d as ArrayList<Any>).add(hx.i_2(1))
        }.f()
    }

    // API
    single<API> { get<p0_2>().b(API::class.java) as API }

    // Repositories
    factory<ImageRepository> { ImageRepository(get()) }
    // Each factory builds a new repository on every lookup, and get() infers its argument type
    // from the constructor parameter.
    factory<LoginRepository> { LoginRepository(get()) }
    factory<HistoryRepository> { HistoryRepository(get()) }
    factory<FavoriteRepository> { FavoriteRepository(get()) }
    factory<CouponRepository> { CouponRepository(get()) }
    factory<EventRepository> { EventRepository(get()) }
    factory<ProfileRepository> { ProfileRepository(get()) }
    factory<MemberRepository> { MemberRepository(get()) }
    factory<PhotoRepository> { PhotoRepository(get()) }
    factory<ShopRepository> { ShopRepository(get()) }
    factory<CartRepository> { CartRepository(get()) }
    factory<NoticeRepository> { NoticeRepository(get()) }
    factory<PhotoBookApi> { PhotoBookApi(get()) }
    factory<TicketRepository> { TicketRepository(get()) }
    factory<OrderRepository> { OrderRepository(get()) }
    factory<AuthRepository> { AuthRepository(get()) }

    // Last interceptor of the HTTP client, created with mode value 4
    single<dw.b> {
        dw.b().apply {
            b_3 = 4
        }
    }

    // Resolving SessionStore also resolves TokenProvider from the graph.
    single<SessionStore> { SessionStore(get<TokenProvider>()) }
}

// UserIxriTra -> PrintingPhotoModel Mapper
val toPrintingPhotoModel: (UserIxriTraModel?, String) -> PrintingPhotoModel = { source, bookId ->
    PrintingPhotoModel(
        id       = source?.id,
        tourId   = bookId,
        spotKey  = source?.spotKey,
        spotName = source?.picText,
        path     = source?.path,
        dateTime = if (!source?.fileDate.isNullOrBlank()) parseTokyoTimestamp(source?.fileDate) else 0L,
        state    = if (!source?.locationType.isNullOrBlank()) source?.locationType?.toInt() else 1,
        page     = source?.pageNum?.toInt(),
        isEdited = source?.userEdited == "1",
        isCover  = source?.pageNum == "0",
    )
}

// UserIxriTra -> GalleryPhotoEntity Mapper
val toGalleryPhotoEntity: (UserIxriTraModel?, String) -> GalleryPhotoEntity = { source, bookId ->
    GalleryPhotoEntity(
        id       = source?.id,
        tourId   = bookId,
        spotKey  = source?.spotKey,
        path     = source?.fileName,
        dateTime = parseTokyoTimestamp(source?.fileDate),
        isSelected = true
    )
}

// ダイアログ
val dialogPriorityComparator: (Dialog?, Dialog?) -> Int = { first, second ->
    (first as Dialog).priority!!.compareTo((second as Dialog).priority!!)
}
