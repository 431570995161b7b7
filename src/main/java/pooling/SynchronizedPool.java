package pooling;

/**
 * All pool access goes through one lock; release is not overridden and stays unsynchronized.
 */
public final class SynchronizedPool extends ObjectPool {
	public final Object lock = new Object();

	public SynchronizedPool(int maxSize) {
		super(maxSize);
	}

	@Override
	public final Object acquire() {
		synchronized(lock) {
			return super.acquire();
		}
	}

	@Override
	public final boolean releaseUnique(Object instance) {
		synchronized(lock) {
			return super.releaseUnique(instance);
		}
	}
}
