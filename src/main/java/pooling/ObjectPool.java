/*
 * Fixed-capacity stack of pooled objects. acquire pops the most recently released one, or returns
 * null when the pool is empty. release pushes while there is room and drops the instance when the
 * pool is full.
 */
package pooling;

import poolitems.PoolItem;

public class ObjectPool {
	public final Object[] items;
	public int size;

	public ObjectPool(int maxSize) {
		if(maxSize <= 0) {
			throw new IllegalArgumentException("The max pool size must be > 0");
		}
		items = new Object[maxSize];
	}

	public ObjectPool() {
		items = new Object[256];
	}

	public Object acquire() {
		if(size > 0) {
			int lastPooledIndex = size - 1;
			Object instance = items[lastPooledIndex];
			// Clearing the slot stops the pool from still referencing a handed-out object.
			items[lastPooledIndex] = null;
			size = lastPooledIndex;
			return instance;
		}
		return null;
	}

	public void release(PoolItem instance) {
		if(size < items.length) {
			items[size++] = instance;
		}
	}

	/**
	 * Scans only the filled slots. A duplicate throws, so false means only that the pool was full.
	 */
	public boolean releaseUnique(Object instance) {
		// Test whether the specified instance is already being used.
		for(int i = 0; i < size; i++) {
			if(items[i] == instance) {
				throw new IllegalStateException("Already in the pool!");
			}
		}

		if(size < items.length) {
			items[size++] = instance;
			return true;
		}

		return false;
	}
}
