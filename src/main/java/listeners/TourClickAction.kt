/*
 * A function object that carries one card's adapter and tour for its click.
 */
package listeners

import adapters.IxritraTourAdapter
import com.ixmero.spottour.ui.ixritra.model.SpotTour

/**
 * The click of one ixritra tour card: reports the adapter and the card's tour to the adapter's
 * listener, if one is set. [kind] 4 is the card click (the only one the adapter binds).
 */
class TourClickAction(val adapter: IxritraTourAdapter, val kind: Int, val tour: SpotTour) : () -> Unit {
    override fun invoke() {
        // listener is read at click time, so one set after binding still gets the call; with none
        // set, nothing happens.
        adapter.listener?.invoke(adapter, tour)
    }
}
