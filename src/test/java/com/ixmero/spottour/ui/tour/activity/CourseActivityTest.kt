/*
 * Builds CourseActivity from a tour id, either on its own or after MainActivity has stored tour
 * 1001 in Room. The second test follows a chain of two dialogs: the toolbar button shows the
 * course information dialog; its positive button dismisses that dialog and raises the join
 * question; the question's positive button sends one set_join_status to the rule's server. The
 * main looper is idled after each tap, so the dismissal and the new dialog are in place before the
 * next check.
 */
package com.ixmero.spottour.ui.tour.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.ixmero.database.dao.TourDao
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.view.CommonToolbar
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import testing.waitUntil
import jp.lanrador.spotstamprally.R
import com.ixmero.spottour.app.GenericApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.ScreenRule

/** The course screen starts from its tour id with its button bar (the tour itself is read from Room). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class CourseActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Test
    fun startsWithItsButtonBar() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseActivity::class.java).putExtra("tour_id", "1001")
        val activity = Robolectric.buildActivity(CourseActivity::class.java, intent).setup().get()
        // Runs the work onCreate posted to the main thread before the checks.
        ShadowLooper.idleMainLooper()

        // The bar the system-bar inset is applied to (onCreate looks it up by id).
        assertNotNull(activity.findViewById<View>(R.id.layout_button))
        assertFalse(activity.isFinishing)
    }

    /** The course dialog's join button (ClickDispatcher) closes it and hands on to the join question; yes joins. */
    @Test
    fun courseDialogJoinButtonAsksToJoin() {
        // MainActivity is built first because its list stores the tours in Room, and the course
        // screen reads tour 1001 from there.
        screens.add(Robolectric.buildActivity(MainActivity::class.java).setup())
        val dao = GlobalContext.get().get<TourDao>()
        @Suppress("UNCHECKED_CAST")
        waitUntil { Single.wrap(dao.getToursWithSpots() as SingleSource<List<TourRoom>>).subscribeOn(Schedulers.io()).blockingGet().any { it.stampRallyId == "1001" } }
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseActivity::class.java).putExtra("tour_id", "1001")
        val course = Robolectric.buildActivity(CourseActivity::class.java, intent).setup().also { screens.add(it) }.get()
        // The information dialog exists only once the tour has loaded off the main thread.
        waitUntil { course.courseInformationDialog != null }

        course.findViewById<CommonToolbar>(R.id.course_toolbar).imageRight2.performClick()
        ShadowLooper.idleMainLooper()
        // The !! holds because the wait above saw the dialog set.
        val info = course.courseInformationDialog!!
        (info.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // isAdded false shows the information dialog was dismissed, not just covered by the next
        // one.
        assertFalse(info.isAdded)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // The latest dialog must be a different one: the join question.
        assertNotSame(info.dialog, ask)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { server.received("set_join_status").isNotEmpty() }
        // Exactly one request, so a single yes sends a single join.
        assertEquals(1, server.received("set_join_status").size)
    }
}
