/*
 * Click handler for a bottom-sheet wheel picker's confirm button. It reads the picker's current
 * position, passes the entry at that position to a callback, then dismisses the sheet. Kind 0
 * reads PeopleFragment.accompanies and needs an InsuranceFormCallback. Any other kind reads
 * PeopleView.subscribers and needs a FunctionDispatcher.
 */
package app.insurance.ui

import android.view.View
import com.ixmero.spottour.ui.insurance.fragment.PeopleView
import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import callback.ActionCallback
import app.database.adapter.FunctionDispatcher

class PickerConfirmListener(
    val listener: ActionCallback,
    val target: Any,
    val picker: WheelPicker?,
    val sheet: BottomSheetDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Select a companion from the picker
                val form = target as PeopleFragment
                // The picker must be non-null and its position must be inside accompanies.
                // Otherwise this throws and the sheet stays open.
                form.accompanies[picker!!.currentItemPosition].let { selected ->
                    val cb = listener as InsuranceFormCallback
                    cb.invoke(selected)
                    val parent = form.parentFragment
                    if (parent is InsuranceStep1Fragment) {
                        // Only a parent that is an InsuranceStep1Fragment is revalidated, and this
                        // happens after the callback has filled the form.
                        parent.validateForm()
                    }
                    sheet.dismiss()
                }
            }
            else -> {
                // Select a subscriber from the PeopleView list
                val peopleView = target as PeopleView
                peopleView.subscribers[picker!!.currentItemPosition].let { selected ->
                    val cb = listener as FunctionDispatcher
                    cb.invoke(selected)
                    sheet.dismiss()
                }
            }
        }
    }
}
