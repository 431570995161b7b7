/*
 * Makes a URL tappable in DetailActivity, opening it with an ACTION_VIEW intent and showing the
 * no-browser dialog with DialogCallback 19 when that fails.
 */
package app.tour.callbacks

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import dialog.DialogCallback

/**
 * URLのリンクを表すスパン
 */
class WebLinkSpan(private val activity: DetailActivity,
                   private val link: String?) : ClickableSpan() {
    override fun onClick(widget: View) {
        // ブラウザで起動
        val url = link
        try {
            val uri: Uri = Uri.parse(if (!url!!.startsWith("http")) "http://$url" else url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            widget.context.startActivity(intent)
        } catch (exception: Exception) {
            val listener = DialogCallback(19)
            activity.showNoBrowserDialog(listener)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
