/*
 * Opens the main screen, waits for its start-up work on the main looper, and taps a row of the
 * drawer list in the SIDE_BAR fragment. It returns the screen's controller with the next intent it
 * started. row lays a RecyclerView out at a fixed 1080 x 2400 px size so the holder for a position
 * exists before it is used.
 */
package testing

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BannerViewHolder
import com.ixmero.spottour.ui.home.activity.MainActivity
import jp.lanrador.spotstamprally.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Starts the main screen, taps drawer row [position] (item id position + 1) and gives the screen and the intent it started. */
fun openFromDrawer(position: Int): Pair<ActivityController<MainActivity>, Intent> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    shadowOf(Looper.getMainLooper()).idle()
    // Both lookups throw at once if the fragment or the list is missing, instead of failing later
    // with a tap on nothing.
    val drawer = main.get().supportFragmentManager.findFragmentByTag("SIDE_BAR")!!.requireView()
        .findViewById<RecyclerView>(R.id.recycler_drawer)!!
    // the drawer's click guard ignores taps within its interval after the clock's start
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    (row(drawer, position) as BannerViewHolder).binding.rowLayout.performClick()
    // nextStartedActivity gives the intent the tap started, or null if it started nothing.
    return main to shadowOf(main.get()).nextStartedActivity
}

/** The holder of [list]'s row at [position], scrolled into view and laid out. */
fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
    list.scrollToPosition(position)
    // An exact 1080 x 2400 px measure, then a layout, creates and binds holders for the rows in
    // view after the scroll.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 2400)
    // Throws if the position was not laid out, for example when it is past the adapter's item
    // count.
    return list.findViewHolderForAdapterPosition(position)!!
}
