/*
 * An immutable marker that FutureBase.cancel stores; isCancelled and get test for this type.
 */
package futures;

/**
 * Stored as a FutureBase value once the future was cancelled.
 */
public final class CancelledSentinel {
	/**
	 * The mayInterruptIfRunning flag given to cancel, kept as passed.
	 */
	public final boolean wasInterrupted;

	public CancelledSentinel(boolean wasInterrupted) {
		this.wasInterrupted = wasInterrupted;
	}
}
