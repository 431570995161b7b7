/*
 * set, setException and cancel each try to fill the one value slot under the object's lock. The
 * first call wins, and later calls return false. Completing wakes any blocked get calls and hands
 * queued listeners to their executors; listeners added after that run at once. get maps the slot
 * back to an outcome: a sentinel throws CancellationException, a Failure throws
 * ExecutionException, and anything else is the result.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside by set, setException or cancel; the first completion wins.
 * value stays null while pending, then holds the result, a failure or a CancelledSentinel.
 */
public abstract class FutureBase implements ListenableFuture {

	/**
	 * Marks a null result, so that value == null can keep meaning pending.
	 */
	private static final Object NULL_VALUE = new Object();

	public volatile Object value;
	private final List<Object[]> listeners = new ArrayList<>();

	/**
	 * Wraps a cause, so a Throwable given to set counts as a result and not as a failure.
	 */
	private static final class Failure {
		final Throwable cause;

		Failure(Throwable cause) {
			this.cause = cause;
		}
	}

	public boolean set(Object result) {
		return complete(result == null ? NULL_VALUE : result);
	}

	public boolean setException(Throwable throwable) {
		if(throwable == null) {
			throw new NullPointerException("throwable");
		}
		return complete(new Failure(throwable));
	}

	/**
	 * Only records the flag; nothing is interrupted.
	 */
	public boolean cancel(boolean mayInterruptIfRunning) {
		return complete(new CancelledSentinel(mayInterruptIfRunning));
	}

	private boolean complete(Object newValue) {
		List<Object[]> toRun;
		synchronized(this) {
			if(value != null) {
				return false;
			}
			value = newValue;
			notifyAll();
			// The listeners are copied and cleared under the lock but run outside it. This way an
			// executor that calls back into this future cannot deadlock, and each listener runs
			// once.
			toRun = new ArrayList<>(listeners);
			listeners.clear();
		}
		for(Object[] entry : toRun) {
			execute((Runnable) entry[0], (Executor) entry[1]);
		}
		return true;
	}

	public void addListener(Runnable listener, Executor executor) {
		if(listener == null || executor == null) {
			throw new NullPointerException();
		}
		synchronized(this) {
			// Checked under complete's lock, so a listener either lands in the copy complete takes
			// or runs below.
			if(value == null) {
				listeners.add(new Object[]{listener, executor});
				return;
			}
		}
		execute(listener, executor);
	}

	private static void execute(Runnable listener, Executor executor) {
		try {
			executor.execute(listener);
		} catch(RuntimeException e) {
			// A failing executor must not keep the other listeners from running.
			e.printStackTrace();
		}
	}

	public boolean isDone() {
		return value != null;
	}

	public boolean isCancelled() {
		return value instanceof CancelledSentinel;
	}

	public Object get() throws InterruptedException {
		synchronized(this) {
			// The loop absorbs spurious wakeups. An interrupt throws and leaves the future
			// pending.
			while(value == null) {
				wait();
			}
		}
		return resolve(value);
	}

	public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
		// The deadline is fixed once, so each wakeup waits only for the time left: get(2, SECONDS)
		// woken after 0.5 s waits about 1.5 s more.
		long deadline = System.nanoTime() + unit.toNanos(timeout);
		synchronized(this) {
			while(value == null) {
				long left = deadline - System.nanoTime();
				if(left <= 0) {
					throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
				}
				TimeUnit.NANOSECONDS.timedWait(this, left);
			}
		}
		return resolve(value);
	}

	private Object resolve(Object result) {
		if(result instanceof CancelledSentinel) {
			throw new CancellationException("Task was cancelled.");
		}
		if(result instanceof Failure) {
			// Thrown unchecked-style so callers declaring only InterruptedException still see it.
			FutureBase.<RuntimeException>sneakyThrow(new ExecutionException(((Failure) result).cause));
		}
		return result == NULL_VALUE ? null : result;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * Extra text for toString while the future is pending; null for none.
	 */
	public String pendingToString() {
		return null;
	}

	@Override
	public String toString() {
		// Read once, so the printed state comes from a single snapshot.
		Object result = value;
		String state;
		if(result == null) {
			String pending = pendingToString();
			state = pending == null ? "PENDING" : "PENDING, info=[" + pending + "]";
		} else if(result instanceof CancelledSentinel) {
			state = "CANCELLED";
		} else if(result instanceof Failure) {
			state = "FAILURE, cause=[" + ((Failure) result).cause + "]";
		} else {
			state = "SUCCESS, result=[" + (result == NULL_VALUE ? null : result) + "]";
		}
		return super.toString() + "[status=" + state + "]";
	}
}
