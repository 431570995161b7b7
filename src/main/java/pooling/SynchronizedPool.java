/*
 * ObjectPool whose acquire, release and releaseUnique run the parent logic inside
 * synchronized(lock). The lock is a dedicated object rather than the pool itself, so outside
 * synchronized(pool) blocks don't contend with it.
 */
package pooling;

import poolitems.PoolItem;

/**
 * All pool access goes through one lock.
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
	public final void release(PoolItem instance) {
		synchronized(lock) {
			super.release(instance);
		}
	}

	@Override
	public final boolean releaseUnique(Object instance) {
		synchronized(lock) {
			return super.releaseUnique(instance);
		}
	}
}
