/*
 * Receives a bitmap loaded by Glide and turns it into the camera screen's frame overlay. getSize
 * asks Glide for the original image size. onResourceReady scales the bitmap down to at most 70% of
 * the activity's managed width and stores it in frameBitmap, reloading from the cached stamp image
 * if that bitmap has been recycled. The frame is added to the photo editor only while isFrameOn is
 * set.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.text.StringBuilders
import com.ixmero.spottour.ui.camera.CameraActivity
import com.ixmero.spottour.view.setShown
import com.bumptech.glide.util.Util as DimensionUtils
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.BaseTarget as ImageTargetBase
import com.bumptech.glide.request.transition.Transition
import java.io.File

class CameraPhotoTarget(private val activity: CameraActivity) : ImageTargetBase<Bitmap>() {

    override fun getSize(cb: SizeReadyCallback) {
        // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which isValidDimensions accepts for both
        // sides, so the load keeps the source's pixel size.
        if (!DimensionUtils.isValidDimensions(Int.MIN_VALUE, Int.MIN_VALUE)) {
            throw IllegalArgumentException(
                "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" +
                        " width: " + Int.MIN_VALUE + " and height: " + Int.MIN_VALUE + ", either provide dimensions in the constructor" +
                        " or call override()"
            )
        }

        cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    /**
     * There is nothing to remove, because getSize reports the size at once and keeps no callback.
     */
    override fun removeCallback(cb: SizeReadyCallback) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource as Bitmap

        // Scale down to 70% of the managed width, keeping the aspect ratio.
        val defaultResizeRate = activity.sizeManager.width * 70 / 100
        // With a managed width of 1080 the limit is 756: a 1000×1500 bitmap becomes 756×1134,
        // while a 700-wide one is kept as is. Integer division rounds both values down.
        if (bitmap.width >= defaultResizeRate) {
            activity.frameBitmap = Bitmap.createScaledBitmap(
                bitmap,
                defaultResizeRate,
                bitmap.height * defaultResizeRate / bitmap.width,
                true
            )
        } else {
            activity.frameBitmap = bitmap
        }

        activity.binding.progressView.setShown(false)

        // A recycled bitmap can no longer be drawn, so the frame is decoded again from
        // cacheDir/stamp_image/ plus the ar_photo_frame intent extra.
        if (activity.frameBitmap != null && activity.frameBitmap!!.isRecycled) {
            val photoFrameName = activity.intent.getStringExtra("ar_photo_frame")
            val file: File? =
                File(
                    StringBuilders.concatTriple(
                        activity.cacheDir.absolutePath,
                        "/stamp_image/",
                        photoFrameName
                    )
                )
            // The file must exist and decode; otherwise resUri!! or bitmap1!! throws
            // NullPointerException.
            val resUri = if (file!!.exists()) Uri.fromFile(file) else null
            val bitmap1 = BitmapFactory.decodeFile(resUri!!.path)
            val defaultResizeRate1 =
                activity.sizeManager.width * 70 / 100
            if (bitmap1!!.width >= defaultResizeRate1) {
                activity.frameBitmap = Bitmap
                    .createScaledBitmap(
                        bitmap1,
                        defaultResizeRate1,
                        bitmap1.height * defaultResizeRate1 / bitmap1.width,
                        true
                    )
            } else {
                activity.frameBitmap = bitmap1
            }
        }

        // When the frame is off, the bitmap is only stored, and CameraButtonAction shows it later.
        if (activity.isFrameOn) {
            activity.binding.photoEditorView.source?.setImageResource(android.R.color.transparent)
            if (activity.frameBitmap != null) {
                activity.photoEditor.addFrame(activity.frameBitmap!!)
            }
        }
    }
}
