/*
 * Builds the app's Koin container the way start-up does. Koin is started with only the Robolectric
 * application as Android context, and the app's modules are loaded into it afterwards. One test
 * follows a device UUID through get_status to the user id the server assigns, stores that id, and
 * runs the passport fetch, checking the request and the cached result. The other test asks the
 * container for every definition of the data modules by type and qualifier, so each one is built.
 * Both tests talk to the server that ScreenRule holds, which the rule sets up before setUp runs.
 */
package app.di

import android.app.Application
import app.badge.PassportFetcher
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import app.passport.sync.PassportService
import app.tour.join.AppSharedPreferences
import com.ixmero.domain.component.passport.entity.BasePassportEntity
import com.ixmero.network.service.API
import io.reactivex.rxjava3.schedulers.Schedulers
import locale.AppLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.ScreenRule
import tour.LocationTracker
import tour.TourManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Start-up's Koin: the app's modules, loaded as SingleMapperFunction case 14 loads them,
 * give the API and the passport use case, and their calls reach the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class KoinModulesTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server

    @Before
    fun setUp() {
        // startKoin must come first: loadKoinModules only adds to a running container.
        startKoin { androidContext(RuntimeEnvironment.getApplication()) }
        val modules = ArrayList<Module>()
        modules.addAll(commonModules)
        modules.add(serviceModule)
        modules.add(di.injector)
        modules.add(storageModule)
        modules.add(repositoryModule)
        modules.add(useCaseModule)
        // viewModelModule is joined with +, which makes a new list. The other modules keep the
        // order they were added in.
        loadKoinModules(modules + viewModelModule)
    }

    @Test
    fun theApiAndThePassportUseCaseReachTheServerAndKeepItsAnswers() {
        val koin = GlobalContext.get()
        val prefs = koin.get<AppSharedPreferences>()
        // The UUID must be stored before get_status. The server's answer is the user id it keys to
        // this device.
        prefs.putString("user_uuid", "device-1")

        // get_status, as the terms screen sends it: the server gives this device its user id.
        val status = koin.get<API>().getStatus(AppLocale.localeFor()).blockingFirst()
        val userId = status.user?.stampRallyUserId
        assertEquals(server.userIdFor("device-1"), userId)
        // The terms screen keeps it through AppSharedPreferences; the request parameters read it.
        prefs.putString("user_id", userId!!)
        assertEquals(userId, AppLocale.userId())

        // The passport use case: repository -> API (get_spottour_passport) -> local cache.
        val done = CountDownLatch(1)
        // These captured vars are written from inside the callbacks and read only after the latch
        // opens.
        var result: Any? = null
        var error: Throwable? = null
        koin.get<PassportFetcher>().execute(
            AppLocale.params(),
            { result = it; done.countDown() },
            { error = it; done.countDown() },
        )
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertNull(error)
        assertTrue(result is BasePassportEntity)
        // The stored UUID travels as uu_id; last() takes the newest such request.
        assertEquals("device-1", server.received("get_spottour_passport").last()["uu_id"])
        // fetch is subscribed on the io scheduler, so the blocking read runs off the test thread.
        val cached = koin.get<PassportService>().fetch().subscribeOn(Schedulers.io()).blockingFirst()
        assertNotNull(cached)
    }

    /**
     * Each definition of the data modules (network, storage, repositories, use cases) can be built,
     * and the tour service's definitions find what they need in them.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheDataModulesResolves() {
        val koin = GlobalContext.get()
        for (module in listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule)) {
            // mappings is Koin internal API, hence the opt-in. Each factory's bean definition
            // gives the type and qualifier to ask for. The definition's text becomes the failure
            // message when the answer is null.
            for (factory in module.mappings.values) {
                val definition = factory.beanDefinition
                assertNotNull(definition.toString(), koin.get<Any>(definition.primaryType, definition.qualifier, null))
            }
        }
        // These two are resolved after the loop. Building them pulls their dependencies from the
        // modules loaded in setUp.
        assertNotNull(koin.get<LocationTracker>())
        assertNotNull(koin.get<TourManager>())
    }
}
