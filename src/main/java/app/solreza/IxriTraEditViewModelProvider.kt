/*
 * Resolves one of four view models for the edit activity through Koin's getViewModel, chosen by
 * index; indices 0 to 2 map to fixed types and any other index returns IxriTraSyncViewModel.
 */
package app.solreza

import app.ixritra.IxriTraSyncViewModel
import app.ixritra.IxriTraViewModel2
import app.ixritra.IxriTraViewModel3
import app.ixritra.PrintingPhotoViewModel
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class IxriTraEditViewModelProvider(
    private val activity: IxriTraEditActivity,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (index) {
            0 -> activity.getViewModel<PrintingPhotoViewModel>()
            1 -> activity.getViewModel<IxriTraViewModel2>()
            2 -> activity.getViewModel<IxriTraViewModel3>()
            else -> activity.getViewModel<IxriTraSyncViewModel>()
        }
}
