/*
 * Implements the base listener's buttonClick by routing the dialog's codes to three methods that
 * the screen supplies.
 */
package app.inject.lazy

/**
 * What the insurance completion dialog asks of the payment screens (BitmapDescriptorWrapper for
 * PaymentSelectionActivity and InsurancePaymentFragment): confirm reloads the insurances, the basic-information
 * button opens the update screen, cancel closes the flow with RESULT_OK.
 */
interface ActionListener : EntityUpdateAdapter {
    fun onLoadInsurances()

    fun openUpdateInfo()

    fun finishWithResult()

    /**
     * Only codes 0 and 2 have actions of their own; 1 and any unknown code finish the flow.
     */
    override fun buttonClick(type: Int) = when (type) {
        0 -> onLoadInsurances()
        2 -> openUpdateInfo()
        else -> finishWithResult()
    }
}
