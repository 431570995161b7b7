package com.ixmero.database.dao

import com.ixmero.database.model.tour.TourRoom

/**
 * A tour row as the tour queries read it: the tour with its spots (TourRoom keeps them in spotData).
 */
typealias TourRoomWithSpots = TourRoom
