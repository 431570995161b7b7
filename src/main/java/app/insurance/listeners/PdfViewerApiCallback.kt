/*
 * Shows a loading indicator on the PDF viewer's info view once the connection reports connected,
 * and hides it when a status or a load result arrives. onError changes nothing, so the indicator
 * stays as it was.
 */
package app.insurance.listeners

import com.ixmero.spottour.ui.insurance.activity.PDFViewerActivity
import com.google.android.gms.common.api.Status
import app.util2.ApiConnectionCallbacks
import app.util2.ApiErrorListener

class PdfViewerApiCallback(
    val activity: PDFViewerActivity
) : ApiConnectionCallbacks, ApiErrorListener {

    override fun onConnected() {
        activity.binding.infoView.showLoading(true)
    }

    override fun onStatusReceived(status: Status) {
        activity.binding.infoView.hideLoading()
    }

    override fun onError(throwable: Throwable) {

    }

    override fun onLoaded(status: String) {
        activity.binding.infoView.hideLoading()
    }
}
