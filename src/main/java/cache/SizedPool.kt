package cache

import androidx.core.util.Pools

/** A pool that keeps at most the given number of released instances. */
typealias SizedPool = Pools.SimplePool<Any>
