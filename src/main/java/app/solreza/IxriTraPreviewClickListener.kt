/*
 * Handles clicks for IxriTraPreviewActivity by the action code given at construction: 0 acts as
 * back, 1 queues the cloud dialog, and any other code shows the status notice.
 */
package app.solreza

import dialog2.DialogContract
import android.view.View
import app.dialog.DialogPriority
import ixritra.dialog.CloudDialog
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPreviewActivity
import jp.lanrador.spotstamprally.R
import dialog.BottomSheetUtils
import app.ui.action.DialogDismissListener as NoticeClickListener

class IxriTraPreviewClickListener(
    val activity: IxriTraPreviewActivity,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> activity.dialogManager?.showDialog(CloudDialog(), "cloudDialog", DialogPriority.HIGH)
            else -> {
                // Missing status text falls back to empty strings, so the alert is still built.
                val alertDialog = BottomSheetUtils.buildAlertDialog(
                    activity,
                    activity.ixriTraStatus?.notice ?: "",
                    activity.ixriTraStatus?.noticeBody ?: "",
                    activity.getString(R.string.txt_ok),
                    null,
                    NoticeClickListener(0),
                ).create()
                val dialog = DialogContract()
                dialog.alertDialog = alertDialog
                // The wrapper is stored as currentDialog before it is queued, which keeps a handle
                // to it on the activity.
                activity.currentDialog = dialog
                activity.dialogManager?.showDialog(dialog, "ixriTraStatusDialog", DialogPriority.MEDIUM)
            }
        }
    }
}
