/*
 * Runs one of two click actions on the detail screen, chosen by the kind given at construction.
 * Kind 0 sets spareIndex to 0 and opens the update-check dialog. Any other kind opens a new
 * progress dialog at zero with the generated icon and a loading message, then calls savePurchase
 * with an empty string.
 */
package app.solreza

import android.view.View
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity
import ixritra.dialog.IxriTraProgressDialog
import app.util2.ValueUtils.setFormattedText
import jp.lanrador.spotstamprally.R

class IxriTraDetailClickListener2(private val kind: Int, private val activity: IxriTraDetailActivity) : View.OnClickListener {

    /** The argument order IxriTraDetailRunnable builds it with. */
    constructor(activity: IxriTraDetailActivity, kind: Int) : this(kind, activity)

    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                activity.spareIndex = 0
                activity.showUpdateCheckDialog()
            }
            else -> activity.apply {
                // The dialog is stored in progressDialog before show(), so the !! below finds it
                // set.
                IxriTraProgressDialog(this).also { progressDialog = it }.show()
                progressDialog!!.apply {
                    progressBar.progress = 0
                    imgProgress.setImageResource(R.drawable.ic_generated)
                    setFormattedText(formatter, context, context.getString(R.string.json_common), context.getString(R.string.key_dialog_loading_generated_message), txtMessage)
                }
                savePurchase("")
            }
        }
    }
}
