/*
 * Implementations write the option's key bytes and value into messageDigest, so equal options
 * produce equal hashes.
 */
package cachekeys

import java.security.MessageDigest

/** Writes an option's value into a cache-key digest (Glide's CacheKeyUpdater shape; a null value writes nothing). */
interface KeyUpdater {
    fun update(key: ByteArray, value: Any?, messageDigest: MessageDigest)
}
