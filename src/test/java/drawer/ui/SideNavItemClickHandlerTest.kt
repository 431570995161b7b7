package drawer.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BannerViewHolder
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.menus.about.activity.AboutActivity
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ApiServer
import java.time.Duration
import jp.lanrador.spotstamprally.R

/** Job 46: the drawer's items open their screens (7: privacy policy page, 10: about). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class SideNavItemClickHandlerTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** The drawer row at [position], scrolled into view. */
    private fun row(drawer: RecyclerView, position: Int): View {
        drawer.scrollToPosition(position)
        drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        drawer.layout(0, 0, 1080, 2400)
        return (drawer.findViewHolderForAdapterPosition(position) as BannerViewHolder).binding.rowLayout
    }

    @Test
    fun privacyPolicyAndAboutItemsOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = main.supportFragmentManager.findFragmentByTag("SIDE_BAR")!!.requireView()
            .findViewById<RecyclerView>(R.id.recycler_drawer)!!
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))

        row(drawer, 6).performClick()
        val privacy = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, privacy.component!!.className)
        assertEquals("https://app.example/privacy/", privacy.getStringExtra("url"))
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, privacy.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        row(drawer, 9).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
