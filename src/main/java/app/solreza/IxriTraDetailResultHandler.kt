/*
 * Routes one callback result into IxriTraDetailActivity, with the kind fixed at construction
 * choosing which step runs. Some kinds forward the result to static activity handlers, some act
 * and then dismiss the dialog they receive, and the rest update activity state such as the
 * progress dialog, the purchase upload or the loaded tour. What type the argument must have
 * depends on kind, and a mismatched argument fails the cast.
 */
package app.solreza

import android.content.DialogInterface
import com.ixmero.presentation.component.ixritra.model.photobookstatus.BaseIxriTraStatusModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.spottour.ui.home.model.tour.isPurchased
import com.ixmero.spottour.ui.home.model.tour.isSponsored
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity
import com.ixmero.spottour.ui.ixritra.model.IxriTraStatus
import ixritra.dialog.IxriTraProgressDialog
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.ValueBox
import java.io.File

internal class IxriTraDetailResultHandler(
    private val kind: Int,
    private val activity: IxriTraDetailActivity,
) : (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        when (kind) {
            0 -> {
                // The progress value arrives as the body of an ApiError inside a ValueBox; a null
                // body leaves the dialog untouched.
                val status = (o1 as ValueBox).value
                val progress = ((status as ApiError).body as Int?)
                // Maps progress onto the upper half of the dialog: 0 gives 50, 40 gives 70 and 100
                // gives 100, with integer division dropping odd remainders, so 41 also gives 70.
                progress?.let { activity.progressDialog?.setProgress(50 + (it / 2)) }
            }
            1 -> {
                IxriTraDetailActivity.onUploadZipResult(activity, o1 as ApiError)
            }
            2 -> {
                // Kinds 2 and 6 run the same steps: the current portrait lock is applied again,
                // then the dialog is dismissed.
                activity.setPortraitLocked(activity.isPortraitLocked())
                (o1 as DialogInterface).dismiss()
            }
            3 -> {
                activity.recreate()
            }
            4 -> {
                IxriTraDetailActivity.onSyncResult(activity, o1 as Boolean?)
            }
            5 -> {
                // Starts the zip upload from filePath, using an empty order id when orderId is
                // null, then closes the dialog.
                activity.uploadZip(File(activity.filePath), activity.orderId.orEmpty())
                (o1 as DialogInterface).dismiss()
            }
            6 -> {
                activity.setPortraitLocked(activity.isPortraitLocked())
                (o1 as DialogInterface).dismiss()
            }
            7 -> {
                IxriTraDetailActivity.onPrintingPhotoLoaded(activity, o1 as ApiError)
            }
            8 -> {
                IxriTraDetailActivity.setBlockProgressVisible(activity, o1 as Boolean?)
            }
            9 -> {
                val response = o1 as ApiError
                // Only a DefaultApiError counts as success; any other response just re-applies the
                // current portrait lock.
                if (response is DefaultApiError) {
                    val ixriTraStatus = (response.body as BaseIxriTraStatusModel?)?.ixritraStatus?.let {
                        activity.mapper.statusMapper.invoke(it) as IxriTraStatus?
                    }
                    ixriTraStatus?.let {
                        // A new progress dialog replaces any earlier one and is shown only while
                        // the activity is not finishing, yet the purchase idx is posted either
                        // way; a null idx throws.
                        activity.progressDialog = IxriTraProgressDialog(activity)
                        if (!activity.isFinishing) {
                            activity.progressDialog!!.show()
                            activity.progressDialog!!.startProgress()
                        }
                        activity.postPurchaseIdx(it.idx!!)
                    }
                } else {
                    activity.setPortraitLocked(activity.isPortraitLocked())
                }
            }
            else -> {
                val response = o1 as ApiError
                (response.body as BaseTourModel?)?.let { model ->
                    activity.tourMapper.toTourList(model.data ?: emptyList()).firstOrNull()?.let { tour ->
                        activity.tour = tour
                        activity.layoutTitle = tour.openStartDt ?: ""
                        activity.layoutSubtitle = activity.tour?.openEndDt ?: ""
                        // True when the tour's limited option is purchased or sponsored, false
                        // when the option is absent.
                        activity.pendingFlag = (activity.tour?.limitedOption?.isPurchased() == true)
                            || (activity.tour?.limitedOption?.isSponsored() == true)
                        // The note is shown only on page index 12 and hidden on every other page.
                        if (activity.currentPageIndex == 12) {
                            activity.updateNoteVisibility(true)
                        } else {
                            activity.updateNoteVisibility(false)
                        }
                    }
                }
            }
        }
    }
}
