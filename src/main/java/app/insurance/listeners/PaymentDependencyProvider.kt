/*
 * Resolves a view model from the activity's Koin scope only when invoked: an InsuranceViewModel
 * for kind 0 and a NotificationViewModel for any other kind.
 */
package app.insurance.listeners

import app.insurance.viewmodel.InsuranceViewModel
import notification.viewmodel.NotificationViewModel
import com.ixmero.spottour.ui.insurance.activity.PaymentSelectionActivity
import org.koin.android.ext.android.get

internal class PaymentDependencyProvider(
    private val activity: PaymentSelectionActivity,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return if (kind == 0) {
            activity.get<InsuranceViewModel>()
        } else {
            activity.get<NotificationViewModel>()
        }

    }

}
