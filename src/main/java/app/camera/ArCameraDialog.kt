/*
 * Builds a dialog whose three text views hold localized strings from the SpotTourAR group, looked
 * up through a LanguageManager that is created lazily. The binding is inflated again on every
 * onCreateDialog call, and the resulting AlertDialog is returned for the fragment to show. A tap
 * on the icon is routed to a ClickHandler.
 */
package app.camera

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.ui.platform.y_2
import app.databinding.ImageTextItemBinding
import app.tour.callbacks.ScreenFactory
import app.ui.action.ClickHandler
import dialog2.AppDialog
import jp.lanrador.spotstamprally.R
import language.LanguageManager

class ArCameraDialog(val presenter: ScreenFactory) : AppDialog() {
    /**
     * Assigned only in onCreateDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ImageTextItemBinding

    // Created on first use, guarded by a lock.
    private val languageManager: LanguageManager by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        y_2(this, 17) as () -> LanguageManager
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(activity)
        binding = ImageTextItemBinding.inflate(layoutInflater)
        val view = binding.root
        binding.textTitle20.text =
            languageManager.getString(
                activity,
                R.string.json_SpotTourAR,
                R.string.key_SpotTourAR_popup1title
            )
        binding.titleText.text =
            languageManager.getString(
                activity,
                R.string.json_SpotTourAR,
                R.string.key_SpotTourAR_popup1text
            )
        binding.subTitleText.text = languageManager.getString(
            activity,
            R.string.json_SpotTourAR,
            R.string.key_SpotTourAR_popup2text2
        )
        var alertDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        alertDialog = builder.create()
        // A transparent window background leaves only the inflated layout's own drawing visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the dialog no longer dismiss it; the icon click is the route shown here
        // for leaving.
        alertDialog.setCanceledOnTouchOutside(false)
        // ClickHandler receives this dialog and code 12; ArSpotCameraDialog passes 13 to the same
        // handler type.
        binding.icon.setOnClickListener(ClickHandler(this, 12))

        return alertDialog
    }
}
