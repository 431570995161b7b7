package com.ixmero.service.service.runners

import app.tour.mapping.TourEntityFunction
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.service.model.spot.SpotDataService

/** The spot's service model, through TourEntityMapper's spot mapper (TourEntityFunction kind 3). */
fun TourEntityFunction.toService(spot: SpotDataEntity?): SpotDataService = invoke(spot) as SpotDataService
