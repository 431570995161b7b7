/*
 * Provides a view model on demand for NotificationDetailActivity: viewType 0 passes the
 * InsuranceViewModel class, and any other value passes TourViewModel, along with two nulls, to a
 * call on an object built from the activity.
 */
package app.notification

import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import app.insurance.viewmodel.InsuranceViewModel
import kotlin.jvm.internal.Lambda

class ViewModelInjector(private val activity: NotificationDetailActivity, private val viewType: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (viewType) {
        0 -> com.bumptech.glide.c_2.D(activity).a(null, null, InsuranceViewModel::class)
        else -> com.bumptech.glide.c_2.D(activity).a(null, null, TourViewModel::class)
    }
}
