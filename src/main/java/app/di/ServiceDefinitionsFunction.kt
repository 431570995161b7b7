/*
 * Gives each Koin definition of the service module, and two photo mappers, one callable object
 * that is built for a fixed kind and dispatches on it at every invoke. Kinds 26 and 27 read their
 * arguments as a photo-book page and its book id. Every other kind treats the first argument as
 * the Koin Scope, ignores the second and resolves its dependencies from the scope. The repository
 * kinds all take the API, and kind 17 needs the results of kinds 15 and 16 plus the named base
 * url, so these definitions resolve only together.
 */
package app.di

import app.logging2.parseTokyoTimestamp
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
import com.squareup.moshi.d0_2
import di.TokenProvider
import hx.p0_2
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ps.c_2
import qv.r_2
import qv.w_2
import qv.x_2
import java.util.concurrent.TimeUnit

/**
 * The functions of the service module (ServiceDefinitions.kt) under one class; [kind] selects one.
 * Kinds 0-25 are Koin definitions, invoked with the scope: the repositories (0-8, 19-25), the
 * locale interceptor dw.b (9), the interceptors and services (10-14), the HTTP client (15), Moshi
 * (16), Retrofit (17) and the API (18). Kinds 26 and 27 map a user photo-book page and its book id
 * to a printing photo and to a gallery photo.
 */
class ServiceDefinitions(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Checked before the Scope cast below, which would throw for these kinds because their
        // first argument is a page.
        if (kind == 26 || kind == 27) {
            // A null page is allowed: the printing photo then has dateTime 0, state 1, isEdited
            // and isCover false, and nulls elsewhere. The book id must be a non-null String, or
            // its cast throws.
            val source = first as UserIxriTraModel?
            val bookId = second as String
            return if (kind == 26) {
                // Example: a blank fileDate gives dateTime 0; locationType "3" gives state 3;
                // pageNum "0" gives page 0 and isCover true; userEdited "1" gives isEdited true. A
                // non-numeric locationType or pageNum makes toInt throw.
                PrintingPhotoModel(
                    id = source?.id,
                    tourId = bookId,
                    spotKey = source?.spotKey,
                    spotName = source?.picText,
                    path = source?.path,
                    dateTime = if (!source?.fileDate.isNullOrBlank()) source?.fileDate.parseTokyoTimestamp() else 0L,
                    state = if (!source?.locationType.isNullOrBlank()) source?.locationType?.toInt() else 1,
                    page = source?.pageNum?.toInt(),
                    isEdited = source?.userEdited == "1",
                    isCover = source?.pageNum == "0"
                )
            } else {
                // Gallery photos are always marked selected and take their path from fileName, not
                // path.
                GalleryPhotoEntity(
                    id = source?.id,
                    tourId = bookId,
                    spotKey = source?.spotKey,
                    path = source?.fileName,
                    dateTime = source?.fileDate.parseTokyoTimestamp(),
                    isSelected = true
                )
            }
        }
        val scope = first as Scope
        // else takes every unlisted kind, so 25 and any kind above 27 build an AuthRepository.
        return when (kind) {
            0 -> ImageRepository(scope.get<API>())
            1 -> LoginRepository(scope.get<API>())
            2 -> HistoryRepository(scope.get<API>())
            3 -> FavoriteRepository(scope.get<API>())
            4 -> CouponRepository(scope.get<API>())
            5 -> EventRepository(scope.get<API>())
            6 -> ProfileRepository(scope.get<API>())
            7 -> MemberRepository(scope.get<API>())
            8 -> PhotoRepository(scope.get<API>())
            // Last interceptor of the HTTP client, created with mode value 4
            9 -> dw.b().apply { b_3 = 4 }
            // Needs a TokenProvider in the scope, so resolving the client of kind 15 requires one
            // too.
            10 -> SessionStore(scope.get<TokenProvider>())
            11 -> ClockProvider()
            12 -> AnalyticsTracker()
            13 -> ErrorReporter()
            14 -> Dispatcher()
            // HTTP client: 5-second timeouts, then the interceptors in the order the module adds them
            15 -> x_2(
                w_2().apply {
                    v = rv.b.b("timeout", 5L, TimeUnit.SECONDS)
                    w = rv.b.b("timeout", 5L, TimeUnit.SECONDS)
                    x = rv.b.b("timeout", 5L, TimeUnit.SECONDS)
                    c.addAll(listOf<r_2>(scope.get<SessionStore>(), scope.get<ClockProvider>(), scope.get<AnalyticsTracker>()))
                    c.add(scope.get<dw.b>())
                },
            )
            16 -> d0_2(o_2(1).apply { a(c_2()) })
            // Fails to resolve unless kind 15's result, kind 16's result and the base_url string
            // are all in the scope.
            17 -> x5.i_2(6).apply {
                a = scope.get<x_2>()
                e(scope.get<String>(named("base_url")))
                (c as ArrayList<Any>).add(jx.a_2(scope.get<d0_2>()))
                (d as ArrayList<Any>).add(hx.i_2(1))
            }.f()
            18 -> scope.get<p0_2>().b(API::class.java)
            19 -> ShopRepository(scope.get<API>())
            20 -> CartRepository(scope.get<API>())
            21 -> NoticeRepository(scope.get<API>())
            22 -> PhotoBookApi(scope.get<API>())
            23 -> TicketRepository(scope.get<API>())
            24 -> OrderRepository(scope.get<API>())
            else -> AuthRepository(scope.get<API>())
        }
    }
}
