/*
 * Handles the camera screen's buttons as a no-argument function and picks the action from the
 * position it was built with. Position 0 goes back. Position 1 either takes a picture or returns
 * from a captured photo to the live preview. Positions 2 and 3 switch the frame overlay on and
 * off, and any other value shares the current photo. isCaptured, isFrameOn, imageUri and
 * frameBitmap are shared with CameraActivity and CameraPhotoTarget, so what each tap does depends
 * on how those have set them.
 */
package app.camera

import android.graphics.Bitmap
import android.content.Intent
import com.ixmero.spottour.ui.camera.CameraActivity
import fileprovider.FileUris as FileProvider
import androidx.core.content.ContextCompat
import jp.lanrador.spotstamprally.R
import listeners.ViewUtils
import app.text.StringUtils
import java.io.File
import java.io.FileOutputStream

class CameraButtonAction(private val activity: CameraActivity, private val selectMenuPosition: Int) :
    () -> Unit {
    override fun invoke() {
        when (selectMenuPosition) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // When a shot is on screen, this branch undoes it: the frame is restored to match
                // isFrameOn, the on/off controls replace share, and the photo is cleared so the
                // next tap captures again.
                if (activity.isCaptured) {
                    activity.imageUri = null
                    if (activity.isFrameOn) {
                        activity.photoEditor.showFrame(activity.frameBitmap)
                    } else {
                        activity.photoEditor.hideFrame()
                    }

                    ViewUtils.visible(activity.binding.layoutOnOff)
                    ViewUtils.invisible(activity.binding.btnShare)

                    ViewUtils.gone(activity.binding.imageView)
                    activity.binding.btnPhoto.setImageResource(R.drawable.camera_btn_photo)

                    val copyRight = activity.copyRight
                    if (copyRight != null && !StringUtils.isBlank(copyRight)) {
                        ViewUtils.gone(activity.binding.txtCopyRight)
                    } else {
                        ViewUtils.gone(activity.binding.txtCopyRight)
                    }
                    activity.isCaptured = false
                    activity.binding.photoEditorView.source?.setImageResource(android.R.color.transparent)
                } else {
                    // The CameraRunnable runs 100 ms later whether or not capture happens; if
                    // imageCapture is null, no picture is taken but the runnable still fires.
                    activity.binding.root.postDelayed(CameraRunnable(activity, 1), 100)
                    activity.imageCapture?.takePicture(
                        ContextCompat.getMainExecutor(activity),
                        CameraCaptureCallback(activity)
                    )
                }
            }

            2 -> {
                // Acts only when the frame is off, so repeated taps change nothing; the constant
                // named FLASH_ON selects this branch.
                if (!activity.isFrameOn) {
                    activity.isFrameOn = true
                    activity.photoEditor.showFrame(activity.frameBitmap)

                    activity.binding.btnFrameOn.setImageResource(R.drawable.frame_on_btn_s)
                    activity.binding.btnFrameOff.setImageResource(R.drawable.frame_off_btn_n)
                }
            }

            3 -> {
                // Turns the frame off only when it is on, and swaps which button image shows as
                // selected.
                if (activity.isFrameOn) {
                    activity.isFrameOn = false
                    activity.photoEditor.hideFrame()

                    activity.binding.btnFrameOn.setImageResource(R.drawable.frame_on_btn_n)
                    activity.binding.btnFrameOff.setImageResource(R.drawable.frame_off_btn_s)
                }
            }

            else -> {
                // Reached for ButtonKind.SHARE and for any position outside 0 to 3, negative
                // values included.
                val uri = activity.imageUri
                val intent = Intent(Intent.ACTION_SEND)
                try {
                    // Fails when the saved image can no longer be read; the fallback shares the edited bitmap.
                    activity.contentResolver.openInputStream(uri!!)
                    intent.type = "image/jpeg"
                    intent.putExtra(Intent.EXTRA_TEXT, "#SpotTour")
                    intent.putExtra(Intent.EXTRA_TITLE, "#SpotTour")
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    activity.startActivity(Intent.createChooser(intent, "Share image using"))
                } catch (e: Exception) {
                    try {
                        // The target is always cache/images/image.jpeg, so each fallback share
                        // overwrites the one before.
                        val imagePath = File(activity.cacheDir, "images")
                        imagePath.mkdirs()
                        val fileOutputStream =
                            FileOutputStream(imagePath.toString() + "/image.jpeg")

                        // The as? cast yields null when the editor source holds no BitmapDrawable,
                        // and then nothing is shared.
                        val bitmap = (activity.binding.photoEditorView.source.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            bitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                fileOutputStream
                            )
                            fileOutputStream.close()
                            val path = File(
                                activity.cacheDir,
                                "images"
                            )
                            val imageFileToShare = File(path, "image.jpeg")
                            // When the FileUris helper returns null, the share is skipped without
                            // any message.
                            val contentUri = FileProvider.c(
                                activity, imageFileToShare
                            )
                            if (contentUri != null) {
                                val shareIntent1 = Intent()
                                shareIntent1.action = Intent.ACTION_SEND
                                // The read grant lets the receiving app open the content URI.
                                shareIntent1.addFlags(
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                                shareIntent1.type = "image/jpeg"
                                shareIntent1.putExtra(
                                    Intent.EXTRA_STREAM, contentUri
                                )
                                shareIntent1.putExtra(Intent.EXTRA_TEXT, "#SpotTour")
                                shareIntent1.putExtra(Intent.EXTRA_TITLE, "#SpotTour")
                                activity.startActivity(
                                    Intent.createChooser(
                                        shareIntent1,
                                        "Choose an app"
                                    )
                                )
                            }
                        }
                    } catch (e1: Exception) {
                        try {
                            e1.printStackTrace()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /** The menu positions CameraActivity passes for its buttons. */
    object ButtonKind {
        const val CLOSE = 0
        const val CAMERA = 1
        /**
         * FLASH_ON and FLASH_OFF select the branches in invoke that toggle the frame overlay.
         */
        const val FLASH_ON = 2
        const val FLASH_OFF = 3
        /**
         * SHARE reaches invoke's else branch, as does any value not listed here.
         */
        const val SHARE = 4
    }
}
