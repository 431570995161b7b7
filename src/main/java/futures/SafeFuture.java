/*
 * ListenableFuture facade whose gets, isDone, listeners and toString all delegate to tagFuture. It
 * refers to its Completer only weakly, so the future never keeps the completer alive.
 */
package futures;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public final class SafeFuture implements ListenableFuture {

	public final TagFuture tagFuture = new TagFuture(this);
	public final WeakReference weakCompleter;

	public SafeFuture(Completer completer) {
		this.weakCompleter = new WeakReference(completer);
	}

	public final void addListener(Runnable listener, Executor executor) {
		tagFuture.addListener(listener, executor);
	}

	public final boolean cancel(boolean mayInterruptIfRunning) {
		Completer completer = (Completer) this.weakCompleter.get();
		// Only a successful cancel detaches the completer: its tag and future are dropped and its
		// cancellationFuture is set, which fires listeners added through Completer.addListener.
		boolean success = tagFuture.cancel(mayInterruptIfRunning);
		if(success && completer != null) {
			completer.tag = null;
			completer.future = null;
			completer.cancellationFuture.set(null);
		}
		return success;
	}

	public final Object get() throws InterruptedException {
		return tagFuture.get();
	}

	public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
		return tagFuture.get(timeout, unit);
	}

	public final boolean isCancelled() {
		// A CancelledSentinel stored as the value marks cancellation.
		return tagFuture.value instanceof CancelledSentinel;
	}

	public final boolean isDone() {
		return tagFuture.isDone();
	}

	public final String toString() {
		return tagFuture.toString();
	}
}
