/*
 * Implementers write only onConnected, onStatusReceived and onLoaded. The viewer's own callbacks
 * are already filled in as defaults that either forward to these three or do nothing.
 */
package app.util2

import com.google.android.gms.common.api.Status
import com.rajat.pdfviewer.PdfRendererView

/**
 * The PDF viewer's load callbacks under the names the insurance screens use: onConnected when the
 * download starts, onLoaded with the file path once the PDF is shown. onStatusReceived is not
 * called by the viewer.
 */
interface ApiConnectionCallbacks : PdfRendererView.StatusCallBack {
    fun onConnected()

    fun onStatusReceived(status: Status)

    fun onLoaded(status: String)

    override fun onPdfLoadStart() = onConnected()

    /**
     * Progress is dropped, so no download percentage reaches the screens; totalBytes may be null.
     */
    override fun onPdfLoadProgress(progress: Int, downloadedBytes: Long, totalBytes: Long?) {
    }

    override fun onPdfLoadSuccess(absolutePath: String) = onLoaded(absolutePath)

    /**
     * Page changes are ignored as well.
     */
    override fun onPageChanged(currentPage: Int, totalPage: Int) {
    }
}
