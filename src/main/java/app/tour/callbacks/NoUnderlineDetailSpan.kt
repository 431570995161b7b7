/*
 * Makes text that asks DetailActivity for its notification list when tapped, drawn without an
 * underline.
 */
package app.tour.callbacks

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ixmero.spottour.ui.tour.activity.DetailActivity

class NoUnderlineDetailSpan(private val activity: DetailActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        this.activity.getNotificationList()
    }

    // TextPaint to customize the appearance of the span
    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so ClickableSpan's link colour is not applied and the text keeps
        // its normal colour.
        ds.isUnderlineText = false
    }
}
