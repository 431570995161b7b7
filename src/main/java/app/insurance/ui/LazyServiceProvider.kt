/*
 * Builds a view model lookup for InsuranceConfirmationFragment when invoked: kind 0 yields the
 * InsuranceViewModel result, and any other kind yields the NotificationViewModel one.
 */
package app.insurance.ui

import app.insurance.viewmodel.InsuranceViewModel
import notification.viewmodel.NotificationViewModel
import kotlin.jvm.internal.Lambda

class LazyServiceProvider(val owner: InsuranceConfirmationFragment, val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> com.bumptech.glide.c_2.D(owner).a(null, null, InsuranceViewModel::class)
            else -> com.bumptech.glide.c_2.D(owner).a(null, null, NotificationViewModel::class)
        }
    }
}
