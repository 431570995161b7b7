/*
 * Handles clicks on the photo-edit screen: kind 0 forwards to the activity's onBackPressed, and
 * any other kind builds and shows an AlertDialog with a localized update-check title and message.
 * The positive button uses the plain OK string and a ButtonListener of kind 2 for the activity.
 * The negative button has a localized cancel label and is handled by DialogDismissListener(10).
 */
package app.solreza

import app.ui.action.DialogDismissListener
import android.app.AlertDialog
import android.view.View
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPhotoEditActivity
import jp.lanrador.spotstamprally.R
import app.mapping.ButtonListener

class PhotoEditClickListener(private val kind: Int, private val activity: IxriTraPhotoEditActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind) {
            0 -> activity.onBackPressed()
            else -> {
                AlertDialog.Builder(activity)
                    .setTitle(activity.languageManager.getLocalizedString(activity, activity.getString(R.string.json_update_check), activity.getString(R.string.key_title)))
                    .setMessage(activity.languageManager.getLocalizedString(activity, activity.getString(R.string.json_update_check), activity.getString(R.string.key_message)))
                    .setPositiveButton(activity.getString(R.string.static_common_dialog_ok), ButtonListener(activity, 2))
                    .setNegativeButton(activity.languageManager.getLocalizedString(activity, activity.getString(R.string.json_common), activity.getString(R.string.common_dialog_cancel)), DialogDismissListener(10))
                    .create()
                    .show()
            }
        }
    }
}
