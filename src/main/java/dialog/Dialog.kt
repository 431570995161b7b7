/*
 * Holds one AppDialog with its display options and schedules it on the main thread using the
 * DialogManager's activity reference. ShowDialogTask does the actual showing 500 ms later,
 * receiving the activity, its application, the tag and the manager.
 */
package dialog

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ixmero.spottour.app.GenericApplication
import dialog2.AppDialog
import dialog.queue.DialogManager
import dialog.queue.ShowDialogTask

internal data class Dialog internal constructor(
    val dialog: AppDialog,
    private val tag: String?,
    private val priority: Int?,
    val showOnce: Boolean
) {
    fun show(contract: DialogManager) {
        val activity: FragmentActivity? = contract.activityRef.get()
        if (activity == null) return
        // The application is cast to GenericApplication while the task is built, so any other
        // Application type fails at that point.
        val application: Application? = activity?.application

        // A null activity means the screen is gone, so the dialog is skipped
        // before anything is posted.
        Handler(Looper.getMainLooper()).postDelayed(
            ShowDialogTask(
                activity!!,
                showOnce,
                application as GenericApplication,
                tag ?: "",
                dialog,
                tag,
                contract
                ),
            500L
        )
    }
}
