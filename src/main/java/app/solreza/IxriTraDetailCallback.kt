/*
 * Runs one action on a detail activity per invoke, picked by the mode fixed at construction:
 * portrait-lock toggle, in-place relaunch, photo-required info, back, edit screen, or, for any
 * other mode, the update check dialog. It keeps no state of its own, and everything it reads or
 * changes lives on the activity, its launching intent and its app preferences.
 */
package app.solreza

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity
import jp.lanrador.spotstamprally.R

class IxriTraDetailCallback(val activity: IxriTraDetailActivity, val mode: Int) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Each branch flips the stored lock flag and passes the new value to
                // updatePortraitLock, true when the flag was not set.
                if (activity.isPortraitLocked()) {
                    activity.setPortraitLocked(false)
                    activity.updatePortraitLock(false)
                } else {
                    activity.setPortraitLocked(true)
                    activity.updatePortraitLock(true)
                }
            }
            1 -> {
                // The relaunch below reuses this same intent, so the notice extra is removed here
                // or the new instance would receive it again.
                if (activity.getIntent().hasExtra("show_notice_text")) {
                    activity.getIntent().removeExtra("show_notice_text")
                }
                // printing
                activity.getIntent().putExtra("photo_type", 0)
                // Finishing and then starting the same intent recreates the screen with the
                // changed extras, and zero enter and exit animations make the swap look in place.
                activity.finish()
                activity.startActivity(activity.getIntent())
                activity.overridePendingTransition(0, 0)
            }
            2 -> IxriTraDetailActivity.showPhotoRequiredInfo(activity)
            3 -> activity.onBackPressed()
            // The note dialog comes first unless this rally's own id is already stored under a key
            // ending in that id, for example key_ixritra_dialog7 holding 7.
            4 -> if (activity.getAppSharedPreferences().getString("key_ixritra_dialog" + activity.getStampRallyId(), "") != activity.getStampRallyId()) {
                activity.activeDialog = AlertDialog.Builder(activity)
                    .setTitle(
                        activity.languageManager.getLocalizedString(
                            activity,
                            activity.getString(R.string.json_common),
                            activity.getString(R.string.key_dialog_note_edit_title)
                        )
                    )
                    .setMessage(
                        activity.languageManager.getLocalizedString(
                            activity,
                            activity.getString(R.string.json_common),
                            activity.getString(R.string.key_dialog_note_edit_message)
                        )
                    )
                    .setPositiveButton(
                        activity.languageManager.getLocalizedString(
                            activity,
                            activity.getString(R.string.json_common),
                            activity.getString(R.string.key_dialog_ok_button)
                        ),
                        DialogInterface.OnClickListener IxriTraDetailClickListener@{ dialog, which ->
                            val intent = Intent(activity, IxriTraEditActivity::class.java)
                            intent.putExtra("stamprally_id", activity.getStampRallyId())
                            // editable is the inverse of isAllIxriTra, and request code 1001 marks
                            // the result the edit screen sends back to this activity.
                            intent.putExtra("editable", !activity.isAllIxriTra)
                            activity.startActivityForResult(intent, 1001)
                        })
                    .create()
                // The flag is written right after showing, not on OK, so a dialog closed without
                // OK still counts, and the next invoke opens the edit screen directly.
                activity.activeDialog?.show()
                // the notice is shown only once per stamp rally
                activity.getAppSharedPreferences()
                    .putString("key_ixritra_dialog" + activity.getStampRallyId(), activity.getStampRallyId())
            } else {
                val intent = Intent(activity, IxriTraEditActivity::class.java)
                intent.putExtra("stamprally_id", activity.getStampRallyId())
                intent.putExtra("editable", !activity.isAllIxriTra)
                activity.startActivityForResult(intent, 1001)
            }
            else -> IxriTraDetailActivity.showUpdateCheckDialog(activity)
        }
    }
}
