/*
 * Builds SplashActivity for a user who already holds a user_id and reads the activity it starts
 * next through nextStarted. The first test checks a plain start: one language request,
 * MainActivity with can_use_scheme, and no status request. The second feeds VIEW links to the
 * splash and checks what reaches MainActivity for three cases: a name the app knows, a name the
 * server resolves, and a name it cannot resolve. Each nextScreen call builds a new splash, so the
 * server's request counts add up across calls within one test.
 */
package com.ixmero.spottour.ui.splash

import android.content.Intent
import android.net.Uri
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.ScreenRule
import testing.nextStarted

/**
 * A registered user's splash checks the language list on the server, then opens MainActivity as a new task
 * (a first run's splash opens the terms: AppStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class SplashActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private val screens get() = rule.screens

    /**
     * A null intent starts the splash as a plain launch; a link intent starts it as that link.
     */
    private fun nextScreen(intent: Intent? = null): Pair<SplashActivity, Intent> {
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().also { screens += it }.get()
        return activity to nextStarted(activity)
    }

    @Test
    fun aRegisteredUsersLanguageListIsCheckedThenMainActivityOpens() {
        // Storing a server-issued user_id makes this a registered user, so the splash skips the
        // first-run path.
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", server.userIdFor("device-2"))
        val (activity, next) = nextScreen()
        assertEquals(1, server.received("get_lang_data").size)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("can_use_scheme", false))
        assertTrue(activity.isFinishing)
        // the status is asked by the main screen, not the splash
        assertTrue(server.received("get_status").isEmpty())
    }

    /**
     * A link (VIEW, spottour://) reaches the splash, which hands its name and query on (DateFormatter.extractIntentBundle);
     * a name the app does not know is resolved on the server (get_applink_info) and opened as a link again, or dropped.
     */
    @Test
    fun aLinkReachesTheSplashAndAnAppLinkIsResolvedOnTheServer() {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", server.userIdFor("device-2"))
        val app = RuntimeEnvironment.getApplication()
        fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks the manifest's intent filter: the package manager resolves the browsable spottour
        // link to the splash.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link("spottour://course?tid=1002"), 0)!!.activityInfo.name)
        // The link is addressed to the splash by class name, so the activity built is the one
        // resolved above.
        val (_, next) = nextScreen(link("spottour://course?tid=1002").setClassName(app, SplashActivity::class.java.name))
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("course", next.getStringExtra("scheme_name"))
        assertEquals("1002", next.getStringExtra("tid"))

        // The app does not know "harbour", so the name goes to get_applink_info and the server's
        // answer comes back as the started intent's data.
        val (_, resolved) = nextScreen(link("spottour://harbour").setClassName(app, SplashActivity::class.java.name))
        assertEquals("harbour", server.received("get_applink_info").single()["applink_str"])
        assertEquals(Uri.parse("spottour://tourdetail?tid=1001"), resolved.data)

        // The server resolves "nowhere" to nothing: MainActivity still opens, but without a
        // scheme_name.
        val (_, unknown) = nextScreen(link("spottour://nowhere").setClassName(app, SplashActivity::class.java.name))
        assertEquals(MainActivity::class.java.name, unknown.component!!.className)
        assertNull(unknown.getStringExtra("scheme_name"))
    }
}
