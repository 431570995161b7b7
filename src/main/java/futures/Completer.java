/*
 * Holds the strong end of a SafeFuture, which keeps only a weak reference back, so dropping every
 * Completer reference lets finalize fail a still-pending future. set, setException and cancel
 * forward to the future's TagFuture. Only when that succeeds do they clear tag, future and
 * cancellationFuture, so later calls return false.
 */
package futures;

import java.util.concurrent.Executor;

/**
 * Completes the attached future with a value, an exception or a cancellation.
 * If it is garbage collected before that, the future fails.
 */
public final class Completer {

	public Object tag;
	public SafeFuture future;
	/**
	 * Listeners from addListener attach here, and while it is null they are dropped.
	 */
	public ResolvableFuture cancellationFuture;
	public boolean attemptedSetting;

	public Completer() {
	}

	public final void addListener(Runnable listener, Executor executor) {
		FutureBase future = cancellationFuture;
		if(future != null) {
			future.addListener(listener, executor);
		}
	}

	public final boolean set(Object value) {
		// Set before the attempt, so finalize counts even a failed one.
		attemptedSetting = true;
		SafeFuture owner = future;
		boolean success = owner != null && owner.tagFuture.set(value);
		if(success) {
			tag = null;
			future = null;
			cancellationFuture = null;
		}
		return success;
	}

	public final void cancel() {
		attemptedSetting = true;
		SafeFuture owner = future;
		if(owner != null && owner.tagFuture.cancel(true)) {
			tag = null;
			future = null;
			cancellationFuture = null;
		}
	}

	public final boolean setException(Throwable exception) {
		attemptedSetting = true;
		SafeFuture owner = future;
		boolean success = owner != null && owner.tagFuture.setException(exception);
		if(success) {
			tag = null;
			future = null;
			cancellationFuture = null;
		}
		return success;
	}

	@Override
	public final void finalize() {
		SafeFuture owner = future;
		if(owner != null) {
			TagFuture taggedFuture = owner.tagFuture;
			if(!taggedFuture.isDone()) {
				taggedFuture.setException(new FutureException("The completer object was garbage collected - "
					+ "this future would otherwise never complete. "
					+ "The tag was: " + tag, 1));
			}
		}

		// If no attempt was ever made, completing cancellationFuture runs its listeners.
		if(!attemptedSetting) {
			FutureBase future = cancellationFuture;
			if(future != null) {
				future.set(null);
			}
		}
	}
}
