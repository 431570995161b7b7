/*
 * A RuntimeException that carries a reason kind and builds no stack trace.
 */
package futures;

/**
 * Failure set on a future whose completer was dropped before completing it; kind tells the
 * reason (1: the completer was garbage collected).
 */
public final class FutureException extends RuntimeException {
	public final int kind;

	public FutureException(String message, int kind) {
		super(message);
		this.kind = kind;
	}

	/**
	 * Returning this without filling keeps construction cheap and the trace empty.
	 */
	@Override
	public synchronized Throwable fillInStackTrace() {
		// The stack of the finalizer thread says nothing about the lost completer.
		return this;
	}
}
