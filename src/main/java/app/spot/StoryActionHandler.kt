/*
 * Contract for story-list spot taps: implementers receive the tapped spot's data.
 */
package app.spot

import com.ixmero.spottour.ui.home.model.tour.SpotData

/** Told when a spot row of the story list is tapped. */
interface StoryActionHandler {
    fun onSpotClick(spot: SpotData)
}
