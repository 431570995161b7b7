/*
 * Builds a dialog whose caption, title and subtitle come from the SpotTourAR string group through
 * a LanguageManager created on first use. Each onCreateDialog call inflates a new ImageTextBinding
 * and returns a fresh AlertDialog for the fragment to show. A tap on the icon image goes to a
 * ClickHandler.
 */
package app.camera

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.ui.platform.y_2
import app.databinding.ImageTextBinding
import app.tour.callbacks.TourActivityAction
import app.ui.action.ClickHandler
import dialog2.AppDialog
import jp.lanrador.spotstamprally.R
import language.LanguageManager

class ArSpotCameraDialog(val presenter: TourActivityAction) : AppDialog() {
    /**
     * Set only inside onCreateDialog, so it must not be read before the dialog is created.
     */
    private lateinit var binding: ImageTextBinding

    // Created on first use, guarded by a lock.
    private val languageManager: LanguageManager by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        y_2(this, 18) as () -> LanguageManager
    )
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(activity)
        binding = ImageTextBinding.inflate(layoutInflater)
        val view = binding.root

        binding.captionText.text =
            languageManager.getString(
                activity,
                R.string.json_SpotTourAR,
                R.string.key_SpotTourAR_popup2title
            )
        binding.titleText.text =
            languageManager.getString(
                activity,
                R.string.json_SpotTourAR,
                R.string.key_SpotTourAR_popup2text1
            )
        binding.subtitleText.text = languageManager.getString(
            activity,
            R.string.json_SpotTourAR,
            R.string.key_SpotTourAR_popup2text2
        )

        var alertDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        alertDialog = builder.create()
        // The transparent window lets the layout's own shape and background define what the user
        // sees.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // An outside touch does not close this dialog.
        alertDialog.setCanceledOnTouchOutside(false)
        // Code 13 is passed with this dialog; ArCameraDialog uses 12 for its own icon.
        binding.iconImage.setOnClickListener(ClickHandler(this, 13))

        return alertDialog
    }
}
