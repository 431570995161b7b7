/*
 * Helpers for building print output: rendering a TextView into a bitmap, creating a text view that
 * scales its font to fit, and formatting the date span of a set of photos as a localized string.
 */
package app.printing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.tour.join.DateFormatter
import imaging.BitmapRecycler
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import locale.AppLocale
import util.CursorUtil
import java.text.SimpleDateFormat

abstract class PrintingUtils {
    companion object {
        fun renderToBitmap(
            view: TextView,
            width: Int,
            height: Int
        ): Bitmap {
            // With a non-positive width or height the measure pass is skipped, and the bitmap
            // takes whatever size the view was last measured at, which is zero for a view never
            // measured.
            if (width > 0 && height > 0) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
            }
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)

            val bitmap = BitmapRecycler.getBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            view.background?.draw(canvas)
            view.draw(canvas)

            return bitmap
        }

        fun createAutoSizeTextView(context: Context, minText: Int, maxText: Int): TextView {
            return TextView(context, null).apply {
                // Set the SizeType to UNIFORM
                setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)

                // Sizes are in pixels and step by 1 px, so the fitted size can be any whole pixel
                // value from minText to maxText.
                setAutoSizeTextTypeUniformWithConfiguration(
                    minText,
                    maxText, // Maximum text size in pixels
                    1,
                    TypedValue.COMPLEX_UNIT_PX
                )
            }
        }

        fun formatDateRange(photos: List<PrintingPhoto>?): String {
            val language = AppLocale.getLanguage()
            // Placeholder entries ("empty.jpg") are not real photos and are skipped
            if (photos?.filter { it.path != "empty.jpg" }.isNullOrEmpty()) {
                return ""
            }

            // The newest timestamp becomes the end of the range; a null dateTime
            // counts as 0.
            val newestTimestamp = (photos ?: listOf()).filter { it.path != "empty.jpg" }.maxOfOrNull { item -> item.dateTime ?: 0L } ?: 0L

            // The oldest timestamp becomes the start of the range.
            val formatterUe = (photos ?: listOf()).filter { it.path != "empty.jpg" }.minOfOrNull { item -> item.dateTime ?: 0L } ?: 0L

            val sd: String = CursorUtil.formatDate(
                newestTimestamp,
                SimpleDateFormat(
                    "yyyy.MM.dd（E）",
                    DateFormatter.localeForCode(language)
                )
            )
            val ed: String = CursorUtil.formatDate(
                formatterUe,
                SimpleDateFormat(
                    "yyyy.MM.dd（E）",
                    DateFormatter.localeForCode(language)
                )
            )

            // Photos all taken on one day give a single date. Photos from two different days give
            // the earlier date, a spaced hyphen, then the later date. A null dateTime counts as 0,
            // so it pulls the start back to the epoch's day.
            return if (sd == ed) {
                sd
            } else {
                "$ed - $sd"
            }
        }
    }
}
