/*
 * Wraps a no-argument action for IxriTraEditActivity whose behaviour is fixed by the type given at
 * construction. Type 0 forwards to the activity's back handling, and any other value builds and
 * shows a confirmation AlertDialog.
 */
package app.solreza

import android.app.AlertDialog
import app.ui.action.DialogDismissListener
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity
import app.mapping.ButtonListener
import jp.lanrador.spotstamprally.R

class IxriTraEditDialogCallback(
    private val activity: IxriTraEditActivity,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                // Title, message and cancel label come from languageManager.translate with a
                // section and a key, while OK uses a static string resource. The buttons hand off
                // to ButtonListener and DialogDismissListener, so nothing more happens here after
                // show().
                AlertDialog.Builder(activity)
                    .setTitle(activity.languageManager.translate(activity, activity.getString(R.string.json_update_check), activity.getString(R.string.key_title)))
                    .setMessage(activity.languageManager.translate(activity, activity.getString(R.string.json_update_check), activity.getString(R.string.key_message)))
                    .setPositiveButton(activity.getString(R.string.static_common_dialog_ok), ButtonListener(activity, 1))
                    .setNegativeButton(activity.languageManager.translate(activity, activity.getString(R.string.json_common), activity.getString(R.string.common_dialog_cancel)), DialogDismissListener(7)).create().show()
            }
        }
    }
}
