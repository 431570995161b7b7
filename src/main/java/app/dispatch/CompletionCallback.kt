/*
 * Completion handler that, for kind 3, copies a finished job's outcome into a Completer; every
 * other kind does nothing.
 */
package app.dispatch

import futures.Completer
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

/**
 * Completion handler of a job; [kind] picks the work. Kind 3 (Deferred.asListenableFuture): hands the
 * finished [job]'s outcome to [completer] — cancelled, failed with the cause, or set to its value.
 */
class CompletionCallback(val completer: Completer, val kind: Int, val job: Any) : (Throwable?) -> Unit {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (kind) {
            // A cancelled job hands in a CancellationException, which becomes cancel rather than a
            // failed result.
            3 -> when (cause) {
                is CancellationException -> completer.cancel()
                // A null cause means normal completion, so getCompleted can read the value; it
                // throws only while the job is still active.
                null -> completer.set((job as Deferred<*>).getCompleted())
                else -> completer.setException(cause)
            }
        }
    }
}
