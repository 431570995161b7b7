/*
 * Implementers supply only buttonClick; the defaults named by role turn into its codes.
 */
package app.inject.lazy

/**
 * Listener of CompletedDialog's three buttons: buttonClick gets 0 for confirm, 1 for cancel and 2 for the
 * basic-information button.
 */
fun interface EntityUpdateAdapter {
    fun buttonClick(type: Int)

    // The buttons by their roles (the network-checked ButtonClickListener): cancel, confirm (card), basic information.
    fun onCancelSubscribe() = buttonClick(1)

    /**
     * Confirm sends code 0, not 1, following the dialog's numbering.
     */
    fun onUpdateCreditCard() = buttonClick(0)

    /**
     * Code 2 is the basic-information button.
     */
    fun onUpdateInsuranceGroup() = buttonClick(2)
}
