/*
 * Holds one of two actions, chosen by the constructor used. The WifiViewModel form sets kind 1 and
 * passes the flag and a Wi2InfoEntity result to onWi2InfoSuccess. The MainActivity form sets kind
 * 0 and acts on a purchase dialog. If the user did not confirm, it only dismisses the dialog. If
 * they did, it uploads the print zip for the pending purchase and then dismisses.
 */
package app.core

import android.content.DialogInterface
import com.ixmero.domain.component.wifi.entity.Wi2InfoEntity
import com.ixmero.spottour.ui.home.activity.MainActivity
import app.wifi.viewmodel.WifiViewModel

class PurchaseDialogHandler private constructor(
    val kind: Int,
    val confirmed: Boolean,
    val target: Any,
) : (Any?) -> Any {
    constructor(target: WifiViewModel, confirmed: Boolean) : this(1, confirmed, target)
    constructor(confirmed: Boolean, target: MainActivity) : this(0, confirmed, target)

    override fun invoke(value: Any?): Any {
        if (kind != 0) {
            return (target as WifiViewModel).onWi2InfoSuccess(
                confirmed,
                value as Wi2InfoEntity
            )
        }

        val dialog = value as DialogInterface
        MainActivity.DEFAULT_CODE
        if (!confirmed) {
            dialog.dismiss()
            return Unit
        }

        val activity = target as MainActivity
        // Any of these !! reads throws NullPointerException when the purchase, the printing entity
        // or one of their fields is missing, and the dialog then stays open.
        val stampRallyId = activity.purchaseIxriTra?.stamprally_id!!
        val orderId = activity.purchaseIxriTra?.orderID!!
        val printingEntity = activity.printingEntity
        val zipPath = printingEntity?.zip_path!!
        activity.uploadIxriTraZip(orderId, stampRallyId, zipPath)
        dialog.dismiss()
        return Unit
    }
}
