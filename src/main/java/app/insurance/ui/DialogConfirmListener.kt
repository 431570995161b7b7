/*
 * When the dialog is confirmed, sets the fragment's member count to the stored index and then
 * revalidates the form.
 */
package app.insurance.ui

import android.content.DialogInterface
import kotlin.jvm.functions.Function1 as l_2

class DialogConfirmListener(
    private val owner: InsuranceStep1Fragment,
    private val index: Int
) : l_2<DialogInterface, Unit> {

    override fun invoke(it: DialogInterface) {
        owner.setMemberCount(index)
        owner.validateForm()
    }
}
