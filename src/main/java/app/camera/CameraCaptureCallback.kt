/*
 * Shows a photo just taken by CameraX in the camera screen's photo editor. The first plane's
 * encoded bytes are decoded to a bitmap, and only the frame's crop rect is copied into a new
 * bitmap. That bitmap is turned by the frame's rotation and set as the editor source. The screen
 * then switches to its post-capture state and the editor's save is triggered.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import android.widget.ImageView

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.utils.TransformUtils

import app.logging2.rotate

import com.ixmero.spottour.ui.camera.CameraActivity

import jp.lanrador.spotstamprally.R

import java.nio.ByteBuffer

import listeners.hide
import listeners.refresh
import listeners.show

class CameraCaptureCallback(
    private val activity: CameraActivity,
) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        super.onCaptureSuccess(image)
        // When the proxy wraps no image, nothing is shown, but the proxy is still closed below.
        image.image?.let {
            // Plane 0 carries the whole encoded picture, and remaining() sizes the array to
            // exactly the unread bytes.
            val planeBuffer: ByteBuffer = image.planes[0].buffer
            val buffer = ByteArray(planeBuffer.remaining())
            planeBuffer.get(buffer)

            val bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
            // Copy only the crop rect of the captured frame into a new bitmap
            val cropRect: Rect = image.cropRect
            val size = Size(cropRect.width(), cropRect.height())
            val output = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
            // The matrix maps the crop rect onto a same-sized rect at the origin, so it is a pure
            // translation. For example, crop (100,50)-(740,530) gives a 640x480 output, and source
            // pixel (100,50) lands at (0,0). Rotation is zero here because it is applied after
            // cropping.
            val matrix =
                TransformUtils.getRectToRect(
                    RectF(cropRect),
                    RectF(
                        /* left= */ 0f, /* top= */
                        0f,
                        cropRect.width().toFloat(),
                        cropRect.height().toFloat()
                    ),
                    /* rotationDegrees= */
                    0
                )
            val paint = Paint()
            val canvas = Canvas(output)
            canvas.drawBitmap(bitmap, matrix, paint)
            canvas.save()

            // The decoded bitmap can be recycled because its cropped pixels now live in output.
            bitmap.recycle()

            // Rotating after the crop keeps the crop rect in the frame's own coordinates.
            val rotatedBitmap = output.rotate(image.imageInfo.rotationDegrees)
            activity.binding.photoEditorView.source?.setImageBitmap(rotatedBitmap)
            activity.binding.photoEditorView.source?.scaleType = ImageView.ScaleType.FIT_XY
            activity.binding.layoutOnOff.hide()
            activity.binding.btnShare.show()
            if (activity.copyRight.isNullOrBlank().not()) {
                activity.binding.txtCopyRight.refresh()
            } else {
                activity.binding.txtCopyRight.refresh()
            }
            activity.binding.btnShutter.setImageResource(R.drawable.camera_btn_photo2)
            activity.isProcessing = true
            activity.photoEditor.saveBitmapView() {
            }
        }
        // The proxy is closed outside the let so it is released on every path, since CameraX
        // delivers no further images until it is closed.
        image.close()
    }

    override fun onError(exception: ImageCaptureException) {
        super.onError(exception)
    }
}
