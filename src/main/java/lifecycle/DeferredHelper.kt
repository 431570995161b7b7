/*
 * A delegate marker, a runnable step and a plain holder whose fields a caller fills and drains;
 * the holder runs nothing itself.
 */
package lifecycle

import android.os.Bundle
import java.util.LinkedList

/** A created delegate (the map view / fragment delegate a [DeferredHelper] waits for). */
interface DelegateHandle

/** A lifecycle step kept until the delegate exists. */
fun interface PendingAction {
    fun execute()
}

/**
 * Keeps lifecycle steps (and the saved state) until its delegate is created; ObjectWrapper.resetCallbacks
 * sets the delegate and runs the pending steps in order.
 */
open class DeferredHelper {
    var delegate: DelegateHandle? = null
    /**
     * LinkedList keeps insertion order, so steps drained from the head run in the order they were
     * queued; it is not synchronized.
     */
    val pendingActions: LinkedList<PendingAction> = LinkedList()
    var savedState: Bundle? = null
}
