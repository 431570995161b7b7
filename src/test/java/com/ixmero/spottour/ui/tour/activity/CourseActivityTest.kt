package com.ixmero.spottour.ui.tour.activity

import android.content.Intent
import android.view.View
import jp.lanrador.spotstamprally.R
import com.ixmero.spottour.app.GenericApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ApiServer

/** Job 10: the course screen starts from its tour id with its button bar (the tour itself is read from Room). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class CourseActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun startsWithItsButtonBar() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseActivity::class.java).putExtra("tour_id", "1001")
        val activity = Robolectric.buildActivity(CourseActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        // The bar the system-bar inset is applied to (onCreate looks it up by id).
        assertNotNull(activity.findViewById<View>(R.id.layout_button))
        assertFalse(activity.isFinishing)
    }
}
