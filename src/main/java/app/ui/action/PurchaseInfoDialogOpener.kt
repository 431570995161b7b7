package app.ui.action

import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import purchase.PurchaseOptionInfoDialog
import util.CursorUtil

/** Opens the purchase option info dialog; [kind] selects how it is shown. */
class PurchaseInfoDialogOpener(
    val activity: PaymentActivity,
    val kind: Int,
) : () -> Unit {
    /**
     * Both kinds build a fresh dialog under the same fragment tag; kind 0 calls the dialog's own
     * method, other kinds go through CursorUtil.showDialog.
     */
    override operator fun invoke() {
        when(kind) {
            0 -> PurchaseOptionInfoDialog().show(activity.supportFragmentManager, "PurchaseOptionInfoDialog")
            else -> CursorUtil.showDialog(PurchaseOptionInfoDialog(), activity.supportFragmentManager, "PurchaseOptionInfoDialog")
        }
    }
}
