package com.ixmero.service.service.runners

import app.action.ToursFetcher
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import tour.params.GetTourParam

/** The tours for [param] as a stream (the enter worker resolves a geofence's spot name from them). */
@Suppress("UNCHECKED_CAST")
fun ToursFetcher.getTour(param: GetTourParam): rs.e_2<BaseTourEntity> = createObservable(param) as rs.e_2<BaseTourEntity>
