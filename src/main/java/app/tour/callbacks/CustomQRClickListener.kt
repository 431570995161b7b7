/*
 * Dispatches CustomQRScanActivity clicks by the constructor type and ignores which view was
 * clicked. Type 0 goes back; any other value opens the out-of-area link.
 */
package app.tour.callbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import app.webview.ServiceFactory
import com.ixmero.spottour.ui.tour.activity.CustomQRScanActivity
import jp.lanrador.spotstamprally.R

/**
 * CustomQRScanActivity の各種クリックリスナー統合
 */
internal class CustomQRClickListener(
  private val activity: CustomQRScanActivity,
  private val type: Int,
) : View.OnClickListener {
  
  override fun onClick(view: View?) {
    when (type) {
      0 -> {
        // Close button - onBackPressed()
        activity.onBackPressed()
      }
      else -> {
        // Open the QR outside-area link in a browser
        try {
          val url = activity.languageManager.getJsonString(
            activity,
            activity.getString(R.string.json_spot_info),
            activity.getString(R.string.key_qr_outside_area_link_url)
          )
          
          // If reading the URL or starting the activity throws, for example when no app handles
          // ACTION_VIEW, the no-browser dialog is shown instead. NO_HISTORY drops the opened
          // screen from the back stack once the user leaves it.
          val browse = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          browse.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
          activity.startActivity(browse)
        } catch (e: Exception) {
          activity.showNoBrowserDialog(ServiceFactory(14))
        }
      }
    }
  }
}
