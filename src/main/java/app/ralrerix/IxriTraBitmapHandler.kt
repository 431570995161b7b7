/*
 * Lays out one page of a two-page spread from a decoded bitmap: the mode chosen at construction
 * picks the right or the left page of the IxriTraView. The bitmap's shape decides between a
 * landscape text wrapper, filled immediately with a text view of the model's name and date, and a
 * portrait wrapper whose filling is deferred to an IxriTraRunnable posted on it. Icon and text
 * sizes come from the view's unscaled values passed through its size manager. The handler only
 * reads leftModel or rightModel, so those must be set before it is invoked.
 */
package app.ralrerix

import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintLayout
import app.tour.join.DateFormatter
import com.ixmero.spottour.view.IxriTraView
import listeners.ViewUtils
import locale.AppLocale

class IxriTraBitmapHandler(
    private val view: IxriTraView,
    private val mode: Int
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        // Mode 0 fills the right page, any other mode the left page
        when (mode) {
            0 -> handleRightBitmap(bitmap)
            else -> handleLeftBitmap(bitmap)
        }
    }

    private fun handleLeftBitmap(bitmap: Bitmap) {
        // Only a strictly wider bitmap counts as landscape, so a square bitmap takes the portrait
        // branch.
        val isLandscape = bitmap.width > bitmap.height

        val dateLabel = getDateLabel(left = true)

        view.binding.apply {
            if (isLandscape) {
                ViewUtils.hide(textLeftWrapper)

                ViewUtils.show(textLeftWrapperLand)
                (leftIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Landscape swaps the model's photo height and width when sizing the icon; a
                    // missing model scales 0 to the size.
                    width = view.mSizeManager.scale(view.leftModel?.photoHeight ?: 0)
                    height = view.mSizeManager.scale(view.leftModel?.photoWidth ?: 0)
                }
                textLeftWrapperLand.apply {
                    // Clearing first stops repeated calls from stacking additional text views in
                    // the wrapper.
                    removeAllViews()

                    (layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        view.mSizeManager.scale(view.textTopMargin)
                    addView(
                        view.createTextView(
                            text = view.leftModel?.name ?: "",
                            dateText = dateLabel
                        )
                    )
                }
            } else {
                ViewUtils.hide(textLeftWrapperLand)
                ViewUtils.show(textLeftWrapper)
                (leftIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Portrait sets only the width, so the icon keeps whatever height its layout
                    // params already had.
                    width = view.mSizeManager.scale(view.leftModel?.photoWidth ?: 0)
                }
                textLeftWrapper.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = view.mSizeManager.scale(view.textWidth)
                        leftMargin = view.mSizeManager.scale(view.textSideMargin)
                    }
                    // post queues the runnable on the main thread to run after the current pass;
                    // it receives 0 here and 1 in handleRightBitmap.
                    post(IxriTraRunnable(view, dateLabel, 0))
                }
            }

            leftIcon.setImageBitmap(bitmap)
        }
    }

    /**
     * Mirrors handleLeftBitmap for the right page, using rightModel, the right wrappers and a
     * right margin in place of the left ones.
     */
    private fun handleRightBitmap(bitmap: Bitmap) {
        val isLandscape = bitmap.width > bitmap.height
        val dateLabel = getDateLabel(left = false)

        view.binding.apply {
            if (isLandscape) {
                ViewUtils.hide(textRightWrapper)
                ViewUtils.show(textRightWrapperLand)
                (rightIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = view.mSizeManager.scale(view.rightModel?.photoHeight ?: 0)
                    height = view.mSizeManager.scale(view.rightModel?.photoWidth ?: 0)
                }
                textRightWrapperLand.apply {
                    removeAllViews()

                    (layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        view.mSizeManager.scale(view.textTopMargin)
                    addView(
                        view.createTextView(
                            text = view.rightModel?.name ?: "",
                            dateText = dateLabel
                        )
                    )
                }
            } else {
                ViewUtils.hide(textRightWrapperLand)
                ViewUtils.show(textRightWrapper)
                (rightIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = view.mSizeManager.scale(view.rightModel?.photoWidth ?: 0)

                }
                textRightWrapper.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = view.mSizeManager.scale(view.textWidth)
                        rightMargin = view.mSizeManager.scale(view.textSideMargin)
                    }
                    post(IxriTraRunnable(view, dateLabel, 1))
                }
            }

            rightIcon.setImageBitmap(bitmap)
        }
    }

    /**
     * Formats the chosen model's date in the locale of the app's current language as
     * year.month.day, the weekday inside fullwidth parentheses, then hour:minute; a missing model
     * or date falls back to timestamp 0.
     */
    private fun getDateLabel(left: Boolean): String {
        val locale = DateFormatter.localeForCode(AppLocale.currentLanguage())
        val timestamp = if (left) {
            view.leftModel?.date
        } else {
            view.rightModel?.date
        }

        return DateFormatter.formatDate("yyyy.MM.dd\uff08E\uff09HH:mm", locale, timestamp ?: 0L)
    }
}
