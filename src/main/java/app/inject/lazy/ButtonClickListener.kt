/*
 * Handles clicks for a CompletedDialog and chooses its behavior from the integer action given at
 * construction. Actions 0, 1 and 2 check for a validated Wi-Fi or cellular network. If one is
 * found, they dismiss the owner and call its listener's cancel-subscribe, update-card or
 * update-group method. If not, they ask a PaymentSelectionActivity host to show a no-network
 * dialog whose retry button is another ButtonClickListener on the same owner. Actions 3, 4 and any
 * other value replay a click on the owner's cancel or confirm button, so a retry re-runs whatever
 * that button is wired to do.
 */
package app.inject.lazy

import app.ui.action.NoOpClickListener
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.ixmero.spottour.ui.insurance.activity.PaymentSelectionActivity

/**
 * The owner must still be attached to a context when a network action runs, since requireContext
 * throws otherwise.
 */
class ButtonClickListener(
    private val owner: CompletedDialog,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val connectivityManager =
                    owner.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val isNetworkAvailable = if (activeNetwork != null) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    // In Kotlin && binds tighter than ||, so this reads as (Wi-Fi and validated)
                    // or (cellular and validated). A validated network on any other transport,
                    // such as ethernet, counts as unavailable, and so does a null capabilities
                    // object.
                    networkCapabilities?.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                                hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                                hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    } ?: false
                } else {
                    false
                }

                // The dialog is dismissed before the listener is notified. If the listener is
                // null, the click only closes the dialog.
                if (isNetworkAvailable) {
                    owner.dismiss()
                    owner.buttonClickListener?.onCancelSubscribe()
                } else {
                    // Only a PaymentSelectionActivity host shows the retry dialog; under any other
                    // host, an offline click does nothing.
                    val activity = owner.hostActivity
                    if (activity is PaymentSelectionActivity) {
                        // The retry for action 0 is built with action 5, which no branch names. It
                        // therefore falls into else and clicks the confirm button.
                        activity.showNoNetworkDialog(
                            ButtonClickListener(
                                owner,
                                5
                            ),
                            NoOpClickListener(7)
                        )
                    }
                }
            }

            1 -> {
                val connectivityManager =
                    owner.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val isNetworkAvailable = if (activeNetwork != null) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    networkCapabilities?.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                                hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                                hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    } ?: false
                } else {
                    false
                }

                if (isNetworkAvailable) {
                    owner.dismiss()
                    owner.buttonClickListener?.onUpdateCreditCard()
                } else {
                    val activity = owner.hostActivity
                    if (activity is PaymentSelectionActivity) {
                        // The retry for action 1 uses action 3, which clicks the owner's cancel
                        // button.
                        activity.showNoNetworkDialog(
                            ButtonClickListener(
                                owner,
                                3
                            ),
                            NoOpClickListener(7)
                        )
                    }
                }
            }

            2 -> {
                val connectivityManager =
                    owner.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val isNetworkAvailable = if (activeNetwork != null) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    networkCapabilities?.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                                hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                                hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    } ?: false
                } else {
                    false
                }

                if (isNetworkAvailable) {
                    owner.dismiss()
                    owner.buttonClickListener?.onUpdateInsuranceGroup()
                } else {
                    val activity = owner.hostActivity
                    if (activity is PaymentSelectionActivity) {
                        // The retry for action 2 uses action 4, which clicks the owner's confirm
                        // button.
                        activity.showNoNetworkDialog(
                            ButtonClickListener(
                                owner,
                                4
                            ),
                            NoOpClickListener(7)
                        )
                    }
                }
            }

            3 -> {
                // callOnClick runs the button's own listener directly, with no touch event, and
                // does nothing if no listener is attached.
                owner.btnCancel.callOnClick()
            }

            4 -> {
                owner.btnConfirm.callOnClick()

            }

            else -> {
                // Reached by action 5 from the offline retry of action 0, and by any other value
                // not listed above.
                owner.btnConfirm.callOnClick()
            }
        }
    }
}
