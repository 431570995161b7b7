/*
 * Handles the callbacks of a PrintingLayout photo generation run for an IxriTraDetailActivity.
 * When generation finishes and there is an order id, it saves a PrintingIxriTraEntity through the
 * activity's view model and then uploads the zip on the main dispatcher. Without an order id, it
 * closes the progress dialog and opens the purchase screen instead. Progress counts and errors are
 * passed to the UI thread.
 */
package app.solreza

import com.ixmero.domain.component.ixritra.entity.printing.SpotTourEntity
import com.ixmero.domain.component.ixritra.entity.purchase.PrintingIxriTraEntity
import com.ixmero.spottour.ui.home.model.tour.isPurchased
import com.ixmero.spottour.ui.home.model.tour.isSponsored
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity
import com.ixmero.spottour.ui.ixritra.model.PurchaseIxriTra
import com.ixmero.spottour.ui.ixritra.views.PrintingLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IxriTraGeneratingListener(
    val activity: IxriTraDetailActivity,
    val orderId: String,
    val printerLayout: PrintingLayout,
    val ixriTraId: String,
    val purchase: PurchaseIxriTra,
) : PrintingLayout.GeneratingPhoto {

    override fun onGenerated() {
        if (orderId != "") {
            // This must be assigned before the entity is built, because the entity reads
            // activity.filePath, so the saved record points at the generated zip.
            activity.filePath = printerLayout.zipFile.path
            IxriTraDetailActivity.ixriTraViewModelOf(activity).savePrintingIxriTra(
                PrintingIxriTraEntity(
                    ixriTraId,
                    activity.filePath,
                    activity.mapper.spotTourFunction(activity.spotTour!!) as SpotTourEntity,
                    activity.layoutTitle,
                    activity.layoutSubtitle,
                    activity.mapper.toPurchaseIxriTraEntity(purchase),
                    activity.tour?.limitedOption?.run {
                        // The limited flag is true when the tour's limited option is purchased or
                        // sponsored; a missing tour or option gives false.
                        isPurchased() || isSponsored()
                    } ?: false,
                )
            )
            // The activity itself is the coroutine scope
            activity.launch(Dispatchers.Main) {
                activity.uploadZip(printerLayout.zipFile, activity.orderId.orEmpty())
            }
        } else {
            activity.progressDialog?.dismiss()
            activity.openPurchase()
        }
    }

    override fun onGenerating(count: Int) {
        activity.runOnUiThread(
            IxriTraDetailRunnable2(orderId, activity, count)
        )
    }

    override fun onError() {
        activity.runOnUiThread {
            activity.progressDialog?.dismiss()
            // Reapplying the current lock value restores the orientation setting after a failed
            // run.
            activity.setPortraitLocked(activity.isPortraitLocked())
        }
    }
}
