package app.tour.callbacks

/** What DetailActivity shows (intent extra "type"), under the name the tour callbacks use. */
typealias SpotType = tourdetail.DisplayType
