/*
 * Places an order through the app's API, then opens the purchase history from drawer item 2, waits
 * for its rows and opens the order's detail. The user id comes from the server for a device id and
 * is stored in preferences first, so the order and the history request both carry it. The detail
 * screen's purchaseHistoryModel and payment summary are checked against the order's total and the
 * tour's title.
 */
package com.ixmero.spottour.ui.menus.purchase.activity

import androidx.recyclerview.widget.RecyclerView
import app.holder2.AdapterViewHolder
import app.tour.join.AppSharedPreferences
import com.ixmero.network.service.API
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.payment.view.PaymentView
import jp.lanrador.spotstamprally.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import testing.ScreenRule
import testing.openFromDrawer
import testing.row
import testing.waitUntil
import java.time.Duration

/** Drawer item 2 lists the user's orders from get_purchase_history; a row's detail shows the order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PurchaseHistoryActivityTest {

    /**
     * ScreenRule with its defaults supplies the server and keeps each built screen.
     */
    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Test
    fun drawerItem2ListsTheOrderAndItsRowOpensItsDetail() {
        // userIdFor gives the server's user id for device-52, which is then stored as user_id.
        val userId = server.userIdFor("device-52")
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", userId)
        // an order placed earlier (as the payment screens send it)
        GlobalContext.get().get<API>().setOrder(mapOf("stamprally_user_id" to userId, "stamprally_id" to "1001", "type" to "1",
            "price" to "1000", "tax" to "10", "quantity" to "1", "total_price" to "1100")).blockingFirst()

        // openFromDrawer counts from zero, so 1 is drawer item 2.
        val (main, intent) = openFromDrawer(1)
        screens += main
        val list = Robolectric.buildActivity(PurchaseHistoryActivity::class.java, intent).setup().also { screens += it }.get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_purchase_history)!!
        // a date header and the order
        waitUntil { (recycler.adapter?.itemCount ?: 0) == 2 }
        // The history request must carry the stored user id.
        assertEquals(userId, server.received("get_purchase_history").last()["stamprally_user_id"])

        // The two-second jump keeps the detail tap clear of the click guard's interval after the
        // clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (row(recycler, 1) as AdapterViewHolder).binding.detailButton.performClick()
        // The detail screen is built from the intent the row's button started, taken off the
        // list's queue.
        val detail = Robolectric.buildActivity(PurchaseHistoryDetailActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().also { screens += it }.get()
        // The wait ends once the detail has its model, before the fields are read.
        waitUntil { detail.purchaseHistoryModel != null }
        // 1100 is the total_price the order was sent with.
        assertEquals("1100", detail.purchaseHistoryModel!!.totalPrice)
        // "Harbour walk" is the title of tour 1001, which the order was placed for.
        assertEquals("Harbour walk", detail.findViewById<PaymentView>(R.id.view_payment_summary)!!.binding.tourTitleText.text.toString())
    }
}
