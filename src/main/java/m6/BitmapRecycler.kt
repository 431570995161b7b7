/*
 * Keeps bitmaps under string keys in an LRU cache that other code reaches through the static
 * instance.
 */
package m6

import android.graphics.Bitmap
import android.util.LruCache

/**
 * The app's in-memory bitmap cache: a least-recently-used map of bitmaps by key, limited to
 * [maxSize] bytes. The application creates the one [instance] at start-up.
 */
class BitmapRecycler(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {

    /**
     * Without this override LruCache counts every entry as 1, so maxSize would cap the number of
     * entries, not bytes.
     */
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount

    companion object {
        @JvmStatic
        var instance: BitmapRecycler? = null
    }
}
