/*
 * Shows a SuccessNoticeDialog with the given title and message and stores it in noticeDialog.
 * After five seconds it calls g(false, false) on that stored dialog and discards any exception
 * thrown.
 */
package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.TourActivity
import kotlinx.coroutines.delay
import app.ui.click.SuccessNoticeDialog
import util.CursorUtil

suspend fun TourActivity.tourSuccessNoticeCoroutine(title: String, message: String) {
    val dialog = SuccessNoticeDialog()
    noticeDialog = dialog
    dialog.title = title
    dialog.message = message
    CursorUtil.showDialog(dialog, supportFragmentManager, "SuccessNoticeDialog")
    delay(5000L)
    try {
        noticeDialog.g(false, false)
    } catch (ignored: Exception) {
    }
}
