/*
 * Supplies a view model on demand: invoke returns NotificationViewModel when actionId is 0 and
 * InsuranceViewModel for any other value, both obtained for the given TourSetActivity.
 */
package app.insurance.listeners

import app.insurance.viewmodel.InsuranceViewModel
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import notification.viewmodel.NotificationViewModel

class TourSetInjector(
    val activity: TourSetActivity,
    val actionId: Int
) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (actionId) {
            0 -> com.bumptech.glide.c_2.D(activity).a(
                null,
                null,
                NotificationViewModel::class
            )

            else -> com.bumptech.glide.c_2.D(activity).a(
                null,
                null,
                InsuranceViewModel::class
            )
        }
    }
}
