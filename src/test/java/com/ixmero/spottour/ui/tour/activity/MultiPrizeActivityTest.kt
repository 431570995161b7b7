/*
 * Robolectric tests for the multi-prize list screen, each opened through one shared helper that
 * stores the listed tours before launching the activity for tour 1001. One test waits for the
 * server's prizes to fill the list, then taps the first row and checks which detail screen and
 * prize it starts. The other checks that button and image sizes are design sizes multiplied by the
 * binding scale factor.
 */
package com.ixmero.spottour.ui.tour.activity

import testing.storeListedTours
import android.content.Intent
import testing.waitUntil
import android.os.Looper
import app.binding.ViewBindings
import com.ixmero.spottour.app.GenericApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenRule

/**
 * The multi-prize list, opened as prize routing opens it, reads the stored tour and lists the server's
 * prizes (get_multi_prize); a prize opens its detail for that prize.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class MultiPrizeActivityTest {

    @get:Rule
    val rule = ScreenRule(user = "device-23")
    private val server get() = rule.server

    @Test
    fun theListShowsTheServersPrizesAndAPrizeOpensItsDetail() {
        val list = openTheListOfTour1001()
        val prizes = list.binding.recyclerView
        // Without this wait, the count could still be zero when it is checked.
        waitUntil { prizes.adapter!!.itemCount == 2 }
        assertEquals("1001", server.received("get_multi_prize").last()["stamprally_id"])
        assertEquals(2, prizes.adapter!!.itemCount)

        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this the lookup below would return null.
        prizes.measure(0, 0); prizes.layout(0, 0, 1000, 2000)
        prizes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(MultiPrizeDetailActivity::class.java.name, started.component!!.className)
        assertEquals("P1", started.getStringExtra("prize_id"))
    }

    @Test
    fun theCameraButtonIs125SquareItsImagesAre90AndTheJoinButtonIs76HighWithText26() {
        val list = openTheListOfTour1001()
        // Applies pending data-binding work, which may set the sizes, before they are read.
        list.binding.executePendingBindings()
        // Each expected size truncates toward zero: with a factor of 1.5, 125f times 1.5 is 187.5,
        // which becomes 187.
        val scale = ViewBindings.scaleConfig.scaleFactor
        assertEquals((125f * scale).toInt(), list.binding.buttonCamera.layoutParams.height)
        assertEquals((125f * scale).toInt(), list.binding.buttonCamera.layoutParams.width)
        assertEquals((90f * scale).toInt(), list.binding.imageCameraAnimation.layoutParams.height)
        assertEquals((90f * scale).toInt(), list.binding.imageCameraAnimation.layoutParams.width)
        assertEquals((76f * scale).toInt(), list.binding.buttonJoinTour.layoutParams.height)
        // textSize is a float in pixels, so it is compared within a 0.01 tolerance rather than
        // truncated.
        assertEquals(26f * scale, list.binding.buttonJoinTour.textSize, 0.01f)
        assertEquals((90f * scale).toInt(), list.binding.imageCamera.layoutParams.height)
    }

    /** The multi-prize list of the stored tour 1001, opened as prize routing opens it. */
    private fun openTheListOfTour1001(): MultiPrizeActivity {
        // Runs before the activity is built so that the screen can find the stored tour 1001.
        storeListedTours()
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MultiPrizeActivity::class.java,
            Intent(app, MultiPrizeActivity::class.java).putExtra("tour_id", "1001")).setup().get()
    }
}
