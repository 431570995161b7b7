package testing

import android.app.Activity
import app.tour.join.AppSharedPreferences
import language.LanguageManager
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import stubs.server.ApiServer

/**
 * A screen test's surroundings, around its own @Before and @After: the API stand-in started with its URLs published,
 * [user] (if given) the device's registered user, with [online] a validated network, and [language] (if given) the
 * language resource (local JSON text) the screens read their labels from; afterwards the [screens] opened are closed
 * in the order opened (a screen left resumed keeps its receivers in the app-wide LocalBroadcastManager), Koin is
 * stopped (the next test's application starts its own) and the stand-in stops.
 */
class ScreenRule(
    private val user: String? = null,
    private val online: Boolean = false,
    private val language: String? = null
) : ExternalResource() {

    lateinit var server: ApiServer
        private set
    /**
     * Tests add every ActivityController they build here; after closes them in the order added.
     */
    val screens = mutableListOf<ActivityController<*>>()

    override fun before() {
        // Started first, because the user setup below asks it for the user id.
        server = ApiServer.start().publishUrls()
        if (user != null) {
            // Read from Koin's global context, the same AppSharedPreferences the app's screens
            // get.
            val prefs = GlobalContext.get().get<AppSharedPreferences>()
            prefs.putString("user_uuid", user)
            prefs.putString("user_id", server.userIdFor(user))
        }
        if (online) connectValidatedNetwork()
        // A bare, unstarted Activity is enough as the context applyLanguage needs.
        if (language != null) LanguageManager.applyLanguage(Robolectric.buildActivity(Activity::class.java).get(), language)
    }

    override fun after() {
        // Closing goes in insertion order, so each screen is destroyed before Koin stops.
        screens.forEach { it.close() }
        stopKoin()
        server.stop()
    }
}
