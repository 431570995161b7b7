package app.insurance.ui

import ku.a_2 as Provider
import app.insurance.viewmodel.InsuranceViewModel
import notification.viewmodel.NotificationViewModel

class DependencyProvider(
    val withScope: InsurancePaymentFragment,
    val callOf: Int
) : Provider {

    override operator fun invoke(): Any {
        return if (callOf == 0) {
            com.bumptech.glide.c_2.D(withScope).a(
                null, null, InsuranceViewModel::class
            )
        } else if (callOf == 1) {
            com.bumptech.glide.c_2.D(withScope).a(null, null, NotificationViewModel::class)
        } else {
            return withScope
        }
    }
}
