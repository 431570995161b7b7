/*
 * Turns a libphonenumber match into a tappable span that places a call through DetailActivity,
 * asking for CALL_PHONE first when it is not granted.
 */
package app.tour.callbacks

import android.Manifest
import android.content.pm.PackageManager
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.app.ActivityCompat
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.google.i18n.phonenumbers.PhoneNumberMatch

/**
 * 電話番号のリンクを表すスパン
 */
class PhoneLinkSpan(private val activity: DetailActivity,private val telInfo: PhoneNumberMatch) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 電話を発信
        val phoneNumber = telInfo.rawString()
        // The number is stored on the activity as a tel: URI rather than passed along. For
        // example, 03-1234-5678 becomes tel:03-1234-5678, while a value that already starts with
        // tel: is kept as is.
        if (!phoneNumber.startsWith("tel:")) {
            activity.phoneNumber = "tel:$phoneNumber"
        } else {
            activity.phoneNumber = phoneNumber
        }
        if (activity.checkSelfPermission(Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // 電話権限の許可がある場合に、電話を発信
            activity.callPhone()
        } else {
            // 権限許可をリクエストする
            ActivityCompat.requestPermissions(
                activity,
                arrayOf<String>(Manifest.permission.CALL_PHONE),
                1
            )
        }
    }

}
