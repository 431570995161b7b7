/*
 * Declaration order sets the ordinals: TOUR is 0 and SPOT is 1.
 */
package tourdetail

/** What DetailActivity shows: the tour detail or one spot's detail (intent extra "type"). */
enum class DisplayType {
    TOUR,
    SPOT
}
