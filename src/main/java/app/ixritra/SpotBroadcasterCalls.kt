/*
 * Typed read views of the broadcaster's two spot lists. The casts are unchecked, so a wrong
 * element type surfaces only where an element is used.
 */
package app.ixritra

import app.functional.SpotBroadcaster
import com.ixmero.service.model.spot.SpotDataService

/*
 * MultiActionFunction kind 17's names for SpotBroadcaster's lists: the spots of the last broadcast
 * (spotCollection) and the spots in range still waiting for the next one (spotsDwelled2).
 */

@Suppress("UNCHECKED_CAST")
val SpotBroadcaster.spots: List<SpotDataService>
    get() = spotCollection as List<SpotDataService>

@Suppress("UNCHECKED_CAST")
val SpotBroadcaster.pendingSpots: List<SpotDataService>
    get() = spotsDwelled2 as List<SpotDataService>
