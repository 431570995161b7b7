/*
 * No-argument action that runs one HomeFragment operation, picked by the action code fixed at
 * construction. Code 0 builds a sort dialog, fills it with the fragment's sort options, marks the
 * current one and shows it. Code 2 returns the hosting MainActivity and code 3 returns a loaded
 * animator. Codes 1 and 4 to 6 trigger fragment updates and return Unit. Any code outside 0 to 6
 * falls to the recommend-filter branch.
 */
package home.fragment.lambda

import android.animation.AnimatorInflater
import androidx.fragment.app.FragmentActivity
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import jp.lanrador.spotstamprally.R
import java.lang.ref.WeakReference
import app.manager.SizeManager
import ui.SortDialog
import util.CursorUtil as DialogExtensions

class HomeFragmentAction(
    val fragment: HomeFragment,
    val action: Int
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                // Nothing is shown while sorting is disabled, and the action still returns Unit.
                if (!fragment.isSortDisabled) {
                    val sizeManager: SizeManager = fragment.sizeManager
                    val dialog = SortDialog()
                    dialog.sizeManager = WeakReference(sizeManager)
                    fragment.sortDialog = dialog
                    val sortOptions = fragment.sortOptions
                    val sortId = fragment.sortId
                    // Callback code 18 forwards the Sort the user picks to the fragment's
                    // sortCallback.
                    val callback = HomeFragmentCallback(fragment, 18)
                    // Clearing first means reopening the dialog replaces the options rather than
                    // appending a second copy.
                    dialog.items.clear()
                    dialog.items.addAll(sortOptions)
                    dialog.callback = callback
                    // Mark the option matching the current sort as selected
                    dialog.items.firstOrNull { it.id != null && it.id == sortId }?.setSelected(true)
                    // fragment.sortDialog was assigned just above, and the !! relies on that
                    // assignment.
                    val dialog3 = fragment.sortDialog
                    val requireActivity: FragmentActivity = fragment.requireActivity()
                    val it = requireActivity.supportFragmentManager

                    DialogExtensions.showDialog(dialog3!!, it, "")
                }
            }
            1 -> fragment.onLocationDialogConfirmed(true, true)
            // Throws if the fragment has no activity or its activity is not a MainActivity.
            2 -> return fragment.activity as MainActivity
            3 -> return AnimatorInflater.loadAnimator(fragment.context, R.animator.camera_scale_up)
            4 -> HomeFragment.refreshInsurances(fragment)
            5 -> HomeFragment.refreshInsuranceDate(fragment)
            6 -> HomeFragment.checkInsuranceStatus(fragment)
            else -> {
                // Filtering and hiding the loader happen only once tours exist; with an empty list
                // nothing changes and Unit is returned.
                if (fragment.tourList.isNotEmpty()) {
                    fragment.applyRecommendFilter()
                    fragment.hideLoading()
                }
            }
        }
        return Unit
    }
}
