/*
 * A closed set of tour screen states, where only EventFinishTour carries data.
 */
package app.tour.state

/**
 * The tour screen's states: TourActivity.tourStateFlow holds the current one and TourEventCollector
 * acts on each (objects, so setting the same state twice in a row emits once).
 */
sealed class TourEvent

/**
 * Each state object is a single instance, so equality here is identity.
 */
object EventLoading : TourEvent()

object EventFirstStart : TourEvent()

object EventOpenArCamera : TourEvent()

object EventCloseScreen : TourEvent()

object EventShowLimitedInfo : TourEvent()

/** [finished] true resets the screen's call detector (TourEventCollector). */
data class EventFinishTour(val finished: Boolean?) : TourEvent()
