/*
 * Any button type, whatever its number, goes to onClose, so implementers only need to write
 * onClose.
 */
package closing

import app.inject.lazy.GetInsuranceUseCase

/** Told when the owner closes; as a confirm dialog's label listener, either label closes it. */
interface CloseListener : GetInsuranceUseCase {
    fun onClose()

    override fun buttonClick(type: Int) = onClose()
}
