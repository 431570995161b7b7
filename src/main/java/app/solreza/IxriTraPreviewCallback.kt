/*
 * Dispatches one untyped callback for IxriTraPreviewActivity, choosing the behaviour by the action
 * code fixed at construction and casting the argument to the type that code expects. Code 0 picks
 * the AR photo frame spot, code 1 fills an outgoing intent with frame extras, and code 2 stores a
 * preference and opens the still camera. The remaining codes hand an ApiError or String to static
 * handlers on the activity. An argument of the wrong type throws ClassCastException.
 */
package app.solreza

import android.content.Intent
import android.provider.MediaStore
import app.logging2.ApiError
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.isAR
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPreviewActivity

class IxriTraPreviewCallback(
    val activity: IxriTraPreviewActivity,
    val action: Int,
) : (Any?) -> Unit {

    override fun invoke(args: Any?) {
        when (action) {
            0 -> {
                val spots: List<SpotData> = args as List<SpotData>
                if (spots.isNotEmpty()) {
                    // Only spots that are both AR and already acquired qualify, and the first
                    // match is used. For example, if the second and third of three spots qualify,
                    // the second is chosen.
                    val spotDatas = spots.filter { spot -> spot.isAR && spot.isAlreadyAcquisition }
                    if (spotDatas.isNotEmpty()) {
                        activity.hasArPhotoFrame = true
                        activity.spotData = spotDatas.first()
                    } else {
                        activity.hasArPhotoFrame = false
                        activity.spotData = null
                    }
                } else {
                    // Both the empty-list path and the no-match path clear the spot, so a frame
                    // from an earlier call is not kept.
                    activity.hasArPhotoFrame = false
                    activity.spotData = null
                }
            }
            1 -> {
                val intent = args as Intent
                if (activity.spotData != null) {
                    intent.putExtra("ar_photo_frame", activity.spotData?.stampImagePhotoFrame)
                    intent.putExtra("ar_photo_frame_cp", activity.spotData?.stampPhotoframeCopyright)
                } else {
                    // Without a chosen spot, the extras the activity was started with are passed
                    // through, and missing values are sent as empty strings.
                    val arPhotoFrame = activity.intent.getStringExtra("ar_photo_frame") ?: ""
                    val arPhotoFrameCp = activity.intent.getStringExtra("ar_photo_frame_cp") ?: ""
                    intent.putExtra("ar_photo_frame", arPhotoFrame)
                    intent.putExtra("ar_photo_frame_cp", arPhotoFrameCp)
                }
            }
            2 -> {
                val dontShowNextTime = args as Boolean
                activity.getAppSharedPreferences().putBoolean("key_dialog_camera_code", dontShowNextTime)
                activity.startActivity(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
            }
            // Every code not listed here, including negative values, reaches
            // onPrintingPhotosLoaded through else.
            3 -> IxriTraPreviewActivity.handleTourResult(activity, args as ApiError)
            4 -> IxriTraPreviewActivity.updateIxriTraStatus(activity, args as ApiError)
            5 -> IxriTraPreviewActivity.onIxriTraQueued(activity, args as String)
            6 -> IxriTraPreviewActivity.onAllPhotosLoaded(activity, args as ApiError)
            else -> IxriTraPreviewActivity.onPrintingPhotosLoaded(activity, args as ApiError)
        }
    }
}
