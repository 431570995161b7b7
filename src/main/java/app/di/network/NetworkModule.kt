package app.di.network

import app.scheduling.AnalyticsTracker
import app.scheduling.ClockProvider
import app.scheduling.Dispatcher
import app.scheduling.ErrorReporter
import app.scheduling.SessionStore
import bp.o_2
import com.ixmero.network.service.API
import com.squareup.moshi.d0_2
import di.TokenProvider
import hx.p0_2
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ps.c_2
import qv.r_2
import qv.w_2
import qv.x_2
import java.util.concurrent.TimeUnit

/**
 * The app's server connection: the base url (DefinitionFactory2 id 17, "base_url"), the HTTP
 * client with its interceptors, Moshi, Retrofit and the API. The same definitions as the HTTP,
 * Moshi/Retrofit and API part of app.di.serviceModule (ServiceDefinitions.kt), which can't be loaded
 * as a whole: its repositories and mappers don't exist in this app.
 */
val networkModule = module {
    single(named("base_url")) { System.getProperty("stubs.server.base_url", "https://service.example/console/") }

    single { TokenProvider() }
    single { SessionStore(get<TokenProvider>()) }
    single { ClockProvider() }
    single { AnalyticsTracker() }
    single { ErrorReporter() }
    single { Dispatcher() }
    // Last interceptor of the HTTP client, created with mode value 4
    single { dw.b().apply { b_3 = 4 } }

    // HTTP client: 5-second timeouts, then the interceptors in the order serviceModule adds them
    single {
        x_2(
            w_2().apply {
                v = rv.b.b("timeout", 5L, TimeUnit.SECONDS)
                w = rv.b.b("timeout", 5L, TimeUnit.SECONDS)
                x = rv.b.b("timeout", 5L, TimeUnit.SECONDS)
                c.addAll(listOf<r_2>(get<SessionStore>(), get<ClockProvider>(), get<AnalyticsTracker>()))
                c.add(get<dw.b>())
            },
        )
    }

    // Moshi & Retrofit
    single { d0_2(o_2(1).apply { a(c_2()) }) }
    single<p0_2> {
        x5.i_2(6).apply {
            a = get<x_2>()
            e(get<String>(named("base_url")))
            (c as ArrayList<Any>).add(jx.a_2(get<d0_2>()))
            (d as ArrayList<Any>).add(hx.i_2(1))
        }.f()
    }

    // API
    single<API> { get<p0_2>().b(API::class.java) }
}
