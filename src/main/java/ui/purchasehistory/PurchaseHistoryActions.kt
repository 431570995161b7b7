/*
 * Routes the purchase history screen's callbacks according to the kind it was built with. Kind 0
 * forwards a tapped row to the fragment's detailListener, 1 hands an API result to handleResult, 2
 * passes a loading flag to updateLoading, and any other kind opens a detail screen for the
 * purchase. The fragment builds one instance per role, and its detailListener has kind 3, so a row
 * tap ends in the detail branch. Every call returns Unit, and the argument is cast to the type its
 * kind expects.
 */
package ui.purchasehistory

import android.content.Intent
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.home.model.purchase.PurchaseHistory
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseHistoryDetailActivity
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseIxriTraHistoryDetailActivity
import com.ixmero.spottour.ui.payment.model.Coupon
import com.ixmero.spottour.ui.payment.model.PaymentType
import jp.lanrador.spotstamprally.R
import app.logging2.ApiError

/**
 * Implements a one-argument function, so the same class serves as the adapter's click listener and
 * as a LiveData observer; kind is fixed at construction.
 */
class PurchaseHistoryActions(private val fragment: PurchaseHistoryFragment, private val kind: Int) :
    (Any?) -> Any {
    /** The row click (kind 0) under the adapter's name. */
    fun onItemClick(history: Any?) = invoke(history)

    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val purchaseHistory = p1 as PurchaseHistory
                // Read at click time, so a tap that comes before onViewCreated assigns the
                // listener is dropped instead of failing.
                val detailListener: PurchaseHistoryActions? = fragment.detailListener
                if (detailListener != null) {
                    detailListener.invoke(purchaseHistory)
                    return Unit
                } else {
                    return Unit
                }
            }
            1 -> {
                // An argument that is not an ApiError throws ClassCastException here, and the same
                // holds for the Boolean cast in the next branch.
                fragment.handleResult(p1 as ApiError)
                return Unit
            }
            2 -> {
                fragment.updateLoading(p1 as Boolean)
                return Unit
            }
            else -> {}
        }
        // Only kinds other than 0, 1 and 2 reach this point, and their argument must be a
        // PurchaseHistory.
        val purchaseHistory = p1 as PurchaseHistory
        val couponLabel = purchaseHistory.couponLabel
        if (couponLabel != null && !couponLabel.isBlank()) {
            Coupon(null, null, null, couponLabel.toString(), null, false, null)
        }
        val purchaseType = purchaseHistory.type
        // Insurance purchases show their insuranceUrl as rich-text notification content instead of
        // opening an order detail screen.
        if (purchaseType == PaymentType.INSURANCE_LIGHT.value || purchaseType == PaymentType.INSURANCE_STANDARD.value) {
            val notification = Notification()
            notification.informationId = purchaseHistory.informationId
            notification.title = fragment.languageManager.getTextByIds(
                fragment.activity,
                R.string.json_PurchaseHistory,
                R.string.key_TitleDetail
            )
            notification.isRichText = "1"
            notification.richTextType = "1"
            notification.richTextUrl = purchaseHistory.insuranceUrl
            val intent = Intent(fragment.activity, NotificationDetailActivity::class.java)
            intent.putExtra("notification", notification)
            // requireActivity throws if the fragment is detached, whereas the two branches below
            // just skip the navigation when activity is null.
            fragment.requireActivity().startActivityForResult(intent, 1002)
        } else if (purchaseType != PaymentType.IXRITRA.value && purchaseType != PaymentType.IXRITRA_HARD_COVER.value && purchaseType != PaymentType.IXRITRA_OPTION.value && purchaseType != PaymentType.IXRITRA_OPTION_HARD_COVER.value) {
            fragment.activity?.also { context ->
                val intent2 = Intent(context, PurchaseHistoryDetailActivity::class.java)
                intent2.putExtra("purchase_history_id", purchaseHistory.orderId)
                context.startActivity(intent2)
                // Zero resource IDs turn off the enter and exit animations for the new screen.
                context.overridePendingTransition(0, 0)
            }
        } else {
            // IXRITRA variants open their own detail activity but pass the same
            // purchase_history_id extra.
            fragment.activity?.also { context ->
                val intent3 = Intent(context, PurchaseIxriTraHistoryDetailActivity::class.java)
                intent3.putExtra("purchase_history_id", purchaseHistory.orderId)
                context.startActivity(intent3)
                context.overridePendingTransition(0, 0)
            }
        }
        return Unit
    }
}
