package app.tour.callbacks

/**
 * The tour screen's actions by index (26: open the AR camera, 27: first start, 28: close, else:
 * show the limited info) under the name the event collector and the AR dialog use.
 */
typealias TourActivityAction = TourActionLambda
