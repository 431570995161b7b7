/*
 * Announces an acquired stamp and offers a shortcut to the camera. Six labels are filled with
 * localized strings from the stamp-get section. A shutter image and an "n/22" photo counter are
 * chosen from the photo count and from whether ar is empty. Taps on close and camera, and
 * cancellation, are passed to listeners that the caller registers. The count and listeners are
 * read when the view is created, so callers must set them before showing the dialog.
 */
package ixritra.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.databinding.PrizeItemBaseBinding

import dialog2.AppDialog
import extensions.setClickListener
import listeners.hide
import listeners.show
import language.LanguageManager

import jp.lanrador.spotstamprally.R

import org.koin.android.ext.android.inject

class StampAcquiredDialog(
    val ar: String="",
    val cp: String="",
    val max: Boolean?=false
) : AppDialog() {
    /**
     * Defaults to 0 until setNumberOfPhoto is called, and it is read only once, in onViewCreated.
     */
    private var numberOfPhoto = 0
    private lateinit var binding: PrizeItemBaseBinding
    private val langManager by inject<LanguageManager>()
    /**
     * Listeners that were never set stay null and are skipped through ?.invoke.
     */
    private var positiveListener: (() -> Unit)? = null
    private var negativeListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    /**
     * Serves both as the completion threshold and as the denominator of the counter text.
     */
    private val totalPhoto=22

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touching outside no longer cancels, so only a back press reaches onCancel.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * The close and camera buttons call dismiss, which does not route through here, so
     * cancelListener runs only on cancellation.
     */
    override fun onCancel(dialog: DialogInterface) {
        cancelListener?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied in onCreate, which runs before onCreateDialog builds the dialog.
        this.applyTheme(R.style.CustomThemeAppCompatDialog)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_first_stamp_acquired_dialog,
            container,
            false
        )
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val dialog: StampAcquiredDialog = this
        binding.descriptionText.text = langManager.getLocalizedText(
            context,
            getString(R.string.json_stamp_get_dialog),
            getString(R.string.key_title)
        )
        binding.labelText3.text = langManager.getLocalizedText(
            context,
            getString(R.string.json_stamp_get_dialog),
            getString(R.string.key_message1)
        )
        binding.labelText1.text = langManager.getLocalizedText(
            context,
            getString(R.string.json_stamp_get_dialog),
            getString(R.string.key_message2)
        )
        binding.labelText2.text = langManager.getLocalizedText(
            context,
            getString(R.string.json_stamp_get_dialog),
            getString(R.string.key_message2_comment)
        )
        binding.priceText.text = langManager.getLocalizedText(
            context,
            getString(R.string.json_stamp_get_dialog),
            getString(R.string.key_message3)
        )
        binding.nameText.text = langManager.getLocalizedText(
            context,
            getString(R.string.json_stamp_get_dialog),
            getString(R.string.key_comments)
        )
        val numberOfPhotos=numberOfPhoto
        val subTitle=ar
        val textViewNumberOfPhotography=binding.tvPhotoCount
        val btnShutter=binding.prizeImage2
        // With a count of 22 or more, the completed shutter image shows and the counter hides.
        // With 5, the counter reads "5/22" and the camera image shows. An empty ar picks the plain
        // variant of either image, and any other value picks the frame variant.
        if ( numberOfPhotos>= totalPhoto) {
            if(subTitle == ""){
                btnShutter.setImageResource(R.drawable.camera_btn_comp)
            }else{
                btnShutter.setImageResource(R.drawable.camera_frame_btn_comp)
            }
            textViewNumberOfPhotography.hide()
        } else {
            textViewNumberOfPhotography.show()
            if(subTitle == ""){
                btnShutter.setImageResource(R.drawable.ic_camera_btn)
            }else{
                btnShutter.setImageResource(R.drawable.camera_frame_btn)
            }
            textViewNumberOfPhotography.setText( "$numberOfPhotos/$totalPhoto")

        }
        // The dialog is dismissed before the listener runs, so the listener cannot rely on the
        // dialog still showing.
        binding.imgClose.setClickListener() {
            dialog.dismiss()
            negativeListener?.invoke()
        }
        // The camera container is the positive action, which also dismisses first.
        binding.cameraBtnContainer.setClickListener() {
            dialog.dismiss()
            positiveListener?.invoke()
        }
    }

    fun setPositiveClickListener(listener: () -> Unit) {
        positiveListener = listener
    }

    fun setNegativeClickListener(listener: () -> Unit) {
        negativeListener = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }


    /**
     * The value must be set before the view is created, because later calls do not refresh the
     * counter.
     */
    fun setNumberOfPhoto(numOfPhoto: Int){
        numberOfPhoto = numOfPhoto
    }
}
