/*
 * Shows a non-cancelable info dialog about the photos required, with a photo count out of 22 and
 * texts from the language manager. The caller sets the count with setNumberOfPhoto before the view
 * is created, since onViewCreated reads it once into the count text. Cancelable is turned off both
 * on the built dialog and on the fragment, so back presses and outside touches do nothing; the
 * close button and onPause call g(false, false).
 */
package ixritra.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import language.LanguageManager
import app.manager.SizeManager
import app.databinding.NoteContentBinding as PhotoRequiredInfoBinding
import jp.lanrador.spotstamprally.R
import app.util2.ValueUtils
import org.koin.android.ext.android.inject
import tl.setOnClickAction

public class PhotoRequiredInfoDialog : DialogFragment() {

    /**
     * Shown as "count/22", e.g. 5 gives "5/22"; changing it after the view exists does not update
     * the text.
     */
    var photoCount: Int = 0
    private val langManager: LanguageManager by inject()
    private val sizeManager: SizeManager by inject()
    lateinit var binding: PhotoRequiredInfoBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        j(R.style.CustomThemeAppCompatDialog)
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                     savedInstanceState: Bundle?): View? {
        setCancelable(false)
        val inflater = LayoutInflater.from(context)
        binding = PhotoRequiredInfoBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onPause() {
        g(false, false)
        super.onPause()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = langManager.getText(
            context,
            getString(R.string.json_ixritra_dialog),
            getString(R.string.key_title)
        )
        binding.messageFirst.text = langManager.getText(
            context,
            getString(R.string.json_ixritra_dialog),
            getString(R.string.key_message_1)
        )
        // This text comes from the stamp dialog's JSON set, not the ixritra one used by the
        // others.
        binding.commentText.text = langManager.getText(
            context,
            getString(R.string.json_stamp_get_dialog),
            getString(R.string.key_message2_comment)
        )
        binding.sheetsText.text = langManager.getText(
            context,
            getString(R.string.json_ixritra_dialog),
            getString(R.string.key_number_of_sheets)
        )


        binding.photoCountText.text = "${photoCount.toString()}/22"

        val dm = resources.displayMetrics
        val density = dm.density
        // Exact float match: only density 3.0 takes the smaller size, so 2.75 or 3.5 take 22. The
        // sizes are pixels already, e.g. scaleRate 2 gives 32 px at density 3.0 and 44 px
        // otherwise.
        if (density == 3.0f) {
            binding.messageSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                16 * sizeManager.scaleRate)

        } else {
            binding.messageSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                22 * sizeManager.scaleRate)
        }

        // Unlike the other texts here, this message goes through ValueUtils.setFormattedText
        // rather than getText.
        ValueUtils.setFormattedText(langManager,
            context,
            getString(R.string.json_ixritra_dialog),
            getString(R.string.key_message_2),
            binding.messageSecond)

        binding.imgClose.setOnClickAction {
            g(false, false)
        }
    }

    public fun setNumberOfPhoto(photoNum: Int) {
        this.photoCount = photoNum
    }
}
