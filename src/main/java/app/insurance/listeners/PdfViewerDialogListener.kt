/*
 * Handles button presses in the PDF viewer's dialogs. Mode 0 retries: it dismisses the dialog,
 * checks for a validated Wi-Fi or cellular network, and then either starts the download behind a
 * loading indicator or shows the connection error dialog again. Any other mode dismisses the
 * dialog and closes the activity with RESULT_CANCELED. The which argument is not read, so every
 * button of a given dialog acts the same.
 */
package app.insurance.listeners

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ixmero.spottour.ui.insurance.activity.PDFViewerActivity

class PdfViewerDialogListener(
    val activity: PDFViewerActivity,
    val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        when (mode) {
            0 -> {

                dialog.dismiss()

                val connMgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetwork is null when there is no default network, which leads straight to
                // the error dialog.
                val activeNetwork = connMgr.activeNetwork

                if (activeNetwork != null) {
                    val capabilities = connMgr.getNetworkCapabilities(activeNetwork)
                    // Both transports also need NET_CAPABILITY_VALIDATED, meaning the system has
                    // confirmed internet access. For example, Wi-Fi that is joined but not
                    // validated fails this test, and so does a network on any other transport.
                    if (capabilities != null && ((capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) ||
                                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)))
                    ) {

                        activity.binding.infoView.showLoading(true)

                        activity.downloadPdf(false)

                    } else {

                        activity.showConnectionErrorDialog()

                    }
                } else {
                    activity.showConnectionErrorDialog()
                }
            }

            else -> {

                dialog.dismiss()

                // The result is set before finish so the calling screen receives the cancellation.
                activity.setResult(Activity.RESULT_CANCELED)

                activity.finish()
            }
        }
    }
}
