/*
 * A single method that returns a Bitmap for the given width, height and config.
 */
package graphics;

import android.graphics.Bitmap;

/** A pool that hands out bitmaps of a size and configuration. */
public interface BitmapRecycler {
    Bitmap acquire(int width, int height, Bitmap.Config config);
}
