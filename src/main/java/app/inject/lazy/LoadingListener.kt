/*
 * Routes the dialog's codes to three methods that the screen supplies.
 */
package app.inject.lazy

/**
 * What the insurance completion dialog asks of a screen, in TourSetActivity's terms (TourSetInputWatcher): confirm
 * reloads the insurances with the loading state shown, the basic-information button reloads them without it, and
 * cancel closes the flow with RESULT_OK.
 */
interface LoadingListener : EntityUpdateAdapter {
    fun showLoading()

    fun hideLoading()

    fun finishWithResult()

    /**
     * Codes 0 and 2 only switch the loading state on or off; 1 and any other code finish the flow.
     */
    override fun buttonClick(type: Int) = when (type) {
        0 -> showLoading()
        2 -> hideLoading()
        else -> finishWithResult()
    }
}
