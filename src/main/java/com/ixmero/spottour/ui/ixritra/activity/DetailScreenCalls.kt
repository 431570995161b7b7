/*
 * Holds two independent helpers that share no state: one turns a query result into at most one
 * tour, the other records an activity on the application object.
 */
package com.ixmero.spottour.ui.ixritra.activity

import app.ixritra.mapper.IxriTraMapper
import app.logging2.ApiError
import app.logging2.SuccessState
import app.mapper6.MapperRegistry
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.spottour.ui.home.model.tour.TourType

/**
 * The detail screen's tour result (TourViewModel.tourLive) to the screen's tour: the first tour of
 * a loaded BaseTourModel, mapped by MapperRegistry as the tour screens do; a failure gives null.
 */
@Suppress("UNCHECKED_CAST")
fun IxriTraMapper.tourMapper(result: ApiError?): TourType.Tour? {
    // A non-success result or a null body returns null here. The body is cast rather than checked,
    // so when present it must be a BaseTourModel.
    val model = (result as? SuccessState)?.body as BaseTourModel? ?: return null
    // Null data counts as an empty list, and an empty mapped list gives null through firstOrNull.
    // Any tours after the first are dropped.
    return MapperRegistry().toTourList((model.data ?: emptyList()) as List<Any>).firstOrNull()
}

/**
 * Makes [activity] the application's current activity, the one GenericApplication hands the
 * process foreground/background events to (onAppForeground/onAppBackground).
 */
fun registerActivity(activity: com.ixmero.spottour.app.BaseActivity) {
    (activity.application as com.ixmero.spottour.app.GenericApplication).currentActivity = activity
}
