/*
 * The two visibility states of a swiped row's hidden delete button.
 */
package app.tour.join

/** Whether the delete button behind a swiped ixritra page row is showing (IxriTraSwipeCallback). */
enum class SwipeButtonState {
    GONE,
    VISIBLE
}
