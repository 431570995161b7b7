/*
 * Opens the page editor for a chosen photo by launching IxriTraPageEditActivity for a result. It
 * reads the edit activity's adapter items to build two things: a cover date-range string and the
 * list of editable pages. Both are passed to PhotoEditIntentBuilder together with the photo, its
 * position and the last-image flag.
 */
package app.solreza

import app.tour.join.DateFormatter
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPageEditActivity
import com.ixmero.spottour.ui.ixritra.model.IxriTraEdit
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import java.text.SimpleDateFormat
import locale.AppLocale
import navigation.ActivityNavigator
import ixritra.PageType
import util.CursorUtil

class IxriTraPageLauncher(@JvmField val activity: IxriTraEditActivity) {

    /**
     * 写真ページ表示
     */
    fun openPageEdit(photo: PrintingPhoto, position:Int, isLastImage: Boolean) {
        // 先頭位置の場合は開かない
        if (position == 0) {
            return
        }

        // 表紙の場合は期間を渡す
        val coverTitleDate = if (photo.isCover == true) {
            val showDateFormat = SimpleDateFormat("yyyy.MM.dd（E）", DateFormatter.localeOf(AppLocale.languageCode()))
            // Drops the cover and the "empty.jpg" placeholder pages so only real photos set the
            // range. A photo with no dateTime counts as 0L. If nothing is left, the range is empty.
            val dateList=activity.mAdapter.items.filterIsInstance<IxriTraEdit.Item>().filter{it.item?.isCover!=true&&it.item?.path!="empty.jpg"}
            // dateTimes of 100 and 300 give an end date from 300 and a start date from 100. If
            // dateList is empty, both fall back to "".
            val endDate=dateList.maxOfOrNull { it.item?.dateTime?:0L }?.let { CursorUtil.formatDate(it, showDateFormat) } ?: ""
            val startDate=dateList.minOfOrNull { it.item?.dateTime?:0L }?.let { CursorUtil.formatDate(it, showDateFormat) } ?: ""
            // With one photo, or photos that format to the same day, only a single date is shown.
            // With no photos, both strings are "" and the title is "".
            if (startDate == endDate) {
                endDate
            } else {
                "$startDate - $endDate"
            }
        } else {
            ""
        }

        // 表紙、ダミーは除外する
        val imageList = activity.mAdapter.items.filterIsInstance<IxriTraEdit.Item>().filter {
            // This filter goes by page type rather than by path, so the editable list can differ
            // from the list used for the date range.
            it.item?.isCover != true && it.type != PageType.TYPE_DUMMY
        }

        // The result returns to activity under request code 1001, so the caller's result handling
        // has to match that code.
        ActivityNavigator.launchForResult(
            activity,
            1001,
            IxriTraPageEditActivity::class.java,
            PhotoEditIntentBuilder(photo, position, isLastImage, coverTitleDate, imageList, activity)
        )
    }
}
